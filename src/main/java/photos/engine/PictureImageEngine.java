/*
 * Serves a single shared instance. Each method starts a Glide request for the given context, and
 * centerCrop is used only for folder covers and grid cells so that those thumbnails fill their
 * views.
 */
package photos.engine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 图片选择器（PictureSelector）使用的图片加载引擎：相册列表、文件夹封面和预览都用 Glide 加载本地图片，
 * 长图预览交给选择器自己的长图控件
 */
public class PictureImageEngine implements ImageEngine {

    private static final PictureImageEngine instance = new PictureImageEngine();

    public static PictureImageEngine getInstance() {
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle when the context is an
        // activity.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                          OnImageCompleteCallback callback) {
        // The long-image view is used only when the picker has made it visible. Otherwise the
        // plain ImageView gets the Glide load.
        if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
            // ImageSource.uri hands the path to the subsampling view, which decodes the image in
            // tiles instead of loading the whole bitmap.
            longImageView.setImage(ImageSource.uri(url));
        } else {
            Glide.with(context).load(url).into(imageView);
        }
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
