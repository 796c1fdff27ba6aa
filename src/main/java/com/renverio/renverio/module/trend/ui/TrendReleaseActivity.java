/*
 * Builds and publishes a trend post from text, up to nine images or one video, one recorded voice
 * clip with an optional cover, and optional topic, location, gift and visibility settings. `setup`
 * runs in a fixed order: intent extras first, then views, then credit and visibility data, and it
 * also listens on `RxBus` for ait selections and user-info updates. Picked media comes back
 * through `onActivityResult` into `addSelectedMedia`, which builds the photo strip and the
 * `mImages`/`mVideoInfo` state. `submitRelease` reads that state, uploads files on an IO thread in
 * stages, merges the returned object names into a parameter map and hands it to `TrendApi`.
 */
package com.renverio.renverio.module.trend.ui;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.Techniques;
import com.danikula.videocache.file.Md5FileNameGenerator;
import app.core.common.network.trend.response.TrendApi;
import app.trend.listener.TrendReleaseMerger;
import app.trend.listener.ReleaseRecordPanelListener;
import app.trend.listener.ReleaseAudioPlayListener;
import app.trend.listener.ReleasePermissionHelper;
import app.trend.listener.ReleaseCallback;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.image.watcher.ImageInfo;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;
import ui.toast.anim.LoadToast;
import ui.toast.ToastUtils;
import lib.app.core.util.keyboard.panel.KeyboardHelper;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;
import app.common.util.FileUtils2;
import app.common.util.ImageLoader;
import app.common.util.FileLogger;
import app.common.util.MediaTypes;
import app.core.common.util.RxBus;
import com.app.core.util.StatusBarUtils;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.VideoCacheManager;
import app.common.util.ViewAnimUtils;
import app.cloud.storage.CosStorageManager;
import app.audio.player.AudioController;
import app.config.StoragePaths;

import io.reactivex.Observable;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.AddrPoiBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.utils.CompressHelper;
import com.renverio.renverio.utils.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dallara.WatcherActivity;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import permissions.dispatcher.PermissionRequest;

@Route(path = "/trend/release")
public class TrendReleaseActivity extends BaseActivity {
    /**
     * Upper bound on the displayed length of the editor text; `submitRelease` refuses to post
     * above it.
     */
    public static int sMaxContentLength = 300;
    public TrendReleaseAudioPlayView mAudioPlayView;
    public int mColorTopic;
    public int mDp16;
    public TrendReleaseEditView mEtContent;
    public int mImageCorner;
    public ImageView mIvDraw;
    public ImageView mIvGift;
    public ImageView mIvGiftCommand;
    public ImageView mIvSelectEmoji;
    public ImageView mIvSettingArrow;
    public ImageView mIvTakePhoto;
    public ImageView mIvVoice;
    public KPSwitchPanelLinearLayout mKplPanelView;
    public View mLayoutGift;
    public View mLayoutSetting;
    public View mLayoutTopic;
    public LinearLayout mLlBottomBtn;
    public ViewGroup mLlPhoto;
    public int mOverTextColor;
    public InputDrawPanelView mPanelDraw;
    public EmojiPanelView mPanelEmoji;
    public RecordPanelView mPanelRcvRecord;
    public int mRecordHeight;
    public TrendReleaseSettingView mSettingPopupWindow;
    public TextView mTvGiftName;
    public TextView mTvRelease;
    public TextView mTvTopicName;
    public TopicBean mTopic;
    /**
     * Non-null only while a video is attached; images and a video are never attached together
     * because `pickImage` and `addVideoView` block each other.
     */
    public VideoInfo mVideoInfo;
    public String mAudioPath;
    public String mGiftCodeType;
    public GiftBean mGift;
    public long mAudioDuration;
    public int mGiftCount;
    public String mGiftCode;
    /**
     * Set by `initData` when the last release is under 30 minutes old; it forces the restricted
     * visibility and selects the frequency tip.
     */
    public boolean mReleaseTooFrequent;
    public TrendTopicDialog mTopicDialog;
    public String mBgmUser;
    public String mBgmPath;
    /**
     * Guard read by `submitRelease`; it is changed only through the static `setUploading`.
     */
    public boolean mUploading;
    public ViewTreeObserver.OnGlobalLayoutListener mKeyboardLayoutListener;
    public AddrPoiBean mLocation;
    public TrendReleaseSettingDialog mSettingDialog;
    public BackgroundColorSpan mOverTextSpan;
    /**
     * Panel button that was selected when the activity paused; `onStart` reselects it once and
     * then clears it.
     */
    public View mLastSelectedPanelButton;
    /**
     * 1 means images are picked for the post; 2 means one square image is picked as the voice
     * cover, and `addPhotoView` routes it to the audio view instead of the strip.
     */
    public int mPickType = 1;
    public String mCreditScoreTip = DisplayUtils.getAppString(R.string.trend_release_score_tip);
    /**
     * Local paths of the attached images in display order, at most nine; the photo strip holds one
     * view per entry.
     */
    public List<String> mImages = new ArrayList<>();
    /**
     * 0 is the unrestricted visibility and 10 the restricted one; `initData` picks the value, and
     * the popup and setting dialog can overwrite it.
     */
    public int mVisibleLimit = 10;
    public int mCreditScore = 100;
    /**
     * Placeholder until `initViews` loads the real threshold from `UserDataManager`.
     */
    public int mRequiredCreditScore = 90;

    /**
     * Static forms that take the activity as an argument; each one reads or calls the matching
     * member unchanged.
     */
    public static String getAudioPath(TrendReleaseActivity activity) {
        return activity.mAudioPath;
    }

    public static void showPhotoSourceDialogFor(TrendReleaseActivity activity) {
        activity.showPhotoSourceDialog();
    }

    public static int getVisibleLimit(TrendReleaseActivity activity) {
        return activity.mVisibleLimit;
    }

    public static Context getContext(TrendReleaseActivity activity) {
        return activity.context;
    }

    /**
     * Only the first item decides the mode: if it is a video, the other items are ignored and the
     * video is attached synchronously. Otherwise every item is compressed on the IO thread unless
     * the original was requested, and each resulting path reaches `addPhotoView` on the main
     * thread.
     */
    public final void addSelectedMedia(List<Photo> data, boolean isOriginal) {
        if (!data.isEmpty() && data.get(0).isVideo()) {
            VideoInfo videoInfo = new VideoInfo(this.context, data.get(0));
            // `VideoInfo` catches its own failures and leaves `path` or `coverBytes` null, so a
            // null here means the metadata or the frame could not be read.
            if (videoInfo.path == null || videoInfo.coverBytes == null) {
                ToastUtils.showFailed(getString(R.string.photo_select_error));
                return;
            }
            addVideoView(videoInfo);
            return;
        }
        this.disposables.add(Observable.fromIterable(data).map(media -> {
            String path = media.getTitle();
            if (!isOriginal) {
                return CompressHelper.getInstance().compress(new File(path)).getAbsolutePath();
            }
            return path;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(photoConsumer(), errorConsumer()));
    }

    public void showRecordAudioRationale(PermissionRequest request) {
        showConfirmDialog(DisplayUtils.getAppString(R.string.permission_record_audio_tip), request);
    }

    /**
     * `rxType` is passed straight through to the picker. Request code 3 is the one
     * `onActivityResult` accepts.
     */
    public final void pickImage(int rxType) {
        // Cover mode asks for one cropped 520 by 520 image. It skips the video and nine-image
        // checks because the result replaces the voice cover rather than joining the strip.
        if (this.mPickType == 2) {
            PickImageActivity.start(this, 3, rxType,
                    StoragePaths.cacheImageDir + System.currentTimeMillis() + ".jpg", false, 1,
                    true, true, 520, 520, false);
            return;
        }
        if (this.mVideoInfo != null) {
            ToastUtils.showText(getString(R.string.you_have_selected_a_video));
            return;
        }
        // The remaining slots are 9 minus the attached count; with 3 images attached, the picker
        // allows 6 more, and with 9 it is not opened at all.
        if (9 - this.mImages.size() <= 0) {
            ToastUtils.showText(getString(R.string.photo_select_nine_tip));
            return;
        }
        // A video may only be picked while no image and no audio is attached
        boolean allowVideo = this.mImages.isEmpty() && TextUtils.isEmpty(this.mAudioPath);
        PickImageActivity.start(this, 3, rxType,
                StoragePaths.cacheImageDir + System.currentTimeMillis() + ".jpg", true,
                9 - this.mImages.size(), true, false, 520, 520, allowVideo, 60);
    }

    /**
     * Adds one thumbnail bound to `path` and records the path. The enabled state of the take-photo
     * and draw buttons tracks the nine-image limit in both directions.
     */
    public final void addPhotoView(String path) {
        if (this.mPickType == 2) {
            this.mAudioPlayView.setCover(path);
            return;
        }
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_trend_select_photo, this.mLlPhoto, false);
        ImageView ivPhoto = (ImageView) view.findViewById(R.id.civ_photo);
        ImageView ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
        ImageLoader.loadRoundedImage(this.context, path, ivPhoto, this.mImageCorner);
        // The viewer gets a fresh list built from `mImages` at click time, so it reflects
        // deletions made after this view was added.
        view.setOnClickListener(v -> {
            ArrayList<ImageInfo> list = new ArrayList<>();
            for (int i = 0; i < this.mImages.size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setUrl(this.mImages.get(i));
                list.add(imageInfo);
            }
            WatcherActivity.launch(this, list, this.mImages.indexOf(path), null);
        });
        ivDelete.setOnClickListener(v -> {
            this.mLlPhoto.removeView(view);
            // Removes by value, so if the same path was added twice, the first equal entry is
            // removed while this specific view goes.
            this.mImages.remove(path);
            if (this.mImages.size() == 0) {
                this.mLlPhoto.setVisibility(View.GONE);
            }
            if (this.mImages.size() < 9) {
                this.mIvTakePhoto.setEnabled(true);
                this.mIvDraw.setEnabled(true);
            }
        });
        this.mLlPhoto.addView(view);
        this.mImages.add(path);
        this.mLlPhoto.setVisibility(View.VISIBLE);
        if (this.mImages.size() == 9) {
            this.mIvTakePhoto.setEnabled(false);
            this.mIvDraw.setEnabled(false);
        }
    }

    @Override
    public void hideKeyboard() {
        // An open setting popup is closed first, and the keyboard and panels are then left as they
        // are.
        if (this.mSettingPopupWindow.getVisibility() == View.VISIBLE) {
            hideSettingPopup();
            return;
        }
        this.mIvSelectEmoji.setSelected(false);
        this.mIvVoice.setSelected(false);
        KeyboardHelper.hidePanelAndKeyboard(this.mKplPanelView);
    }

    /**
     * A user-info update re-runs `initData`, which recomputes the credit score, the visibility
     * limit and the popup.
     */
    public final void observeUserInfoEvent() {
        this.disposables.add(RxBus.getInstance().toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            if ("EVENT_TYPE_UPDATE_USER_INFO".equals(event.getType())) {
                initData();
            }
        }, app.log.util.LogUtil::log));
    }

    /**
     * Clears the gift in the reused setting dialog as well, so reopening it does not show the
     * removed gift again. The layout is hidden even when no gift was set.
     */
    public final void removeGift() {
        if (this.mGift != null) {
            this.mGift = null;
            this.mGiftCount = 0;
            TrendReleaseSettingDialog settingDialog = this.mSettingDialog;
            if (settingDialog != null) {
                settingDialog.clearGift();
            }
        }
        this.mLayoutGift.setVisibility(View.GONE);
    }

    /**
     * Resets the selection in the cached topic dialog for the same reason as `removeGift`.
     */
    public final void removeTopic() {
        if (this.mTopic != null) {
            this.mTopic = null;
            TrendTopicDialog topicDialog = this.mTopicDialog;
            if (topicDialog != null) {
                topicDialog.setSelectedTopic((TopicBean) null);
            }
        }
        this.mLayoutTopic.setVisibility(View.GONE);
    }

    /**
     * The popup is set to gone only when the fade-out ends, so repeated calls while it is still
     * animating each replay the fade on a visible view.
     */
    public final void hideSettingPopup() {
        if (this.mSettingPopupWindow.getVisibility() == View.VISIBLE) {
            YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeOutDown);
            composer.duration(300L);
            composer.onEnd(animator -> ViewAnimUtils.setGone(this.mSettingPopupWindow));
            composer.playOn(this.mSettingPopupWindow);
            this.mIvSettingArrow.animate().rotation(0.0F).setDuration(300L).start();
        }
    }

    /**
     * The order is required: `initViews` reads the audio and BGM values that `parseIntent` stores,
     * and sets `mRequiredCreditScore` before `initData` compares against it.
     */
    public void setup() {
        parseIntent();
        observeAitEvent();
        initViews();
        initData();
        observeUserInfoEvent();
    }

    /**
     * Clicking the voice button opens the record panel through its binding in `initViews`. The
     * panel then gets a one-item list holding the BGM path and name taken from the intent.
     */
    public final void openBgmRecord() {
        this.mIvVoice.performClick();
        ArrayList<MusicBean> list = new ArrayList<>();
        MusicBean bean = new MusicBean();
        bean.setLocalPath(this.mBgmPath);
        bean.setName(this.mBgmUser);
        list.add(bean);
        this.mPanelRcvRecord.setMusicList(list);
    }

    public final Consumer<? super String> photoConsumer() {
        return this::addPhotoView;
    }

    /**
     * Receives the users chosen on the screen opened by `openAitSelect`; its type string
     * `trend_release_ait` is the suffix of the event type checked here.
     */
    public final void observeAitEvent() {
        this.disposables.add(RxBus.getInstance().toObservable(Event.class)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            if ("EVENT_TYPE_COMMON_SELECT_TYPEtrend_release_ait".equals(event.getType())) {
                List data = (List) event.getData();
                this.mEtContent.insertAits(data);
            }
        }));
    }

    /**
     * Builds the parameter map from the current state, rejects posts that are too long or empty,
     * then runs the upload chain. Order of stages: images and audio, video cover and video, voice
     * cover, and finally the publish request. `ReleaseCallback` receives the outcome with the
     * loading toast and whether a video was sent.
     */
    public final void submitRelease() {
        if (this.mUploading) {
            showToastRes(R.string.uploading);
            return;
        }
        KeyboardHelper.hidePanelAndKeyboard(this.mKplPanelView);
        List<String> files = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        TopicBean topic = this.mTopic;
        if (topic != null) {
            params.put("topicId", topic.get_id());
        }
        String aitUids = this.mEtContent.getAitUids();
        if (!TextUtils.isEmpty(aitUids)) {
            params.put("atUids", aitUids);
        }
        String content = this.mEtContent.getOriginalContent();
        // The limit applies to the editor's displayed length, while the posted `content` comes
        // from `getOriginalContent`, which may differ from the displayed text.
        if (this.mEtContent.length() > sMaxContentLength) {
            showToastRes(R.string.content_too_long);
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        if (this.mImages.size() != 0) {
            params.put("images", this.mImages);
            files.addAll(this.mImages);
        }
        if (!TextUtils.isEmpty(this.mAudioPath)) {
            params.put("voice", this.mAudioPath);
            params.put("voiceSeconds", this.mAudioDuration);
            files.add(this.mAudioPath);
        }
        AddrPoiBean location = this.mLocation;
        if (location != null) {
            params.put("locationName", location.getName());
            params.put("longitide", this.mLocation.getLongitude());
            params.put("latitude", this.mLocation.getLatitude());
        }
        // A post with only a gift or only the visibility setting counts as empty, because those
        // entries are added after this check.
        if (params.size() == 0 && this.mVideoInfo == null) {
            showToastRes(R.string.release_content_empty);
            return;
        }
        params.put("visibleLimit", this.mVisibleLimit);
        GiftBean gift = this.mGift;
        // A gift is sent only with a positive count; the code and its type are added only when a
        // code exists.
        if (gift != null && this.mGiftCount > 0) {
            params.put("giftId", gift.get_id());
            params.put("giftCount", this.mGiftCount);
            if (!TextUtils.isEmpty(this.mGiftCode)) {
                params.put("giftCode", this.mGiftCode);
                params.put("codeType", this.mGiftCodeType);
            }
        }
        boolean isVideo = this.mVideoInfo != null;
        LoadToast toast = new LoadToast(this);
        toast.setText(getString(R.string.submitting));
        toast.setTextColor(getResources().getColor(R.color.toast_text));
        toast.setTranslationOffset(DisplayUtils.getScreenSize(this.context).y / 3);
        toast.setProgressColor(getResources().getColor(R.color.colorPrimary));
        toast.show();
        // Upload images and audio first, then the video with its cover, then the audio cover, then publish
        Observable.fromIterable(files).map(path -> {
            if (path.startsWith("file://")) {
                path = path.replace("file://", "");
            }
            String fileName = CdnUrl.buildUploadPath();
            String objectName;
            if (MediaTypes.isAudioFile(path)) {
                objectName = fileName + ".mp3";
                runOnUiThread(() -> toast.setText(DisplayUtils.getAppString(R.string.uploading_audio)));
            } else {
                objectName = fileName + ".jpg";
                runOnUiThread(() -> toast.setText(DisplayUtils.getAppString(R.string.uploading_photo)));
            }
            String remotePath = "/dongtai/" + objectName;
            CosStorageManager.getInstance().uploadFile(path, remotePath);
            return objectName;
        }).toList().map(new TrendReleaseMerger(params)).map(result -> {
            VideoInfo videoInfo = this.mVideoInfo;
            if (videoInfo != null) {
                String videoPath = videoInfo.path;
                if (videoPath.startsWith("file://")) {
                    videoPath = videoPath.replace("file://", "");
                }
                // The cover and the video share one generated base name with different extensions,
                // and only that base name is sent as `videoPath`.
                String fileName = CdnUrl.buildUploadName();
                String path = "/video/" + fileName;
                runOnUiThread(() -> toast.setText(DisplayUtils.getAppString(R.string.uploading_cover)));
                CosStorageManager.getInstance().uploadBytes(this.mVideoInfo.coverBytes, path + ".jpg");
                runOnUiThread(() -> toast.setText(DisplayUtils.getAppString(R.string.uploading_video)));
                CosStorageManager.getInstance().uploadFile(videoPath, path + ".mp4");
                result.put("videoWidth", this.mVideoInfo.width);
                result.put("videoHeight", this.mVideoInfo.height);
                result.put("videoSeconds", this.mVideoInfo.duration);
                result.put("videoPath", fileName);
                app.log.util.LogUtil.log("xxxxx:videoPath:" + videoPath);
                app.log.util.LogUtil.log("xxxxx:fileName:" + fileName);
                // The name is the MD5-based file name the video cache library derives for the
                // video's CDN URL, so copying the local file under that name lets playback of the
                // published video hit the cache.
                String cacheName = new Md5FileNameGenerator().generate(CdnUrl.getVideoUrl(fileName + ".mp4"));
                app.log.util.LogUtil.log("xxxxx:cacheName:" + cacheName);
                // Copy the local video into the player cache so it plays without downloading
                FileUtils2.copyFileByPath(videoPath, VideoCacheManager.getInstance().getCacheDirectory() + cacheName);
            }
            return result;
        }).map(result -> {
            // The voice cover is uploaded only when the merged result carries a `voice` entry and
            // the audio view holds a cover path.
            if (!TextUtils.isEmpty((String) result.get("voice")) && !TextUtils.isEmpty(this.mAudioPlayView.getCoverPath())) {
                runOnUiThread(() -> toast.setText(DisplayUtils.getAppString(R.string.uploading_cover)));
                String coverName = CdnUrl.buildUploadPath() + ".jpg";
                String remotePath = "/dongtai/" + coverName;
                CosStorageManager.getInstance()
                        .uploadFile(this.mAudioPlayView.getCoverPath(), remotePath);
                result.put("voiceCover", coverName);
            }
            return result;
        }).flatMapObservable(result -> TrendApi.getInstance().publishTrend(result)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ReleaseCallback(this, toast, isVideo));
    }

    /**
     * The `type` extra is the suffix matched by the event type in `observeAitEvent`.
     */
    public final void openAitSelect() {
        ARouter.getInstance().build("/user/common/select")
                .withString("type", "trend_release_ait").withBoolean("flag", true).navigation();
    }

    public final void updateGiftView() {
        GiftBean gift = this.mGift;
        int gone = 8;
        if (gift != null) {
            // Produces name, `x`, count with no spaces; a gift named Rose with count 3 shows as
            // Rosex3.
            this.mTvGiftName.setText(String.format(Locale.CHINA, "%sx%d", gift.getName(), Integer.valueOf(this.mGiftCount)));
            ImageLoader.loadImage(this.context, CdnUrl.getBannerUrl(this.mGift.getImg()), this.mIvGift);
            this.mLayoutGift.setVisibility(View.VISIBLE);
            // 0 and 8 are the `View.VISIBLE` and `View.GONE` values, so the code icon shows only
            // when a gift code is set.
            this.mIvGiftCommand.setVisibility(!TextUtils.isEmpty(this.mGiftCode) ? 0 : gone);
        } else {
            this.mLayoutGift.setVisibility(View.GONE);
        }
    }

    /**
     * Both options hide the panel and keyboard and then open the picker, passing 2 for the camera
     * option and 1 for the gallery option as `rxType`. Selections that match neither string do
     * nothing.
     */
    public final void showPhotoSourceDialog() {
        new ActionSheetDialog(this.context)
                .setItems(new String[]{getString(R.string.photo_take), getString(R.string.photo_gallery)})
                .setDismissListener((dialog, position, item) -> {
            if (TextUtils.equals(getString(R.string.photo_take), item)) {
                this.mPanelRcvRecord.stopBgm();
                this.mPanelRcvRecord.resumeBgm();
                KeyboardHelper.hidePanelAndKeyboard(this.mKplPanelView);
                pickImage(2);
            } else if (TextUtils.equals(getString(R.string.photo_gallery), item)) {
                this.mPanelRcvRecord.stopBgm();
                this.mPanelRcvRecord.resumeBgm();
                KeyboardHelper.hidePanelAndKeyboard(this.mKplPanelView);
                pickImage(1);
            }
        }).show();
    }

    /**
     * Restriction comes from a credit score below the threshold or a too-recent release. The
     * dialog is created once and reused, and on dismiss its listener writes the visibility limit
     * and all gift fields back before refreshing the gift row.
     */
    public final void showSettingDialog() {
        int visibleLimit = this.mVisibleLimit;
        boolean restricted = false;
        boolean visibleToAll = visibleLimit == 0;
        if (this.mCreditScore < this.mRequiredCreditScore || this.mReleaseTooFrequent) {
            restricted = true;
        }
        if (this.mSettingDialog == null) {
            this.mSettingDialog = new TrendReleaseSettingDialog(this.context)
                    .setDismissListener((limit, gift, giftCount, giftCode, codeType) -> {
                this.mVisibleLimit = limit;
                this.mGift = gift;
                this.mGiftCount = giftCount;
                this.mGiftCode = giftCode;
                this.mGiftCodeType = codeType;
                updateGiftView();
            });
        }
        this.mSettingDialog.setSquareOptions(visibleToAll, !restricted).show();
    }

    public final void updateTopicView() {
        TopicBean topic = this.mTopic;
        if (topic != null) {
            this.mTvTopicName.setText(topic.getName());
            this.mLayoutTopic.setVisibility(View.VISIBLE);
        } else {
            this.mLayoutTopic.setVisibility(View.GONE);
        }
    }

    /**
     * Visibility is set when the fade-in starts, so the view is shown before it animates. The
     * arrow turns to 180 degrees here and back to 0 in `hideSettingPopup`.
     */
    public final void showSettingPopup() {
        YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeInDown);
        composer.duration(300L);
        composer.onStart(animator -> this.mSettingPopupWindow.setVisibility(View.VISIBLE));
        composer.playOn(this.mSettingPopupWindow);
        this.mSettingPopupWindow.setValue(this.mVisibleLimit == 0);
        // A low credit score takes priority over the frequency tip when both apply.
        if (this.mCreditScore < this.mRequiredCreditScore) {
            this.mSettingPopupWindow.showTips(this.mCreditScoreTip);
        } else if (this.mReleaseTooFrequent) {
            this.mSettingPopupWindow.showTips(getString(R.string.trend_release_frequent_tip));
        } else {
            this.mSettingPopupWindow.resetTips();
        }
        this.mIvSettingArrow.animate().rotation(180.0F).setDuration(300L).start();
    }

    public final void showTopicDialog() {
        if (this.mTopicDialog == null) {
            this.mTopicDialog = new TrendTopicDialog(this.context, topicBean -> {
                this.mTopic = topicBean;
                updateTopicView();
            });
        }
        this.mTopicDialog.show();
    }

    public void startRecord() {
        this.mPanelRcvRecord.startMixRecording();
    }

    /**
     * A missing duration extra leaves 0, and missing strings leave the audio path and BGM fields
     * null, which later checks treat as no audio and no BGM.
     */
    public final void parseIntent() {
        this.mBgmUser = getIntent().getStringExtra("EXTRA_TREND_RELEASE_BGM_USER");
        this.mBgmPath = getIntent().getStringExtra("EXTRA_TREND_RELEASE_BGM_PATH");
        this.mTopic = (TopicBean) getIntent().getParcelableExtra("EXTRA_TREND_RELEASE_TOPIC");
        this.mAudioDuration = getIntent().getIntExtra("EXTRA_TREND_RELEASE_AUDIO_DURATION", 0);
        this.mAudioPath = getIntent().getStringExtra("EXTRA_TREND_RELEASE_AUDIO_PATH");
    }

    public void onRecordAudioDenied() {
        showToast(DisplayUtils.getAppString(R.string.permission_record_audio_tip));
    }

    /**
     * Wires the panels, the keyboard helpers and the audio view, and restores a voice clip passed
     * in the intent. It also opens either the BGM record panel or the keyboard 200 ms later,
     * depending on whether a BGM path was given.
     */
    public final void initViews() {
        this.mOverTextSpan = new BackgroundColorSpan(this.mOverTextColor);
        this.mSettingPopupWindow.setVisibilityListener(visibleLimit -> this.mVisibleLimit = visibleLimit);
        this.mRequiredCreditScore = UserDataManager.getInstance().getCreditScoreExplain(4).getScore();
        // The template is replaced by its formatted result, so this must run once; it fills in the
        // required score and the user's current score.
        this.mCreditScoreTip = String.format(this.mCreditScoreTip, Integer.valueOf(this.mRequiredCreditScore),
                Integer.valueOf(UserDataManager.getInstance().getUserInfo().getCreditScore()));
        this.mPanelEmoji.setEditText(this.mEtContent);
        this.mPanelEmoji.setSendText(getString(R.string.finish));
        this.mPanelEmoji.setOnSendClick(() -> KeyboardHelper2.hideKeyboard(this.mEtContent));
        this.mPanelRcvRecord.setRecordListener(new ReleaseRecordPanelListener(this));
        this.mAudioPlayView.setOnEventListener(new ReleaseAudioPlayListener(this));
        // A finished drawing is attached like a picked image, and then the keyboard is reopened on
        // the editor.
        this.mPanelDraw.setResultListener(path -> {
            addPhotoView(path);
            KeyboardHelper.showKeyboard(this.mKplPanelView, this.mEtContent);
        });
        if (!TextUtils.isEmpty(this.mAudioPath)) {
            this.mAudioPlayView.setVoice((int) this.mAudioDuration);
            this.mAudioPlayView.setVisibility(View.VISIBLE);
            this.mPanelRcvRecord.showRecordResult(this.mAudioPath, (int) this.mAudioDuration);
        }
        this.mKeyboardLayoutListener = KeyboardHelper2.attach(this, this.mKplPanelView,
                visible -> {
            if (visible) {
                this.mIvSelectEmoji.setSelected(false);
                this.mIvVoice.setSelected(false);
                this.mIvDraw.setSelected(false);
            }
        });
        // Every panel button is deselected before the touched one takes the new state; focus
        // leaves the editor while a panel is selected and returns when it is deselected.
        KeyboardHelper.attach(this.mKplPanelView, this.mEtContent, (view, selected) -> {
            this.mIvSelectEmoji.setSelected(false);
            this.mIvVoice.setSelected(false);
            this.mIvDraw.setSelected(false);
            if (selected) {
                this.mEtContent.clearFocus();
            } else {
                this.mEtContent.requestFocus();
            }
            view.setSelected(selected);
        }, new KeyboardHelper.SubPanel[]{new KeyboardHelper.SubPanel(this.mPanelEmoji, this.mIvSelectEmoji, () -> false),
                new KeyboardHelper.SubPanel(this.mPanelDraw, this.mIvDraw),
                new KeyboardHelper.SubPanel(this.mPanelRcvRecord, this.mIvVoice, () -> !App.getInstance().checkNotInCallOrRoomNoTip())});
        if (!TextUtils.isEmpty(this.mBgmPath)) {
            this.disposables.add(Observable.just("").delay(200L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                openBgmRecord();
            }, Throwable::printStackTrace));
        } else {
            this.disposables.add(Observable.just("").delay(200L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                KeyboardHelper.showKeyboard(this.mKplPanelView, this.mEtContent);
            }, Throwable::printStackTrace));
        }
    }

    /**
     * Any failure while compressing or adding images is logged and reported with the same
     * selection-error toast used for unreadable videos.
     */
    public final Consumer<? super Throwable> errorConsumer() {
        return throwable -> {
            throwable.printStackTrace();
            app.log.util.LogUtil.log(throwable);
            ToastUtils.showFailed(getString(R.string.photo_select_error));
        };
    }

    public void onRecordAudioNeverAskAgain() {
        showToast(DisplayUtils.getAppString(R.string.permission_record_audio_des));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back closes the popup first, then an open panel, and only then falls through to the
        // default handling.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (this.mSettingPopupWindow.getVisibility() == View.VISIBLE) {
                hideSettingPopup();
                return true;
            } else if (this.mKplPanelView.getVisibility() == View.VISIBLE) {
                this.mIvSelectEmoji.setSelected(false);
                this.mIvVoice.setSelected(false);
                KeyboardHelper.hidePanelAndKeyboard(this.mKplPanelView);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The credit check runs first: a low score alone restricts visibility without setting
     * `mReleaseTooFrequent`. For example, a release 10 minutes ago gives 600000 ms, below 1800000
     * ms (30 minutes), so the post is marked too frequent. A restricted limit of 10 also opens the
     * setting popup to show why.
     */
    public final void initData() {
        this.mCreditScore = UserDataManager.getInstance().getUserInfo().getCreditScore();
        // A low credit score or a release within the last 30 minutes restricts the visibility
        if (this.mCreditScore < this.mRequiredCreditScore) {
            this.mVisibleLimit = 10;
        } else if (System.currentTimeMillis() - AppPrefs.getInstance().getTrt() < 1800000L) {
            this.mReleaseTooFrequent = true;
            this.mVisibleLimit = 10;
        } else {
            this.mVisibleLimit = 0;
        }
        if (this.mVisibleLimit == 10) {
            showSettingPopup();
        }
        updateTopicView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        this.mPanelRcvRecord.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 3 && resultCode == -1 && intent != null) {
            addSelectedMedia(PhotoIntents.getPhotosFromIntent(intent), intent.getBooleanExtra("is_original", false));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightMode(this, true);
        // -1 as an ARGB int is opaque white, which pairs with the light status-bar mode set above.
        getWindow().setStatusBarColor(-1);
        initContentView(R.layout.activity_trend_release, true);
        setup();
    }

    @Override
    public void onDestroy() {
        RecordPanelView recordPanel = this.mPanelRcvRecord;
        if (recordPanel != null) {
            recordPanel.release();
        }
        InputDrawPanelView drawPanel = this.mPanelDraw;
        if (drawPanel != null) {
            drawPanel.dismissPopups();
        }
        BaseDialog settingDialog = this.mSettingDialog;
        if (settingDialog != null) {
            settingDialog.dismiss();
        }
        KeyboardHelper2.detach(this, this.mKeyboardLayoutListener);
        AudioController.getInstance().stop();
        super.onDestroy();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        KeyboardHelper.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public void onPause() {
        // When several buttons are selected, the draw button wins, then emoji, then voice.
        if (this.mIvDraw.isSelected()) {
            this.mLastSelectedPanelButton = this.mIvDraw;
        } else if (this.mIvSelectEmoji.isSelected()) {
            this.mLastSelectedPanelButton = this.mIvSelectEmoji;
        } else if (this.mIvVoice.isSelected()) {
            this.mLastSelectedPanelButton = this.mIvVoice;
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ReleasePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reopen the panel that was shown before the activity was paused
        App.getMainHandler().post(() -> {
            View lastSelected = this.mLastSelectedPanelButton;
            if (lastSelected != null) {
                lastSelected.setSelected(true);
                KeyboardHelper.showPanel(this.mKplPanelView);
                this.mLastSelectedPanelButton = null;
            }
        });
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_ait:
                openAitSelect();
                return;
            case R.id.iv_close:
                finish();
                return;
            case R.id.iv_delete_gift:
                removeGift();
                return;
            case R.id.iv_delete_topic:
                removeTopic();
                return;
            case R.id.iv_take_photo:
                this.mPickType = 1;
                showPhotoSourceDialog();
                return;
            case R.id.iv_topic:
                showTopicDialog();
                return;
            // The setting row toggles: it closes the popup when that is visible and otherwise
            // opens the full setting dialog.
            case R.id.layout_setting:
                if (this.mSettingPopupWindow.getVisibility() == View.VISIBLE) {
                    hideSettingPopup();
                    return;
                } else {
                    showSettingDialog();
                    return;
                }
            case R.id.tv_release:
                submitRelease();
                return;
            default:
                return;
        }
    }

    public static String setAudioPath(TrendReleaseActivity activity, String audioPath) {
        activity.mAudioPath = audioPath;
        return audioPath;
    }

    public static long setAudioDuration(TrendReleaseActivity activity, long audioDuration) {
        activity.mAudioDuration = audioDuration;
        return audioDuration;
    }

    public static int setPickType(TrendReleaseActivity activity, int pickType) {
        activity.mPickType = pickType;
        return pickType;
    }

    /**
     * Splits uploaded object names by extension: names ending in `.jpg` are joined with commas
     * into `images`, and any other name is stored as `voice`, with a later one overwriting an
     * earlier one. For example, a.jpg, b.jpg, c.mp3 gives images "a.jpg,b.jpg" and voice "c.mp3";
     * an empty list gives an empty images string.
     */
    public static Map mergeUploadedFiles(Map map, List list) throws Exception {
        List images = new ArrayList<>();
        for (String name : (List<String>) list) {
            if (name.endsWith(".jpg")) {
                images.add(name);
                continue;
            }
            map.put("voice", name);
        }
        map.put("images", org.apache.commons.lang3.StringUtils.join(images, ","));
        return map;
    }

    public static boolean setUploading(TrendReleaseActivity activity, boolean uploading) {
        activity.mUploading = uploading;
        return uploading;
    }

    /**
     * Attaching a video disables taking photos, drawing and recording, and deleting it re-enables
     * all three; this keeps a video exclusive of images and voice.
     */
    public final void addVideoView(VideoInfo videoInfo) {
        if (videoInfo == null) {
            return;
        }
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_trend_select_photo, this.mLlPhoto, false);
        ImageView ivPhoto = (ImageView) view.findViewById(R.id.civ_photo);
        ImageView ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
        ((ImageView) view.findViewById(R.id.iv_video)).setVisibility(View.VISIBLE);
        ImageLoader.loadRoundedImage(this.context, videoInfo.coverBytes, ivPhoto, this.mImageCorner);
        view.setOnClickListener(v -> {
            // The click handler reads `mVideoInfo` at click time, so after deletion it does
            // nothing even if the view still receives a click.
            if (this.mVideoInfo == null) {
                return;
            }
            ArrayList<ImageInfo> list = new ArrayList<>();
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginal(true);
            imageInfo.setUrl(this.mVideoInfo.path);
            imageInfo.setPath(this.mVideoInfo.path);
            list.add(imageInfo);
            WatcherActivity.launch(this, list, 0, null);
        });
        ivDelete.setOnClickListener(v -> {
            this.mLlPhoto.removeView(view);
            this.mVideoInfo = null;
            this.mLlPhoto.setVisibility(View.GONE);
            this.mIvTakePhoto.setEnabled(true);
            this.mIvDraw.setEnabled(true);
            this.mIvVoice.setEnabled(true);
        });
        this.mLlPhoto.addView(view);
        this.mVideoInfo = videoInfo;
        this.mLlPhoto.setVisibility(View.VISIBLE);
        this.mIvTakePhoto.setEnabled(false);
        this.mIvDraw.setEnabled(false);
        this.mIvVoice.setEnabled(false);
    }

    /**
     * Collects what a video post needs from a picked file: dimensions, duration, path and a JPEG
     * cover frame. Any failure is logged, and the fields not yet set stay at 0 or null.
     */
    static class VideoInfo {
        public int width;
        public int height;
        public int duration;
        public String path;
        public byte[] coverBytes;

        public VideoInfo(Context context, Photo media) {
            MediaPlayer player = null;
            MediaMetadataRetriever retriever = null;
            try {
                player = MediaPlayer.create(context, Uri.fromFile(new File(media.getTitle())));
                // Stores half of the reported width and height; for example, 1080 by 1920 becomes
                // 540 by 960.
                this.width = player.getVideoWidth() / 2;
                this.height = player.getVideoHeight() / 2;
                // `MediaPlayer.getDuration` reports milliseconds, and this value is sent unchanged
                // as `videoSeconds`.
                this.duration = player.getDuration();
                this.path = media.getPath();
                // Both objects are released on success and then set to null, so the `finally`
                // block releases only what an exception left open.
                player.release();
                player = null;
                retriever = new MediaMetadataRetriever();
                retriever.setDataSource(media.getTitle());
                // The no-argument call lets the retriever choose the frame. It is encoded as JPEG
                // at quality 90 and kept in memory for the thumbnail and the cover upload.
                Bitmap frameAtTime = retriever.getFrameAtTime();
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                frameAtTime.compress(Bitmap.CompressFormat.JPEG, 90, os);
                this.coverBytes = os.toByteArray();
                org.apache.commons.io.IOUtils.closeQuietly(os);
                retriever.release();
                retriever = null;
            } catch (Exception e) {
                FileLogger.getInstance().writeLog("TrendRelease", "获取VideoInfo", e);
            } finally {
                if (player != null) {
                    player.release();
                }
                if (retriever != null) {
                    try {
                        retriever.release();
                    } catch (Exception e) {
                        FileLogger.getInstance().writeLog("TrendRelease", "获取VideoInfo", e);
                    }
                }
            }
        }
    }
}
