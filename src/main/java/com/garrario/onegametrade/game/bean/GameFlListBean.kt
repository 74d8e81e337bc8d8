package com.garrario.onegametrade.game.bean

/**
 * One welfare account of the plain welfare list (fl_list). No screen reads its fields yet.
 */
class GameFlListBean
