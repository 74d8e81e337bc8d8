package com.garrario.onegametrade.coupon.bean;

import java.util.List;

/**
 * The coupon hall (coupon_hall): the market tab's top banner.
 */
public class CouponHallBean {
    private List<TopBanner> top_banner;

    public List<TopBanner> getTop_banner() {
        return top_banner;
    }

    public static class TopBanner {
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
