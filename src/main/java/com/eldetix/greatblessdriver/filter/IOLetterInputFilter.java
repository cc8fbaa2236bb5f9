package com.eldetix.greatblessdriver.filter;

import android.text.InputFilter;
import android.text.Spanned;

public class IOLetterInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if ("i".equals(source.toString()) || "I".equals(source.toString()) || "o".equals(source.toString())
                || "O".equals(source.toString())) {
            return "";
        }
        return null;
    }
}
