package com.garrario.onegametrade.game.activity

import android.view.View

/**
 * Click listener of GameKjListActivity that does nothing.
 */
object NoOpClickListener : View.OnClickListener {
            /**
             * Setting this listener makes the view clickable, so taps are consumed here.
             */
            override fun onClick(v: View?) {

        }

    }
