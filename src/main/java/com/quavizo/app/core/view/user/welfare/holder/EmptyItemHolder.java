/*
 * Renders an empty-state list item from an EmptyDataVo. The view holder looks up the root, icon
 * and description views once and makes the root background transparent. Each bind then fills the
 * description text and color, sets the icon, lets the data's listener adjust the holder, and
 * finally sizes the root. When the item is attached inside a staggered grid, it spans all columns.
 */
package com.quavizo.app.core.view.user.welfare.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.AbsItemHolder;
import com.quavizo.app.core.data.model.nodata.EmptyDataVo;
import com.zszyysc.game.R;

public class EmptyItemHolder extends AbsItemHolder<EmptyDataVo,EmptyItemHolder.ViewHolder> {


    public EmptyItemHolder(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, EmptyDataVo data) {
        // A null or empty word hides the description rather than leaving a blank text line.
        if (TextUtils.isEmpty(data.getEmptyWord())) {
            viewHolder.mTvErrorDesc.setVisibility(View.GONE);
        } else {
            viewHolder.mTvErrorDesc.setVisibility(View.VISIBLE);
            // If the text or color lookup throws, the description is hidden instead of showing
            // half-styled text. For example, ContextCompat.getColor throws when given an id that
            // is not a color resource.
            try {
                viewHolder.mTvErrorDesc.setText(data.getEmptyWord());
                viewHolder.mTvErrorDesc.setTextColor(ContextCompat.getColor(mContext,data.getResEmptyWordColor()));
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.mTvErrorDesc.setVisibility(View.GONE);
            }
        }
        // The icon, listener and sizing steps share one try block. A failure in the icon or the
        // listener therefore skips sizing, and the root keeps whatever params and padding it
        // already had, which may be left over from an earlier bind.
        try {
            viewHolder.mIvErrorIcon.setImageResource(data.getEmptyResourceId());

            // The listener runs before sizing, so any layout params or top padding it sets on the
            // root are overwritten below.
            if(data.getOnLayoutListener() != null){
                data.getOnLayoutListener().onLayout(viewHolder);
            }

            // layout width mode 2 wraps content and applies the top padding; anything else fills the parent
            int width = data.getLayoutWidth();
            int paddingTop = 0;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Mode 1 matches the default. Width 0 or 1 gives MATCH_PARENT height and no padding,
            // while width 2 with paddingTop 40 gives WRAP_CONTENT height and 40 pixels of top
            // padding.
            if (width == 1) {
                height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (width == 2) {
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
                paddingTop = data.getPaddingTop();
            }
            // The width is always MATCH_PARENT; the data's layout width only chooses the height.
            // Padding is set on every bind so a recycled holder drops its earlier top padding.
            viewHolder.mLlRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            viewHolder.mLlRootView.setPadding(0, paddingTop, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.empty_data_view;
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Other layout managers' params fail the instanceof check and are left as they are.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    public class ViewHolder extends AbsHolder {

        private LinearLayout mLlRootView;
        private ImageView mIvErrorIcon;
        private TextView mTvErrorDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            mLlRootView = itemView.findViewById(R.id.ll_rootView);
            mIvErrorIcon = itemView.findViewById(R.id.iv_error_icon);
            mTvErrorDesc = itemView.findViewById(R.id.tv_error_desc);

            // The transparent background is set once when the holder is created, not on every
            // bind.
            mLlRootView.setBackgroundColor(ContextCompat.getColor(EmptyItemHolder.this.mContext, com.quavizo.app.core.R.color.transparent));
        }
    }
}
