/*
 * Sends the search and category-screen requests and posts each answer to the shared liveData,
 * tagged with setNum: 12 genres, 14 category list, 1 hot selection. Codes 2 and 3 are each shared
 * by two calls with different payload types: getGamelist and dcGamelist both use 2, and
 * getGameGoods and dcGamelist2 both use 3. The observer must therefore know which of the pair it
 * issued. getList is the only method that drops stale answers, using the listRequests counter.
 */
package com.garrario.onegametrade.home.presenter;

import android.app.Activity;

import com.garrario.onegametrade.game.bean.DcGameBean;
import com.garrario.onegametrade.game.bean.GameFlListBean1;
import com.garrario.onegametrade.game.bean.GameGoodsBean;
import com.garrario.onegametrade.game.bean.GameListForGenerBean;
import com.garrario.onegametrade.game.bean.GenerBean;
import com.garrario.onegametrade.home.bean.GameListBean;
import com.garrario.onegametrade.home.bean.NewSelecthotBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.utils.MMkvUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchPresenter extends BasePresenter {
    public SearchPresenter(Activity activity) {
        super(activity);
    }

    public void genre() {
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().genre(map, new BaseResultObserver<BaseResult<List<GenerBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GenerBean>> data) {
                liveData.setValue(data.setNum(12));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<List<GenerBean>>(message).setNum(12));
            }
        });

    }


    /** Counts getList requests; only the newest one's answer is posted. */
    private int listRequests;

    /**
     * genreIds and tag must be non-null, because isEmpty is called on them. An answer that comes
     * after a newer list request (another genre tab, say) is dropped, as it no longer fits the
     * list shown.
     */
    public void getList(int page, String genreIds, String sort, String tag) {
        // Pre-increments the counter and captures the new value in a final local the callbacks can
        // read. For example, after two calls the counter is 2, so when the answer tagged 1 arrives
        // it fails the check and is discarded.
        final int request = ++listRequests;
        Map<String, String> map = new HashMap<>();
        // An empty genreIds or tag leaves its key out of the request entirely instead of sending
        // an empty value.
        if (!genreIds.isEmpty()) {
            map.put("genre_ids", genreIds);
        }

        if (!tag.isEmpty()) {
            map.put("tag", tag);
        }
        // sort and page are always sent, whatever the other filters are.
        map.put("sort", sort);
        map.put("page", String.valueOf(page));
        HttpModule.getInstance().getFlList1(map, new BaseResultObserver<BaseResult<List<GameFlListBean1>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameFlListBean1>> data) {
                // The same check guards the error path, so a late failure can't replace the newer
                // list's result.
                if (request != listRequests) return;
                liveData.setValue(data.setNum(14));
            }

            @Override
            public void onErrorListener(String message) {
                if (request != listRequests) return;
                liveData.setValue(new BaseResult<List<GameFlListBean1>>(message).setNum(14));
            }
        });
    }

    public void selecthot() {
        HashMap<String, String> map = new HashMap<>();
        // Calls the account_hall endpoint with no parameters and tags the result 1.
        HttpModule.getInstance().account_hall(map, new BaseResultObserver<BaseResult<NewSelecthotBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<NewSelecthotBean> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<NewSelecthotBean>(message).setNum(1));
            }
        });
    }

    public void getGamelist(String name) {
        Map<String, String> map = new HashMap<>();
        // The name is sent as game_name; the result has the same tag 2 as dcGamelist but carries a
        // GameListBean.
        map.put("game_name", name);
        HttpModule.getInstance().getGameList(map, new BaseResultObserver<BaseResult<GameListBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<GameListBean> data) {
                liveData.setValue(data.setNum(2));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<GameListBean>(message).setNum(2));
            }
        });
    }

    public void getGameGoods(String gameid, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("gameid", gameid);
        map.put("page", String.valueOf(page));
        HttpModule.getInstance().getGameGoods(map, new BaseResultObserver<BaseResult<List<GameGoodsBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameGoodsBean>> data) {
                liveData.setValue(data.setNum(3));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<List<GameGoodsBean>>(message).setNum(3));
            }
        });
    }

    public void dcGamelist(String name) {
        Map<String, String> map = new HashMap<>();
        // The keyword is sent as kw together with the stored genre ids; the result is a list of
        // GameListForGenerBean under tag 2.
        map.put("kw", name);
        map.put("genreids", MMkvUtils.getGeners());
        HttpModule.getInstance().dcGamelist(map, new BaseResultObserver<BaseResult<List<GameListForGenerBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameListForGenerBean>> data) {
                liveData.setValue(data.setNum(2));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<List<GameListForGenerBean>>(message).setNum(2));
            }
        });
    }

    public void dcGamelist2(String gameid, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("gameid", gameid);
        map.put("page", String.valueOf(page));
        // Uses the search endpoint, keyed by game id and page; its tag 3 matches getGameGoods, but
        // the payload is a list of DcGameBean.
        HttpModule.getInstance().search(map, new BaseResultObserver<BaseResult<List<DcGameBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<DcGameBean>> listBaseResult) {
                liveData.setValue(listBaseResult.setNum(3));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<List<DcGameBean>>(msg).setNum(3));
            }
        });
    }
}
