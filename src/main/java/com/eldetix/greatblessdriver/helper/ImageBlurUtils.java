package com.eldetix.greatblessdriver.helper;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.valsavan.base.app.App;

/**
 * Blurs a bitmap with RenderScript. Scaling the image down first makes the blur cheaper and
 * visually stronger.
 */
public class ImageBlurUtils {

    /**
     * @param bitmap     原图
     * @param radius     模糊半径 0.0-25.0之间
     * @param blurWidth  缩放后的宽度
     * @param blurHeight 缩放后的高度
     * @return 模糊后的图片
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blurBitmap(Bitmap bitmap, float radius, int blurWidth, int blurHeight) {
        // 将缩小后的图片做为预渲染的图片
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, blurWidth, blurHeight, false);
        // 创建一张渲染后的输出图片
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
        // 创建RenderScript内核对象
        RenderScript rs = RenderScript.create(App.instance);
        // 创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // 由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation类来创建和分配内存空间
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        // The output allocation has the same size as the scaled input, so the copy back fits
        // exactly.
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        // 设置渲染的模糊程度, 25f是最大模糊度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // ScriptIntrinsicBlur accepts only radii above 0 and up to 25, so values outside that
            // range fail here.
            blurScript.setRadius(radius);
        }
        // 设置blurScript对象的输入内存
        blurScript.setInput(tmpIn);
        // 将输出数据保存到输出内存中
        blurScript.forEach(tmpOut);
        // 将输出内存的数据拷贝到输出图片中
        tmpOut.copyTo(outputBitmap);
        // The RenderScript context and allocations are destroyed here; the caller gets only
        // the output bitmap.
        tmpIn.destroy();
        tmpOut.destroy();
        blurScript.destroy();
        rs.destroy();
        return outputBitmap;
    }
}
