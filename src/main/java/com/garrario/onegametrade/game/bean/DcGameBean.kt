package com.garrario.onegametrade.game.bean

/**
 * One account found by a game search (dc_gamelist2). No screen reads its fields yet.
 */
class DcGameBean
