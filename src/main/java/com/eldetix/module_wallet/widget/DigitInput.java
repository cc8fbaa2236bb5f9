/*
 * Builds the hidden EditText shared by the two digit-box widgets, and focuses it with the soft
 * keyboard. create sets up an invisible, length-capped input that passes its full text to a
 * callback after every change. The owning widget draws its boxes from that text.
 */
package com.eldetix.module_wallet.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 数字格输入框（PayPwdEditText、PhoneVerifyCode）共用：盖在格子上的透明 EditText，接收输入，
 * 每次内容变化回调 OnDigitsChanged。
 */
final class DigitInput {

    interface OnDigitsChanged {
        void onChanged(String digits);
    }

    private DigitInput() {
    }

    static EditText create(Context context, int inputType, int length, final OnDigitsChanged listener) {
        EditText editText = new EditText(context);
        // Background, padding, text colour, cursor and long-press are all turned off, so only the
        // boxes drawn underneath can be seen.
        editText.setBackground(null);
        editText.setPadding(0, 0, 0, 0);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        editText.setInputType(inputType);
        // setFilters replaces the filter list. With length 6, a pasted eight-digit string is cut
        // to its first six digits.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // listener must not be null. It is called after every change, including deletion
                // and setText("").
                listener.onChanged(s.toString());
            }
        });
        return editText;
    }

    /**
     * 获取焦点并弹出软键盘
     */
    static void focus(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focusability is set first because requestFocus fails on a view that cannot take focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
