/*
 * Holds a pay request as parsed: state, msg and a nested DataBean whose string fields are read
 * through plain getters; getData returns null when no data was set.
 */
package com.quavizo.app.core.data.model.user;

/**
 * A page's pay request: {state, msg, data: {out_trade_no, amount, act, pay_url, version, pay_str}}.
 */
public class PayInfoVo {
    private String state;
    private String msg;
    private DataBean data;

    /**
     * Compared constant-first, so a null state gives false instead of throwing; the match is
     * case-sensitive, so "OK" also gives false.
     */
    public boolean isStateOK() {
        return "ok".equals(state);
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String out_trade_no;
        private String amount;
        private String act;
        private String pay_url;
        private String version;
        private String pay_str;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getAmount() {
            return amount;
        }

        public String getAct() {
            return act;
        }

        public String getPay_url() {
            return pay_url;
        }

        public String getVersion() {
            return version;
        }

        public String getPay_str() {
            return pay_str;
        }
    }
}
