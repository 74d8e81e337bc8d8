/*
 * Builds a new-user benefits screen with a horizontal list of gift-code items and a vertical list
 * topped by an image header. Tapping a gift item flips its isclick flag and its membership in
 * fl_list3. The tap then swaps the list for include_item and relabels the claim button according
 * to whether anything is selected. The claim button logs the selection, or shows a toast when it
 * is empty, while tv_item_2 clears every flag and brings the list back. All views are bound in
 * initView before any listener can run, and the listeners rely on that through !!.
 */
package com.garrario.onegametrade.privileges

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrario.library.utils.ILog
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseActivity
import com.garrario.onegametrade.home.bean.NewHomeBean
import com.garrario.onegametrade.privileges.adapter.MoreGameAdapter
import com.garrario.onegametrade.privileges.adapter.ProductAdapter
import com.garrario.onegametrade.privileges.bean.GiftCodeBean
import com.garrario.onegametrade.privileges.presenter.NewUserBenefitsPresenter
import com.garrario.onegametrade.utils.StateBarUtils
import com.garrario.onegametrade.view.RecyclerView

class NewUserBenefitsActivity : BaseActivity<NewUserBenefitsPresenter>() {

    var recyclerView_1: RecyclerView? = null
    var recyclerView_2: RecyclerView? = null
    /**
     * Holds eleven references to one shared FlListBean instance.
     */
    var fl_list: MutableCollection<NewHomeBean.FlListBean>? = null
    var fl_list1: ArrayList<GiftCodeBean.FlListBean> = arrayListOf()
    /**
     * The selected subset of fl_list1, kept in step with each item's isclick flag.
     */
    var fl_list3: ArrayList<GiftCodeBean.FlListBean> = arrayListOf()
    var productAdapter: ProductAdapter? = null
    var moreGameAdapter: MoreGameAdapter? = null
    var include_item: RelativeLayout? = null
    var iv_get: TextView? = null
    var tv_item_2: TextView? = null
    override fun loadData() {
    }

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_newuser
    }

    override fun getPersenter(): NewUserBenefitsPresenter {
        return NewUserBenefitsPresenter(mActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        StateBarUtils.setImmersive(mActivity, true)
        loadSuccess()
        recyclerView_1 = findViewById(R.id.recyclerView_1) as RecyclerView?
        recyclerView_2 = findViewById(R.id.recyclerView_2) as RecyclerView?
        include_item = findViewById(R.id.include_item) as RelativeLayout?
        iv_get = findViewById(R.id.iv_get) as TextView?
        tv_item_2= findViewById(R.id.tv_item_2) as TextView?
        productAdapter = ProductAdapter(R.layout.yhjy_item_newuser_product)
        moreGameAdapter = MoreGameAdapter(R.layout.yhjy_item_newuser_moregame)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        // The !! throws if the layout has no recyclerView_1.
        recyclerView_1!!.layoutManager = manager
        recyclerView_1?.isFocusableInTouchMode = false
        recyclerView_1?.isFocusable = false
        recyclerView_1?.setHasFixedSize(true)
        recyclerView_1!!.adapter = productAdapter
        val manager1 = LinearLayoutManager(this)
        manager1.orientation = LinearLayoutManager.VERTICAL
        recyclerView_2!!.layoutManager = manager1
        recyclerView_2!!.adapter = moreGameAdapter
        // Both lists are filled with placeholder items
        val flListBean = NewHomeBean().FlListBean()
        fl_list = mutableListOf<NewHomeBean.FlListBean>()
        // 0..10 is inclusive, giving 11 entries.
        for (index in 0..10) {
            fl_list!!.add(flListBean)
        }
        for (index in 0..10) {
            // A fresh instance per index gives each item its own title, "0" to "10", and its own
            // isclick state.
            val flListBean = GiftCodeBean().FlListBean()
            flListBean.title = index.toString()
            fl_list1.add(flListBean)
        }
        productAdapter!!.setList(fl_list1)
        val iv_bt = ImageView(mContext)
        iv_bt.setImageResource(R.mipmap.ic_newuser_7)
        moreGameAdapter!!.addHeaderView(iv_bt, -1)
        moreGameAdapter!!.setList(fl_list)
        productAdapter!!.setOnItemClickListener { adapter, view, position ->
            ILog.d("productAdapter", "position" +position)
            val data = adapter.getItem(position) as GiftCodeBean.FlListBean
            // Comparing with true treats a null flag as unselected.
            if (data.isclick == true) {
                data.isclick = false
                // Items are distinct objects with distinct titles, so this removes exactly the
                // entry added earlier.
                fl_list3.remove(data)
            } else {
                data.isclick = true
                fl_list3.add(data)
            }
            // Redraws only the tapped row so its selection state shows.
            productAdapter!!.notifyItemChanged(position)
            tv_item_2 !!.text = "换一换"
            // Hiding the list after the first tap means fl_list3 holds at most one item until
            // tv_item_2 resets it.
            recyclerView_1!!.visibility= View.GONE
            include_item!!.visibility = View.VISIBLE
            // With one item selected the button reads 立即领取, and with none it reads 领取.
            if (fl_list3.size > 0) {
                iv_get!!.text = "立即领取"
            } else {
                iv_get!!.text = "领取"
            }
            ILog.d("productAdapter", "fl_list3" + fl_list3.toString())
        }
        iv_get!!.setOnClickListener {
            // An empty selection shows a toast instead of logging.
            if (fl_list3.size > 0) {
                for ((index, item) in fl_list3.withIndex()) {
                    ILog.d("productAdapter", "<NewHomeBean1.FlListBean>--------:$item")
                }
            } else {
                ToastUtils.show("请勾选账号后,再试")
            }
        }
        tv_item_2!!.setOnClickListener {
            recyclerView_1!!.visibility= View.VISIBLE
            include_item!!.visibility = View.GONE
            // Clearing the selection together with every isclick flag keeps the two in agreement.
            fl_list3.clear()
            iv_get!!.text = "领取"
            for ((index, item) in fl_list1.withIndex()) {
                item.isclick = false
            }
            productAdapter!!.setList(fl_list1)
            // setList receives the same list object, so all rows are redrawn here to show the
            // cleared flags.
            productAdapter!!.notifyDataSetChanged()
            tv_item_2 !!.text = "选择一个成品号，次日在当前页面领取"

        }

    }



    override fun initData() {
    }

}
