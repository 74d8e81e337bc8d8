/*
 * Binds a home-page section as a two-colour heading, an optional description, a three-column grid
 * of games and an optional "more" link. On every bind the grid gets a new anonymous adapter. That
 * adapter closes over the section bean and the outer holder, and indexes bean.getData() by
 * position. Each cell shows an icon, a name and at most one tag, and opens the game's detail page
 * when clicked. The "more" link is filled from inside the cell bind, using the section's first
 * additional_data entry.
 */
package com.quavizo.app.core.view.main.homepage.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.BaseItemHolder;
import com.quavizo.app.core.data.model.game.GameInfoVo;
import com.quavizo.app.core.data.model.game.new0809.MainHomePageDataVo;
import com.quavizo.app.core.tool.ScreenUtil;
import com.quavizo.app.core.view.main.homepage.holderbean.GameListMultiRowHolderBean;
import com.quavizo.app.glide.GlideUtils;
import com.zszyysc.game.R;

/**
 * 游戏列表多行
 */
public class GameListMultiRowHolder extends BaseItemHolder<GameListMultiRowHolderBean, GameListMultiRowHolder.ViewHolder> {

    public GameListMultiRowHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_main_game_list_multi_row;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameListMultiRowHolderBean data) {
        MainHomePageDataVo.DateBean bean = data.getData();

        // Unlike INVISIBLE, GONE removes the heading from the layout entirely.
        if (TextUtils.isEmpty(bean.getTitle()) && TextUtils.isEmpty(bean.getSub_title())) {
            holder.mTvTitle.setVisibility(View.GONE);
        } else {
            holder.mTvTitle.setVisibility(View.VISIBLE);
            String strTitle = "";
            if (!TextUtils.isEmpty(bean.getTitle())) {
                strTitle = strTitle + bean.getTitle();
            }
            if (!TextUtils.isEmpty(bean.getSub_title())) {
                strTitle = strTitle + bean.getSub_title();
            }
            SpannableString spannableString = new SpannableString(strTitle);
            // A colour span is applied only when its colour string is non-empty. A colour that
            // parseColor still rejects is skipped by the catch.
            if (!TextUtils.isEmpty(bean.getTitle()) && !TextUtils.isEmpty(bean.getTitle_color())) {
                try {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getTitle_color())), 0, bean.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                }
            }
            if (!TextUtils.isEmpty(bean.getSub_title()) && !TextUtils.isEmpty(bean.getSub_title_color())) {
                try {
                    // The start offset is counted back from the end. For "NewGames" with subtitle
                    // "Games", that is 8 − 5 = 3.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getSub_title_color())), strTitle.length() - bean.getSub_title().length(), strTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                }
            }
            holder.mTvTitle.setText(spannableString);
        }
        if (!TextUtils.isEmpty(bean.getDescription())) {
            holder.mTvDescription.setVisibility(View.VISIBLE);
            holder.mTvDescription.setText(bean.getDescription());
        } else {
            holder.mTvDescription.setVisibility(View.GONE);
        }
        // Three cells per row, so 7 games make rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        holder.mRecyclerView.setLayoutManager(manager);
        holder.mRecyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_game_collection_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
                MyViewHolder viewHolder = (MyViewHolder) itemHolder;
                // Position indexes the same list whose size getItemCount returns, so positions
                // stay in range for that list.
                GameInfoVo gameInfoVo = bean.getData().get(position);
                GlideUtils.loadGameIcon(mContext, gameInfoVo.getGameicon(), viewHolder.mIvGameIcon);
                String gameName = gameInfoVo.getGamename();
                viewHolder.mTvGameName.setText(gameName);

                // The first label takes precedence over any discount, and later labels are not
                // shown.
                if (gameInfoVo.getLabels() != null && gameInfoVo.getLabels().size() > 0) {
                    viewHolder.mTvGameTag.setVisibility(View.VISIBLE);
                    viewHolder.mTvGameTag.setText(gameInfoVo.getLabels().get(0));
                } else if (gameInfoVo.showDiscount() == 1 || gameInfoVo.showDiscount() == 2) {
                    if (gameInfoVo.showDiscount() == 1) {
                        // A discount shows only when strictly between 0 and 10, followed by the 折
                        // suffix. For example, 8 shows "8折", while 0 and 10 are hidden.
                        if (gameInfoVo.getDiscount() <= 0 || gameInfoVo.getDiscount() >= 10) {
                            viewHolder.mTvGameTag.setVisibility(View.GONE);
                        } else {
                            viewHolder.mTvGameTag.setVisibility(View.VISIBLE);
                            viewHolder.mTvGameTag.setText(gameInfoVo.getDiscount() + "折");
                        }
                    } else if (gameInfoVo.showDiscount() == 2) {
                        if (gameInfoVo.getFlash_discount() <= 0 || gameInfoVo.getFlash_discount() >= 10) {
                            viewHolder.mTvGameTag.setVisibility(View.GONE);
                        } else {
                            viewHolder.mTvGameTag.setVisibility(View.VISIBLE);
                            viewHolder.mTvGameTag.setText(gameInfoVo.getFlash_discount() + "折");
                        }
                    }
                } else {
                    viewHolder.mTvGameTag.setVisibility(View.GONE);
                }
                // A new gradient is built for each cell bind. The radii pairs run top-left,
                // top-right, bottom-right, bottom-left, so only the bottom-left corner stays
                // square. The colours run left to right.
                GradientDrawable gradientDrawable = new GradientDrawable();
                float radius = ScreenUtil.dp2px(mContext, 100);
                gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, 0f, 0f});
                gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                gradientDrawable.setColors(new int[]{Color.parseColor("#4E76FF"), Color.parseColor("#7119C4")});
                viewHolder.mTvGameTag.setBackground(gradientDrawable);


                // The listener is reset on every bind so a recycled cell opens the game now at its
                // position.
                viewHolder.itemView.setOnClickListener(v -> {
                    if (_mFragment != null) {
                        _mFragment.goGameDetail(gameInfoVo.getGameid(), gameInfoVo.getGame_type());
                    }
                });
                // mTvMore belongs to the outer section holder but is set here, so it runs each
                // time a grid cell binds.
                if (bean.getAdditional_data() != null && bean.getAdditional_data().size() > 0) {
                    holder.mTvMore.setVisibility(View.VISIBLE);
                    holder.mTvMore.setText(bean.getAdditional_data().get(0).getTitle());
                    try {
                        // An empty or unparseable colour leaves mTvMore's current text colour
                        // unchanged.
                        if (!TextUtils.isEmpty(bean.getAdditional_data().get(0).getTitle_color())) {
                            holder.mTvMore.setTextColor(Color.parseColor(bean.getAdditional_data().get(0).getTitle_color()));
                        }
                    } catch (Exception e) {
                    }
                    holder.mTvMore.setOnClickListener(v -> {
                        // appJump receives the first additional_data entry's page type and
                        // parameter, read when the link is clicked.
                        appJump(bean.getAdditional_data().get(0).getPage_type(), bean.getAdditional_data().get(0).getParam());
                    });
                } else {
                    holder.mTvMore.setVisibility(View.GONE);
                }
            }

            @Override
            public int getItemCount() {
                return bean.getData().size();
            }

            // Caches the cell's three views so each bind skips the lookups.
            class MyViewHolder extends RecyclerView.ViewHolder {

                private ImageView mIvGameIcon;
                private TextView mTvGameTag;
                private TextView mTvGameName;

                public MyViewHolder(View itemView) {
                    super(itemView);
                    mIvGameIcon = itemView.findViewById(R.id.iv_game_icon);
                    mTvGameTag = itemView.findViewById(R.id.iv_game_tag);
                    mTvGameName = itemView.findViewById(com.quavizo.app.core.R.id.tv_game_name);
                }
            }
        });
    }


    /**
     * Looks up the section views once, when the holder is constructed.
     */
    public class ViewHolder extends AbsHolder {
        private TextView mTvTitle;
        private TextView mTvDescription;
        private TextView mTvMore;
        private RecyclerView mRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(com.quavizo.app.core.R.id.tv_title);
            mTvDescription = itemView.findViewById(com.quavizo.app.core.R.id.tv_description);
            mTvMore = itemView.findViewById(com.quavizo.app.core.R.id.tv_more);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }
}
