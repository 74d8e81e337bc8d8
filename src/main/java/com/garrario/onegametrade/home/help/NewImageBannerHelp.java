/*
 * Shows a banner of BannerBean images with auto-looping turned off. A tap serializes the tapped
 * bean to JSON with Gson and passes it to AppJumpAction.
 */
package com.garrario.onegametrade.home.help;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.base.BaseHelp;
import com.garrario.onegametrade.home.adapter.NewImageAdapter;
import com.garrario.onegametrade.home.bean.NewHomeBean;
import com.garrario.onegametrade.kefu.AppJumpAction;
import com.youth.banner2.Banner;

import java.util.List;

public class NewImageBannerHelp extends BaseHelp {

    private Banner banner;
    private NewImageAdapter adapter;
    private List<NewHomeBean.BannerBean> lists;
    public NewImageBannerHelp(ViewGroup mContainer, List<NewHomeBean.BannerBean> lists) {
        super(mContainer);
        this.lists = lists;
    }

    @Override
    protected int setContentView() {
        return R.layout.yhjy_layout_main_banner_two;
    }

    @Override
    protected void onCreate() {
        banner = (Banner) findViewById(R.id.banner);
        adapter = new NewImageAdapter(mContext,lists);
        banner.setAdapter(adapter);

        // mContext must be a LifecycleOwner, and must be an Activity for the click handler's cast
        // to succeed.
        banner.addBannerLifecycleObserver((LifecycleOwner) mContext);
        // Indexes the list passed to the constructor, the same one given to the adapter, so the
        // click position maps to the image shown.
        banner.setOnBannerListener((data, position) -> new AppJumpAction((Activity) mContext).jumpAction(new Gson().toJson(lists.get(position))));
        banner.isAutoLoop(false);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public String setTitle2() {
        return null;
    }
}
