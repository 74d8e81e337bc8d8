// Stand-in for the ViewPagerIndicator library's com.shizhefei.view.indicator.ScrollIndicatorView:
// a horizontally scrolling row of tab views. IndicatorViewPager fills it from its adapter; a tab
// click selects that page, and the selected tab is marked selected and scrolled into view.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    interface OnTabClickListener {
        void onTabClick(int position);
    }

    private final LinearLayout tabRow;
    private OnTabClickListener onTabClickListener;
    private int selected = -1;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    void setOnTabClickListener(OnTabClickListener listener) {
        onTabClickListener = listener;
    }

    /** The tab views now shown, by position (for IndicatorViewPager to hand back as convertView). */
    List<View> tabViews() {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < tabRow.getChildCount(); i++) views.add(tabRow.getChildAt(i));
        return views;
    }

    void setTabs(List<View> tabs) {
        tabRow.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            View tab = tabs.get(i);
            if (tab == null) continue;
            if (tab.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) tab.getParent()).removeView(tab);
            }
            final int position = i;
            tab.setOnClickListener(v -> {
                if (onTabClickListener != null) onTabClickListener.onTabClick(position);
            });
            tabRow.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        int keep = selected;
        selected = -1;
        select(Math.max(0, keep));
    }

    void select(int position) {
        if (position < 0 || position >= tabRow.getChildCount()) return;
        selected = position;
        for (int i = 0; i < tabRow.getChildCount(); i++) tabRow.getChildAt(i).setSelected(i == position);
        final View tab = tabRow.getChildAt(position);
        post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
    }
}
