/*
 * Makes keywords inside a TextView's text tappable. The constructor at once sets the full text,
 * attaches one ClickableSpan per keyword found, and passes taps to the listener with that
 * keyword's index in keyWords. The view also gets link movement and a transparent highlight, so
 * taps register without a visible press color.
 */
package com.eldetix.logisticsbase.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClickableTextHelper {


    public ClickableTextHelper(TextView mTextView, String fullText, String[] keyWords, int[] colors, SpanClickListener listener) {
        applySpans(mTextView, fullText, keyWords, colors, listener);
    }

    /**
     * 循环匹配内容，设置spans
     */
    private void applySpans(TextView mTextView, String fullText, String[] keyWords, int[] colors, final SpanClickListener listener) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(fullText);
        for (int i = 0; i < keyWords.length; i++) {
            // Each keyword is compiled as a regular expression and only its first match gets a
            // span. Characters like "." or "(" therefore act as regex syntax, and later repeats of
            // the keyword stay plain.
            Matcher matcher = findMatch(fullText, keyWords[i]);
            if (matcher == null) continue;
            final int position = i;
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.clickSpanListener(position);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    if (colors.length > 0) {
                        // Indices past the end reuse the last color: with two colors, keyword 3 is
                        // drawn in colors[1]. An empty array keeps the default link color.
                        ds.setColor(position >= colors.length ? colors[colors.length - 1] : colors[position]);
                    }
                    ds.setUnderlineText(false);    //设置是否有下划线
                }
            }, matcher.start(), matcher.end(), 0);

        }
        // Without LinkMovementMethod the spans still draw, but onClick is never called.
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mTextView.setText(ssb, TextView.BufferType.SPANNABLE);
        mTextView.setHighlightColor(Color.parseColor("#00000000"));
    }

    private Matcher findMatch(String fullText, String keyWord) {
        SpannableString spannableString = new SpannableString(fullText);
        Pattern p = Pattern.compile(keyWord);
        Matcher m = p.matcher(spannableString);
        return m.find() ? m : null;
    }

    public interface SpanClickListener {
        void clickSpanListener(int clickIndex);
    }
}
