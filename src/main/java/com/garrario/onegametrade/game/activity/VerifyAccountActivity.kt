/*
 * Lets the user enter an account name for one game and submit it for checking through
 * VerifyAccountPresenter. toActivity puts the game id, icon and name into the Intent, and initData
 * reads them back to fill the header and keep gameId for the request. The verify button checks the
 * input and calls platUsernameCheck. The observer registered in initView gets the result and shows
 * VerifyAccountSuccessPop on success or a toast otherwise.
 */
package com.garrario.onegametrade.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.bean.VerifyAccountBean
import com.garrario.onegametrade.game.pop.VerifyAccountSuccessPop
import com.garrario.onegametrade.game.presenter.VerifyAccountPresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.utils.GlideUtils
import com.lxj.xpopup.XPopup

/**
 * 账号认证
 */
class VerifyAccountActivity : BaseTitleActivity<VerifyAccountPresenter>() {

    companion object {
        /**
         * These extra keys must match the ones read in initData; any argument may be null, which
         * leaves the matching field null there.
         */
        fun toActivity(context: Context, gameId: String?, gameIco: String?, gameName: String?) {
            val intent = Intent(context, VerifyAccountActivity::class.java)
            intent.putExtra("gameId", gameId)
            intent.putExtra("gameIco", gameIco)
            intent.putExtra("gameName", gameName)
            context.startActivity(intent)
        }
    }

    private var gameId: String? = null
    private var gameName: String? = null
    private var gameIco: String? = null

    /**
     * These are assigned in initView and read in initData, so initView must run first or the
     * non-null assertion on mTvGamename throws.
     */
    private var mIvGameicon: ImageView? = null
    private var mTvGamename: TextView? = null
    private var mEtAccount: EditText? = null

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_verify_account
    }

    override fun getPersenter(): VerifyAccountPresenter {
        return VerifyAccountPresenter(mActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mIvGameicon = findViewById(R.id.iv_gameicon)
        mTvGamename = findViewById(R.id.tv_gamename)
        mEtAccount = findViewById(R.id.et_account)

        findViewById<View>(R.id.tv_verify).setOnClickListener {
            val text = mEtAccount?.text.toString()
            // The trim drops leading and trailing characters up to the space code, so "  abc\n"
            // becomes "abc" and an entry of only whitespace is rejected here; the trimmed value is
            // what gets sent.
            if (TextUtils.isEmpty(text.trim { it <= ' ' })) {
                ToastUtils.show("请输入账号")
                return@setOnClickListener
            }
            // gameId is null or empty when the Intent carried no usable "gameId" extra.
            if (TextUtils.isEmpty(gameId)) {
                ToastUtils.show("数据错误")
                return@setOnClickListener
            }

            mPersenter!!.platUsernameCheck(gameId!!, text.trim { it <= ' ' })
        }

        mPersenter!!.observe(object : LiveObserver<VerifyAccountBean>() {
            override fun onSuccess(data: BaseResult<VerifyAccountBean>?) {
                // A null result or one whose isOk is false goes to the toast with its msg; the
                // success popup cannot be closed by touching outside it.
                if (data != null && data.isOk) {
                    XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .asCustom(VerifyAccountSuccessPop(mContext, data.data))
                        .show()
                } else {
                    ToastUtils.show(data?.msg)
                }
            }
        })
    }

    override fun initData() {
        if (intent != null) {
            gameId = intent.getStringExtra("gameId")
            gameName = intent.getStringExtra("gameName")
            gameIco = intent.getStringExtra("gameIco")

            GlideUtils.loadImg(gameIco, mIvGameicon, R.drawable.yhjy_ic_place_holder_game)
            mTvGamename!!.text = gameName
        }
    }

    override fun loadData() {
        // No request runs at start: the screen is marked loaded right away, and the check only
        // runs when the button is tapped.
        loadSuccess()
    }

    override fun getTitleName(): String {
        return "首充号续充"
    }
}
