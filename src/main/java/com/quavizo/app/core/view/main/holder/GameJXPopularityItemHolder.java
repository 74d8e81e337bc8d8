/*
 * Builds a paged carousel of games for one feed item. onBindViewHolder splits the model's game
 * list into pages of rowSize entries. Each page is a vertical LinearLayout with a banner for the
 * page's first game (a video player, an image or a placeholder) and one normal game row per entry.
 * The page views are built up front and handed to DynamicPagerAdapter, which only attaches and
 * detaches them. A RecyclerView of dots driven by IndicatorAdapter follows the selected page, and
 * the selected index is written back to the model as pageIndex.
 */
package com.quavizo.app.core.view.main.holder;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.orhanobut.logger.Logger;
import com.quavizo.app.App;
import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.BaseItemHolder;
import com.quavizo.app.core.data.model.game.GameInfoVo;
import com.quavizo.app.core.data.model.game.bt.MainBTPageGameVo;
import com.quavizo.app.core.tool.ScreenUtil;
import com.quavizo.app.core.tool.utilcode.SizeUtils;
import com.quavizo.app.glide.GlideRoundTransformNew;
import com.quavizo.app.widget.video.CustomMediaPlayer.JZExoPlayer;
import com.quavizo.app.widget.video.JzvdStdVolumeAfterFullscreen;
import com.zszyysc.game.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Feed holder bound to MainBTPageGameVo; the layout must contain indicator_recycler_view,
 * view_pager and tv_title, which ViewHolder looks up by id.
 */
public class GameJXPopularityItemHolder extends BaseItemHolder<MainBTPageGameVo, GameJXPopularityItemHolder.ViewHolder> {

    public GameJXPopularityItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, MainBTPageGameVo item) {
        // An empty or null title hides the header entirely, so the pager moves up rather than
        // leaving a blank row.
        if (TextUtils.isEmpty(item.getMainTitle())) {
            holder.mTvTitle.setVisibility(View.GONE);
        } else {
            holder.mTvTitle.setVisibility(View.VISIBLE);
            holder.mTvTitle.setText(item.getMainTitle());
        }
        // rowSize is used as a divisor below, so it must be positive. An empty game list yields
        // zero pages and an empty pager.
        final int list_size = item.getGameInfoVoList().size();
        final int rowSize = item.getRowSize();
        ViewGroup.LayoutParams layoutParams = holder.mViewPager.getLayoutParams();
        if (layoutParams != null) {
            // The banner width is the screen width minus 60 dp, and the same width and ratio are
            // used for the image and the video player. For example, 1080 px minus 180 px at
            // density 3 gives 900 px wide and 506 px high.
            int width = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 60);
            int height = (int) (width / 1.7777778f);
            // The pager height is the banner height converted to dp plus 110 dp per row, then
            // converted back to px. At density 3, 506 px is about 168 dp, plus 3 rows times 110
            // gives 498 dp, or about 1494 px.
            layoutParams.height = ScreenUtil.dp2px(mContext, SizeUtils.px2dp(mContext, height) + rowSize * 110);
            holder.mViewPager.setLayoutParams(layoutParams);
        }

        // This is a ceiling division, so columnSize holds the number of pages. For example, 7
        // games with rowSize 3 give 7 / 3 + 1 = 3 pages.
        holder.columnSize = list_size % rowSize == 0 ? list_size / rowSize : list_size / rowSize + 1;
        // Views from an earlier bind are dropped so pages are not appended twice when a recycled
        // holder is rebound.
        holder.pageViewList.clear();

        int k = 0;
        for (int i = 0; i < holder.columnSize; i++) {
            final List<GameInfoVo> temp = new ArrayList<>();
            // k runs across all pages, so pages are filled in list order. With 7 games and rowSize
            // 3 the pages hold 3, 3 and 1 games.
            for (int j = 0; j < rowSize && k < list_size; j++, k++) {
                temp.add(item.getGameInfoVoList().get(k));
            }
            final View pageView = holder.getPageView(temp);
            holder.pageViewList.add(pageView);
        }

        List<GameInfoVo> indicatorList = new ArrayList<>();
        for (int i = 0; i < holder.columnSize; i++) {
            indicatorList.add(item.getGameInfoVoList().get(i * rowSize));
        }

        // A new layout manager and adapter are created on each bind, so the dot count always
        // matches this item's page count.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        holder.mIndicatorRecyclerView.setLayoutManager(linearLayoutManager);

        IndicatorAdapter indicatorAdapter = new IndicatorAdapter(holder.columnSize);
        holder.mIndicatorRecyclerView.setAdapter(indicatorAdapter);

        // The adapter shares holder.pageViewList, which already holds every page; it never
        // inflates pages itself.
        DynamicPagerAdapter mAdapter = new DynamicPagerAdapter(holder.pageViewList);

        holder.mViewPager.setAdapter(mAdapter);
        holder.mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // position is always below columnSize because there is one page per column, so the
                // modulo leaves it unchanged. The full indicator list is redrawn so the old dot
                // loses its bar shape.
                indicatorAdapter.setPosition(position % holder.columnSize);
                indicatorAdapter.notifyDataSetChanged();

                // Stores the visible page on the model so other code reading pageIndex can see
                // which page the user last chose.
                item.pageIndex = position;
            }
        });

        // The offscreen limit equals the page count, so the pager keeps every prebuilt page
        // attached instead of destroying it on swipe.
        holder.mViewPager.setOffscreenPageLimit(holder.pageViewList.size());
        item.setLoad(true);
    }

    /**
     * Converts using the system display metrics rather than mContext's resources. The cast
     * truncates, so dp2px(4) at density 2.625 gives 10.
     */
    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, Resources.getSystem().getDisplayMetrics());
    }


    /**
     * PagerAdapter over prebuilt views: each page object is the View itself, and the adapter only
     * adds it to or removes it from the container.
     */
    private class DynamicPagerAdapter extends PagerAdapter {
        private List<View> pageViews;
        private Map<Integer, View> mMap;
        /**
         * Set to 1 by notifyDataSetChanged and reset to 0 by the next instantiateItem. While it is
         * 1, getItemPosition reports every page as gone, so the pager destroys and re-instantiates
         * them all.
         */
        private int Tag = 0;

        public DynamicPagerAdapter(List<View> pageViews) {
            this.pageViews = pageViews;
            mMap = new HashMap<>();
        }

        @Override
        public int getItemPosition(Object object) {
            return Tag == 0 ? POSITION_UNCHANGED : POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // The same View instance is reused when the page comes back, so it must leave the
            // container here before instantiateItem adds it again.
            container.removeView((View) object);
            mMap.remove(position);
        }

        @Override
        public int getCount() {
            return pageViews == null ? 0 : pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Creating a page clears the refresh flag, so later getItemPosition calls report pages
            // as unchanged until the next notifyDataSetChanged.
            Tag = 0;
            View view = pageViews.get(position);
            container.addView(view);

            mMap.put(position, view);

            return view;
        }

        @Override
        public void notifyDataSetChanged() {
            Tag = 1;
            super.notifyDataSetChanged();


        }
    }

    /**
     * Holds the carousel's views plus the pages built for the current bind.
     */
    public class ViewHolder extends AbsHolder {
        private RecyclerView mIndicatorRecyclerView;
        private ViewPager mViewPager;
        private List<View> pageViewList = new ArrayList<>();
        /**
         * Holds the page count computed in onBindViewHolder; onPageSelected reads it for the
         * indicator modulo.
         */
        private int columnSize;
        private TextView mTvTitle;

        public ViewHolder(View v) {
            super(v);
            mIndicatorRecyclerView = (RecyclerView) findViewById(R.id.indicator_recycler_view);
            mViewPager = (ViewPager) findViewById(R.id.view_pager);
            mTvTitle = (TextView) findViewById(com.quavizo.app.core.R.id.tv_title);
        }

        /**
         * temp must hold at least one game, because its first entry becomes the page banner. That
         * game also appears again as the first normal row below the banner.
         */
        protected View getPageView(List<GameInfoVo> temp) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.removeAllViews();

            View imageItemView = createImageItemView(temp.get(0));
            linearLayout.addView(imageItemView);

            for (int i = 0; i < temp.size(); i++) {
                View gameItemView = createGameItemView(temp.get(i));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                linearLayout.addView(gameItemView, layoutParams);
            }

            return linearLayout;
        }
    }

    /**
     * Inflated with a null parent, so the root's own layout_ attributes are not applied. big_image
     * must sit in a RelativeLayout, because the Glide callbacks cast its layout params to
     * RelativeLayout.LayoutParams.
     */
    private View createImageItemView(GameInfoVo item) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_game_top_image, null);

        ImageView mBigImage = (ImageView) mView.findViewById(R.id.big_image);
        FrameLayout flGameVideo = (FrameLayout) mView.findViewById(R.id.fl_game_video);
        // There are three cases. A picture with a video URL gives an embedded player. A picture
        // alone gives a clickable image. Anything else, including a video URL without a picture,
        // gives the placeholder image with no click handler.
        if (!TextUtils.isEmpty(item.getVideo_pic()) && !TextUtils.isEmpty(item.getVideo_url())) {
            //显示视频
            flGameVideo.setVisibility(View.VISIBLE);
            mBigImage.setVisibility(View.GONE);

            flGameVideo.removeAllViews();
            flGameVideo.addView(createMiniVideoView(mContext,item.getVideo_pic(), item.getVideo_url()));
        } else if (!TextUtils.isEmpty(item.getVideo_pic()) && TextUtils.isEmpty(item.getVideo_url())) {
            mBigImage.setVisibility(View.VISIBLE);
            flGameVideo.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(item.getVideo_pic())
                    .asBitmap()
                    .placeholder(R.mipmap.img_placeholder_v_2)
                    .error(R.mipmap.img_placeholder_v_2)
                    .transform(new GlideRoundTransformNew(mContext, ScreenUtil.dp2px(mContext, 5)))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            if (null != resource) {
                                if (mBigImage.getLayoutParams() != null) {
                                    mBigImage.setImageBitmap(resource);
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBigImage.getLayoutParams();
                                    int width = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 60);
                                    layoutParams.width = width;
                                    layoutParams.height = (int) (width / 1.7777778f);
                                    mBigImage.setLayoutParams(layoutParams);
                                }
                            }
                        }
                    });
            // _mFragment may be null when the holder has no fragment attached; the click then does
            // nothing.
            mBigImage.setOnClickListener(v -> {
                if (_mFragment != null) {
                    _mFragment.goGameDetail(item.getGameid(), item.getGame_type());
                }
            });
        } else {
            // The placeholder resource is loaded through the same rounded transform and resize as
            // a real picture, so the banner keeps the same shape.
            flGameVideo.setVisibility(View.GONE);
            mBigImage.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(R.mipmap.img_placeholder_v_2)
                    .asBitmap()
                    .placeholder(R.mipmap.img_placeholder_v_2)
                    .error(R.mipmap.img_placeholder_v_2)
                    .transform(new GlideRoundTransformNew(mContext, ScreenUtil.dp2px(mContext, 5)))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            if (null != resource) {
                                if (mBigImage.getLayoutParams() != null) {
                                    mBigImage.setImageBitmap(resource);
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBigImage.getLayoutParams();
                                    int width = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 60);
                                    layoutParams.width = width;
                                    layoutParams.height = (int) (width / 1.7777778f);
                                    mBigImage.setLayoutParams(layoutParams);
                                }
                            }
                        }
                    });
        }
        return mView;
    }

    /**
     * Builds a fixed-size player of the banner's width and height, indented 10 dp from the left
     * and centred vertically in the frame.
     */
    private View createMiniVideoView(Context mContext,String picUrl, String videoUrl) {
        int widthSize = ScreenUtil.getScreenWidth(mContext);
        int width = widthSize - ScreenUtil.dp2px(mContext, 60);
        int height = (int) (width / 1.7777778f);
        final JzvdStdVolumeAfterFullscreen videoPlayer = new JzvdStdVolumeAfterFullscreen(mContext);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.setMargins(ScreenUtil.dp2px(mContext, 10), 0, 0, 0);
        lp.gravity = Gravity.CENTER_VERTICAL;
        videoPlayer.setLayoutParams(lp);

        // Clips the player to the outline, so video frames and controls get the same 5 dp rounded
        // corners as the images.
        videoPlayer.setClipToOutline(true);
        videoPlayer.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ScreenUtil.dp2px(mContext, 5));
            }
        });

        // Without a URL the player is returned without a thumbnail or source. createImageItemView
        // only calls this with a non-empty URL.
        if (TextUtils.isEmpty(videoUrl)) {
            return videoPlayer;
        }
        Glide.with(mContext)
                .load(picUrl)
                .asBitmap()
                .placeholder(R.mipmap.img_placeholder_v_2)
                .transform(new GlideRoundTransformNew(mContext, ScreenUtil.dp2px(mContext, 5)))
                .into(videoPlayer.thumbImageView);

        //设置路由代理缓存
        Logger.e("视频链接："+videoUrl);
        String proxyUrl = App.getProxy(mContext).getProxyUrl(videoUrl);
        Logger.e("视频链接(proxyUrl)："+proxyUrl);
        // setMediaInterface is a static call on Jzvd, so it selects the ExoPlayer-based engine for
        // every Jzvd player, not only this one.
        Jzvd.setMediaInterface(new JZExoPlayer());
        videoPlayer.setUp(proxyUrl, "", 1);

        return videoPlayer;
    }

    private View createGameItemView(GameInfoVo item) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_game_normal, null);
        // Each row reuses GameNormalItemHolder's binding on a freshly inflated item_game_normal
        // view. The row gets no RecyclerView holder of its own.
        GameNormalItemHolder.ViewHolder holder = new GameNormalItemHolder.ViewHolder(mView);
        GameNormalItemHolder gameItemHolder = new GameNormalItemHolder(mContext, 50);
        Map<Integer, Object> event = new HashMap<>();
        // The fragment is passed through the event map under tag_fragment so the row holder can
        // reach it the same way it does in a normal list.
        event.put(R.id.tag_fragment, _mFragment);
        gameItemHolder.initViewHolder(holder, event);
        gameItemHolder.onBindViewHolder(holder, item);
        return mView;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_jx_popularity_layout;
    }


    /**
     * Draws one dot per page. The dot at currentPosition is replaced by a wider bar.
     */
    protected class IndicatorAdapter extends RecyclerView.Adapter {
        private Drawable mSelectedDrawable;
        private Drawable mUnselectedDrawable;

        private int currentPosition = 0;

        private int bannerSize;

        /**
         * Size in dp: the height of the selected bar and the diameter of each unselected dot.
         */
        private int indicatorSize = 6;
        private int indicatorMargin;

        public IndicatorAdapter(int bannerSize) {
            this.bannerSize = bannerSize;
            // The 4 dp margin is applied on all four sides, giving 8 dp between neighbouring dots.
            indicatorMargin = dp2px(4);

            if (mSelectedDrawable == null) {
                // The selected drawable is a 22 by 6 dp rectangle. The corner radius of half the
                // height, with integer division, rounds its ends.
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setColor(Color.parseColor("#0052FE"));
                shape.setSize(dp2px(22), dp2px(indicatorSize));
                shape.setCornerRadius(dp2px(indicatorSize) / 2);
                mSelectedDrawable = new LayerDrawable(new Drawable[]{shape});
            }

            if (mUnselectedDrawable == null) {
                // The unselected drawable is a 6 dp oval. Both drawables are single instances
                // shared by every indicator view.
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.OVAL);
                shape.setColor(Color.parseColor("#ECECEC"));
                shape.setSize(dp2px(indicatorSize), dp2px(indicatorSize));
                shape.setCornerRadius(dp2px(indicatorSize) / 2);
                mUnselectedDrawable = new LayerDrawable(new Drawable[]{shape});
            }
        }

        /**
         * Only stores the index; the caller must call notifyDataSetChanged for the dots to redraw.
         */
        public void setPosition(int currentPosition) {
            this.currentPosition = currentPosition;
        }

        /**
         * Changes the dot count and redraws at once; currentPosition is left as it is.
         */
        public void notifyIndicator(int size) {
            this.bannerSize = size;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(mContext);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
            view.setLayoutParams(layoutParams);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            // Every bind resets the background, so a recycled view that was once selected does not
            // keep the bar.
            if (currentPosition == position) {
                imageView.setBackground(mSelectedDrawable);
            } else {
                imageView.setBackground(mUnselectedDrawable);
            }
        }

        @Override
        public int getItemCount() {
            return bannerSize;
        }
    }
}
