/*
 * Shows a list of image URL strings as pages in a Banner view. onCreateHolder builds one full-size
 * ImageView per page, and onBindView loads that page's URL into it through ImageLoader.loadOnly.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetix.greatblessdriver.helper.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CityBannerAdapter extends BannerAdapter<String, CityBannerAdapter.BannerHolder> {

    public CityBannerAdapter(List<String> imageUrls) {
        // The URL list is held by the BannerAdapter superclass, and this class keeps no copy of
        // its own.
        super(imageUrls);
    }

    @Override
    public void onBindView(BannerHolder holder, String data, int position, int size) {
        //下面就可以进行赋值了
        ImageLoader.loadOnly(data, holder.imageView);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches every image to fill the page exactly, so the image's aspect ratio is
        // not kept.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerHolder(imageView);
    }

    /**
     * The ImageView is the whole item view, so binding needs no findViewById lookup.
     */
    class BannerHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
