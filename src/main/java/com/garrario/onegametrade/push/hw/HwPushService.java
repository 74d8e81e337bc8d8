package com.garrario.onegametrade.push.hw;

/**
 * 华为的推送
 */
public class HwPushService {
}
