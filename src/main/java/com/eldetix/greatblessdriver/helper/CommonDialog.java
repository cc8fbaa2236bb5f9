/*
 * A nested fluent Builder records the dialog's settings: title text, colour and size, a message or
 * a custom view, button texts and click callbacks. create() then inflates the dialog_normal layout
 * and applies those settings to its views. Title and negative-text views are hidden when unset,
 * while the positive view keeps the text it was inflated with. Callbacks get the dialog and the
 * standard positive or negative button constant, and they never dismiss it on their own, so the
 * caller decides when to close.
 */
package com.eldetix.greatblessdriver.helper;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldetix.greatblessdriver.R;

import support.core.content.res.ColorCompat;

public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Nothing is applied until create() reads these fields. A titleColor or titleSize of -1 means
     * "not set", so the layout's own styling stays.
     */
    public static class Builder {
        private Context context;
        private String title;
        private int titleColor = -1 ;
        private int titleSize = -1 ;
        private String negativeText;
        private String positiveText;
        private String message;
        private View contentView;
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call inflates a new layout into a new dialog, so one builder can produce several
         * independent dialogs with the same settings.
         */
        public CommonDialog create() {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CommonDialog dialog = new CommonDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_normal, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (title != null) {
                ((TextView) layout.findViewById(R.id.tvTitle)).setText(title);
            } else {
                layout.findViewById(R.id.tvTitle).setVisibility(View.GONE);
            }
            // titleColor is treated as a colour resource id and resolved through ColorCompat, not
            // used as a raw ARGB value.
            if (titleColor != -1) {
                ((TextView) layout.findViewById(R.id.tvTitle)).setTextColor(ColorCompat.getColor(context, titleColor));
            }
            // An int passed here is widened to float and read in scaled pixels (sp), which is
            // TextView's default unit.
            if (titleSize != -1) {
                ((TextView) layout.findViewById(R.id.tvTitle)).setTextSize(titleSize);
            }

            if (positiveText != null) {
                ((TextView) layout.findViewById(R.id.tvPositive)).setText(positiveText);
                // With positive text but no listener, the view gets no click handler, so tapping
                // it neither reports back nor dismisses.
                if (positiveListener != null) {
                    layout.findViewById(R.id.tvPositive).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            }

            // The negative text view is shown only when text was given, and it is hidden
            // otherwise. Its listener is attached only in that case.
            if (negativeText != null) {
                layout.findViewById(R.id.tvNegative).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.tvNegative)).setText(negativeText);
                if (negativeListener != null) {
                    layout.findViewById(R.id.tvNegative).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            }
            else {
                layout.findViewById(R.id.tvNegative).setVisibility(View.GONE);
            }

            // The ivNegative view is wired whether or not negativeText was set. It sends
            // BUTTON_NEGATIVE to the negative listener when one exists and otherwise dismisses, so
            // the dialog can be closed even without callbacks.
            layout.findViewById(R.id.ivNegative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                    else {
                        dialog.dismiss();
                    }
                }
            });

            // A message takes priority: when both a message and contentView are set, the custom
            // view is ignored. Otherwise contentView replaces every child of llContent, including
            // the message view.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.tvMessage)).setText(message);
            } else if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.llContent)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.llContent))
                        .addView(contentView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * The view is attached in create(), so it must have no parent by then, because addView
         * throws for a view that already has one.
         */
        public CommonDialog.Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public CommonDialog.Builder setLineShow(boolean isShow) {
            return this;
        }

        public CommonDialog.Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The resource overloads cast getText's CharSequence to String, so the resource must be
         * plain text; a styled string is not a String and the cast throws.
         */
        public CommonDialog.Builder setMessage(int message) {
            this.message = ((String) this.context.getText(message));
            return this;
        }

        public CommonDialog.Builder setTitle(int title) {
            this.title = ((String) this.context.getText(title));
            return this;
        }

        public CommonDialog.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Takes a colour resource id, not a colour value. Passing -1 behaves as if the colour was
         * never set.
         */
        public CommonDialog.Builder setTitleColor(int color) {
            titleColor = color ;
            return this;
        }

        public CommonDialog.Builder setTitleSize(int size) {
            titleSize = size ;
            return this;
        }

        public CommonDialog.Builder setPositive(int positiveText,
                                                OnClickListener positiveCallBackListener) {
            this.positiveText = ((String) this.context.getText(positiveText));
            this.positiveListener = positiveCallBackListener;
            return this;
        }

        public CommonDialog.Builder setPositive(String positiveText,
                                                OnClickListener positiveCallBackListener) {
            this.positiveText = positiveText;
            this.positiveListener = positiveCallBackListener;
            return this;
        }

        /**
         * This one listener serves both tvNegative and ivNegative. Once it is set, ivNegative no
         * longer dismisses by itself, so the callback has to.
         */
        public CommonDialog.Builder setNegative(OnClickListener negativeCallBackListener) {
            this.negativeListener = negativeCallBackListener;
            return this;
        }

        public CommonDialog.Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }
    }

}
