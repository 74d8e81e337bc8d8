package com.garrario.onegametrade.me.bean;

/**
 * One order in detail (orderinfo): the fields of the order list's rows and the money paid.
 */
public class OrderInfoBean extends MyOrderBean {
    private String pay_amount;

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }
}
