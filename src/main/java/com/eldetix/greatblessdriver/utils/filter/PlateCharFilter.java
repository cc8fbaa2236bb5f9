/*
 * Input filter that rejects a whole insertion when any of its characters falls outside the plate
 * set.
 */
package com.eldetix.greatblessdriver.utils.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 车牌号输入：只接受汉字、字母和数字，字母 I、O 不用在车牌里。
 */
public class PlateCharFilter implements InputFilter {
    /**
     * The trailing star lets an empty span match, so deletions, which insert nothing, always pass.
     */
    private static final Pattern PLATE_CHARS = Pattern.compile("[\\u4e00-\\u9fa5A-HJ-NP-Za-hj-np-z0-9]*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the inserted span is checked; returning "" drops all of it, e.g. pasting "AI1"
        // inserts nothing, while null keeps the input.
        if (!PLATE_CHARS.matcher(source.subSequence(start, end)).matches()) {
            return "";
        }
        return null;
    }
}
