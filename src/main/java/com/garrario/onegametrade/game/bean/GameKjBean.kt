package com.garrario.onegametrade.game.bean

/**
 * One finished-account game (index_more). No screen reads its fields yet.
 */
class GameKjBean
