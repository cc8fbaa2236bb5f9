/*
 * An input filter that rejects any inserted text containing a character outside U+4E00–U+9FA5
 * other than the middle dot ·, and accepts all other text unchanged.
 */
package com.eldetix.greatblessdriver.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class ChineseNameInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This checks the whole source rather than just start..end. One non-matching character
        // makes the entire insertion return "", so pasting "张a" inserts nothing, while an empty
        // source passes.
        if (checkNameChese(source.toString())) {
            return "";
        }
        return null;
    }

    // 检查姓名是否含有非中文字符
    public boolean checkNameChese(String name) {
        char[] ch = name.toCharArray();
        boolean isAllChinese = false;
        for (int i = 0; i < name.length(); i++) {
            if (!isChinese(ch[i])) {
                isAllChinese = true;
                break;
            }
        }
        return isAllChinese;
    }

    public boolean isChinese(char c) {
        String regex = "[\\u4e00-\\u9fa5]|·";
        String str = c + "";

        if (Pattern.compile(regex).matcher(str).matches()) {
            return true;
        } else {
            return false;
        }
    }
}
