package com.valsavan.base.util;

/**
 * Same as {@link com.valsavan.base.utils.LogUtils}; kept for the callers of the util package.
 */
public class LogUtil extends com.valsavan.base.utils.LogUtil {
}
