package com.valsavan.base.util;

/**
 * Same as {@link com.valsavan.base.utils.AppUtils}; kept for the callers of the util package.
 */
public class AppUtils extends com.valsavan.base.utils.AppUtils {
}
