package com.valsavan.base.util;

/**
 * Same as {@link com.valsavan.base.utils.ToastUtils}; kept for the callers of the util package.
 */
public class ToastUtils extends com.valsavan.base.utils.ToastUtils {
}
