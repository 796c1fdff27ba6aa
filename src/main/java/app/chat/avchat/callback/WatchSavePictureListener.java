/*
 * Calls the picture viewer's savePicture when the dialog item this listener is attached to is
 * clicked.
 */
package app.chat.avchat.callback;

import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.renverio.renverio.module.chat.ui.WatchPictureActivity;

public class WatchSavePictureListener implements CustomAlertDialog.onSeparateItemClickListener {
    public final WatchPictureActivity activity;

    public WatchSavePictureListener(WatchPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.savePicture();
    }
}
