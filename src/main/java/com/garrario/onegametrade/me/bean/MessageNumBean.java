/*
 * Carries one message count as a String; it stays null until setMsg_count is called.
 */
package com.garrario.onegametrade.me.bean;

public class MessageNumBean {
    private String msg_count = null;

    public String getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(String msg_count) {
        this.msg_count = msg_count;
    }
}
