/*
 * Lets the user pick one game account from a list. Tapping a row moves a highlight, and confirm
 * passes the highlighted MyUsernumBean to the listener. The choice lives in the adapter's
 * selectePosition, which starts at 0, so the first row is preselected. There is no getMaxWidth
 * override here, so the base popup width applies.
 */
package com.garrario.onegametrade.home.coupon;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.base.BaseApplication;
import com.garrario.onegametrade.me.bean.MyUsernumBean;
import com.garrario.onegametrade.utils.DpUtils;
import com.garrario.onegametrade.utils.GlideUtils;
import com.garrario.onegametrade.view.RecyclerView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class CouponSelecteAccount2Pop extends CenterPopupView {
    private RecyclerView mRecyclerView;
    private Adapter adapter;
    private List<MyUsernumBean> lists;
    private OnConfirmListener onConfirmListener;

    public CouponSelecteAccount2Pop(Context context, List<MyUsernumBean> lists, OnConfirmListener onConfirmListener) {
        super(context);
        this.lists = lists;
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_coupon_selecte_account2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recyclerView);

        // Cancel closes through the inherited dialog field instead of toggle.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        // The adapter is only created further down in onCreate, but this click can only fire after
        // onCreate finishes. onConfirmListener is used without a null check, so it must be given.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            toggle();
            if (adapter.getSelectePosition() >= 0) {
                MyUsernumBean bean = adapter.getItem(adapter.getSelectePosition());
                onConfirmListener.onConfirm(bean);
            }
        });
        adapter = new Adapter(R.layout.yhjy_item_pop_selecte_account);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        adapter.setList(lists);
        // The lambda's adapter parameter shadows the field and is cast back to the private Adapter
        // to store the tapped position.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ((Adapter)adapter).setSelectePosition(position);
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm(MyUsernumBean id);
    }

    private static class Adapter extends BaseQuickAdapter<MyUsernumBean, BaseViewHolder> {

        public Adapter(int layoutResId) {
            super(layoutResId);
        }
        /**
         * Starting at 0 highlights the first row before any tap.
         */
        private int selectePosition = 0;

        public int getSelectePosition() {
            return selectePosition;
        }

        public void setSelectePosition(int selectePosition) {
            this.selectePosition = selectePosition;
            // All rows are rebound so convert clears the old highlight as well as drawing the new
            // one.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MyUsernumBean item) {
            // The icon is drawn with rounded corners of 9 dp, converted using the application
            // instance, and the mipmap image is the fallback.
            GlideUtils.loadCirleImg(item.getGameicon(), (ImageView) helper.getView(R.id.iv_gameicon),
                    R.mipmap.icon_coupon_selecte_account_img,
                    DpUtils.dip2px(BaseApplication.getInstance(), 9));
            // The prefix uses getXuhao, unlike CouponSelecteAccount1Pop, which uses getId. For
            // example, xuhao 3 and username "abc" give "[S3]abc".
            helper.setText(R.id.tv_username, "[S" + item.getXuhao() + "]" + item.getUsername())
                    .setText(R.id.tv_gamename, "[" + item.getPlatname() + "]" + item.getGamename());
            // No header is added, so layout position matches the data index that selectePosition
            // stores.
            if (selectePosition ==helper.getLayoutPosition()){
                helper.getView(R.id.contentView).setBackgroundResource(R.drawable.shape_fff7e5_6_radius_selected);

            }else {
                helper.getView(R.id.contentView).setBackgroundResource(R.drawable.shape_fff7e5_6_radius);
            }

        }
    }
}
