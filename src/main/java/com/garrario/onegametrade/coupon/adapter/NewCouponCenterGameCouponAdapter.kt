package com.garrario.onegametrade.coupon.adapter

/**
 * The market grid's adapter is the coupon centre's game-coupon adapter (CouponPlatBean rows with
 * load-more); MarketFragment names it under this name.
 */
typealias NewCouponCenterGameCouponAdapter = com.garrario.onegametrade.coupon.CouponCenterGameCouponAdapter
