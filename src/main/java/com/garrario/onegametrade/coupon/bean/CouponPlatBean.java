package com.garrario.onegametrade.coupon.bean;

/**
 * One game (on one platform, cid) in the coupon market grid (select_coupon_plat): the value of its
 * coupons together (total), how many there are (num) and their amounts joined with "+" (title).
 */
public class CouponPlatBean {
    private String cid;
    private String gameid;
    private String gameicon;
    private String gamename;
    private String genre;
    private String total;
    private String num;
    private String title;

    public String getCid() {
        return cid;
    }

    public String getGameid() {
        return gameid;
    }

    public String getGameicon() {
        return gameicon;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGenre() {
        return genre;
    }

    public String getTotal() {
        return total;
    }

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }
}
