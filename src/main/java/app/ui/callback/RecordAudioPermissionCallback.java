/*
 * Shows a toast for each outcome of the camera listener: a record-audio permission tip on
 * onGranted and a start-failure message on onError. Neither method changes any capture state.
 */
package app.ui.callback;

import app.core.main.camera.widget.listener.CameraErrorListener;
import app.common.util.DisplayUtils;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.other.ui.VideoCaptureActivity;

public class RecordAudioPermissionCallback implements CameraErrorListener {

    public final VideoCaptureActivity activity;

    public RecordAudioPermissionCallback(VideoCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.showToast(DisplayUtils.getAppString(R.string.permission_record_audio_tip));
    }

    @Override
    public void onError() {
        activity.showToastRes(R.string.start_camera_to_record_failed);
    }
}
