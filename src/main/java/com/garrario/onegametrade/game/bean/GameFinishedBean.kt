/*
 * Gives WantBuyGameBean a separate type name without adding any members.
 */
package com.garrario.onegametrade.game.bean

class GameFinishedBean : WantBuyGameBean() {
}
