package com.garrario.onegametrade.wan

import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseFragment
import com.garrario.onegametrade.lifecycle.BasePresenter

/**
 * MainActivity's fragment slot 4 ("app"), which no tab button opens: an empty page.
 */
class WanFragment : BaseFragment<BasePresenter>() {

    override fun setContentView(): Int {
        return R.layout.yhjy_fragment_wan
    }

    override fun initView() {
    }

    override fun getPersenter(): BasePresenter {
        return BasePresenter(mActivity)
    }
}
