package com.garrario.onegametrade.me.activity

import com.garrario.onegametrade.event.LiveDataBus
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.me.bean.UserCenter
import com.garrario.onegametrade.utils.MMkvUtils

/**
 * Takes a user-centre answer (num 1 of UserCenterPresenter): caches it and tells the screens that
 * draw from the cache ("up_data_center_info") to redraw.
 */
class UserCenterInitObserver : LiveObserver<UserCenter>() {
    override fun onSuccess(data: BaseResult<UserCenter>?) {
        if (data == null || data.num != 1 || !data.isOk) return
        MMkvUtils.saveUserCenter(data.data)
        LiveDataBus.get().with("up_data_center_info").value = ""
    }
}
