package com.garrario.onegametrade.home.bean

/**
 * Coupon answers of the game details screen are read as lists of ListDTO.
 */
class CouponBean {
    class ListDTO
}
