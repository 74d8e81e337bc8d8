package com.garrario.onegametrade.me.bean;

/**
 * A line of the gold record (gold_record). Nothing in the app requests or reads it yet.
 */
public class GoldBean {
}
