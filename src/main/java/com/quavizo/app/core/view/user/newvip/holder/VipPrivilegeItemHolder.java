/*
 * Shows one VIP privilege as a list row built from the item_vip_privilege layout. The nested
 * ViewHolder finds its four views once, when it is constructed. onBindViewHolder then copies the
 * icon, tips, title and content of a VipPrivilegeVo into those cached views.
 */
package com.quavizo.app.core.view.user.newvip.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.AbsItemHolder;
import com.quavizo.app.core.data.model.user.newvip.VipPrivilegeVo;
import com.zszyysc.game.R;

public class VipPrivilegeItemHolder extends AbsItemHolder<VipPrivilegeVo, VipPrivilegeItemHolder.ViewHolder> {
    public VipPrivilegeItemHolder(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(VipPrivilegeItemHolder.ViewHolder holder, VipPrivilegeVo data) {
        // getIcon is passed straight to setImageResource, so it must be a drawable resource id and
        // not an image address.
        holder.mIvIcon.setImageResource(data.getIcon());
        holder.mTvTips.setText(data.getTips());
        holder.mTvTitle.setText(data.getTitle());
        holder.mTvContent.setText(data.getContent());
    }

    @Override
    public VipPrivilegeItemHolder.ViewHolder createViewHolder(View view) {
        return new VipPrivilegeItemHolder.ViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_vip_privilege;
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its enclosing item holder. The
     * outer class reads these private fields directly.
     */
    public class ViewHolder extends AbsHolder {
        private ImageView mIvIcon;
        private TextView mTvTips;
        private TextView mTvTitle;
        private TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);

            // The ids come from the core module's R, while the layout comes from the app's R. Each
            // id must exist in item_vip_privilege, because findViewById returns null otherwise and
            // the setters in onBindViewHolder would throw.
            mIvIcon = itemView.findViewById(com.quavizo.app.core.R.id.iv_icon);
            mTvTips = itemView.findViewById(com.quavizo.app.core.R.id.tv_tips);
            mTvTitle = itemView.findViewById(com.quavizo.app.core.R.id.tv_title);
            mTvContent = itemView.findViewById(com.quavizo.app.core.R.id.tv_content);

        }
    }
}
