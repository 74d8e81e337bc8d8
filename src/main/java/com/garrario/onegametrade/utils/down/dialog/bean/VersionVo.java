package com.garrario.onegametrade.utils.down.dialog.bean;

/**
 * The server's answer to the version check (api get_version).
 */
public class VersionVo {
    /** version name, e.g. "8.8.2" */
    private String version;
    /** version code; newer than the installed one means an update is offered */
    private int version_code;
    /** what the new version brings */
    private String content;
    /** where the new version is downloaded */
    private String url;
    /** 1: the update is required */
    private int isforce;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsforce() {
        return isforce;
    }

    public void setIsforce(int isforce) {
        this.isforce = isforce;
    }
}
