/*
 * Builds the header section of a game details screen from a GameDetailsBean and appends it to a
 * host LinearLayout. setView stores the activity, the data and the ids, then calls addTopView.
 * addTopView inflates the layout and fills in the texts and the price labels chosen by data.type.
 * It also sets up the banner images, an optional video player, the more-accounts list, the props
 * list and the news list, and wires their clicks. The props and news lists start empty and are
 * filled later through setGamePropsList and setNewslist, which only take effect once setView has
 * created their adapters. Actions the host must handle go back through OnClickListener, and the
 * returned OnLifecycleListener lets the host pause, detach or release the video player.
 */
package com.garrario.onegametrade.game.help

import android.app.Activity
import android.graphics.Color
import android.graphics.Outline
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseApplication
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity
import com.garrario.onegametrade.game.adapter.GameDetailBannerAdapter
import com.garrario.onegametrade.game.adapter.GameNewsListAdapter
import com.garrario.onegametrade.game.adapter.GamePropsAdapter
import com.garrario.onegametrade.game.adapter.MoreAccountAdapter
import com.garrario.onegametrade.game.bean.GameDetailBannerBean
import com.garrario.onegametrade.game.bean.GameDetailsBean
import com.garrario.onegametrade.game.bean.GameTitleList
import com.garrario.onegametrade.imageselector.Image
import com.garrario.onegametrade.imageselector.PreviewActivity
import com.garrario.onegametrade.kefu.H5Activity
import com.garrario.onegametrade.me.bean.GameNewsListBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.garrario.onegametrade.view.ExpandableTextView
import com.garrario.onegametrade.view.RecyclerView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * Holds state for a single header: each setView call inflates one more header and replaces the
 * stored data, adapters and video player reference.
 */
class NewGameDetailsHelp {

    private var activity: Activity? = null
    private var linContent: LinearLayout? = null
    var onClickListener: OnClickListener? =null
    var data: GameDetailsBean? = null
        private set
    private var lsb_card_id = ""
    private var lsb_card_content = ""
    var gamePropsAdapter: GamePropsAdapter? = null
    private var gameNewsListAdapter: GameNewsListAdapter? = null
    private var layout_news : LinearLayout? = null
    private var cid: String? = null
    private var videoPlayer: StandardGSYVideoPlayer? = null
    private var type: String? = null
    private var unid: String? = null
    private var showNews = false

    /**
     * Returns null and touches nothing when data is null; otherwise it returns the lifecycle
     * listener the host must forward pause, back and destroy events to. addTopView dereferences
     * data.gameinfo, data.coupon_total and data.list with !!, so all three must be non-null here.
     */
    fun setView(linContent: LinearLayout?, activity: Activity?, data: GameDetailsBean?, onClickListener: OnClickListener?,cid: String,unid: String,type: String?): OnLifecycleListener?{
        if (data == null) return null
        this.linContent = linContent
        this.activity = activity
        this.onClickListener = onClickListener
        this.data = data
        this.cid = cid
        this.unid = unid
        this.type = type
        addTopView(data)
        return onLifecycleListener
    }

    private fun addTopView(data: GameDetailsBean) {
        //添加icon、名称
        val view = LayoutInflater.from(activity).inflate(R.layout.yhjy_layout_game_details_topview,null,false)
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val tvPrice = view.findViewById<TextView>(R.id.tv_price)
        layout_news = view.findViewById<LinearLayout>(R.id.layout_news)


        val tvPriceType = view.findViewById<TextView>(R.id.tv_price_type)
        val llPorps = view.findViewById<RelativeLayout>(R.id.ll_porps)
        val llGiftCertificates = view.findViewById<TextView>(R.id.ll_gift_certificates)
        val tvLbtj = view.findViewById<TextView>(R.id.tv_lbtj)
        val tvPorps = view.findViewById<TextView>(R.id.tv_porps)
        val tvGiftCertificates = view.findViewById<TextView>(R.id.tv_gift_certificates)

        val recyclerViewNewslist = view.findViewById<RecyclerView>(R.id.recyclerView_newslist)
        val recyclerViewBanner = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_banner)
        val tvGameName = view.findViewById<TextView>(R.id.tv_game_name)
        val tvGameName1 = view.findViewById<TextView>(R.id.tv_game_name1)
        val tvGameGenre = view.findViewById<TextView>(R.id.tv_game_genre)
        val tvGameClient = view.findViewById<TextView>(R.id.tv_game_client)
        val tvGameArea = view.findViewById<TextView>(R.id.tv_game_area)
        val textGameDetailsGift = view.findViewById<TextView>(R.id.text_game_details_gift)
        val recyclerViewMore = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_more)
        val recyclerViewConpon =
            view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_conpon)
        val layoutGameDetailsGift = view.findViewById<LinearLayout>(R.id.layout_game_details_gift)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val layoutContent = view.findViewById<LinearLayout>(R.id.layout_content)//游戏简介区域
        val tvFold = view.findViewById<TextView>(R.id.tv_fold)
        // A null gameinfo throws here, before any view is added to linContent.
        val gameinfo: GameDetailsBean.GameinfoDTO = data.gameinfo!!
        val gamedes: String? = gameinfo.gamedes ?: ""
        if (gamedes.isNullOrEmpty()) {
            //如果为空，说明没有游戏简介，不显示
            layoutContent.visibility = View.GONE
        } else {
            layoutContent.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(gamedes)){

                tvContent.text = Html.fromHtml(gamedes)
            }
            // The limit is lifted first so that lineCount, read after layout in the posted
            // runnable, counts the full description rather than a capped one.
            tvContent.maxLines = Int.MAX_VALUE

            // Posting defers the check until the TextView has been laid out; before that lineCount
            // is not yet known.
            tvContent.post(
                Runnable {
                    // Both branches collapse the text to 4 lines; the fold button only appears
                    // when the full text needed more than 4.
                    if (tvContent.lineCount > 4) {
                        tvContent.maxLines = 4
                        tvFold.visibility = View.VISIBLE
                    } else {
                        tvContent.maxLines = 4
                        tvFold.visibility = View.GONE
                    }
                    tvFold.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View) {
                            // A line count of exactly 4 is treated as the collapsed state, so the
                            // click expands the text; any other count collapses it back to 4
                            // lines.
                            if (tvContent.lineCount==4){
                                tvContent.maxLines = Int.MAX_VALUE
                                tvFold.text = "收起"
                            }else{
                                tvContent.maxLines = 4
                                tvFold.text = "展开"
                            }
                        }
                    })
                }
            )
        }

        if (tvName != null) {
            tvName.setFocusableInTouchMode(true)
        }
        if (tvName != null) {
            tvName.setFocusable(true)
        }

        data.gameinfo?.let {
            GlideUtils.loadCirleImg(
                it.gameicon,
                ivIcon,
                R.drawable.yhjy_ic_place_holder_game,
                DpUtils.dip2px(activity, 10f)
            )
        }
        // For type 2 the title comes from scinfo; otherwise unkzinfo's title wins over gameinfo's.
        // For type 5 this value is overwritten further down with the game name.
        if (data.type==2){
            tvName.text = data.scinfo?.title?:""
        }else{
            if (data.unkzinfo != null){
                tvName.text = data.unkzinfo?.title?:""
            } else if (data.gameinfo != null){
                tvName.text = data.gameinfo?.title?:""
            }
        }
        tvGameName.text = data.gameinfo?.gamename?:""
        tvGameName1.text = data.gameinfo?.gamename?:""
        tvGameGenre.text = data.gameinfo?.genre?:""
        tvGameClient.text = "安卓-"+(data.gameinfo?.platname?:"")

        // The server name is shown only when unkzinfo exists; otherwise the area falls back to the
        // fixed all-servers text.
        if (data.unkzinfo != null && data.gameinfo != null){
            tvGameArea.text = data.unkzinfo?.servername?:""
        }else {
            tvGameArea.text = "全区全服"
        }

        val tvFldes = view.findViewById<ExpandableTextView>(R.id.tv_fldes)

        // Throws if coupon_total is null. For example, "20" shows "领取20元券" in red, while "" or "0"
        // keeps the layout's default look.
        if (data.coupon_total!!.isNotEmpty() && "0" != data.coupon_total) {
            llGiftCertificates.text = "领取${data.coupon_total}元券"
            tvLbtj.text = "礼包"
            llGiftCertificates.setBackgroundResource(R.drawable.shape_ff341d_line)
            llGiftCertificates.setTextColor(Color.parseColor("#FF341D"))
        }

        //拼接数据
        if (data.type==3){
            // Type 3 hides the price block and shows the expandable rebate text from flinfo.fldes.
            tvPrice.text = "免费"
            tvPriceType.text = "领取"

            (view.findViewById<LinearLayout>(R.id.ll_price)).visibility = View.GONE
            //游戏返利展示返利内容
            (view.findViewById<LinearLayout>(R.id.layout_fldes)).visibility = View.VISIBLE
            tvFldes.visibility = View.VISIBLE
            //内容宽度为屏幕宽度减去60dp
            val windowManager = activity!!.windowManager
            val display = windowManager.defaultDisplay
            // The width is the display width minus dip2px(activity, 60f); for example, 1080 px
            // minus 180 px gives 900 px passed to initWidth.
            val width = display.width - DpUtils.dip2px(activity, 60f)
            //设置内容最大宽度
            tvFldes.initWidth(width)
            //设置收起状态最大显示4行
            tvFldes.setMaxLines(4)
            //开启展开收起动画
            tvFldes.setHasAnimation(true)
            //设置按钮是否另起一行开始展示
            tvFldes.setCloseInNewLine(true)
            //设置展开按钮颜色
            tvFldes.setOpenSuffixColor(Color.parseColor("#377AFF"))
            //设置收起按钮颜色
            tvFldes.setCloseSuffixColor(Color.parseColor("#377AFF"))
            tvFldes.setOriginalText(data.flinfo?.fldes?:"")
        }else if(data.type==4){
            // When free is 1 the header shows "免费" and "领取"; otherwise it shows need_integral
            // followed by "领号币".
            if (data.free==1){
                tvPrice.text = "免费"
                tvPriceType.text = "领取"
            }else{
                tvPrice.text = data.need_integral.toString()
                tvPriceType.text = "领号币"
            }
            (view.findViewById<LinearLayout>(R.id.layout_fldes)).visibility = View.GONE
            tvFldes.visibility = View.GONE
        }else if(data.type==5){
            // The discount is compared as a string, so only exactly "10.0" counts as no discount.
            // Any other value, such as "8.5", shows "8.5折号", reveals the discount bar with
            // "8.5折优惠" and limits the name to one line.
            if (data.discount=="10.0"){
                tvPrice.text = "精品号"
                tvPriceType.text = "免费领"

            }else{
                tvPrice.text =data.discount+"折号"
                tvPriceType.text = "免费领"

                val zk = view.findViewById<LinearLayout>(R.id.layout_bar_zk)
                zk.visibility = View.VISIBLE

                val tvZk = view.findViewById<TextView>(R.id.tv_bar_zk)
                tvZk.text = data.discount+"折优惠"
                tvName.maxLines = 1
            }
            tvName.text = data.gameinfo?.gamename?:""

            //不展示返利内容
            (view.findViewById<LinearLayout>(R.id.layout_fldes)).visibility = View.GONE
            tvFldes.visibility = View.GONE
        }

        llPorps.setOnClickListener {
            onClickListener?.allCard()
        }

        // With coupon_total "0" the tap is ignored; any other value, including an empty string,
        // asks the host to show the coupon list.
        llGiftCertificates.setOnClickListener {
            if ("0" == data.coupon_total){
                return@setOnClickListener
            }
            onClickListener?.platCouponList()
        }


        //*********** 游戏图片集合 ************
        var bannerLayoutManager = LinearLayoutManager(activity)
        bannerLayoutManager.orientation =LinearLayoutManager.HORIZONTAL
        recyclerViewBanner.layoutManager = bannerLayoutManager
        var gameDetailBannerAdapter = GameDetailBannerAdapter()
        recyclerViewBanner.adapter = gameDetailBannerAdapter

        //******** 游戏最新资讯 *********
        var newsLayoutManager = LinearLayoutManager(activity)
        newsLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerViewNewslist.layoutManager = newsLayoutManager
        gameNewsListAdapter = GameNewsListAdapter(R.layout.yhjy_layout_game_details_topview_news_item)
        recyclerViewNewslist.isFocusableInTouchMode =false
        recyclerViewNewslist.isFocusable = false
        recyclerViewNewslist.setHasFixedSize(true)
        recyclerViewNewslist.adapter = gameNewsListAdapter
        // Tapping a news item opens its url in H5Activity, with its label as the title.
        gameNewsListAdapter!!.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                var item = adapter.getItem(position) as GameNewsListBean
                H5Activity.ToActivity(activity,item.url,item.label)
            }
        })

        val list = ArrayList<GameDetailBannerBean>()

        var hasVideo = false
        // Banner images come from only one source: unkzinfo.pics when it is non-empty, otherwise
        // gameinfo.pics. When neither has pictures, the banner is hidden.
        if (data.unkzinfo?.pics?.isNotEmpty() == true && data.unkzinfo?.pics?.size!! > 0){
            for (item in data.unkzinfo?.pics!!){
                val gameDetailBannerBean = GameDetailBannerBean()
                gameDetailBannerBean.itemType = GameDetailBannerBean.TYPE_IAMGE
                gameDetailBannerBean.url=item
                list.add(gameDetailBannerBean)
            }
        }else if (data.gameinfo?.pics?.isNotEmpty() == true && data.gameinfo?.pics?.size!! > 0){
            for (item in data.gameinfo?.pics!!){
                val gameDetailBannerBean = GameDetailBannerBean()
                gameDetailBannerBean.itemType = GameDetailBannerBean.TYPE_IAMGE
                gameDetailBannerBean.url=item
                list.add(gameDetailBannerBean)
            }
        }
        if (list.size==0){
            recyclerViewBanner.visibility = View.GONE
        }else{
            recyclerViewBanner.visibility = View.VISIBLE
            gameDetailBannerAdapter.setList(list)
        }

        // The video is set up only when gameinfo.video_url is non-empty; videoPlayer stays null
        // otherwise, and the lifecycle callbacks then do nothing for pause and back.
        if (!data.gameinfo?.video_url.isNullOrEmpty()){//有视频
            (view.findViewById<LinearLayout>(R.id.layout_video)).visibility = View.VISIBLE
            videoPlayer = view.findViewById(R.id.videoPlayer)
            videoPlayer?.setUp(data.gameinfo?.video_url, true, "")

            // Clips the player to a rounded rectangle with an 8 dp radius; the outline is computed
            // from the view's current size on each call.
            videoPlayer?.outlineProvider = object :ViewOutlineProvider(){
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        DpUtils.dip2px(BaseApplication.getInstance(),8f).toFloat()
                    )
                }

            }
            //增加封面
            val imageView = ImageView(BaseApplication.getInstance())
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setImageResource(R.drawable.yhjy_ic_place_holder)
            GlideUtils.loadRoundImage1(
                activity, data.gameinfo?.video_pic, imageView,
                R.drawable.yhjy_ic_place_holder,8)

            videoPlayer?.setThumbImageView(imageView)

            videoPlayer?.backButton?.visibility = View.GONE
        }

        // The preview list is built once, from the adapter contents set just above, so it holds
        // only image entries, in banner order.
        val list_video = gameDetailBannerAdapter.data.filter {
            it.itemType==GameDetailBannerBean.TYPE_IAMGE
        }
        val images = ArrayList<Image>()
        for (item in list_video){
            val image = Image()
            image.type =1
            image.high_path = item.url
            image.path=item.url
            images.add(image)
        }
        gameDetailBannerAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = gameDetailBannerAdapter.data.get(position)
                if (item.itemType==GameDetailBannerBean.TYPE_IAMGE){
                    // The index is moved back by one when hasVideo is true, so that the banner
                    // position lines up with the images list, which has no video entry.
                    var index = position
                    if (hasVideo){
                        index = position-1
                    }
                    PreviewActivity.openActivity(activity, images, true, index, true)
                }
            }
        })


        var moreLayoutManager = LinearLayoutManager(activity)
        moreLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerViewMore.layoutManager = moreLayoutManager
        val moreAccountAdapter = MoreAccountAdapter(R.layout.yhjy_item_main_discount_account)
        recyclerViewMore.adapter = moreAccountAdapter

        // Throws if data.list is null; an empty list hides the "more" title while the adapter
        // stays empty.
        val list_more: List<GameDetailsBean.ListDTO> = data.list!!
        moreAccountAdapter.setList(list_more)
        if (list_more.size==0){
            view.findViewById<TextView>(R.id.tv_more).visibility = View.GONE
        }else{
            view.findViewById<TextView>(R.id.tv_more).visibility = View.VISIBLE
        }

        moreAccountAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Types 3 and 5 reopen the details screen by the item's cid, and type 4 by its
                // unid; taps under any other type do nothing. The activity must be non-null here.
                if (data.type==3){
                    NewGameDetailsActivity.toActivityForCid(activity!!, data.list?.get(position)?.cid)
                }else if (data.type==4){
                    NewGameDetailsActivity.toActivityForUid(activity!!, data.list?.get(position)?.unid)
                }else if (data.type==5){
                    NewGameDetailsActivity.toActivityForCid(activity!!, data.list?.get(position)?.cid)
                }
            }
        })

        var conponLayoutManager = LinearLayoutManager(activity)
        conponLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerViewConpon.layoutManager = conponLayoutManager
        gamePropsAdapter = GamePropsAdapter(R.layout.yhjy_item_game_props)
        recyclerViewConpon.adapter = gamePropsAdapter

        // The empty view shows "暂无道具" until setGamePropsList supplies cards.
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.yhjy_layout_empty, null)
        val msg = emptyView.findViewById<TextView>(R.id.ep_msg)
        msg.text = "暂无道具"
        gamePropsAdapter?.setEmptyView(emptyView)
        gamePropsAdapter?.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Forwards the tapped card's youxiaoqi and cardid to the host; the tap is dropped
                // when no listener is set.
                if (onClickListener != null) {
                    val item = adapter.getItem(position) as GameDetailsBean.Card
                    onClickListener!!.getCard(item.youxiaoqi,item.cardid)
                }
            }
        })

        // The header is appended, not swapped in, so calling setView again adds a second header
        // below the first.
        linContent!!.addView(view)
    }

    /**
     * Has an effect only after setView has run, because gamePropsAdapter is null before that and
     * the call is skipped.
     */
    fun setGamePropsList(list: java.util.ArrayList<GameDetailsBean.Card>){
        gamePropsAdapter?.setList(list)
    }

    /**
     * An empty list hides the whole news section; like the props list, this does nothing before
     * setView has created the adapter and layout_news.
     */
    fun setNewslist(list : List<GameNewsListBean>){
        gameNewsListAdapter?.setList(list)
        layout_news?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The header has no place for platform titles, so they are not shown.
     */
    fun setPlattitlelist(list: MutableList<GameTitleList.DataDTO?>?) {
    }

    /**
     * Implemented by the host. In this header only getCard, allCard and platCouponList are
     * triggered; showCardInfo and showCardTip are not called here.
     */
    interface OnClickListener{
        fun getCard(time:String?,cardid: String?)

        fun showCardInfo(content: String?)

        //卡券信息
        fun showCardTip()

        //所有卡券
        fun allCard()

        //所有礼包
        fun platCouponList()
    }


    /**
     * Returns an empty string when there is no data, no gameinfo or an empty game name, so callers
     * never receive null.
     */
    val gamename: String
        get() {
            val gameinfo = data?.gameinfo
            return if (gameinfo != null && !TextUtils.isEmpty(gameinfo.gamename)) {
                gameinfo.gamename ?: ""
            } else {
                ""
            }
        }


    interface OnLifecycleListener {
        fun onDestroy()
        fun onPause()
        fun onBackPressed()
    }

    /**
     * Closes over this instance's videoPlayer field, so it always acts on the player from the most
     * recent setView.
     */
    private val onLifecycleListener: OnLifecycleListener = object : OnLifecycleListener {
        override fun onDestroy() {
            // Releases every video known to GSYVideoManager, not just this header's player.
            GSYVideoManager.releaseAllVideos()
        }

        override fun onPause() {
            if (null != videoPlayer) {
                videoPlayer!!.onVideoPause()
            }
        }

        override fun onBackPressed() {

            if (null != videoPlayer) {
                // Clears the player's callbacks so that no video events reach this header after
                // the user leaves via back.
                videoPlayer!!.setVideoAllCallBack(null)
            }
        }
    }
}
