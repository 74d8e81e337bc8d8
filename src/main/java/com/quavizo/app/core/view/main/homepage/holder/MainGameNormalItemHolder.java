/*
 * Binds one game row: icon, name with an optional suffix, up to three labels or else a summary
 * line, genre text, play count, a discount badge, and, when enabled, a wide background picture.
 * The constructors fix whether the wide picture may appear and how many dp on the left reduce the
 * name's maximum width. initViewHolder copies adapter tags onto the item view and reads the
 * fragment from them. The row's click handler uses that fragment to open game details and also
 * reports one statistics event per event id. Each bind resets every optional view, so recycled
 * rows carry nothing over from their previous game.
 */
package com.quavizo.app.core.view.main.homepage.holder;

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
import com.google.android.flexbox.FlexboxLayout;
import com.quavizo.app.base.BaseFragment;
import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.AbsItemHolder;
import com.quavizo.app.core.data.model.game.new0809.MainHomePageDataVo;
import com.quavizo.app.core.tool.ScreenUtil;
import com.quavizo.app.glide.GlideRoundTransformNew;
import com.quavizo.app.glide.GlideUtils;
import com.quavizo.app.network.statistics.JiuYaoStatisticsApi;
import com.quavizo.app.utils.CommonUtils;
import com.zszyysc.game.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MainGameNormalItemHolder extends AbsItemHolder<MainHomePageDataVo.ImageDataBean, MainGameNormalItemHolder.ViewHolder> {
    /**
     * Set from the tag_sub_fragment tag in initViewHolder.
     */
    private BaseFragment _mSubFragment;

    /**
     * Only the boolean constructor can set this to true. The other two constructors pass false, so
     * their rows never show the wide picture.
     */
    private boolean isAddBigPic;

    private float density;
    /**
     * Defaults to 0 and is subtracted from 240dp to cap the game-name width on each bind.
     */
    public int leftSidleWidthDP;
    /**
     * Recomputed at the start of every bind from leftSidleWidthDP. For example, leftSidleWidthDP
     * 40 gives a 200dp cap.
     */
    private int maxGameNameTextLength;

    /**
     * 颜色列表
     */
    protected List<String> colorList;

    public MainGameNormalItemHolder(Context context) {
        this(context, false);
    }


    /**
     * Delegates with isAddBigPic false, then records the left width used for the name cap.
     */
    public MainGameNormalItemHolder(Context context, int leftSidleWidthDP){
        this(context,false);
        this.leftSidleWidthDP = leftSidleWidthDP;
    }

    public MainGameNormalItemHolder(Context context, boolean isAddBigPic) {
        super(context);
        this.isAddBigPic = isAddBigPic;

        density = ScreenUtil.getScreenDensity(mContext);

        // Loaded once per holder from the R.array.color_list string array.
        colorList = Arrays.asList(mContext.getResources().getStringArray(R.array.color_list));

    }

    /**
     * Wraps the position around the list. For example, with 5 colours, position 7 maps to index 2.
     * The position must be non-negative and color_list must not be empty, or the modulo step
     * fails.
     */
    public String getColor(int position) {
        if (position < colorList.size()) {
            return colorList.get(position);
        }
        return colorList.get(position % colorList.size());
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, MainHomePageDataVo.ImageDataBean bean) {
        // Reset here on each bind so that a change to the public leftSidleWidthDP applies from the
        // next bind on.
        maxGameNameTextLength = 240 - leftSidleWidthDP;
        GlideUtils.loadGameIcon(mContext, bean.getGameicon(), viewHolder.mGameIconIV);

        final int game_type = bean.getGame_type();
        // The root is forced visible because recycled rows may have been hidden elsewhere.
        viewHolder.mLlRootview.setVisibility(View.VISIBLE);
        // A tap first opens game details through _mFragment, which stays null until initViewHolder
        // has run. It then reports one statistics event for each id in the event list.
        viewHolder.mLlRootview.setOnClickListener(view -> {
            if (_mFragment != null) {
                _mFragment.goGameDetail(bean.getGameid(), game_type);
            }
            int position = bean.getEventPosition();
            List<Integer> idList = bean.getEventList();
            if (idList != null && idList.size() > 0) {
                for (Integer itemEventId : idList) {
                    // game_type becomes the first statistics argument only for types 1 to 4. Any
                    // other type sends nothing. For example, game_type 2, eventList [11, 12] and
                    // position 5 send (2, 11, 5) and then (2, 12, 5).
                    switch (game_type) {
                        case 1:
                            JiuYaoStatisticsApi.getInstance().eventStatistics(1, itemEventId, position);
                            break;
                        case 2:
                            JiuYaoStatisticsApi.getInstance().eventStatistics(2, itemEventId, position);
                            break;
                        case 3:
                            JiuYaoStatisticsApi.getInstance().eventStatistics(3, itemEventId, position);
                            break;
                        case 4:
                            JiuYaoStatisticsApi.getInstance().eventStatistics(4, itemEventId, position);
                            break;
                    }
                }
            }
        });

        String gamename = bean.getGamename();

        viewHolder.mTvGameName.setText(gamename);
        // The label views from the previous bind are removed, so labels do not pile up on recycled
        // rows.
        viewHolder.mFlexBoxLayout.removeAllViews();

        boolean getLabels = false;
        viewHolder.mFlexBoxLayout.setVisibility(View.VISIBLE);
        viewHolder.mTvInfoBottom.setVisibility(View.GONE);

        // Labels and summary exclude each other. A non-empty label list fills the flexbox and
        // hides the summary, while a null or empty list shows game_summary and hides the flexbox.
        if (bean.getLabels() != null && !bean.getLabels().isEmpty()) {
            getLabels = true;
            final int max = 3;
            // Only the first three labels are shown. subList gives a view of the bean's list, not
            // a copy.
            List<String> list = bean.getLabels().size() > max ? bean.getLabels().subList(0, max) : bean.getLabels();
            for (String label : list) {
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 4dp right margin is converted with the raw density and truncated. For
                // example, density 2.75 gives 11px.
                params.rightMargin = (int) (4 * ScreenUtil.getScreenDensity(mContext));
                viewHolder.mFlexBoxLayout.addView(createLabelView(label), params);
            }
        } else {
            viewHolder.mTvInfoBottom.setVisibility(View.VISIBLE);
            viewHolder.mTvInfoBottom.setText(bean.getGame_summary());
        }
        if (!getLabels) {
            viewHolder.mFlexBoxLayout.setVisibility(View.GONE);
        }

        viewHolder.mTvGameFirstTag.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(bean.getOtherGameName())) {
            viewHolder.mTvGameSuffix.setVisibility(View.VISIBLE);
            viewHolder.mTvGameSuffix.setText(bean.getOtherGameName());
        } else {
            viewHolder.mTvGameSuffix.setVisibility(View.GONE);
        }

        // The first-release tag appears only when is_first is exactly 1.
        if (bean.getIs_first() == 1) {
            viewHolder.mTvGameFirstTag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvGameFirstTag.setVisibility(View.GONE);
        }

        // The count is formatted by CommonUtils.formatNumberType2 with a fixed suffix. A zero or
        // negative count hides the view.
        if (bean.getPlay_count() > 0) {
            viewHolder.mTvPlayCount.setVisibility(View.VISIBLE);
            String playCount = CommonUtils.formatNumberType2(bean.getPlay_count()) + "人玩过";
            viewHolder.mTvPlayCount.setText(playCount);
        } else {
            viewHolder.mTvPlayCount.setVisibility(View.GONE);
        }

        viewHolder.mTvInfoMiddle.setVisibility(View.VISIBLE);
        // The genre line's colour is set again on every bind, so it does not depend on what the
        // view last showed.
        viewHolder.mTvInfoMiddle.setTextColor(Color.parseColor("#999999"));
        final String str_info_middle = bean.getGenre_str();
        viewHolder.mTvInfoMiddle.setText(str_info_middle);

        // Mode 1 reads discount and mode 2 reads flash_discount. A discount counts only when it is
        // strictly between 0 and 10. A valid discount shows mLlDiscount3 with mTvDiscount2 for
        // selected games, or mLlDiscount1 with mTvDiscount1 for others. Without one, selected
        // games show only mLlDiscount2 and other games show no badge. For example, discount 10
        // with selected_game 1 shows only mLlDiscount2.
        int showDiscount = bean.showDiscount();
        if (showDiscount == 1 || showDiscount == 2) {
            if (showDiscount == 1) {
                if (bean.getDiscount() <= 0 || bean.getDiscount() >= 10) {
                    if (bean.getSelected_game() == 1) {
                        viewHolder.mLlDiscount1.setVisibility(View.GONE);
                        viewHolder.mLlDiscount2.setVisibility(View.VISIBLE);
                        viewHolder.mLlDiscount3.setVisibility(View.GONE);
                    } else {
                        viewHolder.mLlDiscount1.setVisibility(View.GONE);
                        viewHolder.mLlDiscount2.setVisibility(View.GONE);
                        viewHolder.mLlDiscount3.setVisibility(View.GONE);
                    }
                } else {
                    if (bean.getSelected_game() == 1) {
                        viewHolder.mLlDiscount1.setVisibility(View.GONE);
                        viewHolder.mLlDiscount2.setVisibility(View.GONE);
                        viewHolder.mLlDiscount3.setVisibility(View.VISIBLE);
                        viewHolder.mTvDiscount2.setText(String.valueOf(bean.getDiscount()));
                    } else {
                        viewHolder.mLlDiscount1.setVisibility(View.VISIBLE);
                        viewHolder.mLlDiscount2.setVisibility(View.GONE);
                        viewHolder.mLlDiscount3.setVisibility(View.GONE);
                        viewHolder.mTvDiscount1.setText(String.valueOf(bean.getDiscount()));
                    }
                }
            } else {
                if (bean.getFlash_discount() <= 0 || bean.getFlash_discount() >= 10) {
                    if (bean.getSelected_game() == 1) {
                        viewHolder.mLlDiscount1.setVisibility(View.GONE);
                        viewHolder.mLlDiscount2.setVisibility(View.VISIBLE);
                        viewHolder.mLlDiscount3.setVisibility(View.GONE);
                    } else {
                        viewHolder.mLlDiscount1.setVisibility(View.GONE);
                        viewHolder.mLlDiscount2.setVisibility(View.GONE);
                        viewHolder.mLlDiscount3.setVisibility(View.GONE);
                    }
                } else {
                    if (bean.getSelected_game() == 1) {
                        viewHolder.mLlDiscount1.setVisibility(View.GONE);
                        viewHolder.mLlDiscount2.setVisibility(View.GONE);
                        viewHolder.mLlDiscount3.setVisibility(View.VISIBLE);
                        viewHolder.mTvDiscount2.setText(String.valueOf(bean.getFlash_discount()));
                    } else {
                        viewHolder.mLlDiscount1.setVisibility(View.VISIBLE);
                        viewHolder.mLlDiscount2.setVisibility(View.GONE);
                        viewHolder.mLlDiscount3.setVisibility(View.GONE);
                        viewHolder.mTvDiscount1.setText(String.valueOf(bean.getFlash_discount()));
                    }
                }
            }
        } else {
            // Any other showDiscount value is handled like a missing discount: only the selected
            // badge appears, and only when selected_game is 1.
            if (bean.getSelected_game() == 1) {
                viewHolder.mLlDiscount1.setVisibility(View.GONE);
                viewHolder.mLlDiscount2.setVisibility(View.VISIBLE);
                viewHolder.mLlDiscount3.setVisibility(View.GONE);
            } else {
                viewHolder.mLlDiscount1.setVisibility(View.GONE);
                viewHolder.mLlDiscount2.setVisibility(View.GONE);
                viewHolder.mLlDiscount3.setVisibility(View.GONE);
            }
        }

        // The cap is converted from dp. For example, with leftSidleWidthDP 0 at density 3, the
        // name can be at most 720px wide.
        viewHolder.mTvGameName.setMaxWidth(ScreenUtil.dp2px(mContext, maxGameNameTextLength));

        // The wide picture needs both the constructor flag and a non-empty bg_pic. Otherwise it is
        // hidden and keeps no click listener from this bind.
        if (isAddBigPic && !TextUtils.isEmpty(bean.getBg_pic())) {
            viewHolder.mBigImage.setVisibility(View.VISIBLE);
            // The earlier request is cancelled and its bitmap dropped, so a recycled row shows no
            // other game's picture while the new one loads.
            if (viewHolder.mBigImageTarget != null) {
                Glide.clear(viewHolder.mBigImageTarget);
                viewHolder.mBigImage.setImageDrawable(null);
            }
            viewHolder.mBigImageTarget = Glide.with(mContext)
                    .load(bean.getBg_pic())
                    .asBitmap()
                    .placeholder(R.mipmap.img_placeholder_v_2)
                    .transform(new GlideRoundTransformNew(mContext, 6))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            if (null != resource && null != viewHolder.mBigImage.getLayoutParams()) {

                                viewHolder.mBigImage.setImageBitmap(resource);
                                // The cast needs big_image's parent in item_game_normal to be a
                                // RelativeLayout.
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.mBigImage.getLayoutParams();

                                // The width is the screen width minus 12dp on each side, and the
                                // height keeps the aspect ratio. For example, at 1080px and
                                // density 3, w = 1080 - 72 = 1008, and an 800x400 bitmap gives h =
                                // 504.
                                int w = ScreenUtil.getScreenWidth(MainGameNormalItemHolder.this.mContext) - ScreenUtil.dp2px(MainGameNormalItemHolder.this.mContext, 12) * 2;
                                int h = (w * resource.getHeight()) / resource.getWidth();
                                params.width = w;
                                params.height = h;
                                viewHolder.mBigImage.setLayoutParams(params);
                            }
                        }
                    });

            // Opens details like the row click, but sends no statistics events.
            viewHolder.mBigImage.setOnClickListener(view -> {
                if (_mFragment != null) {
                    _mFragment.goGameDetail(bean.getGameid(), bean.getGame_type());
                }
            });
        } else {
            viewHolder.mBigImage.setVisibility(View.GONE);
        }
    }

    /**
     * Every entry of a non-null, non-empty map is copied onto the item view. The fragment fields
     * are then read back from the view, so a null or empty map leaves them set from tags placed
     * earlier, or null.
     */
    public void initViewHolder(ViewHolder holder, HashMap<Integer, Object> tagsMap) {
        if (tagsMap != null && tagsMap.size() > 0) {
            for (int key : tagsMap.keySet()) {
                holder.itemView.setTag(key, tagsMap.get(key));
            }
        }

        // Both tag values must be BaseFragment instances or null, or these casts throw
        // ClassCastException.
        _mFragment = (BaseFragment) holder.itemView.getTag(R.id.tag_fragment);
        _mSubFragment = (BaseFragment) holder.itemView.getTag(R.id.tag_sub_fragment);
    }


    /**
     * 标签 textview
     */
    private View createLabelView(String strLabel) {
        // A new TextView is created for each label on every bind. It has 9.5sp grey text on a
        // white background, a 0.5dp grey border, 2dp corners, and 4dp by 2dp padding.
        TextView tvLabel = new TextView(mContext);
        tvLabel.setText(strLabel);
        tvLabel.setIncludeFontPadding(false);
        tvLabel.setTextColor(Color.parseColor("#666666"));
        tvLabel.setTextSize(9.5f);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ScreenUtil.dp2px(mContext, 2));
        drawable.setColor(Color.parseColor("#FFFFFF"));
        drawable.setStroke(ScreenUtil.dp2px(mContext, 0.5f), Color.parseColor("#9E9E9E"));
        tvLabel.setBackground(drawable);

        tvLabel.setPadding(ScreenUtil.dp2px(mContext, 4), ScreenUtil.dp2px(mContext, 2), ScreenUtil.dp2px(mContext, 4), ScreenUtil.dp2px(mContext, 2));
        return tvLabel;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_game_normal;
    }

    /**
     * Static holder whose fields the outer bind code reads directly. mBigImageTarget remembers the
     * wide picture's pending Glide target.
     */
    public static class ViewHolder extends AbsHolder {
        public LinearLayout mLlRootview;
        public ImageView mGameIconIV;
        public TextView mTvGameName;
        private TextView mTvGameSuffix;
        public TextView mTvInfoMiddle;
        public FlexboxLayout mFlexBoxLayout;
        public TextView mTvInfoBottom;

        private TextView mTvGameFirstTag;
        public TextView mTvPlayCount;

        public LinearLayout mLlDiscount1;
        public LinearLayout mLlDiscount2;
        public LinearLayout mLlDiscount3;
        public TextView mTvDiscount1;
        public TextView mTvDiscount2;
        private ImageView mBigImage;
        private SimpleTarget<Bitmap> mBigImageTarget;

        public ViewHolder(View itemView) {
            super(itemView);
            mLlRootview = itemView.findViewById(R.id.ll_rootview);
            mGameIconIV = (ImageView) itemView.findViewById(R.id.gameIconIV);
            // tv_game_name comes from com.quavizo.app.core.R, while the other ids come from the
            // app's own R class.
            mTvGameName = itemView.findViewById(com.quavizo.app.core.R.id.tv_game_name);
            mTvGameSuffix = itemView.findViewById(R.id.tv_game_suffix);
            mTvInfoMiddle = (TextView) itemView.findViewById(R.id.tv_info_middle);
            mFlexBoxLayout = itemView.findViewById(R.id.flex_box_layout);
            mTvInfoBottom = (TextView) itemView.findViewById(R.id.tv_info_bottom);

            mTvGameFirstTag = itemView.findViewById(R.id.tv_game_first_tag);
            mTvPlayCount = itemView.findViewById(R.id.tv_play_count);

            mLlDiscount1 = itemView.findViewById(R.id.ll_discount_1);
            mLlDiscount2 = itemView.findViewById(R.id.ll_discount_2);
            mLlDiscount3 = itemView.findViewById(R.id.ll_discount_3);
            mTvDiscount1 = itemView.findViewById(R.id.tv_discount_1);
            mTvDiscount2 = itemView.findViewById(R.id.tv_discount_2);

            mBigImage = itemView.findViewById(R.id.big_image);
        }
    }
}
