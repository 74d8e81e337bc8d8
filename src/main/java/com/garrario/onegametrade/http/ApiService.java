/*
 * Declares the Retrofit service for the app's backend, with each method mapping to one remote call
 * whose reply is parsed into a BaseResult wrapper around a payload bean or a list of beans. Every
 * method except upApp is a form-encoded POST to the single path Marketappv2. Because the path is
 * the same for all of them, it cannot tell the server which operation is meant; the caller's field
 * map carries the request fields, and it or code outside this interface must carry that choice
 * too. Each entry in the map is sent in the body as a key=value pair. Retrofit rejects a null map,
 * key or value with an exception when the request is built. Each method returns an RxJava
 * Observable, so building the service needs an RxJava call adapter registered, and no request is
 * sent until the Observable is subscribed. Methods typed with a bare BaseResult have no payload
 * bean to parse.
 */
package com.garrario.onegametrade.http;

import com.garrario.onegametrade.coupon.bean.CouponCenterBean;
import com.garrario.onegametrade.coupon.bean.CouponCenterTypeBean;
import com.garrario.onegametrade.coupon.bean.CouponHallBean;
import com.garrario.onegametrade.coupon.bean.CouponPlatBean;
import com.garrario.onegametrade.coupon.bean.EverydayCouponBean;
import com.garrario.onegametrade.game.bean.AccountBean;
import com.garrario.onegametrade.game.bean.AliPayBean;
import com.garrario.onegametrade.game.bean.CardListBean;
import com.garrario.onegametrade.game.bean.CardgetBean;
import com.garrario.onegametrade.game.bean.ContainerInfoBean;
import com.garrario.onegametrade.game.bean.DcGameBean;
import com.garrario.onegametrade.game.bean.FlIndexBean;
import com.garrario.onegametrade.game.bean.FreeCouponListBean;
import com.garrario.onegametrade.game.bean.GameAccountBean;
import com.garrario.onegametrade.game.bean.GameContainerBean;
import com.garrario.onegametrade.game.bean.GameDetailsBean;
import com.garrario.onegametrade.game.bean.GameFinishedBean;
import com.garrario.onegametrade.game.bean.GameFlBean;
import com.garrario.onegametrade.game.bean.GameFlListBean;
import com.garrario.onegametrade.game.bean.GameFlListBean1;
import com.garrario.onegametrade.game.bean.GameGenreBean;
import com.garrario.onegametrade.game.bean.GameGoodsBean;
import com.garrario.onegametrade.game.bean.GameKjBean;
import com.garrario.onegametrade.game.bean.GameListForGenerBean;
import com.garrario.onegametrade.game.bean.GameRecyclingBean;
import com.garrario.onegametrade.game.bean.GameScBean;
import com.garrario.onegametrade.game.bean.GameWealBaseBean;
import com.garrario.onegametrade.game.bean.GameZkBean;
import com.garrario.onegametrade.game.bean.GameZkListBean;
import com.garrario.onegametrade.game.bean.GenerBean;
import com.garrario.onegametrade.game.bean.GoodsListBean;
import com.garrario.onegametrade.game.bean.NewGameKjBean;
import com.garrario.onegametrade.game.bean.OneDiscountBaseBean;
import com.garrario.onegametrade.game.bean.PlatCouponBean;
import com.garrario.onegametrade.game.bean.ScBean;
import com.garrario.onegametrade.game.bean.VerifyAccountBean;
import com.garrario.onegametrade.game.bean.WechatPayBean;
import com.garrario.onegametrade.game.bean.ZkBaseBean;
import com.garrario.onegametrade.game.bean.ZkIndexBean;
import com.garrario.onegametrade.home.bean.AccountBean1;
import com.garrario.onegametrade.home.bean.GameListBean;
import com.garrario.onegametrade.home.bean.HomeBean;
import com.garrario.onegametrade.home.bean.NewHomeBean;
import com.garrario.onegametrade.home.bean.NewSelecthotBean;
import com.garrario.onegametrade.home.bean.OrderMsgBean;
import com.garrario.onegametrade.home.bean.SelecthotBean;
import com.garrario.onegametrade.home.bean.SellAccountBean;
import com.garrario.onegametrade.main.bean.AppInitBean;
import com.garrario.onegametrade.main.bean.AuthLoginBean;
import com.garrario.onegametrade.main.bean.InitBean;
import com.garrario.onegametrade.main.bean.ShowPopBean;
import com.garrario.onegametrade.me.bean.CollectionBean;
import com.garrario.onegametrade.me.bean.CouponBean;
import com.garrario.onegametrade.me.bean.GameNewsListBean;
import com.garrario.onegametrade.me.bean.GoldBean;
import com.garrario.onegametrade.me.bean.KefuInfo;
import com.garrario.onegametrade.me.bean.MessageNumBean;
import com.garrario.onegametrade.me.bean.MyOrderBean;
import com.garrario.onegametrade.me.bean.MyUsernumBean;
import com.garrario.onegametrade.me.bean.OrderInfoBean;
import com.garrario.onegametrade.me.bean.UserCardBean;
import com.garrario.onegametrade.me.bean.UserCenter;
import com.garrario.onegametrade.me.bean.UserInfo;
import com.garrario.onegametrade.privileges.bean.PrivileagesAccountBean;
import com.garrario.onegametrade.privileges.bean.PrivileagesGiftCodeBean;
import com.garrario.onegametrade.task.bean.IntegralDetaileBean;
import com.garrario.onegametrade.task.bean.ParticularsBean;
import com.garrario.onegametrade.task.bean.SiginBean;
import com.garrario.onegametrade.task.bean.SignBean;
import com.garrario.onegametrade.task.bean.TaskBean;
import com.garrario.onegametrade.utils.down.dialog.bean.VersionData;
import com.garrario.onegametrade.utils.down.dialog.bean.VersionVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
    final String Marketappv2 = "/index.php/APP";

    /**
     * 请求服务器版本信息
     *
     * @return
     */
    @GET
    Observable<BaseResult<VersionData>> upApp(@Url String url);

    /**
     * 版本更新
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<VersionVo>> getVersion(@FieldMap Map<String, String> map);

    /**
     * 首页新接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<NewHomeBean>> indexPageBt(@FieldMap Map<String, String> map);

    /**
     * 资讯更多页面
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<GameNewsListBean>>> gameNewsList(@FieldMap Map<String, String> map);

    /**
     * 折扣游戏接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<GameListForGenerBean>>> dcGamelist(@FieldMap Map<String, String> map);

    /**
     * 代充游戏接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<GameAccountBean>>> dcGamelist2(@FieldMap Map<String, String> map);

    /**
     * 即将截止折扣
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<GameZkBean>>> indexMore4(@FieldMap Map<String, String> map);

    /**
     * 拒绝费率
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<GameFlBean>>> indexMore2(@FieldMap Map<String, String> map);

    /**
     * 热销商品
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<GameKjBean>>> indexMore(@FieldMap Map<String, String> map);

    /**
     * 1折首页信息接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<OneDiscountBaseBean>> getOneDiscountList(@FieldMap Map<String, String> map);

    /**
     * 1元充值
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<GameScBean>>> indexMore3(@FieldMap Map<String, String> map);

    /**
     * 账号搜索
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<ScBean>>> dcGamelist3(@FieldMap Map<String, String> map);

    /**
     * 折扣游戏搜索
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<DcGameBean>>> search(@FieldMap Map<String, String> map);

    /**
     * 游戏类型列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<GenerBean>>> genre(@FieldMap Map<String, String> map);

    /**
     * 账号订单信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<MyUsernumBean>>> myUsernum(@FieldMap Map<String, String> map);

    /**
     * 首页
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<HomeBean>> indexPage2103(@FieldMap Map<String, String> map);

    /**
     * 卖号游戏列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<SellAccountBean>>> sellAccountList(@FieldMap Map<String, String> map);

    /**
     * 卖号时上传游戏账号信息，返回支持交易游戏列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<AccountBean1>> getAccount(@FieldMap Map<String, String> map);

    /**
     * 确认上传商品
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult> sellAccount(@FieldMap Map<String, String> map);

    /**
     * 客服消息
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<OrderMsgBean>>> msgKefumsg(@FieldMap Map<String, String> map);

    /**
     * 充值卡列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<CardListBean>> getCardList(@FieldMap Map<String, String> map);

    /**
     * 提交充值卡卡密
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<CardgetBean>> getcard(@FieldMap Map<String, String> map);

    /**
     * 充值卡申报
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult> getcardyj(@FieldMap Map<String, String> map);

    /**
     * 初始化
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<InitBean>> marketInit(@FieldMap Map<String, String> map);

    /**
     * 初始化
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<AppInitBean>> init(@FieldMap Map<String, String> map);

    /**
     * 手机登录
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<UserInfo>> mobLogin(@FieldMap Map<String, String> map);

    /**
     * 验证码登录
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<UserInfo>> login(@FieldMap Map<String, String> map);

    /**
     * 上传zl信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult> mapRequest(@FieldMap Map<String, String> map);

    /**
     * 个人中心
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<UserCenter>> userCenter(@FieldMap Map<String, String> map);

    /**
     * 注册
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<UserInfo>> mobileRegister(@FieldMap Map<String, String> map);

    /**
     * 更多九折
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<GameZkListBean>> getZkList(@FieldMap Map<String, String> map);

    /**
     * 九折：基本信息获取（页面加载时获取）
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<ZkBaseBean>> getZKBase(@FieldMap Map<String, String> map);

    /**
     * 九折：首页信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<ZkIndexBean>> getZKIndex(@FieldMap Map<String, String> map);

    /**
     * 获取游戏商品列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<GameGoodsBean>>> getGameGoods(@FieldMap Map<String, String> map);

    /**
     * 获取游戏回收列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<GameRecyclingBean>> getRecyclingMore(@FieldMap Map<String, String> map);

    /**
     * 账号游戏搜索
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<GameListBean.GameBean>>> getGameListForGamename(@FieldMap Map<String, String> map);

    /**
     * 返利列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<GameFlListBean1>>> getFlList1(@FieldMap Map<String, String> map);

    /**
     * 返利首页信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<FlIndexBean>> getFlIndex(@FieldMap Map<String, String> map);

    /**
     * 回收游戏搜索
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<GameFinishedBean>>> getGameFinishedMore(@FieldMap Map<String, String> map);

    /**
     * 游戏开服信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<GameFlListBean>>> getFlList(@FieldMap Map<String, String> map);

    /**
     * 游戏开服信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<GameWealBaseBean>> getGameWealBaseList(@FieldMap Map<String, String> map);

    /**
     * 获取游戏开服表格信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<ContainerInfoBean>> getContainerInfo(@FieldMap Map<String, String> map);

    /**
     * 账号回收条件筛选
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<NewGameKjBean>> getHSList(@FieldMap Map<String, String> map);

    /**
     * 账号回收条件筛选
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<GameGenreBean>>> getGameGenre(@FieldMap Map<String, String> map);

    /**
     * 账号回收游戏搜索
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<SelecthotBean>>> selecthot(@FieldMap Map<String, String> map);

    /**
     * 游戏容器搜索
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<GameContainerBean>> gameContainer(@FieldMap Map<String, String> map);

    /**
     * 账号回收游戏详情某账号特征接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<GameDetailsBean>> gameinfo(@FieldMap Map<String, String> map);

    /**
     * 游戏详情，点赞接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<GameDetailsBean.ListDTO>>> dcGameLike(@FieldMap Map<String, String> map);

    /**
     * 游戏详情 卡类型接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<GameDetailsBean.Card>>> gameCardList(@FieldMap Map<String, String> map);

    /**
     * 积分任务-社区-新人任务列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<TaskBean>>> communityNewbieTasklist(@FieldMap Map<String, String> map);

    /**
     * 账号搜索结果
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<GameListBean>> getGameList(@FieldMap Map<String, String> map);

    /**
     * 订单详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<OrderInfoBean>> orderinfo(@FieldMap Map<String, String> map);

    /**
     * 支付宝支付
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<AliPayBean>> aliPay(@FieldMap Map<String, String> map);

    /**
     * 微信支付
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<WechatPayBean>> weChatPay(@FieldMap Map<String, String> map);

    /**
     * 积分任务-社区-神豆流水
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<IntegralDetaileBean>>> communityIntegralBalance(@FieldMap Map<String, String> map);

    /**
     * 差额支付
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult> walletPay(@FieldMap Map<String, String> map);

    /**
     * 优惠券折扣列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<CouponCenterBean>>> couponList(@FieldMap Map<String, String> map);

    /**
     * 可用平台币优惠券列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<CouponPlatBean>>> selectCouponPlat(@FieldMap Map<String, String> map);


    /**
     * 优惠券大厅
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<CouponHallBean>> couponHall(@FieldMap Map<String, String> map);

    /**
     * 积分任务-社区-我的
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<AccountBean>> usernumget(@FieldMap Map<String, String> map);

    /**
     * 用户优惠券列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<CouponBean>>> userCoupon(@FieldMap Map<String, String> map);

    /**
     * 弹窗信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<ShowPopBean>> getPopInfo(@FieldMap Map<String, String> map);

    /**
     * 自动登录
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<AuthLoginBean>> autoLogin(@FieldMap Map<String, String> map);

    /**
     * 领取优惠券
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult> getCouponByintegral(@FieldMap Map<String, String> map);

    /**
     * 领取平台券
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult> getPlatCoupon(@FieldMap Map<String, String> map);

    /**
     * 所有平台常用券
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<CouponBean>>> getPlatCouponCard(@FieldMap Map<String, String> map);

    /**
     * 客服信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<KefuInfo>> kefuInfo(@FieldMap Map<String, String> map);

    /**
     * 积分中心
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<SiginBean>> communitySign(@FieldMap Map<String, String> map);

    /**
     * 优惠劵中心
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<CouponCenterTypeBean>> conponcenter(@FieldMap Map<String, String> map);

    /**
     * 上传优惠券即将到期提醒消息
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult> setCouponMsg(@FieldMap Map<String, String> map);

    /**
     * 每日免费领取优惠券
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<EverydayCouponBean>>> everydayFreeCoupon(@FieldMap Map<String, String> map);

    /**
     * 商品商城
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<GoodsListBean>>> goodsList(@FieldMap Map<String, String> map);

    /**
     * 金币记录
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<GoldBean>>> goldRecord(@FieldMap Map<String, String> map);

    /**
     * 优惠券提醒
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult> conponwarn(@FieldMap Map<String, String> map);

    /**
     * 可领取的免费优惠券列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<FreeCouponListBean>> getFreeCouponList(@FieldMap Map<String, String> map);

    /**
     * 签到信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<SignBean>>> getSignInfo(@FieldMap Map<String, String> map);

    /**
     * 神豆详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<ParticularsBean>>> particularslist(@FieldMap Map<String, String> map);

    /**
     * 所有平台常用券
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<PlatCouponBean>>> getPlatCouponList(@FieldMap Map<String, String> map);

    /**
     * 我的订单
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<MyOrderBean>>> myorder(@FieldMap Map<String, String> map);

    /**
     * 我的特权
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<PrivileagesAccountBean>>> getPrivilegesAccountList(@FieldMap Map<String, String> map);

    /**
     * 平台账号校验
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<VerifyAccountBean>> platUsernameCheck(@FieldMap Map<String, String> map);

    /**
     * 我的礼包码
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<PrivileagesGiftCodeBean>>> getGiftCodeList(@FieldMap Map<String, String> map);

    /**
     * 用户卡券
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<UserCardBean>>> userCard(@FieldMap Map<String, String> map);

    /**
     * 获取信息数量
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<MessageNumBean>> getMessageNum(@FieldMap Map<String, String> map);

    /**
     * 账号大厅
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<NewSelecthotBean>> accounthall(@FieldMap Map<String, String> map);

    /**
     * 获取收藏列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Marketappv2)
    Observable<BaseResult<List<CollectionBean>>> getCollectionList(@FieldMap Map<String, String> map);
}
