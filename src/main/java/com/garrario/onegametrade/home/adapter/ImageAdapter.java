/*
 * Shows HomeBean.SliderListDTO pictures in a youth banner2 carousel, one full-size ImageView per
 * page. onCreateHolder builds that view in code without a layout file, and the ViewHolder keeps
 * the view itself as its image. onBindView therefore only has to load each item's pic through
 * GlideUtils.
 */
package com.garrario.onegametrade.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.home.bean.HomeBean;
import com.garrario.onegametrade.utils.GlideUtils;

import java.util.List;

public class ImageAdapter extends com.youth.banner2.adapter.BannerAdapter<HomeBean.SliderListDTO, ImageAdapter.ViewHolder>  {

    public ImageAdapter(List<HomeBean.SliderListDTO> mDatras) {
        super(mDatras);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView=new ImageView(parent.getContext());

        // MATCH_PARENT on both axes makes each page fill the banner, and center crop fills it
        // without stretching the picture.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindView(ViewHolder holder, HomeBean.SliderListDTO data, int position, int size) {
        // Only the item's pic decides what is shown; position and size are not used.
        GlideUtils.loadCirleImg(data.getPic(),holder.img, R.drawable.yhjy_ic_place_holder,15);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public ViewHolder(@NonNull View view) {
            super(view);
            // The cast holds because onCreateHolder always passes an ImageView as the item view.
            this.img = (ImageView) view;
        }
    }
}
