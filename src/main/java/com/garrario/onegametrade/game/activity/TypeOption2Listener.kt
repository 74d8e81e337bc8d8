/*
 * Handles the option-2 button of the same three-way type picker, sharing its type Ref with the
 * option-1 and option-3 listeners. A click selects option 2 by highlighting layout2, showing its
 * icon and colouring its text, while the other two rows return to grey. If type already holds "2",
 * the click clears it to "0" and greys every row. Every listener must receive the same views, or
 * the highlights shown would disagree with the stored type.
 */
package com.garrario.onegametrade.game.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.garrario.onegametrade.R
import kotlin.jvm.internal.Ref

/**
 * Toggles type "2" in the popup of GameKjListActivity; a second click resets the type to "0".
 */
class TypeOption2Listener(
    private val type: Ref.ObjectRef<String>,
    private val layout3: RelativeLayout,
    private val layout1: RelativeLayout,
    private val layout2: RelativeLayout,
    private val ivlayout3: ImageView,
    private val ivlayout1: ImageView,
    private val ivlayout2: ImageView,
    private val tvlayout2: TextView,
    private val tvlayout3: TextView,
    private val tvlayout1: TextView
) : View.OnClickListener {
            /**
             * The TextView parameters are ordered tvlayout2, tvlayout3, tvlayout1 here, a
             * different order from the sibling listeners.
             */
            override fun onClick(v: View?) {
            // Example: type "1" plus a click gives "2" and greys layout1; clicking again returns
            // type to "0".
            if (type.element != "2"){
                type.element = "2"
                layout3.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                layout1.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                layout2.setBackgroundResource(R.drawable.ts_shape_fff2e8_fe6631_8_radius)
                ivlayout3.visibility = View.GONE
                ivlayout1.visibility = View.GONE
                ivlayout2.visibility = View.VISIBLE
                tvlayout2.setTextColor(Color.parseColor("#FF4B13"))
                tvlayout3.setTextColor(Color.parseColor("#999999"))
                tvlayout1.setTextColor(Color.parseColor("#999999"))
            }else{
                // The reset branch restyles all three rows, not just layout2, so nothing stays
                // highlighted.
                type.element = "0"
                layout3.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                layout1.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                layout2.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                ivlayout3.visibility = View.GONE
                ivlayout1.visibility = View.GONE
                ivlayout2.visibility = View.GONE
                tvlayout3.setTextColor(Color.parseColor("#999999"))
                tvlayout2.setTextColor(Color.parseColor("#999999"))
                tvlayout1.setTextColor(Color.parseColor("#999999"))
            }

        }

    }
