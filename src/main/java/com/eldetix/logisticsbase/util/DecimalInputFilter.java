/*
 * Input filter that accepts an edit only if the whole resulting text is a valid amount.
 */
package com.eldetix.logisticsbase.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * @Description: 金额输入过滤器
 * 只允许数字和一个小数点，小数点前至少一位、后最多两位；如 "12.34" 可以输入，".5"、"12.345"、"1.2.3" 不能。
 */

public class DecimalInputFilter implements InputFilter {

    /**
     * The outer optional group lets "" match, so clearing the field is allowed; "12." also matches
     * because zero to two decimals are permitted.
     */
    private static final Pattern AMOUNT = Pattern.compile("^(\\d+(\\.\\d{0,2})?)?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 拼出输入后的完整文本，合法则接受本次输入(null)，否则丢弃("")
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Deletions are checked too: removing "1" from "1.5" leaves ".5", which fails, so the
        // deletion is refused; typing 5 into "1.23" gives "1.235" and is dropped.
        return AMOUNT.matcher(result).matches() ? null : "";
    }
}
