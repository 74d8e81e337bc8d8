/*
 * A mutable static switch: only 1 counts as on, and any other value reads as off.
 */
package com.quavizo.app.config;

/**
 * 微信开关
 */
public class WxControlConfig {

    /**
     * 微信开关 0:关 1:开
     */
    public static int wx_control = 1;

    public static boolean isWxControl() {
        return wx_control == 1;
    }
}
