package com.garrario.onegametrade.event

/**
 * Sign-in hook run once by AppSdk.init at start-up. Nothing about sign-in needs preparing then:
 * the stored session (MMkvUtils) is used as it is and LoginActivity signs in with a phone code
 * or an account and password, so init only marks that it ran.
 */
class AuthLoginEvent private constructor() {

    private var isInit = false

    fun init() {
        if (isInit) return
        isInit = true
    }

    companion object {
        private val INSTANCE = AuthLoginEvent()

        fun instance(): AuthLoginEvent = INSTANCE
    }
}
