/*
 * Builds the home page's top block: a total-traded counter, a search entry, four shortcut buttons,
 * an optional advert banner and a recommendation banner. Each banner is hidden when its list is
 * null or empty. Otherwise the banner gets an adapter, a lifecycle observer bound to mContext, and
 * auto-looping turned off. The recommendations are regrouped two per page into RecommendBean
 * objects before they reach NewTopImageAdapter. mContext must be both a LifecycleOwner and an
 * Activity.
 */
package com.garrario.onegametrade.home.help;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.base.BaseHelp;
import com.garrario.onegametrade.event.LiveDataBus;
import com.garrario.onegametrade.game.activity.WantBuyActivity;
import com.garrario.onegametrade.home.activity.SearchActivity;
import com.garrario.onegametrade.home.adapter.NewImageAdapter;
import com.garrario.onegametrade.home.adapter.NewTopImageAdapter;
import com.garrario.onegametrade.home.bean.NewHomeBean;
import com.garrario.onegametrade.home.bean.RecommendBean;
import com.garrario.onegametrade.home.indicator.MyIndicator;
import com.garrario.onegametrade.kefu.AppJumpAction;
import com.garrario.onegametrade.utils.CommonUtils;
import com.youth.banner2.Banner;

import java.util.ArrayList;
import java.util.List;

public class NewTopBannerHelp extends BaseHelp {
    private Banner banner;
    private Banner banner2;
    private NewTopImageAdapter adapter;
    private NewImageAdapter adapter2;
    private List<NewHomeBean.RecommendBean> lists;
    private List<NewHomeBean.BannerBean> lists2;

    /**
     * Holds the page being filled during the pairing loop in onCreate. Each odd position replaces
     * it with a new object.
     */
    RecommendBean recommendBean = new RecommendBean();
    /**
     * Total trade count as text. onCreate parses it as an int.
     */
    private String jyCount;
    public NewTopBannerHelp(ViewGroup mContainer, List<NewHomeBean.RecommendBean> lists,
                            List<NewHomeBean.BannerBean> lists2,String jyCount) {
        super(mContainer);
        this.lists = lists;
        this.lists2 = lists2;
        this.jyCount = jyCount;
    }

    @Override
    protected int setContentView() {
        return R.layout.yhjy_layout_main_banner_new;
    }

    @Override
    protected void onCreate() {
        TextView tv_count = (TextView) findViewById(R.id.tv_count);
        //累计交易账号
        tv_count.setText(CommonUtils.formatNumber(Integer.parseInt(jyCount)));
        findViewById(R.id.ll_search).setOnClickListener(v->{
            mContext.startActivity(new Intent(mContext, SearchActivity.class));
        });
        findViewById(R.id.ll_card_fl).setOnClickListener(v->{
            // Both this button and layout_fl open WantBuyActivity with classify value 2. layout_zk
            // uses 3.
            WantBuyActivity.Companion.toActivityForClassify(mContext, 2);
        });
        findViewById(R.id.layout_fl).setOnClickListener(v->{
            WantBuyActivity.Companion.toActivityForClassify(mContext, 2);
        });
        findViewById(R.id.layout_zk).setOnClickListener(v->{
            WantBuyActivity.Companion.toActivityForClassify(mContext, 3);
        });
        findViewById(R.id.layout_mflq).setOnClickListener(v->{
            // Posts an empty value on the "h5_to_zhuan_jf" channel. Whatever observes that channel
            // performs the action.
            LiveDataBus.get().with("h5_to_zhuan_jf").setValue("");
        });

        //广告条
        banner2 = (Banner) findViewById(R.id.banner_data_key);
        // With no adverts the banner is hidden and never gets an adapter.
        if(null==lists2||lists2.size()==0){
            banner2.setVisibility(View.GONE);
        }else{
            adapter2 = new NewImageAdapter(mContext,lists2);
            banner2.setAdapter(adapter2);

            banner2.addBannerLifecycleObserver((LifecycleOwner) mContext);
            // The tapped advert bean is sent to AppJumpAction as JSON.
            banner2.setOnBannerListener((data, position) -> new AppJumpAction((Activity) mContext).jumpAction(new Gson().toJson(lists2.get(position))));
            banner2.isAutoLoop(false);
        }


        if(null==lists||lists.size()==0){
            banner = (Banner) findViewById(R.id.banner);
            banner.setVisibility(View.GONE);
        }else{
            // One RecommendBean per banner page, holding up to two recommendations.
            List<RecommendBean> newLists =new ArrayList<>();
            for (int i = 0; i < lists.size() ; i++) {
                int nowpos = i+1;
                // The first of each pair fills the unsuffixed fields of a new bean. The second
                // fills the "1" fields of that same bean, and the bean is then added. Both icon
                // fields get the item's game icon. Example with items A, B, C: i=0 starts a bean
                // with A; i=1 adds B and stores page [A|B]; i=2 starts a bean with C that the loop
                // never stores.
                if(nowpos %2==0){
                    //1. 拿到RecommendBean
                    //2. set 完后
                    //3. 加入list添加 newLists
                    //取值放置 item2 位置
                    recommendBean.setAccount_id1(lists.get(i).getAccount_id());
                    recommendBean.setCid1(lists.get(i).getCid());
                    recommendBean.setTitle1(lists.get(i).getTitle());
                    recommendBean.setNeed_integral1(lists.get(i).getNeed_integral());
                    recommendBean.setGameicon1(lists.get(i).getGameicon());
                    recommendBean.setAccount_icon1(lists.get(i).getGameicon());
                    newLists.add(recommendBean);
                }else{
                    //取值放在 item1 位置
                    recommendBean = new RecommendBean();
                    recommendBean.setAccount_id(lists.get(i).getAccount_id());
                    recommendBean.setCid(lists.get(i).getCid());
                    recommendBean.setTitle(lists.get(i).getTitle());
                    recommendBean.setNeed_integral(lists.get(i).getNeed_integral());
                    recommendBean.setGameicon(lists.get(i).getGameicon());
                    recommendBean.setAccount_icon(lists.get(i).getGameicon());
                }
            }
            // With an odd count the last item still needs its own page. The bean started for it in
            // the loop is replaced by a fresh one with the same values, so A, B, C gives pages
            // [A|B] and [C].
            if(lists.size()%2!=0){
                recommendBean = new RecommendBean();
                recommendBean.setAccount_id(lists.get(lists.size()-1).getAccount_id());
                recommendBean.setCid(lists.get(lists.size()-1).getCid());
                recommendBean.setTitle(lists.get(lists.size()-1).getTitle());
                recommendBean.setNeed_integral(lists.get(lists.size()-1).getNeed_integral());
                recommendBean.setGameicon(lists.get(lists.size()-1).getGameicon());
                recommendBean.setAccount_icon(lists.get(lists.size()-1).getGameicon());
                //奇数个时最后一项单独添加
                newLists.add(recommendBean);
            }
            banner = (Banner) findViewById(R.id.banner);
            // Note the argument order (list, context), the reverse of NewImageAdapter.
            adapter = new NewTopImageAdapter(newLists,mContext);
            banner.setAdapter(adapter);
            banner.addBannerLifecycleObserver((LifecycleOwner) mContext);
            MyIndicator myIndicator = new MyIndicator(mContext);
            banner.setIndicator(myIndicator);
            // Unlike the advert banner, this one uses the custom MyIndicator and has no click
            // listener.
            banner.isAutoLoop(false);
        }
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
