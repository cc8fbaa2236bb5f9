/*
 * Bitmap-to-PNG-bytes helper for WeChat sharing.
 */
package com.eldetix.greatblessdriver.wxapi;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 微信分享用的工具
 */
public class WxUtil {

    /**
     * 把图片压成 PNG 字节（分享的缩略图）；needRecycle 为 true 时压完回收图片。
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality value 100.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // The pixels are already encoded into output, so recycling only means the caller must
            // not touch bmp afterward.
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, and result was taken before it.
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
