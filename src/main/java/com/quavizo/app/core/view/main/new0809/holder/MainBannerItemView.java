/*
 * Shows a BannerListVo as an image carousel. onBindViewHolder first sizes the Banner, then sets
 * its style, a Glide image loader, the image list, the animation, the autoplay and the indicator.
 * It then adds a click listener that jumps using the tapped BannerVo's jump info, and finally
 * starts the banner. All settings are applied before start(), so new configuration belongs above
 * those calls.
 */
package com.quavizo.app.core.view.main.new0809.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.BaseItemHolder;
import com.quavizo.app.core.data.model.banner.BannerListVo;
import com.quavizo.app.core.data.model.banner.BannerVo;
import com.quavizo.app.core.tool.ScreenUtil;
import com.quavizo.app.glide.GlideRoundTransformNew;
import com.zszyysc.game.R;

/***
 * 广告滚动条
 */

public class MainBannerItemView extends BaseItemHolder<BannerListVo, MainBannerItemView.ViewHolder> {

    private int itemHeightDp = 156;

    public MainBannerItemView(Context mContext) {
        super(mContext);
    }

    public MainBannerItemView(Context mContext, int itemHeightDp) {
        super(mContext);
        this.itemHeightDp = itemHeightDp;
    }

    @Override
    public MainBannerItemView.ViewHolder createViewHolder(View itemView) {
        return new MainBannerItemView.ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, BannerListVo item) {
        ViewGroup.LayoutParams layoutParams = holder.mBanner.getLayoutParams();
        // When the banner has no layout params, its height is left as the layout defines it.
        if (null != layoutParams) {
            // A height of 86 selects a width-proportional banner: screen width minus 28dp, scaled
            // by 180/710. For example, a 1080px screen at density 3 gives (1080 - 84) * 180 / 710
            // = 252px after integer division. Any other value is converted straight from dp to px.
            if (item.itemHeightDp == 86) {
                layoutParams.height = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 28)) * 180 / 710;
            } else {
                layoutParams.height = ScreenUtil.dp2px(mContext, item.itemHeightDp);
            }

            holder.mBanner.setLayoutParams(layoutParams);
        }

        // The list size is only used to decide whether the banner plays automatically.
        final int size = item.getData().size();
        //设置banner样式
        holder.mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        holder.mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Entries come from item.getData(), the list given to setImages, so each path is a
                // BannerVo. An element of another type would throw ClassCastException.
                BannerVo bannerVo = (BannerVo) path;
                Glide.with(mContext).load(bannerVo.getPic())
                        .placeholder(R.mipmap.img_placeholder_v_load)
                        .error(R.mipmap.img_placeholder_v_load)
                        .transform(new GlideRoundTransformNew(mContext, 10))
                        .into(imageView);
            }
        });
        //设置图片集合
        holder.mBanner.setImages(item.getData());
        //设置动画效果
        holder.mBanner.setBannerAnimation(Transformer.Default);
        // Autoplay runs only when the item asks for looping and there are at least two images,
        // advancing every 5000 ms. A single image or an empty list stays still.
        if (item.isLoop && size > 1) {
            //设置轮播时间
            holder.mBanner.setDelayTime(5000);
            holder.mBanner.isAutoPlay(true);
        } else {
            holder.mBanner.isAutoPlay(false);
        }

        holder.mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        holder.mBanner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置点击事件
        holder.mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click position is used as an index into item.getData(). A null entry is
                // skipped, so no jump happens for it.
                BannerVo bannerVo = item.getData().get(position);
                if (null != bannerVo) {
                    appJump(bannerVo.getJumpInfo());
                }
            }
        });
        holder.mBanner.start();
        //banner设置方法全部调用完毕时最后调用
        holder.mBanner.start();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_main_page_banner;
    }

    public class ViewHolder extends AbsHolder {

        private Banner mBanner;

        public ViewHolder(View v) {
            super(v);
            mBanner = findViewById(com.quavizo.app.core.R.id.banner);
        }
    }
}
