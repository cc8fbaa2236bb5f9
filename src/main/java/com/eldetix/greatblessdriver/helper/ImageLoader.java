package com.eldetix.greatblessdriver.helper;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.eldetix.greatblessdriver.R;
import com.valsavan.base.app.App;
import com.valsavan.base.utils.AppUtils;

import common.net.base.config.ServerConfig;

public class ImageLoader {

	/**
	 * Requests are made with App.instance, so Glide ties them to the application's lifecycle, not
	 * to the lifecycle of the view's screen.
	 */
	public static void load(int src, ImageView imageView) {
		Glide.with(App.instance)
				.load(src)
				.into(imageView);
	}

	public static void loadBlurry(String url, ImageView imageView) {
		// For example, "/img/a.jpg" becomes host + "/img/a.jpg", while null or "" passes through
		// unchanged.
		if(!TextUtils.isEmpty(url) && !url.startsWith("https://") && !url.startsWith("http://")){
			url = ServerConfig.getPicServerHost()+url;
		}
		RequestBuilder<Drawable> options = Glide
				.with(App.instance)
				.load(url).skipMemoryCache(false);

		// The image is center-cropped and blurred by BlurTransformation, then cross-faded in over
		// whatever the view showed before.
		options.transition(withCrossFade())
				.apply(RequestOptions.bitmapTransform(new BlurTransformation()))
				.into(imageView);
	}

	public static void loadBlurryInt(int src, ImageView imageView) {
		RequestBuilder<Drawable> options = Glide
				.with(App.instance)
				.load(src).skipMemoryCache(false);
		options.transition(withCrossFade())
				.apply(RequestOptions.bitmapTransform(new BlurTransformation()))
				.into(imageView);
	}

	/**
	 * defaultSrc is used as the placeholder while loading, as the error image and as the fallback
	 * for a null URL.
	 */
	public static void loadCircle(String url, ImageView imageView, int defaultSrc) {
		if(!TextUtils.isEmpty(url) && !url.startsWith("https://") && !url.startsWith("http://")){
			url = ServerConfig.getPicServerHost()+url;
		}
		RequestBuilder<Drawable> options = Glide
				.with(App.instance)
				.load(url)
				.error(defaultSrc)
				.placeholder(defaultSrc)
				.fallback(defaultSrc);

		options.apply(RequestOptions.bitmapTransform(new CircleCrop()))
				.into(imageView);
	}

	public static void loadCorner(String url, ImageView imageView, int defaultSrc) {
		if(!TextUtils.isEmpty(url) && !url.startsWith("https://") && !url.startsWith("http://")){
			url = ServerConfig.getPicServerHost()+url;
		}
		// The corner radius is 6 dp, converted to pixels for the current screen density.
		RoundedCornersTransform transform = new RoundedCornersTransform(App.instance, AppUtils.dp2px(6f));
		transform.setExceptCorner(false,false,false,false);

		// Skips the memory cache but keeps Glide's default disk caching.
		RequestBuilder<Drawable> options = Glide
				.with(App.instance)
				.load(url)
				.skipMemoryCache(true)
				.error(defaultSrc)
				.placeholder(defaultSrc)
				.fallback(defaultSrc)
				.transform(transform);

		options.into(imageView);
	}

	public static void loadOnly(String url, ImageView imageView) {
		if(!TextUtils.isEmpty(url) && !url.startsWith("https://") && !url.startsWith("http://")){
			url = ServerConfig.getPicServerHost()+url;
		}
		// Skips both the memory and disk caches, so each call fetches again and shows any new
		// content behind the same URL.
		BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
		requestOptions
				.skipMemoryCache(true)
				.diskCacheStrategy(DiskCacheStrategy.NONE);

		Glide.with(App.instance)
				.load(url)
				.apply(requestOptions)
				.into(imageView);
	}

	/**
	 * Sends the resolved URL to a caller-supplied Target, not to a view, with no placeholders or
	 * transformations.
	 */
	public static void loadPic(String url, Target<Drawable> target) {
		if(!TextUtils.isEmpty(url) && !url.startsWith("https://") && !url.startsWith("http://")){
			url = ServerConfig.getPicServerHost()+url;
		}
		Glide
				.with(App.instance)
				.load(url)
				.into(target);
	}

	/**
	 * Uses fixed app drawables: load_pic_bg while loading, and load_pic_failure_bg on error or for
	 * a null URL.
	 */
	public static void load(String url, ImageView imageView) {
		if(!TextUtils.isEmpty(url) && !url.startsWith("https://") && !url.startsWith("http://")){
			url = ServerConfig.getPicServerHost()+url;
		}
		RequestBuilder<Drawable> options = Glide
				.with(App.instance)
				.load(url)
				.placeholder(R.mipmap.load_pic_bg)
				.error(R.mipmap.load_pic_failure_bg)
				.fallback(R.mipmap.load_pic_failure_bg);

		options.into(imageView);
	}

	/**
	 * The loading placeholder is always load_pic_bg; defaultSrc is used only on error or for a
	 * null URL.
	 */
	public static void load(String url, ImageView imageView, int defaultSrc) {
		if(!TextUtils.isEmpty(url) && !url.startsWith("https://") && !url.startsWith("http://")){
			url = ServerConfig.getPicServerHost()+url;
		}
		RequestBuilder<Drawable> options = Glide
				.with(App.instance)
				.load(url)
				.error(defaultSrc)
				.placeholder(R.mipmap.load_pic_bg)
				.fallback(defaultSrc);

		options.into(imageView);
	}
}
