/*
 * Shows a two-item chooser that launches PickImageActivity for either the camera or the photo
 * album, with a PickOptions object deciding the launch arguments. Each item has two branches:
 * without preview it passes the crop flag and, for the album, maxCount; with preview it turns crop
 * off, limits the pick to one and passes the target width and height. The same requestCode goes to
 * every launch.
 */
package ui.imagepicker;

import android.app.Activity;
import android.content.Context;

import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

public class PickImageDialog {
    public static void showPickDialog(Context context,
                                      final int requestCode,
                                      final PickOptions options) {
        // A null context shows nothing; any other context must be an Activity, since each item
        // casts it and would throw ClassCastException when tapped.
        if (context == null) {
            return;
        }

        final CustomAlertDialog dialog = new CustomAlertDialog(context);
        dialog.setTitle(options.titleRes);
        // Camera item: it passes 2 where the album item passes 1, with a count of 1 in both
        // branches, so maxCount has no effect here.
        dialog.addItem(context.getString(R.string.input_panel_take), () -> {
            if (!options.preview) {
                PickImageActivity.start(
                        (Activity) context,
                        requestCode,
                        2,
                        options.outputPath,
                        options.crop,
                        1,
                        true,
                        false,
                        0,
                        0,
                        true);
            } else {
                // Preview mode forces crop to false and passes the option's width and height, 720
                // by 720 by default, in place of the zeros used above.
                PickImageActivity.start(
                        (Activity) context,
                        requestCode,
                        2,
                        options.outputPath,
                        false,
                        1,
                        false,
                        true,
                        options.width,
                        options.height,
                        true);
            }

        });
        dialog.addItem(context.getString(R.string.choose_from_photo_album), () -> {
            if (!options.preview) {
                // Only this branch honours maxCount, default 9; the preview branch below caps the
                // album pick at 1.
                PickImageActivity.start(
                        (Activity) context,
                        requestCode,
                        1,
                        options.outputPath,
                        options.crop,
                        options.maxCount,
                        true,
                        false,
                        0,
                        0,
                        true);
            } else {
                PickImageActivity.start(
                        (Activity) context,
                        requestCode,
                        1,
                        options.outputPath,
                        false,
                        1,
                        false,
                        true,
                        options.width,
                        options.height,
                        true);
            }

        });
        dialog.show();
    }

    /**
     * Mutable settings read when an item is tapped; the lambdas hold this same object, so changes
     * made after showPickDialog but before the tap still take effect.
     */
    public static class PickOptions {
        public String outputPath;
        public int titleRes;
        public boolean crop;
        public int maxCount;
        public boolean preview;
        public int width;
        public int height;

        public PickOptions() {
            titleRes = R.string.choose;
            // Each instance builds its own temp-storage .jpg path from StringUtil.get32UUID at
            // construction, so picks that share one instance share one outputPath.
            outputPath = StorageUtil.getWritePath(StringUtil.get32UUID() + ".jpg", StorageType.TYPE_TEMP);
            crop = true;
            maxCount = 9;
            preview = false;
            width = 720;
            height = 720;
        }

    }

}
