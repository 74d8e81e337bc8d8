/*
 * Abstract helper that builds a section view inside a given ViewGroup. The constructor inflates
 * the subclass layout, looks up optional title, more and list views, fills in the titles and
 * appends the result to the group. Callers then call build(), which runs loadData before onCreate
 * and returns the helper for chaining.
 */
package com.garrario.onegametrade.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.view.RecyclerView;

import java.util.List;

public abstract class BaseHelp {

    public Context mContext;
    public View mView;
    public List<Object> datas;
    public TextView tvTitle;
    public TextView tvTitle2;
    public RecyclerView mRecyclerView;
    public TextView mTvMore;
    public ViewGroup contentView;
    public LinearLayout linContent;

    public BaseHelp(ViewGroup viewGroup) {
        // init calls the abstract setContentView, setTitle and setTitle2 from the constructor,
        // before subclass field initializers have run, so those overrides must not rely on
        // subclass fields.
        init(viewGroup);
    }

    private void init(ViewGroup views) {
        this.contentView = views;
        this.mContext = views.getContext();
        mView = LayoutInflater.from(views.getContext()).inflate(setContentView(), null);
        // Any of these views may be null if the layout lacks the id; the title checks below guard
        // tvTitle and tvTitle2 against that.
        linContent = mView.findViewById(R.id.lin_content);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle2 = findViewById(R.id.tv_title2);
        mTvMore = findViewById(R.id.tv_more);
        mRecyclerView = findViewById(R.id.recyclerView);
        if (tvTitle != null && !TextUtils.isEmpty(setTitle()))
            tvTitle.setText(setTitle());
        if (tvTitle2 != null && !TextUtils.isEmpty(setTitle2()))
            tvTitle2.setText(setTitle2());

        views.addView(mView);
    }

    public BaseHelp build() {
        loadData();
        onCreate();
        return this;
    }

    protected abstract int setContentView();

    protected abstract void onCreate();

    protected abstract void loadData();

    public abstract String setTitle();

    public abstract String setTitle2();


    public <T extends View> T findViewById(int id) {
        return mView.findViewById(id);
    }

}
