/*
 * Fragment that inflates the yhjy_fragment_classifition layout and pairs with a
 * ClassificationPresenter built from the host activity, which BaseFragment obtains through
 * setContentView and getPersenter.
 */
package com.garrario.onegametrade.classification

import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseFragment
import com.garrario.onegametrade.classification.presenter.ClassificationPresenter

class ClassifitionFragment:BaseFragment<ClassificationPresenter>() {

    override fun setContentView(): Int {
       return R.layout.yhjy_fragment_classifition
    }

    override fun initView() {
        TODO("Not yet implemented")
    }

    override fun getPersenter(): ClassificationPresenter {
        return ClassificationPresenter(mActivity)
    }


}
