package com.valsavan.base.util;

/**
 * Same as {@link com.valsavan.base.utils.FileUtils}; kept for the callers of the util package.
 */
public class FileUtils extends com.valsavan.base.utils.FileUtils {
}
