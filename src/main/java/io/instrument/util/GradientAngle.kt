/*
 * Wraps every GradientDrawable.Orientation so that shapeDrawable's gradientAngle can choose one.
 * Its value is used only for linear gradients and is visible only inside this module.
 */
package io.instrument.util

import android.graphics.drawable.GradientDrawable

/**
 * 渐变的角度
 */
enum class GradientAngle(internal val value: GradientDrawable.Orientation) {
    LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT),  //从左行向右
    BL_TR(GradientDrawable.Orientation.BL_TR),  //左下到右上
    BOTTOM_TOP(GradientDrawable.Orientation.BOTTOM_TOP),  //从下向上
    BR_TL(GradientDrawable.Orientation.BR_TL),  //从右下到左上
    RIGHT_LEFT(GradientDrawable.Orientation.RIGHT_LEFT),  //从右向左
    TR_BL(GradientDrawable.Orientation.TR_BL),  //从右上到左下
    TOP_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM),  //从上向下
    TL_BR(GradientDrawable.Orientation.TL_BR); //从左上到右下
}
