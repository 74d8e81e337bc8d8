/*
 * Turns a jump description from a JSON string or a parsed JumpAppActionBean into in-app
 * navigation. The string overload parses with Gson and passes the bean to the bean overload, where
 * page_type picks one of three outcomes: open a screen, post a LiveDataBus event, or do nothing.
 * An instance is built around either an Activity or a BaseFragment. With a fragment, the host
 * activity is looked up on the first dispatch and kept. A page whose param asks for login goes to
 * the login screen instead when no user is logged in.
 */
package com.garrario.onegametrade.kefu;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrario.onegametrade.base.BaseFragment;
import com.garrario.onegametrade.coupon.NewCouponCenterActivity;
import com.garrario.onegametrade.event.LiveDataBus;
import com.garrario.onegametrade.game.activity.CardCencerActivity;
import com.garrario.onegametrade.game.activity.FreeCouponActivity;
import com.garrario.onegametrade.game.activity.GameFlListActivity;
import com.garrario.onegametrade.game.activity.GameKjListActivity;
import com.garrario.onegametrade.game.activity.GameSpecialActivity;
import com.garrario.onegametrade.game.activity.GameZkListActivity;
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity;
import com.garrario.onegametrade.game.activity.NewGameListActivity;
import com.garrario.onegametrade.help.TencentHelp;
import com.garrario.onegametrade.home.activity.MessageActivity;
import com.garrario.onegametrade.login.activity.LoginActivity;
import com.garrario.onegametrade.me.activity.CertificationActivity;
import com.garrario.onegametrade.me.activity.ChangePhoneActivity;
import com.garrario.onegametrade.me.activity.MyCollcetionActivity;
import com.garrario.onegametrade.me.activity.MyCouponActivity;
import com.garrario.onegametrade.me.activity.MyUserNumActivity;
import com.garrario.onegametrade.me.bean.UserInfoUtil;
import com.garrario.onegametrade.privileges.PrivilegesActivity;
import com.garrario.onegametrade.task.activity.NewTaskActivity;
import com.garrario.onegametrade.utils.MMkvUtils;

import java.lang.reflect.Type;

public class AppJumpAction {
    /**
     * Context for every launch and toast. When built from a fragment, it stays null until the
     * first dispatch fills it in.
     */
    private Activity _mActivity;
    /**
     * Read only while _mActivity is still null.
     */
    private BaseFragment mBaseFragment;

    public AppJumpAction(Activity mActivity) {
        this._mActivity = mActivity;
    }

    public AppJumpAction(BaseFragment baseFragment) {
        this.mBaseFragment = baseFragment;
    }

    //解析 json 后跳转
    public void jumpAction(String pageContext) {
        try {
            // The class is not generic, so this Type is the same as JumpAppActionBean.class.
            Type beanType = new TypeToken<JumpAppActionBean>() {
            }.getType();
            Gson gson = new Gson();
            JumpAppActionBean jumpAppActionBean = gson.fromJson(pageContext, beanType);
            // Gson returns null for empty input, so an empty payload is ignored here.
            if (jumpAppActionBean != null) {
                jumpAction(jumpAppActionBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //按 page_type 跳转
    public void jumpAction(JumpAppActionBean action) {
        if (action == null) {
            return;
        }
        // A page_type that matches no case below falls out of the switch without effect.
        String page_type = action.getPage_type();
        if (page_type == null) {
            return;
        }
        // Once resolved, the activity is cached. Later calls reuse it and never ask the fragment
        // again.
        if (_mActivity == null && mBaseFragment != null) {
            _mActivity = mBaseFragment.getActivity();
        }
        JumpAppActionBean.ParamBean param = action.getParam();
        // Only the exact lowercase "yes" turns on the check, so "Yes" or "1" skip it. The gate
        // runs before the switch, so it covers every page type, even no_jump and scnum.
        if (param != null && "yes".equals(param.getNeed_login())) {//needlogin
            if (!MMkvUtils.isLogin()) {
                LoginActivity.Companion.toActivity(_mActivity);
                return;
            }
        }
        // A String switch compares with equals and is case-sensitive. The null check above is
        // needed because switching on a null String throws NullPointerException.
        switch (page_type) {
            case "flnum": {
                GameFlListActivity.Companion.toActivity(_mActivity);
            }
            break;
            case "kjnum": {
                GameKjListActivity.Companion.toActivity(_mActivity);
            }
            break;
            case "zknum": {
                GameZkListActivity.Companion.toActivity(_mActivity);
            }
            break;
            case "my_account": {//我的账号
                MyUserNumActivity.Companion.toActivity(_mActivity);
            }
            break;
            case "flinfo": {
                // flinfo and gameinfo both open game details by cid. hsinfo opens them by unid
                // instead.
                if (param != null) {//游戏分类详情
                    NewGameDetailsActivity.Companion.toActivityForCid(_mActivity, param.getCid());
                }
            }
            break;
            case "hsinfo": {//回收详情
                if (param != null) {
                    NewGameDetailsActivity.Companion.toActivityForUid(_mActivity, param.getUnid());
                }
            }
            break;
            case "url": {
                if (param != null) {
                    // Opens the page's target_url in the H5 screen. The third argument here is a
                    // boolean, while conponurl below passes a title string.
                    H5Activity.ToActivity(_mActivity, param.getTarget_url(), true);
                }
            }
            break;
            case "conponcard": {//首页优惠卷弹窗
                // No screen opens here. The empty string is only a signal for whoever observes
                // "main_coupon_show".
                LiveDataBus.get().with("main_coupon_show").postValue("");
            }
            break;
            case "conponurl": {//首页限时福利
                // The URL and title are fixed, and param is not read, so this case works even
                // without one.
                H5Activity.ToActivity(_mActivity, "https://home.example/index.php/appnq", "限时福利");
            }
            break;
            case "lingquan": {//h5 首页弹窗
                if (param != null) {
                    // lingquan and zuanjifen both forward param's cid over the bus, each under its
                    // own key, so listeners receive the id rather than a screen launch.
                    LiveDataBus.get().with("h5_show_lh_pop").postValue(param.getCid());
                }
            }
            break;
            case "gameinfo": {//，游戏详情 param 游戏 元素 cid 字段 跳转 传递给 游戏 详情 页面
                if (param != null) {
                    NewGameDetailsActivity.Companion.toActivityForCid(_mActivity, param.getCid());
                }
            }
            break;
            case "mianfeina": {//总 领券页面
                NewCouponCenterActivity.Companion.toActivity(_mActivity);
            }
            break;
            case "zuanjifen": {//转积分 h5 弹窗
                if (param != null) {
                    LiveDataBus.get().with("h5_to_zhuan_jf").postValue(param.getCid());
                }
            }
            break;
            case "gamelist": {//指定 列表 param 元素里的 container_id
                if (param != null) {
                    GameSpecialActivity.Companion.toActivity(_mActivity, param.getContainer_id());
                }
            }
            break;
            case "kefu": {//在线客服
                UserInfoUtil.toOnLineKeFu(_mActivity);
            }
            break;
            case "card_center": {//充值卡中心
                CardCencerActivity.Companion.toActivity(_mActivity);
            }
            break;
            case "new_game_list": {//全部游戏 列表
                NewGameListActivity.Companion.toActivity(_mActivity);
            }
            break;
            case "user_coupon": {//我的卡券
                MyCouponActivity.Companion.toActivity(_mActivity);
            }
            break;
            case "free_coupon_center": {//领券中心
                FreeCouponActivity.Companion.toActivity(_mActivity);
            }
            break;
            case "bind_model": {//手机修改
                ChangePhoneActivity.Companion.toActivity(_mActivity);
            }
            break;
            case "certification": {//认证
                CertificationActivity.Companion.toActivity(_mActivity);
            }
            break;
            case "sign_integral": {//任务中心
                NewTaskActivity.Companion.toActivity(_mActivity);
            }
            break;
            case "login": {
                // This case checks login itself. A logged-in user gets a toast instead of the
                // login screen.
                if (!MMkvUtils.isLogin()) {
                    LoginActivity.Companion.toActivity(_mActivity);
                } else {
                    Toast.makeText(_mActivity, "已登录!", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case "user_msg": {//消息 中心
                MessageActivity.Companion.toActivity(_mActivity);
            }
            break;
            case "share": {//分享
                if (param != null) {
                    String title = param.getTitle();
                    String content = param.getContent();
                    String picUrl = param.getPicUrl();
                    String url = param.getUrl();
                    // The helper takes url, content, title, picUrl in that order, which differs
                    // from the order the getters are read above. Keep that in mind when editing.
                    TencentHelp.showShareInviteFriend(_mActivity, url, content, title, picUrl);
                }
            }
            break;
            case "user_collection": {//收藏
                MyCollcetionActivity.Companion.toActivity(_mActivity);
            }
            break;
            case "tq_lsb_list":
            // Both page types share this block, and the matched string is passed on as the
            // privileges page's mode. For example, "ts_fl_list" arrives there unchanged.
            case "ts_fl_list": {//page_type 作为页面类型传给特权页面
                if (action.getPage_type() != null) {
                    PrivilegesActivity.Companion.toActivity(_mActivity, action.getPage_type());
                } else {
                    PrivilegesActivity.Companion.toActivity(_mActivity);
                }
            }
            break;
            // These types are recognised on purpose but trigger nothing, apart from the login gate
            // above.
            case "no_jump":
            case "scnum": {//不跳转
            }
            break;


        }
    }

}
