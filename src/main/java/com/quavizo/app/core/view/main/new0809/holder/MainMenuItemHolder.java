/*
 * Builds a row of menu cells from a MainMenuVo. Each bind empties ll_container, then builds one
 * vertical cell per DataBean: a 50dp icon over a bold title. Each cell is added with a width of
 * the screen width divided by menuCount. Tapping a cell passes its bean to appJump. The
 * constructor sets menuCount, so the caller decides how many cells share the screen width.
 */
package com.quavizo.app.core.view.main.new0809.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.BaseItemHolder;
import com.quavizo.app.core.data.model.game.new0809.item.MainMenuVo;
import com.quavizo.app.core.tool.ScreenUtil;
import com.quavizo.app.glide.GlideUtils;
import com.zszyysc.game.R;

public class MainMenuItemHolder extends BaseItemHolder<MainMenuVo, MainMenuItemHolder.ViewHolder> {

    /**
     * The default of 4 is always replaced by the constructor argument. The value must be positive,
     * because zero makes the width division at bind time throw ArithmeticException.
     */
    private int menuCount = 4;

    public MainMenuItemHolder(Context mContext, int menuCount) {
        super(mContext);
        this.menuCount = menuCount;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, MainMenuVo item) {
        // Clearing first keeps a reused holder from stacking cells from an earlier item.
        holder.mLlContainer.removeAllViews();
        for(MainMenuVo.DataBean bean : item.data){
            View view = createMenuItem(bean);
            // A 1080px screen with menuCount 4 gives 270px cells. Integer division drops any
            // remainder, so 1080 / 7 gives 154px and leaves 2px unused. More beans than menuCount
            // make the cells extend past the screen width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext) / menuCount, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setOnClickListener((v) -> {
                appJump(bean);
            });
            holder.mLlContainer.addView(view, params);
        }
    }

    private View createMenuItem(MainMenuVo.DataBean bean){
        LinearLayout llContainer = new LinearLayout(mContext);
        llContainer.setOrientation(LinearLayout.VERTICAL);
        llContainer.setGravity(Gravity.CENTER_VERTICAL);

        ImageView ivIcon = new ImageView(mContext);
        // The icon is a fixed 50dp square, centered horizontally, with a 6dp top margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dp2px(mContext, 50), ScreenUtil.dp2px(mContext, 50));
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.topMargin = ScreenUtil.dp2px(mContext, 6);
        llContainer.addView(ivIcon, layoutParams);

        GlideUtils.loadNormalImage(mContext, bean.icon, ivIcon);

        TextView tvTitle = new TextView(mContext);

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER;
        // The title has 5dp side margins, 10dp above it (below the icon) and 6dp below it.
        textParams.leftMargin = ScreenUtil.dp2px(mContext, 5);
        textParams.rightMargin = ScreenUtil.dp2px(mContext, 5);
        textParams.topMargin = ScreenUtil.dp2px(mContext, 10);
        textParams.bottomMargin = ScreenUtil.dp2px(mContext, 6);

        tvTitle.setText(bean.title);
        // Dropping the font padding lets these margins alone set the spacing. setTextSize(12) uses
        // sp, so the title follows the user's font scale.
        tvTitle.setIncludeFontPadding(false);
        tvTitle.setTextSize(12);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        llContainer.addView(tvTitle, textParams);
        return llContainer;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_main_page_menu;
    }

    public class ViewHolder extends AbsHolder {
        private LinearLayout mLlContainer;

        public ViewHolder(View v) {
            super(v);
            mLlContainer = findViewById(R.id.ll_container);
        }
    }
}
