// Stand-in for the ViewPagerIndicator library's com.shizhefei.view.indicator.Indicator: a tab row
// that IndicatorViewPager binds to a ViewPager. The app only uses it as a type.
package com.shizhefei.view.indicator;

public interface Indicator {
}
