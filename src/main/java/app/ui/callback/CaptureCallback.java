/*
 * Turns a finished capture into the activity's result. A photo is first saved under a path derived
 * from the bitmap, while a video arrives with its file name already known. In both cases the name
 * goes back to the caller in an Intent with RESULT_OK, and then the activity finishes.
 */
package app.ui.callback;

import app.core.main.camera.widget.listener.CaptureListener;
import app.core.main.camera.widget.util.CameraFileUtils;
import app.core.main.util.ImageUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.renverio.renverio.module.other.ui.VideoCaptureActivity;

/**
 * 拍照或录像完成后，把文件名作为结果返回并关闭页面。
 */
public class CaptureCallback implements CaptureListener {

    public final VideoCaptureActivity activity;

    public CaptureCallback(VideoCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoCaptured(Bitmap bitmap) {
        String fileName = CameraFileUtils.getImageFilePath(bitmap);
        ImageUtils.saveBitmap(VideoCaptureActivity.getActivityContext(activity), bitmap, fileName);
        Intent data = new Intent();
        // Only the photo result sets the image flag. The video result puts just the file name.
        data.putExtra("EXTRA_DATA_IS_IMAGE", true);
        data.putExtra("EXTRA_DATA_FILE_NAME", fileName);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public void onVideoCaptured(String fileName, Bitmap firstFrame) {
        // The name is stored on the activity and then read back for the extra, so the caller
        // receives whatever name the activity holds after the setter runs.
        VideoCaptureActivity.setVideoFileName(activity, fileName);
        Intent data = new Intent();
        data.putExtra("EXTRA_DATA_FILE_NAME", VideoCaptureActivity.getVideoFileName(activity));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
