package com.garrario.onegametrade.task.bean

/**
 * The answer of a sign-in (community_sign). Its readers look only at the state.
 */
class SiginBean
