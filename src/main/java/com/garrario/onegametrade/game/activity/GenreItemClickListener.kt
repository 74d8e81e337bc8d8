/*
 * Handles a tap on a genre row by recording its position on the adapter held in the shared Ref and
 * flipping that row's isS flag, so each tap toggles the row's selection.
 */
package com.garrario.onegametrade.game.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garrario.onegametrade.game.adapter.GenreListAdapter1
import com.garrario.onegametrade.game.bean.GenerBean
import kotlin.jvm.internal.Ref

/**
 * Toggles the selection of a genre item in the popup list of GameKjListActivity.
 */
class GenreItemClickListener(private val genreListAdapter: Ref.ObjectRef<*>) : OnItemClickListener {
            /**
             * The Ref is read at tap time, so the adapter may be assigned after this listener is
             * built; while it is null the position is not recorded.
             */
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
            (genreListAdapter.element as GenreListAdapter1?)?.selectePosition = position
             // The tapped item must be a GenerBean or this cast throws.
             val mItem = adapter.getItem(position) as GenerBean
            if (mItem.isS){
                mItem.isS = false
            }else{
                mItem.isS = true
            }
            // Only the tapped row is rebound and no other row is cleared, so several rows can be
            // selected at once.
            adapter.notifyItemChanged(position)

        }

    }
