package app.image.watcher;

import O0000o00.O0000OoO.O0000O0o.O0000Oo.O0000O0o_2;
import O0000o00.O0000OoO.O0000O0o.O0000Oo.O0000OOo.O000o0o0;
import O0000o00.O0000OoO.O0000O0o.O0000o0.O0000O0o.O000OO_2;
import O0000o00.O0000OoO.O0000O0o.O0000o0.O0000o00_2;
import com.app.core.ui.toast.ToastUtils;
import app.common.util.FileUtils2;

import android.graphics.Bitmap;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.dallara.WatcherActivity;

/**
 * Writes the watermarked bitmap to the loader's path, then passes that path to the activity.
 */
public class BitmapSaveListener implements O0000o00_2<Bitmap> {
    public final WatcherLoadListener loader;

    public BitmapSaveListener(WatcherLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public boolean O0000O0o(Bitmap resource, Object model, O000OO_2<Bitmap> target, O0000O0o_2 dataSource, boolean isFirstResource) {
        // Saving comes first, so saveFileFor is called with a file that has just been written.
        FileUtils2.saveBitmap(resource, loader.path);
        WatcherActivity.saveFileFor(loader.activity, loader.path);
        return true;
    }

    @Override
    public boolean O0000O0o(O000o0o0 e, Object model, O000OO_2<Bitmap> target, boolean isFirstResource) {
        // On failure the picture_save_fail toast is shown and nothing is written to path.
        ToastUtils.showFailed(loader.activity.getString(R.string.picture_save_fail));
        return false;
    }
}
