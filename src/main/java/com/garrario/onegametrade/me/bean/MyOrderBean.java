/*
 * Plain holder for one order of the user. It serves both recharge orders and bought accounts, so a
 * given order may leave some fields empty. Every field is a String passed straight through its
 * getter and setter with no checks. Codes such as status "1" are therefore compared as text, and
 * any field may be null.
 */
package com.garrario.onegametrade.me.bean;

/**
 * An order of the user (myorder). scid "0" marks a recharge order, anything else a bought
 * account. status "0" unpaid, "1" paid, "2" cancelled.
 */
public class MyOrderBean {
    private String payid;
    /**
     * OrderAdapter tests this for equality with "0". A null or any other value is therefore
     * treated as a bought account there.
     */
    private String scid;
    private String cid;
    private String unid;
    private String gameid;
    private String gameicon;
    private String gamename;
    private String title;
    private String discount;
    /**
     * OrderAdapter shows this with a "¥" prefix and prints "¥" alone when it is null.
     */
    private String amount;
    /**
     * OrderAdapter hides the account view unless this equals "1". A null status hides it too.
     */
    private String status;
    /**
     * Shown as it is. OrderAdapter never derives it from status, so the two can disagree only if
     * the server sends them so.
     */
    private String status_str;
    private String addtime;
    private String plat_username;
    private String password;
    private String platname;
    private String qufu;
    private String juese;

    public String getPayid() {
        return payid;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    public String getScid() {
        return scid;
    }

    public void setScid(String scid) {
        this.scid = scid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUnid() {
        return unid;
    }

    public void setUnid(String unid) {
        this.unid = unid;
    }

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public String getGameicon() {
        return gameicon;
    }

    public void setGameicon(String gameicon) {
        this.gameicon = gameicon;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getPlat_username() {
        return plat_username;
    }

    public void setPlat_username(String plat_username) {
        this.plat_username = plat_username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPlatname() {
        return platname;
    }

    public void setPlatname(String platname) {
        this.platname = platname;
    }

    public String getQufu() {
        return qufu;
    }

    public void setQufu(String qufu) {
        this.qufu = qufu;
    }

    public String getJuese() {
        return juese;
    }

    public void setJuese(String juese) {
        this.juese = juese;
    }
}
