package com.garrario.onegametrade.me.bean;

/**
 * The logged-in user as the login answers give it and as MMkvUtils caches it. token and uid go
 * with every request; tgid is the channel id restored at start.
 */
public class UserInfo {
    private String uid;
    private String token;
    private String username;
    private String tgid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTgid() {
        return tgid;
    }

    public void setTgid(String tgid) {
        this.tgid = tgid;
    }
}
