package com.garrario.onegametrade.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

public class CommonUtils {

    /**
     * Groups the digits by thousands: 1234567 gives "1,234,567".
     */
    public static String formatNumber(int number) {
        return String.format(Locale.US, "%,d", number);
    }

    /**
     * The bitmap as JPEG of at most maxKb kilobytes (a share thumbnail): the quality is lowered
     * step by step, then the picture is halved until it fits.
     */
    public static byte[] compressBitmapByteUnderSize(Bitmap bitmap, int maxKb) {
        if (bitmap == null) {
            return new byte[0];
        }
        long limit = maxKb * 1024L;
        Bitmap current = bitmap;
        while (true) {
            for (int quality = 100; quality >= 10; quality -= 10) {
                byte[] bytes = jpeg(current, quality);
                if (bytes.length <= limit) {
                    return bytes;
                }
            }
            int w = current.getWidth() / 2;
            int h = current.getHeight() / 2;
            if (w < 1 || h < 1) {
                return jpeg(current, 10);
            }
            current = Bitmap.createScaledBitmap(current, w, h, true);
        }
    }

    /**
     * A small blank thumbnail (transparent PNG), for when no picture could be made.
     */
    public static byte[] transFromData() {
        Bitmap blank = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.TRANSPARENT);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        blank.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static byte[] jpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
