/*
 * Strips plain spaces, but not tabs or other whitespace, from inserted text, so "a b" becomes
 * "ab". When there is no space, it returns null, which keeps the insertion as typed.
 */
package com.eldetix.greatblessdriver.filter;

import android.text.InputFilter;
import android.text.Spanned;

public class SpaceInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.subSequence(start, end).toString();
        String kept = text.replace(" ", "");
        return kept.length() == text.length() ? null : kept;
    }
}
