package com.garrario.onegametrade.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The resend countdown of a "get code" button: while it runs the button shows the seconds left
 * ("59s后重新获取") and cannot be tapped; at the end (or on cancel) it shows its own text again
 * and can be tapped.
 */
public class TimeButton {

    private final TextView button;
    private final CountDownTimer timer;
    private CharSequence originalText;
    private boolean running;

    /**
     * total and interval in milliseconds, e.g. 60 * 1000 and 1000 for 60 one-second steps.
     */
    public TimeButton(TextView button, long total, long interval) {
        this.button = button;
        this.timer = new CountDownTimer(total, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (TimeButton.this.button != null) {
                    TimeButton.this.button.setText(((millisUntilFinished + 999) / 1000) + "s后重新获取");
                }
            }

            @Override
            public void onFinish() {
                restore();
            }
        };
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        if (button != null) {
            originalText = button.getText();
            button.setEnabled(false);
        }
        timer.start();
    }

    public void cancel() {
        timer.cancel();
        restore();
    }

    private void restore() {
        if (!running) {
            return;
        }
        running = false;
        if (button != null) {
            button.setText(originalText);
            button.setEnabled(true);
        }
    }
}
