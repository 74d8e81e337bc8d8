/*
 * Shows a list of Image entries full screen in a ViewPager. openActivity packs the list, start
 * position and two flags into the intent, and initView reads them back. Each page's ImageView is
 * built on demand, and the indicator text follows the selected page. A page loads high_path when
 * it is set and path otherwise.
 */
package com.garrario.onegametrade.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.base.BaseActivity;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.utils.GlideUtils;

import java.util.ArrayList;

/**
 * Full-screen pictures to swipe through, opened at the chosen one. With showIndicator the place
 * ("2/5") is shown; with clickClose a tap on a picture closes the preview (back always does).
 */
public class PreviewActivity extends BaseActivity<BasePresenter> {
    /**
     * Intent keys shared by openActivity and initView. If one is changed on one side only, that
     * extra is lost and initView falls back to its default.
     */
    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_SHOW_INDICATOR = "showIndicator";
    private static final String EXTRA_CLICK_CLOSE = "clickClose";

    /**
     * Starts empty so the adapter and indicator still work if the intent carries no list; initView
     * replaces it with the list from the intent.
     */
    private ArrayList<Image> images = new ArrayList<>();
    private ViewPager viewPager;
    private TextView tvIndicator;

    public static void openActivity(Activity activity, ArrayList<Image> images, boolean showIndicator,
                                    int position, boolean clickClose) {
        // A missing or empty list opens nothing, so a preview started here always has at least one
        // page.
        if (activity == null || images == null || images.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra(EXTRA_IMAGES, images);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_SHOW_INDICATOR, showIndicator);
        intent.putExtra(EXTRA_CLICK_CLOSE, clickClose);
        activity.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.yhjy_activity_preview;
    }

    @Override
    public BasePresenter getPersenter() {
        return new BasePresenter(this);
    }

    @Override
    public boolean isShowLoad() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initView(Bundle savedInstanceState) {
        ArrayList<Image> list = (ArrayList<Image>) getIntent().getSerializableExtra(EXTRA_IMAGES);
        if (list != null) {
            images = list;
        }
        viewPager = findViewById(R.id.view_pager);
        tvIndicator = findViewById(R.id.tv_indicator);
        // Both flags default to false when absent, so the indicator stays hidden and taps do
        // nothing unless openActivity asked otherwise.
        tvIndicator.setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_INDICATOR, false) ? View.VISIBLE : View.GONE);
        final boolean clickClose = getIntent().getBooleanExtra(EXTRA_CLICK_CLOSE, false);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page is its own ImageView returned by instantiateItem, so a view matches
                // its key object by identity alone.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The content description carries the place text, e.g. "2/5" for position 1 of
                // five pictures.
                imageView.setContentDescription(indicator(position));
                Image image = images.get(position);
                // TextUtils.isEmpty treats null and "" alike, so either one falls back to path.
                GlideUtils.loadImg(TextUtils.isEmpty(image.getHigh_path()) ? image.getPath() : image.getHigh_path(), imageView);
                if (clickClose) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndicator.setText(indicator(position));
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // Clamps the start page into range: with five pictures, a requested 7 becomes 4 and -2
        // becomes 0. The max comes last, so an empty list gives 0 rather than -1.
        position = Math.max(0, Math.min(position, images.size() - 1));
        viewPager.setCurrentItem(position, false);
        // Set directly so the indicator shows the starting place without waiting for a page change
        // to be reported.
        tvIndicator.setText(indicator(position));
    }

    /**
     * One-based place over the count: position 0 of 3 gives "1/3".
     */
    private String indicator(int position) {
        return (position + 1) + "/" + images.size();
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
    }
}
