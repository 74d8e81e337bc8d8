package com.garrario.onegametrade.event

/**
 * Posted on the "main_change_tab" channel: the main screen switches to tab [position]; on the
 * game tab (position 1) [id] names the page to select there.
 */
class MainTabEvent(var position: Int, var id: String = "")
