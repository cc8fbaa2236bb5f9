/*
 * Vertical LinearLayout that builds its own EditText and counter label in code; a TextWatcher
 * refreshes the label after each edit, so the count follows the current text length.
 */
package com.eldetix.logisticsbase.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * @Description: 带字数统计的多行输入框
 * 上面是输入框，右下角显示 "已输入字数/最多字数"，最多 200 字。
 */

public class FJEditTextCount extends LinearLayout {

    private static final int MAX_COUNT = 200;

    private EditText editText;
    private TextView countText;

    public FJEditTextCount(Context context) {
        // Passes null attrs so both constructors run the same setup.
        this(context, null);
    }

    public FJEditTextCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        // A null background drops the EditText's default underline.
        editText.setBackground(null);
        editText.setMinLines(4);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // LengthFilter caps text at MAX_COUNT chars, so typed or pasted text beyond 200 is cut and
        // the counter never shows more than 200/200; setFilters replaces any filters set before.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        countText = new TextView(context);
        countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        countText.setTextColor(Color.parseColor("#999999"));
        LayoutParams countParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        countParams.gravity = Gravity.END;
        addView(countText, countParams);
        // Shows 0/200 from the start, since the watcher is added afterwards and only fires on
        // changes.
        updateCount(0);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length counts UTF-16 chars, so an emoji built from a surrogate pair counts as 2.
                updateCount(s.length());
            }
        });
    }

    private void updateCount(int length) {
        countText.setText(length + "/" + MAX_COUNT);
    }

    /**
     * 输入的内容
     */
    public Editable getText() {
        // Returns the live Editable; edits made through it also update the counter via the
        // watcher, and toString gives a plain copy.
        return editText.getText();
    }
}
