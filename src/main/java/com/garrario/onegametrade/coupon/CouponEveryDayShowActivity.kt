/*
 * Shows a list of coupons handed over by the caller as a JSON intent extra. ToActivity turns any
 * list into JSON, and initView reads it back as CouponBean rows. A click on a row's tv_use view
 * opens the game details for that coupon's cid. The plain BasePresenter sends no requests, and
 * loadData marks the screen loaded at once.
 */
package com.garrario.onegametrade.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity
import com.garrario.onegametrade.lifecycle.BasePresenter
import com.garrario.onegametrade.me.bean.CouponBean
import com.garrario.onegametrade.view.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Today's coupons: the coupons the caller got (the home coupon card, a claim), shown as the
 * caller's list says; "去使用" opens the coupon's game. Nothing is requested here.
 */
class CouponEveryDayShowActivity : BaseTitleActivity<BasePresenter>() {

    companion object {
        /**
         * The intent extra key. ToActivity writes it and initView reads it.
         */
        private const val EXTRA_COUPONS = "coupons"

        /**
         * The list travels as JSON and is read back as coupons (CouponBean fields by name), so
         * any coupon bean the caller holds will do.
         */
        @JvmStatic
        fun ToActivity(context: Context, list: List<*>?) {
            val intent = Intent(context, CouponEveryDayShowActivity::class.java)
            // A null list is sent as an empty JSON array. Fields that CouponBean does not have are
            // dropped when the JSON is read back.
            intent.putExtra(EXTRA_COUPONS, Gson().toJson(list ?: emptyList<Any>()))
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, for example when called with the application context.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_coupon_list
    }

    override fun getPersenter(): BasePresenter {
        return BasePresenter(mActivity)
    }

    override fun getTitleName(): String {
        return "今日卡券"
    }

    override fun initView(savedInstanceState: Bundle?) {
        val json = intent.getStringExtra(EXTRA_COUPONS)
        // Gson returns null for a missing extra, so coupons can be null here.
        val coupons: List<CouponBean>? =
            Gson().fromJson(json, object : TypeToken<List<CouponBean>>() {}.type)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = Adapter(R.layout.yhjy_item_coupon_everyday)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // filterNotNull drops null entries from the array. When coupons is null, null is passed to
        // setList.
        adapter.setList(coupons?.filterNotNull())
        adapter.addChildClickViewIds(R.id.tv_use)
        // Only tv_use is registered for child clicks, so a click elsewhere in the row does
        // nothing. The position selects the coupon whose cid is opened.
        adapter.setOnItemChildClickListener { _, _, position ->
            NewGameDetailsActivity.toActivityForCid(mContext, adapter.getItem(position).cid)
        }
    }

    override fun initData() {
    }

    override fun loadData() {
        loadSuccess()
    }

    private class Adapter(layoutResId: Int) : BaseQuickAdapter<CouponBean, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: CouponBean) {
            // Amount "10" shows as "10元代金券". Platform "A" with user "bob" shows as "[A]bob", and
            // that line is hidden when the user name is null or empty.
            holder.setText(R.id.tv_amount, "${item.amount}元代金券")
                .setText(R.id.tv_use_cdt, item.use_cdt)
                .setText(R.id.tv_range, "适用于《${item.range}》")
                .setText(R.id.tv_expiry, item.expiry)
                .setText(R.id.tv_username, "[${item.platname}]${item.username}")
                .setGone(R.id.tv_username, item.username.isNullOrEmpty())
        }
    }
}
