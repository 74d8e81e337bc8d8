/*
 * Shows the logged-in user's points detail as a paged list with pull-to-refresh and load-more.
 * Both gestures change the shared page counter and ask the presenter for that page. A single
 * LiveObserver receives every response and uses the current page to choose between replacing the
 * list, appending to it or ending load-more. loadData requests the first page, and toActivity
 * sends users who are not logged in to the login screen.
 */
package com.garrario.onegametrade.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.base.BaseTitleActivity;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.lifecycle.LiveObserver;
import com.garrario.onegametrade.login.activity.LoginActivity;
import com.garrario.onegametrade.task.adapter.IntegralDetaileAdapter;
import com.garrario.onegametrade.task.bean.IntegralDetaileBean;
import com.garrario.onegametrade.task.presenter.IntegralDetailePresenter;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.garrario.onegametrade.view.RecyclerView;

import java.util.List;

/**
 * 积分明细界面
 */
public class IntegralDetailedActivity extends BaseTitleActivity<IntegralDetailePresenter> {

    private RecyclerView recyclerView;
    private IntegralDetaileAdapter adapter;
    private SwipeRefreshLayout mRefreshLayout;
    /**
     * One-based page number shared by the initial load, refresh, load-more and the observer, which
     * reads it to decide how to apply each response.
     */
    private int page=1;

    /**
     * Opens the login screen instead of this one when no user is logged in.
     */
    public static void toActivity(Context context){
        if (!MMkvUtils.isLogin()){
            context.startActivity(new Intent(context, LoginActivity.class));
        }else {
            context.startActivity(new Intent(context,IntegralDetailedActivity.class));
        }

    }

    @Override
    public int getContentView() {
        return R.layout.yhjy_activity_integal_detaile;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        adapter = new IntegralDetaileAdapter(R.layout.yhjy_item_integral_detaile);

        // The adapter shows this empty view with the text "暂无内容" whenever its list is empty.
        View view = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty,null);
        TextView ep_msg = view.findViewById(R.id.ep_msg);
        ep_msg.setText("暂无内容");
        adapter.setEmptyView(view);


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1, so the observer replaces the whole list.
                page=1;
                mPersenter.communityIntegralBalance(page);
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is bumped before the request, so a failure has to roll it back, which
                // the observer does.
                page++;
                mPersenter.communityIntegralBalance(page);
            }
        });

        mPersenter.observe(new LiveObserver<List<IntegralDetaileBean>>() {
            @Override
            public void onSuccess(BaseResult<List<IntegralDetaileBean>> result) {
                // Stops both the refresh spinner and the load-more state on every response,
                // successful or not, so neither gesture stays stuck.
                mRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().loadMoreComplete();
                if (result.isOk()){
                    // Page 1 replaces the list even when the data is empty, which brings up the
                    // empty view.
                    if (page==1){
                        adapter.setList(result.getData());
                    }else {
                        if (result.hasData()){
                            adapter.addData(result.getData());
                        }else {
                            // An empty later page means no more data, so load-more is marked
                            // ended.
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                }else if (page>1){
                    // On failure a later page is rolled back, so if page 3 fails the counter
                    // returns to 2 and the next load-more asks for 3 again. A failed page 1 leaves
                    // the list unchanged.
                    page--;
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Marks loading successful at once, leaving the list's own empty view to show when there
        // is no data, then requests the current page.
        loadSuccess();
        mPersenter.communityIntegralBalance(page);
    }

    @Override
    public String getTitleName() {
        return "积分明细";
    }

    @Override
    public IntegralDetailePresenter getPersenter() {
        return new IntegralDetailePresenter(mActivity);
    }
}
