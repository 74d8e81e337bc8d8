/*
 * Shows a three-page ViewPager of MyCollectionFragment instances, each built with a different
 * integer argument, with three TextViews acting as tab buttons above it. Tapping a TextView moves
 * the pager to that TextView's fixed index. The pager's scroll callback then restyles all three
 * TextViews so that only the one for the current position gets the highlighted drawable and text
 * colour. Callers enter through toActivity, which opens the login screen instead when the user is
 * not logged in. loadData reports success at once, and nothing is fetched at this level.
 */
package com.garrario.onegametrade.me.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.adapter.ViewPageAdapter
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.me.fragment.MyCollectionFragment
import com.garrario.onegametrade.me.presenter.MyCollectionPresenter
import com.garrario.onegametrade.utils.MMkvUtils

class MyCollcetionActivity : BaseTitleActivity<MyCollectionPresenter>(){

    private var mViewPage: ViewPager? = null
    private var mTvFl: TextView? = null
    private var mTvCp: TextView? = null
    private var mTvZk: TextView? = null
    override fun getContentView(): Int {
        return R.layout.yhjy_activity_my_collection
    }

    override fun getPersenter(): MyCollectionPresenter {
        return  MyCollectionPresenter(mActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewPage = findViewById(R.id.viewPage)
        mTvFl = findViewById(R.id.tv_fl)
        mTvCp = findViewById(R.id.tv_cp)
        mTvZk = findViewById(R.id.tv_zk)


        // The fragment list and the title list are matched by index. The click listeners (0, 1, 2)
        // and the styling branches in onPageScrolled assume the same order, so reordering pages
        // means updating all of them together.
        var fragmets:MutableList<Fragment> = mutableListOf()
        var titles:MutableList<String> = mutableListOf()

        fragmets.add(MyCollectionFragment(3))
        fragmets.add(MyCollectionFragment(4))
        fragmets.add(MyCollectionFragment(5))

        titles.add("福利号")
        titles.add("成品号")
        titles.add("折扣号")




        // ViewPageAdapter is given supportFragmentManager because these pages belong to the
        // activity itself.
        var adapter = ViewPageAdapter(supportFragmentManager, fragmets, titles)


        mViewPage?.let {

            it.setAdapter(adapter)
        }
        // With three pages the limit is 3 - 1 = 2, so every page stays alive and switching tabs
        // does not recreate any fragment.
        mViewPage?.setOffscreenPageLimit(fragmets.size-1);
        mTvFl?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mViewPage?.setCurrentItem(0)
            }

        })
        mTvCp?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mViewPage?.setCurrentItem(1)
            }

        })
        mTvZk?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mViewPage?.setCurrentItem(2)
            }

        })
        // ViewPager keeps only one listener set through this setter, so setting another here would
        // replace this one.
        mViewPage?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The styling is driven from onPageScrolled, where position is the leftmost page
                // in view. Dragging from page 1 back toward 0 reports 0 as soon as the drag
                // starts, so the first tab lights up early. Dragging from 0 toward 1 keeps the
                // first tab lit until page 1 fully settles. Any position outside 0..2 leaves the
                // current styles unchanged.
                if(position==0){
                    mTvFl?.setBackgroundResource(R.drawable.shape_big_radius_ff9e0f_ff4b13)
                    mTvFl?.setTextColor(Color.parseColor("#FFFFFF"))
                    mTvCp?.setBackgroundResource(R.drawable.shape_ffeae2_big_radius)
                    mTvCp?.setTextColor(Color.parseColor("#FE6631"))
                    mTvZk?.setBackgroundResource(R.drawable.shape_ffeae2_big_radius)
                    mTvZk?.setTextColor(Color.parseColor("#FE6631"))
                }else if(position==1){
                    mTvFl?.setBackgroundResource(R.drawable.shape_ffeae2_big_radius)
                    mTvFl?.setTextColor(Color.parseColor("#FE6631"))
                    mTvCp?.setBackgroundResource(R.drawable.shape_big_radius_ff9e0f_ff4b13)
                    mTvCp?.setTextColor(Color.parseColor("#FFFFFF"))
                    mTvZk?.setBackgroundResource(R.drawable.shape_ffeae2_big_radius)
                    mTvZk?.setTextColor(Color.parseColor("#FE6631"))
                }else if(position==2){
                    mTvFl?.setBackgroundResource(R.drawable.shape_ffeae2_big_radius)
                    mTvFl?.setTextColor(Color.parseColor("#FE6631"))
                    mTvCp?.setBackgroundResource(R.drawable.shape_ffeae2_big_radius)
                    mTvCp?.setTextColor(Color.parseColor("#FE6631"))
                    mTvZk?.setBackgroundResource(R.drawable.shape_big_radius_ff9e0f_ff4b13)
                    mTvZk?.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }

            // This stays empty because the highlight is handled entirely in onPageScrolled.
            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        }


        )
    }

    /**
     * There is no request here, so the base class is told straight away that loading succeeded.
     */
    override fun loadData() {
        loadSuccess()

    }
    companion object{
        /**
         * This is guarded by the stored login state. A logged-out user is sent to LoginActivity,
         * and this screen is not opened.
         */
        fun toActivity(context: Context){
            if(MMkvUtils.isLogin()){
                context.startActivity(Intent(context,MyCollcetionActivity::class.java))
            }else{
                context.startActivity(Intent(context, LoginActivity::class.java))
            }

        }

    }

    override fun getTitleName(): String {
        return "我的收藏"

    }

    override fun initData() {

    }
}
