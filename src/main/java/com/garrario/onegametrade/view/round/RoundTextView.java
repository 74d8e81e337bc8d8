/*
 * Keeps one GradientDrawable, transparent until coloured, as the view's background. Each setter
 * changes that drawable and sets it as the background again, so a background from XML stays only
 * until the first setter call.
 */
package com.garrario.onegametrade.view.round;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view on a filled background with rounded corners (tags, history chips).
 */
public class RoundTextView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();
    /**
     * Only mirrors the last value passed to setCornerRadius, for the getter; 0 means square
     * corners.
     */
    private int cornerRadius = 0;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setColor(Color.TRANSPARENT);
        // Installed only when no background came from attributes or style, so a layout's own
        // background isn't replaced at construction.
        if (getBackground() == null) {
            setBackground(background);
        }
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    /**
     * Corner radius in pixels.
     */
    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        background.setCornerRadius(radius);
        setBackground(background);
    }

    /**
     * Fill colour of the rounded background.
     */
    public void setBackgroungColor(int color) {
        background.setColor(color);
        setBackground(background);
    }
}
