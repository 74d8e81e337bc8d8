/*
 * Binds a home-page section as a two-colour heading, an optional description and a vertical list
 * of the section's entries. The heading is built from title followed by subtitle, each coloured
 * only when it has a colour string that Color.parseColor accepts. If both are empty the heading is
 * removed with GONE. The list gets a new adapter on each bind, using MainGameNormalItemHolder
 * built with a true flag, and receives every entry of the section.
 */
package com.quavizo.app.core.view.main.homepage.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavizo.app.base.BaseRecyclerAdapter;
import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.BaseItemHolder;
import com.quavizo.app.core.data.model.game.new0809.MainHomePageDataVo;
import com.quavizo.app.core.view.main.homepage.holderbean.GameListSimpleHolderBean;
import com.zszyysc.game.R;

/**
 * 游戏列表简单
 */
public class GameListSimpleHolder extends BaseItemHolder<GameListSimpleHolderBean, GameListSimpleHolder.ViewHolder> {

    public GameListSimpleHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_main_game_list_simple;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameListSimpleHolderBean data) {
        MainHomePageDataVo.DateBean bean = data.getData();

        if (TextUtils.isEmpty(bean.getTitle()) && TextUtils.isEmpty(bean.getSub_title())) {
            holder.mTvTitle.setVisibility(View.GONE);
        } else {
            holder.mTvTitle.setVisibility(View.VISIBLE);
            String strTitle = "";
            // Title and subtitle are joined with no separator, so "Top" + "Free" gives "TopFree".
            // The title span covers 0 to 3.
            if (!TextUtils.isEmpty(bean.getTitle())) {
                strTitle = strTitle + bean.getTitle();
            }
            if (!TextUtils.isEmpty(bean.getSub_title())) {
                strTitle = strTitle + bean.getSub_title();
            }
            SpannableString spannableString = new SpannableString(strTitle);
            // A colour is applied only when its string is non-empty. A value that parseColor
            // rejects is swallowed and that part keeps the default colour.
            if (!TextUtils.isEmpty(bean.getTitle()) && !TextUtils.isEmpty(bean.getTitle_color())) {
                try {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getTitle_color())), 0, bean.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                }
            }
            if (!TextUtils.isEmpty(bean.getSub_title()) && !TextUtils.isEmpty(bean.getSub_title_color())) {
                try {
                    // The subtitle span is counted back from the end: for "TopFree" with "Free", 7
                    // − 4 = 3 to 7. This holds when the title is empty too.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getSub_title_color())), strTitle.length() - bean.getSub_title().length(), strTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                }
            }
            holder.mTvTitle.setText(spannableString);
        }
        // Without a description the view is removed from the layout rather than left blank.
        if (!TextUtils.isEmpty(bean.getDescription())) {
            holder.mTvDescription.setVisibility(View.VISIBLE);
            holder.mTvDescription.setText(bean.getDescription());
        } else {
            holder.mTvDescription.setVisibility(View.GONE);
        }

        // A fresh layout manager and adapter are set on every bind, and both fragment tags carry
        // the same _mFragment.
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter.Builder<>()
                .bind(MainHomePageDataVo.ImageDataBean.class, new MainGameNormalItemHolder(mContext, true))
                .build()
                .setTag(R.id.tag_fragment, _mFragment)
                .setTag(R.id.tag_sub_fragment, _mFragment);
        holder.mRecyclerView.setAdapter(adapter);
        // The entries go into the adapter created just above, which starts empty on each bind.
        adapter.addAllData(bean.getData());
    }


    public class ViewHolder extends AbsHolder {
        private TextView mTvTitle;
        private TextView mTvDescription;
        private RecyclerView mRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(com.quavizo.app.core.R.id.tv_title);
            mTvDescription = itemView.findViewById(com.quavizo.app.core.R.id.tv_description);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }
}
