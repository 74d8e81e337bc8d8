/*
 * Builds and sends the app's server requests. Each public request method first writes an "api"
 * name into the caller's map. It then passes the map through createData, which adds the shared
 * fields (app id from the manifest, login token and uid, channel ids, fixed version and client
 * values) and hands the result to HttpDataUtils. The matching ApiService call from HttpHelp is
 * then subscribed on the io scheduler and observed on the Android main thread. One shared instance
 * holds the Activity last given to setContext, which createData reads for manifest metadata.
 * Several methods share one ApiService call or one api name and differ only in the other.
 */
package com.garrario.onegametrade.http;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.garrario.library.base.IdUtils;
import com.garrario.library.httpdata.HttpDataUtils;
import com.garrario.onegametrade.base.AppConfig;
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
import com.garrario.onegametrade.utils.MMkvUtils;
import com.garrario.onegametrade.utils.down.dialog.bean.VersionVo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * Callers reach the single instance through getInstance and should call setContext before sending
 * requests. Without a context, the manifest lookup in createData throws inside its try block, and
 * the appid and app_id keys are left out of the request.
 */
public class HttpModule {
    /**
     * Being volatile lets a thread that reads this field outside the lock in getInstance see a
     * fully built object rather than a partly constructed one.
     */
    private volatile static HttpModule httpModule;
    /**
     * Every caller of the singleton shares this field. Each setContext call replaces it, so
     * createData reads metadata through whichever Activity was set last.
     */
    private Activity mContext;

    public void setContext(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * Uses double-checked locking. The outer null test skips the lock once the instance exists.
     * The inner test stops two threads that both saw null from each creating their own instance.
     */
    public static HttpModule getInstance() {
        if (httpModule == null) {
            synchronized (HttpModule.class) {
                if (httpModule == null) {
                    httpModule = new HttpModule();
                }
            }
        }
        return httpModule;
    }

    /**
     * Changes the caller's map in place rather than copying it, so a map reused across calls keeps
     * the keys added here and the earlier "api" value. The shared keys are put after the caller's
     * own, so a caller-supplied oldtgid, tgid, api_version, vest_bag or client_type is always
     * replaced. Token and uid are replaced only while logged in, and the app id keys only when the
     * metadata value is nonzero. The result is whatever HttpDataUtils.createData builds from the
     * final map.
     */
    private Map<String, String> createData(Map<String, String> map) {
        // Any exception while reading metadata is swallowed, such as a null mContext, a package
        // lookup failure, or a missing metaData bundle that makes getInt throw. The request then
        // still goes out, just without the app id keys.
        try {
            ApplicationInfo applicationInfo = null;
            PackageManager packageManager = mContext.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            // With manifest meta-data APP_UPDATE_ID set to 7, both "appid" and "app_id" become
            // "7". When the key is absent, getInt returns the default 0, so neither key is written
            // and any caller value, such as the appid set by getVersion, is kept.
            int update = bundle.getInt("APP_UPDATE_ID", 0);
            if (update != 0) {
                map.put("appid", String.valueOf(update));
                map.put("app_id", String.valueOf(update));
            }
        } catch (Exception e) {
        }

        // Token and uid are added only for a logged-in user. For a guest, neither key is written,
        // so the request carries only what the caller put under those names.
        if (MMkvUtils.isLogin()) {
            map.put("token", MMkvUtils.getUserInfo().getToken());
            map.put("uid", MMkvUtils.getUserInfo().getUid());
        }
        // Both channel identifiers are attached to every request, logged in or not.
        map.put("oldtgid", IdUtils.getChannelFromApk());
        map.put("tgid", IdUtils.getTgid());
        // These literal values are written on every call, so per-request overrides by callers have
        // no effect on them.
        map.put("api_version", "202204");
        map.put("vest_bag", "xg");
        map.put("client_type", "1");
        // The push token is sent only when AppConfig holds a non-empty value. A null or empty
        // token leaves the hw_token key out entirely instead of sending a blank value.
        if(!TextUtils.isEmpty(AppConfig.hwpush_token))map.put("hw_token",AppConfig.hwpush_token);
        // The "isAgreeAgreement" flag (written when the user agrees) is read again on every
        // request, so a change to it applies from the next request on.
        return HttpDataUtils.createData(map, true, MMkvUtils.decodeBool("isAgreeAgreement"));
    }

    /**
     * Joins the map into key=value pairs separated by "&" and wraps the whole string in double
     * quotes. The separator test uses length greater than 1 because the opening quote already
     * makes the length 1, so the first pair gets no leading "&". For a map iterating a=1 then b=2,
     * the output is the quoted text a=1&b=2. An empty map gives just two quote characters. Pairs
     * follow the map's iteration order, are appended without any encoding, and a null value
     * appears as the text null.
     */
    private String generateQueryString(Map<String, String> map) {
        StringBuilder queryString = new StringBuilder();
        queryString.append("\"");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (queryString.length() > 1) {
                queryString.append("&");
            }
            queryString.append(entry.getKey());
            queryString.append("=");
            queryString.append(entry.getValue());
        }
        queryString.append("\"");
        return queryString.toString();
    }

    /**
     * Sends the "init" request and delivers an AppInitBean result. Like every request method
     * below, it writes the api key into the caller's own map before createData adds the shared
     * fields.
     */
    public void init(Map<String, String> map, Observer<BaseResult<AppInitBean>> observer) {
        map.put("api", "init");
        // createData runs on the calling thread, because it is evaluated as an argument before the
        // stream exists. Only the subscribed request work moves to the io scheduler. Results and
        // errors reach the observer's callbacks on the Android main thread through observeOn.
        HttpHelp.getInstance().create(ApiService.class)
                .init(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uses api "market_init" and a separate ApiService call from init, with its result typed as
     * InitBean instead of AppInitBean.
     */
    public void marketInit(Map<String, String> map, Observer<BaseResult<InitBean>> observer) {
        map.put("api", "market_init");
        HttpHelp.getInstance().create(ApiService.class)
                .marketInit(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Asks the server with api "home_modal" and delivers the reply as a ShowPopBean to the
     * observer on the main thread.
     */
    public void getPopInfo(Map<String, String> map, Observer<BaseResult<ShowPopBean>> observer) {
        map.put("api", "home_modal");
        HttpHelp.getInstance().create(ApiService.class)
                .getPopInfo(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Password login with api "user_login". Whatever credential keys the caller placed in the map
     * are sent alongside the shared fields.
     */
    public void login(Map<String, String> map, Observer<BaseResult<UserInfo>> observer) {
        map.put("api", "user_login");
        HttpHelp.getInstance().create(ApiService.class)
                .login(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Shares the ApiService login call and the UserInfo result type with login. Only the api value
     * "onekey_login" tells the two requests apart.
     */
    public void onekeyLogin(Map<String, String> map, Observer<BaseResult<UserInfo>> observer) {
        map.put("api", "onekey_login");
        HttpHelp.getInstance().create(ApiService.class)
                .login(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Goes through the generic mapRequest call, so the observer gets an untyped BaseResult with no
     * bean for the payload.
     */
    public void fogetPass(Map<String, String> map, Observer<BaseResult> observer) {
        map.put("api", "get_pwd");
        HttpHelp.getInstance().create(ApiService.class)
                .mapRequest(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "get_code" through mapRequest. The observer receives only the untyped BaseResult,
     * so any returned data must be read from it directly.
     */
    public void getCode(Map<String, String> map, Observer<BaseResult> observer) {
        map.put("api", "get_code");
        HttpHelp.getInstance().create(ApiService.class)
                .mapRequest(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uses api "mobile_register" and returns a UserInfo result, like the login methods.
     */
    public void mobileRegister(Map<String, String> map, Observer<BaseResult<UserInfo>> observer) {
        map.put("api", "mobile_register");
        HttpHelp.getInstance().create(ApiService.class)
                .mobileRegister(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Reuses the mobileRegister ApiService call. Only the api value "username_register" separates
     * it from mobileRegister.
     */
    public void usernameRegister(Map<String, String> map, Observer<BaseResult<UserInfo>> observer) {
        map.put("api", "username_register");
        HttpHelp.getInstance().create(ApiService.class)
                .mobileRegister(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uses its own mobLogin ApiService call with api "mobile_login", returning UserInfo like the
     * other login paths.
     */
    public void mobLogin(Map<String, String> map, Observer<BaseResult<UserInfo>> observer) {
        map.put("api", "mobile_login");
        HttpHelp.getInstance().create(ApiService.class)
                .mobLogin(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "community_user_center" and delivers a UserCenter bean. The token and uid reach
     * the server only when MMkvUtils reports a login.
     */
    public void userCenter(Map<String, String> map, Observer<BaseResult<UserCenter>> observer) {
        map.put("api", "community_user_center");
        HttpHelp.getInstance().create(ApiService.class)
                .userCenter(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "kefu_info" through its own ApiService call, with the result typed as KefuInfo.
     */
    public void kefuInfo(Map<String, String> map, Observer<BaseResult<KefuInfo>> observer) {
        map.put("api", "kefu_info");
        HttpHelp.getInstance().create(ApiService.class)
                .kefuInfo(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests the home page data with api "index_page_xg" and parses the reply into NewHomeBean.
     */
    public void indexPageBt(Map<String, String> map, Observer<BaseResult<NewHomeBean>> observer) {
        map.put("api", "index_page_xg");
        HttpHelp.getInstance().create(ApiService.class)
                .indexPageBt(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "game_list" with a single GameListBean result. getGameNewList shares the same
     * ApiService call.
     */
    public void getGameList(Map<String, String> map, Observer<BaseResult<GameListBean>> observer) {
        map.put("api", "game_list");
        HttpHelp.getInstance().create(ApiService.class)
                .getGameList(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uses api "hs_game_list", and its result is a plain list of GameListBean.GameBean items
     * rather than a GameListBean wrapper.
     */
    public void getGameListForGamename(Map<String, String> map, Observer<BaseResult<List<GameListBean.GameBean>>> observer) {
        map.put("api", "hs_game_list");
        HttpHelp.getInstance().create(ApiService.class)
                .getGameListForGamename(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Shares getGameList's ApiService call and GameListBean result type, differing only in the api
     * value "game_new_list".
     */
    public void getGameNewList(Map<String, String> map, Observer<BaseResult<GameListBean>> observer) {
        map.put("api", "game_new_list");
        HttpHelp.getInstance().create(ApiService.class)
                .getGameList(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "game_goods" and expects a list of GameGoodsBean entries in the result.
     */
    public void getGameGoods(Map<String, String> map, Observer<BaseResult<List<GameGoodsBean>>> observer) {
        map.put("api", "game_goods");
        HttpHelp.getInstance().create(ApiService.class)
                .getGameGoods(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "container_info" and returns a single ContainerInfoBean.
     */
    public void getContainerInfo(Map<String, String> map, Observer<BaseResult<ContainerInfoBean>> observer) {
        map.put("api", "container_info");
        HttpHelp.getInstance().create(ApiService.class)
                .getContainerInfo(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uses api "index_page2103" with its own ApiService call, typed as HomeBean rather than the
     * NewHomeBean used by indexPageBt.
     */
    public void indexPage2103(Map<String, String> map, Observer<BaseResult<HomeBean>> observer) {
        map.put("api", "index_page2103");
        HttpHelp.getInstance().create(ApiService.class)
                .indexPage2103(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "game_goods_info" and returns a GameDetailsBean. Other methods here reuse
     * nested types of that bean for card and list results.
     */
    public void gameinfo(Map<String, String> map, Observer<BaseResult<GameDetailsBean>> observer) {
        map.put("api", "game_goods_info");
        HttpHelp.getInstance().create(ApiService.class)
                .gameinfo(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "game_genre" with a GenerBean list result. getGameGenre sends the same api name
     * through a different ApiService call and result type.
     */
    public void genre(Map<String, String> map, Observer<BaseResult<List<GenerBean>>> observer) {
        map.put("api", "game_genre");
        HttpHelp.getInstance().create(ApiService.class)
                .genre(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "goods_list" and receives a list of GoodsListBean.
     */
    public void goodsList(Map<String, String> map, Observer<BaseResult<List<GoodsListBean>>> observer) {
        map.put("api", "goods_list");
        HttpHelp.getInstance().create(ApiService.class)
                .goodsList(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "dc_gamelist" with a list of GameListForGenerBean. couponGamelist uses the same
     * ApiService call.
     */
    public void dcGamelist(Map<String, String> map, Observer<BaseResult<List<GameListForGenerBean>>> observer) {
        map.put("api", "dc_gamelist");
        HttpHelp.getInstance().create(ApiService.class)
                .dcGamelist(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Reuses the dcGamelist ApiService call and result type, with only the api value
     * "has_coupon_game_list" changed.
     */
    public void couponGamelist(Map<String, String> map, Observer<BaseResult<List<GameListForGenerBean>>> observer) {
        map.put("api", "has_coupon_game_list");
        HttpHelp.getInstance().create(ApiService.class)
                .dcGamelist(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "dc_gamelist2" and types the list as GameAccountBean. search sends the same api
     * name but reads the reply as DcGameBean.
     */
    public void dcGamelist2(Map<String, String> map, Observer<BaseResult<List<GameAccountBean>>> observer) {
        map.put("api", "dc_gamelist2");
        HttpHelp.getInstance().create(ApiService.class)
                .dcGamelist2(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends the same api value as dcGamelist2, "dc_gamelist2", but through the search ApiService
     * call with a DcGameBean list result.
     */
    public void search(Map<String, String> map, Observer<BaseResult<List<DcGameBean>>> observer) {
        map.put("api", "dc_gamelist2");
        HttpHelp.getInstance().create(ApiService.class)
                .search(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "cert_add" through mapRequest, so success or failure is visible only through the
     * untyped BaseResult.
     */
    public void certAdd(Map<String, String> map, Observer<BaseResult> observer) {
        map.put("api", "cert_add");
        HttpHelp.getInstance().create(ApiService.class)
                .mapRequest(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "bound_mobile" through the shared mapRequest call with an untyped result.
     */
    public void boundMobile(Map<String, String> map, Observer<BaseResult> observer) {
        map.put("api", "bound_mobile");
        HttpHelp.getInstance().create(ApiService.class)
                .mapRequest(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uses api "change_password" through mapRequest. passwordedit sends a different api name down
     * the same path.
     */
    public void modifyPwd(Map<String, String> map, Observer<BaseResult> observer) {
        map.put("api", "change_password");
        HttpHelp.getInstance().create(ApiService.class)
                .mapRequest(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "getcard" through the lowercase getcard ApiService call and returns a
     * CardgetBean.
     */
    public void getCard(Map<String, String> map, Observer<BaseResult<CardgetBean>> observer) {
        map.put("api", "getcard");
        HttpHelp.getInstance().create(ApiService.class)
                .getcard(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "usernumget" and returns an AccountBean.
     */
    public void usernumget(Map<String, String> map, Observer<BaseResult<AccountBean>> observer) {
        map.put("api", "usernumget");
        HttpHelp.getInstance().create(ApiService.class)
                .usernumget(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "account_get", typed as AccountBean1 from the home package rather than the game
     * package AccountBean.
     */
    public void getAccount(Map<String, String> map, Observer<BaseResult<AccountBean1>> observer) {
        map.put("api", "account_get");
        HttpHelp.getInstance().create(ApiService.class)
                .getAccount(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "msg_kefumsg" and returns a list of OrderMsgBean.
     */
    public void msgKefumsg(Map<String, String> map, Observer<BaseResult<List<OrderMsgBean>>> observer) {
        map.put("api", "msg_kefumsg");
        HttpHelp.getInstance().create(ApiService.class)
                .msgKefumsg(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "sell_account_list" and returns a list of SellAccountBean.
     */
    public void sellAccountList(Map<String, String> map, Observer<BaseResult<List<SellAccountBean>>> observer) {
        map.put("api", "sell_account_list");
        HttpHelp.getInstance().create(ApiService.class)
                .sellAccountList(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "sell_account" through its own sellAccount ApiService call but, like mapRequest
     * users, delivers an untyped BaseResult.
     */
    public void sellAccount(Map<String, String> map, Observer<BaseResult> observer) {
        map.put("api", "sell_account");
        HttpHelp.getInstance().create(ApiService.class)
                .sellAccount(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "index_more" and types the result as a list of GameKjBean.
     */
    public void indexMore(Map<String, String> map, Observer<BaseResult<List<GameKjBean>>> observer) {
        map.put("api", "index_more");
        HttpHelp.getInstance().create(ApiService.class)
                .indexMore(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "index_more2" with a list of GameFlBean. The numbered index_more calls each use
     * their own ApiService method and item type.
     */
    public void indexMore2(Map<String, String> map, Observer<BaseResult<List<GameFlBean>>> observer) {
        map.put("api", "index_more2");
        HttpHelp.getInstance().create(ApiService.class)
                .indexMore2(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "index_more3" and reads the list items as GameScBean.
     */
    public void indexMore3(Map<String, String> map, Observer<BaseResult<List<GameScBean>>> observer) {
        map.put("api", "index_more3");
        HttpHelp.getInstance().create(ApiService.class)
                .indexMore3(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "index_more4" and reads the list items as GameZkBean.
     */
    public void indexMore4(Map<String, String> map, Observer<BaseResult<List<GameZkBean>>> observer) {
        map.put("api", "index_more4");
        HttpHelp.getInstance().create(ApiService.class)
                .indexMore4(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "hs_index_202204" and receives a single GameRecyclingBean rather than a list.
     */
    public void getRecyclingMore(Map<String, String> map, Observer<BaseResult<GameRecyclingBean>> observer) {
        map.put("api", "hs_index_202204");
        HttpHelp.getInstance().create(ApiService.class)
                .getRecyclingMore(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "fl_index_202204" and receives a GameWealBaseBean.
     */
    public void getGameWealBaseList(Map<String, String> map, Observer<BaseResult<GameWealBaseBean>> observer) {
        map.put("api", "fl_index_202204");
        HttpHelp.getInstance().create(ApiService.class)
                .getGameWealBaseList(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "hs_one_discount_list" and receives one OneDiscountBaseBean.
     */
    public void getOneDiscountList(Map<String, String> map, Observer<BaseResult<OneDiscountBaseBean>> observer) {

        map.put("api", "hs_one_discount_list");
        HttpHelp.getInstance().create(ApiService.class)
                .getOneDiscountList(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "hs_list_202204" and expects a list of GameFinishedBean.
     */
    public void getGameFinishedMore(Map<String, String> map, Observer<BaseResult<List<GameFinishedBean>>> observer) {
        map.put("api", "hs_list_202204");
        HttpHelp.getInstance().create(ApiService.class)
                .getGameFinishedMore(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Sends api "hs_list", typed as a single NewGameKjBean, unlike the list returned by
     * getGameFinishedMore.
     */
    public void getHSList(Map<String, String> map, Observer<BaseResult<NewGameKjBean>> observer) {
        map.put("api", "hs_list");
        HttpHelp.getInstance().create(ApiService.class)
                .getHSList(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "zk_index" and returns a ZkIndexBean. getZKBase uses a related api name with a
     * different bean.
     */
    public void getZKIndex(Map<String, String> map, Observer<BaseResult<ZkIndexBean>> observer) {
        map.put("api", "zk_index");
        HttpHelp.getInstance().create(ApiService.class)
                .getZKIndex(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "zk_index_202204" and returns a ZkBaseBean.
     */
    public void getZKBase(Map<String, String> map, Observer<BaseResult<ZkBaseBean>> observer) {
        map.put("api", "zk_index_202204");
        HttpHelp.getInstance().create(ApiService.class)
                .getZKBase(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "zk_list" through the ApiService method spelled getZkList, returning a
     * GameZkListBean.
     */
    public void getZKList(Map<String, String> map, Observer<BaseResult<GameZkListBean>> observer) {
        map.put("api", "zk_list");
        HttpHelp.getInstance().create(ApiService.class)
                .getZkList(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "fl_index" and returns an FlIndexBean.
     */
    public void getFlIndex(Map<String, String> map, Observer<BaseResult<FlIndexBean>> observer) {
        map.put("api", "fl_index");
        HttpHelp.getInstance().create(ApiService.class)
                .getFlIndex(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "fl_list" and reads items as GameFlListBean. getFlList1 sends the same api name
     * but reads items as GameFlListBean1.
     */
    public void getFlList(Map<String, String> map, Observer<BaseResult<List<GameFlListBean>>> observer) {
        map.put("api", "fl_list");
        HttpHelp.getInstance().create(ApiService.class)
                .getFlList(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same api value "fl_list" as getFlList, but through the getFlList1 ApiService call with
     * GameFlListBean1 items.
     */
    public void getFlList1(Map<String, String> map, Observer<BaseResult<List<GameFlListBean1>>> observer) {
        map.put("api", "fl_list");
        HttpHelp.getInstance().create(ApiService.class)
                .getFlList1(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "game_genre", like genre, but through getGameGenre with GameGenreBean items.
     */
    public void getGameGenre(Map<String, String> map, Observer<BaseResult<List<GameGenreBean>>> observer) {
        map.put("api", "game_genre");
        HttpHelp.getInstance().create(ApiService.class)
                .getGameGenre(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "user_card" and returns a list of UserCardBean.
     */
    public void userCard(Map<String, String> map, Observer<BaseResult<List<UserCardBean>>> observer) {
        map.put("api", "user_card");
        HttpHelp.getInstance().create(ApiService.class)
                .userCard(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Besides the api name, adds "v2" = "1" to the caller's map. createData does not set or clear
     * that key, so it is sent as written.
     */
    public void myUsernum(Map<String, String> map, Observer<BaseResult<List<MyUsernumBean>>> observer) {
        map.put("api", "my_usernum");
        map.put("v2", "1");
        HttpHelp.getInstance().create(ApiService.class)
                .myUsernum(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "collection" through the getPlatCoupon ApiService call, the same call
     * getPlatCoupon uses, with an untyped BaseResult.
     */
    public void collection(Map<String, String> map, Observer<BaseResult> observer) {
        map.put("api", "collection");
        HttpHelp.getInstance().create(ApiService.class)
                .getPlatCoupon(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "game_card_list", with items typed as the nested GameDetailsBean.Card.
     */
    public void gameCardList(Map<String, String> map, Observer<BaseResult<List<GameDetailsBean.Card>>> observer) {
        map.put("api", "game_card_list");
        HttpHelp.getInstance().create(ApiService.class)
                .gameCardList(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "game_news_list" and returns a list of GameNewsListBean.
     */
    public void gameNewsList(Map<String, String> map, Observer<BaseResult<List<GameNewsListBean>>> observer) {
        map.put("api", "game_news_list");
        HttpHelp.getInstance().create(ApiService.class)
                .gameNewsList(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests api "get_version" with a VersionVo result.
     */
    public void getVersion(Map<String, String> map, Observer<BaseResult<VersionVo>> observer) {
        map.put("api", "get_version");
        // This appid stays only when the manifest APP_UPDATE_ID is 0, missing or unreadable.
        // Otherwise createData overwrites it with the metadata value.
        map.put("appid", AppConfig.APPID);
        // createData writes client_type "1" on every request anyway, so the final value is the
        // same with or without this line.
        map.put("client_type", "1");
        HttpHelp.getInstance().create(ApiService.class)
                .getVersion(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "user_msg_count" and returns a MessageNumBean.
     */
    public void getMessageNum(Map<String, String> map, Observer<BaseResult<MessageNumBean>> observer) {
        map.put("api", "user_msg_count");
        HttpHelp.getInstance().create(ApiService.class)
                .getMessageNum(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "hot_search" and returns a list of SelecthotBean.
     */
    public void selecthot(Map<String, String> map, Observer<BaseResult<List<SelecthotBean>>> observer) {
        map.put("api", "hot_search");
        HttpHelp.getInstance().create(ApiService.class)
                .selecthot(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "account_hall" through the accounthall ApiService call, typed as a single
     * NewSelecthotBean.
     */
    public void account_hall(Map<String, String> map, Observer<BaseResult<NewSelecthotBean>> observer) {
        map.put("api", "account_hall");
        HttpHelp.getInstance().create(ApiService.class)
                .accounthall(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Sends api "community_sign" and returns a SiginBean. getSignInfo uses a different api name
     * with a SignBean list.
     */
    public void communitySign(Map<String, String> map, Observer<BaseResult<SiginBean>> observer) {
        map.put("api", "community_sign");
        HttpHelp.getInstance().create(ApiService.class)
                .communitySign(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "community_sign_page" and returns a list of SignBean.
     */
    public void getSignInfo(Map<String, String> map, Observer<BaseResult<List<SignBean>>> observer) {
        map.put("api", "community_sign_page");
        HttpHelp.getInstance().create(ApiService.class)
                .getSignInfo(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "community_newbie_tasklist" with TaskBean items. particularslist sends the same
     * api name.
     */
    public void communityNewbieTasklist(Map<String, String> map, Observer<BaseResult<List<TaskBean>>> observer) {
        map.put("api", "community_newbie_tasklist");
        HttpHelp.getInstance().create(ApiService.class)
                .communityNewbieTasklist(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends the same api value as communityNewbieTasklist, but through the particularslist
     * ApiService call with ParticularsBean items.
     */
    public void particularslist(Map<String, String> map, Observer<BaseResult<List<ParticularsBean>>> observer) {
        map.put("api", "community_newbie_tasklist");
        HttpHelp.getInstance().create(ApiService.class)
                .particularslist(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Sends api "community_task_reward" through mapRequest with an untyped result.
     */
    public void communityTaskReward(Map<String, String> map, Observer<BaseResult> observer) {
        map.put("api", "community_task_reward");
        HttpHelp.getInstance().create(ApiService.class)
                .mapRequest(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "task_share_success" through mapRequest with an untyped result.
     */
    public void taskShare(Map<String, String> map, Observer<BaseResult> observer) {
        map.put("api", "task_share_success");
        HttpHelp.getInstance().create(ApiService.class)
                .mapRequest(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "community_integral_balance" and returns a list of IntegralDetaileBean.
     */
    public void communityIntegralBalance(Map<String, String> map, Observer<BaseResult<List<IntegralDetaileBean>>> observer) {
        map.put("api", "community_integral_balance");
        HttpHelp.getInstance().create(ApiService.class)
                .communityIntegralBalance(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "auto_login" and returns an AuthLoginBean. The token and uid come from MMkvUtils
     * only while it reports a login.
     */
    public void autoLogin(Map<String, String> map, Observer<BaseResult<AuthLoginBean>> observer) {
        map.put("api", "auto_login");
        HttpHelp.getInstance().create(ApiService.class)
                .autoLogin(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "dc_gamelist3" and reads list items as ScBean.
     */
    public void dcGamelist3(Map<String, String> map,Observer<BaseResult<List<ScBean>>> observer){
        map.put("api", "dc_gamelist3");
        HttpHelp.getInstance().create(ApiService.class)
                .dcGamelist3(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "byscnum" through the aliPay ApiService call, typed as AliPayBean. The other two
     * methods that send "byscnum" differ only in ApiService call and result type.
     */
    public void aliPayNum(Map<String, String> map,Observer<BaseResult<AliPayBean>> observer){
        map.put("api", "byscnum");
        HttpHelp.getInstance().create(ApiService.class)
                .aliPay(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same api value "byscnum" as aliPayNum, but through the weChatPay ApiService call with a
     * WechatPayBean result.
     */
    public void weChatPayNum(Map<String, String> map, Observer<BaseResult<WechatPayBean>> observer){
        map.put("api", "byscnum");
        HttpHelp.getInstance().create(ApiService.class)
                .weChatPay(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same api value "byscnum", through the walletPay ApiService call, which delivers an untyped
     * BaseResult.
     */
    public void walletPayNum(Map<String, String> map, Observer<BaseResult> observer){
        map.put("api", "byscnum");
        HttpHelp.getInstance().create(ApiService.class)
                .walletPay(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "plat_username_pay" through the aliPay ApiService call, reusing the AliPayBean
     * type from aliPayNum.
     */
    public void xcAliPayNum(Map<String, String> map,Observer<BaseResult<AliPayBean>> observer){
        map.put("api", "plat_username_pay");
        HttpHelp.getInstance().create(ApiService.class)
                .aliPay(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "plat_username_pay" through the weChatPay ApiService call with a WechatPayBean
     * result.
     */
    public void xcWeChatPayNum(Map<String, String> map, Observer<BaseResult<WechatPayBean>> observer){
        map.put("api", "plat_username_pay");
        HttpHelp.getInstance().create(ApiService.class)
                .weChatPay(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "plat_username_pay" through the walletPay ApiService call, with an untyped
     * BaseResult.
     */
    public void xcWalletPayNum(Map<String, String> map, Observer<BaseResult> observer){
        map.put("api", "plat_username_pay");
        HttpHelp.getInstance().create(ApiService.class)
                .walletPay(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "plat_username_check" and returns a VerifyAccountBean.
     */
    public void platUsernameCheck(Map<String, String> map, Observer<BaseResult<VerifyAccountBean>> observer){
        map.put("api", "plat_username_check");
        HttpHelp.getInstance().create(ApiService.class)
                .platUsernameCheck(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "myorder" and returns a list of MyOrderBean.
     */
    public void myorder(Map<String, String> map, Observer<BaseResult<List<MyOrderBean>>> observer){
        map.put("api", "myorder");
        HttpHelp.getInstance().create(ApiService.class)
                .myorder(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "orderinfo" and returns one OrderInfoBean.
     */
    public void orderinfo(Map<String, String> map,Observer<BaseResult<OrderInfoBean>> observer){
        map.put("api", "orderinfo");
        HttpHelp.getInstance().create(ApiService.class)
                .orderinfo(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "gold_record" and returns a list of GoldBean.
     */
    public void goldRecord(Map<String, String> map,Observer<BaseResult<List<GoldBean>>> observer){
        map.put("api", "gold_record");
        HttpHelp.getInstance().create(ApiService.class)
                .goldRecord(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "dc_game_like", typed as a list of the nested GameDetailsBean.ListDTO.
     */
    public void dcGameLike(Map<String, String> map, Observer<BaseResult<List<GameDetailsBean.ListDTO>>> observer) {
        map.put("api", "dc_game_like");
        HttpHelp.getInstance().create(ApiService.class)
                .dcGameLike(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "passwordedit" through mapRequest. This is a separate api name from modifyPwd's
     * "change_password", though both use the same call.
     */
    public void passwordedit(Map<String, String> map, Observer<BaseResult> observer) {
        map.put("api", "passwordedit");
        HttpHelp.getInstance().create(ApiService.class)
                .mapRequest(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Sends api "user_coupon" and returns a list of CouponBean.
     */
    public void userCoupon(Map<String, String> map, Observer<BaseResult<List<CouponBean>>> observer) {
        map.put("api", "user_coupon");
        HttpHelp.getInstance().create(ApiService.class)
                .userCoupon(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Sends api "get_plat_coupon_card", with the same CouponBean item type as userCoupon.
     */
    public void getPlatCouponCard(Map<String, String> map, Observer<BaseResult<List<CouponBean>>> observer) {

        map.put("api", "get_plat_coupon_card");
        HttpHelp.getInstance().create(ApiService.class)
                .getPlatCouponCard(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "user_collection" through the getCollectionList ApiService call, with
     * CollectionBean items.
     */
    public void getUserCollection(Map<String, String> map, Observer<BaseResult<List<CollectionBean>>> observer) {
        map.put("api", "user_collection");

        HttpHelp.getInstance().create(ApiService.class)
                .getCollectionList(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Sends api "get_plat_coupon_list" and returns a list of PlatCouponBean.
     */
    public void getPlatCouponList(Map<String, String> map, Observer<BaseResult<List<PlatCouponBean>>> observer) {

        map.put("api", "get_plat_coupon_list");
        HttpHelp.getInstance().create(ApiService.class)
                .getPlatCouponList(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "get_plat_coupon" through getPlatCoupon, the ApiService call that collection also
     * uses, with an untyped result.
     */
    public void getPlatCoupon(Map<String, String> map, Observer<BaseResult> observer) {

        map.put("api", "get_plat_coupon");
        HttpHelp.getInstance().create(ApiService.class)
                .getPlatCoupon(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "cardlist" and returns a single CardListBean.
     */
    public void getCardList(Map<String, String> map, Observer<BaseResult<CardListBean>> observer) {

        map.put("api", "cardlist");
        HttpHelp.getInstance().create(ApiService.class)
                .getCardList(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Sends api "free_coupon_list" and returns a FreeCouponListBean.
     */
    public void getFreeCouponList(Map<String, String> map, Observer<BaseResult<FreeCouponListBean>> observer) {
        map.put("api", "free_coupon_list");
        // Written on one line, but it follows the same chain as the other methods: createData runs
        // first on the caller's thread, the request runs on io, and the callbacks run on the main
        // thread.
        HttpHelp.getInstance().create(ApiService.class).getFreeCouponList(createData(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * Sends api "set_coupon_msg" through its own setCouponMsg ApiService call, with an untyped
     * BaseResult.
     */
    public void setCouponMsg(Map<String, String> map, Observer<BaseResult> observer) {
        map.put("api", "set_coupon_msg");
        HttpHelp.getInstance().create(ApiService.class).setCouponMsg(createData(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Sends api "coupon_list" and returns a list of CouponCenterBean.
     */
    public void couponList(Map<String, String> map, Observer<BaseResult<List<CouponCenterBean>>> observer) {
        map.put("api", "coupon_list");
        HttpHelp.getInstance().create(ApiService.class).couponList(createData(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Sends api "everyday_free_coupon" and returns a list of EverydayCouponBean.
     */
    public void everydayFreeCoupon(Map<String, String> map, Observer<BaseResult<List<EverydayCouponBean>>> observer) {
        map.put("api", "everyday_free_coupon");
        HttpHelp.getInstance().create(ApiService.class).everydayFreeCoupon(createData(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * Sends api "get_coupon_byintegral" and delivers an untyped BaseResult.
     */
    public void getCouponByintegral(Map<String, String> map, Observer<BaseResult> observer) {
        map.put("api", "get_coupon_byintegral");
        HttpHelp.getInstance().create(ApiService.class).getCouponByintegral(createData(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * Sends api "coupon_hall" and returns one CouponHallBean.
     */
    public void couponHall(Map<String, String> map, Observer<BaseResult<CouponHallBean>> observer) {

        map.put("api", "coupon_hall");
        HttpHelp.getInstance().create(ApiService.class)
                .couponHall(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "conponcenter", spelled as the server name is written here, and returns a
     * CouponCenterTypeBean.
     */
    public void conponcenter(Map<String, String> map, Observer<BaseResult<CouponCenterTypeBean>> observer) {
        map.put("api", "conponcenter");
        HttpHelp.getInstance().create(ApiService.class)
                .conponcenter(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "select_coupon_plat" and returns a list of CouponPlatBean.
     */
    public void selectCouponPlat(Map<String, String> map, Observer<BaseResult<List<CouponPlatBean>>> observer) {

        map.put("api", "select_coupon_plat");
        HttpHelp.getInstance().create(ApiService.class)
                .selectCouponPlat(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "getcardyj" through its own ApiService call, with an untyped result.
     */
    public void getcardyj(Map<String, String> map, Observer<BaseResult> observer) {

        map.put("api", "getcardyj");
        HttpHelp.getInstance().create(ApiService.class)
                .getcardyj(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "game_container" and returns a GameContainerBean.
     */
    public void gameContainer(Map<String, String> map, Observer<BaseResult<GameContainerBean>> observer) {
        map.put("api", "game_container");
        HttpHelp.getInstance().create(ApiService.class)
                .gameContainer(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "conponwarn" through its own ApiService call, with an untyped result.
     */
    public void conponwarn(Map<String, String> map, Observer<BaseResult> observer) {
        map.put("api", "conponwarn");
        HttpHelp.getInstance().create(ApiService.class)
                .conponwarn(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "user_off_validate" through mapRequest. Its observer sees only the untyped
     * BaseResult.
     */
    public void userCancelCheck(Map<String, String> map,Observer<BaseResult> observer){
        map.put("api", "user_off_validate");
        HttpHelp.getInstance().create(ApiService.class)
                .mapRequest(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "get_code_by_user" through mapRequest, a different api name from getCode's
     * "get_code".
     */
    public void getCodeByUser(Map<String, String> map,Observer<BaseResult> observer){
        map.put("api", "get_code_by_user");
        HttpHelp.getInstance().create(ApiService.class)
                .mapRequest(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "check_code" through mapRequest with an untyped result.
     */
    public void checkCode(Map<String, String> map,Observer<BaseResult> observer){
        map.put("api", "check_code");
        HttpHelp.getInstance().create(ApiService.class)
                .mapRequest(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "user_off_use_code" through mapRequest. Like the other calls, it carries the token
     * and uid only while logged in.
     */
    public void userCancel(Map<String, String> map,Observer<BaseResult> observer){
        map.put("api", "user_off_use_code");
        HttpHelp.getInstance().create(ApiService.class)
                .mapRequest(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "lsb_client_list" and returns a list of PrivileagesGiftCodeBean.
     */
    public void getGiftCodeList(Map<String, String> map, Observer<BaseResult<List<PrivileagesGiftCodeBean>>> observer) {
        map.put("api", "lsb_client_list");
        HttpHelp.getInstance().create(ApiService.class)
                .getGiftCodeList(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends api "tq_client_list" and returns a list of PrivileagesAccountBean, going through the
     * same createData and scheduler chain as every other request.
     */
    public void getPrivilegesAccountList(Map<String, String> map, Observer<BaseResult<List<PrivileagesAccountBean>>> observer) {
        map.put("api", "tq_client_list");
        HttpHelp.getInstance().create(ApiService.class)
                .getPrivilegesAccountList(createData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
