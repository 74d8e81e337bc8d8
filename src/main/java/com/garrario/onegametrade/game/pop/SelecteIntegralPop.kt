/*
 * Shows a bottom sheet of fixed points-to-yuan redemption options split into two lists: options
 * the user can pick and options shown as unavailable. An option is selectable only if the stored
 * points balance covers its points and its yuan does not exceed one tenth of price. A default bean
 * with use set to true always heads the selectable list and starts selected. Confirm closes the
 * popup, then hands the selected bean to the listener if the stored position is inside the list.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.adapter.SelecteIntegralAdapter
import com.garrario.onegametrade.game.adapter.SelecteIntegralBean
import com.garrario.onegametrade.game.adapter.UnSelecteIntegralAdapter
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.view.RecyclerView
import com.lxj.xpopup.core.BottomPopupView

/**
 * price only sets the yuan cap used to sort the options.
 */
class SelecteIntegralPop(context: Context, private var price: Double,private val onSelecteClickListener: OnSelecteClickListener?): BottomPopupView(context) {

    private var selecteIntegralAdapter: SelecteIntegralAdapter? = null
    private var unselecteIntegralAdapter: UnSelecteIntegralAdapter? = null
    private var mSelecteRecycler: RecyclerView? = null
    private var mNoRecycler: RecyclerView? = null
    private var mTvIntegral: TextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_selecte_integral
    }

    override fun onCreate() {
        super.onCreate()
        mSelecteRecycler = findViewById<RecyclerView>(R.id.selecte_recycler)
        mNoRecycler = findViewById<RecyclerView>(R.id.no_recycler)
        mTvIntegral = findViewById<TextView>(R.id.tv_integral)
        mTvIntegral?.let {
            // The balance shown comes from the same MMkvUtils user center that later decides which
            // options are affordable.
            it.text = "积分余额：${MMkvUtils.getUserCenter().integral}"
        }

        selecteIntegralAdapter = SelecteIntegralAdapter(R.layout.yhjy_item_selecte_integra)
        unselecteIntegralAdapter = UnSelecteIntegralAdapter(R.layout.yhjy_yhjy_item_unselecte_integra)

        mSelecteRecycler?.layoutManager = LinearLayoutManager(context)
        mSelecteRecycler?.adapter = selecteIntegralAdapter

        mNoRecycler?.layoutManager = LinearLayoutManager(context)
        mNoRecycler?.adapter = unselecteIntegralAdapter

        // A tap only records the position; the bean is looked up later, when confirm is pressed.
        selecteIntegralAdapter!!.setOnItemClickListener { adapter, view, position ->
            selecteIntegralAdapter!!.selectedPosition = position
        }


        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // The popup is toggled closed before the listener runs.
            toggle()
            // Position 0 is the default bean, so a user who taps nothing still returns that bean.
            if (onSelecteClickListener != null && selecteIntegralAdapter!!.selectedPosition >= 0 && selecteIntegralAdapter!!.selectedPosition <= selecteIntegralAdapter!!.data.size - 1)
                onSelecteClickListener.onSelect(selecteIntegralAdapter?.data?.get(selecteIntegralAdapter!!.selectedPosition) as SelecteIntegralBean)
        }

        // Cap for yuan is one tenth of price. For example, price 45.0 gives 4.5, so only the 1.0
        // option can pass.
        val discount =
            price / 10
        val list = ArrayList<SelecteIntegralBean>()
        // Each pair is (yuan, points) at a fixed rate of 200 points per yuan.
        list.add(SelecteIntegralBean(1.0,200))
        list.add(SelecteIntegralBean(6.0,1200))
        list.add(SelecteIntegralBean(10.0,2000))
        list.add(SelecteIntegralBean(30.0,6000))
        list.add(SelecteIntegralBean(50.0,10000))
        list.add(SelecteIntegralBean(100.0,20000))
        val noCommonData = SelecteIntegralBean()
        noCommonData.use = true
        val selectList = ArrayList<SelecteIntegralBean>()
        val unselectList = ArrayList<SelecteIntegralBean>()
        selectList.add(noCommonData)
        // Example: balance 1500 and price 100 give a cap of 10.0. The 1.0 and 6.0 options are
        // selectable, while 10.0 needs 2000 points and goes to the unavailable list.
        val integralBalance = MMkvUtils.getUserCenter().integral.toDouble()
        list.forEach {
            if ((it.points.toDouble() <= integralBalance)) {
                if (it.yuan <= discount) selectList.add(it) else unselectList.add(it)
            } else unselectList.add(it)
        }
        selecteIntegralAdapter?.setList(selectList)
        unselecteIntegralAdapter?.setList(unselectList)

        // Preselects the default bean added at the head of selectList.
        selecteIntegralAdapter?.selectedPosition = 0

    }
    interface OnSelecteClickListener{
        fun onSelect(item:SelecteIntegralBean)
    }

}
