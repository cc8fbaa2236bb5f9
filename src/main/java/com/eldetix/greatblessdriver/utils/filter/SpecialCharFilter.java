/*
 * Input filter that keeps only letters and digits.
 */
package com.eldetix.greatblessdriver.utils.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 不接受特殊字符：标点、符号、空白和表情，只留文字和数字。
 */
public class SpecialCharFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // One bad character drops the whole insertion, e.g. pasting "ab c" inserts nothing;
        // Chinese characters count as letters, while each half of an emoji's surrogate pair fails.
        for (int i = start; i < end; i++) {
            if (!Character.isLetterOrDigit(source.charAt(i))) {
                return "";
            }
        }
        return null;
    }
}
