/*
 * Looks up a color by resource id by passing the call straight to ContextCompat.getColor.
 */
package support.core.content.res;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * 按资源 id 取颜色，兼容各系统版本
 */
public class ColorCompat {

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
