/*
 * Binds one home-page section: a two-colour heading, an optional media area at the top, and a
 * vertical list of every entry in the section. Only the first entry decides the media area. If it
 * has both a cover picture and a video URL, the area holds a rounded 16:9 player. If it has only a
 * picture, the area holds a rounded image scaled to the screen width. Otherwise the area is
 * hidden. The nested list gets a new adapter on every bind. IndicatorAdapter separately draws one
 * dot per banner page, drawing the current page as a wider pill.
 */
package com.quavizo.app.core.view.main.homepage.holder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.orhanobut.logger.Logger;
import com.quavizo.app.App;
import com.quavizo.app.base.BaseRecyclerAdapter;
import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.BaseItemHolder;
import com.quavizo.app.core.data.model.game.new0809.MainHomePageDataVo;
import com.quavizo.app.core.tool.ScreenUtil;
import com.quavizo.app.core.view.main.homepage.holderbean.CommonListWithMediaHolderBean;
import com.quavizo.app.glide.GlideRoundTransformNew;
import com.quavizo.app.widget.video.CustomMediaPlayer.JZExoPlayer;
import com.quavizo.app.widget.video.JzvdStdVolumeAfterFullscreen;
import com.zszyysc.game.R;

/**
 * 通用列表，顶部视频或者banner
 */
public class CommonListWithMediaItemHolder extends BaseItemHolder<CommonListWithMediaHolderBean, CommonListWithMediaItemHolder.ViewHolder> {

    public CommonListWithMediaItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_slide_with_media_layout;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CommonListWithMediaHolderBean data) {
        MainHomePageDataVo.DateBean bean = data.getData();
        // INVISIBLE hides the heading but keeps its layout space.
        if (TextUtils.isEmpty(bean.getTitle()) && TextUtils.isEmpty(bean.getSub_title())) {
            holder.mTitleTextView.setVisibility(View.INVISIBLE);
        } else {
            holder.mTitleTextView.setVisibility(View.VISIBLE);
            // Title and subtitle are joined with no separator. For example, "Hot" + "Picks" gives
            // "HotPicks".
            String strTitle = "";
            if (!TextUtils.isEmpty(bean.getTitle())) {
                strTitle = strTitle + bean.getTitle();
            }
            if (!TextUtils.isEmpty(bean.getSub_title())) {
                strTitle = strTitle + bean.getSub_title();
            }
            SpannableString spannableString = new SpannableString(strTitle);
            if (!TextUtils.isEmpty(bean.getTitle())) {
                // If Color.parseColor rejects the colour string, it throws. The empty catch then
                // leaves that part of the heading in the TextView's default colour.
                try {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getTitle_color())), 0, bean.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                }
            }
            if (!TextUtils.isEmpty(bean.getSub_title())) {
                try {
                    // The subtitle span is measured back from the end, so it is correct with or
                    // without a title. For "HotPicks" (length 8) and subtitle "Picks" (length 5),
                    // the span covers 3 to 8.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getSub_title_color())), strTitle.length() - bean.getSub_title().length(), strTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                }
            }
            holder.mTitleTextView.setText(spannableString);
        }
        // The first entry drives the media area. The nested list below still receives the whole
        // list, including that first entry.
        if (bean.getData().size() > 0) {
            MainHomePageDataVo.ImageDataBean videoBean = bean.getData().get(0);
            if (!TextUtils.isEmpty(videoBean.getVideo_pic()) && !TextUtils.isEmpty(videoBean.getVideo_url())) {
                holder.mFlGameVideo.setVisibility(View.VISIBLE);
                holder.mBigImage.setVisibility(View.GONE);
                holder.findViewById(R.id.rl_video).setVisibility(View.VISIBLE);
                // A recycled row may still hold the player from an earlier bind, so it is removed
                // before the new one is added.
                holder.mFlGameVideo.removeAllViews();
                View view = createMiniVideoView(mContext, videoBean.getVideo_pic(), videoBean.getVideo_url());
                holder.mFlGameVideo.addView(view);
            } else if (!TextUtils.isEmpty(videoBean.getVideo_pic()) && TextUtils.isEmpty(videoBean.getVideo_url())) {
                holder.mBigImage.setVisibility(View.VISIBLE);
                holder.mFlGameVideo.setVisibility(View.GONE);
                holder.findViewById(R.id.rl_video).setVisibility(View.VISIBLE);
                // Clearing the previous Glide target cancels its request. This stops a late bitmap
                // from an earlier bind landing in this recycled image.
                if (holder.mBigImageTarget != null) {
                    Glide.clear(holder.mBigImageTarget);
                }
                holder.mBigImageTarget = Glide.with(mContext)
                        .load(videoBean.getVideo_pic())
                        .asBitmap()
                        .placeholder(R.mipmap.img_placeholder_v_2)
                        .transform(new GlideRoundTransformNew(mContext, ScreenUtil.dp2px(mContext, 5)))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                // The layout params are required because they are cast and resized
                                // below.
                                if (bitmap == null || holder.mBigImage.getLayoutParams() == null) {
                                    return;
                                }
                                holder.mBigImage.setImageBitmap(bitmap);
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mBigImage.getLayoutParams();
                                // The width is screen width minus 60dp, and the height keeps the
                                // bitmap's aspect ratio. For example, 1080px − 180px (60dp at 3x)
                                // = 900. A 600×400 bitmap then gives 400·900/600 = 600. The
                                // multiplication runs before the division, so integer division
                                // does not lose the ratio.
                                int displayWidth = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 60);
                                int displayHeight = bitmap.getHeight() * displayWidth / bitmap.getWidth();
                                params.width = displayWidth;
                                params.height = displayHeight;
                                holder.mBigImage.setLayoutParams(params);
                            }
                        });

                // A click opens the detail page of the first entry's game. It does nothing while
                // _mFragment is null.
                holder.mBigImage.setOnClickListener(v -> {
                    if (_mFragment != null) {
                        _mFragment.goGameDetail(videoBean.getGameid(), videoBean.getGame_type());
                    }
                });
            } else {
                // An entry with no picture hides the whole rl_video container, not just the two
                // children.
                holder.mFlGameVideo.setVisibility(View.GONE);
                holder.mBigImage.setVisibility(View.GONE);
                holder.findViewById(R.id.rl_video).setVisibility(View.GONE);
            }
            // A fresh layout manager and adapter are set on every bind. Both fragment tags carry
            // the same _mFragment.
            holder.gameRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            BaseRecyclerAdapter adapter = new BaseRecyclerAdapter.Builder<>()
                    .bind(MainHomePageDataVo.ImageDataBean.class, new MainGameNormalItemHolder(mContext))
                    .build()
                    .setTag(R.id.tag_fragment, _mFragment)
                    .setTag(R.id.tag_sub_fragment, _mFragment);
            holder.gameRecyclerView.setAdapter(adapter);
            adapter.setDatas(bean.getData());
        } else {
            // With an empty list only the media container is hidden. The heading is still set
            // above, and the nested list is left as it was.
            holder.findViewById(R.id.rl_video).setVisibility(View.GONE);
        }
    }


    /**
     * Field initializers run right after super(itemView) returns, so each lookup happens once per
     * holder.
     */
    public class ViewHolder extends AbsHolder {
        private TextView mTitleTextView = findViewById(com.quavizo.app.core.R.id.tv_title);

        private RecyclerView gameRecyclerView = findViewById(R.id.recycler_view);

        private FrameLayout mFlGameVideo = findViewById(R.id.fl_game_video);

        private ImageView mBigImage = findViewById(R.id.big_image);

        /**
         * Keeps the last Glide target so the next bind can clear it before loading a new picture.
         */
        private SimpleTarget<Bitmap> mBigImageTarget;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * 创建小视频
     */
    private View createMiniVideoView(Context mContext, String pic2, String video_url) {
        // Same width rule as the picture. The height is width / (16/9), truncated: 900px gives
        // 506.
        int displayWidth = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 60);
        int displayHeight = (int) (displayWidth / (16f / 9f));
        JzvdStdVolumeAfterFullscreen videoPlayerStandard = new JzvdStdVolumeAfterFullscreen(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(displayWidth, displayHeight);
        params.setMargins(0, 0, 0, 0);
        params.gravity = Gravity.CENTER_VERTICAL;
        videoPlayerStandard.setLayoutParams(params);
        // Clipping uses the outline provider set next. That provider rounds the corners by 5dp to
        // match the rounded thumbnail.
        videoPlayerStandard.setClipToOutline(true);
        videoPlayerStandard.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ScreenUtil.dp2px(mContext, 5));
            }
        });
        // The bind path calls this only after checking that the URL is non-empty. An empty URL
        // gets a bare player with no thumbnail and no source.
        if (TextUtils.isEmpty(video_url)) {
            return videoPlayerStandard;
        }
        Glide.with(mContext)
                .load(pic2)
                .asBitmap()
                .placeholder(R.mipmap.img_placeholder_v_2)
                .transform(new GlideRoundTransformNew(mContext, ScreenUtil.dp2px(mContext, 5)))
                .into(videoPlayerStandard.thumbImageView);

        Logger.e("视频链接：" + video_url);

        // The player is given the URL returned by the app proxy, not the raw link logged above.
        String proxyUrl = App.getProxy(mContext).getProxyUrl(video_url);
        Logger.e("视频链接(proxyUrl)：" + proxyUrl);
        // This is called on the Jzvd class, not on this player, so it sets the media engine at
        // class level. It runs before setUp.
        Jzvd.setMediaInterface(new JZExoPlayer());
        // The player is set up with the proxied URL and an empty title.
        videoPlayerStandard.setUp(proxyUrl, "", 1);
        return videoPlayerStandard;
    }

    /**
     * Converts dp to px using the system display metrics rather than the context's, then
     * truncates. At 3x density, 4dp gives 12.
     */
    protected int dp2px(int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Shows one ImageView per banner page, with getItemCount returning bannerSize. The item whose
     * position equals currentPosition gets the pill drawable and the rest get dots.
     */
    protected class IndicatorAdapter extends RecyclerView.Adapter {
        private Drawable mSelectedDrawable;
        private Drawable mUnselectedDrawable;
        private int currentPosition = 0;
        private int bannerSize;

        /**
         * The indicator height, and the dot diameter, in dp.
         */
        private int indicatorSize = 6;
        private int indicatorMargin;


        public IndicatorAdapter(int bannerSize) {
            this.bannerSize = bannerSize;
            indicatorMargin = dp2px(4);
            // The selected drawable is a 22×6dp rounded rectangle whose corner radius is half its
            // height. At 3x density that is 66×18px with radius 9, so it reads as a pill.
            if (mSelectedDrawable == null) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(Color.parseColor("#0052FE"));
                gradientDrawable.setSize(dp2px(22), dp2px(indicatorSize));
                gradientDrawable.setCornerRadius(dp2px(indicatorSize) / 2);
                mSelectedDrawable = new LayerDrawable(new Drawable[]{gradientDrawable});
            }

            // The unselected drawable is a 6dp circle. Its size set here becomes the drawable's
            // intrinsic size.
            if (mUnselectedDrawable == null) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.OVAL);
                gradientDrawable.setColor(Color.parseColor("#ECECEC"));
                gradientDrawable.setSize(dp2px(indicatorSize), dp2px(indicatorSize));
                gradientDrawable.setCornerRadius(dp2px(indicatorSize) / 2);
                mUnselectedDrawable = new LayerDrawable(new Drawable[]{gradientDrawable});

            }
        }

        /**
         * This only stores the index. Nothing redraws until notifyIndicator or another notify call
         * rebinds the items.
         */
        public void setPosition(int position) {
            this.currentPosition = position;
        }

        /**
         * Changes the dot count and rebinds every item. Any position stored earlier is applied in
         * that same pass.
         */
        public void notifyIndicator(int bannerSize) {
            this.bannerSize = bannerSize;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view is built in code with no image, so its wrap_content size comes from the
            // background drawable set in bind. A 4dp margin on each side spaces the dots.
            ImageView imageView = new ImageView(mContext);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
            imageView.setLayoutParams(layoutParams);
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            imageView.setBackground(currentPosition == position ? mSelectedDrawable : mUnselectedDrawable);
        }

        @Override
        public int getItemCount() {
            return bannerSize;
        }
    }
}
