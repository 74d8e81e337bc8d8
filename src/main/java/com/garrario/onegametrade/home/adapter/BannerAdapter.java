/*
 * Feeds a youth banner2 carousel with a mix of image pages and video pages built from a list of
 * BannerBean. getItemViewType maps each carousel position back to its data index and returns that
 * bean's type. onCreateHolder picks an image layout or a video layout for the type, and onBindView
 * sets up the player only on video pages. The context and video callback given to the constructor
 * are shared by every video page it binds.
 */
package com.garrario.onegametrade.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.home.bean.BannerBean;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner2.util.BannerUtils;

import java.util.List;

/**
 * 多类型布局
 */
public class BannerAdapter extends com.youth.banner2.adapter.BannerAdapter<BannerBean, RecyclerView.ViewHolder> {
    /**
     * Used to build each video page's cover view and to open full-screen playback from the
     * fullscreen button.
     */
    private Context context;
    /**
     * Handed to every bound video player, so one caller-side callback receives playback events
     * from all video pages.
     */
    private VideoAllCallBack videoAllCallBack;


    public BannerAdapter(List<BannerBean> mDatas, Context context, VideoAllCallBack videoAllCallBack) {
        super(mDatas);
        this.context=context;
        this.videoAllCallBack=videoAllCallBack;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition turns the adapter position, which can differ from the data index when
        // the banner loops, into an index into the bean list before the type is read.
        int newPosition = getRealPosition(position);
        BannerBean data = getData(newPosition);
        return data.getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the image layout and type 2 the video layout; any other type reaches the
        // final return.
        if (viewType == 1) {
            return new ImageViewHolder(BannerUtils.getView(parent, R.layout.yhjy_item_home_banner_img));
        } else if (viewType == 2) {
            return new VideoViewHolder(BannerUtils.getView(parent, R.layout.yhjy_item_home_banner_video));
        }
        return null;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerBean data, int position, int size) {
        // Branches on the view type fixed when the holder was created, so type 1 pages get no
        // binding beyond their inflated layout.
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case 1:
                break;
            case 2:
                VideoViewHolder viewHolder= (VideoViewHolder) holder;
                viewHolder.videoPlayer.setUp("http://vfx.mtime.cn/Video/2019/03/09/mp4/190309153658147087.mp4", true, "");
                viewHolder.videoPlayer.getBackButton().setVisibility(View.GONE);
                //设置封面
                ImageView imageView = new ImageView(context);
                // A new cover view is built on every bind and center-cropped so the placeholder
                // fills the player until playback starts.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(R.drawable.yhjy_ic_place_holder);
                viewHolder.videoPlayer.setThumbImageView(imageView);
                //设置全屏按键功能
                viewHolder.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.videoPlayer.startWindowFullscreen(context, false, true);
                    }
                });
                viewHolder.videoPlayer.setVideoAllCallBack(videoAllCallBack);
                break;
        }
    }

    /**
     * Keeps no view references, because image pages are not bound per item.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public StandardGSYVideoPlayer videoPlayer;

        public VideoViewHolder(View itemView) {
            super(itemView);

            // Looks up the player once per holder so that onBindView can configure it directly on
            // each bind.
            videoPlayer = (StandardGSYVideoPlayer) itemView.findViewById(R.id.videoPlayer);
        }
    }

}
