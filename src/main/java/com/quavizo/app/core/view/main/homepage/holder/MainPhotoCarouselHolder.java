/*
 * Binds a home-page section holding a list of image entries to a sliding banner. The banner is
 * sized to the screen width minus 20dp at a 710:180 ratio. Each entry's picture is loaded with
 * Glide through an inline ImageLoader into rounded image views. A tap passes that entry's page
 * type and param to appJump. A null or empty list hides the banner instead.
 */
package com.quavizo.app.core.view.main.homepage.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.BaseItemHolder;
import com.quavizo.app.core.data.model.game.new0809.MainHomePageDataVo;
import com.quavizo.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.quavizo.app.core.tool.ScreenUtil;
import com.quavizo.app.core.view.main.homepage.holderbean.MainPhotoCarouselHolderBean;
import com.quavizo.app.widget.MyRoundJiaoImageView;
import com.zszyysc.game.R;

import java.util.List;

public class MainPhotoCarouselHolder extends BaseItemHolder<MainPhotoCarouselHolderBean, MainPhotoCarouselHolder.ViewHolder> {

    public MainPhotoCarouselHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, MainPhotoCarouselHolderBean data) {
        // The bean and its nested data object are dereferenced unchecked. Only the innermost list
        // is tested for null or empty.
        final List<MainHomePageDataVo.ImageDataBean> dataList = data.getData().getData();
        if (dataList != null && dataList.size() > 0) {
            // Visibility is set back on every non-empty bind, so a recycled holder hidden by an
            // earlier empty bind shows again.
            holder.mBanner.setVisibility(View.VISIBLE);
            int cardPading = ScreenUtil.dp2px(mContext, 20);
            int cardWidth = ScreenUtil.getScreenWidth(mContext) - cardPading;
            // Integer math. With a 1080px screen at density 3, padding is 60, so width is 1020 and
            // height is 1020*180/710 = 258 (258.59 truncated).
            int cardHeight = cardWidth * 180 / 710;
            // This single params object is captured by the loader below, so the banner and every
            // slide image share the same pixel size.
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
            holder.mBanner.setLayoutParams(params);
            holder.mBanner.setBannerStyle(1);
            holder.mBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // The banner hands back the elements given to setImages, so each path is an
                    // ImageDataBean from dataList.
                    MainHomePageDataVo.ImageDataBean imageDataBean = (MainHomePageDataVo.ImageDataBean) path;
                    imageView.setLayoutParams(params);
                    Glide.with(mContext)
                            .load(imageDataBean.getPic())
                            .asBitmap()
                            .placeholder(R.mipmap.img_placeholder_v_2)
                            .into(imageView);
                }

                @Override
                public ImageView createImageView(Context context) {
                    MyRoundJiaoImageView imageView = new MyRoundJiaoImageView(context);
                    imageView.setLayoutParams(params);
                    // The radius is converted from dp to pixels before it is handed to the rounded
                    // view.
                    int corner = ScreenUtil.dp2px(mContext, 250);
                    imageView.setAllRadius(corner, false);
                    return imageView;
                }
            });
            holder.mBanner.setImages(dataList);
            holder.mBanner.setBannerAnimation(Transformer.Default);
            // Autoplay with a 5000 ms delay is turned on only when there is more than one slide.
            if (dataList.size() > 1) {
                holder.mBanner.setDelayTime(5000);
                holder.mBanner.isAutoPlay(true);
            } else {
                //只有1张,关闭滚动
                holder.mBanner.isAutoPlay(false);
            }
            holder.mBanner.setBannerStyle(1);
            holder.mBanner.setIndicatorGravity(7);
            holder.mBanner.setOnBannerListener((position) -> {
                // The position indexes the same list passed to setImages, so it lines up with the
                // slide tapped; null entries are ignored.
                MainHomePageDataVo.ImageDataBean entity = dataList.get(position);
                if (entity != null) {
                    appJump(new AppBaseJumpInfoBean(entity.getPage_type(), entity.getParam()));
                }
            });
            holder.mBanner.start();
            holder.mBanner.start();
        } else {
            holder.mBanner.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends AbsHolder {
        private Banner mBanner;

        public ViewHolder(View itemView) {
            super(itemView);
            // The banner id comes from the core module's R class, not the app's.
            mBanner = findViewById(com.quavizo.app.core.R.id.banner);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_main_photo_carousel_holder;
    }
}
