package com.garrario.onegametrade.game.bean

/**
 * One discount game (index_more4). No screen reads its fields yet.
 */
class GameZkBean
