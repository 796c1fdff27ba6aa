/*
 * Lets the signed-in user choose a photo from the camera or the gallery, shows it as a preview,
 * and uploads it to cloud storage under /head/, then passes the file name to the callback. The
 * chosen path arrives as an EVENT_PROP_TAKE_IMAGE event on the app EventBus, subscribed to in
 * initData. It is kept in imagePath until tv_delete starts uploadAvatar. The constructor reads the
 * current user and makes the dialog non-cancelable, so back presses and outside touches do not
 * close it, only the close and cancel controls.
 */
package com.renverio.renverio.module.user.ui.dialog;

import app.callback.ValueCallback;
import app.config.StoragePaths;
import app.common.manager.UserDataManager;
import app.common.util.EventBus;
import app.common.util.ImageLoader;
import app.cloud.storage.CosStorageManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 上传头像道具弹窗
 */

public class UserPropAvatarDialog extends BaseDialog {

    public ImageView mIvClose;
    public ImageView mIvSelectPhoto;
    public TextView mTvTitle;
    public TextView mTvDelete;
    public TextView mTvCancel;

    /**
     * Null until an image event arrives; uploadAvatar refuses to run while it is empty.
     */
    public String imagePath;

    public ValueCallback<String> callback;

    /**
     * Read once at construction; the upload reads the user id from UserDataManager again rather
     * than from this field.
     */
    public final UserInfoBean user;

    public UserPropAvatarDialog(Context context, ValueCallback<String> callback) {
        super(context);
        this.callback = callback;

        user = UserDataManager.getInstance().getUserInfo();

        setCancelable(false);
        initDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_prop_avatar;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // Only the event type is checked before the data is cast to String, so the image event
        // must carry a path string. Events are moved to the main thread before the ImageView is
        // updated.
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if ("EVENT_PROP_TAKE_IMAGE".equals(event.getType())) {
                        imagePath = (String) event.getData();
                        ImageLoader.loadAvatar(context, imagePath, mIvSelectPhoto);
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.iv_select_photo:
                showPhotoSourceDialog();
                break;
            case R.id.tv_delete:
                uploadAvatar();
                break;
            default:
                break;
        }
    }


    /**
     * The upload runs inside map on an io thread. Any exception it throws reaches the error
     * handler, which shows a retry toast and leaves the dialog open. The file name is the user id
     * plus whole seconds: id abc at 5000 ms gives abc_5.jpg.
     */
    public final void uploadAvatar() {
        if (TextUtils.isEmpty(imagePath)) {
            showToastRes(R.string.please_choose_an_avatar);
            return;
        }

        showToastRes(R.string.uploading);

        disposables.add(Observable.just(imagePath)
                .map(filePath -> {
                    final String singFileName = UserDataManager.getInstance().getUserInfo().get_id() + "_" + System.currentTimeMillis() / 1000 + ".jpg";
                    final String cosPath = "/head/" + singFileName;
                    CosStorageManager.getInstance().uploadFile(imagePath, cosPath);

                    // The callback receives only the file name, without the /head/ prefix.
                    return singFileName;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    if (callback != null) {
                        callback.accept(url);
                    }

                    dismiss();
                }, throwable -> {
                    showToastRes(R.string.upload_fail_to_retry);
                }));
    }

    /**
     * 显示图片来源抽屉
     */
    public final void showPhotoSourceDialog() {
        final String[] rateItems = new String[]{
                context.getString(R.string.photo_take),
                context.getString(R.string.photo_gallery)};

        // The choice is found by comparing the returned text with the photo_take string, so any
        // other item opens the gallery. Each choice gets a new .png path in the cache image
        // directory, named with the current milliseconds.
        new ActionSheetDialog(context).setItems(rateItems).setDismissListener((dialog, position, text) -> {
            final String fileName = StoragePaths.cacheImageDir + System.currentTimeMillis() + ".png";
            if (text.equals(context.getString(R.string.photo_take))) {
                takePhoto(fileName);
            } else {
                pickFromGallery(fileName);
            }
        }).show();
    }

    //拍照
    public final void takePhoto(String path) {
        // The cast requires context to be an Activity. This call differs from the gallery call
        // only in its third argument.
        PickImageActivity.start((Activity) context,
                1000,
                2,
                path,
                false,
                1,
                true,
                true,
                520,
                520);
    }

    //从相册选取
    public final void pickFromGallery(String path) {
        // The cast requires context to be an Activity, as in takePhoto.
        PickImageActivity.start((Activity) context,
                1000,
                1,
                path,
                false,
                1,
                true,
                true,
                520,
                520);
    }

    public final void initDialog() {
    }

}
