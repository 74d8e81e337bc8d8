/*
 * Wraps the GradientDrawable gradient-type constants that shapeDrawable passes to setGradientType.
 */
package io.instrument.util

import android.graphics.drawable.GradientDrawable

/**
 * 渐变的类型
 */
enum class GradientType(internal val value: Int) {
    LINEAR_GRADIENT(GradientDrawable.LINEAR_GRADIENT),   //线性渐变
    SWEEP_GRADIENT(GradientDrawable.SWEEP_GRADIENT),   //扫描性渐变
    RADIAL_GRADIENT(GradientDrawable.RADIAL_GRADIENT);   //放射性渐变
}
