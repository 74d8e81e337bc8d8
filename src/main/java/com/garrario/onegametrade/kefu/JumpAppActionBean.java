package com.garrario.onegametrade.kefu;

/**
 * A server-sent jump (read by AppJumpAction from JSON): the page_type names the target, param
 * holds what the target needs and whether it needs a logged-in user.
 */
public class JumpAppActionBean {
    private String page_type;
    private ParamBean param;

    public String getPage_type() {
        return page_type;
    }

    public ParamBean getParam() {
        return param;
    }

    public static class ParamBean {
        /** "yes": the target needs a logged-in user. */
        private String need_login;
        private String cid;
        private String unid;
        private String target_url;
        private String container_id;
        /** Share fields: title, text, picture and link. */
        private String title;
        private String content;
        private String picUrl;
        private String url;

        public String getNeed_login() {
            return need_login;
        }

        public String getCid() {
            return cid;
        }

        public String getUnid() {
            return unid;
        }

        public String getTarget_url() {
            return target_url;
        }

        public String getContainer_id() {
            return container_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getUrl() {
            return url;
        }
    }
}
