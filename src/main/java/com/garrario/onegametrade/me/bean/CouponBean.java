/*
 * Plain holder for one voucher. Every field is a String kept as the server sends it, so amounts
 * and expiry are text. The getters and setters only read and write fields, with no checks or
 * defaults, so any field may be null.
 */
package com.garrario.onegametrade.me.bean;

/**
 * A voucher: amount, condition, range, expiry, the account it belongs to, and the game (cid) and
 * download link (jump_url) it is for.
 */
public class CouponBean {
    private String id;
    private String cid;
    /**
     * Text, not a number, so it must be parsed before any arithmetic or comparison by value.
     */
    private String amount;
    private String use_cdt;
    private String range;
    private String expiry;
    private String platname;
    private String username;
    /**
     * Nothing in this holder checks that this link is present or well formed.
     */
    private String jump_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUse_cdt() {
        return use_cdt;
    }

    public void setUse_cdt(String use_cdt) {
        this.use_cdt = use_cdt;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getPlatname() {
        return platname;
    }

    public void setPlatname(String platname) {
        this.platname = platname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
