/*
 * Builds a top-up order for the account passed in the intent. Typing an amount and picking a
 * payment way both call refresh, which recomputes the price shown from the typed amount and
 * discount and recolours the two way buttons. The pay tap checks the amount, then sends the
 * account, the amount and payType to recharge. The observer hands the answer, with the current
 * payType, to PayStep.onOrder. payType and discount are fields shared by refresh, the pay tap and
 * the observer.
 */
package com.garrario.onegametrade.game.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.bean.VerifyAccountBean
import com.garrario.onegametrade.game.presenter.PayPresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils

/**
 * Topping up a checked platform account at its first-top-up discount: the account, the amount,
 * the money to pay (amount × discount / 10), the payment way, then an order (plat_username_pay)
 * and the pay step. A paid order goes on to PayResultActivity; an unpaid one leaves the user here
 * with the result.
 */
class RechargeActivity : BaseTitleActivity<PayPresenter>() {
    private var account: VerifyAccountBean? = null
    private var etMoney: EditText? = null
    private var tvPayMoney: TextView? = null
    private var tvAlipay: TextView? = null
    private var tvWxpay: TextView? = null
    /** Tenths paid: 10 is the full amount. */
    private var discount = 10.0
    private var payType = PayPresenter.ALIPAY

    override fun getTitleName(): String = "首充号续充"

    override fun getContentView(): Int = R.layout.yhjy_activity_recharge

    override fun getPersenter(): PayPresenter = PayPresenter(mActivity)

    override fun initView(savedInstanceState: Bundle?) {
        // Null when the intent has no "account" extra.
        account = intent.getSerializableExtra("account") as VerifyAccountBean?
        discount = account?.n_pay_discount?.toDoubleOrNull() ?: 10.0
        GlideUtils.loadCirleImg(account?.gameicon, findViewById<ImageView>(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game, DpUtils.dip2px(mContext, 10f))
        findViewById<TextView>(R.id.tv_gamename).text = account?.gamename
        findViewById<TextView>(R.id.tv_account).text = account?.plat_username
        findViewById<TextView>(R.id.tv_platname).text = account?.platname
        findViewById<TextView>(R.id.tv_qufu).text = account?.qufu
        findViewById<TextView>(R.id.tv_juese).text = account?.juese
        // Shows the discount text as the server gave it, not the parsed number.
        findViewById<TextView>(R.id.tv_discount).text = "${account?.n_pay_discount}折"
        etMoney = findViewById(R.id.et_money)
        tvPayMoney = findViewById(R.id.tv_pay_money)
        tvAlipay = findViewById(R.id.tv_alipay)
        tvWxpay = findViewById(R.id.tv_wxpay)
        // Every edit recomputes the price shown.
        etMoney?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refresh()
            }
        })
        // Picking a way stores it for the next order and recolours the buttons.
        PayStep.ways(tvAlipay, tvWxpay) {
            payType = it
            refresh()
        }
        findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            // The trimmed text is what is sent, so " 50 " goes out as "50".
            val money = etMoney?.text.toString().trim()
            // Empty, non-numeric, zero and negative amounts stop here with a prompt and send
            // nothing.
            if ((money.toDoubleOrNull() ?: 0.0) <= 0.0) {
                ToastUtils.show("请输入充值金额")
                return@setOnClickListener
            }
            mPersenter!!.recharge(account!!, money, payType)
        }
        mPersenter!!.observe(object : LiveObserver<Any?>() {
            override fun onSuccess(data: BaseResult<Any?>?) {
                // The callback opens the result screen for the account's cid and closes this
                // screen.
                PayStep.onOrder(data, payType) {
                    PayResultActivity.toActivityForCid(mContext, account?.cid)
                    finish()
                }
            }
        })
        // The first run shows ￥0.00 with Alipay marked, because payType starts as ALIPAY.
        refresh()
    }

    /** Shows the money to pay for the amount typed and the picked payment way. */
    private fun refresh() {
        // Text that is not a number counts as 0. For example, typing 100 with discount 6.5 gives
        // 100 × 6.5 / 10 = 65, which shows as "￥65.00".
        val money = etMoney?.text.toString().toDoubleOrNull() ?: 0.0
        tvPayMoney?.text = "￥" + String.format("%.2f", money * discount / 10)
        // The chosen way turns orange and the other turns grey.
        tvAlipay?.setTextColor(Color.parseColor(if (payType == PayPresenter.ALIPAY) "#FF4B13" else "#999999"))
        tvWxpay?.setTextColor(Color.parseColor(if (payType == PayPresenter.WXPAY) "#FF4B13" else "#999999"))
    }

    override fun initData() {}

    override fun loadData() {
        loadSuccess()
    }

    companion object {
        fun toActivity(context: Context, account: VerifyAccountBean?) {
            val intent = Intent(context, RechargeActivity::class.java)
            intent.putExtra("account", account)
            context.startActivity(intent)
        }
    }
}
