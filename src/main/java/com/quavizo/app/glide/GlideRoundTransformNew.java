/*
 * Center-crops an image to the requested size and then draws it inside a rounded-corner rectangle
 * as a Glide transformation. transform takes a pooled bitmap for centerCrop and passes the cropped
 * result to roundCrop, which paints it through a BitmapShader onto a second ARGB_8888 bitmap. The
 * corner radius is fixed in pixels at construction, and getId includes it so cached results with
 * different radii stay apart.
 */
package com.quavizo.app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class GlideRoundTransformNew extends BitmapTransformation {

    /**
     * Per instance, so each transform keeps the radius its constructor set.
     */
    private float radius = 0f;

    public GlideRoundTransformNew(Context context) {
        this(context, 4);
    }

    public GlideRoundTransformNew(Context context, int dp) {
        super(context);
        // Converts dp to pixels with the system display density; for example 4 dp at density 3.0
        // gives a 12 px radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // getConfig can return null, so ARGB_8888 is used when the source has no known config.
        Bitmap bitmap = pool.get(outWidth, outHeight, toTransform.getConfig() != null ?
                toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        bitmap = TransformationUtils.centerCrop(bitmap, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // ARGB_8888 keeps an alpha channel so the corners outside the rounded rectangle stay
        // transparent; a new bitmap is created when the pool has none to give.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The rectangle is exactly the source size, so the CLAMP edge extension never shows.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // A 12 px radius yields the class name followed by "12"; because of rounding, radii of
        // 12.2 and 12.4 share one id.
        return getClass().getName() + Math.round(radius);
    }
}
