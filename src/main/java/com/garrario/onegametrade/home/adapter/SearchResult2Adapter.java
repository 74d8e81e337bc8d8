/*
 * Binds GameGoodsBean search results into a load-more list. Each row shows an icon, title, game
 * name, an optional count label, up to three title tags and a price line. The price line and the
 * icon source are chosen by item type: c_type 3 and c_type 5 are checked first, then u_type 3.
 * Rows that match none of these keep the title set above and leave the icon and price views as
 * they were.
 */
package com.garrario.onegametrade.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.base.BaseApplication;
import com.garrario.onegametrade.game.bean.GameGoodsBean;
import com.garrario.onegametrade.utils.DpUtils;
import com.garrario.onegametrade.utils.GlideUtils;

public class SearchResult2Adapter extends BaseQuickAdapter<GameGoodsBean, BaseViewHolder> implements LoadMoreModule {


    public SearchResult2Adapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GameGoodsBean item) {
        // Fetched up front, because which picture goes into it depends on the type branches below.
        ImageView imageView = helper.getView(R.id.iv_img);

        helper.setText(R.id.tv_title, item.getTitle());

        helper.setText(R.id.tv_gamename, item.getGamename());

        // A null or empty label hides its whole container. Both branches set visibility because a
        // recycled row may still carry the other state.
        if (item.getGet_count_label() == null || item.getGet_count_label().isEmpty()) {
            helper.getView(R.id.ll_count_label).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_count_label).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_count_label, item.getGet_count_label());
        }

        if (item.getTitle_tag() != null) {
            // Shows one tag view per entry, in order, up to three. Sizes 0 to 2 are handled by
            // this switch, and any size of 3 or more by the check after it, which shows the first
            // three and ignores the rest; tags [a, b, c, d] show a, b and c.
            switch (item.getTitle_tag().size()) {
                case 0:
                    helper.getView(R.id.tag_1).setVisibility(View.GONE);
                    helper.getView(R.id.tag_2).setVisibility(View.GONE);
                    helper.getView(R.id.tag_3).setVisibility(View.GONE);
                    break;
                case 1:
                    helper.getView(R.id.tag_1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tag_1, item.getTitle_tag().get(0));

                    helper.getView(R.id.tag_2).setVisibility(View.GONE);
                    helper.getView(R.id.tag_3).setVisibility(View.GONE);
                    break;
                case 2:
                    helper.getView(R.id.tag_1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tag_1, item.getTitle_tag().get(0));

                    helper.getView(R.id.tag_2).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tag_2, item.getTitle_tag().get(1));

                    helper.getView(R.id.tag_3).setVisibility(View.GONE);
                    break;
            }

            if (item.getTitle_tag().size() >= 3) {
                helper.getView(R.id.tag_1).setVisibility(View.VISIBLE);
                helper.setText(R.id.tag_1, item.getTitle_tag().get(0));

                helper.getView(R.id.tag_2).setVisibility(View.VISIBLE);
                helper.setText(R.id.tag_2, item.getTitle_tag().get(1));

                helper.getView(R.id.tag_3).setVisibility(View.VISIBLE);
                helper.setText(R.id.tag_3, item.getTitle_tag().get(2));
            }

        } else {
            // A null tag list hides all three tags, the same as an empty one.
            helper.getView(R.id.tag_1).setVisibility(View.GONE);
            helper.getView(R.id.tag_2).setVisibility(View.GONE);
            helper.getView(R.id.tag_3).setVisibility(View.GONE);
        }
        if ("3".equals(item.getC_type())) {
            // Free items get the game icon, with 10 dp converted to pixels through DpUtils, and
            // the fixed free and claim labels.
            GlideUtils.loadRoundImage(getContext(), item.getGameicon(), imageView, R.drawable.yhjy_ic_place_holder_game, DpUtils.dip2px(BaseApplication.getInstance(), 10));
            helper.setText(R.id.tv_integral, "免费");
            helper.setText(R.id.tv_free_integral, "领取");

        } else if ("5".equals(item.getC_type())) {
            GlideUtils.loadRoundImage(getContext(), item.getGameicon(), imageView, R.drawable.yhjy_ic_place_holder_game, DpUtils.dip2px(BaseApplication.getInstance(), 10));
            // For c_type 5 the title set earlier is replaced with the game name.
            helper.setText(R.id.tv_title, item.getGamename());
            // The discount string is compared exactly, so only "10.0" shows the 精品号 label: "8.5"
            // shows 8.5折号, and "10" takes the discount path and shows 10折号. A null or empty
            // discount falls back to the free labels.
            if (!TextUtils.isEmpty(item.getDiscount())) {
                if (item.getDiscount().equals("10.0")) {
                    helper.setText(R.id.tv_integral, "精品号");
                    helper.setText(R.id.tv_free_integral, "免费领");
                } else {
                    helper.setText(R.id.tv_integral, item.getDiscount() + "折号");
                    helper.setText(R.id.tv_free_integral, "免费领");
                }
            } else {
                helper.setText(R.id.tv_integral, "免费");
                helper.setText(R.id.tv_free_integral, "领取");
            }

        } else if ("3".equals(item.getU_type())) {
            // Reached only when c_type is neither 3 nor 5. These rows load the account icon
            // instead of the game icon, and pass 10 through unchanged rather than converting it
            // from dp.
            GlideUtils.loadRoundImageCenterCrop(getContext(), item.getAccount_icon(), imageView, R.drawable.yhjy_ic_place_holder_game, 10);
            // An empty title falls back to the game name. getTitle must not be null here, because
            // isEmpty is called on it directly.
            if (item.getTitle().isEmpty()) {
                helper.setText(R.id.tv_title, item.getGamename());
            }

            // A non-empty need_integral must be numeric, or parseInt throws. For example, "200"
            // shows 200 with the coin label, while "0" or an empty value shows the free labels.
            if (!TextUtils.isEmpty(item.getNeed_integral()) && Integer.parseInt(item.getNeed_integral()) > 0) {
                //有积分 金币
                helper.setText(R.id.tv_integral, item.getNeed_integral());
                helper.setText(R.id.tv_free_integral, "领号币");
            } else {
                helper.setText(R.id.tv_integral, "免费");
                helper.setText(R.id.tv_free_integral, "领取");
            }

        }


    }
}
