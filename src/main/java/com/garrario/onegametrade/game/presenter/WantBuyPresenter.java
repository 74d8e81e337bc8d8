/*
 * Builds query maps for game listing, discount, category, genre, hot-pick and search requests, and
 * sends each one through the shared HttpModule instance. Each method puts only the parameters its
 * arguments supply. It then passes a BaseResultObserver bound to mContext, which writes the reply
 * into the liveData this class inherits. Success and error both land in that one liveData, tagged
 * with a per-method number through setNum. getGamelist and dcGamelist both use 2, so their replies
 * carry the same tag. Calls can run in any order, and each reply arrives asynchronously.
 */
package com.garrario.onegametrade.game.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.garrario.onegametrade.game.bean.GameFinishedBean;
import com.garrario.onegametrade.game.bean.GameFlListBean1;
import com.garrario.onegametrade.game.bean.GameGoodsBean;
import com.garrario.onegametrade.game.bean.GameListForGenerBean;
import com.garrario.onegametrade.game.bean.GameZkListBean;
import com.garrario.onegametrade.game.bean.GenerBean;
import com.garrario.onegametrade.home.bean.GameListBean;
import com.garrario.onegametrade.home.bean.SelecthotBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.utils.MMkvUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WantBuyPresenter extends BasePresenter {

    /**
     * The activity goes to BasePresenter, from which this class inherits the mContext and liveData
     * that every request below uses.
     */
    public WantBuyPresenter(Activity activity) {
        super(activity);
    }

    /**
     * 详情商品列表
     */
    public void getGameGoods(String gameId, int page, String c_type) {
        Map<String, String> map = new HashMap<>();
        // gameid and page are always sent; page is turned into its decimal text, so 2 becomes "2".
        map.put("gameid", gameId);
        map.put("page", String.valueOf(page));
        // When c_type is null or empty, the request carries no c_type key at all.
        if (c_type != null && !c_type.isEmpty()) {
            map.put("c_type", c_type);
        }
        HttpModule.getInstance().getGameGoods(map, new BaseResultObserver<BaseResult<List<GameGoodsBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameGoodsBean>> baseResult) {
                // Both outcomes get tag 3. The error path wraps the message in a new BaseResult,
                // so the liveData receives a BaseResult either way.
                liveData.setValue(baseResult.setNum(3));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(3));
            }
        });
    }

    /**
     * 折扣
     */
    public void getZKList(String page, String discount, String genre_id) {
        Map<String, String> map = new HashMap<>();
        // TextUtils.isEmpty is true for both null and empty, so either case leaves discount or
        // genre_id out of the map.
        if (!TextUtils.isEmpty(discount)) {
            map.put("discount", discount);
        }
        if (!TextUtils.isEmpty(genre_id)) {
            map.put("genre_id", genre_id);
        }
        // page is put unconditionally, even when null, since HashMap accepts null values.
        map.put("page", page);
        HttpModule.getInstance().getZKList(map, new BaseResultObserver<BaseResult<GameZkListBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<GameZkListBean> baseResult) {
                // Tag 15 marks discount-list replies, on success and error alike.
                liveData.setValue(baseResult.setNum(15));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(15));
            }
        });
    }

    /**
     * 分类
     */
    public void getFlList(String page, String genre_ids, String sort, String tag) {
        Map<String, String> map = new HashMap<>();
        // genre_ids and tag must be non-null, because isEmpty is called on them directly, unlike
        // the null checks in getGameFinishedList.
        if (!genre_ids.isEmpty()) {//带了分类
            map.put("genre_ids", genre_ids);
        }
        if (!tag.isEmpty()) {//带了主题Id
            map.put("tag", tag);
        }
        // sort and page are always sent, whatever their values.
        map.put("sort", sort);
        map.put("page", page);
        HttpModule.getInstance().getFlList1(map, new BaseResultObserver<BaseResult<List<GameFlListBean1>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameFlListBean1>> baseResult) {
                liveData.setValue(baseResult.setNum(14));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(14));
            }
        });
    }

    /**
     * 分类游戏数据
     */
    public void getGameFinishedList(String page, String query_client_type,
                                    String sort, String genre_ids) {
        Map<String, String> map = new HashMap<>();
        // page, query_client_type and sort are skipped only when null, so an empty string is still
        // sent; genre_ids is also skipped when empty.
        if (page != null) {
            map.put("page", page);
        }
        if (query_client_type != null) {
            map.put("query_client_type", query_client_type);
        }
        if (sort != null) {
            map.put("sort", sort);
        }
        if (genre_ids != null && !genre_ids.isEmpty()) {//分类ids
            map.put("genre_ids", genre_ids);
        }
        HttpModule.getInstance().getGameFinishedMore(map, new BaseResultObserver<BaseResult<List<GameFinishedBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameFinishedBean>> baseResult) {
                liveData.setValue(baseResult.setNum(13));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(13));

            }
        });
    }

    /**
     * 获取游戏分类
     */
    public void genre() {
        // The category request goes out with an empty map, that is, with no parameters.
        Map<String, String> map = new HashMap<>();
        HttpModule.getInstance().genre(map, new BaseResultObserver<BaseResult<List<GenerBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GenerBean>> baseResult) {
                // Tag 12 marks the category reply.
                liveData.setValue(baseResult.setNum(12));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(12));

            }
        });
    }

    /**
     * 获取游戏列表
     */
    public void selecthot() {
        // No parameters are sent for the hot-pick list.
        Map<String, String> map = new HashMap<>();
        HttpModule.getInstance().selecthot(map, new BaseResultObserver<BaseResult<List<SelecthotBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<SelecthotBean>> baseResult) {
                liveData.setValue(baseResult.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(1));

            }
        });
    }

    /**
     * 游戏搜索
     */
    public void getGamelist(String game_name) {
        Map<String, String> map = new HashMap<>();
        // The search term is sent as given, including null or empty.
        map.put("game_name", game_name);
        HttpModule.getInstance().getGameList(map, new BaseResultObserver<BaseResult<GameListBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<GameListBean> baseResult) {
                liveData.setValue(baseResult.setNum(2));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(2));

            }
        });
    }

    /**
     * 游戏搜索2
     */
    public void dcGamelist(String kw) {
        Map<String, String> map = new HashMap<>();
        map.put("kw", kw);
        // genreids comes from the value stored through MMkvUtils, not from an argument, so the
        // search is narrowed by whatever was saved there.
        map.put("genreids", MMkvUtils.getGeners());
        HttpModule.getInstance().dcGamelist(map, new BaseResultObserver<BaseResult<List<GameListForGenerBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameListForGenerBean>> baseResult) {
                // Tag 2 matches getGamelist's, so replies to either search arrive under one tag.
                liveData.setValue(baseResult.setNum(2));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(2));
            }
        });
    }

}
