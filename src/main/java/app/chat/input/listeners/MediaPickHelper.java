/*
 * Turns picked media into files that a MediaPickListener can send. Picker images are either passed
 * on as scaled files, or copied as originals under an MD5-based name with their thumbnail moved
 * alongside. Videos are copied into video storage under their MD5. Images that still need work go
 * through ImageScaleTask, which does the file work off the main thread and reports to a
 * ForwardingPickListener afterwards, so only image results are relayed.
 */
package app.chat.input.listeners;

import app.photo.model.Photo;
import app.photo.model.PhotoIntents;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;
import com.renverio.cpdd.R;

import app.log.util.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaPickHelper {
    public interface MediaPickListener {
        void onVideoPicked(File video, String displayName);

        void sendImage(File imageFile, boolean isOriginal);
    }

    public static void handleImagePicked(Intent data, MediaPickListener listener) {
        ArrayList<String> selectedList = data.getStringArrayListExtra("scaled_image_list");
        ArrayList<String> originalList = data.getStringArrayListExtra("orig_image_list");
        boolean isOriginal = data.getBooleanExtra("is_original", false);

        // The two lists are read in parallel, so entry i of the original list must belong to entry
        // i of the scaled list, and the original list must be at least as long; a missing extra
        // gives a null list and the loop throws.
        for (int i = 0; i < selectedList.size(); i++) {
            String path = selectedList.get(i);
            File file = new File(path);

            String originalPath = originalList.get(i);

            // 原图模式，拷贝原图
            if (isOriginal) {
                // image file
                String md5 = MD5.getStreamMD5(originalPath);
                String fileName = FileUtil.getFileNameFromPath(path);
                String extension = FileUtil.getExtensionName(originalPath);
                // For an original with MD5 abc and extension jpg this gives abc.jpg, which names
                // both the image copy and its thumbnail.
                String destFileName = md5 + "." + extension;

                String destPath = StorageUtil.getWritePath(destFileName, StorageType.TYPE_IMAGE);
                AttachmentStore.copy(originalPath, destPath);

                //  另存缩略图
                String thumbPath = StorageUtil.getReadPath(fileName, StorageType.TYPE_THUMB_IMAGE);
                // The thumbnail was stored under the scaled file's name, so it is moved to the MD5
                // name to stay paired with the copied original.
                String destThumbPath = StorageUtil.getWritePath(destFileName, StorageType.TYPE_THUMB_IMAGE);
                AttachmentStore.move(thumbPath, destThumbPath);
                if (listener != null) {
                    listener.sendImage(new File(destPath), isOriginal);
                }
            } else if (listener != null) {
                // Outside original mode the scaled file is sent as it is, with no copy.
                listener.sendImage(file, isOriginal);
            }
        }
    }

    public static void handleVideoFile(String path, MediaPickListener listener) {
        String videoPath = path;

        String md5 = MD5.getStreamMD5(videoPath);
        String extension = FileUtil.getExtensionName(videoPath);
        String displayName = md5 + "." + extension;
        String destPath = StorageUtil.getWritePath(displayName, StorageType.TYPE_VIDEO);
        // A length of -1 marks a failed copy, and then the listener hears nothing; on success it
        // receives only the MD5 as the name, not the name with its extension.
        long vLen = AttachmentStore.copy(videoPath, destPath);
        if (vLen != -1 && listener != null) {
            listener.onVideoPicked(new File(destPath), md5);
        }
    }

    public static void processImage(String path, MediaPickListener listener) {
        // Passes true, so the image is always copied at full size rather than scaled.
        new ImageScaleTask(true, path, new ForwardingPickListener(listener)).execute();
    }

    public static class ImageScaleTask extends AsyncTask<Void, Void, File> {
        public String sourcePath;
        public MediaPickListener listener;
        public boolean isOriginal;

        public ImageScaleTask(boolean needScale, String sourcePath, MediaPickListener listener) {
            // The constructor's needScale flag is stored as isOriginal, where true means copy
            // without scaling.
            this.isOriginal = needScale;
            this.sourcePath = sourcePath;
            this.listener = listener;
        }

        @Override
        public void onPostExecute(File imageFile) {
            super.onPostExecute(imageFile);
            if (imageFile != null && listener != null) {
                listener.sendImage(imageFile, isOriginal);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public File doInBackground(Void... params) {
            String pickedImage = this.sourcePath;
            File file = null;
            String fileName;
            if (!TextUtils.isEmpty(pickedImage)) {
                String extension = FileUtil.getExtensionName(pickedImage);
                boolean isGif = ImageUtil.isGif(extension);
                // A GIF is always kept original, and the flag is set so that onPostExecute also
                // reports it as original.
                if (isOriginal || isGif) {
                    isOriginal = true;
                    String md5 = MD5.getStreamMD5(pickedImage);
                    fileName = md5 + "." + extension;
                    String imagePath = StorageUtil.getWritePath(fileName, StorageType.TYPE_IMAGE);
                    AttachmentStore.copy(pickedImage, imagePath);
                    file = new File(imagePath);

                    // 非GIF直接生成缩略图
                    if (!isGif) {
                        ImageUtil.makeThumbnail(file);
                    }
                } else {
                    // 压缩+另存缩略图
                    File imageFile = new File(pickedImage);
                    // Scaling yields a new MD5-named file, or null on failure.
                    file = ImageUtil.getScaledImageFileWithMD5(imageFile, FileUtil.getExtensionName(pickedImage));
                    if (file == null) {
                        LogUtil.log("获取图片出错");
                    } else {
                        ImageUtil.makeThumbnail(file);
                    }
                }
            }

            // Null for an empty path or a failed scale, and onPostExecute then calls no listener.
            return file;
        }
    }

    /**
     * Reads the original flag once and applies it to every image in the batch, each handled by its
     * own task.
     */
    public static void handlePickerResult(Context context, Intent data, MediaPickListener listener) {
        boolean isOriginal = data.getBooleanExtra("is_original", false); //原图

        List<Photo> photos = PhotoIntents.getPhotosFromIntent(data);
        // When no photo list can be read from the intent, the user gets an error toast and nothing
        // is sent.
        if (photos == null) {
            ToastHelper.showToastLong(context, R.string.picker_image_error);
            return;
        }

        for (Photo photo : photos) {
            if (photo.isVideo()) {
                // The first video ends the whole loop, so no later item, image or video, is
                // processed; images before it already have their tasks started.
                MediaPickHelper.handleVideoFile(photo.getTitle(), listener);
                return;
            }
            // 处理并发送图片
            new ImageScaleTask(isOriginal, photo.getTitle(), new ForwardingPickListener(listener)).execute();
        }
    }
}
