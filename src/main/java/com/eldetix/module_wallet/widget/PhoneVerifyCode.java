/*
 * Lays out six square boxes in a centred row and covers them exactly with a transparent EditText
 * created by DigitInput. Each change to that input redraws the boxes through showCode, which
 * outlines the next empty box. It then tells the listener whether the code is full or not. Box
 * size can be changed after construction, and clearView empties the input, which flows through the
 * same callback.
 */
package com.eldetix.module_wallet.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 手机验证码 / 支付密码输入框：一排方格，每格一位数字，间距 8dp。
 * 实际输入由覆盖在方格上的透明 EditText 接收，输入满位数时回调 vCodeComplete。
 */
public class PhoneVerifyCode extends RelativeLayout {

    private static final int CODE_LENGTH = 6;//验证码位数
    private static final int BOX_SPACE_DP = 8;//方格间距
    private static final int BOX_SIZE_DP = 40;//方格默认宽高
    /**
     * These are the stroke colours for ordinary boxes and for the box waiting for the next digit.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#DDDDDD");
    private static final int COLOR_FOCUS = Color.parseColor("#FF7D00");

    private TextView[] codeViews;
    private EditText editText;
    private VCodeListener.VCodeCompleteListener listener;

    public PhoneVerifyCode(Context context) {
        this(context, null);
    }

    public PhoneVerifyCode(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneVerifyCode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LinearLayout codeBody = new LinearLayout(context);
        codeBody.setOrientation(LinearLayout.HORIZONTAL);
        codeBody.setGravity(Gravity.CENTER);
        codeViews = new TextView[CODE_LENGTH];
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView textView = new TextView(context);
            // At the defaults the row is 6 × 40 dp plus 5 gaps of 8 dp, which is 280 dp wide. At
            // density 1.5 each box is 60 px.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp2px(BOX_SIZE_DP), dp2px(BOX_SIZE_DP));
            if (i > 0) {
                // Only boxes after the first get a margin, so gaps sit between boxes and not at
                // the row's edges.
                lp.leftMargin = dp2px(BOX_SPACE_DP);
            }
            textView.setLayoutParams(lp);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            codeViews[i] = textView;
            codeBody.addView(textView);
        }
        // A generated id lets the input's RelativeLayout rules refer to the row.
        codeBody.setId(generateViewId());
        addView(codeBody, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //透明输入框盖在方格上，接收输入
        editText = DigitInput.create(context, InputType.TYPE_CLASS_NUMBER, CODE_LENGTH, new DigitInput.OnDigitsChanged() {
            @Override
            public void onChanged(String code) {
                // The boxes are redrawn before the listener runs, so the new digit is already on
                // screen when the callback fires.
                showCode(code);
                if (listener != null) {
                    // Every change calls exactly one of the two methods. A full six-digit code
                    // goes to vCodeComplete, and any shorter text, including empty text, goes to
                    // vCodeIncomplete.
                    if (code.length() == CODE_LENGTH) {
                        listener.vCodeComplete(code);
                    } else {
                        listener.vCodeIncomplete(code);
                    }
                }
            }
        });
        LayoutParams editParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editParams.addRule(ALIGN_LEFT, codeBody.getId());
        editParams.addRule(ALIGN_TOP, codeBody.getId());
        editParams.addRule(ALIGN_RIGHT, codeBody.getId());
        // Aligning all four edges makes the input match the row's bounds, so it follows the row
        // when box sizes change.
        editParams.addRule(ALIGN_BOTTOM, codeBody.getId());
        addView(editText, editParams);
        // Draws the empty state: no digits, with the first box outlined.
        showCode("");
    }

    //把输入的数字显示到方格上，下一个待输入的方格高亮
    private void showCode(String code) {
        for (int i = 0; i < codeViews.length; i++) {
            codeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            // The highlighted box is the one at index code.length(). With "12" it is the third
            // box; with all six digits no index matches, so no box is highlighted.
            codeViews[i].setBackground(boxBackground(i == code.length()));
        }
    }

    /**
     * Builds a white box with 4 dp rounded corners and a 1 dp outline. A new drawable is made on
     * every call.
     */
    private GradientDrawable boxBackground(boolean focus) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(dp2px(4));
        drawable.setStroke(dp2px(1), focus ? COLOR_FOCUS : COLOR_NORMAL);
        return drawable;
    }

    /**
     * 验证码位数
     */
    public int getCodeLength() {
        // This is always 6, because the array is sized from CODE_LENGTH.
        return codeViews.length;
    }

    /**
     * 设置每个方格的宽度，单位 dp
     */
    public void setTvWidth(int width) {
        for (TextView textView : codeViews) {
            ViewGroup.LayoutParams lp = textView.getLayoutParams();
            lp.width = dp2px(width);
            // Setting the params back makes the box request a new layout, and the input follows
            // through its alignment rules.
            textView.setLayoutParams(lp);
        }
    }

    /**
     * 设置每个方格的高度，单位 dp
     */
    public void setTvHeight(int height) {
        for (TextView textView : codeViews) {
            ViewGroup.LayoutParams lp = textView.getLayoutParams();
            lp.height = dp2px(height);
            textView.setLayoutParams(lp);
        }
    }

    /**
     * 输入框获取焦点并弹出软键盘
     */
    public void setEditTextFocus() {
        DigitInput.focus(editText);
    }

    /**
     * 清空已输入的内容
     */
    public void clearView() {
        // This goes through the text watcher, so the boxes reset and a set listener receives
        // vCodeIncomplete with an empty string.
        editText.setText("");
    }

    public void setOnVCodeCompleteListener(VCodeListener.VCodeCompleteListener listener) {
        this.listener = listener;
    }

    private int dp2px(float dp) {
        // Truncates toward zero. For example, 4 dp at density 1.5 is 6 px, and 1 dp at density
        // 0.75 is 0.75, which casts to 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
