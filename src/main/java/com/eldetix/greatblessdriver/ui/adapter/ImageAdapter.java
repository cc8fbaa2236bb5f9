/*
 * Supplies banner pages that each show the image at one URL, filling the whole page. It can also
 * push the hosting ViewPager2 back onto page alignment. snapToCorrectPage takes the ViewPager2's
 * first child as its RecyclerView and, if that view's fling listener is a PagerSnapHelper,
 * smoothScrollToSnap asks the helper for the snap view and the remaining offset, then
 * smooth-scrolls by that offset.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.eldetix.greatblessdriver.helper.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.ImageHolder> {
    /**
     * Can be null, in which case snapToCorrectPage does nothing.
     */
    private ViewPager2 viewPager;

    public ImageAdapter(List<String> bannerImgList, ViewPager2 viewPager2) {
        super(bannerImgList);
        viewPager = viewPager2;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to the page size, so its aspect ratio is not kept.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        ImageLoader.loadOnly(data, holder.imageView);
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    /**
     * 主动触发对齐
     */
    public void snapToCorrectPage() {
        if (viewPager != null) {
            // The cast requires the ViewPager2's first child to be a RecyclerView.
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            // 从 RecyclerView 中获取当前的 OnFlingListener
            RecyclerView.OnFlingListener onFlingListener = recyclerView.getOnFlingListener();
            if (onFlingListener instanceof PagerSnapHelper) {
                smoothScrollToSnap((PagerSnapHelper) onFlingListener, recyclerView);
            }
        }
    }

    /**
     * Returns without scrolling if there is no layout manager, no snap view or no distance, so a
     * partly laid-out pager is left alone.
     */
    private void smoothScrollToSnap(PagerSnapHelper snapHelper, RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null || snapHelper == null) {
            return;
        }
        View centerView = snapHelper.findSnapView(layoutManager);
        if (centerView == null) {
            return;
        }
        // 获取滚动到中心视图所需的偏移量
        int[] snapDistance = snapHelper.calculateDistanceToFinalSnap(layoutManager, centerView);
        if (snapDistance == null) {
            return;
        }
        // An offset of zero on both axes means the page is already aligned, so no scroll is
        // started.
        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
            // 执行平滑滚动
            recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
        }
    }
}
