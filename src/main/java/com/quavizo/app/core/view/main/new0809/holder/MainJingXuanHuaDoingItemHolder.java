/*
 * Lays out a HuaDongDataBeanVo as a row of tappable images. Each bind clears ll_container and
 * then, for each AppJumpInfoBean in item.data, builds an ImageView. Glide loads the bean's picture
 * into it, and a click passes the same bean to appJump. Because the container is rebuilt, a
 * recycled holder never keeps the images of an earlier item.
 */
package com.quavizo.app.core.view.main.new0809.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.BaseItemHolder;
import com.quavizo.app.core.data.model.game.new0809.MainJingXuanDataVo;
import com.quavizo.app.core.data.model.jump.AppJumpInfoBean;
import com.quavizo.app.core.tool.ScreenUtil;
import com.quavizo.app.glide.GlideRoundTransformNew;
import com.zszyysc.game.R;

public class MainJingXuanHuaDoingItemHolder extends BaseItemHolder<MainJingXuanDataVo.HuaDongDataBeanVo, MainJingXuanHuaDoingItemHolder.ViewHolder> {

    public MainJingXuanHuaDoingItemHolder(Context mContext) {
        super(mContext);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, MainJingXuanDataVo.HuaDongDataBeanVo item) {
        // Without this, rebinding a reused holder would append the new images after the old ones.
        holder.mLlContainer.removeAllViews();
        for(int i = 0; i < item.data.size(); i++){
            AppJumpInfoBean infoBean = item.data.get(i);
            View view = createImageView(infoBean);
            // Every image gets a 10dp right margin, and only the first also gets a 10dp left
            // margin. With three images the row reads 10dp, image, 10dp, image, 10dp, image, 10dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = ScreenUtil.dp2px(mContext, 10f);
            if(i == 0){
                layoutParams.leftMargin = ScreenUtil.dp2px(mContext, 10f);
            }
            holder.mLlContainer.addView(view, layoutParams);
        }
    }

    private View createImageView(AppJumpInfoBean jumpInfoBean){
        ImageView ivBanner = new ImageView(mContext);
        // adjustViewBounds lets the WRAP_CONTENT view take the loaded bitmap's aspect ratio
        // instead of a fixed box.
        ivBanner.setAdjustViewBounds(true);
        // The picture is decoded as a bitmap at 160x96dp, converted to pixels, and passed through
        // GlideRoundTransformNew with 0.
        Glide.with(mContext).load(jumpInfoBean.pic)
                .asBitmap()
                .transform(new GlideRoundTransformNew(mContext, 0))
                .override(ScreenUtil.dp2px(mContext, 160), ScreenUtil.dp2px(mContext, 96))
                .into(ivBanner);
        // The lambda captures this image's own bean, so each image jumps to its own target.
        ivBanner.setOnClickListener((v)->{
            appJump(jumpInfoBean);
        });

        return ivBanner;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_main_page_tj_huadong;
    }

    public class ViewHolder extends AbsHolder {
        private LinearLayout mLlContainer;

        public ViewHolder(View v) {
            super(v);
            mLlContainer = findViewById(R.id.ll_container);
        }
    }
}
