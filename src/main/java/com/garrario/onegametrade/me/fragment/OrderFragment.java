/*
 * Lists one status's orders with swipe-to-refresh and load-more through MyOrderPresenter. The
 * initial load, refresh and load-more all call myOrder with the shared page counter. One
 * LiveObserver handles every response: page 1 replaces the list, and later pages either append or
 * end load-more. Row taps and see-account taps branch on whether scid is "0".
 */
package com.garrario.onegametrade.me.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.base.BaseFragment;
import com.garrario.onegametrade.game.activity.RechargeActivity;
import com.garrario.onegametrade.game.bean.VerifyAccountBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.lifecycle.LiveObserver;
import com.garrario.onegametrade.me.SeekAccountPop;
import com.garrario.onegametrade.me.activity.OrderBuyDetailsActivity;
import com.garrario.onegametrade.me.activity.OrderRechargeDetailsActivity;
import com.garrario.onegametrade.me.adapter.OrderAdapter;
import com.garrario.onegametrade.me.bean.MyOrderBean;
import com.garrario.onegametrade.me.presenter.MyOrderPresenter;
import com.garrario.onegametrade.view.RecyclerView;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * Paged order list for one status. page is the last page requested (stepped back when a later
 * page fails) and starts at 1.
 */
public class OrderFragment extends BaseFragment<MyOrderPresenter> {
    private int page = 1;
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private OrderAdapter adapter;
    /**
     * Status filter sent unchanged with every myOrder request; it is fixed at construction.
     */
    private String status;

    public OrderFragment(String status) {
        this.status = status;
    }

    @Override
    protected int setContentView() {
        return R.layout.yhjy_fragment_order;
    }

    @Override
    protected void initView() {
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new OrderAdapter(R.layout.yhjy_item_order);
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);

        // Inflated without a parent, so the root's layout_* attributes are ignored. The adapter
        // shows this view when its list is empty.
        View view = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty, null);
        TextView msg = view.findViewById(R.id.ep_msg);
        msg.setText("暂无内容");
        adapter.setEmptyView(view);
        // Only the tv_see_account child is handled. When scid is "0", the order's game, account
        // and role fields are copied into a VerifyAccountBean, the discount goes into
        // n_pay_discount, and RechargeActivity opens. Any other scid, including null, shows the
        // username and password in SeekAccountPop.
        adapter.setOnItemChildClickListener((adapterView, view1, i) -> {
            if (R.id.tv_see_account == view1.getId()) {
                MyOrderBean item = (MyOrderBean) adapterView.getItem(i);
                if ("0".equals(item.getScid())) {
                    VerifyAccountBean verifyAccountBean = new VerifyAccountBean();
                    verifyAccountBean.setCid(item.getCid());
                    verifyAccountBean.setGameicon(item.getGameicon());
                    verifyAccountBean.setGameid(item.getGameid());
                    verifyAccountBean.setGamename(item.getGamename());
                    verifyAccountBean.setN_pay_discount(item.getDiscount());
                    verifyAccountBean.setPlat_username(item.getPlat_username());
                    verifyAccountBean.setPlatname(item.getPlatname());
                    verifyAccountBean.setQufu(item.getQufu());
                    verifyAccountBean.setJuese(item.getJuese());
                    RechargeActivity.Companion.toActivity(mContext, verifyAccountBean);
                } else {
                    new XPopup.Builder(mContext)
                            .asCustom(new SeekAccountPop(mContext, item.getPlat_username(), item.getPassword(), item.getGamename()))
                            .show();
                }
            }
        });
        // Row taps use the same scid test: "0" opens recharge details and anything else opens
        // purchase details. Both are keyed by payid, with an empty first argument.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                MyOrderBean item = (MyOrderBean) baseQuickAdapter.getItem(i);
                if ("0".equals(item.getScid())) {
                    OrderRechargeDetailsActivity.toActivity(mContext, "", item.getPayid());
                } else {
                    OrderBuyDetailsActivity.toActivity(mContext, "", item.getPayid());
                }
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advanced before the request, so the observer sees page > 1 and appends. For
                // example, from page 2 a load-more asks for page 3.
                page++;
                mPersenter.myOrder(page, status);
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset so that the response takes the page-1 branch and replaces the list.
                page = 1;
                mPersenter.myOrder(page, status);
            }
        });
        // The observer decides between replacing and appending by reading page when the response
        // arrives. It therefore relies on page not changing between a request and its result.
        mPersenter.observe(new LiveObserver<List<MyOrderBean>>() {
            @Override
            public void onSuccess(BaseResult<List<MyOrderBean>> result) {
                // Both indicators stop before the result is checked, so a failed request leaves
                // neither one spinning.
                mRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().loadMoreComplete();
                if (result.isOk()) {
                    // Page 1 replaces the list even when its data is empty, which brings up the
                    // empty view. A failed page 1 leaves the old list on screen.
                    if (page == 1) {
                        adapter.setList(result.getData());
                    } else {
                        // An empty later page ends load-more but keeps page at the number just
                        // requested. For example, an empty page 3 leaves page at 3 until a refresh
                        // resets it.
                        if (!result.hasData()) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.addData(result.getData());
                        }
                    }
                } else if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        mPersenter.myOrder(page, status);
    }

    @Override
    public MyOrderPresenter getPersenter() {
        return new MyOrderPresenter(mActivity);
    }
}
