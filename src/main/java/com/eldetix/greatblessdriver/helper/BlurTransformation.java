package com.eldetix.greatblessdriver.helper;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.e_2;
import com.bumptech.glide.load.resource.bitmap.i;

import java.security.MessageDigest;

/**
 * Crops through the parent transformation, then blurs at half the output size, e.g. 400x300
 * becomes a 200x150 blur.
 */
public class BlurTransformation extends i {
    @Override
    protected Bitmap a(@NonNull e_2 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.a(pool, toTransform, outWidth, outHeight);
        // Radius 25f is the value passed to ImageBlurUtils.blurBitmap.
        return ImageBlurUtils.blurBitmap(bitmap, 25f, (int) (outWidth * 0.5), (int) (outHeight * 0.5));
    }

    /**
     * Adds nothing to the digest, so the blurred result's cache key does not include this
     * transformation.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
