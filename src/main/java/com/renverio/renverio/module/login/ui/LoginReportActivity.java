/*
 * Appeal screen for a banned account, opened with the "EXTRA_USER_ID" extra. On start it loads any
 * earlier appeal for that user. If there is none, or the load fails, the title bar gets a submit
 * action. If there is one, its text and images are shown, and a reply makes the screen read-only.
 * Picked photos are compressed off the main thread unless originals were requested, then added as
 * local thumbnails. On submit, each local photo is uploaded under "/feedback/", and the remote
 * names plus the new names are sent with the text to submitBanFeedback. remotePhotoUrls and
 * localPhotoPaths mirror the thumbnails in mLayoutUpload, and submitReport reads them.
 */
package com.renverio.renverio.module.login.ui;

import app.image.request.ImageLoader;
import app.config.StoragePaths;
import app.login.api.LoginApi;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;
import app.common.util.CdnUrl;
import com.app.core.util.StatusBarUtils;
import app.cloud.storage.CosStorageManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.LoginBanAppealBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.utils.CompressHelper;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.MyFlowLayout;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@Route(path = "/login/report")
public class LoginReportActivity extends BaseActivity {
    public TextView mTvReply;
    public EditText mEtContent;
    public ImageView mIvSelectPhoto;
    public MyFlowLayout mLayoutUpload;
    public LinearLayout mLayoutReply;

    /**
     * Used to load the earlier appeal, to name the uploaded files and to submit the feedback.
     */
    public String userId;
    /**
     * Image names as the server returned them; CdnUrl turns them into URLs only for display, and
     * they are sent back unchanged on submit.
     */
    public List<String> remotePhotoUrls = new ArrayList<>();
    public List<String> localPhotoPaths = new ArrayList<>();

    /**
     * Shared by openPhotoPicker and onActivityResult so that the result can be matched to the pick
     * request.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_report);
        StatusBarUtils.setColor(this, Color.WHITE);
        StatusBarUtils.setLightMode(this, true);
        setTitle(getString(R.string.activity_login_report_title));
        userId = getIntent().getStringExtra("EXTRA_USER_ID");
        loadReport();
    }

    public final void loadReport() {
        disposables.add(LoginApi.getInstance().getLoginBanAppeal(userId).subscribe(bean -> {
                    String title = getString(R.string.activity_login_report_title);
                    LoginBanAppealBean.Log log = bean.getLog();
                    // With no earlier appeal the form stays editable and only the submit action is
                    // added.
                    if (null == log) {
                        setTitleAndRightText(getString(R.string.activity_login_report_title), getString(R.string.submit), view -> submitReport());
                        return;
                    }

                    mEtContent.setText(log.getDesc());
                    mEtContent.setSelection(mEtContent.length());
                    boolean hasSolution = false;
                    List<LoginBanAppealBean.Chat> chats = bean.getChats();
                    // The first chat message is shown as the reply. Once a reply exists, the text
                    // is locked, the add-photo button is hidden, no submit action is offered and
                    // the photo delete icons are hidden.
                    if (null != chats && !chats.isEmpty()) {
                        setTitle(title);
                        mTvReply.setText(chats.get(0).getMsg());
                        mLayoutReply.setVisibility(View.VISIBLE);
                        hasSolution = true;
                        mIvSelectPhoto.setVisibility(View.GONE);
                    } else {
                        setTitleAndRightText(title, getString(R.string.submit), view -> submitReport());
                    }
                    mEtContent.setEnabled(!hasSolution);

                    // Earlier images are added as remote entries, so they land in remotePhotoUrls
                    // and are resent if the user submits again.
                    for (String image : log.getImages()) {
                        addPhotoView(image, false, hasSolution);
                    }
                },
                throwable -> {
                    // After a failed load the user can still write and submit a new appeal.
                    setTitleAndRightText(getString(R.string.activity_login_report_title), getString(R.string.submit), view -> submitReport());
                    handleError(throwable);
                }));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select_photo:
                openPhotoPicker(1);
                break;
        }

    }

    public final void openPhotoPicker(int maxSelectCount) {
        PickImageActivity.start(this,
                REQUEST_CODE_PICK_IMAGE,
                maxSelectCount,
                StoragePaths.cacheImageDir + System.currentTimeMillis() + ".jpg",
                true,
                9,
                true,
                false,
                520, 520);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data changes nothing; "is_original" decides whether
        // compression is skipped.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            List<Photo> photos = PhotoIntents.getSelectedFromIntent(data);
            addSelectedPhotos(photos, data.getBooleanExtra("is_original", false));
        }
    }

    public final void addPhotoView(final String photoPath, boolean isLocal, boolean hasSolution) {
        View photoView = LayoutInflater.from(context).inflate(R.layout.item_report_select_photo,
                mLayoutUpload, false);
        CustomImageView ivPhoto = photoView.findViewById(R.id.civ_photo);
        ImageView ivDelete = photoView.findViewById(R.id.iv_delete);
        // Local paths load directly, while server names go through CdnUrl.getFeedbackUrl first.
        String url = isLocal ? photoPath : CdnUrl.getFeedbackUrl(photoPath);
        ImageLoader.with(this)
                .load(url)
                .into(ivPhoto);

        // INVISIBLE rather than GONE keeps the icon's space, so locked thumbnails keep the same
        // size as editable ones.
        ivDelete.setVisibility(hasSolution ? View.INVISIBLE : View.VISIBLE);
        // Deleting removes the thumbnail and its entry in the matching list, so the photo is not
        // submitted; List.remove(Object) drops only the first equal entry.
        ivDelete.setOnClickListener(v -> {
            mLayoutUpload.removeView(photoView);
            if (isLocal) {
                localPhotoPaths.remove(photoPath);
            } else {
                remotePhotoUrls.remove(photoPath);
            }

        });
        // Each thumbnail goes just before the current last child, so that child stays at the end
        // and new photos line up ahead of it.
        mLayoutUpload.addView(photoView, mLayoutUpload.getChildCount() - 1);
        if (isLocal) {
            localPhotoPaths.add(photoPath);
        } else {
            remotePhotoUrls.add(photoPath);
        }
    }

    public final void addSelectedPhotos(List<Photo> photos, boolean isOriginal) {
        // Photos are processed on the io scheduler and added on the main thread in pick order. One
        // failure ends the stream with the photo_select_error toast, so later photos are not
        // added.
        disposables.add(Observable.fromIterable(photos)
                .map(photo -> {
                    // The photo's title is used as its file path.
                    String filePath = photo.getTitle();
                    if (!isOriginal) {
                        final File compressedImageFile = CompressHelper.getInstance().compress(new File(filePath));
                        return compressedImageFile.getAbsolutePath();
                    } else {
                        return filePath;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLocalPhotoConsumer(), photoErrorHandler()));
    }

    public final Consumer<? super String> createLocalPhotoConsumer() {
        return s -> addPhotoView(s, true, false);
    }

    public final Consumer<? super Throwable> photoErrorHandler() {
        return e -> {
            e.printStackTrace();
            showToastRes(R.string.photo_select_error);
        };
    }

    public final void submitReport() {
        final String content = mEtContent.getText().toString();
        // Only empty text is refused; the content is not trimmed, so text made only of spaces
        // passes.
        if (TextUtils.isEmpty(content)) {
            showToastRes(R.string.please_enter_content);
            return;
        }
        final String[] localPaths = new String[localPhotoPaths.size()];
        // A one-element array lets the lambda increase the counter; it numbers uploads within this
        // submission only.
        final int[] uploadIndex = {0};
        // Local paths are uploaded on the io scheduler one at a time, in list order.
        disposables.add(Observable.fromArray(localPhotoPaths.toArray(localPaths))
                .subscribeOn(Schedulers.io())
                .map(path -> {
                    String imagePath;
                    if (path.startsWith("file://")) {
                        imagePath = path.replace("file://", "");
                    } else {
                        imagePath = path;
                    }

                    // Names use milliseconds plus the photo's position in this submission. With
                    // userId "42" at 1700000000123 ms the first name is "42_1700000000123_0.jpg".
                    String time = System.currentTimeMillis() + "";
                    String fileId = userId + "_" + time + "_" + uploadIndex[0]++;
                    String fileName = fileId + ".jpg";
                    // Only the file name, without the "/feedback/" prefix, is returned and later
                    // submitted.
                    String objectKey = "/feedback/" + fileName;

                    CosStorageManager.getInstance().uploadFile(imagePath, objectKey);

                    return fileName;
                })
                .collect((Callable<ArrayList<String>>) ArrayList::new, List::add)
                .map(list -> {//remote urls
                    // Remote names come first, then the new uploads: ["a.jpg"] with
                    // ["42_1700000000123_0.jpg"] joins to "a.jpg,42_1700000000123_0.jpg"; with no
                    // photos at all the result is "".
                    list.addAll(0, remotePhotoUrls);
                    return TextUtils.join(",", list);
                })
                .flatMapObservable(urls -> LoginApi.getInstance().submitBanFeedback(content, urls, userId))
                .subscribe(this::onReportSuccess, this::onReportFailed));
    }

    /**
     * Success closes the screen, which returns the user to the screen that opened it.
     */
    private void onReportSuccess(ResponseBean responseBean) {
        dismissProgress();
        showToastRes(R.string.submitted);
        finish();
    }

    private void onReportFailed(Throwable throwable) {
        handleError(throwable);
        dismissProgress();
    }
}
