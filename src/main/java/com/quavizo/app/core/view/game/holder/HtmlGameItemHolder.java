/*
 * Binds a game list row that adds, below the parent row's content, either an inline video player
 * or a rounded cover image, chosen by which of the item's video picture and video URL are set.
 * onBindViewHolder casts the holder to the nested ViewHolder, so the holder must come from
 * createViewHolder here. It lets the parent bind first, then toggles the media views and, for
 * video, builds a new player with createMiniVideoView. Both the image and the player are sized to
 * screen width minus 60dp, with 5dp rounded corners.
 */
package com.quavizo.app.core.view.game.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.orhanobut.logger.Logger;
import com.quavizo.app.App;
import com.quavizo.app.core.data.model.game.GameInfoVo;
import com.quavizo.app.core.tool.ScreenUtil;
import com.quavizo.app.core.view.main.holder.GameNormalItemHolder;
import com.quavizo.app.glide.GlideRoundTransformNew;
import com.quavizo.app.widget.video.CustomMediaPlayer.JZExoPlayer;
import com.quavizo.app.widget.video.JzvdStdVolumeAfterFullscreen;
import com.zszyysc.game.R;

public class HtmlGameItemHolder extends GameNormalItemHolder {

    public HtmlGameItemHolder(Context context) {
        super(context);
    }

    public class ViewHolder extends GameNormalItemHolder.ViewHolder {

        private FrameLayout mFlGameVideo;

        private ImageView mBigImage;

        /**
         * Kept per holder so the next bind can cancel this row's pending cover load before
         * starting a new one.
         */
        private SimpleTarget<Bitmap> mBigImageTarget;
        public ViewHolder(View view) {
            super(view);
            mFlGameVideo = view.findViewById(R.id.fl_game_video);
            mBigImage = view.findViewById(R.id.big_image);
        }
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(GameNormalItemHolder.ViewHolder holder, GameInfoVo gameInfoVo) {
        super.onBindViewHolder(holder, gameInfoVo);
        // Cases are checked in order: picture and URL give the player, picture alone gives the
        // still image, anything else hides the whole rl_video area.
        if (!TextUtils.isEmpty(gameInfoVo.getVideo_pic()) && !TextUtils.isEmpty(gameInfoVo.getVideo_url())) {
            //设置视频控件相关数据
            ((ViewHolder) holder).mFlGameVideo.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).mBigImage.setVisibility(View.GONE);

            ((ViewHolder) holder).findViewById(R.id.rl_video).setVisibility(View.VISIBLE);
            ((ViewHolder) holder).mFlGameVideo.removeAllViews();
            // The container is emptied just before, so a recycled row holds only the player for
            // its current item.
            View videoView = createMiniVideoView(mContext, gameInfoVo.getVideo_pic(), gameInfoVo.getVideo_url());
            ((ViewHolder) holder).mFlGameVideo.addView(videoView);

        } else if (!TextUtils.isEmpty(gameInfoVo.getVideo_pic()) && TextUtils.isEmpty(gameInfoVo.getVideo_url())) {
            ((ViewHolder) holder).mBigImage.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).mFlGameVideo.setVisibility(View.GONE);

            ((ViewHolder) holder).findViewById(R.id.rl_video).setVisibility(View.VISIBLE);

            // Clearing the old target stops a slow load for an earlier item from landing on this
            // recycled row.
            if (((ViewHolder) holder).mBigImageTarget != null) {
                Glide.clear(((ViewHolder) holder).mBigImageTarget);
            }
            ((ViewHolder) holder).mBigImageTarget = Glide.with(mContext)
                    .load(gameInfoVo.getVideo_pic())
                    .asBitmap()
                    .placeholder(R.mipmap.img_placeholder_v_2)
                    .transform(new GlideRoundTransformNew(mContext, ScreenUtil.dp2px(mContext, 5)))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            if (resource != null){
                                // The view's layout params are assumed to be RelativeLayout
                                // params, matching the cast on the next lines.
                                if (((ViewHolder) holder).mBigImage.getLayoutParams() != null){
                                    ((ViewHolder) holder).mBigImage.setImageBitmap(resource);
                                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ((ViewHolder) holder).mBigImage.getLayoutParams();
                                    int mScreenWidth = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext,60);
                                    // Multiplying before dividing keeps integer precision.
                                    // Example: a 1080px screen at density 3 gives 1080 - 180 = 900
                                    // width, and a 600x400 bitmap gives 900 * 400 / 600 = 600
                                    // height.
                                    int mViewHeight =mScreenWidth * resource.getHeight() / resource.getWidth();
                                    lp.width = mScreenWidth;
                                    lp.height = mViewHeight;
                                    ((ViewHolder) holder).mBigImage.setLayoutParams(lp);
                                }

                            }
                        }
                    });

            ((ViewHolder) holder).mBigImage.setOnClickListener(v -> {
                // Tapping the image opens game detail only when a fragment has been attached.
                if (_mFragment != null) {
                    _mFragment.goGameDetail(gameInfoVo.getGameid(), gameInfoVo.getGame_type());
                }
            });

        } else {
            ((ViewHolder) holder).mFlGameVideo.setVisibility(View.GONE);
            ((ViewHolder) holder).mBigImage.setVisibility(View.GONE);

            ((ViewHolder) holder).findViewById(R.id.rl_video).setVisibility(View.GONE);
        }

    }


    private View createMiniVideoView(Context mContext, final String previewImgUrl, final String videoUrl) {
        int mScreenWidth = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 60);

        // 16:9
        int mViewHeight = (int) (mScreenWidth / (float) (16.0 / 9));

        final JzvdStdVolumeAfterFullscreen jzv = new JzvdStdVolumeAfterFullscreen(mContext);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mScreenWidth, mViewHeight);
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        jzv.setLayoutParams(layoutParams);

        // Clipping to the outline makes the player's content follow the 5dp rounded rectangle set
        // by the provider below.
        jzv.setClipToOutline(true);
        jzv.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ScreenUtil.dp2px(mContext, 5));
            }
        });


        // With an empty URL the player is returned with no thumbnail and no source.
        // onBindViewHolder only calls this after checking that the URL is non-empty.
        if (TextUtils.isEmpty(videoUrl)) {
            return jzv;
        }

        Glide.with(mContext)
                .load(previewImgUrl).asBitmap()
                .placeholder(R.mipmap.img_placeholder_v_2)
                .transform(new GlideRoundTransformNew(mContext, ScreenUtil.dp2px(mContext, 5)))
                .into(jzv.thumbImageView);

        Logger.e("视频链接：" + videoUrl);
        // The player is given the URL returned by the app's proxy rather than the raw video URL.
        String proxyUrl = App.getProxy(mContext).getProxyUrl(videoUrl);
        Logger.e("视频链接(proxyUrl)：" + proxyUrl);
        // This is set through the Jzvd class rather than the jzv instance, and it happens before
        // setUp on every call.
        Jzvd.setMediaInterface(new JZExoPlayer());
        jzv.setUp(proxyUrl,
                "", 1);

        return jzv;
    }


    @Override
    public int getLayoutResId() {
        // This layout must contain fl_game_video, big_image and rl_video, which the ViewHolder and
        // onBindViewHolder look up.
        return R.layout.item_game_normal_html;
    }
}
