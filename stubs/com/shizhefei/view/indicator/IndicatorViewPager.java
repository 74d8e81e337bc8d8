// Stand-in for the ViewPagerIndicator library's com.shizhefei.view.indicator.IndicatorViewPager:
// binds a tab row (ScrollIndicatorView) to an androidx ViewPager. The adapter gives the tab views
// (getViewForTab) and the page views (getViewForPage, each handed back as convertView on later
// calls); a page change, by swipe, tab click or setCurrentItem, selects its tab and tells the
// OnIndicatorPageChangeListener the previous and the new position. Only the members the app calls.
package com.shizhefei.view.indicator;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class IndicatorViewPager {

    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    public interface IndicatorPagerAdapter {
    }

    /** Gives the tab and page views, by position. */
    public abstract static class IndicatorViewPagerAdapter implements IndicatorPagerAdapter {
        private final SparseArray<View> pages = new SparseArray<>();

        public IndicatorViewPagerAdapter() {
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);
    }

    private final Indicator indicator;
    private final ViewPager viewPager;
    private IndicatorPagerAdapter adapter;
    private OnIndicatorPageChangeListener onIndicatorPageChangeListener;
    private int current;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        if (viewPager != null) {
            current = viewPager.getCurrentItem();
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    pageSelected(position);
                }
            });
        }
        if (indicator instanceof ScrollIndicatorView) {
            ((ScrollIndicatorView) indicator).setOnTabClickListener(position -> setCurrentItem(position, true));
        }
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        onIndicatorPageChangeListener = listener;
    }

    public IndicatorPagerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(IndicatorPagerAdapter adapter) {
        this.adapter = adapter;
        final IndicatorViewPagerAdapter a = adapter instanceof IndicatorViewPagerAdapter
                ? (IndicatorViewPagerAdapter) adapter : null;
        if (indicator instanceof ScrollIndicatorView) {
            ScrollIndicatorView row = (ScrollIndicatorView) indicator;
            List<View> old = row.tabViews();
            List<View> tabs = new ArrayList<>();
            int count = a == null ? 0 : a.getCount();
            for (int i = 0; i < count; i++) {
                tabs.add(a.getViewForTab(i, i < old.size() ? old.get(i) : null, row));
            }
            row.setTabs(tabs);
        }
        if (viewPager != null) {
            viewPager.setAdapter(a == null ? null : new PagerAdapter() {
                @Override
                public int getCount() {
                    return a.getCount();
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    View page = a.getViewForPage(position, a.pages.get(position), container);
                    a.pages.put(position, page);
                    if (page.getParent() instanceof ViewGroup) ((ViewGroup) page.getParent()).removeView(page);
                    container.addView(page);
                    return page;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }
            });
            current = viewPager.getCurrentItem();
        }
        selectTab(current);
    }

    public void setCurrentItem(int item, boolean anim) {
        if (viewPager != null) {
            // a new page reaches pageSelected through the ViewPager's listener
            viewPager.setCurrentItem(item, anim);
        } else {
            pageSelected(item);
        }
        selectTab(item);
    }

    private void pageSelected(int position) {
        int pre = current;
        current = position;
        selectTab(position);
        if (pre != position && onIndicatorPageChangeListener != null) {
            onIndicatorPageChangeListener.onIndicatorPageChange(pre, position);
        }
    }

    private void selectTab(int position) {
        if (indicator instanceof ScrollIndicatorView) ((ScrollIndicatorView) indicator).select(position);
    }
}
