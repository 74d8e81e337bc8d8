package com.garrario.onegametrade.game.adapter

/**
 * One points-deduction option: points pay yuan. use marks the "no points" option.
 */
class SelecteIntegralBean() {
    var yuan: Double = 0.0
    var points: Int = 0
    var use: Boolean = false

    constructor(yuan: Double, points: Int) : this() {
        this.yuan = yuan
        this.points = points
    }
}
