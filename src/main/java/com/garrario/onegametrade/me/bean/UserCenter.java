package com.garrario.onegametrade.me.bean;

import java.util.List;

/**
 * The user centre (community_user_center), cached by MMkvUtils: bound mobile, points, real-name
 * data, the coupon-welfare flag, today's sign-in state, the recent points feed and the sign-in
 * page banners.
 */
public class UserCenter {
    private String mobile;
    private String integral;
    /** 1 when the user already has the coupon welfare, 0 otherwise. */
    private int cardfuli;
    private CertInfo cert_info;
    /** 1 when the user has signed in today. */
    private int sign_status;
    private List<UserIntegral> user_integral_list;
    private List<SignCenterBanner> sign_center_banner;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getCardfuli() {
        return cardfuli;
    }

    public void setCardfuli(int cardfuli) {
        this.cardfuli = cardfuli;
    }

    public CertInfo getCert_info() {
        return cert_info;
    }

    public void setCert_info(CertInfo cert_info) {
        this.cert_info = cert_info;
    }

    public int getSign_status() {
        return sign_status;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public List<UserIntegral> getUser_integral_list() {
        return user_integral_list;
    }

    public void setUser_integral_list(List<UserIntegral> user_integral_list) {
        this.user_integral_list = user_integral_list;
    }

    public List<SignCenterBanner> getSign_center_banner() {
        return sign_center_banner;
    }

    public void setSign_center_banner(List<SignCenterBanner> sign_center_banner) {
        this.sign_center_banner = sign_center_banner;
    }

    /** Real-name data; both parts are empty until the user is certified. */
    public static class CertInfo {
        private String real_name;
        private String idcard;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }
    }

    /** One line of the points feed: who got how much for what. */
    public static class UserIntegral {
        private String username;
        private String remark;
        private String amount;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    /**
     * A banner of the sign-in page. page_type and param are the jump AppJumpAction reads when the
     * whole entry is handed to it as JSON.
     */
    public static class SignCenterBanner {
        private String pic;
        private String page_type;
        private Object param;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPage_type() {
            return page_type;
        }

        public void setPage_type(String page_type) {
            this.page_type = page_type;
        }

        public Object getParam() {
            return param;
        }

        public void setParam(Object param) {
            this.param = param;
        }
    }
}
