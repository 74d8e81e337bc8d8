/*
 * Shows a paged, filtered game list whose filter comes from the type, name and value arguments.
 * gameList builds the query from type (at most one filter key), a fixed "hot" order and the
 * current page. Its callback clears the list on page 1, appends on later pages and ends paging
 * when a page comes back empty. onRefresh resets page to 1 and onLoadMore advances it; onAfter
 * steps page back when a later page did not load, so the next load-more asks for it again.
 */
package com.quavizo.app.core.view.game;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavizo.app.base.BaseListFragment;
import com.quavizo.app.base.BaseRecyclerAdapter;
import com.quavizo.app.core.data.model.game.GameInfoVo;
import com.quavizo.app.core.data.model.game.GameListVo;
import com.quavizo.app.core.data.model.nodata.EmptyDataVo;
import com.quavizo.app.core.inner.OnBaseCallback;
import com.quavizo.app.core.tool.ToastT;
import com.quavizo.app.core.view.main.holder.GameNormalItemHolder;
import com.quavizo.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.quavizo.app.core.vm.game.SearchViewModel;
import com.zszyysc.game.R;

import java.util.Map;
import java.util.TreeMap;

public class GameListFragment extends BaseListFragment<SearchViewModel> {

    private String name;
    private String type;
    private String value;

    /**
     * Page number sent to the server, starting at 1; onRefresh resets it, onLoadMore increments it
     * and onAfter can step it back.
     */
    private int page = 1;

    public static GameListFragment newInstance(String type, String name, String value) {
        GameListFragment fragment = new GameListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("name", name);
        bundle.putString("value", value);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder()
                .bind(GameInfoVo.class, new GameNormalItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public int getPageCount() {
        return 12;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        if (getArguments() != null) {
            type = getArguments().getString("type");
            name = getArguments().getString("name");
            value = getArguments().getString("value");
        }
        initActionBackBarAndTitle(name);
        mRecyclerView.setLoadingMoreEnabled(true);
        gameList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        gameList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        page ++;
        gameList();
    }

    private void gameList(){
        if (mViewModel == null) {
            return;
        }
        Map<String, String> map = new TreeMap<>();
        // Adds at most one filter key. "isFirst" sends a fixed flag and ignores value, the other
        // types send value, and an unknown type adds no filter. The TreeMap keeps entries sorted
        // by key.
        if (type.equals("isFirst")){
            map.put("is_first", "1");
        } else if (type.equals("genre")){
            map.put("genre_ids", value);
        } else if (type.equals("rebate")){
            map.put("rebate_type", value);
        } else if (type.equals("game_mode")){
            map.put("game_mode", value);
        }
        map.put("order", "hot");
        map.put("page", String.valueOf(page));
        // Captures the page this request asked for, so onAfter can tell whether a later refresh or
        // load-more has changed page since.
        final int requestPage = page;
        mViewModel.getGameList(map, new OnBaseCallback<GameListVo>() {

            // Set only when the server answers with an OK state; each request gets its own
            // callback, so the flag never carries over between requests.
            private boolean loaded;

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onSuccess(GameListVo data) {
                if (data != null){
                    if (data.isStateOK()){
                        loaded = true;
                        if (data.getData() != null && !data.getData().isEmpty()){
                            // Page 1 replaces the list; later pages append to it.
                            if (page == 1){
                                clearData();
                            }
                            addAllData(data.getData());
                            notifyData();
                        } else {
                            // An empty page ends paging; on page 1 it also shows a single
                            // placeholder row.
                            if (page == 1){
                                clearData();
                                addData(new EmptyDataVo(R.mipmap.img_empty_data_1));
                            }
                            setListNoMore(true);
                            notifyData();
                        }
                    } else {
                        ToastT.error(_mActivity, data.getMsg());
                    }
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Rolls back a failed load-more so the next one asks for the same page. For
                // example, if page 3 fails, page returns to 2 and the next onLoadMore asks for 3
                // again. Page 1 is never rolled back, and nothing changes if page has moved on
                // since the request.
                if (!loaded && requestPage > 1 && page == requestPage) {
                    page--;
                }
                showSuccess();
                refreshAndLoadMoreComplete();
            }
        });
    }
}
