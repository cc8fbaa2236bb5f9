/*
 * Draws a row of password cells inside one bordered background and takes input through a
 * transparent EditText laid over them. initStyle builds everything: it clears earlier children,
 * creates the cells with separator lines between them, and then adds the hidden input. That
 * input's callback redraws one dot per typed digit and reports completion. Calling initStyle again
 * discards the old cells and input, so typed digits and focus are lost.
 */
package com.eldetix.module_wallet.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 支付密码输入框：一个带边框的长条，按位数用竖线分成若干格，每输入一位显示一个圆点。
 * 输入满位数时回调 OnTextFinishListener。调用 initStyle 之后才可用。
 */
public class PayPwdEditText extends RelativeLayout {

    private TextView[] pwdViews;
    private EditText editText;
    private int pwdLength;
    private OnTextFinishListener onTextFinishListener;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化样式
     *
     * @param bgResId        整体背景（边框）
     * @param pwdLength      密码位数
     * @param splitLineWidth 分隔线宽度，单位 dp
     * @param splitLineColor 分隔线颜色资源
     * @param pwdColor       圆点颜色资源
     * @param pwdSize        圆点大小，单位 sp
     */
    public void initStyle(int bgResId, int pwdLength, float splitLineWidth, int splitLineColor, int pwdColor, int pwdSize) {
        this.pwdLength = pwdLength;
        // Removes the views from an earlier initStyle call so that cells and inputs do not pile
        // up.
        removeAllViews();
        setBackgroundResource(bgResId);

        Context context = getContext();
        LinearLayout pwdBody = new LinearLayout(context);
        pwdBody.setOrientation(LinearLayout.HORIZONTAL);
        pwdViews = new TextView[pwdLength];
        // Converts dp to pixels with a floor of 1. For example, 0.5 dp at density 1.5 gives 0.75,
        // which truncates to 0 and is raised to 1 so the separator stays visible.
        int lineWidth = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, splitLineWidth, getResources().getDisplayMetrics()));
        for (int i = 0; i < pwdLength; i++) {
            // Lines go only between cells, so 6 cells get 5 separators.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(ContextCompat.getColor(context, splitLineColor));
                pwdBody.addView(line, new LinearLayout.LayoutParams(lineWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(context, pwdColor));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, pwdSize);
            pwdViews[i] = textView;
            // Width 0 with weight 1 makes the cells share equally the width left after the
            // separators.
            pwdBody.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        addView(pwdBody, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //透明输入框盖在上面，接收输入
        editText = DigitInput.create(context, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, pwdLength,
                new DigitInput.OnDigitsChanged() {
                    @Override
                    public void onChanged(String pwd) {
                        for (int i = 0; i < pwdViews.length; i++) {
                            // With "123" and six cells, the first three show a dot and the rest
                            // are cleared, which also covers deletion.
                            pwdViews[i].setText(i < pwd.length() ? "●" : "");
                        }
                        // Reads the field explicitly. The input's length filter keeps the text
                        // from growing past this length, so completion fires each time the text
                        // reaches exactly that length.
                        if (pwd.length() == PayPwdEditText.this.pwdLength && onTextFinishListener != null) {
                            onTextFinishListener.onFinish(pwd);
                        }
                    }
                });
        // It is added after the cells so that it lies on top and receives the touches that bring
        // up the keyboard.
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 获取焦点并弹出软键盘
     */
    public void setFocus() {
        DigitInput.focus(editText);
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    /**
     * 密码输入完成
     */
    public interface OnTextFinishListener {
        void onFinish(String str);
    }
}
