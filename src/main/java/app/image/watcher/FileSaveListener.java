/*
 * Save route used when the image loads as a GIF. Glide supplies the downloaded file, which is
 * copied to the loader's path after the parent folders are created, and then the activity is told
 * of the saved file. If the load fails, a toast is shown instead.
 */
package app.image.watcher;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import ui.toast.ToastUtils;
import app.common.util.FileUtils2;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import java.io.File;

public class FileSaveListener implements RequestListener<File> {
    public final WatcherLoadListener loader;

    public FileSaveListener(WatcherLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        // The parent folders are made first so that the copy has a directory to write into.
        FileUtils2.createParentDirs(loader.path);
        // Copies the downloaded data as it is; no WatermarkTransformation is requested on this
        // route, unlike the bitmap route.
        FileUtils2.copyFileStream(resource.getAbsolutePath(), loader.path);
        loader.activity.saveFile(loader.path);
        // True marks the file as handled, so Glide does not pass it to a target.
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        ToastUtils.showFailed(loader.activity.getString(R.string.picture_save_fail));
        return false;
    }
}
