/*
 * Binds a home-page section that features the first game entry on top and lists all entries below.
 * If the first entry has both a video thumbnail and a video url, it gets an embedded player. With
 * only a thumbnail, it gets a rounded image whose width-fitted height follows the bitmap's aspect,
 * and a tap on the image opens game detail. With neither, the header area is hidden. The full list
 * then feeds a nested vertical RecyclerView whose adapter carries the fragment as tags.
 * IndicatorAdapter separately renders one dot per banner position, drawing the current one as a
 * wider bar.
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
import android.text.TextUtils;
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
import com.quavizo.app.core.view.main.homepage.holderbean.MainSignleGameHolderBean;
import com.quavizo.app.glide.GlideRoundTransformNew;
import com.quavizo.app.widget.video.CustomMediaPlayer.JZExoPlayer;
import com.quavizo.app.widget.video.JzvdStdVolumeAfterFullscreen;
import com.zszyysc.game.R;

public class MainSignleGameHolder extends BaseItemHolder<MainSignleGameHolderBean, MainSignleGameHolder.ViewHolder> {

    public MainSignleGameHolder(Context context) {
        super(context);

    }


    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, MainSignleGameHolderBean data) {
        MainHomePageDataVo.DateBean dateBean = data.getData();
        // An empty list hides the header and returns before the title or nested list are bound.
        // getData() itself must be non-null.
        if (dateBean.getData().size() > 0) {
        } else {
            holder.findViewById(R.id.rl_video).setVisibility(View.GONE);
            return;
        }
        // Only the first entry drives the title and header. A null first entry returns early,
        // leaving the previous bind's views in place.
        MainHomePageDataVo.ImageDataBean signle = dateBean.getData().get(0);
        if (signle == null) {
            return;
        }
        holder.mTitleTextView.setText(signle.getTitle());
        if (!TextUtils.isEmpty(signle.getVideo_pic()) && !TextUtils.isEmpty(signle.getVideo_url())) {
            holder.mFlGameVideo.setVisibility(View.VISIBLE);
            holder.mBigImage.setVisibility(View.GONE);
            holder.findViewById(R.id.rl_video).setVisibility(View.VISIBLE);
            // Clearing the frame first keeps a rebound holder from stacking one player per bind.
            holder.mFlGameVideo.removeAllViews();
            View video = createMiniVideoView(mContext, signle.getVideo_pic(), signle.getVideo_url());
            holder.mFlGameVideo.addView(video);
        } else if (!TextUtils.isEmpty(signle.getVideo_pic()) && TextUtils.isEmpty(signle.getVideo_url())) {
            //展示单张图
            holder.mBigImage.setVisibility(View.VISIBLE);
            holder.mFlGameVideo.setVisibility(View.GONE);
            holder.findViewById(R.id.rl_video).setVisibility(View.VISIBLE);
            // Cancelling the previous request stops an older load for a recycled holder from
            // overwriting this image.
            if (holder.mBigImageTarget != null) {
                Glide.clear(holder.mBigImageTarget);
            }
            holder.mBigImageTarget = Glide.with(mContext)
                    .load(signle.getVideo_pic())
                    .asBitmap()
                    .placeholder(R.mipmap.img_placeholder_v_2)
                    .transform(new GlideRoundTransformNew(mContext, ScreenUtil.dp2px(mContext, 5)))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // The view may have no layout params yet. In that case the bitmap is
                            // dropped rather than risking a null cast.
                            if (resource == null || holder.mBigImage.getLayoutParams() == null) {
                                return;
                            }
                            holder.mBigImage.setImageBitmap(resource);

                            // The cast assumes big_image sits inside a RelativeLayout.
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mBigImage.getLayoutParams();
                            int width = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 60);
                            // Keeps the bitmap's aspect in integer math. For example, width 900
                            // with a 600x400 bitmap gives 900*400/600 = 600.
                            int height = width * resource.getHeight() / resource.getWidth();
                            params.width = width;
                            params.height = height;
                            holder.mBigImage.setLayoutParams(params);
                        }
                    });
            // The listener is replaced on each bind. Taps do nothing while _mFragment is null.
            holder.mBigImage.setOnClickListener((v) -> {
                if (_mFragment != null) {
                    _mFragment.goGameDetail(signle.getGameid(), signle.getGame_type());

                }
            });
        } else {
            holder.mFlGameVideo.setVisibility(View.GONE);
            holder.mBigImage.setVisibility(View.GONE);
            holder.findViewById(R.id.rl_video).setVisibility(View.GONE);
        }

        // A new layout manager and adapter are built on every bind, so no adapter state survives
        // rebinding.
        holder.gameRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter.Builder()
                .bind(MainHomePageDataVo.ImageDataBean.class, new MainGameNormalItemHolder(mContext))
                .build()
                .setTag(R.id.tag_fragment, _mFragment)
                .setTag(R.id.tag_sub_fragment, _mFragment);
        holder.gameRecyclerView.setAdapter(adapter);
        // The list given here includes the first entry, so the featured game also appears in the
        // rows.
        adapter.setDatas(dateBean.getData());
    }

    /**
     * Builds a rounded 16:9 player whose width, screen minus 60dp, matches the big-image width
     * used in the image-only case.
     */
    private View createMiniVideoView(Context _mActivity, String iconurl, final String url) {
        int cardPading = ScreenUtil.dp2px(_mActivity, 60);
        int cardWidth = ScreenUtil.getScreenWidth(_mActivity) - cardPading;
        JzvdStdVolumeAfterFullscreen jz = new JzvdStdVolumeAfterFullscreen(_mActivity);
        // Height is width divided by 16/9. For example, 1020 / 1.7777778 = 573.75, truncated to
        // 573.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cardWidth, (int) (cardWidth / 1.7777778F));
        params.setMargins(0, 0, 0, 0);
        params.gravity = Gravity.CENTER_VERTICAL;
        jz.setLayoutParams(params);
        // Clipping to the outline rounds the player's corners with a 5dp radius, matching the
        // rounded thumbnail transform.
        jz.setClipToOutline(true);
        jz.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ScreenUtil.dp2px(_mActivity, 5));
            }
        });
        // The thumbnail and playback are set up only for a non-empty url. Otherwise an empty,
        // rounded player is returned.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(_mActivity)
                    .load(iconurl)
                    .asBitmap()
                    .placeholder(R.mipmap.img_placeholder_v_2)
                    .transform(new GlideRoundTransformNew(_mActivity, ScreenUtil.dp2px(_mActivity, 5)))
                    .into(jz.thumbImageView);
            Logger.e("视频链接：" + url);
            // Playback uses the url rewritten by the App proxy, and both forms are logged.
            String proxyUrl = App.getProxy(_mActivity).getProxyUrl(url);
            Logger.e("视频链接(proxyUrl)：" + proxyUrl);
            // setMediaInterface is a static call on Jzvd, so the ExoPlayer backend is set at class
            // level, not on this one player.
            Jzvd.setMediaInterface(new JZExoPlayer());
            jz.setUp(proxyUrl, "", 1);
        }
        return jz;
    }


    /**
     * Uses system display metrics rather than the holder's context. At density 2.75, 4dp gives
     * 11.0 and becomes 11px after truncation.
     */
    protected int dp2px(int dpVal) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpVal, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Each position gets a WRAP_CONTENT ImageView with a 4dp margin on all sides. Only
     * currentPosition gets the selected drawable.
     */
    protected class IndicatorAdapter extends RecyclerView.Adapter {
        private int currentPosition = 0;//当前位置
        private int indicatorSize = 6;//宽高，单位dp
        private int indicatorMargin;//间距
        private int bannerSize;//总数量
        private Drawable mSelectedDrawable;
        private Drawable mUnselectedDrawable;

        public IndicatorAdapter(int size) {
            // bannerSize is the item count, so it sets how many dots are drawn.
            this.bannerSize = size;
            indicatorMargin = dp2px(4);
            if (mSelectedDrawable == null) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setColor(Color.parseColor("#0052FE"));
                // The selected indicator is a 22dp by 6dp rectangle. A corner radius of half its
                // height, 3dp, gives it rounded ends.
                drawable.setSize(dp2px(22), dp2px(indicatorSize));
                drawable.setCornerRadius(dp2px(indicatorSize) / 2);
                mSelectedDrawable = new LayerDrawable(new Drawable[]{drawable});
            }
            if (mUnselectedDrawable == null) {
                GradientDrawable drawable = new GradientDrawable();
                // Unselected indicators are 6dp ovals, the same height as the selected bar.
                drawable.setShape(GradientDrawable.OVAL);
                drawable.setColor(Color.parseColor("#ECECEC"));
                drawable.setSize(dp2px(indicatorSize), dp2px(indicatorSize));
                drawable.setCornerRadius(dp2px(indicatorSize) / 2);
                mUnselectedDrawable = new LayerDrawable(new Drawable[]{drawable});
            }
        }

        /**
         * Only stores the index and does not notify. The dots redraw only after a later notify,
         * such as notifyIndicator.
         */
        public void setPosition(int position) {
            this.currentPosition = position;
        }

        /**
         * Updates the count and rebinds every dot, which also applies any position set earlier.
         */
        public void notifyIndicator(int size) {
            this.bannerSize = size;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(mContext);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(indicatorMargin,
                    indicatorMargin,
                    indicatorMargin,
                    indicatorMargin);
            image.setLayoutParams(layoutParams);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setBackground(currentPosition == position ? mSelectedDrawable : mUnselectedDrawable);
        }

        @Override
        public int getItemCount() {
            // Zero draws no dots.
            return bannerSize;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_main_signle_game;
    }

    public class ViewHolder extends AbsHolder {

        private TextView mTitleTextView;
        private RecyclerView gameRecyclerView;
        private FrameLayout mFlGameVideo;
        private ImageView mBigImage;

        /**
         * The pending image request is kept on the holder so the next bind can cancel it.
         */
        private SimpleTarget<Bitmap> mBigImageTarget;

        public ViewHolder(View itemView) {
            super(itemView);
            // The title id comes from the core module's R class, while the other views use the
            // app's R.
            mTitleTextView = findViewById(com.quavizo.app.core.R.id.tv_title);
            gameRecyclerView = findViewById(R.id.recycler_view);
            mFlGameVideo = findViewById(R.id.fl_game_video);
            mBigImage = findViewById(R.id.big_image);
        }
    }
}
