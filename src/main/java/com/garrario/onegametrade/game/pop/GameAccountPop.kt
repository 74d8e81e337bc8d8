/*
 * Shows a dropdown list of seven text options, highlights the selected one, and reports the index
 * of a tapped option to the caller. The constructor stores the starting index and listener.
 * onCreate looks up the seven views, shows or hides one section based on a stored switch value,
 * and collects the views in viewList in a fixed order. initView then wires clicks and colors. The
 * order of viewList matches the indexes that onClick reports, so index 3 is both the fourth entry
 * and the value sent when tv_zk is tapped.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.view.View
import android.widget.TextView

import com.garrario.library.utils.ResCompat
import com.garrario.onegametrade.R
import com.garrario.onegametrade.utils.MMkvUtils
import com.lxj.xpopup.impl.PartShadowPopupView

class GameAccountPop : PartShadowPopupView, View.OnClickListener {
    /**
     * Filled in onCreate, and its order defines each option's index; both initViewColor methods
     * need it filled first.
     */
    private var viewList: MutableList<TextView?>? = null

    private var onSelecteListener: OnSelecteListener? = null

    /**
     * Index into viewList, so the valid values are 0 to 6 for the seven options.
     */
    private var position = 0

    private var mTvAll: TextView? = null
    private var mTvKj: TextView? = null
    private var mTvFl: TextView? = null
    private var mTvZk: TextView? = null
    private var mTvSc: TextView? = null
    private var mTvXc: TextView? = null
    private var mTvHisKj: TextView? = null


    interface OnSelecteListener {
        fun onSelecte(position: Int)
    }

    constructor(context: Context, position: Int, onSelecteListener: OnSelecteListener?) : super(context) {
        this.position = position
        this.onSelecteListener = onSelecteListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_game_account
    }

    override fun onCreate() {
        super.onCreate()
        mTvAll = findViewById(R.id.tv_all)
        mTvKj = findViewById(R.id.tv_kj)
        mTvFl = findViewById(R.id.tv_fl)
        mTvZk = findViewById(R.id.tv_zk)
        mTvSc = findViewById(R.id.tv_sc)
        mTvXc = findViewById(R.id.tv_xc)
        mTvHisKj = findViewById(R.id.tv_his_kj)
        // Hidden only when the stored switch equals "2"; any other value shows the section.
        if ("2" == MMkvUtils.getFufeiSwite()) {
            findViewById<View>(R.id.lin_fufei).visibility = View.GONE
        } else {
            findViewById<View>(R.id.lin_fufei).visibility = View.VISIBLE
        }
        viewList = ArrayList()
        viewList!!.add(mTvAll)
        viewList!!.add(mTvKj)
        viewList!!.add(mTvFl)
        viewList!!.add(mTvZk)
        viewList!!.add(mTvSc)
        viewList!!.add(mTvXc)
        viewList!!.add(mTvHisKj)
        initView()
    }

    /**
     * Paints every option in the default color before highlighting position, so exactly one option
     * ends up highlighted.
     */
    private fun initView() {
        for (v in viewList!!) {
            v!!.setOnClickListener(this)
            v.setTextColor(ResCompat.getColor(R.color.c_151216))
        }
        initViewColor()
    }

    fun initViewColor() {
        viewList!![position]!!.setTextColor(ResCompat.getColor(R.color.cFF5C6A))
    }

    /**
     * Lets the caller move the highlight after onCreate has filled viewList. For example,
     * initViewColor(4) repaints all seven options in the default color and then marks the tv_sc
     * option.
     */
    fun initViewColor(position: Int) {
        this.position = position
        for (v in viewList!!) {
            v!!.setTextColor(ResCompat.getColor(R.color.c_151216))
        }
        viewList!![position]!!.setTextColor(ResCompat.getColor(R.color.cFF5C6A))

    }

    /**
     * Maps each option view to its viewList index and reports it, then dismisses after any click,
     * even without a listener. position is not updated here, so the highlight changes only if the
     * caller calls initViewColor(int).
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tv_all) {
            if (onSelecteListener != null) {
                onSelecteListener!!.onSelecte(0)
            }
        } else if (v.id == R.id.tv_kj) {
            if (onSelecteListener != null) {
                onSelecteListener!!.onSelecte(1)
            }
        } else if (v.id == R.id.tv_fl) {
            if (onSelecteListener != null) {
                onSelecteListener!!.onSelecte(2)
            }
        } else if (v.id == R.id.tv_zk) {
            if (onSelecteListener != null) {
                onSelecteListener!!.onSelecte(3)
            }
        } else if (v.id == R.id.tv_sc) {
            if (onSelecteListener != null) {
                onSelecteListener!!.onSelecte(4)
            }
        } else if (v.id == R.id.tv_xc) {
            if (onSelecteListener != null) {
                onSelecteListener!!.onSelecte(5)
            }
        } else if (v.id == R.id.tv_his_kj) {
            if (onSelecteListener != null) {
                onSelecteListener!!.onSelecte(6)
            }
        }
        dismiss()
    }
}
