/*
 * Banner page indicator that draws one rounded bar per page, with the current page's bar 15dp wide
 * and all others 10dp wide. onMeasure sizes the view to exactly one wide bar, count-1 narrow bars
 * and count-1 gaps. onDraw then lays the bars out left to right using the same widths, so they
 * fill that measured width. Both methods read the page count, current position and spacing from
 * the inherited config.
 */
package com.garrario.onegametrade.home.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.garrario.onegametrade.utils.DpUtils;
import com.youth.banner2.indicator.BaseIndicator;

public class MyIndicator extends BaseIndicator {
 /**
  * Reused for every bar so that drawing allocates no new rectangle per frame.
  */
 RectF rectF = new RectF();

    public MyIndicator(Context context) {
        this(context, null);
    }

    public MyIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //实现测量
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 传入Banner绑定Indicator的页面数量
        int count = config.getIndicatorSize();
        // 如果小于等于1, 表示不需要显示Indicator
        if (count <= 1) {
            // Keeps whatever size super.onMeasure chose, and onDraw likewise draws nothing.
            return;
        }
        //间距
        float padding = config.getIndicatorSpace();
        // Worked example with 4 pages, a 2x density and a 6px space: width = 3·20 + 3·6 + 30 =
        // 108px. The height is fixed at 3dp, which is 6px.
        float width = (DpUtils.dip2px(getContext(),10) * (count - 1));
        width = width + padding * (count - 1);
        width = width + DpUtils.dip2px(getContext(),15);
        setMeasuredDimension((int) width, DpUtils.dip2px(getContext(),3));
    }

    // 实现绘制
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 传入Banner绑定Indicator的页面数量
        int count = config.getIndicatorSize();
        // 如果小于等于1, 表示不需要显示Indicator
        if (count <= 1) {
            return;
        }

        float left = 0.0f;
        // 依次绘制每个指示块
        for (int i = 0; i < count; i++) {
            if (config.getCurrentPosition() == i) {
                mPaint.setColor(Color.parseColor("#FF341D"));
            } else {
                mPaint.setColor(Color.parseColor("#FFFFFF"));
            }

            // 依次计算每个指示块和指示器视图左边的距离为x坐标
            float x = left;
            //选中的会宽一些
            int size = DpUtils.dip2px(getContext(),config.getCurrentPosition() == i ? 15 : 10);
            // 更新left
            left += size + config.getIndicatorSpace();
            // The bar's vertical extent comes from config.getHeight(), not from the 3dp measured
            // height.
            rectF.set(x, 0.0f, size + x, config.getHeight());
            canvas.drawRoundRect(rectF, config.getRadius(), config.getRadius(), mPaint);
        }

    }

}
