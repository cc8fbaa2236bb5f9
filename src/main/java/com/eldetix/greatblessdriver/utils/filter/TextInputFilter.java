/*
 * Input filter that drops any inserted span containing whitespace, a surrogate half or an
 * other-symbol character.
 */
package com.eldetix.greatblessdriver.utils.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 普通文本输入：不接受空白、换行和表情符号。
 */
public class TextInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Each character is checked separately, so a surrogate half catches emoji beyond the basic
        // plane, OTHER_SYMBOL catches symbols inside it, and one space in "a b" discards the whole
        // paste.
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // Emoji are outside the basic plane (surrogate pairs) or are symbol characters.
            if (Character.isWhitespace(c) || Character.isSurrogate(c)
                    || Character.getType(c) == Character.OTHER_SYMBOL) {
                return "";
            }
        }
        return null;
    }
}
