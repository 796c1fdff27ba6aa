/*
 * Gets video files for sending, from the gallery or by recording, and hands each to a
 * VideoPickListener with its MD5 hash as the name. Gallery picks resolve the returned URI to a
 * file path, are checked for existence, size and type, and are then copied into video storage.
 * Recording first allocates a temporary .mp4 path and opens the capture screen.
 * handleRecordedVideo later moves that file into video storage, so startCapture or launchCapture
 * must run first on the same instance unless the result intent names the file.
 */
package app.chat.input.listeners;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.other.ui.VideoCaptureActivity;

import java.io.File;

public class VideoPicker {

    public Activity activity;
    public VideoPickListener listener;

    // 拍摄视频
    public File videoFile;
    public String videoPath;
    public int videoWidth;
    public int videoHeight;

    public VideoPicker(Activity activity, VideoPickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public interface VideoPickListener {
        void onVideoPicked(File videoFile, String videoName);
    }

    /**
     * Reads the file path from the MediaStore DATA column of the first row; with no cursor it
     * falls back to the URI's own path, and any exception gives null.
     */
    public final String getPathFromUri(Intent data) {
        Uri uri = data.getData();
        try {
            Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);

            if (cursor == null) {
                return uri.getPath();
            } else {
                try {
                    cursor.moveToFirst();
                    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    String filePath = cursor.getString(idx);
                    return filePath;
                } finally {
                    // Closes the cursor on every return path, including when reading the column
                    // throws.
                    cursor.close();
                }
            }
        } catch (Exception e) {
            return null;
        }
    }

    public final boolean isValidVideo(String path) {
        if (!AttachmentStore.isFileExist(path)) {
            return false;
        }
        // 20 * 1048576 bytes is 20 MiB, or 20,971,520 bytes; a larger file is rejected with a
        // toast.
        if (new File(path).length() > 20 * 1048576) {
            ToastHelper.showToast(activity, R.string.im_choose_video_file_size_too_large);
            return false;
        }
        // A false result from isInvalidVideoFile rejects the file with the choose-video toast.
        if (!StorageUtil.isInvalidVideoFile(path)) {
            ToastHelper.showToast(activity, R.string.im_choose_video);
            return false;
        }

        return true;
    }

    // 拍摄视频
    public void launchCapture() {
        // Does nothing when storage lacks room for video.
        if (!StorageUtil.hasEnoughSpaceForWrite(activity, StorageType.TYPE_VIDEO, true)) {
            return;
        }
        // A random UUID name keeps each recording's temp file apart, and videoFile is remembered
        // for handleRecordedVideo.
        String fileName = StringUtil.get36UUID() + ".mp4";
        videoPath = StorageUtil.getWritePath(activity, fileName, StorageType.TYPE_TEMP);
        videoFile = new File(videoPath);
        // Only the height is passed to the capture screen.
        VideoCaptureActivity.start(activity, videoPath, videoHeight);
    }

    public void startCapture(int videoWidth, int videoHeight) {
        // Dimensions are stored before launching so that launchCapture can read them.
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        launchCapture();
    }

    // 发送从Media(相册)内取的视频
    public void handleGalleryVideo(Intent data) {
        if (data == null) {
            return;
        }
        String videoPath = getPathFromUri(data);

        // An unresolved path or a failed check ends here, with the check's own toast where it
        // shows one.
        if (StringUtil.isEmpty(videoPath) || !isValidVideo(videoPath)) {
            return;
        }

        String md5 = MD5.getStreamMD5(videoPath);
        String extension = FileUtil.getExtensionName(videoPath);
        String displayName = md5 + "." + extension;
        String destPath = StorageUtil.getWritePath(displayName, StorageType.TYPE_VIDEO);
        long vLen = AttachmentStore.copy(videoPath, destPath);
        // A result of -1 from the copy signals failure and is shown as a video error toast.
        if (vLen == -1) {
            ToastHelper.showToast(activity, R.string.video_exception);
        } else {
            if (listener != null) {
                listener.onVideoPicked(new File(destPath), md5);
            }
        }
    }

    // 发送视频拍摄的视频
    public void handleRecordedVideo(Intent data) {
        // If the remembered file is missing, the path in the result intent's EXTRA_DATA_FILE_NAME
        // is used instead.
        if (videoFile == null || !videoFile.exists()) {
            String videoPath = data.getStringExtra("EXTRA_DATA_FILE_NAME");
            if (!TextUtils.isEmpty(videoPath)) {
                videoFile = new File(videoPath);
            }
        }
        if (videoFile != null && videoFile.exists()) {
            // An empty recording is deleted and nothing is reported.
            if (videoFile.length() <= 0) {
                videoFile.delete();
            } else {
                String videoPath = videoFile.getPath();

                String md5 = MD5.getStreamMD5(videoPath);
                String displayName = md5 + ".mp4";
                String destFile = StorageUtil.getWritePath(displayName, StorageType.TYPE_VIDEO);
                // The temp file is moved, not copied, into video storage as md5.mp4; only on
                // success does the listener hear of it, receiving the MD5 as the name.
                boolean success = AttachmentStore.move(videoPath, destFile);
                if (success) {
                    if (listener != null) {
                        listener.onVideoPicked(new File(destFile), md5);
                    }
                }
            }
        }
    }
}
