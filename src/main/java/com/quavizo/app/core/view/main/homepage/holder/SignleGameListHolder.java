/*
 * Binds one home-page section made of a heading, an optional description, an optional "more" link
 * and a ViewPager of game cards. The heading joins a title and a subtitle into one string and
 * colors each part with its own span. A small indicator below the pager divides a 26dp track into
 * one segment per page and moves that segment on each page selection. MyAdapter inflates one card
 * per ImageDataBean: a rounded banner, icon, name, up to three label chips or a summary line, a
 * first-release tag or a play count, and a discount badge chosen from showDiscount, the discount
 * values and selected_game. Tapping a card passes its game id and type to the host fragment's
 * goGameDetail.
 */
package com.quavizo.app.core.view.main.homepage.holder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.flexbox.FlexboxLayout;
import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.BaseItemHolder;
import com.quavizo.app.core.data.model.game.new0809.MainHomePageDataVo;
import com.quavizo.app.core.tool.ScreenUtil;
import com.quavizo.app.core.view.main.homepage.holderbean.SignleGameListHolderBean;
import com.quavizo.app.glide.GlideRoundTransformNew;
import com.quavizo.app.glide.GlideUtils;
import com.quavizo.app.utils.CommonUtils;
import com.zszyysc.game.R;

import java.util.List;

public class SignleGameListHolder extends BaseItemHolder<SignleGameListHolderBean, SignleGameListHolder.ViewHolder> {

    public SignleGameListHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_main_signle_game_list;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, SignleGameListHolderBean data) {
        MainHomePageDataVo.DateBean dateBean = data.getData();
        // The title view is hidden only when both parts are empty; otherwise the non-empty parts
        // are joined into one string so each can be colored separately.
        if (TextUtils.isEmpty(dateBean.getTitle())&&TextUtils.isEmpty(dateBean.getSub_title())){
            holder.mTvTitle.setVisibility(View.GONE);
        }else {
            holder.mTvTitle.setVisibility(View.VISIBLE);

            String title = "";
            if (!TextUtils.isEmpty(dateBean.getTitle())){
                title += dateBean.getTitle();
            }
            if (!TextUtils.isEmpty(dateBean.getSub_title())){
                title += dateBean.getSub_title();
            }
            SpannableString spannableString = new SpannableString(title);
            // The title always starts the string, so its span is [0, title length). If parseColor
            // throws, the exception is swallowed and the title keeps the view's default color.
            if (!TextUtils.isEmpty(dateBean.getTitle())&&!TextUtils.isEmpty(dateBean.getTitle_color())){
                try {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(dateBean.getTitle_color())),0,dateBean.getTitle().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }catch(Exception e){

                }
            }
            if (!TextUtils.isEmpty(dateBean.getSub_title())&&!TextUtils.isEmpty(dateBean.getSub_title_color())){
                try {
                    // The subtitle is always the tail of the string, so its span starts at total
                    // length minus subtitle length; for example title "New" and subtitle "Games"
                    // give 8 characters and a span of [3, 8).
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(dateBean.getSub_title_color())),title.length()-dateBean.getSub_title().length(),title.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }catch(Exception e){

                }
            }
            holder.mTvTitle.setText(spannableString);
        }
        if (!TextUtils.isEmpty(dateBean.getDescription())){
            holder.mTvDescription.setVisibility(View.VISIBLE);
            holder.mTvDescription.setText(dateBean.getDescription());
        }else {
            holder.mTvDescription.setVisibility(View.GONE);
        }
        if (dateBean.getAdditional_data()!=null&&dateBean.getAdditional_data().size()>0){
            holder.mTvMore.setVisibility(View.VISIBLE);
            // Only the first additional-data entry is used, for the link's text, its color and its
            // jump target.
            holder.mTvMore.setText(dateBean.getAdditional_data().get(0).getTitle());
            try{
                // The color is set only when one is given, so a view that is bound again keeps
                // whatever color it was last given.
                if(!TextUtils.isEmpty(dateBean.getAdditional_data().get(0).getTitle_color())){
                    holder.mTvMore.setTextColor(Color.parseColor(dateBean.getAdditional_data().get(0).getTitle_color()));
                }
            }catch(Exception e){

            }
            holder.mTvMore.setOnClickListener(v -> {
                // The entry is read from the list when the link is clicked, not when it is bound.
                appJump(dateBean.getAdditional_data().get(0).getPage_type(),dateBean.getAdditional_data().get(0).getParam());
            });
        }else {
            holder.mTvMore.setVisibility(View.GONE);
        }
        // A new adapter is built on every bind, so the pages always match the current section
        // data.
        MyAdapter fxAdapter = new MyAdapter(mContext,dateBean.getData());
        holder.mViewPager.setAdapter(fxAdapter);
        // The offscreen limit equals the page count, so once a page's view is created it is kept
        // while the user swipes instead of being destroyed and inflated again.
        holder.mViewPager.setOffscreenPageLimit(dateBean.getData().size());
        holder.mViewPager.setCurrentItem(0);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mViewProgress.getLayoutParams();
        // The 26dp track is converted to pixels first and then integer-divided by the page count;
        // at density 3 with 4 pages that is 78 / 4 = 19px. The margin is reset to 0 to match page
        // 0 selected just above.
        layoutParams.width = ScreenUtil.dp2px(mContext,26)/dateBean.getData().size();
        layoutParams.leftMargin = 0;
        holder.mViewProgress.setLayoutParams(layoutParams);

        // The listener keeps the same layoutParams object that the indicator holds and changes its
        // margin in place on each selection.
        holder.mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The offset is worked out in dp as a float before conversion; with 4 pages, page
                // 2 gives 26 / 4 * 2 = 13dp.
                layoutParams.leftMargin = ScreenUtil.dp2px(mContext,26f/dateBean.getData().size()*position);
                holder.mViewProgress.setLayoutParams(layoutParams);
            }
        });

        // The indicator is shown only when there is more than one page to move between.
        if (dateBean.getData().size()>1){
            holder.mLlProgress.setVisibility(View.VISIBLE);
        }else{
            holder.mLlProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Converts using the system display metrics, not the holder's context.
     */
    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Builds one label chip: grey 9.5sp text on a white background with 2dp corners, a 0.5dp grey
     * border and 4dp by 2dp padding.
     */
    private View createLabelView(String label) {
        TextView textView = new TextView(mContext);
        textView.setText(label);
        textView.setIncludeFontPadding(false);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTextSize(9.5f);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(ScreenUtil.dp2px(mContext,2));
        gradientDrawable.setColor(Color.parseColor("#FFFFFF"));
        gradientDrawable.setStroke(ScreenUtil.dp2px(mContext,0.5f),Color.parseColor("#9E9E9E"));
        textView.setBackground(gradientDrawable);
        textView.setPadding(ScreenUtil.dp2px(mContext,4),ScreenUtil.dp2px(mContext,2),ScreenUtil.dp2px(mContext,4),ScreenUtil.dp2px(mContext,2));
        return textView;
    }

    public class ViewHolder extends AbsHolder{

        private ViewPager mViewPager;
        private TextView mTvTitle;
        private TextView mTvDescription;
        private TextView mTvMore;

        private LinearLayout mLlProgress;
        private View mViewProgress;

        public ViewHolder(View view) {
            super(view);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvMore = view.findViewById(R.id.tv_more);
            mTvDescription = view.findViewById(R.id.tv_description);
            mViewPager = view.findViewById(R.id.viewPager);
            mLlProgress = findViewById(R.id.ll_progress);
            mViewProgress = findViewById(R.id.view_progress);
        }
    }


    /**
     * Pager adapter over the section's game list. Each page's root view is also the key object
     * returned by instantiateItem, so isViewFromObject only needs an identity check.
     */
    public class MyAdapter extends PagerAdapter {

        private Context context;
        private List<MainHomePageDataVo.ImageDataBean> list;

        public MyAdapter(Context context, List<MainHomePageDataVo.ImageDataBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MainHomePageDataVo.ImageDataBean bean = list.get(position);
            // The card is inflated with no parent; it is attached to the container at the end of
            // instantiateItem.
            View view = View.inflate(context, R.layout.item_main_signle_game_item, null);

            ImageView mIvImage = view.findViewById(R.id.iv_image);
            ImageView gameIconIV = view.findViewById(R.id.gameIconIV);
            TextView tvGameName = view.findViewById(R.id.tv_game_name);
            TextView tvInfoMiddle = view.findViewById(R.id.tv_info_middle);
            FlexboxLayout flexBoxLayout = view.findViewById(R.id.flex_box_layout);
            TextView tvInfoBottom = view.findViewById(R.id.tv_info_bottom);
            TextView tvFirstTag = view.findViewById(R.id.tv_game_first_tag);
            TextView tvSuffix = view.findViewById(R.id.tv_game_suffix);
            TextView tvPlayCount = view.findViewById(R.id.tv_play_count);

            /* ---------折扣---------- */
            LinearLayout mLlDiscount2 = view.findViewById(R.id.ll_discount_1);
            LinearLayout mLlDiscount3 = view.findViewById(R.id.ll_discount_2);
            LinearLayout mLlPlay = view.findViewById(R.id.ll_discount_3);

            TextView mTvDiscount2 = view.findViewById(R.id.tv_discount_1);
            TextView mTvDiscount3 = view.findViewById(R.id.tv_discount_2);


            ViewGroup.LayoutParams layoutParams = mIvImage.getLayoutParams();
            // The banner is the screen width minus 60dp, with its height in a 750:442 ratio; a
            // 1080px screen at density 3 gives a width of 900 and a height of 900 * 442 / 750 =
            // 530 after integer division.
            layoutParams.width= ScreenUtil.getScreenWidth(mContext)-ScreenUtil.dp2px(mContext,60);
            layoutParams.height= layoutParams.width*442/750;
            mIvImage.setLayoutParams(layoutParams);

            // The bitmap goes to a SimpleTarget rather than straight into the ImageView, so the
            // placeholder, the result and the error drawable are each set by hand in the callbacks
            // below; GlideRoundTransformNew is applied with the value 10.
            Glide.with(mContext).load(bean.getVideo_pic()).asBitmap().placeholder(R.mipmap.img_placeholder_v_2).error(R.mipmap.img_placeholder_v_2).transform(new GlideRoundTransformNew(mContext,10)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    mIvImage.setImageBitmap(resource);
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    mIvImage.setImageDrawable(placeholder);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    mIvImage.setImageDrawable(errorDrawable);
                }
            });

            view.setOnClickListener(v -> {
                // A click does nothing while no fragment is attached to the holder.
                if (_mFragment!=null){
                    _mFragment.goGameDetail(bean.getGameid(),bean.getGame_type());
                }

            });

            GlideUtils.loadGameIcon(mContext, bean.getGameicon(), gameIconIV);
            tvGameName.setText(bean.getGamename());
            boolean isLabelVisible = false;
            // The chip container is cleared and reset to visible, and the summary hidden, before
            // the label and summary branches decide what to show.
            flexBoxLayout.removeAllViews();
            flexBoxLayout.setVisibility(View.VISIBLE);
            tvInfoBottom.setVisibility(View.GONE);
            if (bean.getLabels() != null && !bean.getLabels().isEmpty()) {
                List<String> labels = bean.getLabels();
                // At most the first three labels become chips.
                if (bean.getLabels().size() > 3) {
                    labels = bean.getLabels().subList(0, 3);
                }
                for (String label : labels) {
                    View v = createLabelView(label);
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The 4dp gap after each chip is computed from the screen density.
                    params.rightMargin = (int) (4 * ScreenUtil.getScreenDensity(mContext));
                    flexBoxLayout.addView(v, params);
                }
                isLabelVisible = true;
            } else {
                // With no labels, the summary line takes the place of the chips, and the chip
                // container is hidden just below.
                tvInfoBottom.setVisibility(View.VISIBLE);
                tvInfoBottom.setText(bean.getGame_summary());
            }
            if (!isLabelVisible) {
                flexBoxLayout.setVisibility(View.GONE);
            }
            tvFirstTag.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(bean.getOtherGameName())) {
                tvSuffix.setVisibility(View.VISIBLE);
                tvSuffix.setText(bean.getOtherGameName());
            }else{
                tvSuffix.setVisibility(View.GONE);
            }

            // An is_first value of 1 shows the first-release tag and leaves the play count as
            // inflated. Any other value shows the play count only when it is positive, formatted
            // by CommonUtils with a fixed suffix.
            if (bean.getIs_first()==1) {
                tvFirstTag.setVisibility(View.VISIBLE);
            } else {
                tvFirstTag.setVisibility(View.GONE);
                if (bean.getPlay_count()>0){
                    tvPlayCount.setVisibility(View.VISIBLE);
                    tvPlayCount.setText(CommonUtils.formatNumberType2(bean.getPlay_count())+"人玩过");
                }else{
                    tvPlayCount.setVisibility(View.GONE);
                }
            }
            tvInfoMiddle.setVisibility(View.VISIBLE);
            tvInfoMiddle.setTextColor(Color.parseColor("#999999"));
            tvInfoMiddle.setText(bean.getGenre_str());


            /* ------------折扣------------- */
            int showDiscountType = bean.showDiscount();
            // showDiscount 1 reads getDiscount and 2 reads getFlash_discount. A value of 0 or
            // less, or 10 or more, counts as no discount: a selected game (selected_game 1) then
            // shows only ll_discount_2, and any other game hides all three layouts. A value
            // strictly between 0 and 10 shows ll_discount_3 with mTvDiscount3 for a selected game,
            // or ll_discount_1 with mTvDiscount2 otherwise; for example a discount of 7 with
            // selected_game 0 shows "7" in ll_discount_1.
            if (showDiscountType == 1 || showDiscountType == 2) {
                if (showDiscountType == 1) {
                    if (bean.getDiscount()<=0||bean.getDiscount()>=10){
                        if (bean.getSelected_game() == 1){
                            mLlDiscount2.setVisibility(View.GONE);
                            mLlDiscount3.setVisibility(View.VISIBLE);
                            mLlPlay.setVisibility(View.GONE);
                        }else{
                            mLlDiscount2.setVisibility(View.GONE);
                            mLlDiscount3.setVisibility(View.GONE);
                            mLlPlay.setVisibility(View.GONE);
                        }
                    }else {
                        if (bean.getSelected_game() == 1){
                            mLlDiscount2.setVisibility(View.GONE);
                            mLlDiscount3.setVisibility(View.GONE);
                            mLlPlay.setVisibility(View.VISIBLE);
                            mTvDiscount3.setText(String.valueOf(bean.getDiscount()));
                        }else{
                            mLlDiscount2.setVisibility(View.VISIBLE);
                            mLlDiscount3.setVisibility(View.GONE);
                            mLlPlay.setVisibility(View.GONE);
                            mTvDiscount2.setText(String.valueOf(bean.getDiscount()));
                        }
                    }
                } else if (showDiscountType == 2) {
                    if (bean.getFlash_discount()<=0||bean.getFlash_discount()>=10){
                        if (bean.getSelected_game() == 1){
                            mLlDiscount2.setVisibility(View.GONE);
                            mLlDiscount3.setVisibility(View.VISIBLE);
                            mLlPlay.setVisibility(View.GONE);
                        }else{
                            mLlDiscount2.setVisibility(View.GONE);
                            mLlDiscount3.setVisibility(View.GONE);
                            mLlPlay.setVisibility(View.GONE);
                        }
                    }else {
                        if (bean.getSelected_game() == 1) {
                            mLlDiscount2.setVisibility(View.GONE);
                            mLlDiscount3.setVisibility(View.GONE);
                            mLlPlay.setVisibility(View.VISIBLE);
                            mTvDiscount3.setText(String.valueOf(bean.getFlash_discount()));
                        }else{
                            mLlDiscount2.setVisibility(View.VISIBLE);
                            mLlDiscount3.setVisibility(View.GONE);
                            mLlPlay.setVisibility(View.GONE);
                            mTvDiscount2.setText(String.valueOf(bean.getFlash_discount()));
                        }
                    }
                }
            }else {
                // Any other showDiscount value is handled like a missing discount.
                if (bean.getSelected_game() == 1) {
                    mLlDiscount2.setVisibility(View.GONE);
                    mLlDiscount3.setVisibility(View.VISIBLE);
                    mLlPlay.setVisibility(View.GONE);
                } else {
                    mLlDiscount2.setVisibility(View.GONE);
                    mLlDiscount3.setVisibility(View.GONE);
                    mLlPlay.setVisibility(View.GONE);
                }
            }


            // The page must be added to the container before it is returned; destroyItem removes
            // that same view.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
