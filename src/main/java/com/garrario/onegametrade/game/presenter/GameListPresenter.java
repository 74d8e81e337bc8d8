/*
 * Wraps game-list, discount, welfare, recycling, genre and name-search requests to HttpModule for
 * a screen that supplies an Activity. Each public method builds a new string map of query
 * parameters and hands it to one HttpModule call, together with a BaseResultObserver bound to
 * mContext. Both callbacks write into the liveData inherited from BasePresenter. Success posts the
 * server's BaseResult; failure posts a new BaseResult holding only the message. Either way the
 * result is tagged through setNum, and the observing screen reads that number to tell which
 * request answered. No method reads anything another method left behind, so they can be called in
 * any order.
 */
package com.garrario.onegametrade.game.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.garrario.onegametrade.game.bean.ContainerInfoBean;
import com.garrario.onegametrade.game.bean.FlIndexBean;
import com.garrario.onegametrade.game.bean.GameFinishedBean;
import com.garrario.onegametrade.game.bean.GameFlBean;
import com.garrario.onegametrade.game.bean.GameFlListBean;
import com.garrario.onegametrade.game.bean.GameFlListBean1;
import com.garrario.onegametrade.game.bean.GameGenreBean;
import com.garrario.onegametrade.game.bean.GameGoodsBean;
import com.garrario.onegametrade.game.bean.GameKjBean;
import com.garrario.onegametrade.game.bean.GameRecyclingBean;
import com.garrario.onegametrade.game.bean.GameScBean;
import com.garrario.onegametrade.game.bean.GameWealBaseBean;
import com.garrario.onegametrade.game.bean.GameZkBean;
import com.garrario.onegametrade.game.bean.GameZkListBean;
import com.garrario.onegametrade.game.bean.GenerBean;
import com.garrario.onegametrade.game.bean.NewGameKjBean;
import com.garrario.onegametrade.game.bean.ScBean;
import com.garrario.onegametrade.game.bean.ZkBaseBean;
import com.garrario.onegametrade.game.bean.ZkIndexBean;
import com.garrario.onegametrade.home.bean.GameListBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.utils.MMkvUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own. mContext and liveData come from BasePresenter, and the number
 * passed to setNum is the only thing linking a posted result back to the method that requested it.
 */
public class GameListPresenter extends BasePresenter {
    public GameListPresenter(Activity mContext) {
        super(mContext);
    }

    /**
     * Always sends genreids. orderby and status are sent only when non-empty; TextUtils.isEmpty is
     * true for both null and "", so passing either leaves that key out of the request.
     */
    public void indexMore(int page, String orderby, String status) {
        Map<String, String> map = new HashMap<>();
        // The genre string is read from MMkvUtils on every call rather than kept here, so a value
        // saved there between pages is used by the next page request.
        map.put("genreids", MMkvUtils.getGeners());
        if (!TextUtils.isEmpty(orderby)) {
            map.put("orderby", orderby);
        }
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        }
        // The page number goes out as decimal text, e.g. page 3 becomes "3".
        map.put("page", String.valueOf(page));
        HttpModule.getInstance().indexMore(map, new BaseResultObserver<BaseResult<List<GameKjBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameKjBean>> data) {
                // Tag 1 is shared by most loaders in this class. A screen that calls more than one
                // of them cannot tell the answers apart by the number alone and has to go by which
                // request it issued or by the payload type.
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                // The failure path keeps the same tag as the success path, so the observer gets
                // one tagged result per request whether it succeeded or not.
                liveData.setValue(new BaseResult<>(msg).setNum(1));
            }
        });
    }

    /**
     * Built like indexMore, but filters by a single genreid. genreid is left out when null or
     * empty, while the stored genreids value is always sent.
     */
    public void indexMore2(int page, String genreid) {
        Map<String, String> map = new HashMap<>();
        map.put("genreids", MMkvUtils.getGeners());
        map.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(genreid)) {
            map.put("genreid", genreid);
        }
        HttpModule.getInstance().indexMore2(map, new BaseResultObserver<BaseResult<List<GameFlBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameFlBean>> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(1));
            }
        });
    }

    /**
     * Takes only a page number, so the stored genreids value is the only filter sent.
     */
    public void indexMore3(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("genreids", MMkvUtils.getGeners());
        map.put("page", String.valueOf(page));
        HttpModule.getInstance().indexMore3(map, new BaseResultObserver<BaseResult<List<GameScBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameScBean>> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(1));
            }
        });
    }

    /**
     * 折扣
     */
    public void indexMore4(int page, String genreid) {
        // Uses the key genreid for the optional single genre. getZKList sends the same kind of
        // filter as genre_id, so the two maps are not interchangeable.
        Map<String, String> map = new HashMap<>();
        map.put("genreids", MMkvUtils.getGeners());
        map.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(genreid)) {
            map.put("genreid", genreid);
        }
        HttpModule.getInstance().indexMore4(map, new BaseResultObserver<BaseResult<List<GameZkBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameZkBean>> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(1));
            }
        });
    }

    public void dcGamelist3(int page, String cid) {
        Map<String, String> map = new HashMap<>();
        // cid is put as given, even when null or empty, unlike the optional filters elsewhere, so
        // the caller has to supply a real value.
        map.put("cid", cid);
        map.put("page", String.valueOf(page));
        HttpModule.getInstance().dcGamelist3(map, new BaseResultObserver<BaseResult<List<ScBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<ScBean>> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(1));
            }
        });
    }

    //获取tabs类型
    public void getTabData() {
        // Sends an empty map and reports the genre list under tag 2. genre() calls the same
        // endpoint but reports under tag 12, so the caller chooses the tag its observer expects by
        // choosing the method.
        Map<String, String> map = new HashMap<>();
        HttpModule.getInstance().genre(map, new BaseResultObserver<BaseResult<List<GenerBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GenerBean>> data) {
                liveData.setValue(data.setNum(2));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(2));
            }
        });
    }

    public void getHSList(int page, String sort) {
        Map<String, String> map = new HashMap<>();
        // sort is put without a check, so a null or empty sort is passed on to HttpModule as it
        // is.
        map.put("sort", sort);
        map.put("page", String.valueOf(page));

        HttpModule.getInstance().getHSList(map, new BaseResultObserver<BaseResult<NewGameKjBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<NewGameKjBean> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(1));
            }
        });
    }

    /**
     * Takes no parameters and reports under tag 10. getRecyclingMore also uses tag 10, so an
     * observer handling both has to check the payload type.
     */
    public void getZKBase() {
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().getZKBase(map, new BaseResultObserver<BaseResult<ZkBaseBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<ZkBaseBean> data) {
                liveData.setValue(data.setNum(10));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(10));
            }
        });
    }

    /**
     * Takes no parameters. It posts under tag 1, the same tag as the discount list loaders.
     */
    public void getZKIndex() {
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().getZKIndex(map, new BaseResultObserver<BaseResult<ZkIndexBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<ZkIndexBean> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(1));
            }
        });
    }

    /**
     * discount and genre_id are each left out when null or empty. With both absent, the request
     * carries only the page.
     */
    public void getZKList(int page, String discount, String genreID) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(discount)) {
            map.put("discount", discount);
        }
        if (!TextUtils.isEmpty(genreID)) {
            map.put("genre_id", genreID);
        }
        map.put("page", String.valueOf(page));
        HttpModule.getInstance().getZKList(map, new BaseResultObserver<BaseResult<GameZkListBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<GameZkListBean> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(1));
            }
        });
    }

    public void getFlIndex() {
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().getFlIndex(map, new BaseResultObserver<BaseResult<FlIndexBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<FlIndexBean> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(1));
            }
        });
    }

    public void getFlList(int page, String genreID) {
        Map<String, String> map = new HashMap<>();
        // genre_id is put without a check. Results go out under tag 2, which getTabData also uses,
        // so one observer receiving both must check whether the payload is a list of
        // GameFlListBean or GenerBean.
        map.put("genre_id", genreID);
        map.put("page", String.valueOf(page));
        HttpModule.getInstance().getFlList(map, new BaseResultObserver<BaseResult<List<GameFlListBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameFlListBean>> data) {
                liveData.setValue(data.setNum(2));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(2));
            }
        });
    }

    /**
     * type is optional and left out when null or empty. Tag 0 is used only here.
     */
    public void getGameGenre(String type) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        HttpModule.getInstance().getGameGenre(map, new BaseResultObserver<BaseResult<List<GameGenreBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameGenreBean>> data) {
                liveData.setValue(data.setNum(0));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(0));
            }
        });
    }

    /**
     * page is passed through as the caller's string with no conversion. Results are tagged 7,
     * while getGameNewList returns the same GameListBean type under tag 6, so the tag is what
     * tells the two lists apart.
     */
    public void getGameList(String page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        HttpModule.getInstance().getGameList(map, new BaseResultObserver<BaseResult<GameListBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<GameListBean> data) {
                liveData.setValue(data.setNum(7));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(7));
            }
        });
    }

    /**
     * Takes no parameters. Results are posted under tag 6.
     */
    public void getGameNewList() {
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().getGameNewList(map, new BaseResultObserver<BaseResult<GameListBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<GameListBean> data) {
                liveData.setValue(data.setNum(6));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(6));
            }
        });
    }

    /**
     * page and gameid are both put as given, including null, so the caller has to supply both.
     */
    public void getGameGoods(String page, String gameid) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("gameid", gameid);
        HttpModule.getInstance().getGameGoods(map, new BaseResultObserver<BaseResult<List<GameGoodsBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameGoodsBean>> baseResult) {
                liveData.setValue(baseResult.setNum(1));
            }

            @Override
            public void onErrorListener(String exception) {
                liveData.setValue(new BaseResult<>(exception).setNum(1));
            }
        });
    }

    /**
     * The id argument is sent under the key container_id. It is put without a check.
     */
    public void getContainerInfo(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("container_id", id);
        HttpModule.getInstance().getContainerInfo(map, new BaseResultObserver<BaseResult<ContainerInfoBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<ContainerInfoBean> baseResult) {
                liveData.setValue(baseResult.setNum(1));
            }

            @Override
            public void onErrorListener(String exception) {
                liveData.setValue(new BaseResult<>(exception).setNum(1));
            }
        });
    }

    /**
     * Takes no parameters and posts under tag 10, the same tag getZKBase uses.
     */
    public void getRecyclingMore() {
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().getRecyclingMore(map, new BaseResultObserver<BaseResult<GameRecyclingBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<GameRecyclingBean> baseResult) {
                liveData.setValue(baseResult.setNum(10));
            }

            @Override
            public void onErrorListener(String exception) {
                liveData.setValue(new BaseResult<>(exception).setNum(10));
            }
        });
    }

    /**
     * Sends a general list of finished games under tag 11.
     */
    public void getGameFinishedMore(String page, String queryClientType, String sort, String genreIDs) {
        Map<String, String> map = new HashMap<>();

        // 添加非空且非空字符串参数
        if (page != null) {
            // page, query_client_type and sort are skipped only when null, so an empty string is
            // still sent as an empty value. genre_ids is also skipped when empty. For example,
            // ("1", null, "", "") sends page=1 and sort="" and nothing else.
            map.put("page", page);
        }
        if (queryClientType != null) {
            map.put("query_client_type", queryClientType);
        }
        if (sort != null) {
            map.put("sort", sort);
        }
        if (genreIDs != null && !genreIDs.isEmpty()) {
            map.put("genre_ids", genreIDs);
        }

        HttpModule.getInstance().getGameFinishedMore(map, new BaseResultObserver<BaseResult<List<GameFinishedBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameFinishedBean>> baseResult) {
                liveData.setValue(baseResult.setNum(11));
            }

            @Override
            public void onErrorListener(String exception) {
                liveData.setValue(new BaseResult<>(exception).setNum(11));
            }
        });
    }

    /**
     * Calls the same getGameFinishedMore endpoint as the method above but sends only gameid.
     * Results are tagged 16 instead of 11, so the observer can tell this game-specific list from
     * the general one.
     */
    public void getGameFinishedMoreForGameid(String gameid) {
        Map<String, String> map = new HashMap<>();

        // 添加非空参数
        if (gameid != null) {
            map.put("gameid", gameid);
        }

        HttpModule.getInstance().getGameFinishedMore(map, new BaseResultObserver<BaseResult<List<GameFinishedBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameFinishedBean>> baseResult) {
                liveData.setValue(baseResult.setNum(16));
            }

            @Override
            public void onErrorListener(String exception) {
                liveData.setValue(new BaseResult<>(exception).setNum(16));
            }
        });
    }

    /**
     * Uses the same genre endpoint as getTabData with an empty map. Results are tagged 12 instead
     * of 2.
     */
    public void genre() {
        Map<String, String> map = new HashMap<>();

        HttpModule.getInstance().genre(map, new BaseResultObserver<BaseResult<List<GenerBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GenerBean>> baseResult) {
                liveData.setValue(baseResult.setNum(12));
            }

            @Override
            public void onErrorListener(String exception) {
                liveData.setValue(new BaseResult<>(exception).setNum(12));
            }
        });
    }

    public void getGameWealBaseList() {
        Map<String, String> map = new HashMap<>();
        // A fixed api_version value goes with every call. The method takes no caller input, so
        // every request is identical.
        map.put("api_version","202204");

        HttpModule.getInstance().getGameWealBaseList(map, new BaseResultObserver<BaseResult<GameWealBaseBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<GameWealBaseBean> baseResult) {
                liveData.setValue(baseResult.setNum(13));
            }

            @Override
            public void onErrorListener(String exception) {
                liveData.setValue(new BaseResult<>(exception).setNum(13));
            }
        });
    }

    /**
     * This overload of getFlList is chosen by its four arguments and calls getFlList1 rather than
     * getFlList. Results are tagged 14 instead of 2, and each element is a GameFlListBean1.
     */
    public void getFlList(int page, String genreIds, String sort, String tag) {
        Map<String, String> map = new HashMap<>();
        // genreIds and tag must be non-null, because isEmpty is called on them directly. An empty
        // string leaves the key out, while sort and page are always sent.
        if(!genreIds.isEmpty()){
            map.put("genre_ids", genreIds);
        }
        if(!tag.isEmpty()){
            map.put("tag",tag);
        }
        map.put("sort",sort);
        map.put("page", String.valueOf(page));
        HttpModule.getInstance().getFlList1(map, new BaseResultObserver<BaseResult<List<GameFlListBean1>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameFlListBean1>> data) {
                liveData.setValue(data.setNum(14));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<>(msg).setNum(14));
            }
        });
    }

    /**
     * game_name is put without a check, so an empty name is sent as is. Results are posted under
     * tag 15 as a plain list of GameBean entries.
     */
    public void getGamelist(String gameName) {
        Map<String, String> map = new HashMap<>();
        map.put("game_name", gameName);

        HttpModule.getInstance().getGameListForGamename(map, new BaseResultObserver<BaseResult<List<GameListBean.GameBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameListBean.GameBean>> baseResult) {
                liveData.setValue(baseResult.setNum(15));
            }

            @Override
            public void onErrorListener(String exception) {
                liveData.setValue(new BaseResult<>(exception).setNum(15));
            }
        });
    }
}
