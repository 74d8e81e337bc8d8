/*
 * Shows a home-page section with three tabs (indices 0, 1 and 2) that share one RecyclerView, each
 * tab filled from one of the three lists given to the constructor. onCreate looks up the views,
 * sets up the list and calls setSelect(0), and each tab header's click calls setSelect with its
 * own index. setSelect builds a new Adapter for that tab, routes row clicks to the game details
 * screen, restyles the three headers, hands the tab's list to the adapter and points the "more"
 * label at the matching list screen. Adapter.convert fills each row from its c_type and u_type
 * fields and, only for tab 0, draws up to three coloured labels.
 */
package com.garrario.onegametrade.home.help

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseHelp
import com.garrario.onegametrade.game.activity.GameFlListActivity
import com.garrario.onegametrade.game.activity.GameKjListActivity
import com.garrario.onegametrade.game.activity.GameZkListActivity
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity
import com.garrario.onegametrade.home.bean.NewHomeBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.garrario.onegametrade.utils.ScreenUtil
import com.garrario.onegametrade.view.RecyclerView

/**
 * Holds three ready-made lists: flList backs tab 0, zkLists tab 1 and hsLists tab 2. They are
 * passed to the adapter as-is on every tab switch, and nothing here fetches or changes them.
 */
class NewAccountHelp(
    contentView: ViewGroup,
    private val flList: MutableList<NewHomeBean.FlListBean>,
    private val zkLists: MutableList<NewHomeBean.FlListBean>,
    private val hsLists: MutableList<NewHomeBean.FlListBean>,
) :
    BaseHelp(contentView) {

    /**
     * Replaced by every setSelect call; Adapter.convert reads this field's data size to find the
     * last row, so it must point at the adapter currently attached.
     */
    private var adapter: Adapter? = null
    /**
     * Label whose text and click target are reset by each setSelect call to match the selected
     * tab.
     */
    var mTvMore: TextView? = null
    /**
     * mTvFl, mTvZk and mTvKj are the headers for tabs 0, 1 and 2; the selected one is styled
     * differently by setSelect.
     */
    var mTvFl: TextView? = null
    var tag_1: TextView? = null
    var tag_2: TextView? = null
    var tag_3: TextView? = null
    var mTvZk: TextView? = null
    var mTvKj: TextView? = null
    var mRecyclerView: RecyclerView? = null

    override fun setContentView(): Int {
        return R.layout.yhjy_layout_main_account_new
    }

    /**
     * Every lookup must come before setSelect(0), because setSelect dereferences mRecyclerView and
     * mTvMore with !!.
     */
    override fun onCreate() {
        mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        mTvMore = findViewById<TextView>(R.id.tv_more)
        mTvFl = findViewById<TextView>(R.id.tv_fl)
        tag_1 = findViewById<TextView>(R.id.tag_1)
        tag_2 = findViewById<TextView>(R.id.tag_2)
        tag_3 = findViewById<TextView>(R.id.tag_3)
        mTvZk = findViewById<TextView>(R.id.tv_zk)
        mTvKj = findViewById<TextView>(R.id.tv_kj)
        adapter = Adapter(R.layout.yhjy_item_main_account_new_flh, 0)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        // The !! throws if the layout has no recyclerView id.
        mRecyclerView!!.layoutManager = manager
        // Keeps the list from taking focus.
        mRecyclerView?.isFocusableInTouchMode = false
        mRecyclerView?.isFocusable = false
        // Tells RecyclerView that adapter changes do not change its own size, so it skips
        // re-measuring on updates.
        mRecyclerView?.setHasFixedSize(true)
        // Tab 0 is selected when the section first appears.
        setSelect(0)

        // Clicking a header re-runs setSelect even when that tab is already selected, which builds
        // a fresh adapter and reloads the same list.
        mTvFl?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                setSelect(0)
            }
        })
        mTvZk?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                setSelect(1)
            }
        })
        mTvKj?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                setSelect(2)
            }
        })
    }

    /**
     * Any index other than 0, 1 or 2 matches no branch: the drawable is loaded but nothing on
     * screen changes.
     */
    private fun setSelect(index: Int) {
        val drawable1 = mContext.getDrawable(R.mipmap.ic_home_arrount_bottom_image)
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set here
        // to its minimum size before it goes under the selected header.
        drawable1?.setBounds(
            0, 0, drawable1.minimumWidth,
            drawable1.minimumHeight
        )
        when (index) {
            0 -> {
                // Each tab needs its own adapter because the row layout and layoutTag are fixed at
                // construction; tab 0 uses the flh row layout and layoutTag 0, the only tag that
                // binds labels.
                adapter = Adapter(R.layout.yhjy_item_main_account_new_flh, 0)
                mRecyclerView!!.adapter = adapter
                // Inside the lambda, adapter is the listener's parameter, not the field. Example:
                // c_type "1" with u_type "3" opens by account_id; c_type "1" with u_type "2" does
                // nothing.
                adapter!!.setOnItemClickListener { adapter, view, position ->
                    var bean: NewHomeBean.FlListBean? =
                        adapter.getItem(position) as NewHomeBean.FlListBean
                    // c_type "3" or "5" opens by cid; otherwise u_type "3" opens by account_id.
                    if (bean!!.c_type.equals("3")) {
                        NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
                    } else if (bean.c_type.equals("5")) {
                        NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
                    } else if (bean != null) {
                        if (bean.u_type.equals("3")) {
                            NewGameDetailsActivity.toActivityForUid(mContext, bean.account_id)
                        }
                    }
                }
                // Selected header: indicator drawable at the bottom, orange #FF870F, bold. The
                // other two headers lose the drawable and turn grey #999999 and normal weight.
                mTvFl?.setCompoundDrawables(null, null, null, drawable1)
                mTvFl?.setTextColor(Color.parseColor("#FF870F"))
                mTvFl?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvZk?.setCompoundDrawables(null, null, null, null)
                mTvZk?.setTextColor(Color.parseColor("#999999"))
                mTvZk?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvKj?.setCompoundDrawables(null, null, null, null)
                mTvKj?.setTextColor(Color.parseColor("#999999"))
                mTvKj?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // The list is set after the listener is attached, so rows shown from this point
                // already respond to clicks.
                adapter!!.setList(flList)
                mTvMore!!.setText("更多福利号 >")
                // Replaces the listener set by the previous tab, so the label opens
                // GameFlListActivity for tab 0, GameZkListActivity for tab 1 and
                // GameKjListActivity for tab 2.
                mTvMore!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        GameFlListActivity.toActivity(mContext)
                    }
                })
            }
            1 -> {
                // Tabs 1 and 2 share the other row layout; their layoutTag values (1 and 2) skip
                // the label block in convert.
                adapter = Adapter(R.layout.yhjy_item_main_account_new, 1)
                mRecyclerView!!.adapter = adapter
                // Same routing as tab 0: by cid for c_type "3" or "5", otherwise by account_id
                // when u_type is "3".
                adapter!!.setOnItemClickListener { adapter, view, position ->
                    var bean: NewHomeBean.FlListBean? =
                        adapter.getItem(position) as NewHomeBean.FlListBean
                    if (bean!!.c_type.equals("3")) {
                        NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
                    } else if (bean.c_type.equals("5")) {
                        NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
                    } else if (bean != null) {
                        if (bean.u_type.equals("3")) {
                            NewGameDetailsActivity.toActivityForUid(mContext, bean.account_id)
                        }
                    }
                }
                mTvFl?.setCompoundDrawables(null, null, null, null)
                mTvFl?.setTextColor(Color.parseColor("#999999"))
                mTvFl?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvZk?.setCompoundDrawables(null, null, null, drawable1)
                mTvZk?.setTextColor(Color.parseColor("#FF870F"))
                mTvZk?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvKj?.setCompoundDrawables(null, null, null, null)
                mTvKj?.setTextColor(Color.parseColor("#999999"))
                mTvKj?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                adapter!!.setList(zkLists)
                mTvMore!!.setText("更多折扣号 >")
                mTvMore!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        GameZkListActivity.toActivity(mContext)
                    }
                })
            }
            2 -> {
                // Tab 2 pairs hsLists with the "成品号" label and the list screen opened by the
                // "more" label.
                adapter = Adapter(R.layout.yhjy_item_main_account_new, 2)
                mRecyclerView!!.adapter = adapter
                adapter!!.setOnItemClickListener { adapter, view, position ->
                    var bean: NewHomeBean.FlListBean? =
                        adapter.getItem(position) as NewHomeBean.FlListBean
                    if (bean!!.c_type.equals("3")) {
                        NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
                    } else if (bean.c_type.equals("5")) {
                        NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
                    } else if (bean != null) {
                        if (bean.u_type.equals("3")) {
                            NewGameDetailsActivity.toActivityForUid(mContext, bean.account_id)
                        }
                    }
                }
                mTvFl?.setCompoundDrawables(null, null, null, null)
                mTvFl?.setTextColor(Color.parseColor("#999999"))
                mTvFl?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvZk?.setCompoundDrawables(null, null, null, null)
                mTvZk?.setTextColor(Color.parseColor("#999999"))
                mTvZk?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvKj?.setCompoundDrawables(null, null, null, drawable1)
                mTvKj?.setTextColor(Color.parseColor("#FF870F"))
                mTvKj?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                adapter!!.setList(hsLists)
                mTvMore!!.setText("更多成品号 >")
                mTvMore!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        GameKjListActivity.toActivity(mContext)
                    }
                })
            }
        }
    }

    /**
     * Left empty: this section takes all its rows from the constructor lists.
     */
    override fun loadData() {

    }

    override fun setTitle(): String {
        return ""
    }

    override fun setTitle2(): String {
        return ""
    }

    /**
     * layout chooses the row resource; layoutTag is the tab index and only decides whether convert
     * binds the three label views.
     */
    inner class Adapter(layout: Int, private val layoutTag: Int) :
        com.chad.library.adapter.base.BaseQuickAdapter<NewHomeBean.FlListBean, BaseViewHolder>(
            layout
        ) {
        /**
         * Fills one row in steps: the divider, then the c_type branch, then the u_type branch,
         * then labels when layoutTag is 0. Later steps overwrite what earlier ones set on the same
         * views.
         */
        override fun convert(holder: BaseViewHolder, item: NewHomeBean.FlListBean) {
            val position: Int = holder.getLayoutPosition()
            // Hides the divider only on the last row: with 4 items, position 3 hides view_line and
            // positions 0 to 2 show it.
            if (position == (adapter!!.data.size - 1)) {
                holder.setVisible(R.id.view_line, false)
            } else {
                holder.setVisible(R.id.view_line, true)
            }
            // c_type "3" rows show gameicon and title, with "免费" as price and "领取" as price type.
            if (item.c_type.equals("3")) {
                GlideUtils.loadCirleImg(
                    item.gameicon,
                    holder.getView(R.id.iv_icon),
                    R.drawable.yhjy_ic_place_holder_game,
                    DpUtils.dip2px(mContext, 10F))
                holder.setText(
                    R.id.tv_name,
                    item.title
                )
                holder.setText(
                    R.id.tv_price,
                    "免费"
                )
                holder.setText(
                    R.id.tv_price_type,
                    "领取"
                )
            } else if (item.c_type.equals("5")) {
                // c_type "5" rows show gameicon with gamename instead of title.
                GlideUtils.loadCirleImg(
                    item.gameicon,
                    holder.getView(R.id.iv_icon),
                    R.drawable.yhjy_ic_place_holder_game,
                    DpUtils.dip2px(mContext, 10F))
                holder.setText(
                    R.id.tv_name,
                    item.gamename
                )
                // Exact string match: only "10.0" shows "精品号". Any other value, such as "3.5",
                // becomes "3.5折号", and "10" would become "10折号".
                if (item.discount.equals("10.0")) {
                    holder.setText(
                        R.id.tv_price,
                        "精品号"
                    )
                    holder.setText(
                        R.id.tv_price_type,
                        "免费领"
                    )
                } else {
                    holder.setText(
                        R.id.tv_price,
                        item.discount + "折号"
                    )
                    holder.setText(
                        R.id.tv_price_type,
                        "免费领"
                    )

                }
            }
            // This is a separate if, not else-if, so a row with c_type "3" and u_type "3" ends up
            // with account_icon, title and the integral price, because this branch runs last.
            if (item.u_type.equals("3")) {
                GlideUtils.loadCirleImg(
                    item.account_icon,
                    holder.getView(R.id.iv_icon),
                    R.drawable.yhjy_ic_place_holder_game,
                    DpUtils.dip2px(mContext, 10F))
                holder.setText(
                    R.id.tv_name,
                    item.title
                )
                // The !! throws when need_integral is null. A value above zero, for example 20,
                // shows "20" with "领号币"; zero or below shows "免费" with "领取".
                if (item.need_integral?.toInt()!! > 0) {
                    holder.setText(
                        R.id.tv_price,
                        item.need_integral.toString()
                    )
                    holder.setText(
                        R.id.tv_price_type,
                        "领号币"
                    )
                } else {
                    holder.setText(
                        R.id.tv_price,
                        "免费"
                    )
                    holder.setText(
                        R.id.tv_price_type,
                        "领取"
                    )
                }
            }
            // Only tab 0's adapter reaches this block, so the tag_1 to tag_3 lookups are made only
            // for the flh row layout.
            if (layoutTag == 0) {
                val tagItem1: TextView = holder.getView(R.id.tag_1)
                val tagItem2: TextView = holder.getView(R.id.tag_2)
                val tagItem3: TextView = holder.getView(R.id.tag_3)
                // A null label_info hides all three labels with INVISIBLE, which keeps their
                // space. A list of size 0, or larger than 3, matches no branch and leaves the
                // three views as the recycled row had them.
                if (item.label_info != null) {
                    when (item.label_info!!.size) {
                        // One label: only the first view is shown and the other two are GONE, so
                        // they take no space.
                        1 -> {
                            tagItem1.setText(item.label_info!![0].label_text)
                            var gd1 = GradientDrawable()
                            // Gives each label a rounded background with a 4 dp corner radius,
                            // converted to pixels for this screen.
                            gd1.cornerRadius = ScreenUtil.dp2px(context, 4f).toFloat()
                            // An empty background_color falls back to #9F24FC. A null one throws
                            // at !!, and a string that Color.parseColor cannot read throws
                            // IllegalArgumentException.
                            if (item.label_info!![0].background_color!!.isEmpty()) {
                                gd1.setColor(Color.parseColor("#9F24FC"))
                            } else {
                                gd1.setColor(Color.parseColor(item.label_info!![0].background_color))
                            }
                            tagItem1.background = gd1
                            tagItem1.visibility = View.VISIBLE
                            tagItem2.visibility = View.GONE
                            tagItem3.visibility = View.GONE
                        }
                        // Two labels: the first two views are filled the same way as in the
                        // one-label case, and the third is GONE.
                        2 -> {
                            tagItem1.setText(item.label_info!![0].label_text)
                            var gd1 = GradientDrawable()
                            gd1.cornerRadius = ScreenUtil.dp2px(context, 4f).toFloat()
                            if (item.label_info!![0].background_color!!.isEmpty()) {
                                gd1.setColor(Color.parseColor("#9F24FC"))
                            } else {
                                gd1.setColor(Color.parseColor(item.label_info!![0].background_color))
                            }
                            tagItem1.background = gd1
                            tagItem2.setText(item.label_info!![1].label_text)
                            var gd2 = GradientDrawable()
                            gd2.cornerRadius = ScreenUtil.dp2px(context, 4f).toFloat()
                            if (item.label_info!![1].background_color!!.isEmpty()) {
                                gd2.setColor(Color.parseColor("#9F24FC"))
                            } else {
                                gd2.setColor(Color.parseColor(item.label_info!![1].background_color))
                            }
                            tagItem2.background = gd2
                            tagItem1.visibility = View.VISIBLE
                            tagItem2.visibility = View.VISIBLE
                            tagItem3.visibility = View.GONE
                        }
                        // Three labels: each of the three views gets its own text and rounded
                        // background, with the same colour fallback, and all three are shown.
                        3 -> {
                            tagItem1.setText(item.label_info!![0].label_text)
                            var gd1 = GradientDrawable()
                            gd1.cornerRadius = ScreenUtil.dp2px(context, 4f).toFloat()
                            if (item.label_info!![0].background_color!!.isEmpty()) {
                                gd1.setColor(Color.parseColor("#9F24FC"))
                            } else {
                                gd1.setColor(Color.parseColor(item.label_info!![0].background_color))
                            }
                            tagItem1.background = gd1
                            tagItem2.setText(item.label_info!![1].label_text)
                            var gd2 = GradientDrawable()
                            gd2.cornerRadius = ScreenUtil.dp2px(context, 4f).toFloat()
                            if (item.label_info!![1].background_color!!.isEmpty()) {
                                gd2.setColor(Color.parseColor("#9F24FC"))
                            } else {
                                gd2.setColor(Color.parseColor(item.label_info!![1].background_color))
                            }
                            tagItem2.background = gd2
                            tagItem3.setText(item.label_info!![2].label_text)
                            var gd3 = GradientDrawable()
                            gd3.cornerRadius = ScreenUtil.dp2px(context, 4f).toFloat()
                            if (item.label_info!![2].background_color!!.isEmpty()) {
                                gd3.setColor(Color.parseColor("#9F24FC"))
                            } else {
                                gd3.setColor(Color.parseColor(item.label_info!![2].background_color))
                            }
                            tagItem3.background = gd3
                            tagItem1.visibility = View.VISIBLE
                            tagItem2.visibility = View.VISIBLE
                            tagItem3.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // INVISIBLE rather than GONE, so a row without labels keeps the same height as
                    // rows that have them.
                    tagItem1.visibility = View.INVISIBLE
                    tagItem2.visibility = View.INVISIBLE
                    tagItem3.visibility = View.INVISIBLE
                }
            }
        }
    }

}
