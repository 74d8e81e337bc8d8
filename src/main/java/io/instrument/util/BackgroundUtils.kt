/*
 * Builds drawables in code instead of XML: shapeDrawable fills in a GradientDrawable, and
 * selectorDrawable and selectorColor build state lists from (State, value) pairs. Zero means "not
 * set" for colors, stroke width and corners, so an explicit 0 color is never applied. In a
 * selector, entries are matched in the order given, which is why DEFAULT_STATE belongs last.
 */
package io.instrument.util

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

/**
 * 生成形状drawable
 *
 * 也就是以前xml写的shape，现在用代码去编写，返回生成的GradientDrawable，
 * 如果没有的值则不设置，大部分有默认值，其它没有默认值的给了默认值0。
 */
fun shapeDrawable(
        shape: Shape = Shape.RECTANGLE,
        solidColor: Int = 0,
        strokeWidth: Int = 0,
        strokeColor: Int = 0,
        strokeDashWidth: Float = 0f,
        strokeDashGap: Float = 0f,
        cornersRadius: Float = 0f,
        cornersLeftRadius: Float = cornersRadius,
        cornersTopRadius: Float = cornersRadius,
        cornersRightRadius: Float = cornersRadius,
        cornersBottomRadius: Float = cornersRadius,
        gradientStartColor: Int = 0,
        gradientCenterColor: Int = 0,
        gradientEndColor: Int = 0,
        gradientType: GradientType = GradientType.LINEAR_GRADIENT,
        gradientAngle: GradientAngle = GradientAngle.TOP_BOTTOM,
        gradientCenterX: Float = 0.5f,
        gradientCenterY: Float = 0.5f,
        gradientRadius: Float = 100f,
        gradientUseLevel: Boolean = false
): GradientDrawable {
    return GradientDrawable().apply {
        setShape(shape.value)  //设置形状
        // A gradient needs both a start and an end color that are nonzero, and then it takes
        // priority over solidColor. A center color alone, with no end color, produces no gradient.
        if (gradientStartColor != 0 && gradientEndColor != 0) {  //设置渐变
            if (gradientCenterColor != 0) {  //3个值的渐变
                colors = intArrayOf(gradientStartColor, gradientCenterColor, gradientEndColor)
            } else {  //2个值的渐变
                colors = intArrayOf(gradientStartColor, gradientEndColor)
            }
        } else if (solidColor != 0) {  //固定颜色值
            setColor(solidColor)
        }
        // The stroke is applied only when both width and color are nonzero, so a width without a
        // color draws nothing.
        if (strokeWidth != 0 && strokeColor != 0) {  //描边
            setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap)
        }
        // Each corner takes an x,y pair. Top maps to top-left, right to top-right, bottom to
        // bottom-right, and left to bottom-left. For example, cornersRadius = 8f yields eight 8f
        // values.
        if (cornersLeftRadius != 0f || cornersTopRadius != 0f || cornersRightRadius != 0f || cornersBottomRadius != 0f) {
            cornerRadii = floatArrayOf(
                    cornersTopRadius, cornersTopRadius, //左上
                    cornersRightRadius, cornersRightRadius, //右上
                    cornersBottomRadius, cornersBottomRadius, //右下
                    cornersLeftRadius, cornersLeftRadius //左下
            )
        }
        // The type and center are always applied, even without gradient colors. Orientation only
        // matters for linear gradients, and the radius only for radial ones.
        setGradientType(gradientType.value)
        if (gradientType == GradientType.LINEAR_GRADIENT) {
            orientation = gradientAngle.value
        }
        setGradientCenter(gradientCenterX, gradientCenterY)
        if (gradientType == GradientType.RADIAL_GRADIENT) {
            setGradientRadius(gradientRadius)
        }
        setUseLevel(gradientUseLevel)
    }
}

/**
 * 选择器drawable，可以是图片或者形状
 */
fun selectorDrawable(vararg state: Pair<State, Drawable>): StateListDrawable {
    return StateListDrawable().apply {
        for (pair in state) {
            // An empty state set matches every state. Because StateListDrawable uses the first
            // match, an entry added after the default is never reached.
            if (pair.first == State.DEFAULT_STATE) {  //没有状态之下的状态
                addState(intArrayOf(), pair.second)
            } else {   //有状态之下的状态
                // A negative value from State means the listed state must be off.
                addState(intArrayOf(pair.first.value), pair.second)
            }
        }
    }
}

/**
 * 选择器状态颜色值，可以设置点击之下的颜色值
 */
fun selectorColor(vararg state: Pair<State, Int>): ColorStateList {
    // The two lists stay index-aligned, so states[i] pairs with colors[i]. ColorStateList also
    // picks the first matching entry.
    val states = mutableListOf<IntArray>()
    val colors = mutableListOf<Int>()
    for (pair in state) {
        if (pair.first == State.DEFAULT_STATE) {  //没有状态之下的状态
            states.add(intArrayOf())
        } else {  //有状态之下的状态
            states.add(intArrayOf(pair.first.value))
        }
        colors.add(pair.second)
    }
    return ColorStateList(states.toTypedArray(), colors.toIntArray()) //生成状态颜色值
}
