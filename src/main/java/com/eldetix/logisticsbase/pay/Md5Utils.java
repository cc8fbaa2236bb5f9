/*
 * MD5 digest of a string as a hex string.
 */
package com.eldetix.logisticsbase.pay;

import com.blankj.utilcode.util.EncryptUtils;

import java.nio.charset.StandardCharsets;

/**
 * @Description: MD5 工具
 */

public class Md5Utils {

    /**
     * 字符串(UTF-8)的 MD5，32 位小写十六进制
     */
    public static String Md5(String text) {
        // Encodes to UTF-8 before hashing so Chinese text gives the same digest everywhere, then
        // forces lowercase hex; null text throws.
        return EncryptUtils.encryptMD5ToString(text.getBytes(StandardCharsets.UTF_8)).toLowerCase();
    }
}
