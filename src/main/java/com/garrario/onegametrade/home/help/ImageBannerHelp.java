/*
 * Builds the banner section: a Banner over ImageAdapter on the given slides, tied to the host's
 * lifecycle. A tap turns the tapped slide back into JSON for the jump handler. The section shows
 * no title and loads nothing later.
 */
package com.garrario.onegametrade.home.help;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.base.BaseHelp;
import com.garrario.onegametrade.home.adapter.ImageAdapter;
import com.garrario.onegametrade.home.bean.HomeBean;
import com.garrario.onegametrade.kefu.AppJumpAction;
import com.youth.banner2.Banner;

import java.util.List;

/**
 * Top banner of the older home page. A tap hands the tapped page to AppJumpAction as JSON.
 */
public class ImageBannerHelp extends BaseHelp {
    private List<HomeBean.SliderListDTO> lists;

    public ImageBannerHelp(ViewGroup mContainer, List<HomeBean.SliderListDTO> lists) {
        super(mContainer);
        this.lists = lists;
    }

    @Override
    protected int setContentView() {
        return R.layout.yhjy_layout_main_banner;
    }

    @Override
    protected void onCreate() {
        Banner banner = (Banner) findViewById(R.id.banner);
        banner.setAdapter(new ImageAdapter(lists));
        // The cast needs the host context to be a LifecycleOwner, such as an AndroidX activity;
        // any other context fails here.
        banner.addBannerLifecycleObserver((LifecycleOwner) mContext);
        // The slide is taken from lists by position rather than from the callback's data. The cast
        // to Activity means the host must be one.
        banner.setOnBannerListener((data, position) -> new AppJumpAction((Activity) mContext).jumpAction(new Gson().toJson(lists.get(position))));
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
