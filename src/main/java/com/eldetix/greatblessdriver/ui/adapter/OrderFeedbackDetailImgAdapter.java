/*
 * Binds a list of feedback photo beans to rows that each show one image, loaded with rounded
 * corners from the bean's URL and a placeholder until it arrives. The host may register a
 * callback. When one is set at bind time, tapping a row's image reports that row's layout position
 * to it. Each holder gets its image view through ButterKnife when it is created.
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
import com.eldetix.greatblessdriver.helper.ImageLoader;
import com.eldetix.logisticsbase.bean.FeedbackExceptionImgBean;
import com.valsavan.base.utils.LogUtil;

import java.util.List;

/**
 * @Descpition 反馈详情照片适配器
 */
public class OrderFeedbackDetailImgAdapter extends BaseQuickAdapter<FeedbackExceptionImgBean, OrderFeedbackDetailImgAdapter.OrderFeedbackViewHolder> {
    private Context context;

    /**
     * Read only inside convert, so it must be set before rows are bound for their images to become
     * clickable.
     */
    private FeedbackItemCallback callback;

    public void setIFeedbackItemCallback(FeedbackItemCallback callback) {
        this.callback = callback;
    }

    public OrderFeedbackDetailImgAdapter(int layoutResId, List<FeedbackExceptionImgBean> data
            , Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(OrderFeedbackViewHolder helper, FeedbackExceptionImgBean item) {
        // Captured at bind time; the click listener reports this value rather than the holder's
        // position at the moment of the tap.
        int position = helper.getLayoutPosition();

        LogUtil.i("temp", "getUrl:" + item.getUrl());

        ImageLoader.loadCorner(item.getUrl(), helper.mIvImg, R.mipmap.load_pic_bg);

        if (callback != null) {
            helper.mIvImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.lookCallback(position);
                }
            });
        }
    }

    protected
    class OrderFeedbackViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_itemFeedbackDetail_img)
        ImageView mIvImg;

        public OrderFeedbackViewHolder(View view) {
            super(view);
            // Fills mIvImg from the row view. It throws if the layout lacks the image id.
            ButterKnife.bind(this, view);
        }
    }

    public interface FeedbackItemCallback {
        void lookCallback(int position);
    }
}
