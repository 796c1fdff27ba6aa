package app.image.watcher;

import O0000o00.O0000OoO.O0000O0o.O0000Oo.O0000O0o_2;
import O0000o00.O0000OoO.O0000O0o.O0000Oo.O0000OOo.O000o0o0;
import O0000o00.O0000OoO.O0000O0o.O0000o0.O0000O0o.O000OO_2;
import O0000o00.O0000OoO.O0000O0o.O0000o0.O0000o00_2;
import com.app.core.ui.toast.ToastUtils;
import app.common.util.FileUtils2;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import java.io.File;

/**
 * Copies the downloaded file as it is to the loader's path, without the watermark that
 * BitmapSaveListener applies.
 */
public class FileSaveListener implements O0000o00_2<File> {
    public final WatcherLoadListener loader;

    public FileSaveListener(WatcherLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public boolean O0000O0o(File resource, Object model, O000OO_2<File> target, O0000O0o_2 dataSource, boolean isFirstResource) {
        // Parent folders are created first so the copy into path has a directory to land in.
        FileUtils2.createParentDirs(loader.path);
        FileUtils2.copyFileStream(resource.getAbsolutePath(), loader.path);
        // Called only after the copy, with the same path.
        WatcherActivity.saveFileFor(loader.activity, loader.path);
        return true;
    }

    @Override
    public boolean O0000O0o(O000o0o0 e, Object model, O000OO_2<File> target, boolean isFirstResource) {
        ToastUtils.showFailed(loader.activity.getString(R.string.picture_save_fail));
        return false;
    }
}
