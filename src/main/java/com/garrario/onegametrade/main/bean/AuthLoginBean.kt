package com.garrario.onegametrade.main.bean

/**
 * The auto_login answer type (ApiService.autoLogin); no field of it is read.
 */
class AuthLoginBean
