package com.garrario.onegametrade.main.bean

/**
 * The market_init answer. SplashActivity only caches it (as JSON under "init") and checks it for
 * null; no field of it is read.
 */
class InitBean
