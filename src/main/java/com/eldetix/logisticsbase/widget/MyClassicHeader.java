/*
 * Builds a pull-to-refresh header entirely in code, with no XML layout, as a centred horizontal
 * row of progress spinner, arrow, spacer and title. The refresh layout drives it through three
 * callbacks. onStateChanged sets the text and arrow direction, onStartAnimator starts the spinner,
 * and onFinish stops it and shows a result. The remaining interface callbacks do nothing.
 */
package com.eldetix.logisticsbase.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.eldetix.logisticsbase.AppColor;
import com.eldetix.logisticsbase.AppDrawable;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.PaintDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.valsavan.base.util.AppUtils;

public class MyClassicHeader extends LinearLayout implements RefreshHeader{

    /**
     * Used by onFinish to load the success drawable.
     */
    private Context context;
    private TextView titleText;
    protected ImageView arrowImage;
    protected PaintDrawable arrowDrawable;
    private ImageView progressImage;
    private ProgressDrawable progressDrawable;

    public MyClassicHeader(Context context) {
        super(context);
        initView(context);
    }
    public MyClassicHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyClassicHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors. Children are added in display order: a 16dp progress
     * image, a 14dp arrow, a 10dp blank spacer, then the title. The minimum height keeps the
     * header at least 60dp tall.
     */
    private void initView(Context context){
        this.context=context;
        setGravity(Gravity.CENTER);
        titleText=new TextView(context);
        titleText.setTextColor(context.getResources().getColor(AppColor.darker_gray));
        progressDrawable = new RotatingBitmapDrawable();
        arrowDrawable = new ArrowDrawable();
        arrowDrawable.setColor(context.getResources().getColor(AppColor.darker_gray));
        arrowImage=new ImageView(context);
        arrowImage.setImageDrawable(arrowDrawable);

        progressImage=new ImageView(context);
        progressImage.setImageDrawable(progressDrawable);
        addView(progressImage, AppUtils.dp2px(16f),AppUtils.dp2px(16f));
        addView(arrowImage,AppUtils.dp2px(14f),AppUtils.dp2px(14f));
        addView(new View(context), AppUtils.dp2px(10f),AppUtils.dp2px(10f));
        addView(titleText,LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        setMinimumHeight(AppUtils.dp2px(60f));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.d;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel refreshKernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    /**
     * Starts the rotation that RotatingBitmapDrawable draws; onFinish stops it again.
     */
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        progressDrawable.start();
    }

    /**
     * Stops the spinner and leaves the success image in progressImage whatever the outcome. On
     * success the title shows the fixed success text and 500 is returned as the finish duration.
     * On failure it shows the failure text and returns 0.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressDrawable.stop();
        progressImage.setImageDrawable(context.getResources().getDrawable(AppDrawable.refresh_success));
        if (success){
            titleText.setText("刷新成功");
            return 500;
        }else {
            titleText.setText("刷新失败");
            return 0;
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    /**
     * Only None, PullDownToRefresh, Refreshing and ReleaseToRefresh change the views; any other
     * state leaves them as they are.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            // None shares the pull-down look, so after a refresh the arrow shows again at 0
            // degrees and the progress image is hidden.
            case None:
            case PullDownToRefresh:
                titleText.setText("下拉开始刷新");
                arrowImage.setVisibility(VISIBLE);
                progressImage.setVisibility(GONE);
                arrowImage.animate().rotation(0);
                break;
            // onFinish left the success image in progressImage, so the rotating drawable goes back
            // in before the image is shown.
            case Refreshing:
                {
                    Drawable drawable = progressImage.getBackground();
                    if (drawable != progressDrawable) {
                        progressImage.setImageDrawable(progressDrawable);
                    }
                }
                titleText.setText("正在刷新...");
                progressImage.setVisibility(VISIBLE);
                arrowImage.setVisibility(GONE);
                break;
            // Turns the arrow 180 degrees without changing visibility, relying on the pull-down
            // state having shown it.
            case ReleaseToRefresh:
                titleText.setText("释放立即刷新");
                arrowImage.animate().rotation(180);
                break;
        }
    }

}
