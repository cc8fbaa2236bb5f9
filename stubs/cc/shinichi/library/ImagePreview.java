// Stand-in for ImagePreview (cc.shinichi.library): start() shows the images full screen in a dialog, one page per
// image (swipe between them), loaded from their origin URL or path with Glide. Drag-to-close is not provided;
// the close button and tap-to-close follow the settings.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;

public class ImagePreview {

    /** Which size of each image to load; the stand-in always loads the origin. */
    public enum LoadStrategy {
        AlwaysOrigin
    }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private boolean showCloseButton = true;
    private boolean enableClickClose = true;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    /** Must be an Activity. */
    public ImagePreview setContext(@NonNull Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /**
     * The strategy is ignored here and getOriginUrl() is always loaded. The library uses the
     * strategy to choose between thumbnail and origin.
     */
    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        return this;
    }

    public ImagePreview setImageInfoList(@NonNull List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    /** The stand-in has no download button. */
    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        this.showCloseButton = show;
        return this;
    }

    /** Drag-to-close is not provided by the stand-in. */
    public ImagePreview setEnableDragClose(boolean enable) {
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enable) {
        this.enableClickClose = enable;
        return this;
    }

    public void start() {
        if (context == null || imageInfoList == null || imageInfoList.isEmpty()) {
            return;
        }
        final Context ctx = context;
        final List<ImageInfo> images = new ArrayList<>(imageInfoList);
        final Dialog dialog = new Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(ctx);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(ctx);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(ctx);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (enableClickClose) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                Glide.with(ctx).load(images.get(position).getOriginUrl()).into(imageView);
                container.addView(imageView, new ViewGroup.LayoutParams(-1, -1));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        if (showCloseButton) {
            TextView close = new TextView(ctx);
            close.setText("\u2715");
            close.setTextColor(Color.WHITE);
            close.setTextSize(22);
            int pad = (int) (16 * ctx.getResources().getDisplayMetrics().density);
            close.setPadding(pad, pad, pad, pad);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        pager.setCurrentItem(Math.max(0, Math.min(index, images.size() - 1)));
        dialog.setContentView(root);
        dialog.show();
        context = null;
    }
}
