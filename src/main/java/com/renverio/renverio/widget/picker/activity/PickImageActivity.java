/*
 * Takes its options from the launch intent and asks for the camera or storage permission. It then
 * opens either the system camera writing to outPath or PickerAlbumActivity, and turns that
 * screen's result into its own. Every start overload fills the missing options and ends in the
 * twelve-argument one, whose extra keys onCreate reads back. Cropping and copying to outPath
 * happen here after the pick, not in the album screen. A denial, a missing camera app or a non-OK
 * result finishes without setResult, so the caller gets RESULT_CANCELED.
 */
package com.renverio.renverio.widget.picker.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import app.core.ui.widget.imagepicker.actions.PickImagePermissions;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;

import permissions.dispatcher.PermissionRequest;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks images for its caller, from the album (from 1) or the camera (from 2), after asking for
 * the permission that route needs. The result carries the photos ("photo_list", "is_original");
 * a single picture for an output path is also written there and named under "file_path", as a
 * centre crop scaled to outputX by outputY when crop is set with a size.
 */
public class PickImageActivity extends BaseActivity {

    /**
     * Values of the from extra; anything other than FROM_CAMERA, including a missing extra, takes
     * the album route.
     */
    public static final int FROM_LOCAL = 1;
    public static final int FROM_CAMERA = 2;

    /**
     * Request codes for this screen's own startActivityForResult calls; they only need to differ
     * from each other.
     */
    public static final int REQUEST_ALBUM = 1;
    public static final int REQUEST_CAMERA = 2;

    public int from;
    public String outPath;
    public boolean multiSelect;
    public int maxCount;
    public boolean supportOriginal;
    public boolean crop;
    public int outputX;
    public int outputY;
    public boolean allowVideo;
    public int videoDurationMax;

    public static void start(Activity activity, int requestCode, int from, String outPath) {
        // One picture, no crop, no original option, no video.
        start(activity, requestCode, from, outPath, false, 1, false, false, 0, 0, false, 0);
    }

    public static void start(Activity activity, int requestCode, int from, String outPath, boolean multiSelect,
                             int maxCount, boolean supportOriginal, boolean crop, int outputX, int outputY) {
        start(activity, requestCode, from, outPath, multiSelect, maxCount, supportOriginal, crop, outputX, outputY, false, 0);
    }

    public static void start(Activity activity, int requestCode, int from, String outPath, boolean multiSelect,
                             int maxCount, boolean supportOriginal, boolean crop, int outputX, int outputY,
                             boolean allowVideo) {
        start(activity, requestCode, from, outPath, multiSelect, maxCount, supportOriginal, crop, outputX, outputY, allowVideo, 0);
    }

    /**
     * The flag before the size is taken as the original-image choice of the crop step.
     */
    public static void start(Activity activity, int requestCode, int from, String outPath, boolean multiSelect,
                             int maxCount, boolean supportOriginal, boolean crop, boolean keepOriginal,
                             int outputX, int outputY) {
        // keepOriginal only widens supportOriginal: either flag being true turns the original
        // option on.
        start(activity, requestCode, from, outPath, multiSelect, maxCount, supportOriginal || keepOriginal, crop, outputX, outputY, false, 0);
    }

    public static void startForResult(Activity activity, int requestCode, int from, String outPath, boolean multiSelect,
                                      int maxCount, boolean supportOriginal, boolean crop, boolean keepOriginal,
                                      int outputX, int outputY) {
        // Same as the keepOriginal start overload under another name.
        start(activity, requestCode, from, outPath, multiSelect, maxCount, supportOriginal, crop, keepOriginal, outputX, outputY);
    }

    public static void start(Activity activity, int requestCode, int from, String outPath, boolean multiSelect,
                             int maxCount, boolean supportOriginal, boolean crop, int outputX, int outputY,
                             boolean allowVideo, int videoDurationMax) {
        // These key strings must match the reads in onCreate; the multi-select, original and video
        // values are passed on to the album screen under the same keys.
        Intent intent = new Intent(activity, PickImageActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("file_path", outPath);
        intent.putExtra("muti_select_mode", multiSelect);
        intent.putExtra("muti_select_size_limit", maxCount);
        intent.putExtra("support_original", supportOriginal);
        intent.putExtra("crop", crop);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("need_show_video", allowVideo);
        intent.putExtra("video_duration_max", videoDurationMax);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        from = intent.getIntExtra("from", FROM_LOCAL);
        outPath = intent.getStringExtra("file_path");
        multiSelect = intent.getBooleanExtra("muti_select_mode", false);
        // Defaults are the album route, one picture and no crop; outputX or outputY left at 0
        // later disables cropping.
        maxCount = intent.getIntExtra("muti_select_size_limit", 1);
        supportOriginal = intent.getBooleanExtra("support_original", false);
        crop = intent.getBooleanExtra("crop", false);
        outputX = intent.getIntExtra("outputX", 0);
        outputY = intent.getIntExtra("outputY", 0);
        allowVideo = intent.getBooleanExtra("need_show_video", false);
        videoDurationMax = intent.getIntExtra("video_duration_max", 0);
        // A recreated page is already waiting for the album or the camera.
        if (savedInstanceState == null) {
            // The camera route needs only the camera permission, and every other value needs the
            // storage permission.
            if (from == FROM_CAMERA) {
                PickImagePermissions.requestCamera(this);
            } else {
                PickImagePermissions.requestStorage(this);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PickImagePermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void onCameraPermissionGranted() {
        // outPath must be set on this route; the parent folders are created so the camera app can
        // write the file.
        File file = new File(outPath);
        file.getParentFile().mkdirs();
        // The authority must equal the one declared for the FileProvider in the manifest, or
        // getUriForFile throws; the write grant lets the camera app write through the content URI.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // With no app to take the picture, the screen finishes without a result.
        if (intent.resolveActivity(getPackageManager()) == null) {
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void onStoragePermissionGranted() {
        Intent intent = new Intent(this, PickerAlbumActivity.class);
        intent.putExtra("muti_select_mode", multiSelect);
        intent.putExtra("muti_select_size_limit", maxCount);
        intent.putExtra("support_original", supportOriginal);
        // Photos are always shown; crop and output options are not passed on, since
        // onActivityResult applies them.
        intent.putExtra("need_show_photo", true);
        intent.putExtra("need_show_video", allowVideo);
        intent.putExtra("video_duration_max", videoDurationMax);
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    public void showCameraRationale(PermissionRequest request) {
        showConfirmDialog(getString(R.string.permission_camera_des), request);
    }

    public void showStorageRationale(PermissionRequest request) {
        showConfirmDialog(getString(R.string.permission_never_ask_tip), request);
    }

    /**
     * Each denial or never-ask case shows a toast and finishes without a result.
     */
    public void onCameraPermissionDenied() {
        showToastRes(R.string.permission_camera_tip);
        finish();
    }

    public void onCameraNeverAskAgain() {
        showToastRes(R.string.permission_never_ask_tip);
        finish();
    }

    public void onStoragePermissionDenied() {
        showToastRes(R.string.permission_never_ask_tip);
        finish();
    }

    public void onStorageNeverAskAgain() {
        showToastRes(R.string.permission_never_ask_tip);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or album screen ends this one too, leaving the caller
        // RESULT_CANCELED.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        Intent result;
        if (requestCode == REQUEST_CAMERA) {
            Photo photo = new Photo();
            photo.setPath(outPath);
            photo.setTitle(outPath);
            List<Photo> photos = new ArrayList<>();
            photos.add(photo);
            // The camera photo is wrapped like an album pick, with the original flag off, so both
            // routes return the same shape.
            result = PhotoIntents.buildPreviewIntent(photos, false);
            // Cropping needs both sizes positive, and here it overwrites the camera file at
            // outPath in place.
            if (crop && outputX > 0 && outputY > 0) {
                try {
                    writeCrop(outPath);
                } catch (Exception e) {
                    // The path is handed back as it is when the picture cannot be cropped.
                }
            }
            result.putExtra("file_path", outPath);
        } else {
            // A missing album result still yields an intent to return, and the next check also
            // allows for a null photo list.
            result = data != null ? data : new Intent();
            List<Photo> photos = PhotoIntents.getPhotosFromIntent(result);
            // One picked picture for an output path is copied (or cropped) there, as the camera route writes it.
            if (!multiSelect && !TextUtils.isEmpty(outPath) && photos != null && photos.size() == 1) {
                try {
                    File target = new File(outPath);
                    target.getParentFile().mkdirs();
                    if (crop && outputX > 0 && outputY > 0) {
                        // setPath runs only after writeCrop returns, so a failed crop leaves
                        // photo_list pointing at the picked file, matching the fallback below.
                        writeCrop(photos.get(0).getPath());
                        // Callers that read the photos get the cropped picture too.
                        photos.get(0).setPath(outPath);
                        photos.get(0).setTitle(outPath);
                        result.putExtra("photo_list", new ArrayList<>(photos));
                    } else {
                        // REPLACE_EXISTING lets a reused output path be overwritten instead of
                        // failing.
                        Files.copy(new File(photos.get(0).getPath()).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    result.putExtra("file_path", outPath);
                } catch (Exception e) {
                    // On any failure the caller gets the picked file's own path instead of
                    // outPath.
                    result.putExtra("file_path", photos.get(0).getPath());
                }
            }
        }
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Writes the picture at source to outPath as its centre crop scaled to outputX by outputY, as a
     * PNG for a ".png" path and a JPEG otherwise.
     */
    private void writeCrop(String source) throws IOException {
        // extractThumbnail scales until the picture covers outputX by outputY, then cuts out the
        // centre: a 1080 × 1920 photo at 400 × 400 becomes 400 × 711, then its middle 400 × 400.
        // The picture is fully decoded before the stream opens and truncates the file, which is
        // what lets source and outPath be the same file.
        Bitmap bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(source), outputX, outputY);
        try (FileOutputStream out = new FileOutputStream(outPath)) {
            // The ".png" test is case-sensitive; the quality of 90 matters only for JPEG, since
            // PNG is lossless.
            bitmap.compress(outPath.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
