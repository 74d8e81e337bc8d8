/*
 * Turns one touch sequence into either a drag or a tap. ACTION_DOWN records the finger's screen
 * position and the view's own position, and each ACTION_MOVE offsets the view by how far the
 * finger has moved since then. ACTION_UP clicks only if no drag began. moveTo clamps every new
 * position to the parent's bounds, and the touch fields are state that the down event sets for the
 * rest of the sequence.
 */
package com.garrario.onegametrade.view.imageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating icon the user can drag anywhere inside its parent; it stays where it is let go. A
 * touch that does not move further than the touch slop is a tap (the click listener runs).
 */
public class DraggingImageView extends AppCompatImageView {

    /**
     * Device-scaled distance in pixels that a finger may move and still count as a tap.
     */
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragging;

    public DraggingImageView(Context context) {
        this(context, null);
    }

    public DraggingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because event.getX() is relative to this view,
                // and the view itself moves while it is dragged.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                setPressed(true);
                // Keeps a scrolling parent from taking over the gesture once the finger starts to
                // move.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // For example, with a slop of 8 px, dx 6 and dy 8 give a distance of 10, so the
                // drag starts and the pressed look is cleared.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging) {
                    moveTo(downX + dx, downY + dy);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                setPressed(false);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (!dragging) {
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                getParent().requestDisallowInterceptTouchEvent(false);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Moves the icon to x, y in the parent, kept inside the parent's bounds.
     */
    private void moveTo(float x, float y) {
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // With a parent 1080 wide and a view 120 wide, x is held in 0..960, so 1000 becomes
            // 960; a view wider than its parent is pinned at 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
