package com.garrario.onegametrade.main

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.widget.RadioButton
import androidx.core.content.ContextCompat

/**
 * The bottom tab buttons: the icon above the label and the label colour follow the button's
 * checked state.
 */
class BottomTabHelp {

    fun setDefaultBottomTabSelector(context: Context, button: RadioButton, normalRes: Int, selectRes: Int) {
        val drawable = StateListDrawable()
        drawable.addState(intArrayOf(android.R.attr.state_checked), ContextCompat.getDrawable(context, selectRes))
        drawable.addState(intArrayOf(), ContextCompat.getDrawable(context, normalRes))
        val size = (24 * context.resources.displayMetrics.density).toInt()
        drawable.setBounds(0, 0, size, size)
        button.setCompoundDrawables(null, drawable, null, null)
    }

    fun setBottomTabColor(button: RadioButton, normal: Int, select: Int) {
        button.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(select, normal)
            )
        )
    }
}
