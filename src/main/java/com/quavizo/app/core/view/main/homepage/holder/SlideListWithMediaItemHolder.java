/*
 * Binds a home-page block that splits one list of games into pages of up to three and shows them
 * in a horizontally swiping ViewPager with a row of indicator dots. onBindViewHolder builds a
 * two-colour title, sizes the pager, chunks the data and builds each page through
 * ViewHolder.getPageView. Each page puts the first game's video or cover on top, from
 * createImageItemView and createMiniVideoView, and then one row per game from createGameItemView.
 * The finished page views go into the holder's pageViewList, which is cleared and rebuilt on every
 * bind, and from there to DynamicPagerAdapter. A page-change listener passes the selected page to
 * IndicatorAdapter, which redraws the dots.
 */
package com.quavizo.app.core.view.main.homepage.holder;

import android.annotation.SuppressLint;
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.orhanobut.logger.Logger;
import com.quavizo.app.App;
import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.BaseItemHolder;
import com.quavizo.app.core.data.model.game.new0809.MainHomePageDataVo;
import com.quavizo.app.core.tool.ScreenUtil;
import com.quavizo.app.core.tool.utilcode.SizeUtils;
import com.quavizo.app.core.view.main.homepage.holderbean.SlideListWithMediaHolderBean;
import com.quavizo.app.glide.GlideRoundTransformNew;
import com.quavizo.app.widget.video.CustomMediaPlayer.JZExoPlayer;
import com.quavizo.app.widget.video.JzvdStdVolumeAfterFullscreen;
import com.zszyysc.game.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分页滑动的游戏列表，每页顶部为视频或图片
 */

public class SlideListWithMediaItemHolder extends BaseItemHolder<SlideListWithMediaHolderBean, SlideListWithMediaItemHolder.ViewHolder> {
    public SlideListWithMediaItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final SlideListWithMediaHolderBean bean) {
        final MainHomePageDataVo.DateBean item = bean.getData();
        // When both title and subtitle are empty the title view is made INVISIBLE rather than
        // GONE, so it still takes up its space in the layout.
        if (TextUtils.isEmpty(item.getTitle()) && TextUtils.isEmpty(item.getSub_title())) {
            holder.mTvTitle.setVisibility(View.INVISIBLE);
        } else {
            holder.mTvTitle.setVisibility(View.VISIBLE);
            // Title and subtitle are joined with no separator, so each colour span can be placed
            // by string length alone.
            String text = "";
            if (!TextUtils.isEmpty(item.getTitle())) {
                text = text + item.getTitle();
            }
            if (!TextUtils.isEmpty(item.getSub_title())) {
                text += item.getSub_title();
            }
            SpannableString spannableString = new SpannableString(text);
            if (!TextUtils.isEmpty(item.getTitle())) {
                try {
                    // Color.parseColor throws on a missing or malformed colour string; the empty
                    // catch leaves that part in the TextView's default colour instead of failing
                    // the bind.
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(item.getTitle_color()));
                    spannableString.setSpan(colorSpan, 0, item.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                }
            }
            if (!TextUtils.isEmpty(item.getSub_title())) {
                try {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(item.getSub_title_color()));
                    // The subtitle span covers the tail of the joined text, e.g. title "Hot" and
                    // subtitle "Games" give "HotGames" (length 8) and a span from 3 to 8.
                    spannableString.setSpan(colorSpan, text.length() - item.getSub_title().length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                }
            }
            holder.mTvTitle.setText(spannableString);
        }

        // item.getData() must not be null; an empty list gives zero pages and zero indicator dots.
        final int totalSize = item.getData().size();

        ViewGroup.LayoutParams layoutParams = holder.mViewPager.getLayoutParams();
        if (layoutParams != null) {
            int marginPx = ScreenUtil.dp2px(mContext, 60);
            int parentWidth = ScreenUtil.getScreenWidth(mContext) - marginPx;

            // The media area is the screen width minus 60dp, at 16:9; e.g. a 1080px screen at
            // density 3 gives 1080 - 180 = 900px wide and (int)(900 / 1.7777778) = 506px high.
            int parentHeight = (int) (parentWidth / 1.7777778f);//16:9

            //布局高度
            int height_px = 330;

            // Pager height is 330dp for the game rows plus the media height converted back to dp
            // plus 10px of spacing in dp, and that total is converted to px again; with the 506px
            // example this is roughly 330 + 169 + 3 dp.
            layoutParams.height = ScreenUtil.dp2px(mContext, (int) (height_px + SizeUtils.px2dp(mContext, parentHeight)+ SizeUtils.px2dp(mContext, 10f)));

            holder.mViewPager.setLayoutParams(layoutParams);
        }

        int columnSize = 3;
        // Ceiling division, so holder.columnSize ends up holding the page count: 7 games give 7 /
        // 3 = 2 plus 1 for the remainder, so 3 pages.
        holder.columnSize = totalSize % columnSize == 0 ? totalSize / columnSize : totalSize / columnSize + 1;

        // Pages from an earlier bind are dropped, because this holder may be reused for a
        // different block.
        holder.pageViewList.clear();
        int index = 0;
        // The games are sliced in order into groups of three, e.g. 7 games give [0,1,2], [3,4,5],
        // [6]; the inner break stops the last group short, and each group has at least one game,
        // which getPageView needs.
        for (int j = 0; j < holder.columnSize; j++) {
            List<MainHomePageDataVo.ImageDataBean> rowDataList = new ArrayList<>();
            for (int i = 0; i < columnSize; i++) {
                if (index < totalSize) {
                    rowDataList.add(item.getData().get(index));
                } else {
                    break;
                }
                index++;
            }
            View pageView = holder.getPageView(rowDataList);
            holder.pageViewList.add(pageView);
        }

        /* 指示器 */
        List<MainHomePageDataVo.ImageDataBean> firstDataList = new ArrayList<>();
        for (int j = 0; j < holder.columnSize; j++) {
            firstDataList.add(item.getData().get(j * columnSize));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mIndicatorRecyclerView.setLayoutManager(layoutManager);
        // One dot per page, with the first dot selected by default because the adapter starts at
        // position 0.
        final IndicatorAdapter indicatorAdapter = new IndicatorAdapter(holder.columnSize);
        holder.mIndicatorRecyclerView.setAdapter(indicatorAdapter);

        // A new adapter is created on each bind over the freshly rebuilt page list.
        DynamicPagerAdapter adapter = new DynamicPagerAdapter(holder.pageViewList);
        holder.mViewPager.setAdapter(adapter);

        holder.mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The modulo keeps the selected index within the dot count; for a plain pager the
                // position is already in range.
                indicatorAdapter.setPosition(position%holder.columnSize);
                indicatorAdapter.notifyDataSetChanged();
            }
        });

        // The offscreen limit equals the page count, so the ViewPager keeps every page attached
        // instead of destroying and recreating pages, including any video player, while swiping.
        holder.mViewPager.setOffscreenPageLimit(holder.pageViewList.size());

    }

    /**
     * RecyclerView adapter for the page dots: it holds one dot count and one selected index, and
     * draws every dot as an ImageView whose background is one of two shared drawables.
     */
    protected class IndicatorAdapter
            extends RecyclerView.Adapter {
        private int bannerSize;
        private int currentPosition = 0;
        private int indicatorMargin;
        private int indicatorSize = 6;
        private Drawable mSelectedDrawable;
        private Drawable mUnselectedDrawable;

        public IndicatorAdapter(int bannerSize) {
            this.bannerSize = bannerSize;
            this.indicatorMargin = SlideListWithMediaItemHolder.this.dp2px(4);
            // Both drawables are built once per adapter and shared by all dot views; the selected
            // one is a rectangle whose corner radius is half its side, so it renders round, and
            // the unselected one is an oval of the same size.
            if (mSelectedDrawable == null) {
                final GradientDrawable normalDrawable = new GradientDrawable();
                normalDrawable.setShape(GradientDrawable.RECTANGLE);
                normalDrawable.setColor(Color.parseColor("#1B9DFE"));
                normalDrawable.setSize(SlideListWithMediaItemHolder.this.dp2px(indicatorSize), SlideListWithMediaItemHolder.this.dp2px(indicatorSize));
                normalDrawable.setCornerRadius(SlideListWithMediaItemHolder.this.dp2px(indicatorSize) / 2);
                this.mSelectedDrawable = new LayerDrawable(new Drawable[]{
                        normalDrawable
                });
            }

            if (mUnselectedDrawable == null) {
                GradientDrawable normalDrawable = new GradientDrawable();
                normalDrawable.setShape(GradientDrawable.OVAL);
                normalDrawable.setColor(Color.parseColor("#232323"));
                normalDrawable.setSize(SlideListWithMediaItemHolder.this.dp2px(indicatorSize), SlideListWithMediaItemHolder.this.dp2px(indicatorSize));
                normalDrawable.setCornerRadius(SlideListWithMediaItemHolder.this.dp2px(indicatorSize) / 2);
                this.mUnselectedDrawable = new LayerDrawable(new Drawable[]{
                        normalDrawable
                });
            }
        }

        public void setPosition(int currentPosition){
            this.currentPosition = currentPosition;
        }

        /**
         * Changes the number of dots and rebinds all of them.
         */
        public void notifyIndicator(int bannerSize) {
            this.bannerSize = bannerSize;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            ImageView imageView = new ImageView(mContext);
            // Both sizes are WRAP_CONTENT (-2), so each dot's size comes from the intrinsic size
            // of its background drawable, 6dp square, with a 4dp margin on every side.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-2, -2);
            params.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
            imageView.setLayoutParams(params);
            return new RecyclerView.ViewHolder(imageView) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            Drawable itemDrawable = this.mUnselectedDrawable;
            // Only the dot whose index equals currentPosition gets the selected drawable; all
            // others get the unselected one.
            if (currentPosition == position) {
                itemDrawable = this.mSelectedDrawable;
            }
            imageView.setBackground(itemDrawable);
        }

        @Override
        public int getItemCount() {
            return this.bannerSize;
        }
    }

    /**
     * Uses the system display metrics rather than the holder's Context, which gives the same
     * result unless the context has its own display configuration.
     */
    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Builds the media header of a page from the game's video cover and video URL in three cases:
     * a cover and a video give a video player, a cover alone gives a rounded image, and anything
     * else gives the rounded placeholder image.
     */
    @SuppressLint("WrongConstant")
    private View createImageItemView(final MainHomePageDataVo.ImageDataBean rowData) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_game_top_image, null);
        final ImageView mBigImage = (ImageView) view.findViewById(R.id.big_image);
        FrameLayout mFlGameVideo = (FrameLayout) view.findViewById(R.id.fl_game_video);
        //有视频有封面
        if (!TextUtils.isEmpty(rowData.getVideo_pic()) && !TextUtils.isEmpty(rowData.getVideo_url())) {
            mFlGameVideo.setVisibility(View.VISIBLE);
            mBigImage.setVisibility(View.GONE);

            // The frame is emptied before adding the player, so it only ever holds one player.
            mFlGameVideo.removeAllViews();
            mFlGameVideo.addView(createMiniVideoView(mContext, rowData.getVideo_pic(), rowData.getVideo_url()));

        }
        //有封面无视频
        else if (!TextUtils.isEmpty(rowData.getVideo_pic()) && TextUtils.isEmpty(rowData.getVideo_url())) {
            mBigImage.setVisibility(View.VISIBLE);
            mFlGameVideo.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(rowData.getVideo_pic())
                    .asBitmap()
                    .placeholder(R.mipmap.img_placeholder_v_2)
                    .error(R.mipmap.img_placeholder_v_2)
                    .transform(new GlideRoundTransformNew(mContext, ScreenUtil.dp2px(mContext, 5)))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // The cast assumes big_image sits inside a RelativeLayout in
                            // item_game_top_image, otherwise it throws a ClassCastException; the
                            // image is then sized to the same 16:9 box as the video player.
                            if (resource != null && mBigImage.getLayoutParams() != null) {
                                mBigImage.setImageBitmap(resource);
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBigImage.getLayoutParams();
                                int marginPx = ScreenUtil.dp2px(mContext, 60);
                                int parentWidth = ScreenUtil.getScreenWidth(mContext) - marginPx;
                                int parentHeight = (int) (parentWidth / 1.7777778f);//16:9

                                layoutParams.width = parentWidth;
                                layoutParams.height = parentHeight;

                                mBigImage.setLayoutParams(layoutParams);
                            }

                        }
                    });
        }
        //无视频无封面
        else {
            mFlGameVideo.setVisibility(View.GONE);
            mBigImage.setVisibility(View.VISIBLE);

            // The placeholder resource itself is loaded, so the fallback also gets the rounded
            // corners and the 16:9 sizing in the callback.
            Glide.with(mContext)
                    .load(R.mipmap.img_placeholder_v_2)
                    .asBitmap()
                    .placeholder(R.mipmap.img_placeholder_v_2)
                    .error(R.mipmap.img_placeholder_v_2)
                    .transform(new GlideRoundTransformNew(mContext, ScreenUtil.dp2px(mContext, 5)))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            if (resource != null && mBigImage.getLayoutParams() != null) {
                                mBigImage.setImageBitmap(resource);
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBigImage.getLayoutParams();
                                int marginPx = ScreenUtil.dp2px(mContext, 60);
                                int parentWidth = ScreenUtil.getScreenWidth(mContext) - marginPx;
                                int parentHeight = (int) (parentWidth / 1.7777778f);//16:9

                                layoutParams.width = parentWidth;
                                layoutParams.height = parentHeight;

                                mBigImage.setLayoutParams(layoutParams);
                            }

                        }
                    });
        }

        // The click goes only on the image view, so in the video case taps go to the player;
        // nothing happens when no fragment is attached.
        mBigImage.setOnClickListener(v -> {
            if (_mFragment != null) {
                _mFragment.goGameDetail(rowData.getGameid(), rowData.getGame_type());
            }
        });
        return view;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_jx_popularity_layout;
    }

    /**
     * Each game row gets its own MainGameNormalItemHolder; the fragment is handed over in the
     * param map under tag_fragment, and initViewHolder must run before onBindViewHolder so the row
     * can reach it.
     */
    private View createGameItemView(MainHomePageDataVo.ImageDataBean gameBean) {
        View itemRootView = LayoutInflater.from(mContext).inflate(R.layout.item_game_normal, null);
        MainGameNormalItemHolder.ViewHolder gameNormalHolder = new MainGameNormalItemHolder.ViewHolder(itemRootView);
        MainGameNormalItemHolder gameNormalItemHolder = new MainGameNormalItemHolder(mContext, 50);
        HashMap<Integer, Object> paramMap = new HashMap<>();
        paramMap.put(R.id.tag_fragment, _mFragment);
        gameNormalItemHolder.initViewHolder(gameNormalHolder, paramMap);

        gameNormalItemHolder.onBindViewHolder(gameNormalHolder, gameBean);

        return itemRootView;
    }

    /**
     * Holds the pager, dots and title views along with the pages built for the current bind;
     * columnSize is the page count set in onBindViewHolder.
     */
    public class ViewHolder
            extends AbsHolder {

        private RecyclerView mIndicatorRecyclerView;
        private ViewPager mViewPager;
        private TextView mTvTitle;

        /**
         * Owned by the holder and shared with DynamicPagerAdapter, which reads this same list.
         */
        private List<View> pageViewList = new ArrayList<>();
        private int columnSize;

        public ViewHolder(View itemView) {
            super(itemView);

            mIndicatorRecyclerView = (RecyclerView) findViewById(R.id.indicator_recycler_view);
            mViewPager = (ViewPager) findViewById(R.id.view_pager);
            mTvTitle = (TextView) findViewById(com.quavizo.app.core.R.id.tv_title);
        }

        /**
         * 一页：首个游戏的视频或图片，下面是本页的游戏条目
         */
        @SuppressLint("WrongConstant")
        protected View getPageView(List<MainHomePageDataVo.ImageDataBean> items) {
            final LinearLayout mLinearLayout = new LinearLayout(mContext);
            mLinearLayout.setOrientation(LinearLayout.VERTICAL);
            mLinearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            mLinearLayout.removeAllViews();
            // items must not be empty; the first game appears twice, once as the media header and
            // again as the first game row below it.
            mLinearLayout.addView(createImageItemView(items.get(0)));

            for (int j = 0; j < items.size(); j++) {
                View gameItemView = createGameItemView(items.get(j));
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(-1, -2);
                itemParams.gravity = Gravity.CENTER;

                mLinearLayout.addView(gameItemView, itemParams);
            }

            return mLinearLayout;

        }
    }

    /**
     * Serves pre-built page views from a list instead of inflating pages per position; each page's
     * object key is the view itself.
     */
    private class DynamicPagerAdapter extends PagerAdapter {

        private List<View> pageViews;
        private Map<Integer, View> mMap;
        /**
         * Flag for getItemPosition: 1 after notifyDataSetChanged, so every page is reported as
         * removed and re-instantiated; instantiateItem sets it back to 0.
         */
        private int Tag = 0;

        public DynamicPagerAdapter(List<View> pageViews) {
            this.pageViews = pageViews;
            mMap = new HashMap<>();
        }

        @Override
        public int getCount() {
            return pageViews == null ? 0 : pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity check, which works because instantiateItem returns the page view itself as
            // its key.
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            if (Tag == 0) {
                return POSITION_UNCHANGED;
            }
            return POSITION_NONE;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            // mMap tracks the page views currently attached to the container, keyed by position.
            mMap.remove(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Tag = 0;
            // The same view object is reused for a position, so it must not already have a parent
            // when the pager adds it again.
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
     * Creates a video player in the same 16:9 box as the cover image, clipped to 5dp rounded
     * corners by its outline.
     */
    private View createMiniVideoView(Context context, String picUrl, String url) {
        int marginPx = ScreenUtil.dp2px(context, 60);
        int parentWidth = ScreenUtil.getScreenWidth(context) - marginPx;
        int parentHeight = (int) (parentWidth / 1.7777778f);//16:9
        final JzvdStdVolumeAfterFullscreen jzvdStd = new JzvdStdVolumeAfterFullscreen(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(parentWidth, parentHeight);
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        jzvdStd.setLayoutParams(layoutParams);

        //设置圆角
        jzvdStd.setClipToOutline(true);
        jzvdStd.setOutlineProvider(new ViewOutlineProvider() {

            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ScreenUtil.dp2px(context, 5));
            }
        });

        // With an empty URL the player is returned without a thumbnail or source.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(picUrl)
                    .asBitmap()
                    .placeholder(R.mipmap.img_placeholder_v_2)
                    .transform(new GlideRoundTransformNew(context, ScreenUtil.dp2px(context, 5)))
                    .into(jzvdStd.thumbImageView);
            Logger.e("视频链接：" + url);
            //使用缓存代理处理视频链接
            String proxyUrl = App.getProxy(context).getProxyUrl(url);
            Logger.e("视频链接(proxyUrl)：" + proxyUrl);

            // Jzvd.setMediaInterface is a static setting, so it applies to Jzvd players in
            // general, not only this one.
            Jzvd.setMediaInterface(new JZExoPlayer());
            jzvdStd.setUp(proxyUrl, "", 1);
        }

        return jzvdStd;
    }

}
