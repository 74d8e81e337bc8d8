/*
 * Binds one game entry of a list to the item_game_normal row layout. It fills in the icon, name,
 * label chips or summary, genre, play count and a discount badge, and can add a large rounded
 * banner image below. onBindViewHolder runs for each row and resets every optional view, so
 * recycled rows keep no state from earlier data. initViewHolder copies extras into the row view's
 * tags and reads the fragment from them; row and banner clicks open game details only once that
 * fragment is set. Row clicks also send one statistics event per id in the game's event list.
 */
package com.quavizo.app.core.view.main.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexboxLayout;
import com.quavizo.app.base.BaseFragment;
import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.AbsItemHolder;
import com.quavizo.app.core.data.model.game.GameInfoVo;
import com.quavizo.app.core.tool.ScreenUtil;
import com.quavizo.app.glide.GlideRoundTransformNew;
import com.quavizo.app.glide.GlideUtils;
import com.quavizo.app.network.statistics.JiuYaoStatisticsApi;
import com.quavizo.app.utils.CommonUtils;
import com.zszyysc.game.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * One instance serves every row it binds, so fields set here, such as the fragment and the name
 * width, are shared by all of those rows.
 */
public class OldGameNormalItemHolder extends AbsItemHolder<GameInfoVo, OldGameNormalItemHolder.ViewHolder> {

    /**
     * Width in dp taken off the 240 dp limit on the game name, so a wider left-hand area leaves
     * less room for the name.
     */
    public int leftSidleWidthDP;
    /**
     * Only the boolean constructor can set this; the other two constructors always pass false,
     * which keeps the banner image hidden.
     */
    private boolean isAddBigPic;

    /**
     * Caches the row's child views once per inflated row so that binding does no repeated lookups.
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
        public LinearLayout mLlDiscount1;
        public LinearLayout mLlDiscount2;
        public LinearLayout mLlDiscount3;
        public TextView mTvDiscount1;
        public TextView mTvDiscount2;
        private ImageView mBigImage;

        /**
         * Most views are found through the AbsHolder helper and some directly on the view; the
         * name TextView resolves its id from the core module's R class.
         */
        public ViewHolder(View view) {
            super(view);
            mLlRootview = findViewById(R.id.ll_rootview);
            mGameIconIV = findViewById(R.id.gameIconIV);
            mTvGameName = findViewById(com.quavizo.app.core.R.id.tv_game_name);
            mTvGameFirstTag = findViewById(R.id.tv_game_first_tag);
            mTvGameSuffix = view.findViewById(R.id.tv_game_suffix);
            mTvPlayCount = view.findViewById(R.id.tv_play_count);
            mTvInfoMiddle = findViewById(R.id.tv_info_middle);
            mFlexBoxLayout = findViewById(R.id.flex_box_layout);
            mTvInfoBottom = findViewById(R.id.tv_info_bottom);
            mLlDiscount1 = view.findViewById(R.id.ll_discount_1);
            mLlDiscount2 = view.findViewById(R.id.ll_discount_2);
            mLlDiscount3 = view.findViewById(R.id.ll_discount_3);
            mTvDiscount1 = view.findViewById(R.id.tv_discount_1);
            mTvDiscount2 = view.findViewById(R.id.tv_discount_2);
            mBigImage = view.findViewById(R.id.big_image);
        }
    }

    /**
     * Recomputed on every bind from leftSidleWidthDP and applied as the name's maximum width after
     * conversion to pixels.
     */
    private int maxGameNameTextLength;

    private float density;
    private BaseFragment _mSubFragment;
    /**
     * Filled from the color_list string array resource in the constructor and read by getColor.
     */
    protected List<String> colorList;

    /**
     * Wraps positions past the end of the list, so with 5 colors position 7 gives index 7 % 5 = 2;
     * positions inside the list return their own entry.
     */
    public String getColor(int position) {
        if (position < colorList.size()) {
            return colorList.get(position);
        } else {
            return colorList.get(position % colorList.size());
        }
    }

    /**
     * No left-side width and no banner image.
     */
    public OldGameNormalItemHolder(Context context) {
        this(context, false);
    }

    /**
     * Stores the left-side width after chaining, so the name limit becomes 240 minus this value on
     * each bind.
     */
    public OldGameNormalItemHolder(Context context, int leftSidleWidthDP) {
        this(context, false);
        this.leftSidleWidthDP = leftSidleWidthDP;
    }

    /**
     * Every constructor ends here, so density and colorList are always ready before any bind.
     */
    public OldGameNormalItemHolder(Context context, boolean isAddBigPic) {
        super(context);
        this.isAddBigPic = isAddBigPic;
        density = ScreenUtil.getScreenDensity(mContext);
        colorList = Arrays.asList(mContext.getResources().getStringArray(R.array.color_list));
    }

    /**
     * Row layout inflated for each holder; it must contain all ids the ViewHolder looks up.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_game_normal;
    }

    /**
     * Called with the inflated item_game_normal view.
     */
    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, GameInfoVo data) {
         GameInfoVo vo = data;
        final ViewHolder holder = viewHolder;
        // With leftSidleWidthDP of 40 this gives 200 dp, which is turned into pixels further down
        // for setMaxWidth.
        maxGameNameTextLength = 240 - leftSidleWidthDP;
        /*-------------------游戏图标-----------------------------*/
        GlideUtils.loadGameIcon(mContext, vo.getGameicon(), holder.mGameIconIV);
        /*-------------------游戏图标 end-----------------------------*/
        final int game_type = vo.getGame_type();
        holder.mLlRootview.setVisibility(View.VISIBLE);
        // The listener captures this row's vo, so a recycled row gets a fresh listener on each
        // bind; navigation needs _mFragment from initViewHolder.
        holder.mLlRootview.setOnClickListener(view -> {
            if (_mFragment != null) {
                _mFragment.goGameDetail(vo.getGameid(), game_type);
            }
            int position = vo.getEventPosition();
            List<Integer> eventList = vo.getEventList();
            if (eventList != null && eventList.size() > 0) {
                // Each event id is sent with the row's event position; game types outside 1 to 4
                // match no case and send nothing.
                for (Integer integer : eventList) {
                    // The statistics type matches the game type
                    switch (game_type) {
                        case 1:
                            JiuYaoStatisticsApi.getInstance().eventStatistics(1, integer, position);
                            break;
                        case 2:
                            JiuYaoStatisticsApi.getInstance().eventStatistics(2, integer, position);
                            break;
                        case 3:
                            JiuYaoStatisticsApi.getInstance().eventStatistics(3, integer, position);
                            break;
                        case 4:
                            JiuYaoStatisticsApi.getInstance().eventStatistics(4, integer, position);
                            break;
                    }
                }
            }
        });
        /*-------------------第一行-----------------------------*/
        String gameName = vo.getGamename();
        holder.mTvGameName.setText(gameName);
        /*-------------------第二行-----------------------------*/
        holder.mFlexBoxLayout.removeAllViews();
        // Old label chips are cleared and both second-line views reset first, so a recycled row
        // never shows a mix of the old labels and the new summary.
        holder.mFlexBoxLayout.setVisibility(View.VISIBLE);
        holder.mTvInfoBottom.setVisibility(View.GONE);
        boolean hasLabel = false;

        // A non-empty label list shows chips and hides the summary; a null or empty list shows the
        // summary text instead.
        if (vo.getLabels() != null && !vo.getLabels().isEmpty()) {
            hasLabel = true;
            int count = vo.getLabels().size();
            List<String> labels = null;
            // At most three chips are shown; with five labels only the first three are used, and
            // subList reads them from the original list.
            if (count > 3) {
                labels = vo.getLabels().subList(0, 3);
            } else {
                labels = vo.getLabels();
            }
            for (String label : labels) {
                FlexboxLayout.LayoutParams lp1 = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 4 dp gap is turned into pixels from the screen density, e.g. 12 px at
                // density 3.
                lp1.rightMargin = (int) (4 * ScreenUtil.getScreenDensity(mContext));
                holder.mFlexBoxLayout.addView(createLabelView(label), lp1);
            }

        } else {
            holder.mTvInfoBottom.setVisibility(View.VISIBLE);
            holder.mTvInfoBottom.setText(vo.getGame_summary());
        }

        // Hides the flex box when there are no chips so that it takes no space.
        if (!hasLabel) {
            holder.mFlexBoxLayout.setVisibility(View.GONE);
        }

        holder.mTvGameFirstTag.setVisibility(View.GONE);
        // The suffix TextView is shown only for a non-empty other name and is hidden otherwise,
        // since recycled rows may still be showing it.
        if (!TextUtils.isEmpty(vo.getOtherGameName())) {
            holder.mTvGameSuffix.setVisibility(View.VISIBLE);
            String otherGameName = vo.getOtherGameName();
            holder.mTvGameSuffix.setText(otherGameName);
        } else {
            holder.mTvGameSuffix.setVisibility(View.GONE);
        }

        if (vo.getIs_first() == 1) {
            holder.mTvGameFirstTag.setVisibility(View.VISIBLE);
        } else {
            holder.mTvGameFirstTag.setVisibility(View.GONE);
        }

        // A count of zero or less hides the view; otherwise the formatted number is shown with a
        // fixed played-count suffix.
        if (vo.getPlay_count() > 0) {
            holder.mTvPlayCount.setVisibility(View.VISIBLE);
            String numberType = CommonUtils.formatNumberType2(vo.getPlay_count());
            holder.mTvPlayCount.setText(numberType + "人玩过");
        } else {
            holder.mTvPlayCount.setVisibility(View.GONE);
        }

        holder.mTvInfoMiddle.setVisibility(View.VISIBLE);
        // Genre text is always shown in the gray #999999.
        holder.mTvInfoMiddle.setTextColor(Color.parseColor("#999999"));
        String genreString = vo.getGenre_str();
        holder.mTvInfoMiddle.setText(genreString);
 /*-------------------折扣信息-----------------------------*/
        int discountType = vo.showDiscount();
        // Type 1 reads the normal discount and type 2 the flash discount; any other type shows no
        // number. Each branch sets all three containers, since only one may be visible.
        if (discountType == 1 || discountType == 2) {
            if (discountType == 1) {
                // A discount counts only when it lies strictly between 0 and 10; 0, 10 or anything
                // outside is treated as no discount.
                if ((vo.getDiscount() <= 0) || (vo.getDiscount() >= 10)) {
                    // Without a valid discount, selected games still show the second container
                    // (which holds no number) and other games show none.
                    if (vo.getSelected_game() == 1) {
                        holder.mLlDiscount1.setVisibility(View.GONE);
                        holder.mLlDiscount2.setVisibility(View.VISIBLE);
                        holder.mLlDiscount3.setVisibility(View.GONE);
                    } else {
                        holder.mLlDiscount1.setVisibility(View.GONE);
                        holder.mLlDiscount2.setVisibility(View.GONE);
                        holder.mLlDiscount3.setVisibility(View.GONE);
                    }
                } else {
                    // Selected games show the number in mTvDiscount2 inside the third container;
                    // other games show it in mTvDiscount1 inside the first.
                    if (vo.getSelected_game() == 1) {
                        holder.mLlDiscount1.setVisibility(View.GONE);
                        holder.mLlDiscount2.setVisibility(View.GONE);
                        holder.mLlDiscount3.setVisibility(View.VISIBLE);
                        holder.mTvDiscount2.setText(String.valueOf(vo.getDiscount()));
                    } else {
                        holder.mLlDiscount1.setVisibility(View.VISIBLE);
                        holder.mLlDiscount2.setVisibility(View.GONE);
                        holder.mLlDiscount3.setVisibility(View.GONE);
                        holder.mTvDiscount1.setText(String.valueOf(vo.getDiscount()));
                    }
                }
            } else if (discountType == 2) {
                if ((vo.getFlash_discount() <= 0) || (vo.getFlash_discount() >= 10)) {
                    if (vo.getSelected_game() == 1) {
                        holder.mLlDiscount1.setVisibility(View.GONE);
                        holder.mLlDiscount2.setVisibility(View.VISIBLE);
                        holder.mLlDiscount3.setVisibility(View.GONE);
                    } else {
                        holder.mLlDiscount1.setVisibility(View.GONE);
                        holder.mLlDiscount2.setVisibility(View.GONE);
                        holder.mLlDiscount3.setVisibility(View.GONE);
                    }
                } else {
                    if (vo.getSelected_game() == 1) {
                        holder.mLlDiscount1.setVisibility(View.GONE);
                        holder.mLlDiscount2.setVisibility(View.GONE);
                        holder.mLlDiscount3.setVisibility(View.VISIBLE);
                        holder.mTvDiscount2.setText(String.valueOf(vo.getFlash_discount()));
                    } else {
                        holder.mLlDiscount1.setVisibility(View.VISIBLE);
                        holder.mLlDiscount2.setVisibility(View.GONE);
                        holder.mLlDiscount3.setVisibility(View.GONE);
                        holder.mTvDiscount1.setText(String.valueOf(vo.getFlash_discount()));
                    }
                }
            }
        } else {
            // Same handling as an invalid discount: only selected games keep the second container.
            if (vo.getSelected_game() == 1) {
                holder.mLlDiscount1.setVisibility(View.GONE);
                holder.mLlDiscount2.setVisibility(View.VISIBLE);
                holder.mLlDiscount3.setVisibility(View.GONE);
            } else {
                holder.mLlDiscount1.setVisibility(View.GONE);
                holder.mLlDiscount2.setVisibility(View.GONE);
                holder.mLlDiscount3.setVisibility(View.GONE);
            }
        }
        /*-------------------折扣信息 end-----------------------------*/
        holder.mTvGameName.setMaxWidth(ScreenUtil.dp2px(mContext, maxGameNameTextLength));
        // Shows the banner only when this holder was built with isAddBigPic and the game has a
        // non-empty bg_pic; every other case hides it.
        if (isAddBigPic) {
            if (!TextUtils.isEmpty(vo.getBg_pic())) {
                holder.mBigImage.setVisibility(View.VISIBLE);
                // SIZE_ORIGINAL loads the full bitmap so that the height can later be scaled from
                // its real proportions; corners are rounded by 6 via the custom transform.
                Glide.with(mContext).load(vo.getBg_pic()).asBitmap().placeholder(R.mipmap.img_placeholder_v_2)
                        .transform(new GlideRoundTransformNew(mContext, 6))
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .into(new BitmapImageViewTarget(holder.mBigImage) {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                if (resource != null) {
                                    // The layout params are cast to RelativeLayout params below,
                                    // so without params the bitmap is neither set nor resized.
                                    if (holder.mBigImage.getLayoutParams() == null) {
                                        return;
                                    }
                                    holder.mBigImage.setImageBitmap(resource);
                                    // Scale to the screen width minus the side margins, keeping the aspect ratio
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mBigImage.getLayoutParams();
                                    int imageWight = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 12) * 2;
                                    // Multiplying before dividing keeps integer precision: for a
                                    // 1008 px target and a 600x300 bitmap the height is 300 * 1008
                                    // / 600 = 504.
                                    int imageHeight = resource.getHeight() * imageWight / resource.getWidth();
                                    layoutParams.width = imageWight;
                                    layoutParams.height = imageHeight;
                                    holder.mBigImage.setLayoutParams(layoutParams);

                                }
                            }
                        });
                // The banner opens the same detail screen as the row, but sends no statistics
                // events.
                holder.mBigImage.setOnClickListener(view -> {
                    if (_mFragment != null)
                        _mFragment.goGameDetail(vo.getGameid(), vo.getGame_type());
                });
            } else {
                holder.mBigImage.setVisibility(View.GONE);

            }
        } else {
            holder.mBigImage.setVisibility(View.GONE);
        }
    }

    /**
     * Each extras entry is stored as a tag on the row view under its integer key, so callers can
     * pass the fragment this way before clicks happen.
     */
    public void initViewHolder(ViewHolder holder, HashMap<Integer, Object> extras) {
        if (extras != null && extras.size() > 0) {
            Set<Integer> keys = extras.keySet();
            for (int key : keys) {
                holder.itemView.setTag(key, extras.get(key));
            }
        }
        // Fragments are read from the row's tags after the extras are copied, so tags passed in
        // extras win over tags already present; a missing tag leaves the field null.
        this._mFragment = (BaseFragment) holder.itemView.getTag(R.id.tag_fragment);
        _mSubFragment = (BaseFragment) holder.itemView.getTag(R.id.tag_sub_fragment);

    }

    /**
     * Builds one chip for the flex box; each call makes a new TextView and background, so chips
     * share no drawable state.
     */
    private View createLabelView(String text) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        // Font padding is turned off so the 2 dp vertical padding sets the chip height closely.
        tv.setIncludeFontPadding(false);
        tv.setTextColor(Color.parseColor("#666666"));
        tv.setTextSize(9.5f);

        // White rounded background with a 2 dp radius and a 0.5 dp gray border; both sizes go
        // through dp2px for the current screen.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(ScreenUtil.dp2px(mContext, 2));
        gradientDrawable.setColor(Color.parseColor("#FFFFFF"));
        gradientDrawable.setStroke(ScreenUtil.dp2px(mContext, 0.5f), Color.parseColor("#9E9E9E"));
        tv.setBackground(gradientDrawable);

        tv.setPadding(
                ScreenUtil.dp2px(mContext, 4),
                ScreenUtil.dp2px(mContext, 2),
                ScreenUtil.dp2px(mContext, 4),
                ScreenUtil.dp2px(mContext, 2));
        return tv;
    }
}
