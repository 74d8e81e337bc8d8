/*
 * Holds one support-desk message as it is parsed from the server answer. It carries the message
 * text and its time, a jump described twice (page_type with param, and jump_type with jump_title,
 * jump_param and jump_url), and a remark with account details. The outer class is a getter/setter
 * bean, while the nested RemarkDTO has getters only and ParamDTO has no accessors at all.
 */
package com.garrario.onegametrade.home.bean;

/**
 * One message of msg_kefumsg. Java, so that its callers read remark and the list as platform
 * types (MessageActivity assigns remark to a non-null variable after checking it).
 */
public class OrderMsgBean {
    private String msgcontent;
    /** Seconds, as text. */
    private String logtime;
    /**
     * Read together with param: page_type picks the jump target and param holds its arguments.
     */
    private String page_type;
    private String jump_title;
    private String jump_type;
    /**
     * Uses the same ParamDTO type as param, so both jump descriptions offer the same set of
     * argument fields.
     */
    private ParamDTO jump_param;
    private String jump_url;
    private RemarkDTO remark;
    private ParamDTO param;

    public String getMsgcontent() {
        return msgcontent;
    }

    public void setMsgcontent(String msgcontent) {
        this.msgcontent = msgcontent;
    }

    public String getLogtime() {
        return logtime;
    }

    public void setLogtime(String logtime) {
        this.logtime = logtime;
    }

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public String getJump_title() {
        return jump_title;
    }

    public void setJump_title(String jump_title) {
        this.jump_title = jump_title;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public ParamDTO getJump_param() {
        return jump_param;
    }

    public void setJump_param(ParamDTO jump_param) {
        this.jump_param = jump_param;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public RemarkDTO getRemark() {
        return remark;
    }

    public void setRemark(RemarkDTO remark) {
        this.remark = remark;
    }

    public ParamDTO getParam() {
        return param;
    }

    public void setParam(ParamDTO param) {
        this.param = param;
    }

    /** The account a message hands over. */
    public static class RemarkDTO {
        /**
         * RemarkDTO has getters but no setters, so these four fields are filled only by reflection
         * when the answer is parsed.
         */
        private String username;
        private String password;
        private String gamename;
        private String platname;

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }

        public String getGamename() {
            return gamename;
        }

        public String getPlatname() {
            return platname;
        }
    }

    /** Where a message's button jumps (read by AppJumpAction as the param of page_type). */
    public static class ParamDTO {
        /**
         * ParamDTO declares neither getters nor setters, so its fields are reachable only through
         * reflection, as Gson uses when it parses or writes the object.
         */
        private String need_login;
        private String cid;
        private String unid;
        private String url;
        private String target_url;
        private String title;
        private String container_id;
    }
}
