package com.garrario.onegametrade.game.bean

/**
 * The discount index (zk_index). No screen reads its fields yet.
 */
class ZkIndexBean
