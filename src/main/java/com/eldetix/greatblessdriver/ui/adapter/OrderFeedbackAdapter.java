/*
 * Shows a list of feedback image sources, each with an optional clear icon, and reports taps
 * through FeedbackItemCallback. In mode 1 the first list element is a camera entry that asks for a
 * new image. In any other mode every element is an image. Positions passed to the callback are the
 * row's layout position at the moment of the tap.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldetix.greatblessdriver.R;
import com.eldetix.logisticsbase.AppImageLoader;

import java.util.List;

public class OrderFeedbackAdapter extends BaseQuickAdapter<String, OrderFeedbackAdapter.OrderFeedbackViewHolder> {

    private Context context;
    private FeedbackItemCallback callback;
    /**
     * When false, every clear icon is hidden. The constructor always overwrites both defaults.
     */
    private boolean clearable = true;
    private int mode = 0;

    public OrderFeedbackAdapter(int layoutResId, List<String> data, Context context, boolean clearable, int mode) {
        super(layoutResId, data);
        this.context = context;
        this.clearable = clearable;
        this.mode = mode;
    }

    public void setIFeedbackItemCallback(FeedbackItemCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void convert(OrderFeedbackViewHolder helper, String item) {
        // Read at bind time for display and again at click time for the callbacks. In mode 1, images
        // therefore start at position 1, which matches their index in the list including the camera slot.
        int position = helper.getLayoutPosition();
        if (mode == 1) {
            // 模式1下第一项为拍照入口
            if (position == 0) {
                // The list element at position 0 is never loaded in mode 1. The list must still
                // hold an element there, because the images start at index 1.
                helper.mIvImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_feedback_camera));
                helper.mIvClear.setVisibility(View.INVISIBLE);
            } else {
                AppImageLoader.with(context).load(item).into(helper.mIvImg);
                helper.mIvClear.setVisibility(View.VISIBLE);
            }
            // Outside the camera slot, the clear icon follows clearable. On the camera slot it
            // stays hidden whatever clearable is.
            if (position != 0) {
                if (!clearable) {
                    helper.mIvClear.setVisibility(View.INVISIBLE);
                } else {
                    helper.mIvClear.setVisibility(View.VISIBLE);
                }
            }
        } else {
            AppImageLoader.with(context).load(item).into(helper.mIvImg);
            helper.mIvClear.setVisibility(View.VISIBLE);
            if (!clearable) {
                helper.mIvClear.setVisibility(View.INVISIBLE);
            } else {
                helper.mIvClear.setVisibility(View.VISIBLE);
            }
        }
        // Handlers exist only if the callback was set before the row was bound. Binding the row
        // again replaces them.
        if (null != callback) {
            helper.mIvImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = helper.getLayoutPosition();
                    if (mode == 1) {
                        if (position == 0) {
                            callback.addCallback();
                        } else {
                            // With data [camera, a, b] in mode 1, tapping b calls lookCallback(2).
                            callback.lookCallback(position);
                        }
                    } else {
                        callback.lookCallback(position);
                    }
                }
            });
            helper.mIvClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = helper.getLayoutPosition();
                    if (mode == 1) {
                        // Taps on the camera slot's clear icon are ignored; the icon is hidden
                        // there anyway.
                        if (position != 0) {
                            callback.removeCallback(position);
                        }
                    } else {
                        callback.removeCallback(position);
                    }
                }
            });
        }
    }

    protected class OrderFeedbackViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_itemFeedbackImg_img)
        ImageView mIvImg;
        @BindView(R.id.iv_itemFeedbackImg_clear)
        ImageView mIvClear;

        public OrderFeedbackViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Positions received are indexes into this adapter's list, so in mode 1 they count the camera
     * slot. addCallback is only called in mode 1.
     */
    public interface FeedbackItemCallback {
        void addCallback();
        void removeCallback(int position);
        void lookCallback(int position);
    }


}
