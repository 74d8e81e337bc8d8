/*
 * Copies the caller's untyped list, keeping only MyUsernumBean entries, and shows them through an
 * inner adapter that remembers one selected position. Tapping a row moves the selection and
 * rebinds every row, so only that row carries the selected background. Confirm closes the popup
 * before reporting to the listener. Cancel only closes it.
 */
package com.garrario.onegametrade.task.pop;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.me.bean.MyUsernumBean;
import com.garrario.onegametrade.utils.GlideUtils;
import com.garrario.onegametrade.view.RecyclerView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of the user's accounts (my_usernum rows, MyUsernumBean); confirm hands its unid and
 * username to the listener. The first account starts selected.
 */
public class SelecteAccountPop extends CenterPopupView {
    private final List<MyUsernumBean> lists = new ArrayList<>();
    private final OnExchangeListener onExchangeListener;
    private Adapter adapter;

    public SelecteAccountPop(Context context, List<?> lists, OnExchangeListener onExchangeListener) {
        super(context);
        if (lists != null) {
            for (Object o : lists) {
                // Nulls and entries of other types are dropped silently, because instanceof is
                // false for both. For example, a list of three with one String yields two rows.
                // Positions then refer to this filtered list.
                if (o instanceof MyUsernumBean) this.lists.add((MyUsernumBean) o);
            }
        }
        this.onExchangeListener = onExchangeListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_selecte_account;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new Adapter(R.layout.yhjy_item_selecte_account);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setList(lists);
        adapter.setOnItemClickListener((a, view, position) -> adapter.select(position));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            // With an empty list, selected stays 0 and the check 0 < 0 fails, so confirm just
            // closes without calling the listener. A null listener is skipped the same way.
            if (adapter.selected < adapter.getData().size() && onExchangeListener != null) {
                MyUsernumBean bean = adapter.getItem(adapter.selected);
                onExchangeListener.onExchange(bean.getUnid(), bean.getUsername());
            }
        });
    }

    public interface OnExchangeListener {
        /** unid: the chosen account's id; account: its user name. */
        void onExchange(String unid, String account);
    }

    private static class Adapter extends BaseQuickAdapter<MyUsernumBean, BaseViewHolder> {
        /**
         * A position into the adapter's data. It starts at 0, so the first row is drawn as
         * selected before any tap.
         */
        int selected = 0;

        Adapter(int layoutResId) {
            super(layoutResId);
        }

        void select(int position) {
            selected = position;
            // The whole list is rebound because the previously selected row also has to lose its
            // highlight.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MyUsernumBean item) {
            GlideUtils.loadImg(item.getGameicon(), (ImageView) holder.getView(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game);
            holder.setText(R.id.tv_username, item.getUsername())
                    .setText(R.id.tv_gamename, "[" + item.getPlatname() + "]" + item.getGamename());
            // Rows are recycled, so each bind sets one of the two backgrounds explicitly.
            // Otherwise a reused row could keep an old highlight.
            holder.getView(R.id.contentView).setBackgroundResource(holder.getLayoutPosition() == selected
                    ? R.drawable.shape_fff7e5_6_radius_selected : R.drawable.shape_fff7e5_6_radius);
        }
    }
}
