/*
 * Holds the order number and amount string of a top-up or payment result, which the report
 * agencies copy into payment events.
 */
package com.garrario.onegametrade.report;

/**
 * 充值结果
 */
public class PayResultVo {

    private String out_trade_no;
    private String amount;

    public PayResultVo(String out_trade_no, String amount) {
        this.out_trade_no = out_trade_no;
        this.amount = amount;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Parses the amount string as a float, so "12.50" gives 12.5f; any parse failure, such as a
     * null or non-numeric amount, prints the stack trace and returns 0.0f.
     */
    public float getFloatAmount() {
        float f;
        try {
            f = Float.parseFloat(amount);
        } catch (Exception e) {
            e.printStackTrace();
            f = 0.0f;
        }
        return f;
    }

    @Override
    public String toString() {
        return "PayResultVo{" +
                "out_trade_no='" + out_trade_no + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }

}
