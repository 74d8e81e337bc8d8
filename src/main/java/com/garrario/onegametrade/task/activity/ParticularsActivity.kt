/*
 * A screen lists points records under two tabs and pages through them with pull-to-refresh and
 * automatic load-more. The tab (type, 1 or 2) and page are shared state. Tab clicks and refresh
 * reset page to 1, load-more increments it, and every request passes both to the presenter's
 * communityIntegralBalance. All replies arrive through one LiveObserver, which uses page to tell a
 * first-page reply from a load-more reply. Page 1 replaces the list, a later page appends or ends
 * load-more, and a failed later page rolls page back. initView wires everything and loads tab 1
 * straight away.
 */
package com.garrario.onegametrade.task.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.garrario.library.utils.ILog
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseActivity
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.task.ParticularsPersenter
import com.garrario.onegametrade.task.adapter.ParticularsAdapter
import com.garrario.onegametrade.task.bean.IntegralDetaileBean
import com.garrario.onegametrade.utils.StateBarUtils
import com.garrario.onegametrade.view.RecyclerView

/**
 * @description 积分明细
 */
class ParticularsActivity : BaseActivity<ParticularsPersenter>() {

    /**
     * The nullable views are checked before use. The lateinit image and text views are bound in
     * initView before clickItem1 first touches them.
     */
    private var particularsRecycleView: RecyclerView? = null
    private var itemLayout1: LinearLayout? = null
    private var itemLayout2: LinearLayout? = null
    private lateinit var imageView1: ImageView
    private lateinit var imageView2: ImageView
    private lateinit var textView1: TextView
    private lateinit var textView2: TextView
    /**
     * Current tab, 1 or 2. It is sent to the presenter as a string and passed to the adapter
     * through setItemTag.
     */
    private var type = 1
    private var particularsAdapter: ParticularsAdapter? = null
    private val tag: String = "CPJ/NewTaskActivity"
    private var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Page of the latest request. While it is 1, the next reply is treated as a first page and
     * replaces the list.
     */
    private var page = 1


    override fun getContentView(): Int {
        return R.layout.yhjy_activity_task_particulars
    }

    override fun getPersenter(): ParticularsPersenter? {
        return ParticularsPersenter(mActivity as Activity)
    }

    override fun initView(savedInstanceState: Bundle?) {

        StateBarUtils.setImmersive(mActivity, true)
        particularsRecycleView = findViewById(R.id.task_particulars_recycleView)
        itemLayout1 = findViewById(R.id.particulars_item_1)
        itemLayout2 = findViewById(R.id.particulars_item_2)
        imageView1 = findViewById(R.id.particulars_img_1)
        imageView2 = findViewById(R.id.particulars_img_2)
        textView1 = findViewById(R.id.particulars_text_1)
        textView2 = findViewById(R.id.particulars_text_2)

        particularsAdapter = ParticularsAdapter(R.layout.yhjy_item_task_particulars)
        if (particularsRecycleView != null) {
            particularsRecycleView?.layoutManager = LinearLayoutManager(mContext)
        }
        // Load-more fires by itself when scrolling reaches the list's end, which runs the listener
        // registered below.
        particularsAdapter?.loadMoreModule?.isAutoLoadMore = true
        if (particularsRecycleView != null) {
            particularsRecycleView?.adapter = particularsAdapter
        }
        refreshLayout = findViewById(R.id.refreshLayout)

        findViewById<ImageView>(R.id.iv_back1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        if (refreshLayout != null) {
            refreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // Resetting page makes the reply replace the list. Type is only ever set to 1
                    // or 2, so one branch always sends the request.
                    page = 1
                    when (type) {
                        1 -> mPersenter?.communityIntegralBalance(page, "1")
                        2 -> mPersenter?.communityIntegralBalance(page, "2")
                    }
                }
            })
        }
        // Opens the screen on tab 1 and requests its first page before any click listener is
        // attached.
        clickItem1()
        if (itemLayout1 != null) {
            itemLayout1?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    clickItem1()
                }
            })
        }
        if (itemLayout2 != null) {
            itemLayout2?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    clickItem2()
                }
            })
        }
        particularsAdapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Page is raised before the request, so the reply is handled as load-more. For
                // example, on page 1 a scroll to the end requests page 2 for the current tab.
                page++
                ILog.d(tag, "page:$page")
                mPersenter?.communityIntegralBalance(page, type.toString())
            }
        })

        mPersenter?.observe(object : LiveObserver<Any?>() {

            override fun onSuccess(data: BaseResult<Any?>?) {
                ILog.d(tag, "data:$data")
                if (refreshLayout != null) {
                    refreshLayout!!.isRefreshing = false
                }
                // Every reply stops the refresh spinner. Past that, only non-null replies whose
                // num is 1 are acted on.
                if (data != null && data.num == 1) {
                    if (data.isOk) {
                        loadSuccess()
                        // Any page past the first is a load-more response. A null or empty list
                        // ends load-more. Otherwise the new lines are added under the earlier ones.
                        if (page != 1) {
                            if (data.data == null || (data.data as List<*>).size == 0) {
                                particularsAdapter?.loadMoreModule?.loadMoreEnd(false)
                            } else {
                                particularsAdapter?.addData(data.data as MutableList<IntegralDetaileBean>)
                                particularsAdapter?.loadMoreModule?.loadMoreComplete()
                            }
                        } else {
                            // On the first page, null data shows the failure text. An empty list
                            // still goes to setList and shows as an empty list.
                            if (data.data == null) {
                                loadFailure("没有积分记录")
                            } else {
                                // setList replaces the whole list, dropping rows from the other
                                // tab or from before the refresh.
                                particularsAdapter?.setList(data.data as MutableList<IntegralDetaileBean>)
                                particularsAdapter?.notifyDataSetChanged()
                            }
                        }
                    } else {
                        // Stepping page back lets the next load-more retry the same page. For
                        // example, if page 3 fails, page returns to 2 and the next load-more asks
                        // for 3 again.
                        if (page != 1) {
                            page--
                            particularsAdapter?.loadMoreModule?.loadMoreFail()
                        } else {
                            // A failed first page shows the default failure state instead of a
                            // list.
                            loadFailure()
                        }
                    }
                }

            }
        })

    }

    /**
     * Selects tab 1. Its indicator is shown and its text takes the selected colour, while tab 2's
     * indicator goes INVISIBLE, which keeps its space, and its text takes the normal colour. Type
     * and page are reset together, and page 1 is requested directly, so the reply replaces the
     * list.
     */
    private fun clickItem1() {
        type = 1
        page = 1
        imageView1.visibility = View.VISIBLE
        textView1.setTextColor(getC(R.color.yhjy_bottom_select_color_1))
        imageView2.visibility = View.INVISIBLE
        textView2.setTextColor(getC(R.color.yhjy_bottom_normal_color))
        particularsAdapter?.setItemTag(1)
        mPersenter?.communityIntegralBalance(1, "1")
    }

    /**
     * Mirror of clickItem1 for tab 2, requesting type "2".
     */
    private fun clickItem2() {
        type = 2
        page = 1
        imageView1.visibility = View.INVISIBLE
        textView1.setTextColor(getC(R.color.yhjy_bottom_normal_color))
        imageView2.visibility = View.VISIBLE
        textView2.setTextColor(getC(R.color.yhjy_bottom_select_color_1))
        particularsAdapter?.setItemTag(2)
        mPersenter?.communityIntegralBalance(1, "2")
    }

    /**
     * All setup happens in initView, so this override does nothing.
     */
    override fun initData() {

    }

    override fun loadData() {

    }
}
