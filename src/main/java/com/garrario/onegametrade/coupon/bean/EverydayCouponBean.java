package com.garrario.onegametrade.coupon.bean;

/**
 * One of today's free coupons (everyday_free_coupon): pft yuan off when paying cdt yuan or more,
 * valid from expiry_begin to expiry_end (seconds since 1970).
 */
public class EverydayCouponBean {
    private String pft;
    private String cdt;
    private String expiry_begin;
    private String expiry_end;

    public String getPft() {
        return pft;
    }

    public String getCdt() {
        return cdt;
    }

    public String getExpiry_begin() {
        return expiry_begin;
    }

    public String getExpiry_end() {
        return expiry_end;
    }
}
