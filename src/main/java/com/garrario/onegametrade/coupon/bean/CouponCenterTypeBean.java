/*
 * Holds the coupon centre header's slider list, where each entry carries one picture string that
 * getPic returns.
 */
package com.garrario.onegametrade.coupon.bean;

import java.util.List;

/**
 * The coupon centre's header (conponcenter): its slider pictures.
 */
public class CouponCenterTypeBean {
    private List<SliderList> slider_list;

    public List<SliderList> getSlider_list() {
        return slider_list;
    }

    public static class SliderList {
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
