/*
 * Binds one server-list entry to a row view: it fills in the game name, genre, pay rate, server
 * name and icon, then styles and labels the action button and the tag from the entry's game type
 * and discount flag. The dp sizes are turned into pixels with a density read once at construction,
 * and every background drawable is built in code on each bind. A tap anywhere on the row passes
 * the entry's game id and type to the attached fragment, if one is set.
 */
package com.quavizo.app.core.view.server.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.AbsItemHolder;
import com.quavizo.app.core.R;
import com.quavizo.app.core.data.model.game.ServerListVo;
import com.quavizo.app.core.tool.ScreenUtil;
import com.quavizo.app.glide.GlideUtils;

public class TsServerListHolder extends AbsItemHolder<ServerListVo.DataBean, TsServerListHolder.ViewHolder> {

    /**
     * Pixels per dp, read once in the constructor and multiplied into every corner radius and
     * stroke width below.
     */
    private float density;

    public TsServerListHolder(Context context) {
        super(context);
        density = ScreenUtil.getScreenDensity(mContext);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ServerListVo.DataBean model) {
        holder.mTvGameName.setText(model.getGamename());
        holder.mTvGameType.setText(model.getGenre_str());
        // Pay rate is shown as a ratio; a payrate of 100 renders as "1:100".
        holder.mTvRate.setText(("1:" + model.getPayrate()));

        // Both gradient stops are the same colour, so the result is a solid fill.
        GradientDrawable shape2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xff1b9dfe, 0xff1b9dfe});
        float conner = 8 * density;
        // Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // top-right and bottom-left corners are rounded; at density 3 each radius is 24 px.
        shape2.setCornerRadii(new float[]{0, 0, conner, conner, 0, 0, conner, conner});
        shape2.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        holder.mTvServer.setBackground(shape2);
        holder.mTvServer.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        holder.mTvServer.setText(model.getServername());

        GlideUtils.loadGameIcon(mContext, model.getGameicon(), holder.mGameIconIV);

        int gameType = model.getGame_type();

        // The suffix shows only when the other name is non-null and non-empty; otherwise it is
        // GONE and takes no space.
        if (!TextUtils.isEmpty(model.getOtherGameName())) {
            holder.mTvGameSuffix.setVisibility(View.VISIBLE);
            holder.mTvGameSuffix.setText(model.getOtherGameName());
        } else {
            holder.mTvGameSuffix.setVisibility(View.GONE);
        }

        // Both branches set the visibility of the same views, so the result does not depend on
        // what an earlier bind left showing. Type 1 gets only the outlined "福利" button; every
        // other type also gets the size and the tag handling.
        if (gameType == 1) {
            holder.mLlLayout1.setVisibility(View.GONE);
            holder.mLlLayout2.setVisibility(View.GONE);
            holder.mLlLayout3.setVisibility(View.GONE);
            holder.mTvGameStarting.setVisibility(View.GONE);
            GradientDrawable downSelShape = new GradientDrawable();
            downSelShape.setColor(ContextCompat.getColor(mContext, R.color.white));                 //画填充色，内容颜色
            downSelShape.setCornerRadius(5 * density);
            // The stroke width truncates to int: density 2.75 gives 2 px, and any density below 1
            // gives 0, which draws no outline.
            downSelShape.setStroke((int) (1 * density), ContextCompat.getColor(mContext, R.color.color_3478f6));
            holder.mTvDownload.setTextColor(ContextCompat.getColor(mContext, R.color.color_3478f6));
            holder.mTvDownload.setBackground(downSelShape);
            holder.mTvDownload.setText("福利");
        } else {
            holder.mLlLayout1.setVisibility(View.GONE);
            holder.mLlLayout2.setVisibility(View.GONE);
            holder.mLlLayout3.setVisibility(View.GONE);
            holder.mTvGameStarting.setVisibility(View.VISIBLE);
            GradientDrawable downSelShape = new GradientDrawable();
            downSelShape.setColor(ContextCompat.getColor(mContext, R.color.white));                 //画填充色，内容颜色
            downSelShape.setCornerRadius(5 * density);
            downSelShape.setStroke((int) (1 * density), ContextCompat.getColor(mContext, R.color.color_3478f6));
            holder.mTvDownload.setTextColor(ContextCompat.getColor(mContext, R.color.color_3478f6));
            holder.mTvDownload.setBackground(downSelShape);
            holder.mTvDownload.setText("下载");
            // With the flag set, the outlined style just applied is replaced by a red fill and
            // white text, and the text becomes the discount followed by "折", e.g. 8 gives "8折".
            if (model.showDiscount() == 1) {
                GradientDrawable disSelShape = new GradientDrawable();
                disSelShape.setColor(ContextCompat.getColor(mContext, com.zszyysc.game.R.color.color_ff0000));                 //画填充色，内容颜色
                disSelShape.setCornerRadius(5 * density);

                holder.mTvDownload.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.mTvDownload.setBackground(disSelShape);
                holder.mTvDownload.setText(model.getDiscount() + "折");
            }
            // The size gets an "M" appended, e.g. 350 gives "350M".
            holder.mTvGameSize.setText(model.getClient_size() + "M");

            // The tag made visible above stays visible only when the first label and its name are
            // both non-null. A null label, a null name or any exception while reading them hides
            // it.
            if (model.getFirst_label() != null) {
                try {
                    String label_name = model.getFirst_label().getLabel_name();
                    if (label_name != null) {
                        holder.mTvGameStarting.setText(label_name);
                    } else {
                        holder.mTvGameStarting.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.mTvGameStarting.setVisibility(View.GONE);
                }
            } else {
                holder.mTvGameStarting.setVisibility(View.GONE);
            }

            // This runs after the discount step, so for type 3 the text "开始" also replaces a
            // discount text, while the red background stays.
            if (gameType == 3) {
                holder.mLlLayout1.setVisibility(View.GONE);
                holder.mLlLayout3.setVisibility(View.GONE);
                holder.mTvDownload.setText("开始");
            }
        }
        // The listener is set again on every bind and captures this model, so a tap always uses
        // the entry bound last.
        holder.mLlRootview.setOnClickListener(view -> {
            goGameDetail(model.getGameid(), model.getGame_type());
        });
    }

    /**
     * Does nothing when no fragment is set, so such taps are dropped.
     */
    private void goGameDetail(int gameId, int gameType) {
        if (_mFragment != null) {
            _mFragment.goGameDetail(gameId, gameType);
        }
    }

    /**
     * Row layout from the second R class, while most colours used in binding come from the
     * imported R.
     */
    @Override
    public int getLayoutResId() {
        return com.zszyysc.game.R.layout.item_ts_gameinfo_server;
    }

    /**
     * Resolves each child view once when the holder is created, so binding only sets properties on
     * the cached references. Its ids come from two R classes.
     */
    public class ViewHolder extends AbsHolder {

        private ImageView mGameIconIV;
        private TextView mTvGameName;
        private TextView mTvDownload;
        private TextView mTvGameType;
        private LinearLayout mLlLayout1;
        private TextView mTvGameSize;
        private LinearLayout mLlLayout2;
        private TextView mTvRate;
        private LinearLayout mLlLayout3;
        private TextView mTvH5GameTag;
        private TextView mTvGameSuffix;
        private TextView mTvGameStarting;
        private TextView mTvServer;
        private LinearLayout mLlRootview;


        public ViewHolder(View itemView) {
            super(itemView);

            mGameIconIV = findViewById(com.zszyysc.game.R.id.gameIconIV);
            mTvGameName = findViewById(R.id.tv_game_name);
            mTvDownload = findViewById(R.id.tv_download);
            mTvGameType = findViewById(com.zszyysc.game.R.id.tv_game_type);
            mLlLayout1 = findViewById(com.zszyysc.game.R.id.ll_layout_1);
            mTvGameSize = findViewById(com.zszyysc.game.R.id.tv_game_size);
            mLlLayout2 = findViewById(R.id.ll_layout_2);
            mTvRate = findViewById(com.zszyysc.game.R.id.tv_rate);
            mLlLayout3 = findViewById(R.id.ll_layout_3);
            mTvH5GameTag = findViewById(com.zszyysc.game.R.id.tv_h5_game_tag);
            mTvGameSuffix = itemView.findViewById(com.zszyysc.game.R.id.tv_game_suffix);
            mTvGameStarting = findViewById(com.zszyysc.game.R.id.tv_game_starting);
            mTvServer = findViewById(com.zszyysc.game.R.id.tv_server);
            mLlRootview = findViewById(com.zszyysc.game.R.id.ll_rootview);
        }
    }
}
