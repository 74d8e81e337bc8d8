package com.garrario.onegametrade.imageselector;

import java.io.Serializable;

/**
 * One picture for PreviewActivity: its address (path) and, when there is one, a larger version
 * (high_path), which the preview prefers. type says what the picture is (1: a picture from the
 * network).
 */
public class Image implements Serializable {
    private int type;
    private String high_path;
    private String path;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHigh_path() {
        return high_path;
    }

    public void setHigh_path(String high_path) {
        this.high_path = high_path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
