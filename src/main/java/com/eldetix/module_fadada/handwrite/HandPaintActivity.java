/*
 * Hosts the signature pad inside a two-finger scroll container. A row of buttons routes to the
 * pad's undo, redo, clear and color-change operations. The color button cycles through a fixed
 * palette and keeps the circle indicator and the pad in step. Confirm renders the pad to a PNG in
 * the cache directory and returns the file path. Cancel finishes the activity without a result.
 */
package com.eldetix.module_fadada.handwrite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.utils.StatusBarUtil2;
import com.eldetix.module_fadada.FaceVerifyManager;
import com.eldetix.module_fadada.R;
import com.eldetix.module_fadada.handwrite.view.CircleView;
import com.eldetix.module_fadada.handwrite.view.HVScrollView;
import com.eldetix.module_fadada.handwrite.view.HandPaintView;
import com.valsavan.base.BasePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 描述：手写签名。确定后把签名保存为 PNG，文件路径以 "signPath" 返回（RESULT_OK）。
 */
public class HandPaintActivity extends MBaseActivity<BasePresenter> {

    /**
     * 画笔可选颜色，点击颜色按钮依次切换
     */
    private static final int[] PAINT_COLORS = {Color.BLACK, Color.RED, Color.BLUE};

    /**
     * These views are used by initView and onViewClicked and must be assigned before either runs.
     */
    View mViewStatus;
    TextView mTvCancel;
    TextView mTvConfirm;
    HVScrollView mScrollView;
    HandPaintView mHandPaint;
    ImageView mIvUnDo;
    ImageView mIvReDo;
    ImageView mIvDel;
    CircleView mPaintColor;

    /**
     * Index into PAINT_COLORS; the modulo in the color branch keeps it in 0..2.
     */
    private int colorIndex = 0;

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fdd_hand_paint_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil2.setStatusBarHeight(mViewStatus);
        // The indicator and the pad get the same color here, so they agree before any click.
        mPaintColor.setColor(PAINT_COLORS[colorIndex]);
        mHandPaint.setPaintColor(PAINT_COLORS[colorIndex]);
    }

    protected void onViewClicked(View view) {
        // Each id matches at most one branch, so the independent ifs run a single action per
        // click.
        int id = view.getId();
        if (id == FaceVerifyManager.Id.tv_handPaint_cancel) {//取消
            finish();
        }
        if (id == FaceVerifyManager.Id.tv_handPaint_confirm) {//确定
            saveSign();
        }
        if (id == FaceVerifyManager.Id.iv_handPaint_unDo) {//撤销
            mHandPaint.undo();
        }
        if (id == FaceVerifyManager.Id.iv_handPaint_reDo) {//恢复
            mHandPaint.redo();
        }
        if (id == FaceVerifyManager.Id.iv_handPaint_del) {//清空
            mHandPaint.clear();
        }
        if (id == FaceVerifyManager.Id.cv_handPaint_paintColor) {//换颜色
            // Wraps back to the first color. Example: index 2 gives (2 + 1) % 3 = 0, which is
            // black again.
            colorIndex = (colorIndex + 1) % PAINT_COLORS.length;
            mPaintColor.setColor(PAINT_COLORS[colorIndex]);
            mHandPaint.setPaintColor(PAINT_COLORS[colorIndex]);
        }
    }

    //保存签名图片并返回路径
    private void saveSign() {
        // An empty pad is refused with a toast, so a blank image is never returned.
        if (mHandPaint.isEmpty()) {
            ToastUtils.showShort("请先签名");
            return;
        }
        // A timestamped name in the cache directory makes each confirm write a new file rather
        // than overwrite an earlier one.
        File file = new File(getCacheDir(), "sign_" + System.currentTimeMillis() + ".png");
        Bitmap bitmap = mHandPaint.getBitmap();
        // try-with-resources closes the stream even when compress fails. On IOException the
        // activity stays open and sets no result.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtils.showShort("签名保存失败");
            return;
        }
        Intent intent = new Intent();
        // The caller reads the absolute path back from the "signPath" extra.
        intent.putExtra("signPath", file.getAbsolutePath());
        setResult(RESULT_OK, intent);
        finish();
    }
}
