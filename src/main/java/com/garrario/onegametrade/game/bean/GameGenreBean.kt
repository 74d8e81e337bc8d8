package com.garrario.onegametrade.game.bean

/**
 * One genre, as game_genre answers it. No screen reads its fields yet.
 */
class GameGenreBean
