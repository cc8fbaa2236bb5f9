package com.valsavan.base.utils;

/**
 * Same as {@link LogUtils}; kept for the callers that use this name.
 */
public class LogUtil extends LogUtils {
}
