/*
 * Wraps the GradientDrawable shape constants that shapeDrawable passes to setShape.
 */
package io.instrument.util

import android.graphics.drawable.GradientDrawable

enum class Shape(internal val value: Int) {
    RECTANGLE(GradientDrawable.RECTANGLE),  //矩形
    OVAL(GradientDrawable.OVAL),  //椭圆形
    LINE(GradientDrawable.LINE),  //线形,拥有Gap属性
    RING(GradientDrawable.RING);  //环形
}
