package com.garrario.onegametrade.game.adapter

/**
 * One points-deduction option: i points pay m yuan. use marks the "no points" option.
 */
class SelecteIntegralBean() {
    var m: Double = 0.0
    var i: Int = 0
    var use: Boolean = false

    constructor(m: Double, i: Int) : this() {
        this.m = m
        this.i = i
    }
}
