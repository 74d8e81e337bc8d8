/*
 * Every public method builds a bitmap request on the application context, optionally adds a
 * placeholder through withPlaceholder, and loads it into the view. URL loads share request, and
 * the rounded URL variants also share rounded, with its null-view check. Resource-id loads build
 * their request directly. RoundTransform first fits or crops the bitmap to the target size, then
 * draws it through a clamped shader into a rounded rectangle on a pooled bitmap.
 */
package com.garrario.onegametrade.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Image loading over Glide 3. A placeholder of 0 means none; the placeholder is also shown when
 * the image cannot be loaded. "Cirle"/"Round" images have rounded corners: the radius is in
 * pixels, except for loadRoundImage1 and loadRoundImageCenterCrop, which take it in dp.
 * "Fill"/"CenterCrop" variants crop the image to fill the view; the others fit it in whole.
 */
public class GlideUtils {

    // ---------------------------------------------------------------- plain

    public static void loadImg(String url, ImageView imageView, int placeholder) {
        if (imageView == null) {
            return;
        }
        request(imageView.getContext(), url, placeholder).into(imageView);
    }

    public static void loadImg(String url, ImageView imageView) {
        loadImg(url, imageView, 0);
    }

    public static void loadImg(int resId, ImageView imageView, int placeholder) {
        if (imageView == null) {
            return;
        }
        BitmapRequestBuilder<Integer, Bitmap> builder = Glide.with(appContext(imageView.getContext()))
                .load(Integer.valueOf(resId)).asBitmap();
        // The id is boxed so the call resolves to Glide's Integer overload, which treats the value
        // as a resource id.
        withPlaceholder(builder, placeholder).into(imageView);
    }

    // ---------------------------------------------------------------- rounded corners

    public static void loadCirleImg(String url, ImageView imageView, int placeholder, int radius) {
        rounded(imageView, url, placeholder, radius, false);
    }

    public static void loadCirleImg(String url, ImageView imageView, int radius) {
        rounded(imageView, url, 0, radius, false);
    }

    public static void loadCirleImg(int resId, ImageView imageView, int radius) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        // This resource variant sets no placeholder, so nothing is shown while loading or after a
        // failure.
        Glide.with(appContext(context)).load(Integer.valueOf(resId)).asBitmap()
                .transform(new RoundTransform(context, radius, false))
                .into(imageView);
    }

    public static void loadCirleImgFill(String url, ImageView imageView, int placeholder, int radius) {
        rounded(imageView, url, placeholder, radius, true);
    }

    public static void loadRoundImage(Context context, String url, ImageView imageView, int placeholder, int radius) {
        // radius goes through unchanged as pixels; for example, 8 rounds by 8 px whatever the
        // screen density.
        rounded(imageView, url, placeholder, radius, false);
    }

    public static void loadRoundImage1(Context context, String url, ImageView imageView, int placeholder, int radiusDp) {
        // The null check is needed here too, because the dp conversion reads the view's context
        // before rounded could check it.
        if (imageView == null) {
            return;
        }
        // radiusDp is converted with the view's density. For example, 8 dp at density 3 gives
        // (int)(24 + 0.5) = 24 px.
        rounded(imageView, url, placeholder, DpUtils.dip2px(imageView.getContext(), radiusDp), false);
    }

    public static void loadRoundImageCenterCrop(Context context, String url, ImageView imageView, int placeholder, int radiusDp) {
        if (imageView == null) {
            return;
        }
        rounded(imageView, url, placeholder, DpUtils.dip2px(imageView.getContext(), radiusDp), true);
    }

    // ----------------------------------------------------------------

    private static void rounded(ImageView imageView, String url, int placeholder, int radius, boolean crop) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        request(context, url, placeholder)
                .transform(new RoundTransform(context, radius, crop))
                .into(imageView);
    }

    private static BitmapRequestBuilder<String, Bitmap> request(Context context, String url, int placeholder) {
        BitmapRequestBuilder<String, Bitmap> builder = Glide.with(appContext(context)).load(url).asBitmap();
        return withPlaceholder(builder, placeholder);
    }

    private static <M> BitmapRequestBuilder<M, Bitmap> withPlaceholder(BitmapRequestBuilder<M, Bitmap> builder, int placeholder) {
        if (placeholder != 0) {
            // One drawable serves for both loading and failure. With 0, neither is set.
            builder = builder.placeholder(placeholder).error(placeholder);
        }
        return builder;
    }

    /**
     * Loads are tied to the application, so a load finishing after its screen closed is dropped
     * quietly rather than refused.
     */
    private static Context appContext(Context context) {
        Context app = context.getApplicationContext();
        // Falls back to the given context when it has no application context attached.
        return app != null ? app : context;
    }

    /**
     * Fits (or crops) the bitmap to the target size, then rounds its corners.
     */
    private static class RoundTransform extends BitmapTransformation {
        private final int radius;
        private final boolean crop;

        RoundTransform(Context context, int radius, boolean crop) {
            super(context);
            // Negative radii are clamped to 0, which draws square corners.
            this.radius = Math.max(0, radius);
            this.crop = crop;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap source = crop
                    ? TransformationUtils.centerCrop(pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888), toTransform, outWidth, outHeight)
                    : TransformationUtils.fitCenter(toTransform, pool, outWidth, outHeight);
            if (source == null) {
                return null;
            }
            int width = source.getWidth();
            int height = source.getHeight();
            // The pool returns null when it holds no bitmap of this size and config, hence the
            // fresh bitmap below.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // The shader paints the source pixel for pixel, and the anti-aliased rounded rectangle
            // masks out the four corners.
            canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
            // An intermediate bitmap goes back to the pool or, if the pool refuses it, is
            // recycled. toTransform belongs to Glide and is left alone.
            if (source != toTransform && !pool.put(source)) {
                source.recycle();
            }
            return result;
        }

        @Override
        public String getId() {
            // The id becomes part of Glide's cache key, so it includes radius and crop; for
            // example, "GlideUtils.RoundTransform(12,true)". Requests with the same pair can share
            // cached results, while different pairs cannot.
            return "GlideUtils.RoundTransform(" + radius + "," + crop + ")";
        }
    }
}
