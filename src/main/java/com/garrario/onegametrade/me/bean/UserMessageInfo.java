/*
 * Holds three strings, userinfo, usercenter and allcount, as a LitePal record, each with a plain
 * getter and setter. Extending LitePalSupport supplies the save and query methods.
 */
package com.garrario.onegametrade.me.bean;

import org.litepal.crud.LitePalSupport;

public class UserMessageInfo extends LitePalSupport {

    String userinfo;
    String usercenter;
    String allcount;

    public String getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(String userinfo) {
        this.userinfo = userinfo;
    }

    public String getUsercenter() {
        return usercenter;
    }

    public void setUsercenter(String usercenter) {
        this.usercenter = usercenter;
    }

    public String getAllcount() {
        return allcount;
    }

    public void setAllcount(String allcount) {
        this.allcount = allcount;
    }
}
