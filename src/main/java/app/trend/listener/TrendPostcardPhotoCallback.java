/*
 * When Glide has a postcard photo available as a file, opens the crop screen on it. The crop is
 * written to a new timestamped PNG path in the cache image folder, and that path is also stored on
 * the activity as selectImage.
 */
package app.trend.listener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

import app.config.StoragePaths;

import com.renverio.renverio.module.trend.ui.TrendPostcardPhotoActivity;
import com.renverio.renverio.widget.picker.activity.CropImageActivity;

import java.io.File;

public class TrendPostcardPhotoCallback implements RequestListener<File> {

    public final TrendPostcardPhotoActivity activity;

    public TrendPostcardPhotoCallback(TrendPostcardPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        // selectImage is set before the crop screen starts, so the activity already holds the
        // output path when the result comes back. The millisecond timestamp gives each crop a
        // distinct file name.
        activity.selectImage = StoragePaths.cacheImageDir + System.currentTimeMillis() + ".png";
        CropImageActivity.start(activity, resource.getAbsolutePath(),
                2800, 2800, activity.selectImage,
                1000, false, true);
        // Returning false lets Glide carry on and notify the target as usual. A failed load also
        // returns false and opens no crop screen.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        return false;
    }
}
