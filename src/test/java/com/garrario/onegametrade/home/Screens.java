package com.garrario.onegametrade.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.lang.reflect.Field;

/** What the home tests share besides Trade: pulling a list to refresh. */
final class Screens {
    private Screens() {
    }

    /** Pulls to refresh: what the gesture calls. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }
}
