/*
 * Shows NewHomeBean.BannerBean pictures in a youth banner2 carousel using the
 * yhjy_item_home_newimage layout. onCreateHolder inflates that layout for each page, and the
 * ViewHolder keeps its img view. onBindView then loads each item's pic into that view as a
 * rounded, center-cropped image.
 */
package com.garrario.onegametrade.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.home.bean.NewHomeBean;
import com.garrario.onegametrade.utils.GlideUtils;

import java.util.List;

public class NewImageAdapter extends com.youth.banner2.adapter.BannerAdapter<NewHomeBean.BannerBean, NewImageAdapter.ViewHolder> {
    private Context mContext;

    public NewImageAdapter(Context context,List<NewHomeBean.BannerBean> mDatras) {
        super(mDatras);
        mContext = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params resolve, but not attached, because the
        // banner's RecyclerView attaches the page itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.yhjy_item_home_newimage, parent, false);
        // The params are then replaced so the page fills the banner on both axes, whatever size
        // the layout's root declares.
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindView(ViewHolder holder, NewHomeBean.BannerBean data, int position, int size) {
        // Uses the image view's own context rather than mContext, and shows the generic
        // placeholder while the picture loads.
        GlideUtils.loadRoundImageCenterCrop(holder.img.getContext(),data.getPic(), holder.img,R.drawable.yhjy_ic_place_holder,8);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Looked up once per holder, so binding does not search the view tree again.
            img = view.findViewById(R.id.img);
        }
    }
}
