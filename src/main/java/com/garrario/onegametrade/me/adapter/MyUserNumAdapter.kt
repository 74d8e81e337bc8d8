/*
 * Binds MyUsernumBean records into rows showing game, platform, account and password, with
 * load-more support. Taps on the icon, the name and the copy buttons are reported as child clicks
 * for the host to handle. Each bind loads the icon through GlideUtils with a placeholder, formats
 * logtime as a date string, and shows the URL copy controls only when AppConfig.status is "2".
 */
package com.garrario.onegametrade.me.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.AppConfig
import com.garrario.onegametrade.me.bean.MyUsernumBean
import com.garrario.onegametrade.utils.GlideUtils
import com.garrario.onegametrade.utils.TimeUtils

class MyUserNumAdapter(layoutResId: Int) : BaseQuickAdapter<MyUsernumBean, BaseViewHolder>(layoutResId),
    LoadMoreModule {
    private var cardfuli:Int = 0
    init {
        addChildClickViewIds(
            R.id.tv_copy_account,//账号复制
            R.id.tv_copy_pass,//密码复制
            R.id.tv_copy_url,//网址复制
            R.id.iv_gameicon,//游戏图标
            R.id.tv_gamename//游戏名称
        )
    }

    fun setCardfuli(cardfuli: Int) {
        this.cardfuli = cardfuli
    }

    override fun convert(holder: BaseViewHolder, item: MyUsernumBean) {
        val imgView = holder.getView<ImageView>(R.id.iv_gameicon)
        GlideUtils.loadImg(item.gameicon, imgView,R.drawable.yhjy_ic_place_holder_game)
        holder.setText(R.id.tv_gamename, item.gamename ?: "")
            .setText(R.id.tv_game_title, item.title ?: "")//游戏标题
            .setText(R.id.tv_genre, item.genre_str ?: "")//游戏类型
            .setText(R.id.tv_time, TimeUtils.getDateToString(item.logtime!!.toLong(), "yyyy-MM-dd HH:mm:ss") ?: "")
            .setText(R.id.tv_platname, "[${item.platname}]${item.servername}")//平台名称
            .setText(R.id.tv_username, item.username.toString())//账号
            .setText(R.id.tv_password, item.password.toString())//密码

        // When status is not "2", the whole ll_copy_url container is removed from layout (GONE) as
        // well as the button being hidden; when it is "2", only the button is set visible.
        if(AppConfig.status == "2") {
            holder.setVisible(R.id.tv_copy_url,true)
        }else{
            holder.setVisible(R.id.tv_copy_url,false)
            holder.getView<LinearLayout>(R.id.ll_copy_url).visibility = View.GONE
        }

    }

}
