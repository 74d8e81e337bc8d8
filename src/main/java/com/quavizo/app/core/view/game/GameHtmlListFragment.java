/*
 * Shows a list of H5 games under a header that holds an advertising image and two tabs. initView
 * reads the starting tab from the "tab_id" argument, builds the header and sends one request
 * through GameViewModel.gameH5List. The response is cached in mGameHtmlItemVo, so a tab tap only
 * switches which of its two lists setShow puts into the adapter, with no new request. The field
 * type is shared by the tab listeners and setShow: 1 selects the selection list and 2 the new
 * list. Game rows bind to HtmlGameItemHolder and placeholder rows to EmptyItemHolder.
 */
package com.quavizo.app.core.view.game;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quavizo.app.base.BaseListFragment;
import com.quavizo.app.base.BaseRecyclerAdapter;
import com.quavizo.app.core.AppJumpAction;
import com.quavizo.app.core.data.model.banner.BannerVo;
import com.quavizo.app.core.data.model.game.GameHtmlItemVo;
import com.quavizo.app.core.data.model.game.GameInfoVo;
import com.quavizo.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.quavizo.app.core.data.model.nodata.EmptyDataVo;
import com.quavizo.app.core.inner.OnBaseCallback;
import com.quavizo.app.core.tool.ScreenUtil;
import com.quavizo.app.core.tool.ToastT;
import com.quavizo.app.core.view.game.holder.HtmlGameItemHolder;
import com.quavizo.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.quavizo.app.core.vm.game.GameViewModel;
import com.zszyysc.game.R;

public class GameHtmlListFragment extends BaseListFragment<GameViewModel> {

    private ImageView mIvAdvertising;
    /**
     * Last accepted response, holding both game lists and the cover banners; it stays null until
     * the first OK response, so setShow does nothing before then.
     */
    private GameHtmlItemVo mGameHtmlItemVo;

    /**
     * Selected tab: 1 shows the selection list and 2 the new list; it is set from the "tab_id"
     * argument and by the two header tab listeners, and read by setShow.
     */
    private int type = 1;

    /**
     * The id is stored under "tab_id", which initView reads back as the starting tab.
     */
    public static GameHtmlListFragment newInstance(int id) {
        GameHtmlListFragment fragment = new GameHtmlListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder()
                .bind(GameInfoVo.class, new HtmlGameItemHolder(_mActivity))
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
    public void initView(Bundle state) {
        // When arguments exist but hold no "tab_id", getInt returns 0, which matches neither
        // branch in setShow, so the list stays empty until a tab is tapped.
        if (getArguments() != null) {
            type = getArguments().getInt("tab_id", 0);
        }
        super.initView(state);
        initActionBackBarAndTitle("H5游戏");
        setListViewBackgroundColor(Color.parseColor("#F2F2F2"));
        // Paging and pull refresh are off because the whole screen is filled by one request.
        setLoadingMoreEnabled(false);
        setPullRefreshEnabled(false);
        View headerView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_game_html_head, null);
        mIvAdvertising = headerView.findViewById(R.id.iv_advertising);

        // Selects tab 1: highlights its label and indicator, dims the other tab, then redraws from
        // the cached response without a new request.
        headerView.findViewById(R.id.ll_tag).setOnClickListener(v -> {
            ((TextView) headerView.findViewById(com.quavizo.app.core.R.id.tv_select)).setTextColor(Color.parseColor("#232323"));
            ((TextView) headerView.findViewById(R.id.tv_new)).setTextColor(Color.parseColor("#9B9B9B"));

            headerView.findViewById(R.id.view_1).setBackgroundResource(R.drawable.shape_1b9dfe_90_radius);
            headerView.findViewById(R.id.view_2).setBackgroundColor(Color.parseColor("#F2F2F2"));
            type = 1;
            setShow();
        });
        // Mirror of the tab 1 listener, selecting tab 2.
        headerView.findViewById(R.id.ll_new).setOnClickListener(v -> {
            ((TextView) headerView.findViewById(com.quavizo.app.core.R.id.tv_select)).setTextColor(Color.parseColor("#9B9B9B"));
            ((TextView) headerView.findViewById(R.id.tv_new)).setTextColor(Color.parseColor("#232323"));

            headerView.findViewById(R.id.view_1).setBackgroundColor(Color.parseColor("#F2F2F2"));
            headerView.findViewById(R.id.view_2).setBackgroundResource(R.drawable.shape_1b9dfe_90_radius);
            type = 2;
            setShow();
        });
        addHeaderView(headerView);

        gameSelectionList();
    }

    //游戏精选列表
    private void gameSelectionList() {
        if (mViewModel == null) {
            return;
        }
        mViewModel.gameH5List(new OnBaseCallback<GameHtmlItemVo>() {
            @Override
            public void onSuccess(GameHtmlItemVo data) {
                if (data != null) {
                    if (data.isStateOK()) {
                        if (data.getData() != null) {
                            // Cached only when the state is OK and data is non-null; a failed or
                            // empty response keeps any earlier cache.
                            mGameHtmlItemVo = data;
                            // The advertising image shows only when the cover list has a non-null
                            // first banner; a null or empty list, or a null first entry, hides it.
                            if (mGameHtmlItemVo.getData().getCover() != null && !mGameHtmlItemVo.getData().getCover().isEmpty()) {
                                if (mGameHtmlItemVo.getData().getCover().get(0) != null) {
                                    mIvAdvertising.setVisibility(View.VISIBLE);
                                    BannerVo bannerVo = mGameHtmlItemVo.getData().getCover().get(0);
                                    // Loads into a SimpleTarget as a Bitmap so the real pixel size
                                    // is known and the view can be resized to it.
                                    Glide.with(_mActivity)
                                            .load(bannerVo.getPic())
                                            .asBitmap()
                                            .placeholder(R.mipmap.img_placeholder_v_2)
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                    // Resizing is skipped when no bitmap arrived or the
                                                    // view has no layout params yet.
                                                    if (resource != null && mIvAdvertising.getLayoutParams() != null) {
                                                        mIvAdvertising.setImageBitmap(resource);
                                                        ViewGroup.LayoutParams params = mIvAdvertising.getLayoutParams();
                                                        int screenWidth = ScreenUtil.getScreenWidth(_mActivity);
                                                        // Keeps the image's aspect ratio at full screen
                                                        // width; multiplying before the integer division
                                                        // keeps precision. For example, a 750x300 image on a
                                                        // 1080-wide screen gives 1080*300/750 = 432.
                                                        int layoutHeight = screenWidth * resource.getHeight() / resource.getWidth();
                                                        params.width = screenWidth;
                                                        params.height = layoutHeight;
                                                        mIvAdvertising.setLayoutParams(params);
                                                    }
                                                }
                                            });
                                    // Tapping the banner opens the target described by its page
                                    // type and param through AppJumpAction.
                                    mIvAdvertising.setOnClickListener(view -> {
                                        AppBaseJumpInfoBean jumpInfoBean = new AppBaseJumpInfoBean(bannerVo.getPage_type(), bannerVo.getParam());
                                        new AppJumpAction(_mActivity).jumpAction(jumpInfoBean);
                                    });
                                } else {
                                    mIvAdvertising.setVisibility(View.GONE);
                                }
                            } else {
                                mIvAdvertising.setVisibility(View.GONE);
                            }

                            // Renders whichever tab is selected now that data is cached.
                            setShow();
                        }
                    } else {
                        ToastT.error(data.getMsg());
                    }
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                showSuccess();
            }
        });
    }

    /**
     * Rebuilds the adapter content from the cached response for the current type; it does nothing
     * before the first accepted response.
     */
    private void setShow() {
        if (mGameHtmlItemVo != null && mGameHtmlItemVo.getData() != null) {
            if (type == 2) {
                // Clears first, so switching tabs replaces rows rather than appending them; a
                // missing or empty list gets a single EmptyDataVo placeholder row instead.
                clearData();
                if (mGameHtmlItemVo.getData().getNew_list() != null && !mGameHtmlItemVo.getData().getNew_list().isEmpty()) {
                    setData(mGameHtmlItemVo.getData().getNew_list());
                } else {
                    addData(new EmptyDataVo(R.mipmap.img_empty_data_1));
                }
            } else if (type == 1) {
                clearData();
                if (mGameHtmlItemVo.getData().getSelection_list() != null && !mGameHtmlItemVo.getData().getSelection_list().isEmpty()) {
                    setData(mGameHtmlItemVo.getData().getSelection_list());
                } else {
                    addData(new EmptyDataVo(R.mipmap.img_empty_data_1));
                }
            }
            // Refreshes the list after either branch.
            notifyData();
        }
    }
}
