/*
 * Binds one home-page section made of a two-colour heading, a large cover picture and a short
 * vertical list of game rows drawn by MainGameNormalItemHolder. onBindViewHolder builds the
 * heading from the section's DateBean, then gives the nested RecyclerView a new layout manager and
 * adapter. It then either resets the picture, list and more view when there is no container, or
 * loads the cover with Glide and fills the list. The Glide target is kept on the ViewHolder so
 * that the next bind of a recycled row can cancel it first. Tapping the picture or the more view
 * opens the container's collection page through _mFragment.
 */
package com.quavizo.app.core.view.main.homepage.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quavizo.app.base.BaseRecyclerAdapter;
import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.BaseItemHolder;
import com.quavizo.app.core.data.model.game.new0809.MainHomePageDataVo;
import com.quavizo.app.core.tool.ScreenUtil;
import com.quavizo.app.core.view.main.homepage.holderbean.MainGameContainerHolderBean;
import com.quavizo.app.core.view.main.new0809.NewMainPageGameCollectionFragment;
import com.quavizo.app.glide.GlideRoundTransformNew;
import com.zszyysc.game.R;

/**
 * @Description 游戏大图
 */
public class MainGameContainerHolder extends BaseItemHolder<MainGameContainerHolderBean, MainGameContainerHolder.ViewHolder> {

    public MainGameContainerHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, MainGameContainerHolderBean data) {
        MainHomePageDataVo.DateBean dateBean = data.getData();

        // The heading is hidden only when title and sub_title are both empty. If either one has
        // text, the heading is shown with just that part.
        if (TextUtils.isEmpty(dateBean.getTitle()) && TextUtils.isEmpty(dateBean.getSub_title())) {
            holder.mTitleTextView.setVisibility(View.GONE);
        } else {
            holder.mTitleTextView.setVisibility(View.VISIBLE);
            // Title and subtitle are joined with no separator. For example, title "Hot" and
            // subtitle " picks" give "Hot picks", the title span covers 0 to 3 and the subtitle
            // span covers 3 to 9.
            String all = "";
            if (!TextUtils.isEmpty(dateBean.getTitle())) {
                all = all + dateBean.getTitle();
            }
            if (!TextUtils.isEmpty(dateBean.getSub_title())) {
                all = all + dateBean.getSub_title();
            }
            SpannableString spannableString = new SpannableString(all);
            if (!TextUtils.isEmpty(dateBean.getTitle())) {
                // If Color.parseColor rejects title_color, the exception is swallowed and the
                // title keeps the view's default text colour instead of failing the whole bind.
                try {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(dateBean.getTitle_color())),
                            0, dateBean.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception ignored) {
                }
            }
            if (!TextUtils.isEmpty(dateBean.getSub_title())) {
                try {
                    // The subtitle span is measured back from the end of the joined text, so its
                    // start is correct whether or not a title comes before it.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(dateBean.getSub_title_color())),
                            all.length() - dateBean.getSub_title().length(), all.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception ignored) {
                }
            }
            holder.mTitleTextView.setText(spannableString);
        }

        // A new adapter is built on every bind. Both tag ids carry the same outer fragment, and
        // MainGameNormalItemHolder.initViewHolder reads these tag ids back into its fragment
        // fields.
        holder.gameRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseRecyclerAdapter mAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(MainHomePageDataVo.ImageDataBean.class, new MainGameNormalItemHolder(mContext))
                .build()
                .setTag(R.id.tag_fragment, _mFragment)
                .setTag(R.id.tag_sub_fragment, _mFragment);
        holder.gameRecyclerView.setAdapter(mAdapter);

        MainHomePageDataVo.ContainerDataBean containerDataBean = dateBean.getContainer();
        // Cancelling the previous bind's target stops a late bitmap from an earlier section from
        // landing on this recycled image view. Nulling the field keeps the clear from running
        // twice.
        if (holder.mBigImageTarget != null) {
            Glide.clear(holder.mBigImageTarget);
            holder.mBigImageTarget = null;
        }
        // With no container, only the heading and an empty adapter are bound. The image shows
        // the placeholder, its listeners are removed, and the list and more view are hidden.
        if (containerDataBean == null) {
            holder.mBigImage.setImageResource(R.mipmap.img_placeholder_v_2);
            holder.mBigImage.setOnClickListener(null);
            holder.mTvMore.setOnClickListener(null);
            holder.gameRecyclerView.setVisibility(View.GONE);
            holder.mTvMore.setVisibility(View.GONE);
        }
        if (containerDataBean != null) {
            // The returned target is stored so the next bind can clear it. The bitmap is rounded
            // with radius 5 before it reaches onResourceReady.
            holder.mBigImageTarget = Glide.with(mContext).load(containerDataBean.getPic()).asBitmap()
                    .placeholder(R.mipmap.img_placeholder_v_2)
                    .transform(new GlideRoundTransformNew(mContext, 5))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // The bitmap is applied only when layout params exist, because the
                            // size below is written into them.
                            if (null != resource && null != holder.mBigImage.getLayoutParams()) {

                                holder.mBigImage.setImageBitmap(resource);
                                ViewGroup.LayoutParams params = holder.mBigImage.getLayoutParams();

                                // The width is the screen width minus 60dp, and the height keeps
                                // the bitmap's aspect ratio using integer division. For example,
                                // on a 1080px-wide screen at density 3, w = 1080 - 180 = 900, and
                                // a 600x300 bitmap gives h = 900*300/600 = 450.
                                int w = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 60);
                                int h = (w * resource.getHeight()) / resource.getWidth();
                                params.width = w;
                                params.height = h;
                                holder.mBigImage.setLayoutParams(params);
                            }
                        }
                    });

            // The lambda captures this bind's containerDataBean, so each rebind replaces the
            // listener with one for the new container id.
            holder.mBigImage.setOnClickListener(view -> {
                if (_mFragment != null) {
                    _mFragment.startFragment(NewMainPageGameCollectionFragment.newInstance(true, containerDataBean.getId()));
                }
            });

            // The cast needs big_image's parent in item_main_game_container to be a
            // ConstraintLayout. Any other parent throws ClassCastException here.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)holder.mBigImage.getLayoutParams();
            if (containerDataBean.getList() != null && containerDataBean.getList().size() > 0) {
                holder.gameRecyclerView.setVisibility(View.VISIBLE);
                // At most three rows are shown. For example, a container with 5 games shows its
                // first 3 and makes the more view visible, while a container with exactly 3 hides
                // the more view.
                if (containerDataBean.getList().size() > 3) {
                    mAdapter.setDatas(containerDataBean.getList().subList(0, 3));
                    holder.mTvMore.setVisibility(View.VISIBLE);
                } else {
                    mAdapter.setDatas(containerDataBean.getList());
                    holder.mTvMore.setVisibility(View.GONE);
                }
                // With a list, both background images are hidden and the picture sits 5dp from the
                // top.
                holder.mIvImageBg.setVisibility(View.GONE);
                holder.mIvImageBg1.setVisibility(View.GONE);
                layoutParams.setMargins(0, ScreenUtil.dp2px(mContext, 5), 0, 0);
            } else {
                // With a null or empty list, the background images are shown, the list and more
                // view are hidden, and the top margin grows to 10dp.
                holder.mIvImageBg.setVisibility(View.VISIBLE);
                holder.mIvImageBg1.setVisibility(View.VISIBLE);
                holder.gameRecyclerView.setVisibility(View.GONE);
                holder.mTvMore.setVisibility(View.GONE);
                layoutParams.setMargins(0, ScreenUtil.dp2px(mContext, 10), 0, 0);
            }
            holder.mBigImage.setLayoutParams(layoutParams);

            // The more view opens the same collection page as the picture.
            holder.mTvMore.setOnClickListener(view -> {
                if (_mFragment != null) {
                    _mFragment.startFragment(NewMainPageGameCollectionFragment.newInstance(true, containerDataBean.getId()));
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_main_game_container;
    }

    /**
     * Inner, not static, class, because it is created per item view by createViewHolder. It holds
     * the looked-up views plus the picture's current Glide target.
     */
    public class ViewHolder extends AbsHolder {
        private TextView mTitleTextView;
        private RecyclerView gameRecyclerView;
        private ImageView mIvImageBg;
        private ImageView mIvImageBg1;
        private ImageView mBigImage;
        private TextView mTvMore;
        /**
         * Stays null until a container's picture is requested. It is cleared and reset at the
         * start of each bind.
         */
        private SimpleTarget<Bitmap> mBigImageTarget;

        public ViewHolder(View itemView) {
            super(itemView);
            // tv_title and tv_more come from com.quavizo.app.core.R, while the other ids come from
            // the app's own R class.
            mTitleTextView = (TextView) findViewById(com.quavizo.app.core.R.id.tv_title);
            gameRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            mIvImageBg = (ImageView) findViewById(R.id.iv_image_bg);
            mIvImageBg1 = (ImageView) findViewById(R.id.iv_image_bg1);
            mBigImage = (ImageView) findViewById(R.id.big_image);
            mTvMore = (TextView) findViewById(com.quavizo.app.core.R.id.tv_more);
        }
    }
}
