/*
 * Second save route, used by WatcherLoadListener when the image fails to load as a GIF. It writes
 * the decoded bitmap to the loader's path and tells the activity the file was saved; if the load
 * fails it shows a failure toast.
 */
package app.image.watcher;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import ui.toast.ToastUtils;
import app.common.util.FileUtils2;

import android.graphics.Bitmap;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.dallara.WatcherActivity;

public class BitmapSaveListener implements RequestListener<Bitmap> {
    public final WatcherLoadListener loader;

    public BitmapSaveListener(WatcherLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // This bitmap has already passed through WatermarkTransformation, which
        // WatcherLoadListener applies before attaching this listener.
        FileUtils2.saveBitmap(resource, loader.path);
        loader.activity.saveFile(loader.path);
        // Returning true tells Glide the result is handled, so the bitmap is not passed on to a
        // target.
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        ToastUtils.showFailed(loader.activity.getString(R.string.picture_save_fail));
        // False lets Glide carry on with its usual failure handling after the toast.
        return false;
    }
}
