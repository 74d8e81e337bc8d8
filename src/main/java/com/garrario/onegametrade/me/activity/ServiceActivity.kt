/*
 * Shows the customer service screen with a QQ number and an optional QQ group, both filled from a
 * KefuInfo response. loadData shows the loading state and asks KefuInfoPresenter for the data. The
 * observer registered in initView receives the result, caches it in kefuInfo and fills the views.
 * The two copy buttons read only that cached object, so what they copy depends on whether a
 * successful response has arrived yet.
 */
package com.garrario.onegametrade.me.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.garrario.library.utils.AppUtils
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.me.bean.KefuInfo
import com.garrario.onegametrade.me.presenter.KefuInfoPresenter

class ServiceActivity : BaseTitleActivity<KefuInfoPresenter>() {
    companion object {
        fun toActivity(context: Context) {
            context.startActivity(Intent(context, ServiceActivity::class.java))
        }
    }

    private var mTvQq: TextView? = null
    private var mTvGroup: TextView? = null
    private var mTvQqCopy: TextView? = null
    private var mTvGroupCopy: TextView? = null

    override fun getPersenter(): KefuInfoPresenter {
        return KefuInfoPresenter(mActivity)
    }

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_service_center
    }

    override fun getTitleName(): String {
        return "客服中心"
    }

    override fun initData() {

    }

    /**
     * Set only by a successful response and null before one arrives. While it is null, both copy
     * buttons put an empty string on the clipboard.
     */
    private var kefuInfo: KefuInfo? = null
    override fun initView(savedInstanceState: Bundle?) {
        mTvQq = findViewById(R.id.tv_qq)
        mTvGroup = findViewById(R.id.tv_group)

        mTvQqCopy = findViewById(R.id.tv_copy_qq)
        mTvGroupCopy = findViewById(R.id.tv_group_copy)
        // The success toast is shown even when the copied QQ value is empty.
        mTvQqCopy?.setOnClickListener {
            AppUtils.putTextIntoClip1(mContext, kefuInfo?.qq ?: "")
            ToastUtils.show("复制成功，请添加好友后咨询。")
        }
        mTvGroupCopy?.setOnClickListener {
            AppUtils.putTextIntoClip(mContext, kefuInfo?.qq_qun ?: "")
        }

        mPersenter!!.observe(object : LiveObserver<KefuInfo?>() {
            override fun onSuccess(data: BaseResult<KefuInfo?>?) {
                // A null result or one that is not ok switches the screen to the failure state and
                // leaves kefuInfo and the text views as they were.
                if (data?.isOk() == true) {
                    loadSuccess()
                    kefuInfo = data.data
                    mTvQq?.text = data.data?.qq ?: ""
                    // A null or empty qq_qun hides the whole group row, and tv_group keeps its
                    // layout text. Any other value shows the row and writes the value into it.
                    if (TextUtils.isEmpty(data.data?.qq_qun)) {
                        findViewById<LinearLayout>(R.id.ll_qq_group).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_qq_group).visibility = View.VISIBLE
                        mTvGroup?.text = data.data?.qq_qun ?: ""
                    }
                } else {
                    loadFailure()
                }
            }
        })
    }

    override fun loadData() {
        // The loading state is shown first and stays until the observer calls loadSuccess or
        // loadFailure.
        statLoad()
        mPersenter!!.kefuInfo()
    }

    private fun session(qq: String) {
        try {
            val url = "mqqwpa://im/chat?chat_type=wpa&uin=$qq&version=1&src_type=web"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.action = Intent.ACTION_VIEW
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("未安装手Q或安装的版本不支持")
        }
    }

    private fun joinQQGroup(key: String) {
        val intent = Intent()
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key")
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // 未安装手Q或安装的版本不支持
            e.printStackTrace()
            ToastUtils.show("未安装手Q或安装的版本不支持")
        }
    }
}
