/*
 * Declares the app's HTTP API for Retrofit, which builds the implementation: each abstract method
 * maps to one POST path, and calling it returns a cold RxJava stream that sends the request when
 * subscribed and emits the response body as a BaseResponseVo. Most methods send a form-encoded
 * body with a single field named data holding the caller's string. The upload methods send
 * multipart instead, with a data part plus a list of ready-made file parts. The postClaimData
 * family shares one path and selects the operation through an api query parameter. Four methods,
 * the first three and postClaimData2, return Observable; the rest return Flowable.
 */
package com.quavizo.app.network;

import com.quavizo.app.core.data.model.BaseResponseVo;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface IApiService {

    /**
     * 初始化接口
     */
    @FormUrlEncoded
    @POST("/index/init")
    Observable<BaseResponseVo> newiInit(@Field("data") String params);


    /**
     * 启动图
     */
    @FormUrlEncoded
    @POST("/index/splash_screen")
    Observable<BaseResponseVo> splashScreen(@Field("data") String params);

    /**
     * 登录相关
     */
    @FormUrlEncoded
    @POST("/auth/auth_auto_login")
    Observable<BaseResponseVo> authAutoLogin(@Field("data") String params);

    /**
     * 手机登录注册
     */
    @FormUrlEncoded
    @POST("/auth/sms_login_or_register")
    Flowable<BaseResponseVo> smsLoginOrRegister(@Field("data") String params);

    /**
     * 统一获取验证码接口
     */
    @FormUrlEncoded
    @POST("/auth/get_code")
    Flowable<BaseResponseVo> authGetCode(@Field("data") String params);

    /**
     * 密码登录接口
     */
    @FormUrlEncoded
    @POST("/auth/password_login")
    Flowable<BaseResponseVo> passwordLogin(@Field("data") String params);

    /**
     * 用户名注册接口
     */
    @FormUrlEncoded
    @POST("/auth/username_register")
    Flowable<BaseResponseVo> userNameRegister(@Field("data") String params);

    /**
     * 首页数据
     */
    @FormUrlEncoded
    @POST("/index/home_page")
    Flowable<BaseResponseVo> homePage(@Field("data") String params);

    /**
     * 新版版本更新接口
     */
    @FormUrlEncoded
    @POST("/index/get_version")
    Flowable<BaseResponseVo> getVersion(@Field("data") String params);

    /**
     * UI配置接口
     */
    @FormUrlEncoded
    @POST("/index/ui_config")
    Flowable<BaseResponseVo> uiConfig(@Field("data") String params);


    /**
     * 首次密码更改接口
     */
    @FormUrlEncoded
    @POST("/auth/init_password")
    Flowable<BaseResponseVo> initPassword(@Field("data") String params);

    /**
     * 游戏列表
     */
    @FormUrlEncoded
    @POST("/index/game_list")
    Flowable<BaseResponseVo> gameIndex(@Field("data") String params);


    /**
     * 游戏详情请求
     */
    @FormUrlEncoded
    @POST("/game/info")
    Flowable<BaseResponseVo> gameInfo(@Field("data") String params);

    /**
     * 登录接口
     */
    @FormUrlEncoded
    @POST("/auth/one_key_login_or_register")
    Flowable<BaseResponseVo> oneKeyLogin(@Field("data") String params);

    /**
     * 游戏列表接口
     */
    @FormUrlEncoded
    @POST("/game/list")
    Flowable<BaseResponseVo> gameList(@Field("data") String params);


    /**
     * 获取优惠券的接口
     */
    @FormUrlEncoded
    @POST("/game/coupon")
    Flowable<BaseResponseVo> gameCoupon(@Field("data") String params);

    /**
     * 获取福利卡得接口
     */
    @FormUrlEncoded
    @POST("/game/benefit")
    Flowable<BaseResponseVo> gameCard(@Field("data") String params);

    /**
     * 领取卡的接口
     */
    @FormUrlEncoded
    @POST("/game/get_lsb_card")
    Flowable<BaseResponseVo> getLsbCard(@Field("data") String params);

    /**
     * 提交客服消息
     */
    @FormUrlEncoded
    @POST("/customer/question")
    Flowable<BaseResponseVo> question(@Field("data") String params);

    /**
     * 首页的弹窗接口
     */
    @FormUrlEncoded
    @POST("/pop/init")
    Flowable<BaseResponseVo> popInit(@Field("data") String params);

    /**
     * 首页的新手爆料接口
     */
    @FormUrlEncoded
    @POST("/pop/rookie")
    Flowable<BaseResponseVo> popRookie(@Field("data") String params);

    /**
     * 首页的群广告弹窗接口
     */
    @FormUrlEncoded
    @POST("/pop/group")
    Flowable<BaseResponseVo> popGroup(@Field("data") String params);

    /**
     * 游戏中心下面得开服游戏列表接口
     */
    @FormUrlEncoded
    @POST("/game/server")
    Flowable<BaseResponseVo> gameServer(@Field("data") String params);

    /**
     * 游戏中心下面得游戏排行接口
     */
    @FormUrlEncoded
    @POST("/game/ranking")
    Flowable<BaseResponseVo> gameRanking(@Field("data") String params);

    /**
     * 游戏中心下面得筛选条件接口
     */
    @FormUrlEncoded
    @POST("/game/container")
    Flowable<BaseResponseVo> container(@Field("data") String params);

    /**
     * 游戏中心的开区表接口
     */
    @FormUrlEncoded
    @POST("/game/launched_list")
    Flowable<BaseResponseVo> launchedList(@Field("data") String params);

    /**
     * 游戏中心精品页面的接口
     */
    @FormUrlEncoded
    @POST("/game/hall_jx")
    Flowable<BaseResponseVo> boutiqueList(@Field("data") String params);

    /**
     * 游戏中心下面得几个tab的接口
     */
    @FormUrlEncoded
    @POST("/game/hall_option")
    Flowable<BaseResponseVo> hallOption(@Field("data") String params);

    /**
     * 游戏中心游戏h5的接口接口
     */
    @FormUrlEncoded
    @POST("/game/h5_list")
    Flowable<BaseResponseVo> gameH5List(@Field("data") String params);

    /**
     * 游戏中心精选列表的接口
     */
    @FormUrlEncoded
    @POST("/game/selection_list")
    Flowable<BaseResponseVo> gameSelectionList(@Field("data") String params);


    /**
     * 游戏搜索页数据的接口接口
     */
    @FormUrlEncoded
    @POST("/game/search_page")
    Flowable<BaseResponseVo> gemeSearchPage(@Field("data") String params);


    /********************* 任务与试玩 **************/

    /**
     * 新手任务列表的接口接口
     */
    @FormUrlEncoded
    @POST("/task/newbie_task_list")
    Flowable<BaseResponseVo> newbieTaskList(@Field("data") String params);

    /**
     * 可用优惠券和不可用接口接口
     */
    @FormUrlEncoded
    @POST("/game/coupon_list")
    Flowable<BaseResponseVo> couponList(@Field("data") String params);

    /**
     * 每日任务的接口接口
     */
    @FormUrlEncoded
    @POST("/task/everyday_task_list")
    Flowable<BaseResponseVo> everydayTaskList(@Field("data") String params);

    /**
     * 领取任务奖励的接口接口
     */
    @FormUrlEncoded
    @POST("/task/get_reward")
    Flowable<BaseResponseVo> getReward(@Field("data") String params);

    /**
     * 获取已完成的任务列表接口接口
     */
    @FormUrlEncoded
    @POST("/task/finished_task")
    Flowable<BaseResponseVo> finishedTask(@Field("data") String params);

    /**
     * 试玩详情接口
     */
    @FormUrlEncoded
    @POST("/trial/info")
    Flowable<BaseResponseVo> trialInfo(@Field("data") String params);

    /**
     * 报名接口
     */
    @FormUrlEncoded
    @POST("/trial/join")
    Flowable<BaseResponseVo> trialJoin(@Field("data") String params);

    /**
     * 领取试玩奖励接口
     */
    @FormUrlEncoded
    @POST("/trial/get_reward")
    Flowable<BaseResponseVo> trialGetReward(@Field("data") String params);


    /**
     * 试玩列表接口
     */
    @FormUrlEncoded
    @POST("/trial/list")
    Flowable<BaseResponseVo> trialList(@Field("data") String params);

    /**
     * 我的试玩接口
     */
    @FormUrlEncoded
    @POST("/trial/user_trial")
    Flowable<BaseResponseVo> userTrial(@Field("data") String params);

    /**
     * 轮播接口
     */
    @FormUrlEncoded
    @POST("/index/huge")
    Flowable<BaseResponseVo> indexHuge(@Field("data") String params);

    /**
     * 游戏活动接口
     */
    @FormUrlEncoded
    @POST("/game/activity")
    Flowable<BaseResponseVo> gameActivity(@Field("data") String params);


    /********************* 消息 **************/

    /**
     * 互动消息接口
     */
    @FormUrlEncoded
    @POST("/message/interaction")
    Flowable<BaseResponseVo> interactionMessage(@Field("data") String params);

    /**
     * 消息未读接口
     */
    @FormUrlEncoded
    @POST("/message/red_tip")
    Flowable<BaseResponseVo> messageRedTip(@Field("data") String params);

    /**
     * 关服列表接口
     */
    @FormUrlEncoded
    @POST("/news/shut_down_list")
    Flowable<BaseResponseVo> shutDownList(@Field("data") String params);

    /**
     * 活动消息接口
     */
    @FormUrlEncoded
    @POST("/message/list")
    Flowable<BaseResponseVo> messageList(@Field("data") String params);

    /**
     * 活动资讯列表接口
     */
    @FormUrlEncoded
    @POST("/hd/news_list")
    Flowable<BaseResponseVo> hdNewsList(@Field("data") String params);

    /********************* 预约、关注与评论 **************/

    /**
     * 游戏预约接口
     */
    @FormUrlEncoded
    @POST("/game/reserve")
    Flowable<BaseResponseVo> gameReserve(@Field("data") String params);

    /**
     * 我的预约接口
     */
    @FormUrlEncoded
    @POST("/game/reserve_list")
    Flowable<BaseResponseVo> reserveList(@Field("data") String params);

    /**
     * 游戏足迹接口
     */
    @FormUrlEncoded
    @POST("/user/game_track")
    Flowable<BaseResponseVo> gameTrack(@Field("data") String params);

    /**
     * 余额明细接口
     */
    @FormUrlEncoded
    @POST("/user/balance_record")
    Flowable<BaseResponseVo> balanceRecord(@Field("data") String params);


    /**
     * 关注列表接口
     */
    @FormUrlEncoded
    @POST("/user_assets/favorite_list")
    Flowable<BaseResponseVo> favoriteList(@Field("data") String params);

    /**
     * 开服列表接口
     */
    @FormUrlEncoded
    @POST("/server/list")
    Flowable<BaseResponseVo> serverList(@Field("data") String params);

    /**
     * 关注/取消关注接口
     */
    @FormUrlEncoded
    @POST("/user_assets/favorite")
    Flowable<BaseResponseVo> favorite(@Field("data") String params);

    /**
     * 我的福利列表接口
     */
    @FormUrlEncoded
    @POST("/user_assets/benefit")
    Flowable<BaseResponseVo> benefitList(@Field("data") String params);

    /**
     * 随机福利接口
     */
    @FormUrlEncoded
    @POST("/user_assets/rand_benefit")
    Flowable<BaseResponseVo> randBenefit(@Field("data") String params);

    /**
     * 领取福利接口
     */
    @FormUrlEncoded
    @POST("/user_assets/receive_benefit")
    Flowable<BaseResponseVo> receiveBenefit(@Field("data") String params);

    /**
     * 领取优惠券接口
     */
    @FormUrlEncoded
    @POST("/user_assets/receive_coupon")
    Flowable<BaseResponseVo> receiveCoupon(@Field("data") String params);

    /**
     * 我的优惠券接口
     */
    @FormUrlEncoded
    @POST("/user_assets/coupon")
    Flowable<BaseResponseVo> userAssetsCoupon(@Field("data") String params);

    /**
     * 优惠券统计接口
     */
    @FormUrlEncoded
    @POST("/user_assets/coupon_stat")
    Flowable<BaseResponseVo> userAssetsCouponStat(@Field("data") String params);


    /**
     * 我的评论接口
     */
    @FormUrlEncoded
    @POST("/user/comment_list")
    Flowable<BaseResponseVo> userCommentList(@Field("data") String params);

    /**
     * 评论类型接口
     */
    @FormUrlEncoded
    @POST("/comment/types")
    Flowable<BaseResponseVo> commentTypes(@Field("data") String params);


    /**
     * 评论列表接口
     */
    @FormUrlEncoded
    @POST("/comment/list")
    Flowable<BaseResponseVo> commentList(@Field("data") String params);

    /**
     * 评论详情接口
     */
    @FormUrlEncoded
    @POST("/comment/info")
    Flowable<BaseResponseVo> commentInfo(@Field("data") String params);

    /**
     * 评论点赞接口
     */
    @FormUrlEncoded
    @POST("/comment/like")
    Flowable<BaseResponseVo> commentLike(@Field("data") String params);

    /**
     * 评论回复接口
     */
    @FormUrlEncoded
    @POST("/comment/reply")
    Flowable<BaseResponseVo> commentReplay(@Field("data") String params);

    /**
     * 增加评论接口
     */
    @Multipart
    @POST("/comment/add")
    Flowable<BaseResponseVo> commentAdd(@Part("data") RequestBody params, @Part List<MultipartBody.Part> files);

    /**
     * 回复点赞接口
     */
    @FormUrlEncoded
    @POST("/comment/reply_like")
    Flowable<BaseResponseVo> commentReplyLike(@Field("data") String params);

    /********************* 客服反馈 **************/

    /**
     * VIP客服信息
     */
    @FormUrlEncoded
    @POST("/customer/vip_info")
    Flowable<BaseResponseVo> vipInfo(@Field("data") String params);

    /**
     * 代充记录列表
     */
    @FormUrlEncoded
    @POST("/user/pay_gold")
    Flowable<BaseResponseVo> payGold(@Field("data") String params);

    /**
     * 激活码
     */
    @FormUrlEncoded
    @POST("/redeem_code/get")
    Flowable<BaseResponseVo> getRedeemCode(@Field("data") String params);

    /**
     * 帮助
     */
    @FormUrlEncoded
    @POST("/customer/info")
    Flowable<BaseResponseVo> customerInfo(@Field("data") String params);


    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("/customer/feedback_add")
    Flowable<BaseResponseVo> feedbackAdd(@Field("data") String params);

    /**
     * 提交反馈问题列表
     */
    @FormUrlEncoded
    @POST("/customer/feedback_info")
    Flowable<BaseResponseVo> feedbackInfo(@Field("data") String params);

    /********************* 个人信息======用户信息====修改用户头像===修改昵称===实名认证=账号注销====解绑手机绑定手机号=修改密码==邀请有礼**************/

    @FormUrlEncoded
    @POST("/user/info")
    Flowable<BaseResponseVo> userInfo(@Field("data") String params);

    /**
     * Sends the same lone data field as userInfo and differs only by path. The shared
     * BaseResponseVo type cannot tell the two responses apart, so callers must know which endpoint
     * they called.
     */
    @FormUrlEncoded
    @POST("/user/home")
    Flowable<BaseResponseVo> userHome(@Field("data") String params);

    @Multipart
    @POST("/user/change_icon")
    Flowable<BaseResponseVo> changeIcon(@Part("data") RequestBody params, @Part List<MultipartBody.Part> files);

    /**
     * Retrofit URL-encodes the field itself. A nickname with spaces or non-ASCII text needs no
     * escaping, and escaping it first would encode it twice. A string such as {"a":1} goes out as
     * data=%7B%22a%22%3A1%7D.
     */
    @FormUrlEncoded
    @POST("/user/change_nickname")
    Flowable<BaseResponseVo> changeNickname(@Field("data") String params);

    /**
     * 实名认证接口
     */
    @FormUrlEncoded
    @POST("/user/cert_add")
    Flowable<BaseResponseVo> certAdd(@Field("data") String params);

    /**
     * 查询账户是否可注销
     */
    @FormUrlEncoded
    @POST("/user/can_destory")
    Flowable<BaseResponseVo> canDestory(@Field("data") String params);

    /**
     * A separate path from the can_destory check. Nothing here requires that check to come first,
     * so any such order must be kept by the callers.
     */
    @FormUrlEncoded
    @POST("/user/destory")
    Flowable<BaseResponseVo> destory(@Field("data") String params);

    /**
     * Unbinding here and binding through bindMobile are independent requests with the same data
     * field. A number change made of both is composed by the caller.
     */
    @FormUrlEncoded
    @POST("/user/unbind_mobile")
    Flowable<BaseResponseVo> unbindMobile(@Field("data") String params);

    /**
     * Posts under /user, while modifyPassword posts under /auth. The Java signatures are
     * identical, so the compiler cannot catch a call to the wrong one.
     */
    @FormUrlEncoded
    @POST("/user/modify_password")
    Flowable<BaseResponseVo> userModifyPassword(@Field("data") String params);

    /**
     * One of four code-request methods, each on its own path: this one, authGetCode, tradeGetCode
     * and recycleGetCode. They share a signature, so choosing the wrong one still compiles.
     */
    @FormUrlEncoded
    @POST("/user/get_code")
    Flowable<BaseResponseVo> getUserCode(@Field("data") String params);

    /**
     * Only the path distinguishes checking a code from requesting one through getUserCode. Both
     * send nothing but the data field.
     */
    @FormUrlEncoded
    @POST("/user/check_code")
    Flowable<BaseResponseVo> checkCode(@Field("data") String params);

    @FormUrlEncoded
    @POST("/user/bind_mobile")
    Flowable<BaseResponseVo> bindMobile(@Field("data") String params);

    /**
     * Even pure reads like this log go out as POST with a form body. OkHttp's response cache
     * stores only GET responses, so none of these calls is served from that cache.
     */
    @FormUrlEncoded
    @POST("/user/integral_log")
    Flowable<BaseResponseVo> integralLog(@Field("data") String params);

    /**
     * inviteData and inviteAdd below differ only in path. Each subscription to either one sends a
     * fresh request.
     */
    @FormUrlEncoded
    @POST("/user/invite_data")
    Flowable<BaseResponseVo> inviteData(@Field("data") String params);

    @FormUrlEncoded
    @POST("/user/invite_add")
    Flowable<BaseResponseVo> inviteAdd(@Field("data") String params);
    /********************* 设置和登录注册===修改密码==修改新密码**************/
    @FormUrlEncoded
    @POST("/auth/modify_password")
    Flowable<BaseResponseVo> modifyPassword(@Field("data") String params);

    /********************* 积分商城与会员 **************/

    @FormUrlEncoded
    @POST("/mall/product_list")
    Flowable<BaseResponseVo> productList(@Field("data") String params);

    /**
     * Every call here is cold: subscribing twice sends the exchange twice. Retry operators placed
     * on state-changing posts like this one resend the whole request each time.
     */
    @FormUrlEncoded
    @POST("/mall/product_exchange")
    Flowable<BaseResponseVo> productExchange(@Field("data") String params);

    /**
     * A third benefit endpoint, beside benefitList on /user_assets/benefit and gameCard on
     * /game/benefit. Similar names lead to different paths.
     */
    @FormUrlEncoded
    @POST("/member/benefit_list")
    Flowable<BaseResponseVo> getBenefitList(@Field("data") String params);

    @FormUrlEncoded
    @POST("/member/info")
    Flowable<BaseResponseVo> getMemberInfo(@Field("data") String params);

    /**
     * signInto and signInfo differ by one letter in both method name and path (/sign/into and
     * /sign/info). A mix-up from autocompletion still compiles.
     */
    @FormUrlEncoded
    @POST("/sign/into")
    Flowable<BaseResponseVo> signInto(@Field("data") String params);

    @FormUrlEncoded
    @POST("/sign/info")
    Flowable<BaseResponseVo> signInfo(@Field("data") String params);

    /**
     * Named for sign-in, but it posts under /member, not /sign.
     */
    @FormUrlEncoded
    @POST("/member/sign_get_reward")
    Flowable<BaseResponseVo> signGetReward(@Field("data") String params);

    /**
     * Coupon lists live on three paths: /member/coupon_list here, /game/coupon_list for couponList
     * and /recycle/coupon_list for recycleCouponList.
     */
    @FormUrlEncoded
    @POST("/member/coupon_list")
    Flowable<BaseResponseVo> getCouponList(@Field("data") String params);

    /**
     * Distinct from receiveCoupon, which posts to /user_assets/receive_coupon. Each claims through
     * its own endpoint.
     */
    @FormUrlEncoded
    @POST("/member/get_coupon")
    Flowable<BaseResponseVo> getMemberCoupon(@Field("data") String params);

    /**
     * A non-2xx status reaches subscribers as an HttpException in onError, not as a
     * BaseResponseVo. A refusal reported inside a 200 body arrives in onNext instead, so callers
     * must handle both paths.
     */
    @FormUrlEncoded
    @POST("/member/buy")
    Flowable<BaseResponseVo> memberBuy(@Field("data") String params);

    /**
     * One of three day_reward paths: list, buy and exchange. Each is a standalone request carrying
     * its own data string.
     */
    @FormUrlEncoded
    @POST("/member/day_reward_list")
    Flowable<BaseResponseVo> dayRewardList(@Field("data") String params);

    /**
     * Claiming and reading the birthday status below are separate requests. Nothing here ties a
     * claim to an earlier status check.
     */
    @FormUrlEncoded
    @POST("/member/get_birthday_reward")
    Flowable<BaseResponseVo> getBirthdayReward(@Field("data") String params);

    /**
     * Read-style call that still uses POST with the data field, like the rest of the interface.
     */
    @FormUrlEncoded
    @POST("/member/birthday_reward_status")
    Flowable<BaseResponseVo> birthdayRewardStatus(@Field("data") String params);

    /**
     * Buy and exchange (below) post to different paths. Both change state, so a resubscription
     * repeats the action.
     */
    @FormUrlEncoded
    @POST("/member/day_reward_buy")
    Flowable<BaseResponseVo> dayRewardBuy(@Field("data") String params);

    /**
     * A sibling of dayRewardBuy with the same signature; only the path differs.
     */
    @FormUrlEncoded
    @POST("/member/day_reward_exchange")
    Flowable<BaseResponseVo> dayRewardExchange(@Field("data") String params);

    /**
     * Posts under /member, although its name starts with sign.
     */
    @FormUrlEncoded
    @POST("/member/sign_luck")
    Flowable<BaseResponseVo> signLuck(@Field("data") String params);

    /********************* 通用提交接口 **************/
    @FormUrlEncoded
    @POST("/index.php/App/index")
    Flowable<BaseResponseVo> postClaimData(@Query("api") String api, @Field("data") String params);

    /**
     * The multipart twin of the two-argument postClaimData. api travels in the URL, not the body:
     * for api "x" the request goes to /index.php/App/index?api=x, while data and files go as
     * parts.
     */
    @Multipart
    @POST("/index.php/App/index")
    Flowable<BaseResponseVo> postClaimDataWithPic(@Query("api") String api, @Part("data") RequestBody params, @Part List<MultipartBody.Part> files);

    /**
     * Java picks this overload by argument count. postClaimData(s) sends only the form field,
     * while postClaimData(a, s) adds ?api=a. A null api in the two-argument form drops the query,
     * which makes the two requests identical.
     */
    @FormUrlEncoded
    @POST("/index.php/App/index")
    Flowable<BaseResponseVo> postClaimData(@Field("data") String params);

    /**
     * Sends the same request as the two-argument postClaimData; only the return type differs. It
     * is an Observable, without backpressure, like the three startup methods, so they combine
     * without conversion.
     */
    @FormUrlEncoded
    @POST("/index.php/App/index")
    Observable<BaseResponseVo> postClaimData2(@Query("api") String api, @Field("data") String params);

    /********************* 热门回收**************/

    /**
     * 发起游戏回收接口
     */
    @FormUrlEncoded
    @POST("/recycle/record_add")
    Flowable<BaseResponseVo> recordAdd(@Field("data") String params);

     /*游戏回收记录列表接口*/

    @FormUrlEncoded
    @POST("/recycle/record_list")
    Flowable<BaseResponseVo> recordList(@Field("data") String params);
    //猜你喜欢游戏列表
    @FormUrlEncoded
    @POST("/game/like_game_list")
    Flowable<BaseResponseVo> getLikeGameList(@Field("data") String params);

    //游戏反馈信息
    @FormUrlEncoded
    @POST("/customer/game_feedback_info")
    Flowable<BaseResponseVo> gameFeedbackInfo(@Field("data") String params);

    /**
     * Same multipart shape as commentAdd. The list parameter is named fileUrl, but that name stays
     * in Java; the part names on the wire come from each MultipartBody.Part.
     */
    @Multipart
    @POST("/customer/game_feedback_add")
    Flowable<BaseResponseVo> kefuGameFeedback(@Part("data") RequestBody params, @Part List<MultipartBody.Part> fileUrl);

    //交易接口

    @FormUrlEncoded
    @POST("/trade/config")
    Flowable<BaseResponseVo> tradeConfig(@Field("data") String params);

    /**
     * The trade flow's own code path. See getUserCode for the other three.
     */
    @FormUrlEncoded
    @POST("/trade/get_code")
    Flowable<BaseResponseVo> tradeGetCode(@Field("data") String params);

    /**
     * Reads unpaid trade items through the usual single data field.
     */
    @FormUrlEncoded
    @POST("/trade/unpaid_list")
    Flowable<BaseResponseVo> tradeUnpaidList(@Field("data") String params);

    /**
     * Posts to /trade/xh_list, while xhList below posts to /recycle/xh_list. The path tail is the
     * same under two prefixes.
     */
    @FormUrlEncoded
    @POST("/trade/xh_list")
    Flowable<BaseResponseVo> tradeXHList(@Field("data") String params);

    /**
     * Only the path sets this list apart from the other trade lists; any filter or page values
     * must travel inside the data string.
     */
    @FormUrlEncoded
    @POST("/trade/goods_list")
    Flowable<BaseResponseVo> tradeGoodsList(@Field("data") String params);

    /**
     * The method is named tradeGoodsGel; the path it posts to is /trade/goods_del.
     */
    @FormUrlEncoded
    @POST("/trade/goods_del")
    Flowable<BaseResponseVo> tradeGoodsGel(@Field("data") String params);

    /**
     * Single-item read, again as a form POST.
     */
    @FormUrlEncoded
    @POST("/trade/goods_info")
    Flowable<BaseResponseVo> tradeGoodsInfo(@Field("data") String params);

    /**
     * Multipart so that images can go with a listing. An empty files list is accepted and sends
     * only the data part.
     */
    @Multipart
    @POST("/trade/goods_add")
    Flowable<BaseResponseVo> tradeGoodsAdd(@Part("data") RequestBody params, @Part List<MultipartBody.Part> files);

    /**
     * Same shape as tradeGoodsAdd. An edit that changes no images can pass an empty list.
     */
    @Multipart
    @POST("/trade/goods_edit")
    Flowable<BaseResponseVo> tradeGoodsEdit(@Part("data") RequestBody params, @Part List<MultipartBody.Part> files);

    /**
     * Purchase and its cancellation (tradeCancelPurchase) are independent posts, and a
     * resubscription repeats the purchase request.
     */
    @FormUrlEncoded
    @POST("/trade/purchase")
    Flowable<BaseResponseVo> tradePurchase(@Field("data") String params);

    /**
     * Taking goods off and deleting them (tradeGoodsGel) use different paths with identical
     * signatures.
     */
    @FormUrlEncoded
    @POST("/trade/goods_off")
    Flowable<BaseResponseVo> tradeGoodsOff(@Field("data") String params);

    /**
     * The trade search page has its own path, separate from gemeSearchPage on /game.
     */
    @FormUrlEncoded
    @POST("/trade/search_page")
    Flowable<BaseResponseVo> tradeSearchPage(@Field("data") String params);

    /**
     * State-changing like tradeBargain below. A retry resends the adjustment.
     */
    @FormUrlEncoded
    @POST("/trade/price_adjustment")
    Flowable<BaseResponseVo> tradePriceAdjustment(@Field("data") String params);

    /**
     * Pairs with tradePurchase; nothing here links the two requests.
     */
    @FormUrlEncoded
    @POST("/trade/cancel_purchase")
    Flowable<BaseResponseVo> tradeCancelPurchase(@Field("data") String params);

    /**
     * Each subscription submits one bargain request.
     */
    @FormUrlEncoded
    @POST("/trade/bargain")
    Flowable<BaseResponseVo> tradeBargain(@Field("data") String params);

    /**
     * The trade collect path is separate from favorite on /user_assets; the two lists are read
     * through different methods.
     */
    @FormUrlEncoded
    @POST("/trade/collect")
    Flowable<BaseResponseVo> tradeCollect(@Field("data") String params);

    /**
     * Read counterpart of tradeCollect, on its own path.
     */
    @FormUrlEncoded
    @POST("/trade/collect_list")
    Flowable<BaseResponseVo> tradeCollectList(@Field("data") String params);

    /**
     * Coupon list for recycling, apart from the member and game coupon lists.
     */
    @FormUrlEncoded
    @POST("/recycle/coupon_list")
    Flowable<BaseResponseVo> recycleCouponList(@Field("data") String params);

    /**
     * Cancels through the recycle path, independent of recordAdd, which started the recycling.
     */
    @FormUrlEncoded
    @POST("/recycle/cancel")
    Flowable<BaseResponseVo> recycleCancel(@Field("data") String params);

    /**
     * See tradeXHList for the same path tail under /trade.
     */
    @FormUrlEncoded
    @POST("/recycle/xh_list")
    Flowable<BaseResponseVo> xhList(@Field("data") String params);

    /**
     * The fourth code-request path, with the same signature as the other three.
     */
    @FormUrlEncoded
    @POST("/recycle/get_code")
    Flowable<BaseResponseVo> recycleGetCode(@Field("data") String params);

    /**
     * Multipart upload like commentAdd. params becomes the data part, and each file part names
     * itself.
     */
    @Multipart
    @POST("/report/add")
    Flowable<BaseResponseVo> reportAdd(@Part("data") RequestBody params, @Part List<MultipartBody.Part> files);

    /**
     * Plain form read of submitted reports.
     */
    @FormUrlEncoded
    @POST("/report/report_list")
    Flowable<BaseResponseVo> reportList(@Field("data") String params);

    /**
     * Posted with the single data field like most endpoints.
     */
    @FormUrlEncoded
    @POST("/extend/banner")
    Flowable<BaseResponseVo> extendBanner(@Field("data") String params);

    /**
     * receive and reward under /rmb_user share a signature and differ only by path.
     */
    @FormUrlEncoded
    @POST("/rmb_user/receive")
    Flowable<BaseResponseVo> rmbUserReceive(@Field("data") String params);

    /**
     * Read or claim under the same prefix; each call is its own request.
     */
    @FormUrlEncoded
    @POST("/rmb_user/reward")
    Flowable<BaseResponseVo> rmbUserReward(@Field("data") String params);

    /**
     * 广告激活上报接口
     */
    @FormUrlEncoded
    @POST("/advert/active")
    Flowable<BaseResponseVo> sendAdActive(@Field("data") String params);

    /**
     * One of three money_card paths: info, buy and get_reward.
     */
    @FormUrlEncoded
    @POST("/money_card/info")
    Flowable<BaseResponseVo> moneyCardInfo(@Field("data") String params);

    /**
     * A purchase post. A non-2xx reply surfaces as onError, not as a BaseResponseVo.
     */
    @FormUrlEncoded
    @POST("/money_card/buy")
    Flowable<BaseResponseVo> buyMoneyCard(@Field("data") String params);

    /**
     * Claims through money_card, separate from the member and task reward paths.
     */
    @FormUrlEncoded
    @POST("/money_card/get_reward")
    Flowable<BaseResponseVo> getMoneyCardReward(@Field("data") String params);

    /**
     * Posts under /pop with the other popup endpoints, though its name mentions game.
     */
    @FormUrlEncoded
    @POST("/pop/game_advert")
    Flowable<BaseResponseVo> gameAdvert(@Field("data") String params);

}
