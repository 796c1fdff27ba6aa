/*
 * Runs the screen for writing and publishing a couple diary entry, which holds a required title
 * and content, up to nine photos, one voice recording, a private flag and an optional time-capsule
 * day count. The emoji, drawing and recording panels swap with the soft keyboard through
 * KeyboardHelper, and the trigger icons' selected state mirrors the open panel. onPause saves the
 * selected icon and onStart restores it. Photos come back from PickImageActivity under request
 * code 3, are compressed on an io thread unless sent as originals, and then pass through addPhoto,
 * which keeps imagePaths and the thumbnail strip in step. publishDiary validates the input, builds
 * a parameter map and uploads every media path to cloud storage, then hands the generated names
 * and the map to DiaryRepository.addCpDiary.
 */
package com.renverio.renverio.module.diary.ui;

import app.audio.player.AudioController;
import app.cloud.storage.CosStorageManager;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.ImageLoader;
import app.common.util.MediaTypes;
import com.app.core.util.StatusBarUtils;
import lib.app.core.util.keyboard.panel.KeyboardHelper;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;
import app.config.StoragePaths;
import app.diary.api.DiaryRepository;
import app.diary.listener.CouplingDiaryPublishCallback;
import app.diary.listener.MapValueFunction;
import app.diary.listener.RecordAudioPermissions;
import app.diary.listener.VoicePlaybackListener;
import app.diary.listener.VoiceRecordListener;
import app.log.util.LogUtil;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;
import ui.toast.ToastUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import permissions.dispatcher.PermissionRequest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.utils.CompressHelper;
import com.renverio.renverio.utils.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/coupling/diary/publish")
public class CouplingDiaryPublishActivity extends BaseActivity {

    /**
     * Icon whose panel was selected when the activity paused; onStart reselects it, reopens the
     * panel, then clears it so the restore happens once.
     */
    public View lastSelectedView;
    /**
     * Null means no time capsule; it is sent as canReadAfterDays only when the entry is not
     * private.
     */
    public Integer timeCapsuleDays;

    /**
     * Content longer than this many characters is rejected by publishDiary: 2000 characters pass
     * and 2001 fail. It is static and not final, so all instances share one value.
     */
    public static int maxContentLength = 2000;


    /**
     * The view fields below are assigned by CouplingDiaryPublishActivity_ViewBinding and set back
     * to null by its unbind.
     */
    public EditText mEditTextContent;
    public EditText mEditTextTitle;
    public ImageView mIvEmoji;
    public RecordPanelView mPanelRcvRecord;
    public EmojiPanelView mPanelEmoji;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public InputDrawPanelView mPanelDraw;
    public KPSwitchPanelLinearLayout mKplPanelView;
    public ImageView mIvVoice;
    public ImageView mIvTakePhoto;
    public ImageView mIvDraw;
    public ImageView mIvTimeCapsule;
    public LinearLayout mLlPhoto;
    public CheckBox mCheckBoxPrivate;
    public AudioPlayView mApvVoice;
    public LinearLayout mLlSelectVoice;
    public int mOverTextColor;
    /**
     * While true, publishDiary shows an "uploading" toast instead of starting another submission.
     */
    public boolean uploading;
    /**
     * Null or empty means no recording; a non-empty value adds voice and voiceSeconds to the
     * request and puts the file in the upload list.
     */
    public String voicePath;
    public long voiceSeconds;

    /**
     * Local paths of the chosen photos in display order; addPhoto and openPhotoPicker hold the
     * count to nine.
     */
    public List<String> imagePaths = new ArrayList<>();

    public int mDp16;
    /**
     * Corner radius in pixels, resolved from dp_6 by the binding and used to round the thumbnails.
     */
    public int mImageCorner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightMode(this, true);
        getWindow().setStatusBarColor(Color.WHITE);
        initContentView(R.layout.activity_coupling_diary_publish, true);
        setTitle(getString(R.string.diary_release_title));
        initPanels();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted to the main handler so the panel reopens after start finishes, not during it.
        App.getMainHandler().post(() -> {
            if (lastSelectedView != null) {
                lastSelectedView.setSelected(true);
                KeyboardHelper.showPanel(mKplPanelView);
                lastSelectedView = null;
            }
        });
    }


    private void initPanels() {
        mPanelEmoji.setEditText(mEditTextContent);
        mPanelEmoji.setSendText(getString(R.string.release));
        mPanelEmoji.setOnSendClick(this::publishDiary);
        // The returned listener is kept so onDestroy can detach it; when the panel shows, all
        // three icons are deselected.
        globalLayoutListener = KeyboardHelper2.attach(this, mKplPanelView, isShowingPanel ->
        {
            if (isShowingPanel) {
                mIvEmoji.setSelected(false);
                mIvVoice.setSelected(false);
                mIvDraw.setSelected(false);
            }
        });
        mPanelRcvRecord.setRecordListener(new VoiceRecordListener(this));
        // A finished drawing is added like a picked photo, and the keyboard returns to the content
        // field.
        mPanelDraw.setResultListener(filepath -> {
            addPhoto(filepath);
            KeyboardHelper.showKeyboard(mKplPanelView, mEditTextContent);
        });
        // Each PanelBinding ties a panel to its icon. The callback deselects all icons and then
        // marks the active one, and it moves focus off the content field while a panel is shown.
        // The emoji binding's check always returns false. The record binding's check is the
        // negation of checkNotInCallOrRoomNoTip.
        KeyboardHelper.attach(mKplPanelView, mEditTextContent, (panelView, isShowingPanel) ->
                {
                    mIvEmoji.setSelected(false);
                    mIvVoice.setSelected(false);
                    mIvDraw.setSelected(false);
                    if (isShowingPanel) {
                        mEditTextContent.clearFocus();
                    } else {
                        mEditTextContent.requestFocus();
                    }
                    panelView.setSelected(isShowingPanel);
                },
                new KeyboardHelper.PanelBinding(mPanelEmoji, mIvEmoji, () -> false),
                new KeyboardHelper.PanelBinding(mPanelDraw, mIvDraw),
                new KeyboardHelper.PanelBinding(mPanelRcvRecord, mIvVoice,
                        () -> !App.getInstance().checkNotInCallOrRoomNoTip()));

        // Private and time capsule exclude each other: checking private disables and deselects the
        // capsule icon but keeps timeCapsuleDays, so unchecking selects the icon again if days are
        // still set.
        mCheckBoxPrivate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mIvTimeCapsule.setEnabled(!isChecked);
            mIvTimeCapsule.setSelected(!isChecked && timeCapsuleDays != null);
            if (isChecked && timeCapsuleDays != null) {
                showToastRes(R.string.diary_release_provate_tip);
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back-key release first closes an open panel and consumes the event; only with the
        // panel hidden does back reach the default handling.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mKplPanelView.getVisibility() == View.VISIBLE) {
                mIvEmoji.setSelected(false);
                mIvVoice.setSelected(false);
                mIvDraw.setSelected(false);
                KeyboardHelper.hidePanelAndKeyboard(mKplPanelView);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The record panel sees every result before the photo check.
        mPanelRcvRecord.onActivityResult(requestCode, resultCode, data);
        // 3 is the request code openPhotoPicker passes to PickImageActivity; the is_original extra
        // decides whether handleSelectedImages compresses.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK && data != null) {
                handleSelectedImages(PhotoIntents.getPhotosFromIntent(data),
                        data.getBooleanExtra("is_original", false));
            }
        }
    }

    public void showRecordAudioPermissionTip() {
        showToast(DisplayUtils.getAppString(R.string.permission_record_audio_tip));
    }

    public void showRecordAudioPermissionDescription() {
        showToast(DisplayUtils.getAppString(R.string.permission_record_audio_des));
    }

    /**
     * The tip and the PermissionRequest go to showConfirmDialog, which is left to proceed with or
     * cancel the request.
     */
    public void onRecordAudioPermissionRequest(PermissionRequest request) {
        showConfirmDialog(DisplayUtils.getAppString(R.string.permission_record_audio_tip), request);
    }

    /**
     * Reached through the click listeners that the binding class installs.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_take_photo:
                showPhotoSourceDialog();
                break;
            case R.id.iv_time_capsule:
                // The dialog opens with the current value; submitting null clears the capsule and
                // deselects its icon.
                new DialogTimeCapsule(this)
                        .setDays(timeCapsuleDays)
                        .setOnSubmitListener(days -> {
                            timeCapsuleDays = days;
                            mIvTimeCapsule.setSelected(days != null);
                        })
                        .show();
                break;
            case R.id.apv_voice:
                // The play view's state and AudioController are toggled together, so the view's
                // isPlaying decides whether audio starts or stops.
                if (!mApvVoice.isPlaying()) {
                    mApvVoice.startPlaying();
                    AudioController.getInstance().play(context, voicePath, new VoicePlaybackListener(this));
                } else {
                    mApvVoice.stopPlaying();
                    AudioController.getInstance().stop();
                }
                break;
            case R.id.iv_voice_delete:
                // An empty path makes publishDiary leave out the voice fields; playback stops and
                // the recorded file is deleted as well.
                voicePath = "";
                voiceSeconds = 0;
                mLlSelectVoice.setVisibility(View.GONE);
                AudioController.getInstance().stop();
                mPanelRcvRecord.deleteRecordFile();
                break;
            case R.id.iv_finish:
                publishDiary();
                break;
        }
    }


    private void handleSelectedImages(List<Photo> photos, boolean isOriginal) {

        // Each photo is mapped on an io thread and added on the main thread in order. In RxJava an
        // error ends the stream, so photos after a failing one are not added, and a single toast
        // is shown.
        disposables.add(Observable.fromIterable(photos)
                .map(photoBean -> {
                    // Here the photo's title holds its file path.
                    String path = photoBean.getTitle();
                    if (!isOriginal) {
                        File file = new File(path);
                        // Compression yields a different file, and its path replaces the original.
                        path = CompressHelper.getInstance().compress(file).getAbsolutePath();
                    }
                    return path;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addPhoto, throwable -> {
                    throwable.printStackTrace();
                    LogUtil.logError(throwable);
                    ToastUtils.showText(getString(R.string.photo_select_error));
                }));
    }

    private void openPhotoPicker(int photoSource) {
        // Remaining slots are nine minus those already chosen: with 6 chosen the picker allows 3,
        // and with 9 it shows the limit toast and does not open.
        int photoCount = 9 - imagePaths.size(); //剩余可选图片数量
        if (photoCount <= 0) {
            ToastUtils.showError(getString(R.string.photo_select_nine_tip));
            return;
        }
        // Request code 3 matches onActivityResult. The camera output name is made unique with the
        // current time in milliseconds. photoSource is 2 for the camera and 1 for the gallery.
        PickImageActivity.start(CouplingDiaryPublishActivity.this,
                3,
                photoSource,
                StoragePaths.cacheImageDir + System.currentTimeMillis() + ".jpg",
                true,
                photoCount,
                true,
                false,
                520, 520);
    }

    public void stopRecordPanel() {
        mPanelRcvRecord.startMixRecording();
    }


    /**
     * Inflates a thumbnail with a delete button. The delete handler captures its own view and
     * path, so each thumbnail removes exactly itself.
     */
    private void addPhoto(final String filepath) {
        View selectView = LayoutInflater.from(context).inflate(R.layout.item_trend_select_photo, mLlPhoto, false);
        ImageView civ = (ImageView) selectView.findViewById(R.id.civ_photo);
        ImageView ivDelete = (ImageView) selectView.findViewById(R.id.iv_delete);
        ImageLoader.loadRoundedImage(context, filepath, civ, mImageCorner);
        ivDelete.setOnClickListener(view ->
        {
            mLlPhoto.removeView(selectView);
            // remove(Object) drops one matching entry, so a path added twice leaves one copy
            // behind.
            imagePaths.remove(filepath);
            if (imagePaths.size() == 0) {
                mLlPhoto.setVisibility(View.GONE);
            }
            // Any removal drops the count below nine, so the take-photo icon is enabled again.
            if (imagePaths.size() < 9) {
                mIvTakePhoto.setEnabled(true);
            }
        });
        mLlPhoto.addView(selectView);

        imagePaths.add(filepath);
        mLlPhoto.setVisibility(View.VISIBLE);
        // Taking photos is disabled at exactly nine, the same limit openPhotoPicker uses.
        if (imagePaths.size() == 9) {
            mIvTakePhoto.setEnabled(false);
        }
    }

    private void showPhotoSourceDialog() {
        String[] items = new String[]{getString(R.string.photo_take), getString(R.string.photo_gallery)};
        new ActionSheetDialog(context)
                .setItems(items)
                .setDismissListener((dialog, position, item) -> {
                    // Either choice first hides the panels and the keyboard before the picker
                    // opens; dismissing without a choice does nothing.
                    if (items[0].equals(item) || items[1].equals(item)) {
                        mPanelRcvRecord.stopBgm();
                        mPanelRcvRecord.resumeBgm();
                        KeyboardHelper.hidePanelAndKeyboard(mKplPanelView);
                    }
                    if (items[0].equals(item)) {
                        openPhotoPicker(2);
                    } else if (items[1].equals(item)) {
                        openPhotoPicker(1);
                    }
                })
                .show();
    }

    /**
     * Splits paths by the ".jpg" suffix. Every other path is stored as voice, and a later one
     * overwrites an earlier one. For ["a.jpg","b.mp3","c.jpg"] it puts images "a.jpg,c.jpg" and
     * voice "b.mp3". An empty list gives images as an empty join. The map passed in is changed and
     * returned.
     */
    public static Map putMediaParams(Map map, List paths) throws Exception {
        List<String> photoList = new ArrayList<>();
        for (String path : (List<String>) paths) {
            if (path.endsWith(".jpg")) {
                photoList.add(path);
            } else {
                map.put("voice", path);
            }
        }
        map.put("images", TextUtils.join(",", photoList));
        return map;
    }

    /**
     * The checks run in this order: title, then content, then the uploading flag, then the content
     * length. Any failure shows a toast and returns before an upload starts.
     */
    private void publishDiary() {
        Editable titleEditable = mEditTextTitle.getText();
        if (TextUtils.isEmpty(titleEditable)) {
            showToastRes(R.string.hint_text_title);
            return;
        }
        Editable contentEditable = mEditTextContent.getText();
        if (TextUtils.isEmpty(contentEditable)) {
            showToastRes(R.string.hint_text_content);
            return;
        }
        String title = titleEditable.toString();
        String content = contentEditable.toString();
        if (uploading) {
            showToastRes(R.string.uploading);
            return;
        }
        // The panels and keyboard close before the length check, so they are closed even when the
        // length check rejects the input.
        KeyboardHelper.hidePanelAndKeyboard(mKplPanelView);
        List<String> paths = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();

        if (content.length() > maxContentLength) {
            showToastRes(R.string.content_too_long);
            return;
        }
        map.put("title", title);

        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        // isPrivate is stored as the char '1' or '0'; capsule days are sent only for non-private
        // entries.
        if (mCheckBoxPrivate.isChecked()) {
            map.put("isPrivate", '1');
        } else {
            map.put("isPrivate", '0');
            if (timeCapsuleDays != null) {
                map.put("canReadAfterDays", timeCapsuleDays);
            }
        }
        // For now images holds local paths. paths collects images first and the voice last, and
        // the upload results come back in that order.
        if (imagePaths.size() != 0) {
            map.put("images", imagePaths);
            paths.addAll(imagePaths);
        }
        if (!TextUtils.isEmpty(voicePath)) {
            map.put("voice", voicePath);
            map.put("voiceSeconds", voiceSeconds);
            paths.add(voicePath);
        }

        if (map.size() == 0) {
            showToastRes(R.string.release_content_empty);
            return;
        }
        Observable.fromIterable(paths).map(path -> {
            if (path.startsWith("file://")) {
                path = path.replace("file://", "");
            }
            String savePath = CdnUrl.buildUploadPath();
            if (MediaTypes.isAudioFile(path)) {
                savePath += ".mp3";
            } else {
                savePath += ".jpg";
            }
            String remotePath = "/dongtai/" + savePath;
            CosStorageManager.getInstance()
                    .uploadFile(path, remotePath);
            return savePath;
        }).toList().map(new MapValueFunction(map))
                .flatMapObservable(mapM ->
                        DiaryRepository.getInstance().addCpDiary((Map<String, Object>) mapM))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CouplingDiaryPublishCallback(this));
    }


    @Override
    public void onDestroy() {
        // Each teardown step is null-guarded; the global layout listener is detached and playback
        // is stopped before the base class destroys.
        if (mPanelRcvRecord != null) {
            mPanelRcvRecord.release();
        }
        if (mPanelDraw != null) {
            mPanelDraw.dismissPopups();
        }
        KeyboardHelper2.detach(this, globalLayoutListener);
        AudioController.getInstance()
                .stop();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only one icon is saved, checked in the order draw, emoji, voice; if none is selected,
        // the earlier value stays.
        if (mIvDraw.isSelected()) {
            lastSelectedView = mIvDraw;
        } else if (mIvEmoji.isSelected()) {
            lastSelectedView = mIvEmoji;
        } else if (mIvVoice.isSelected()) {
            lastSelectedView = mIvVoice;
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded to RecordAudioPermissions along with this activity.
        RecordAudioPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
