/*
 * Binds a home-page section made of a colored heading, an optional action text and a row of small
 * game cards, one per ImageDataBean, that is rebuilt on every bind. createItemView fills each card
 * with the online date as MM-dd, a coupon marker when the coupon amount is positive, and a status
 * line. The status line is chosen from the online date, the game type, the first label or the
 * discount. It also sets the icon, the name and an optional alternate name. Tapping a card passes
 * its game id and type to the host fragment's goGameDetail.
 */
package com.quavizo.app.core.view.main.homepage.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.BaseItemHolder;
import com.quavizo.app.core.data.model.game.new0809.MainHomePageDataVo;
import com.quavizo.app.core.tool.ScreenUtil;
import com.quavizo.app.core.view.main.homepage.holderbean.SingleRowSlideGameListHolderBean;
import com.quavizo.app.glide.GlideUtils;
import com.quavizo.app.utils.CommonUtils;
import com.zszyysc.game.R;

public class SingleRowSlideGameListItemHolder extends  BaseItemHolder<SingleRowSlideGameListHolderBean, SingleRowSlideGameListItemHolder.ViewHolder> {

    public SingleRowSlideGameListItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_main_page_style_1;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, SingleRowSlideGameListHolderBean data) {
        MainHomePageDataVo.DateBean dateBean = data.getData();
        if (TextUtils.isEmpty(dateBean.getTitle())&&TextUtils.isEmpty(dateBean.getSub_title())){
            // INVISIBLE rather than GONE, so the empty heading still takes up its space in the
            // layout.
            holder.mTvTitle.setVisibility(View.INVISIBLE);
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
            // The title is colored whenever it is present, even with no color given. If parseColor
            // throws, the exception is swallowed and that part stays uncolored.
            if (!TextUtils.isEmpty(dateBean.getTitle())){
                try {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(dateBean.getTitle_color())),0,dateBean.getTitle().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }catch(Exception e){

                }
            }
            if (!TextUtils.isEmpty(dateBean.getSub_title())){
                try {
                    // The subtitle is always the end of the joined string, so its span runs from
                    // total length minus subtitle length to the end.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(dateBean.getSub_title_color())),title.length()-dateBean.getSub_title().length(),title.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }catch(Exception e){

                }
            }
            holder.mTvTitle.setText(spannableString);
        }
        if (dateBean.getAdditional_data()!=null&&dateBean.getAdditional_data().size()>0){
            holder.mTvAction.setVisibility(View.VISIBLE);
            // The image action is hidden in both branches; only the text action is ever shown.
            holder.mIvAction.setVisibility(View.GONE);
            holder.mTvAction.setText(dateBean.getAdditional_data().get(0).getTitle());
            holder.mTvAction.setOnClickListener(v -> {
                appJump(dateBean.getAdditional_data().get(0).getPage_type(),dateBean.getAdditional_data().get(0).getParam());
            });
        }else {
            holder.mTvAction.setVisibility(View.GONE);
            holder.mIvAction.setVisibility(View.GONE);
        }
        // The row is cleared first so cards from an earlier bind are not added again. Each card is
        // the screen width divided by 3.6, for example 1080 / 3.6 = 300px, so about three and a
        // half cards fit across the screen.
        holder.mLlContainer.removeAllViews();
        for (MainHomePageDataVo.ImageDataBean bean:dateBean.getData()){
            View itemView = createItemView(bean);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (ScreenUtil.getScreenWidth(mContext)/3.6f), LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.mLlContainer.addView(itemView,layoutParams);
        }
    }

    private View createItemView(MainHomePageDataVo.ImageDataBean bean){
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_page_new_game, null);

        TextView tvDate = view.findViewById(R.id.tv_date);
        TextView tvCoupon = view.findViewById(R.id.tv_coupon);
        TextView tvOnlineText = view.findViewById(R.id.tv_online_text);
        ImageView ivGameIcon = view.findViewById(R.id.iv_game_icon);
        TextView ivGameTag = view.findViewById(R.id.iv_game_tag);
        TextView tvGameName = view.findViewById(R.id.tv_game_name);
        TextView tvOtherName = view.findViewById(R.id.tv_other_name);

        // online_time is multiplied by 1000L to turn seconds into milliseconds as a long, so the
        // product does not overflow an int.
        tvDate.setText(CommonUtils.formatTimeStamp(bean.getOnline_time()*1000L, "MM-dd"));
        tvCoupon.setVisibility(bean.getCoupon_amount()>0?View.VISIBLE:View.GONE);
        // When the helper returns 0, a fixed first-release text is used; otherwise the text
        // depends on the game type.
        if (CommonUtils.isTodayOrTomorrow(bean.getOnline_time()*1000L)==0){
            tvOnlineText.setText("今日首发");
        }else {
            // Game type 1 shows the first label, or a fixed fallback text when there are no
            // labels.
            if (bean.getGame_type()==1){
                /**
                 * 运营标签
                 */
                if (bean.getLabels()!=null&&bean.getLabels().size()>0){
                    tvOnlineText.setText(bean.getLabels().get(0));
                }else {
                    tvOnlineText.setText("品质新游");
                }
            }else if (bean.getGame_type()==2){
                /**
                 * 折扣
                 */
                int showDiscountType = bean.showDiscount();
                // Game type 2 shows the fallback text when the chosen discount equals 10,
                // otherwise the value with a fixed suffix. Other showDiscount values and other
                // game types leave the text as inflated, and a fresh view is inflated for each
                // card.
                if (showDiscountType==1||showDiscountType==2){
                    if (showDiscountType==1){
                        if (bean.getDiscount()==10){
                            tvOnlineText.setText("品质新游");
                        }else {
                            tvOnlineText.setText(bean.getDiscount()+"折");
                        }
                    }else if (showDiscountType==2){
                        if (bean.getFlash_discount()==10){
                            tvOnlineText.setText("品质新游");
                        }else {
                            tvOnlineText.setText(bean.getFlash_discount()+"折");
                        }
                    }
                }

            }
        }
        GlideUtils.loadRoundImage(mContext,bean.getGameicon(),ivGameIcon);
        // The game tag is always hidden on these cards.
        ivGameTag.setVisibility(View.GONE);
        tvGameName.setText(bean.getGamename());
        if (!TextUtils.isEmpty(bean.getOtherGameName())){
            tvOtherName.setVisibility(View.VISIBLE);
            tvOtherName.setText(bean.getOtherGameName());
        }else {
            tvOtherName.setVisibility(View.GONE);
        }
        view.setOnClickListener(v -> {
            // A click does nothing while no fragment is attached to the holder.
            if (_mFragment!=null){
                _mFragment.goGameDetail(bean.getGameid(),bean.getGame_type());
            }
        });
        return view;
    }

    public class ViewHolder extends AbsHolder {

        private TextView mTvTitle;
        private ImageView mIvAction;
        private TextView mTvAction;

        private LinearLayout mLlContainer;

        public ViewHolder(View view) {
            super(view);
            mTvTitle = findViewById(R.id.tv_title);
            mIvAction = findViewById(R.id.iv_action);
            mTvAction = findViewById(R.id.tv_action);
            mLlContainer = findViewById(R.id.ll_container);
        }
    }
}
