package com.eldetix.greatblessdriver.filter;

import android.text.InputFilter;
import android.text.Spanned;

public class SpaceInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (" ".equals(source.toString())) {
            return "";
        }
        return null;
    }
}
