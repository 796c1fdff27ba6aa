/*
 * Confirms a camera shot: it packs the image file's path into a one-item list, sets that list as
 * the activity's result marked with RESULT_SEND, and closes the activity.
 */
package app.core.ui.widget.imagepicker.actions;

import android.content.Intent;
import android.view.View;

import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.renverio.renverio.widget.picker.activity.PreviewImageFromCameraActivity;
import com.renverio.renverio.widget.picker.activity.PreviewImageFromLocalActivity;

import java.util.ArrayList;

public class PreviewCameraConfirmListener implements View.OnClickListener {
    public final PreviewImageFromCameraActivity activity;

    public PreviewCameraConfirmListener(final PreviewImageFromCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        final ArrayList<String> paths = new ArrayList<String>();
        final ArrayList<String> names = new ArrayList<String>();
        // The paths list holds the image file path and the names list holds the captured path
        // string; the captured file is deleted right after its path is read, so the read has to
        // come first.
        paths.add(PreviewImageFromCameraActivity.getImageFile(this.activity).getPath());
        names.add(PreviewImageFromCameraActivity.getCapturedPath(this.activity));
        AttachmentStore.delete(PreviewImageFromCameraActivity.getCapturedPath(this.activity));
        final Intent intent = PreviewImageFromLocalActivity.initPreviewImageIntent(paths, names, false);
        intent.setClass(this.activity, this.activity.getIntent().getClass());
        intent.putExtra("RESULT_SEND", true);
        // -1 is Activity.RESULT_OK, so the caller's onActivityResult sees success.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
