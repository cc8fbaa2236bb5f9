package com.eldetix.greatblessdriver.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 身份证号/手机号/验证码输入：只接受数字和 X（身份证末位）。
 */
public class IdCodeInputFilter implements InputFilter {
    /**
     * The star also matches empty input, so a deletion with an empty source always passes.
     */
    private static final Pattern ID_CODE = Pattern.compile("[0-9xX]*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Same rule as the other filters here: an insert holding any other character is dropped
        // as a whole; null keeps it as typed.
        if (!ID_CODE.matcher(source.subSequence(start, end)).matches()) {
            return "";
        }
        return null;
    }
}
