/*
 * Subclass of ClickableTextHelper that only adds a constructor taking its own listener type.
 */
package com.eldetix.logisticsbase.utils;

import android.widget.TextView;

import com.eldetix.logisticsbase.util.ClickableTextHelper;

/**
 * 文本中关键字可点击，同 {@link ClickableTextHelper}。
 */
public class SpanTextHelper extends ClickableTextHelper {

    public SpanTextHelper(TextView textView, String fullText, String[] keyWords, int[] colors, OnSpanClickListener listener) {
        super(textView, fullText, keyWords, colors, listener);
    }

    /**
     * Extends SpanClickListener, so any OnSpanClickListener can be passed where the parent expects
     * one.
     */
    public interface OnSpanClickListener extends SpanClickListener {
    }
}
