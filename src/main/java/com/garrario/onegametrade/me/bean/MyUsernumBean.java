/*
 * Holds one game account entry as plain strings, and has no behaviour beyond its fifteen field and
 * accessor pairs. Each field is null until its setter runs, and its getter returns exactly what
 * was stored. No setter checks, trims or converts its input, so empty, null or malformed values
 * pass straight through to whoever reads them.
 */
package com.garrario.onegametrade.me.bean;

/**
 * A game account the user holds (my_usernum). type 3/5 accounts are opened by cid, type 4 by
 * unid.
 */
public class MyUsernumBean {
    private String id;
    private String xuhao;
    private String unid;
    /**
     * type is text, not a number, so a kind is checked by comparing strings such as "4". A null or
     * unexpected value simply matches no kind and is never parsed here.
     */
    private String type;
    private String cid;
    private String gameicon;
    private String gamename;
    private String title;
    private String genre_str;
    /**
     * logtime is stored as the raw string with no date parsing, so its format is whatever the
     * source sent.
     */
    private String logtime;
    private String platname;
    private String servername;
    private String username;
    /**
     * The password is kept as received and returned unchanged by getPassword. Nothing in this
     * class alters it on the way in or out.
     */
    private String password;
    /**
     * download_url is not checked as a link here. An empty or null value reaches callers as is.
     */
    private String download_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getXuhao() {
        return xuhao;
    }

    public void setXuhao(String xuhao) {
        this.xuhao = xuhao;
    }

    public String getUnid() {
        return unid;
    }

    public void setUnid(String unid) {
        this.unid = unid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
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

    public String getGenre_str() {
        return genre_str;
    }

    public void setGenre_str(String genre_str) {
        this.genre_str = genre_str;
    }

    public String getLogtime() {
        return logtime;
    }

    public void setLogtime(String logtime) {
        this.logtime = logtime;
    }

    public String getPlatname() {
        return platname;
    }

    public void setPlatname(String platname) {
        this.platname = platname;
    }

    public String getServername() {
        return servername;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }
}
