/*
 * Shows a two-page ViewPager with MyCardFragment at index 0 and MyCouponFragment(1) at index 1,
 * plus two TextViews that switch between the pages. The selected TextView is shown bold and dark
 * and the other normal and grey. The companion entry points put a "type" extra of "0" or "1", and
 * initData reads it to pick the starting page by simulating a tap on the matching TextView.
 * initData dereferences the views that initView looked up with !!, so it depends on running after
 * initView.
 */
package com.garrario.onegametrade.me.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.adapter.ViewPageAdapter
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.me.fragment.MyCardFragment
import com.garrario.onegametrade.me.fragment.MyCouponFragment
import com.garrario.onegametrade.me.presenter.MyUsernumPresenter
import com.garrario.onegametrade.utils.MMkvUtils

class MyCouponActivity : BaseTitleActivity<MyUsernumPresenter> (){

    private var mTabLayout: TabLayout? = null
    private var mViewPage: ViewPager? = null
    private var layout_lb: TextView? = null
    private var layout_lq: TextView? = null
    /**
     * "0" picks the first page. Any other string, not only "1", picks the second page.
     */
    var type: String = "0"

    companion object {

        fun toMyCardFragment(context: Context) {
            if(MMkvUtils.isLogin()){
                val intent = Intent(context, MyCouponActivity::class.java)
                intent.putExtra("type", "0")
                context.startActivity(intent)
            }else{
                context.startActivity(Intent(context, LoginActivity::class.java))
            }

        }

        fun toMyCouponFragment(context: Context) {
            if(MMkvUtils.isLogin()){
                val intent = Intent(context, MyCouponActivity::class.java)
                intent.putExtra("type", "1")
                context.startActivity(intent)
            }else{
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        /**
         * No extra is added here, so initData falls back to "0" and the first page opens.
         */
        fun toActivity(context: Context) {
            if(MMkvUtils.isLogin()){
                context.startActivity(Intent(context, MyCouponActivity::class.java))
            }else{
                context.startActivity(Intent(context, LoginActivity::class.java))
            }


        }
    }

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_my_coupon
    }

    override fun getPersenter(): MyUsernumPresenter {
        return MyUsernumPresenter(mActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTabLayout = findViewById(R.id.tabLayout)
        mViewPage = findViewById(R.id.viewPage)
        layout_lb = findViewById(R.id.layout_lb)
        layout_lq = findViewById(R.id.layout_lq)
        mTabLayout?.setupWithViewPager(mViewPage)

        // Titles and fragments are appended in alternating order, but each title still lands at
        // the same index as its fragment, which the adapter relies on for labels.
        val fragments: MutableList<Fragment> = ArrayList()
        val tables: MutableList<String> = ArrayList()

        tables.add("礼包")
        fragments.add(MyCardFragment())
        fragments.add(MyCouponFragment(1))
        tables.add("礼券")


        var adapter = ViewPageAdapter(supportFragmentManager, fragments, tables)
        mViewPage?.adapter = adapter

        // The second argument of setCurrentItem is false, so the switch happens without a scroll
        // animation. Styling both TextViews in every handler keeps exactly one of them marked as
        // selected.
        layout_lb!!.setOnClickListener {
            layout_lb!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            layout_lq!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            layout_lb!!.setTextColor(Color.parseColor("#202020"))
            layout_lq!!.setTextColor(Color.parseColor("#818181"))
            mViewPage?.setCurrentItem(0, false)
        }
        layout_lq!!.setOnClickListener{
            layout_lq!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            layout_lb!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            layout_lq!!.setTextColor(Color.parseColor("#202020"))
            layout_lb!!.setTextColor(Color.parseColor("#818181"))
            mViewPage?.setCurrentItem(1, false)
        }
    }

    override fun initData() {
        if (intent != null) {
            // A missing extra gives null, which is replaced by "0". For example, an Intent built
            // by toActivity ends up on the first page.
            type = intent.getStringExtra("type") ?: "0"
        }
        if (type == "0") {
            // performClick runs the listener set in initView, so the styling and the page switch
            // both come from one place.
            layout_lb!!.performClick()
        } else {
            layout_lq!!.performClick()
        }
    }

    override fun loadData() {
        loadSuccess()
    }

    override fun getTitleName(): String {
        return "礼券&礼包"
    }

}
