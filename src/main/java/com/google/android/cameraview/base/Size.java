/*
 * Immutable pair: both final fields are set once by the constructor, which accepts any int, zero
 * or negative included.
 */
package com.google.android.cameraview.base;

/**
 * 相机预览 / 图片的尺寸（宽、高，单位 px）
 */
public class Size {

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
