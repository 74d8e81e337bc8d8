/*
 * Fills a game list row from a GameInfoVo: icon, name and suffix, up to three label chips or a
 * summary, play count, genre text, discount badges and, optionally, a large background image sized
 * to the screen width. initViewHolder copies the supplied tags onto the item view and reads the
 * fragments back from them. onBindViewHolder then uses _mFragment in its click listeners to open
 * the game detail page. A row click also sends one statistics event per id in the item's event
 * list. The big-image load target is kept as a view tag, so a recycled row cancels its earlier
 * load before starting a new one.
 */
package com.quavizo.app.core.view.main.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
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

public class GameNormalItemHolder extends AbsItemHolder<GameInfoVo, GameNormalItemHolder.ViewHolder> {

    /**
     * Read once from the color_list string array; getColor cycles through it.
     */
    protected List<String> colorList;
    /**
     * Set only by the boolean constructor; together with a non-empty bg_pic it decides whether the
     * big image is shown.
     */
    private boolean isAddBigPic;
    private boolean hasPadding;
    /**
     * Name width limit in dp, recomputed on every bind from leftSidleWidthDP.
     */
    private int maxGameNameTextLength;
    private float density;

    /**
     * Set only by the int constructor; otherwise it stays 0, so the name width limit is 240dp.
     */
    public int leftSidleWidthDP;

    private BaseFragment _mSubFragment;

    public GameNormalItemHolder(Context context) {
        this(context, false);
    }

    public GameNormalItemHolder(Context context, int leftSidleWidthDp) {
        this(context, false);
        this.leftSidleWidthDP = leftSidleWidthDp;
    }

    /**
     * density and colorList are read after super(context) because they need mContext, which that
     * call provides.
     */
    public GameNormalItemHolder(Context context, boolean isAddBigPic) {
        super(context);
        this.isAddBigPic = isAddBigPic;
        this.density = ScreenUtil.getScreenDensity(mContext);
        this.colorList = Arrays.asList(mContext.getResources().getStringArray(R.array.color_list));
    }

    /**
     * Wraps the index with a modulo, so with 5 colors index 7 gives the color at 2. The index must
     * be non-negative, and an index past the end needs a non-empty list.
     */
    public String getColor(int index) {
        if (index < colorList.size()) {
            return colorList.get(index);
        } else {
            return colorList.get(index % colorList.size());
        }
    }


    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Looks up every child view once per inflated row so that binds reuse the references instead
     * of searching again.
     */
    public static class ViewHolder extends AbsHolder {
        public LinearLayout mLlRootview;
        public ImageView mGameIconIV;
        public TextView mTvGameName;
        private TextView mTvGameFirstTag;
        private TextView mTvGameSuffix;

        public TextView mTvPlayCount;

        public TextView mTvInfoMiddle;


        public FlexboxLayout mFlexBoxLayout;
        public TextView mTvInfoBottom;


        public LinearLayout mLlDiscount1;
        public LinearLayout mLlDiscount2;
        public LinearLayout mLlDiscount3;

        public TextView mTvDiscount1;
        public TextView mTvDiscount2;


        private ImageView mBigImage;


        public ViewHolder(View view) {
            super(view);
            mLlRootview = (LinearLayout) findViewById(R.id.ll_rootview);
            mGameIconIV = (ImageView) findViewById(R.id.gameIconIV);
            mTvGameName = (TextView) findViewById(com.quavizo.app.core.R.id.tv_game_name);
            mTvGameFirstTag = (TextView) findViewById(R.id.tv_game_first_tag);
            mTvGameSuffix = (TextView) view.findViewById(R.id.tv_game_suffix);
            mTvPlayCount = (TextView) view.findViewById(R.id.tv_play_count);
            mTvInfoMiddle = (TextView) findViewById(R.id.tv_info_middle);
            mFlexBoxLayout = (FlexboxLayout) findViewById(R.id.flex_box_layout);
            mTvInfoBottom = (TextView) findViewById(R.id.tv_info_bottom);


            mLlDiscount1 = (LinearLayout) view.findViewById(R.id.ll_discount_1);
            mLlDiscount2 = (LinearLayout) view.findViewById(R.id.ll_discount_2);
            mLlDiscount3 = (LinearLayout) view.findViewById(R.id.ll_discount_3);

            mTvDiscount1 = (TextView) view.findViewById(R.id.tv_discount_1);
            mTvDiscount2 = (TextView) view.findViewById(R.id.tv_discount_2);

            mBigImage = view.findViewById(R.id.big_image);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_normal;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GameInfoVo info) {
        // With leftSidleWidthDP 40 this gives 200dp, which is converted to pixels when the name's
        // max width is set below.
        maxGameNameTextLength = (240 - leftSidleWidthDP);
        GlideUtils.loadGameIcon(mContext, info.getGameicon(), holder.mGameIconIV);
        int game_type = info.getGame_type();
        holder.mLlRootview.setVisibility(View.VISIBLE);
        // The listener captures this bind's info and game_type, and each rebind replaces it.
        holder.mLlRootview.setOnClickListener(v -> {
            if (_mFragment != null) {
                _mFragment.goGameDetail(info.getGameid(), game_type);
            }
            int eventPosition = info.getEventPosition();
            List<Integer> eventList = info.getEventList();
            // For every event id one eventStatistics call is made, with game_type as the first
            // argument. For example, type 2 with ids [5, 7] sends (2, 5, pos) and (2, 7, pos). A
            // game_type outside 1 to 4 sends nothing.
            if (eventList != null && eventList.size() > 0) {
                for (Integer integer : eventList) {
                    switch (game_type) {
                        case 1:
                            JiuYaoStatisticsApi.getInstance().eventStatistics(1, integer, eventPosition);
                            break;
                        case 2:
                            JiuYaoStatisticsApi.getInstance().eventStatistics(2, integer, eventPosition);
                            break;
                        case 3:
                            JiuYaoStatisticsApi.getInstance().eventStatistics(3, integer, eventPosition);
                            break;
                        case 4:
                            JiuYaoStatisticsApi.getInstance().eventStatistics(4, integer, eventPosition);
                            break;
                    }
                }
            }
        });

        String gamename = info.getGamename();
        holder.mTvGameName.setText(gamename);

        //标签列表

        boolean hasTagBottom = false;
        // Clearing is needed because rows are recycled; otherwise chips from the previous item
        // would pile up.
        holder.mFlexBoxLayout.removeAllViews();
        holder.mFlexBoxLayout.setVisibility(View.VISIBLE);
        holder.mTvInfoBottom.setVisibility(View.GONE);

        if (info.getLabels() != null && !info.getLabels().isEmpty()) {
            hasTagBottom = true;
            List<String> labels = info.getLabels();
            List<String> labels1 = info.getLabels();
            // Only the first three labels become chips, so five labels show the subList of indexes
            // 0 to 2.
            if (labels.size() > 3) {
                labels1 = labels.subList(0, 3);
            }

            for (String associatedWord : labels1) {
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                // A right margin of 4dp, in pixels, separates adjacent chips.
                layoutParams.rightMargin = (int) (ScreenUtil.getScreenDensity(mContext) * 4);
                View labelView = createLabelView(associatedWord);
                holder.mFlexBoxLayout.addView(labelView, layoutParams);
            }

        } else {
            holder.mTvInfoBottom.setVisibility(View.VISIBLE);
            holder.mTvInfoBottom.setText(info.getGame_summary());
        }

        if (!hasTagBottom) {
            holder.mFlexBoxLayout.setVisibility(View.GONE);
        }

        // Reset first, then set again from is_first below.
        holder.mTvGameFirstTag.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(info.getOtherGameName())) {
            holder.mTvGameSuffix.setVisibility(View.VISIBLE);
            holder.mTvGameSuffix.setText(info.getOtherGameName());
        } else {
            holder.mTvGameSuffix.setVisibility(View.GONE);
        }


        if (info.getIs_first() == 1) {
            holder.mTvGameFirstTag.setVisibility(View.VISIBLE);
        } else {
            holder.mTvGameFirstTag.setVisibility(View.GONE);
        }

        // A positive count is formatted by CommonUtils.formatNumberType2 and given a fixed suffix.
        // Zero or a negative count hides the view.
        if (info.getPlay_count() > 0) {
            holder.mTvPlayCount.setVisibility(View.VISIBLE);
            String formatNumberType2 = CommonUtils.formatNumberType2(info.getPlay_count());
            holder.mTvPlayCount.setText(formatNumberType2 + "人玩过");
        } else {
            holder.mTvPlayCount.setVisibility(View.GONE);
        }

        holder.mTvInfoMiddle.setVisibility(View.VISIBLE);
        holder.mTvInfoMiddle.setTextColor(Color.parseColor("#999999"));

        String genreStr = info.getGenre_str();
        holder.mTvInfoMiddle.setText(genreStr);

        // showDiscount 1 reads getDiscount and 2 reads getFlash_discount. A rate strictly between
        // 0 and 10 is shown: ll_discount_3 with tv_discount_2 when selected_game is 1, otherwise
        // ll_discount_1 with tv_discount_1. For example, 8.5 on an unselected game shows
        // ll_discount_1 reading "8.5". Any other rate or showDiscount value shows only
        // ll_discount_2 for selected games and hides all three otherwise. Every branch sets all
        // three layouts, so a recycled row keeps no stale badge.
        int showDiscount = info.showDiscount();
        if (showDiscount == 1 || showDiscount == 2) {
            if (showDiscount == 1) {
                if (info.getDiscount() <= 0.0f || info.getDiscount() >= 10.0f) {
                    if (info.getSelected_game() == 1) {
                        holder.mLlDiscount1.setVisibility(View.GONE);
                        holder.mLlDiscount2.setVisibility(View.VISIBLE);
                        holder.mLlDiscount3.setVisibility(View.GONE);
                    } else {
                        holder.mLlDiscount1.setVisibility(View.GONE);
                        holder.mLlDiscount2.setVisibility(View.GONE);
                        holder.mLlDiscount3.setVisibility(View.GONE);
                    }
                } else {
                    if (info.getSelected_game() == 1) {
                        holder.mLlDiscount1.setVisibility(View.GONE);
                        holder.mLlDiscount2.setVisibility(View.GONE);
                        holder.mLlDiscount3.setVisibility(View.VISIBLE);
                        holder.mTvDiscount2.setText(String.valueOf(info.getDiscount()));
                    } else {
                        holder.mLlDiscount1.setVisibility(View.VISIBLE);
                        holder.mLlDiscount2.setVisibility(View.GONE);
                        holder.mLlDiscount3.setVisibility(View.GONE);
                        holder.mTvDiscount1.setText(String.valueOf(info.getDiscount()));
                    }
                }
            } else if (showDiscount == 2) {
                if (info.getFlash_discount() <= 0.0f || info.getFlash_discount() >= 10.0f) {
                    if (info.getSelected_game() == 1) {
                        holder.mLlDiscount1.setVisibility(View.GONE);
                        holder.mLlDiscount2.setVisibility(View.VISIBLE);
                        holder.mLlDiscount3.setVisibility(View.GONE);
                    } else {
                        holder.mLlDiscount1.setVisibility(View.GONE);
                        holder.mLlDiscount2.setVisibility(View.GONE);
                        holder.mLlDiscount3.setVisibility(View.GONE);
                    }
                } else {
                    if (info.getSelected_game() == 1) {
                        holder.mLlDiscount1.setVisibility(View.GONE);
                        holder.mLlDiscount2.setVisibility(View.GONE);
                        holder.mLlDiscount3.setVisibility(View.VISIBLE);
                        holder.mTvDiscount2.setText(String.valueOf(info.getFlash_discount()));
                    } else {
                        holder.mLlDiscount1.setVisibility(View.VISIBLE);
                        holder.mLlDiscount2.setVisibility(View.GONE);
                        holder.mLlDiscount3.setVisibility(View.GONE);
                        holder.mTvDiscount1.setText(String.valueOf(info.getFlash_discount()));
                    }
                }

            }

        } else {
            if (info.getSelected_game() == 1) {
                holder.mLlDiscount1.setVisibility(View.GONE);
                holder.mLlDiscount2.setVisibility(View.VISIBLE);
                holder.mLlDiscount3.setVisibility(View.GONE);
            } else {
                holder.mLlDiscount1.setVisibility(View.GONE);
                holder.mLlDiscount2.setVisibility(View.GONE);
                holder.mLlDiscount3.setVisibility(View.GONE);
            }
        }

        // dp2px turns the dp limit from above into pixels so long names are cut to that width.
        holder.mTvGameName.setMaxWidth(ScreenUtil.dp2px(mContext, maxGameNameTextLength));

        // The earlier load, kept under the big_image tag, is cleared first so that its late result
        // cannot overwrite this recycled row's image.
        if (isAddBigPic && !TextUtils.isEmpty(info.getBg_pic())) {
            holder.mBigImage.setVisibility(View.VISIBLE);
            Object previousTarget = holder.mBigImage.getTag(R.id.big_image);
            if (previousTarget instanceof SimpleTarget) {
                Glide.clear((SimpleTarget<?>) previousTarget);
            }
            // The placeholder is shown at once, so the previous item's image never flashes while
            // the new one loads.
            holder.mBigImage.setImageResource(R.mipmap.img_placeholder_v_2);
            SimpleTarget<Bitmap> bigImageTarget = Glide.with(mContext).load(info.getBg_pic())
                    .asBitmap()
                    .placeholder(R.mipmap.img_placeholder_v_2).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {

                    // The width is the screen width minus 12dp on each side, and the height keeps
                    // the bitmap's aspect ratio. With a 1080px screen at density 3, the width is
                    // 1080 - 72 = 1008, and an 800x400 bitmap gives a height of 504. The cast
                    // expects the image's parent to be a RelativeLayout.
                    if (bitmap != null && holder.mBigImage.getLayoutParams() != null) {
                        holder.mBigImage.setImageBitmap(bitmap);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mBigImage.getLayoutParams();
                        int width = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 12) * 2;
                        int height = width * bitmap.getHeight() / bitmap.getWidth();

                        layoutParams.width = width;
                        layoutParams.height = height;
                        holder.mBigImage.setLayoutParams(layoutParams);
                    }
                }
            });
            // Saved so the next bind of this row can clear this load.
            holder.mBigImage.setTag(R.id.big_image, bigImageTarget);
            // Tapping the big image opens the same detail page as the row, using this bind's id
            // and type.
            holder.mBigImage.setOnClickListener(v -> {
                if (_mFragment != null) {
                    _mFragment.goGameDetail(info.getGameid(), info.getGame_type());
                }
            });
        } else {
            // Without big-image mode or a bg_pic, the image stays hidden even on a recycled row
            // that showed one before.
            holder.mBigImage.setVisibility(View.GONE);
        }
    }

    /**
     * Copies each map entry onto the item view as a tag, then reads _mFragment and _mSubFragment
     * from tag_fragment and tag_sub_fragment. A null or empty map only reads tags that are already
     * there. Each tag must be a BaseFragment or null, or the cast throws.
     */
    @Override
    public void initViewHolder(ViewHolder holder, HashMap<Integer, Object> objectHashMap) {
        if (objectHashMap != null && objectHashMap.size() > 0) {
            for (Integer key : objectHashMap.keySet()) {
                holder.itemView.setTag(key, objectHashMap.get(key));
            }
        }
        _mFragment = (BaseFragment) holder.itemView.getTag(R.id.tag_fragment);
        _mSubFragment = (BaseFragment) holder.itemView.getTag(R.id.tag_sub_fragment);
    }

    /**
     * Builds a new chip for each label on each bind: 9.5sp gray text on a white rectangle with 2dp
     * rounded corners and a 0.5dp gray border, padded 4dp across and 2dp down. Font padding is
     * turned off so the text fits the chip tightly.
     */
    private View createLabelView(String label) {
        TextView textView = new TextView(mContext);
        textView.setText(label);
        textView.setIncludeFontPadding(false);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTextSize(9.5f);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(ScreenUtil.dp2px(mContext, 2));
        shape.setColor(Color.parseColor("#FFFFFF"));
        shape.setStroke(ScreenUtil.dp2px(mContext, 0.5f), Color.parseColor("#9E9E9E"));
        textView.setBackground(shape);
        textView.setPadding(ScreenUtil.dp2px(mContext, 4), ScreenUtil.dp2px(mContext, 2), ScreenUtil.dp2px(mContext, 4), ScreenUtil.dp2px(mContext, 2));
        return textView;
    }
}
