/*
 * Lets the user write a reply to a trend or to a voice post, made of text plus either photos or a
 * voice recording. onCreate reads the reply target from the intent and wires the emoji, draw and
 * voice panels to the keyboard. Photos come from the picker result, are compressed on an io thread
 * and are added to imagePaths on the main thread; drawings are added to the same list. submitReply
 * checks the input and uploads each local file in turn. It then merges the returned names into the
 * request parameters and sends the request either to the voice repository or to the trend API,
 * depending on fromVoice.
 */
package com.renverio.renverio.module.trend.ui;

import app.voice.repository.HomeVoiceRepository;
import app.core.common.network.trend.response.TrendApi;
import app.trend.listener.TrendReplyMerger;
import app.trend.listener.ReplyRequestCallback;
import app.trend.listener.ReplyRecordPanelCallback;
import app.trend.listener.ReplyVoicePlayerCallback;
import app.trend.listener.ReplyAudioPermissionHelper;
import app.trend.listener.ReplyInputWatcher;
import app.common.manager.UserDataManager;
import app.image.request.ImageLoader;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;
import app.cloud.storage.CosStorageManager;
import app.config.StoragePaths;
import app.audio.player.AudioController;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.MediaTypes;
import com.app.core.util.StatusBarUtils;
import app.log.util.LogUtil;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import permissions.dispatcher.PermissionRequest;
import lib.app.core.util.keyboard.panel.KeyboardHelper;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.utils.CompressHelper;
import com.renverio.renverio.utils.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.MyFlowLayout;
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

/**
 * 动态评论页面
 */
@Route(path = "/trend/reply")
public class TrendReplyActivity extends BaseActivity {
    public KPSwitchPanelLinearLayout mKplPanelRoot;
    public EditText mEtContent;
    public TextView mTvInputNum;
    public ImageView mIvCommentEmoji;
    public ImageView mIvCommentVoice;
    public ImageView mIvCommentDraw;
    public ImageView mIvCommentTake;
    public RecordPanelView mPanelVoice;
    public EmojiPanelView mPanelEmoji;
    public InputDrawPanelView mPanelDraw;
    public MyFlowLayout mLlPhoto;
    public AudioPlayView mApvVoice;
    public LinearLayout mLlSelectVoice;
    public ImageView mIvVoiceDelete;

    /**
     * This id is sent under "_id" when fromVoice is true and under "dtid" otherwise.
     */
    public String trendId;//动态id
    /**
     * submitReply treats null or "" as no voice attached; the delete button resets it to "".
     */
    public String voicePath;
    public int voiceSeconds;//录音时长
    /**
     * These are local paths in the order they were added. Deleting a photo removes only the first
     * equal entry, and the voice button is enabled again only when the list becomes empty.
     */
    public List<String> imagePaths = new ArrayList<>();
    /**
     * Besides choosing the id key, this flag sends the reply to HomeVoiceRepository instead of
     * TrendApi.
     */
    public boolean fromVoice;// 是否来自语音

    /**
     * This is kept so that onDestroy can detach the same listener it attached.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * onPause stores the panel icon that was open, and onStart reopens that panel once and clears
     * the field.
     */
    public View lastSelectedView;

    public int mColorRight;

    /**
     * When set, its id becomes replyCommentId and replyData only supplies replyUid.
     */
    public CommentListBean.CommentBean commentData;//回复数据（评论数据）
    /**
     * Used alone, without commentData, its id becomes replyCommentId.
     */
    public CommentListBean.CommentBean replyData;//回复对话者的数据

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setColor(this, -1);
        StatusBarUtils.setLightMode(this, true);
        initContentView(R.layout.activity_trend_reply, true);

        setTitle(DisplayUtils.getAppString(R.string.reply));
        setBackImageResource(R.mipmap.ic_bar_close);

        setTitleRightTextWithColor(DisplayUtils.getAppString(R.string.release), mColorRight, v -> submitReply());

        readIntentExtras();

        initListeners();

        initEmojiPanel();

        initData();
    }

    /**
     * 读取跳转带过来的参数
     */
    public final void readIntentExtras() {

        // The reply data and comment data may both be missing, which gives null; fromVoice
        // defaults to false.
        trendId = getIntent().getStringExtra("trendId");
        replyData = getIntent().getParcelableExtra("EXTRA_TREND_REPLY_DATA");
        commentData = getIntent().getParcelableExtra("EXTRA_TREND_COMMENT_DATA");
        fromVoice = getIntent().getBooleanExtra("fromVoice", false);

    }

    public final void initEmojiPanel() {
        KeyboardHelper.attach(mKplPanelRoot, mEtContent);
        mPanelEmoji.setEditText(mEtContent);
        mPanelEmoji.setSendText(DisplayUtils.getAppString(R.string.finish));
        // The emoji panel's send button is labelled "finish" and only ends input; the actual send
        // is the title's release action.
        mPanelEmoji.setOnSendClick(() -> KeyboardHelper2.finishInput(mEtContent));
    }

    public final void initData() {

    }

    public final void initListeners() {
        mEtContent.addTextChangedListener(new ReplyInputWatcher(this));

        mPanelVoice.setRecordListener(new ReplyRecordPanelCallback(this));

        mPanelDraw.setResultListener(path -> {
            addPhotoView(path);
            KeyboardHelper.hidePanelAndKeyboard(mKplPanelRoot);
        });

        // Whenever the soft keyboard becomes visible, all three panel icons are unselected so none
        // of them looks active while the user types.
        globalLayoutListener = KeyboardHelper2.attach(this, mKplPanelRoot, visible -> {
            if (visible) {
                mIvCommentEmoji.setSelected(false);
                mIvCommentVoice.setSelected(false);
                mIvCommentDraw.setSelected(false);
            }
        });

        // On each panel toggle, all three icons are first unselected, and then only the toggled
        // one is selected again when its panel gains focus. The edit text loses focus while a
        // panel is shown and gets it back when the panel closes.
        KeyboardHelper.bindPanels(mKplPanelRoot, mEtContent,
                (view, focusGain) -> {
                    mIvCommentEmoji.setSelected(false);
                    mIvCommentVoice.setSelected(false);
                    mIvCommentDraw.setSelected(false);
                    if (focusGain) {
                        mEtContent.clearFocus();
                    } else {
                        mEtContent.requestFocus();
                    }
                    view.setSelected(focusGain);
                },
                new KeyboardHelper.PanelBinding[]{
                        new KeyboardHelper.PanelBinding(mPanelEmoji, mIvCommentEmoji, () -> false),
                        new KeyboardHelper.PanelBinding(mPanelDraw, mIvCommentDraw),
                        new KeyboardHelper.PanelBinding(mPanelVoice, mIvCommentVoice,
                                () -> !App.getInstance().checkNotInCallOrRoomNoTip())});

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is handled on ACTION_UP. While the panel root is visible, the first back press only
        // closes the panel and is consumed, and a later press reaches the normal handling.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (mKplPanelRoot.getVisibility() == View.VISIBLE) {
                mIvCommentEmoji.setSelected(false);
                mIvCommentVoice.setSelected(false);
                mIvCommentDraw.setSelected(false);
                KeyboardHelper.hidePanelAndKeyboard(mKplPanelRoot);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The voice panel sees every result first, so its own requests are handled whatever the
        // request code is.
        mPanelVoice.onActivityResult(requestCode, resultCode, data);

        // 3 is the request code that startPickImage passes to the picker.
        if (requestCode == 3 && resultCode == RESULT_OK && data != null) {

            List<Photo> list = PhotoIntents.getPhotosFromIntent(data);
            if (list != null) {
                // When is_original is true, compression is skipped and the picked paths are used
                // as they are.
                boolean original = data.getBooleanExtra("is_original", false);
                compressImages(list, original);
            }
            // The panel is hidden even when the intent holds no photo list.
            KeyboardHelper.hidePanelAndKeyboard(mKplPanelRoot);
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        KeyboardHelper.setInMultiWindowMode(isInMultiWindowMode);
    }

    /**
     * Each photo's title is used as its file path. Compression runs on the io scheduler, and
     * addPhotoView runs on the main thread in the original order. An error from any photo ends the
     * stream, so the photos after it are not added and a toast is shown.
     */
    public final void compressImages(List<Photo> photos, boolean original) {
        disposables.add(Observable.fromIterable(photos)
                .map(photo -> {
                    String path = photo.getTitle();
                    if (!original) {
                        File file = CompressHelper.getInstance().compress(new File(path));
                        path = file.getAbsolutePath();
                    }
                    return path;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(photoConsumer(),
                        pickErrorHandler()));
    }

    public final Consumer<? super Throwable> pickErrorHandler() {
        return throwable -> {
            throwable.printStackTrace();
            LogUtil.logError(throwable);
            showToastRes(R.string.photo_select_error);
        };
    }

    public final Consumer<? super String> photoConsumer() {
        return this::addPhotoView;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_comment_take:
                showPickDialog();
                break;
            case R.id.apv_voice:
                //播放或停止录音
                toggleVoicePlay();
                break;
            // Clears the recorded voice so that submit no longer attaches it. It re-enables the
            // draw and camera buttons, stops playback and deletes the file on disk.
            case R.id.iv_voice_delete:
                voicePath = "";
                voiceSeconds = 0;
                mLlSelectVoice.setVisibility(View.GONE);
                mIvCommentDraw.setEnabled(true);
                mIvCommentTake.setEnabled(true);
                AudioController.getInstance().stop();
                mPanelVoice.deleteRecordFile();
                break;
            default:
                break;
        }
    }

    public final void showPickDialog() {
        new ActionSheetDialog(context)
                .setItems(new String[]{DisplayUtils.getAppString(R.string.photo_take), DisplayUtils.getAppString(R.string.photo_gallery)})
                .setDismissListener((dialog, whichButton, item) -> {
                    // The chosen item is matched by its label text. Take photo opens the picker in
                    // mode 2 and gallery in mode 1; dismissing without choosing does nothing.
                    if (TextUtils.equals(DisplayUtils.getAppString(R.string.photo_take), item)) {
                        KeyboardHelper.hidePanelAndKeyboard(mKplPanelRoot);
                        startPickImage(2);
                    } else if (TextUtils.equals(DisplayUtils.getAppString(R.string.photo_gallery), item)) {
                        KeyboardHelper.hidePanelAndKeyboard(mKplPanelRoot);
                        startPickImage(1);
                    }
                })
                .show();
    }

    public final void startPickImage(int mode) {

        // The capture file name uses the current time in milliseconds, so each call targets a new
        // file in the image cache directory.
        PickImageActivity.start(
                this,
                3,
                mode,
                StoragePaths.cacheImageDir + System.currentTimeMillis() + ".jpg",
                true,
                9,
                true,
                false,
                520,
                520);
    }

    public final void addPhotoView(String path) {
        // Inflating with attachToRoot set to false returns the item itself, so its children can be
        // looked up before addView places it in the flow layout.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_trend_select_photo, mLlPhoto,
                false);
        ImageView ivPhoto = itemView.findViewById(R.id.civ_photo);
        ImageView ivDelete = itemView.findViewById(R.id.iv_delete);

        ImageLoader.with(this).load(path).into(ivPhoto);

        ivDelete.setOnClickListener(v -> {
            mLlPhoto.removeView(itemView);
            imagePaths.remove(path);
            if (imagePaths.size() == 0) {
                mIvCommentVoice.setEnabled(true);
            }
        });

        mLlPhoto.addView(itemView);
        // Whether a photo comes from the picker or from the draw panel, adding it disables the
        // voice button.
        imagePaths.add(path);
        //如果有图片则不允许语音
        mIvCommentVoice.setEnabled(false);
    }

    /**
     * 播放音频
     */
    public final void toggleVoicePlay() {
        // The play view's own isPlaying state decides between start and stop, so the view and
        // AudioController are always switched together.
        if (!mApvVoice.isPlaying()) {
            mApvVoice.startPlaying();
            AudioController.getInstance().play(context, voicePath, new ReplyVoicePlayerCallback(this));
            showToastRes(R.string.play_start);
        } else {
            mApvVoice.stopPlaying();
            AudioController.getInstance().stop();
        }
    }

    public final void submitReply() {
        // If the credit score check returns true, the reply is abandoned before any input is read.
        if (App.getInstance().checkCreditScore(context, UserDataManager.getInstance().getCreditScoreExplain(3).getScore(), "评论动态")) {
            return;
        }
        KeyboardHelper2.hideKeyboard(mEtContent);
        KeyboardHelper.hidePanelAndKeyboard(mKplPanelRoot);
        List<String> uploadFiles = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();

        if (fromVoice) {
            params.put("_id", trendId);
        } else {
            params.put("dtid", trendId);
        }
        String content = mEtContent.getText().toString();
        params.put("content", content);
        // Local paths go into the parameters here, and the same paths are also queued for upload.
        if (imagePaths.size() != 0) {
            params.put("images", imagePaths);
            uploadFiles.addAll(imagePaths);
        }
        if (!TextUtils.isEmpty(voicePath)) {
            params.put("voice", voicePath);
            params.put("voiceSeconds", voiceSeconds);
            uploadFiles.add(voicePath);
        }
        // A reply needs text or at least one file. For example, a blank text with one photo
        // passes, but a blank text with no photo and no voice only shows a hint.
        if (TextUtils.isEmpty(content) && uploadFiles.size() == 0) {
            showToastRes(R.string.hint_text_content);
            return;
        }
        // Example: if both commentData and replyData are set, replyCommentId is the comment's id
        // and replyUid is replyData's id. If only replyData is set, its id becomes replyCommentId
        // and replyUid is left out.
        if (commentData != null) {
            //二条回复
            params.put("replyCommentId", commentData.get_id());
            if (replyData != null) {
                params.put("replyUid", replyData.get_id());
            }
        } else {
            if (replyData != null) {
                //一条回复
                params.put("replyCommentId", replyData.get_id());
            }
        }

        // Files are uploaded one after another on the io thread, and the remote names are
        // collected in upload order. A throw from any upload ends the chain and reaches
        // ReplyRequestCallback instead of sending the request.
        Observable.fromIterable(uploadFiles)//开始upload
                .map(this::upload)
                .collect(ArrayList<String>::new, List::add)
                .map(new TrendReplyMerger(params))
                .flatMapObservable(homeVoiceRequest -> {
                    if (fromVoice) {
                        return HomeVoiceRepository.getInstance().updateVoice((Map<String, Object>) homeVoiceRequest);
                    }
                    return TrendApi.getInstance().commentTrend((Map<String, Object>) homeVoiceRequest);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReplyRequestCallback(this));
    }

    public void startVoiceRecording() {
        mPanelVoice.startMixRecording();
    }

    /**
     * 上传结果中 .jpg 文件合并为图片参数，其余作为语音参数
     */
    public static Map<String, Object> putMediaParams(Map<String, Object> params, List<String> items) throws Exception {
        // Example: ["a.jpg", "b.mp3", "c.jpg"] gives images "a.jpg,c.jpg" and voice "b.mp3". If
        // there is more than one non-jpg entry, the last one wins, and images is "" when no entry
        // ends in .jpg.
        List<String> uploadImages = new ArrayList<>();
        for (String item : items) {
            if (item.endsWith(".jpg")) {
                uploadImages.add(item);
            } else {
                params.put("voice", item);
            }
        }
        params.put("images", TextUtils.join(",", uploadImages));
        return params;
    }

    private String upload(String item) throws Exception {
        if (item.startsWith("file://")) {
            item = item.replace("file://", "");
        }
        // The extension is chosen by the media type: audio files get .mp3 and everything else gets
        // .jpg. putMediaParams relies on this suffix to tell images from voice.
        String fileName = CdnUrl.buildUploadPath();
        if (MediaTypes.isAudioFile(item)) {
            fileName += ".mp3";
        } else {
            fileName += ".jpg";
        }
        String destPath = "/dongtai/" + fileName;
        // This is a blocking upload to "/dongtai/" plus the name, while the method returns the
        // bare name without that prefix.
        CosStorageManager.getInstance().uploadFile(item, destPath);
        return fileName;
    }

    @Override
    public void onPause() {
        // Only one icon is remembered, checked in the order draw, then voice, then emoji.
        if (mIvCommentDraw.isSelected()) {
            lastSelectedView = mIvCommentDraw;
        } else if (mIvCommentVoice.isSelected()) {
            lastSelectedView = mIvCommentVoice;
        } else if (mIvCommentEmoji.isSelected()) {
            lastSelectedView = mIvCommentEmoji;
        }
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The restore is posted to the UI thread so that the panel is shown after the start work
        // has finished; clearing the field makes it happen only once.
        postOnUiThread(() -> {
            if (lastSelectedView != null) {
                lastSelectedView.setSelected(true);
                KeyboardHelper.showPanel(mKplPanelRoot);
                lastSelectedView = null;
            }
        });
    }

    @Override
    public void onDestroy() {
        if (mPanelVoice != null) {
            mPanelVoice.release();
        }
        if (mPanelDraw != null) {
            mPanelDraw.dismissPopups();
        }
        KeyboardHelper2.detach(this, globalLayoutListener);
        // Stopping playback and clearing the callback keeps the player callback, which holds this
        // activity, from running after the activity is destroyed.
        AudioController.getInstance().stop();
        AudioController.getInstance().clearCallback();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission outcome is passed on together with this activity, so the rationale, grant
        // and request methods below can be called back.
        ReplyAudioPermissionHelper.onPermissionResult(this, requestCode, grantResults);
    }

    public void onPickPermissionRationale() {
        showToast(DisplayUtils.getAppString(R.string.permission_record_audio_tip));
    }

    public void onPickPermissionGranted() {
        showToast(DisplayUtils.getAppString(R.string.permission_record_audio_des));
    }

    public void requestRecordPermission(PermissionRequest callback) {
        // The pending permission request is handed to showConfirmDialog together with the record
        // audio tip text.
        showConfirmDialog(DisplayUtils.getAppString(R.string.permission_record_audio_tip), callback);
    }
}
