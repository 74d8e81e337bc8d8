/*
 * Fills one list row from a GameInfoVo: icon, name, optional suffix, first-release tag, play
 * count, genre, up to three bordered labels or a summary fallback, and at most one of three
 * discount badges. initViewHolder copies host objects into the row's view tags and reads the
 * fragments back from them. It should run before a click so that the row can open game detail.
 * Each click also reports every event id on the item to the statistics API, with the item's game
 * type and position. The name's maximum width is recomputed on every bind from 240dp minus
 * leftSidleWidthDP.
 */
package com.quavizo.app.core.view.main.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.quavizo.app.base.BaseFragment;
import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.AbsItemHolder;
import com.quavizo.app.core.data.model.game.GameInfoVo;
import com.quavizo.app.core.tool.ScreenUtil;
import com.quavizo.app.glide.GlideUtils;
import com.quavizo.app.network.statistics.JiuYaoStatisticsApi;
import com.quavizo.app.utils.CommonUtils;
import com.zszyysc.game.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Gives its base the layout id and the ViewHolder factory, and sets every view state on each
 * onBindViewHolder call, so a recycled row keeps nothing from its previous item.
 */
public class OtherGameNormalItemHolder extends AbsItemHolder<GameInfoVo, OtherGameNormalItemHolder.ViewHolder> {

    /**
     * Read from the R.id.tag_sub_fragment view tag in initViewHolder.
     */
    private BaseFragment _mSubFragment;
    //左侧占用宽度(dp)，从游戏名最大宽度中扣除
    public int leftSidleWidthDP;
    /**
     * Width in dp, recomputed at each bind; for example leftSidleWidthDP 60 gives 180dp, which is
     * converted to px as the last step of the bind.
     */
    private int maxGameNameTextLength;
    /**
     * Only the boolean constructor sets this; the other two constructors pass false.
     */
    private boolean isAddBigPic;

    /**
     * Captured once at construction. The label margin in the bind reads the density again instead
     * of using this field.
     */
    private float density;
    protected List<String> colorList;

    /**
     * Cycles through colorList by wrapping the position. With 5 colours, position 7 gives index 2.
     * An empty list throws ArithmeticException from the modulo, and a negative position fails in
     * get.
     */
    public String getColor(int position) {
        if (position < colorList.size()) {
            return colorList.get(position);
        } else {
            int newPosition = position % colorList.size();
            return colorList.get(newPosition);
        }
    }

    /**
     * leftSidleWidthDP stays 0 here, so the game name may use the full 240dp.
     */
    public OtherGameNormalItemHolder(Context context) {
        this(context, false);
    }

    /**
     * Chains to the boolean constructor first, then sets the left width that each bind subtracts
     * from 240dp.
     */
    public OtherGameNormalItemHolder(Context context, int leftSidleWidthDP) {
        this(context, false);
        this.leftSidleWidthDP = leftSidleWidthDP;
    }

    /**
     * mContext is used only after super(context), which sets it up for the density and colour
     * lookups.
     */
    public OtherGameNormalItemHolder(Context context, boolean isAddBigPic) {
        super(context);
        this.isAddBigPic = isAddBigPic;
        density = ScreenUtil.getScreenDensity(mContext);
        colorList = Arrays.asList(mContext.getResources().getStringArray(R.array.color_list));

    }

    @Override
    public ViewHolder createViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_normal_other;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GameInfoVo data) {
        // Done on every bind, so a new value written to the public leftSidleWidthDP applies from
        // the next bind.
        maxGameNameTextLength = 240 - leftSidleWidthDP;

        GlideUtils.loadGameIcon(mContext, data.getGameicon(), holder.mGameIconIV);

        final int gameType = data.getGame_type();

        holder.mLlRootview.setVisibility(View.VISIBLE);
        // The listener is replaced on every bind, so it always captures this row's current data
        // and game type.
        holder.mLlRootview.setOnClickListener(view -> {
            // _mFragment stays null if initViewHolder was never called or the tag is missing; the
            // click then only sends statistics.
            if (_mFragment != null) {
                _mFragment.goGameDetail(data.getGameid(), gameType);
            }

            // Every event id is sent with the same position. A game type outside 1 to 4 sends
            // nothing.
            int position = data.getEventPosition();
            List<Integer> eventList = data.getEventList();
            if (eventList != null && eventList.size() > 0) {
                for (Integer eventId : eventList) {
                    if (gameType == 1) {
                        JiuYaoStatisticsApi.getInstance().eventStatistics(1, eventId, position);
                        continue;
                    }
                    if (gameType == 2) {
                        JiuYaoStatisticsApi.getInstance().eventStatistics(2, eventId, position);
                        continue;
                    }
                    if (gameType == 3) {
                        JiuYaoStatisticsApi.getInstance().eventStatistics(3, eventId, position);
                        continue;
                    }
                    if (gameType == 4) {
                        JiuYaoStatisticsApi.getInstance().eventStatistics(4, eventId, position);
                        continue;
                    }
                }
            }
        });

        String gameName = data.getGamename();
        holder.mTvGameName.setText(gameName);

        // Recycled rows still hold the label views from their previous item, so they are cleared
        // before new ones are added.
        holder.mFlexBoxLayout.removeAllViews();
        holder.mFlexBoxLayout.setVisibility(View.VISIBLE);
        // Starts hidden; only the no-label branch shows the summary.
        holder.mTvInfoBottom.setVisibility(View.GONE);
        boolean existLabels = false;
        if (data.getLabels() != null && !data.getLabels().isEmpty()) {
            existLabels = true;
            // Takes at most the first three labels; subList is a view over the item's own list.
            List<String> labels = data.getLabels().size() > 3 ? data.getLabels().subList(0, 3) : data.getLabels();
            for (String s : labels) {
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT
                );
                // A 4dp gap after each label, in px.
                layoutParams.rightMargin = (int) (ScreenUtil.getScreenDensity(mContext) * 4);
                View labelItemView = createLabelView(s);
                holder.mFlexBoxLayout.addView(labelItemView, layoutParams);
            }
        } else {
            holder.mTvInfoBottom.setVisibility(View.VISIBLE);
            holder.mTvInfoBottom.setText(data.getGame_summary());
        }
        // With no labels the empty flexbox is hidden and the summary line is shown instead.
        if (!existLabels) {
            holder.mFlexBoxLayout.setVisibility(View.GONE);
        }

        // Reset first; the is_first check below sets the final state.
        holder.mTvGameFirstTag.setVisibility(View.GONE);
        String otherGameName = data.getOtherGameName();
        if (!TextUtils.isEmpty(otherGameName)) {
            holder.mTvGameSuffix.setVisibility(View.VISIBLE);
            holder.mTvGameSuffix.setText(otherGameName);
        } else {
            holder.mTvGameSuffix.setVisibility(View.GONE);
        }
        if (data.getIs_first() == 1) {
            holder.mTvGameFirstTag.setVisibility(View.VISIBLE);
        } else {
            holder.mTvGameFirstTag.setVisibility(View.GONE);
        }

        if (data.getPlay_count() > 0) {
            holder.mTvPlayCount.setVisibility(View.VISIBLE);
            // Shown only for a positive count, formatted by CommonUtils with a fixed suffix.
            holder.mTvPlayCount.setText(CommonUtils.formatNumberType2(data.getPlay_count()) + "人玩过");
        } else {
            holder.mTvPlayCount.setVisibility(View.GONE);
        }

        holder.mTvInfoMiddle.setVisibility(View.VISIBLE);
        // The colour is set again on every bind, because a recycled view could carry another
        // colour.
        holder.mTvInfoMiddle.setTextColor(Color.parseColor("#999999"));
        String genre_str = data.getGenre_str();
        holder.mTvInfoMiddle.setText(genre_str);


        // Mode 1 reads getDiscount, mode 2 reads getFlash_discount, and the two branches are
        // otherwise the same. Any other mode falls through to the selected_game check below.
        final int showDiscount = data.showDiscount();
        if (showDiscount == 1 || showDiscount == 2) {
            //折扣标签
            switch (showDiscount) {
                case 1:
                    //折扣配置  1普通折扣 2闪玩折扣
                    //折扣
                    if (data.getDiscount() <= 0 || data.getDiscount() >= 10) {
                        if (data.getSelected_game() == 1) {
                            holder.mLlDiscount1.setVisibility(View.GONE);
                            holder.mLlDiscount2.setVisibility(View.VISIBLE);
                            holder.mLlDiscount3.setVisibility(View.GONE);
                        } else {
                            holder.mLlDiscount1.setVisibility(View.GONE);
                            holder.mLlDiscount2.setVisibility(View.GONE);
                            holder.mLlDiscount3.setVisibility(View.GONE);
                        }
                    } else {
                        // The pairing is crossed: ll_discount_3 shows its number through
                        // tv_discount_2, and ll_discount_1 through tv_discount_1. For example,
                        // discount 5 with selected_game 1 writes the value into tv_discount_2.
                        if (data.getSelected_game() == 1) {
                            holder.mLlDiscount1.setVisibility(View.GONE);
                            holder.mLlDiscount2.setVisibility(View.GONE);
                            holder.mLlDiscount3.setVisibility(View.VISIBLE);
                            holder.mTvDiscount2.setText(String.valueOf(data.getDiscount()));
                        } else {
                            holder.mLlDiscount1.setVisibility(View.VISIBLE);
                            holder.mLlDiscount2.setVisibility(View.GONE);
                            holder.mLlDiscount3.setVisibility(View.GONE);
                            holder.mTvDiscount1.setText(String.valueOf(data.getDiscount()));
                        }
                    }
                    break;
                case 2:
                    //闪玩折扣
                    if (data.getFlash_discount() <= 0 || data.getFlash_discount() >= 10) {
                        if (data.getSelected_game() == 1) {
                            holder.mLlDiscount1.setVisibility(View.GONE);
                            holder.mLlDiscount2.setVisibility(View.VISIBLE);
                            holder.mLlDiscount3.setVisibility(View.GONE);
                        } else {
                            holder.mLlDiscount1.setVisibility(View.GONE);
                            holder.mLlDiscount2.setVisibility(View.GONE);
                            holder.mLlDiscount3.setVisibility(View.GONE);
                        }
                    } else {
                        if (data.getSelected_game() == 1) {
                            holder.mLlDiscount1.setVisibility(View.GONE);
                            holder.mLlDiscount2.setVisibility(View.GONE);
                            holder.mLlDiscount3.setVisibility(View.VISIBLE);
                            holder.mTvDiscount2.setText(String.valueOf(data.getFlash_discount()));
                        } else {
                            holder.mLlDiscount1.setVisibility(View.VISIBLE);
                            holder.mLlDiscount2.setVisibility(View.GONE);
                            holder.mLlDiscount3.setVisibility(View.GONE);
                            holder.mTvDiscount1.setText(String.valueOf(data.getFlash_discount()));
                        }
                    }
                    break;
            }

        } else if (data.getSelected_game() == 1) {
            holder.mLlDiscount1.setVisibility(View.GONE);
            holder.mLlDiscount2.setVisibility(View.VISIBLE);
            holder.mLlDiscount3.setVisibility(View.GONE);
        } else {
            holder.mLlDiscount1.setVisibility(View.GONE);
            holder.mLlDiscount2.setVisibility(View.GONE);
            holder.mLlDiscount3.setVisibility(View.GONE);
        }
        // Converts the dp budget to px with dp2px. For example, leftSidleWidthDP 0 allows 240dp.
        holder.mTvGameName.setMaxWidth(ScreenUtil.dp2px(mContext, maxGameNameTextLength));
    }

    /**
     * Each map entry becomes an itemView tag keyed by its integer id. Tags set earlier stay on the
     * view, so a null or empty map still reads back the fragments stored before.
     */
    public void initViewHolder(ViewHolder holder, HashMap<Integer, Object> map) {
        if (map != null && map.size() > 0) {
            for (int tagId : map.keySet()) {
                holder.itemView.setTag(tagId, map.get(tagId));
            }
        }
        // The cast throws ClassCastException if either tag holds something that is not a
        // BaseFragment.
        _mFragment = (BaseFragment) holder.itemView.getTag(R.id.tag_fragment);
        _mSubFragment = (BaseFragment) holder.itemView.getTag(R.id.tag_sub_fragment);
    }

    /**
     * Looks up all row views once per inflated view, so that binds only set their state.
     */
    public static class ViewHolder extends AbsHolder {

        public LinearLayout mLlRootview;
        public ImageView mGameIconIV;
        public TextView mTvGameName;
        public TextView mTvInfoMiddle;

        public FlexboxLayout mFlexBoxLayout;
        public TextView mTvInfoBottom;

        private TextView mTvGameFirstTag;
        private TextView mTvGameSuffix;
        public TextView mTvPlayCount;

        public LinearLayout mLlDiscount1, mLlDiscount2, mLlDiscount3;
        public TextView mTvDiscount1, mTvDiscount2;

        public ViewHolder(View itemView) {
            super(itemView);

            mLlRootview = (LinearLayout) findViewById(R.id.ll_rootview);
            mGameIconIV = (ImageView) findViewById(R.id.gameIconIV);
            // This id comes from com.quavizo.app.core.R, while the other ids come from
            // com.zszyysc.game.R.
            mTvGameName = (TextView) findViewById(com.quavizo.app.core.R.id.tv_game_name);
            mTvInfoMiddle = (TextView) findViewById(R.id.tv_info_middle);

            mFlexBoxLayout = findViewById(R.id.flex_box_layout);

            mTvInfoBottom = (TextView) findViewById(R.id.tv_info_bottom);

            mTvGameFirstTag = (TextView) findViewById(R.id.tv_game_first_tag);
            // From here the lookups call itemView.findViewById directly; the lines above use
            // AbsHolder's findViewById.
            mTvGameSuffix = (TextView) itemView.findViewById(R.id.tv_game_suffix);
            mTvPlayCount = (TextView) itemView.findViewById(R.id.tv_play_count);

            mLlDiscount1 = (LinearLayout) itemView.findViewById(R.id.ll_discount_1);
            mLlDiscount2 = (LinearLayout) itemView.findViewById(R.id.ll_discount_2);
            mLlDiscount3 = (LinearLayout) itemView.findViewById(R.id.ll_discount_3);
            mTvDiscount1 = (TextView) itemView.findViewById(R.id.tv_discount_1);
            mTvDiscount2 = (TextView) itemView.findViewById(R.id.tv_discount_2);
        }
    }

    /**
     * Builds a new TextView with its own GradientDrawable for each label: grey 9.5sp text, a white
     * fill with 2dp rounded corners, a 0.5dp grey stroke, and 4dp horizontal and 2dp vertical
     * padding. Sizes pass through dp2px, except the text size, which setTextSize(float) takes in
     * sp.
     */
    private View createLabelView(String label) {
        TextView textView = new TextView(mContext);
        textView.setText(label);
        textView.setIncludeFontPadding(false);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTextSize(9.5f);

        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(ScreenUtil.dp2px(mContext, 2));
        bg.setColor(Color.parseColor("#FFFFFF"));
        bg.setStroke(ScreenUtil.dp2px(mContext, 0.5f), Color.parseColor("#9E9E9E"));

        textView.setBackground(bg);
        textView.setPadding(ScreenUtil.dp2px(mContext, 4), ScreenUtil.dp2px(mContext, 2),
                ScreenUtil.dp2px(mContext, 4), ScreenUtil.dp2px(mContext, 2));
        return textView;
    }
}
