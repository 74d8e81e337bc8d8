/*
 * Screen where a logged-in user submits a game account for sale. Tapping the pay button checks the
 * six form fields in order. The first empty field shows a toast and stops the submission; if none
 * is empty, the values go to WantSellPresenter.sellAccount as a string map. The result comes back
 * through the observer registered in initView, which either toasts success and closes the screen
 * or toasts failure.
 */
package com.garrario.onegametrade.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseActivity
import com.garrario.onegametrade.coupon.presenter.WantSellPresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.utils.MMkvUtils

class WantSellActivity:BaseActivity<WantSellPresenter>() {

    companion object{
        /**
         * Users who are not logged in are sent to LoginActivity instead, so this route opens the
         * form only after login.
         */
        fun toActivity(context: Context){
            if(!MMkvUtils.isLogin()){
                context.startActivity(Intent(context,LoginActivity::class.java))
            }else{
                context.startActivity(Intent(context,WantSellActivity::class.java))
            }
        }
    }

    var game_account: EditText?=null
    var game_password: EditText?=null
    var game_name: EditText?=null
    var game_service: EditText?=null
    var recharge_amount: EditText?=null
    var sell_num: EditText?=null
    var tv_pay: TextView?=null

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_want_sell
    }

    override fun getPersenter(): WantSellPresenter {
        return WantSellPresenter(mActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        game_account=findViewById(R.id.game_account)
        game_password=findViewById(R.id.game_password)
        game_name=findViewById(R.id.game_name)
        game_service=findViewById(R.id.game_service)
        recharge_amount=findViewById(R.id.recharge_amount)
        sell_num=findViewById(R.id.sell_num)
        tv_pay=findViewById(R.id.tv_pay)

        tv_pay!!.setOnClickListener {
            // Checks run top to bottom and each tap shows at most one toast; with both account and
            // name empty, only the account message appears.
            if(game_account?.text!!.isEmpty()){
                ToastUtils.show("游戏账号不能为空")
            }else
                if(game_password?.text!!.isEmpty()){
                ToastUtils.show("游戏密码不能为空")
            }else
                    if(game_name?.text!!.isEmpty()){
                ToastUtils.show("游戏名称不能为空")
            }else
                        if(game_service?.text!!.isEmpty()){
                ToastUtils.show("游戏区服不能为空")
            }else
                            if(recharge_amount?.text!!.isEmpty()){
                ToastUtils.show("充值金额不能为空")
            }else
                                if(sell_num?.text!!.isEmpty()){
                ToastUtils.show("预期售价不能为空")
            }else{
                // Keys are the request field names: game_service is sent as game_server,
                // recharge_amount as pay_amount and sell_num as price.
                var map:HashMap<String,String> = HashMap()
                map.put("game_account",game_account!!.text.toString())
                map.put("game_password",game_password!!.text.toString())
                map.put("game_name",game_name!!.text.toString())
                map.put("game_server",game_service!!.text.toString())
                map.put("pay_amount",recharge_amount!!.text.toString())
                map.put("price",sell_num!!.text.toString())
                mPersenter!!.sellAccount(map)
            }

        }
        // The observer is registered once here, so every later sellAccount result reaches it; a
        // result that is not ok keeps the form open for another try.
        mPersenter!!.observe(object :LiveObserver<Any>(){
            override fun onSuccess(data: BaseResult<Any>?) {
                if(data!!.isOk()){
                    ToastUtils.show("提交成功,待客服审核")
                    finish()
                }else{
                    ToastUtils.show("提交失败")
                }
            }
        })
    }

    override fun loadData() {
        // Nothing is fetched; the page is marked as loaded straight away.
        loadSuccess()
    }

    override fun initData() {
    }

}
