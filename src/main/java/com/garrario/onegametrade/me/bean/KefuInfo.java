package com.garrario.onegametrade.me.bean;

/**
 * Support contacts (kefu_info): the QQ number and the QQ group.
 */
public class KefuInfo {
    private String qq;
    private String qq_qun;

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQq_qun() {
        return qq_qun;
    }

    public void setQq_qun(String qq_qun) {
        this.qq_qun = qq_qun;
    }
}
