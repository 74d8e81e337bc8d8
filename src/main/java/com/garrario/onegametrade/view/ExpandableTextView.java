/*
 * Measures the text with StaticLayout at textWidth(), using the view's own paint and spacing, to
 * decide whether it needs folding. setOriginalText sets expandable and shows either the whole text
 * or foldedText. foldedText shortens the text one character at a time until the text plus "...展开"
 * fits. Each tap reaches toggle, which swaps between folded and expanded text and, when
 * hasAnimation is set, animates the view's height between the two measured sizes. setMaxLines and
 * a width (initWidth, or a laid-out width) must be set before setOriginalText; otherwise the text
 * is shown whole and never folds.
 */
package com.garrario.onegametrade.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that is shown folded to a number of lines, ending in "...展开"; a tap unfolds it whole,
 * ending in "收起", and a second tap folds it again. A text that fits in those lines is shown as
 * it is and does not react to taps.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";
    private static final String OPEN_SUFFIX = " 展开";
    private static final String CLOSE_SUFFIX = " 收起";

    // No initialisers: the TextView constructor may call setMaxLines before they would run.
    private int foldedLines;
    /**
     * 0 means fall back to the laid-out width minus padding.
     */
    private int layoutWidth;
    private boolean hasAnimation;
    private boolean closeInNewLine;
    private int openSuffixColor;
    private int closeSuffixColor;
    /**
     * The constructor fills in the default colour for both suffixes only while this is false.
     */
    private boolean suffixColorsSet;

    /**
     * Never null, since setOriginalText maps null to "".
     */
    private CharSequence originalText = "";
    private boolean expandable;
    private boolean expanded;
    /**
     * Kept so that a tap during a running animation cancels it before starting the next one.
     */
    private ValueAnimator animator;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!suffixColorsSet) {
            openSuffixColor = Color.parseColor("#377AFF");
            closeSuffixColor = openSuffixColor;
        }
        // Every tap goes to toggle, which ignores it unless expandable. setOriginalText also makes
        // the view clickable only in that case.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    /**
     * The width the text is laid out in, in pixels (the view's width less its padding).
     */
    public void initWidth(int width) {
        layoutWidth = width;
    }

    /**
     * Number of lines shown while folded.
     */
    @Override
    public void setMaxLines(int maxLines) {
        // super is not called, so TextView never limits the lines itself; folding is done by
        // cutting the text. The default of 0 disables folding.
        foldedLines = maxLines;
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    /**
     * Whether "收起" starts a line of its own under the unfolded text.
     */
    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
        suffixColorsSet = true;
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
        suffixColorsSet = true;
    }

    /**
     * Shows text, folded if it needs more lines than setMaxLines allows.
     */
    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        expanded = false;
        int width = textWidth();
        // For example, foldedLines 3 and a text that wraps to 5 lines makes it expandable. A zero
        // or negative width, as before the first layout without initWidth, shows the text whole.
        expandable = foldedLines > 0 && width > 0
                && layout(originalText, width).getLineCount() > foldedLines;
        setClickable(expandable);
        setText(expandable ? foldedText(width) : originalText);
    }

    private void toggle() {
        if (!expandable) {
            return;
        }
        // Read before setText so the animation starts from the size currently on screen.
        final int startHeight = getHeight();
        expanded = !expanded;
        setText(expanded ? expandedText() : foldedText(textWidth()));
        // Without animation enabled, a prior layout or a View parent, the text simply changes at
        // once.
        if (!hasAnimation || startHeight <= 0 || !(getParent() instanceof View)) {
            return;
        }
        int parentWidth = ((View) getParent()).getWidth();
        // Measures at an exact width with unbounded height to get the new text's natural height.
        // The parent's width stands in when this view has no width yet.
        measure(MeasureSpec.makeMeasureSpec(getWidth() > 0 ? getWidth() : parentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int endHeight = getMeasuredHeight();
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams lp = getLayoutParams();
                // Pins the height on each frame, so the text is clipped or padded during the
                // animation.
                lp.height = (Integer) animation.getAnimatedValue();
                setLayoutParams(lp);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup.LayoutParams lp = getLayoutParams();
                // Restores WRAP_CONTENT so later text changes resize the view normally.
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(lp);
            }
        });
        animator.start();
    }

    /**
     * The longest start of the text that, with "...展开", fits in the folded lines.
     */
    private CharSequence foldedText(int width) {
        Layout full = layout(originalText, width);
        // Starts at the end of the last folded line of the full layout and steps back one
        // character per pass. For example, with 2 folded lines ending at character 40, if 40
        // characters plus "...展开" wrap to 3 lines, it tries 39, then 38, until two lines suffice.
        // Each pass builds a new StaticLayout.
        int end = full.getLineEnd(foldedLines - 1);
        while (end > 0) {
            CharSequence candidate = withSuffix(trimEnd(originalText.subSequence(0, end)), ELLIPSIS + OPEN_SUFFIX, OPEN_SUFFIX, openSuffixColor);
            if (layout(candidate, width).getLineCount() <= foldedLines) {
                return candidate;
            }
            end--;
        }
        // Reached only when even one character plus the suffix overflows the lines; the suffix is
        // then shown alone.
        return withSuffix("", ELLIPSIS + OPEN_SUFFIX, OPEN_SUFFIX, openSuffixColor);
    }

    private CharSequence expandedText() {
        // With closeInNewLine, a newline precedes " 收起". The newline stays outside the coloured
        // span, because only CLOSE_SUFFIX's length is coloured.
        String suffix = (closeInNewLine ? "\n" : "") + CLOSE_SUFFIX;
        return withSuffix(originalText, suffix, CLOSE_SUFFIX, closeSuffixColor);
    }

    private static CharSequence withSuffix(CharSequence text, String suffix, String coloured, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(suffix);
        int end = builder.length();
        // Colours only the last coloured.length() characters, so for "... 展开" the dots keep the
        // text colour and only " 展开" is tinted.
        builder.setSpan(new ForegroundColorSpan(color), end - coloured.length(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private static CharSequence trimEnd(CharSequence text) {
        int end = text.length();
        // Trailing spaces and line breaks are dropped so the ellipsis follows visible text instead
        // of wrapping onto another line.
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }

    private int textWidth() {
        if (layoutWidth > 0) {
            return layoutWidth;
        }
        // This can be zero or negative before layout, which setOriginalText treats as "do not
        // fold".
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @SuppressWarnings("deprecation")
    private Layout layout(CharSequence text, int width) {
        // Uses the view's own paint, spacing and font padding so line counts match what the view
        // draws.
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
