package com.garrario.onegametrade.coupon.bean;

/**
 * One entry of the coupon list (coupon_list). No screen reads its fields.
 */
public class CouponCenterBean {
}
