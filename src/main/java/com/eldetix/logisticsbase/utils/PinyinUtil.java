package com.eldetix.logisticsbase.utils;

/**
 * 汉字拼音首字母，同 {@link PinyinUtils}。
 */
public class PinyinUtil extends PinyinUtils {
}
