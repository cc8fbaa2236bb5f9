/*
 * Center-crops an image for Glide and then blurs it; every instance counts as equal and uses one
 * constant cache key, so Glide treats them all as one transformation.
 */
package com.eldetix.greatblessdriver.helper;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class BlurTransformation extends CenterCrop {
    private static final String ID = "com.eldetix.greatblessdriver.helper.BlurTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    /**
     * The crop sizes the bitmap to outWidth by outHeight first. The blur then gets radius 25 and
     * half those sizes, so 400 by 300 becomes 200 by 150.
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return ImageBlurUtils.blurBitmap(bitmap, 25f, (int) (outWidth * 0.5), (int) (outHeight * 0.5));
    }

    /**
     * Adds this transformation's id to the digest, so the blurred result's cache key includes this
     * transformation.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    /**
     * All instances are equal, which matches the constant hash code and cache key, so cached
     * results can be reused across new instances.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
