/*
 * Card-number EditText that regroups characters into blocks of four separated by single spaces as
 * the user edits, then places the cursor after each regrouping. The watcher is attached in the
 * constructors. It rewrites the whole text only when an edit ends before the end of the text, or
 * when typing at the end reaches a length that is a multiple of five. getMaxLength supplies the
 * length-filter limit used to clamp the cursor, and getTextWithoutSpace returns the number without
 * separators.
 */
package com.eldetix.logisticsbase.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Field;

/**
 * @Description: 卡号输入框扩展, 输入过程中每4位数自动显示一个空格, 获取文本内容时无空格
 */

public class CardInputEditText extends AppCompatEditText {

    /**
     * Delegates to the two-argument constructor, which attaches the watcher; a constructor calling
     * super directly must add it itself.
     */
    public CardInputEditText(Context context) {
        this(context, null);
    }

    public CardInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(textWatcher);
    }

    public CardInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(textWatcher);
    }
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean lengthChange = false, bPlus = false;
            StringBuilder str = null;
            if (s == null) {
                return;
            }
            // An insert, paste or delete that ends before the end of the text shifts every later
            // group, so everything is regrouped.
            if (start + count < s.length()) {
                lengthChange = true;
            } else if (start + count == s.length() && s.length() > 0 && s.length() % 5 == 0) {
                bPlus = true;
            }
            if (lengthChange || bPlus) {
                // Spaces are stripped and re-inserted every four characters, so stray or
                // user-typed spaces never accumulate.
                str = new StringBuilder(s.toString().replace(" ", ""));
                StringBuilder s2 = new StringBuilder();
                for (int i = 0; i < str.length(); i += 4) {
                    if (i > 0) {
                        s2.append(" ");
                    }
                    if (i + 4 <= str.length())
                        s2.append(str.substring(i, i + 4));
                    else
                        s2.append(str.substring(i, str.length()));
                }
                str = s2;
                // setText fires onTextChanged again, so the watcher is removed to stop it from
                // recursing on its own change, and is re-added once the cursor is set.
                removeTextChangedListener(textWatcher);
                setText(str);
                if (lengthChange && count <= 1) {
                    if (lengthChange) {
                        // Deleting '2' from "1234 5678" gives start 1, before 1, count 0, and
                        // regroups to "1345 678". Since (0+1)%5 is not 0, the cursor goes to 1,
                        // right after '1'.
                        if (count == 0) // 清除操作
                        {
                            if ((start - before + 1) % 5 == 0) {
                                setSelection(start - before <= 0 ? 0 : (start - before));
                            } else {
                                setSelection(start - before + 1 > str.length() ? str.length() : (start - before + 1));
                            }
                        } else if ((start - before + count) % 5 == 0) {
                            setSelection((start - before + count) + 1 >= str.length() ? str.length() : ((start - before + count) + 1));
                        } else {
                            setSelection(start - before + count);
                        }
                    }
                } else {
                    // Appends at the end and multi-character mid-text edits put the cursor at the
                    // end, clamped to the length limit when one is set.
                    if (getMaxLength() > 0 && str.length() > getMaxLength()) {
                        setSelection(getMaxLength());
                    } else {
                        setSelection(str.length());
                    }
                }
                addTextChangedListener(textWatcher);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 获取最大长度
     */
    public int getMaxLength() {
        // Stays 0 when there is no LengthFilter or reflection fails, and the caller treats 0 as no
        // limit.
        int maxLength = 0;
        try {
            InputFilter[] filters = getFilters();
            for (InputFilter inputFilter : filters) {
                Class<?> c = inputFilter.getClass();
                // Reads the framework LengthFilter's private mMax by reflection. If several length
                // filters are set, the last one wins.
                if (c.getName().equals("android.text.InputFilter$LengthFilter")) {
                    Field[] declaredFields = c.getDeclaredFields();
                    for (Field field : declaredFields) {
                        if (field.getName().equals("mMax")) {
                            field.setAccessible(true);
                            maxLength = (int) field.get(inputFilter);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxLength;
    }

    public String getTextWithoutSpace() {
        // Removes every space, including any the user typed, leaving only the raw number.
        return super.getText().toString().replace(" ", "");
    }


}
