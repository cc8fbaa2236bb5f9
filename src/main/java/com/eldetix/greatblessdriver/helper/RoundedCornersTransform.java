/*
 * Glide bitmap transformation that centre-crops the source to the target's aspect ratio and draws
 * it with rounded corners, optionally leaving chosen corners square. The constructor takes Glide's
 * bitmap pool and a radius in output pixels. setExceptCorner picks the square corners, and
 * transform reads the radius and the flags on every call. The radius and flags also feed the disk
 * cache key, so results with different settings are cached apart.
 */
package com.eldetix.greatblessdriver.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class RoundedCornersTransform implements Transformation<Bitmap> {

    /**
     * In output pixels; each transform call scales it to the crop in a local copy.
     */
    private float radius;
    /**
     * Glide's shared pool, taken once in the constructor; it supplies the output bitmap and is
     * handed over with the returned resource.
     */
    private BitmapPool bitmapPool;

    /**
     * All four flags start false, so every corner is rounded until setExceptCorner is called.
     */
    private boolean exceptTopLeft;//排除左上角
    private boolean exceptTopRight;//排除右上角
    private boolean exceptBottomLeft;//排除左下角
    private boolean exceptBottomRight;//排除右下角


    public RoundedCornersTransform(Context context, float radius) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    /**
     * 排除四个角的圆角
     *
     * @param exceptTopLeft     排除左上角
     * @param exceptTopRight    排除右上角
     * @param exceptBottomLeft  排除左下角
     * @param exceptBottomRight 排除右下角
     */
    public void setExceptCorner(boolean exceptTopLeft, boolean exceptTopRight, boolean exceptBottomLeft, boolean exceptBottomRight) {
        // New flags apply to later transform calls and also change the disk cache key.
        this.exceptTopLeft = exceptTopLeft;
        this.exceptTopRight = exceptTopRight;
        this.exceptBottomLeft = exceptBottomLeft;
        this.exceptBottomRight = exceptBottomRight;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int finalWidth, finalHeight;
        //按照图片的宽高比例来计算
        if (outWidth > outHeight) {
            float scale = (float) outHeight / (float) outWidth;
            finalWidth = source.getWidth();
            finalHeight = (int) ((float) source.getWidth() * scale);
            if (finalHeight > source.getHeight()) {//如果 计算的高度大于原图的高度，则取 原图的高度作为标准
                finalHeight = source.getHeight();
                finalWidth = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            float scale = (float) outWidth / (float) outHeight;
            finalHeight = source.getHeight();
            finalWidth = (int) ((float) source.getHeight() * scale);
            if (finalWidth > source.getWidth()) {
                finalWidth = source.getWidth();
                finalHeight = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));
            }
        } else {
            // A square target takes the shorter side of the source for both sides.
            finalWidth = finalHeight = Math.min(source.getWidth(), source.getHeight());
        }
        // The radius is scaled from output pixels to crop pixels; the field itself stays as given.
        float radius = this.radius * finalHeight / outHeight;
        // Uses the pooled bitmap of the crop size when one is returned, else allocates a new one.
        Bitmap outBitmap = bitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        if (outBitmap == null) {
            outBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // Half of the leftover width and height centres the crop: for the 400x300 source cropped
        // to 400x200, dx is 0 and dy is 50, so the shader shifts up by 50 pixels.
        int dx = (source.getWidth() - finalWidth) / 2;
        int dy = (source.getHeight() - finalHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        // The source is painted only inside the rounded rectangle, leaving the corner cutouts
        // unpainted.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // Each excepted corner is painted again as a radius-sized square with the same shader,
        // filling its cutout with source pixels so that corner ends up square.
        if (exceptTopLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (exceptBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (exceptBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        // Wraps the result in Glide's BitmapResource together with the pool it came from.
        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(outBitmap, bitmapPool);
    }

    /**
     * The radius and the corner flags are in the key, so the disk cache tells apart different
     * settings of this transformation, and images loaded without it.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text joins the class name, the configured radius and the four flags, e.g. the
        // class name followed by 10.0falsetruefalsefalse, encoded with the Key CHARSET.
        messageDigest.update((getClass().getName() + radius + exceptTopLeft + exceptTopRight
                + exceptBottomLeft + exceptBottomRight).getBytes(CHARSET));
    }
}
