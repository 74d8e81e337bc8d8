/*
 * Turns each non-null element of the caller's list into a private Game by serialising it to a Gson
 * tree and reading that tree back. The games are then listed through an inner adapter. Every
 * action closes the popup first: tv_get reports that row's cid, tv_more asks for more accounts,
 * and iv_close only closes. A null listener leaves just the closing.
 */
package com.garrario.onegametrade.task.pop;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.utils.GlideUtils;
import com.garrario.onegametrade.view.RecyclerView;
import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * For a user without an account: recommended welfare games (index_more2). A row's button opens
 * the game's details (by cid), the bottom button more welfare. The rows are read by field name
 * (cid, gamename, gameicon, title), whatever bean class the caller's list holds.
 */
public class SelecteNoAccountPop extends CenterPopupView {
    private final List<Game> lists = new ArrayList<>();
    private final OnClickListener onClickListener;

    public SelecteNoAccountPop(Context context, List<?> lists, OnClickListener onClickListener) {
        super(context);
        if (lists != null) {
            Gson gson = new Gson();
            for (Object o : lists) {
                // In this round trip, source fields whose serialised names match cid, gamename,
                // gameicon or title fill the Game. Other fields are ignored, and missing ones stay
                // null. For example, an object holding only gamename gives a Game with a null cid.
                if (o != null) this.lists.add(gson.fromJson(gson.toJsonTree(o), Game.class));
            }
        }
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_selecte_no_account;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        Adapter adapter = new Adapter(R.layout.yhjy_item_selecte_no_account);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setList(lists);
        // Only tv_get is registered for clicks and no item listener is set, so taps elsewhere on a
        // row do nothing.
        adapter.addChildClickViewIds(R.id.tv_get);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            dismiss();
            // The cid is passed on as read, so it is null whenever the source row had no matching
            // field.
            if (onClickListener != null) onClickListener.onToGameDetails(adapter.getItem(position).cid);
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_more).setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) onClickListener.onMoreAccount();
        });
    }

    public interface OnClickListener {
        void onToGameDetails(String cid);

        void onMoreAccount();
    }

    /**
     * Holds only the four fields the rows need. Gson fills them by field name, so renaming one
     * breaks the mapping from the caller's beans.
     */
    private static class Game {
        String cid;
        String gamename;
        String gameicon;
        String title;
    }

    private static class Adapter extends BaseQuickAdapter<Game, BaseViewHolder> {
        Adapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Game item) {
            GlideUtils.loadImg(item.gameicon, (ImageView) holder.getView(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game);
            holder.setText(R.id.tv_gamename, item.gamename)
                    .setText(R.id.tv_title, item.title);
        }
    }
}
