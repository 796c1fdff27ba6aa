/*
 * Saves an image to path by first trying to load it as a GIF. If that works, the url is fetched
 * again as a raw file and FileSaveListener copies it to path. If it fails, the url is fetched as a
 * bitmap with WatermarkTransformation and BitmapSaveListener writes it. Both follow-up requests
 * start with submit, and the save listeners read url, path and activity back from this object.
 */
package app.image.watcher;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import app.image.request.ImageLoader;
import app.image.transform.WatermarkTransformation;

import com.renverio.renverio.widget.dallara.WatcherActivity;

/**
 * 图片下载回调
 */
public class WatcherLoadListener implements RequestListener<GifDrawable> {
    /**
     * The source address, requested again by whichever follow-up request runs.
     */
    public final String url;
    /**
     * 需要保存的图片路径
     */
    public final String path;

    public final WatcherActivity activity;

    public WatcherLoadListener(WatcherActivity activity, String url, String path) {
        this.activity = activity;
        this.url = url;
        this.path = path;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // 以位图形式加载并保存
        ImageLoader.with(activity).asBitmap().load(url)
                .apply(new RequestOptions().transform(new WatermarkTransformation()))
                .listener(new BitmapSaveListener(this)).submit();
        // False still lets Glide report the GIF failure in its usual way; the bitmap request above
        // runs on its own.
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // 以文件形式加载并保存
        ImageLoader.with(activity).asFile().load(url).listener(new FileSaveListener(this)).submit();
        // False lets the loaded GifDrawable go on to its target as usual; the saving is done by
        // the separate file request.
        return false;
    }
}
