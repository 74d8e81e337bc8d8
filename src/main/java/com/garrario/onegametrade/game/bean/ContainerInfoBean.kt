package com.garrario.onegametrade.game.bean

/**
 * A container's info (container_info). No screen reads its fields yet.
 */
class ContainerInfoBean
