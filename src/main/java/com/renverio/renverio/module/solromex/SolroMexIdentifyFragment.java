/*
 * Runs a read-aloud voice identification screen: the user takes a text card from a swipe stack,
 * records themselves reading it, can play it back, and then confirms to have it transcribed by a
 * cloud speech recognizer. If the transcript, with bracketed parts removed, is longer than half
 * the card text, the MP3 is uploaded to cloud storage and its name is submitted for an identify
 * result; the fragment then swaps itself for a result fragment. `mode` picks the imitation or
 * voice variant of each server call, colour and animation. Click handlers, recorder and player
 * callbacks share recordState, recordFilePath, currentContent and the record button status, and
 * every failure in the chain ends in resetState.
 */
package com.renverio.renverio.module.solromex;

import io.reactivex.schedulers.Schedulers;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.audio.player.AudioEventListener;
import app.audio.player.core.record.mp3.RecordManager;
import app.ui.base.BaseFragment;
import solromex.listeners.SolroMexPermissionHelper;
import solromex.listeners.SolroMexReadListener;
import solromex.listeners.SolroMexRecordListener;
import app.sound.service.SolroMexService;
import app.core.common.network.trend.response.TrendApi;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import ui.toast.ToastUtils;
import app.common.util.DateUtils;
import app.common.util.FileUtils2;
import com.app.core.util.StatusBarUtils;
import app.common.util.CdnUrl;
import app.cloud.storage.CosStorageManager;
import app.config.ServerConfig;
import app.config.StoragePaths;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import permissions.dispatcher.PermissionRequest;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.cloud.qcloudasrsdk.common.QCloudSourceType;
import com.tencent.cloud.qcloudasrsdk.models.QCloudFileRecognitionParams;
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudFileRecognizer;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.bean.solromex.IdentifyFakeResult;
import com.renverio.renverio.bean.solromex.IdentifyResult;
import com.renverio.renverio.bean.solromex.OtherResult;
import com.renverio.renverio.bean.solromex.ReadContent;
import com.renverio.renverio.bean.solromex.ReadingText;
import com.renverio.renverio.module.solromex.adapter.SolroMexCardTextAdapter;
import com.renverio.renverio.module.solromex.view.RecordButton;
import com.renverio.renverio.service.HomeVoiceService;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.cardswipe.SwipeCardLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Player events come in through AudioEventListener. Recorder and permission events come back
 * through SolroMexRecordListener and SolroMexPermissionHelper, which are handed this instance.
 */
public class SolroMexIdentifyFragment extends BaseFragment implements AudioEventListener {

    /**
     * Holds all read texts fetched so far, page after page. onReadCardSelected indexes it by the
     * swipe layout's current item, so its order must match the order in which items were given to
     * the adapter.
     */
    public List<ReadContent> textList = new ArrayList<>();
    /**
     * Created by setCards on the first load and then only appended to. It is released and nulled
     * in onDestroyView, so a recreated view gets a new adapter.
     */
    public SolroMexCardTextAdapter cardAdapter;

    public String recordFilePath;
    /**
     * Sent as voiceSeconds when the recording is published as a trend.
     */
    public long voiceSeconds;

    public TextView mTvTitle;
    public TextView mTvTips;
    public Group mLayoutIdentifyingFake;
    public SVGAImageView mSvgaFakeIdentifying;
    public ImageView mImageViewClose;
    public CheckBox mCbSolroMexReleaseTrend;
    public ImageView mImageViewMagnifier;
    public ImageView mIvRecordBg;
    public ImageView mIvFakeBg;
    public RecordButton mRecordButton;
    public TextView mClickRecord;
    public Group mLayoutIdentifying;
    public ImageView mIdentifyingBg;  // 声音识别 背景icon
    public ImageView mRecordDelete; // 删除按钮
    public ImageView mRecordOk; // 对号 完成按钮
    public SwipeCardLayout mSwipeText;
    public View mLayoutParent;

    // 0 初始 1 识别中
    public int recordState;

    /**
     * Page counter for read texts. It is raised before each request and lowered on failure, so a
     * retry asks for the same page again.
     */
    public int fetchPage;
    /**
     * Voice-mode identifying animations. startIdentifying starts them; resetState and the result
     * screens cancel them.
     */
    public ObjectAnimator rotateAnimator;
    public ValueAnimator magnifierAnimator;

    public Disposable requestDisposable;
    /**
     * Built by startCountdown; an Rx interval does nothing until it is subscribed.
     */
    public Observable<Long> countdown;
    /**
     * Created once per fragment by initPlayer, guarded by playerReady, and released in onDestroy
     * after its callback is detached.
     */
    public MusicPlayer musicPlayer;
    /**
     * "imitation" selects imitation mode; any other value is passed to the server as the voice
     * mode.
     */
    public String mode;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_sound_color_identify);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EXTRA_TYPE sets the mode; a missing or empty value falls back to "voice".
        Bundle arguments = getArguments();
        if (arguments != null) {
            mode = arguments.getString("EXTRA_TYPE");
        }
        if (TextUtils.isEmpty(mode)) {
            mode = "voice";
        }

        // Must run before initViews, because initViews calls resetState, which cancels both
        // animators. The rotate animator also needs mIdentifyingBg to be bound already.
        setupAnimators();
        initViews();
        startCountdown();
        // Runs last, so the swipe layout and mode are ready when cards arrive.
        loadCards();
    }

    public final void initViews() {
        boolean isImitationMode = isImitationMode();
        mTvTitle.setText(getString(isImitationMode ? R.string.identify_pseudo_sound : R.string.identify_sound));
        // Stops both background voice services before anything here records or plays.
        TrendVoiceService.stopService(activity);
        HomeVoiceService.stopVoiceService(activity);
        // The record button's status picks the action. 0 (idle) asks for the record permission, 1
        // (recording) ends it via pauseRecording, 2 (recorded) plays it back and 3 (playing) stops
        // playback. onStop and onCompletion set 2; playRecording sets 3.
        mRecordButton.setOnClickListener(view -> {
            int currentStatus = mRecordButton.getCurrentStatus();
            if (currentStatus == 0) {
                SolroMexPermissionHelper.requestRecordPermission(this);
            } else if (currentStatus == 2) {
                playRecording();
            } else if (currentStatus == 1) {
                pauseRecording();
            } else if (currentStatus == 3) {
                stopPlayback();
            }
        });

        resetState();
    }

    public final void startCountdown() {
        // With maxSeconds 60, the interval emits 0,1,…,60 after take(61), so both ends of the
        // one-minute range get a tick. Ticks are delivered on the main thread.
        long maxSeconds = 1 * 60;
        countdown = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(maxSeconds + 1)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * On the first view the list is empty and a fetch starts. If the view is recreated while the
     * instance and its textList are kept, the held texts go to a new adapter without a request.
     */
    public final void loadCards() {
        if (isTextEmpty()) {
            fetchText();
        } else {
            onTextLoaded(textList);
        }
    }

    public final void setupAnimators() {
        // One full turn every 4000 ms, repeating forever with linear timing, which is a constant
        // 90 degrees per second.
        rotateAnimator = ObjectAnimator.ofFloat(mIdentifyingBg, "rotation", 0f, 360f);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setDuration(4000);
        rotateAnimator.setInterpolator(new LinearInterpolator());

        // Moves the magnifier around its circle constraint by rewriting circleAngle from 0 to 360
        // every 4 s. The null check protects against updates that arrive after the view is gone.
        magnifierAnimator = ValueAnimator.ofInt(0, 360);
        magnifierAnimator.setDuration(4000);
        magnifierAnimator.setRepeatCount(ValueAnimator.INFINITE);
        magnifierAnimator.setInterpolator(new LinearInterpolator());
        magnifierAnimator.addUpdateListener(animation -> {
            if (mImageViewMagnifier != null) {
                int value = (int) magnifierAnimator.getAnimatedValue();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mImageViewMagnifier.getLayoutParams();
                params.circleAngle = value;
                mImageViewMagnifier.setLayoutParams(params);
            }
        });
    }

    public final boolean isTextEmpty() {
        return textList.isEmpty();
    }

    @Override
    public void onDestroyView() {
        if (cardAdapter != null) {
            cardAdapter.release();
            cardAdapter = null;
        }
        super.onDestroyView();
    }

    /**
     * Only the first call wires the adapter's read listener and its request for other results.
     * Later calls just append the new page.
     */
    public final void setCards(List<ReadContent> text) {
        if (cardAdapter != null) {
            cardAdapter.addItems(text);
        } else {
            cardAdapter = new SolroMexCardTextAdapter(activity, isImitationMode());
            cardAdapter.setListener(new SolroMexReadListener(this));
            cardAdapter.setOnOtherRequestListener(this::fetchOtherResults);
            cardAdapter.addItems(text);
            mSwipeText.setAdapter(cardAdapter);
        }
    }

    /**
     * Asks for 10 texts per page. Imitation mode uses a list call without the mode; voice modes
     * pass mode. On success the page is added to textList and only that page is handed on.
     */
    public final void fetchText() {
        fetchPage++;
        Single<ReadingText> observable;
        if (isImitationMode()) {
            observable = SolroMexService.getInstance().getReadingTextList(fetchPage, 10);
        } else {
            observable = SolroMexService.getInstance().getReadingText(mode, fetchPage, 10);
        }
        disposables.add(observable.subscribe(text -> {
            textList.addAll(text.getList());
            onTextLoaded(text.getList());
        }, e -> {
            fetchPage--;
            handleError(e);
        }));
    }

    /**
     * Checks the whole textList, not the new page. An empty first load shows the failure toast; an
     * empty later page still goes to setCards and appends nothing.
     */
    public final void onTextLoaded(List<ReadContent> text) {
        if (isTextEmpty()) {
            ToastUtils.showResToast(R.string.sound_color_fetch_text_failed);
            return;
        }
        setCards(text);
    }

    public final boolean isImitationMode() {
        return TextUtils.equals(mode, "imitation");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the permission helper, which was given this fragment when the
        // request was made.
        SolroMexPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void onPermissionDenied() {
        showToast(getString(R.string.sound_color_open_record_permission));
    }

    public void onPermissionNeverAsk() {
        showToastResId(R.string.permission_never_ask_tip);
    }

    /**
     * Shows the rationale in a confirm dialog; the PermissionRequest lets the dialog proceed with
     * the request or cancel it.
     */
    public void requestRecordPermission(PermissionRequest callback) {
        showConfirmDialog(getString(R.string.sound_color_open_record_permission), callback);
    }

    /**
     * Returns to the idle, ready-to-record screen. recordState is cleared before the null check,
     * so the state resets even when the views are already gone.
     */
    public final void resetState() {
        recordState = 0;
        if (mRecordButton  == null) return;
        mRecordButton.setCurrentStatus(0);
        mRecordButton.setVisibility(View.VISIBLE);

        mClickRecord.setVisibility(View.VISIBLE);
        mSwipeText.setVisibility(View.VISIBLE);

        rotateAnimator.cancel();
        magnifierAnimator.cancel();
        mIdentifyingBg.setVisibility(View.INVISIBLE);
        mImageViewMagnifier.setVisibility(View.INVISIBLE);
        mTvTips.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mCbSolroMexReleaseTrend.setVisibility(View.INVISIBLE);
        // Shows elapsed time over the 60-second limit, starting at zero.
        mClickRecord.setText(String.format("%s/%s", DateUtils.formatMinutesSeconds(0), DateUtils.formatMinutesSeconds(60)));

        long lastItrt = AppPrefs.getInstance().getItrt();
        // Pre-checks publishing only when more than 30 minutes (1,800,000 ms) have passed since
        // the stored last-publish time. For example, a publish 10 minutes ago leaves the box
        // unchecked.
        mCbSolroMexReleaseTrend.setChecked(System.currentTimeMillis() - lastItrt > 30 * 60 * 1000L); // 超过30分钟

        boolean isImitationMode = isImitationMode();
        // The mode picks one colour, used for both the page background and the status bar.
        int color = getResources().getColor(isImitationMode ? R.color.color_sound_color_fake_bg : R.color.color_sound_color_bg);
        mLayoutParent.setBackgroundColor(color);
        StatusBarUtils.setStatusBarColor(activity, color);
        mIvRecordBg.setVisibility(View.INVISIBLE);
        mIvFakeBg.setVisibility(View.VISIBLE);
        mLayoutIdentifyingFake.setVisibility(View.INVISIBLE);
        mLayoutIdentifying.setVisibility(View.INVISIBLE);
        mSvgaFakeIdentifying.stopAnimation();
        // Turns swiping back on after onReadCardSelected locked it for recording.
        mSwipeText.setSwipeEnabled(true);
    }

    /**
     * With no recording there is nothing to send, so the screen resets. Otherwise the recording UI
     * is hidden, the identifying view for the mode is shown, and recognition starts.
     */
    public final void startIdentifying() {
        if (TextUtils.isEmpty(recordFilePath)) {
            resetState();
            return;
        }

        recordState = 1;
        mRecordDelete.setVisibility(View.INVISIBLE);
        mRecordOk.setVisibility(View.INVISIBLE);
        mRecordButton.setVisibility(View.INVISIBLE);
        mClickRecord.setVisibility(View.INVISIBLE);
        mSwipeText.setVisibility(View.INVISIBLE);
        mTvTips.setVisibility(View.INVISIBLE);
        mCbSolroMexReleaseTrend.setVisibility(View.INVISIBLE);
        mTvTitle.setVisibility(View.INVISIBLE);
        mLayoutIdentifyingFake.setVisibility(isImitationMode() ? View.VISIBLE : View.INVISIBLE);
        mLayoutIdentifyingFake.requestLayout();
        mLayoutIdentifying.setVisibility(isImitationMode() ? View.INVISIBLE : View.VISIBLE);
        if (isImitationMode()) {
            mSvgaFakeIdentifying.startAnimation();
        } else {
            rotateAnimator.start();
            magnifierAnimator.start();
        }

        recognizeFile();
    }

    /**
     * Disposes only when a live subscription is held; calling it twice is harmless.
     */
    public final void disposeRequest() {
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    /**
     * Sends the whole recording file, read into memory, to the speech recognizer as raw data. Any
     * exception while building or sending the request ends in onIdentifyFailed.
     */
    public final void recognizeFile() {
        try {
            QCloudFileRecognizer fileRecognitionRequest = new QCloudFileRecognizer("YOUR_APP_ID",
                    "YOUR_SECRET_ID", "YOUR_SECRET_KEY");
            fileRecognitionRequest.setCallback((recognizer, voiceId, response, oneWordFlag, error) -> {
                // The recognizer callback's thread is not known here, so the handling is wrapped
                // in a Runnable and run on the main thread. It is tracked in disposables with the
                // fragment's other requests.
                disposables.add(Observable.just((Runnable) () -> {
                    // Only flags 2 and 3 are acted on. Any other value is ignored, and the
                    // identifying screen stays up until a later callback.
                    if (oneWordFlag == 2) {
                        if (!TextUtils.isEmpty(response)) {
                            // Removes every bracketed segment, so "ab[x]cd" becomes "abcd" and
                            // only the spoken text is counted.
                            String regex = "\\[[^\\]]+\\]";
                            String temp = response.replaceAll(regex, "");
                            if (currentContent == null) {
                                onIdentifyFailed();
                                return;
                            }
                            // The pass mark is half the card text's length. For a 20-character
                            // card the threshold is 10.0, so 11 or more transcribed characters
                            // lead to upload. Only length is compared, not content.
                            float threshold = currentContent.getContent().length() / 2.0f;
                            if (temp.length() > threshold) {
                                uploadVoice();
                            } else {
                                onIdentifyFailed();
                            }
                        } else {
                            onIdentifyFailed();
                        }
                    } else if (oneWordFlag == 3) {
                        onIdentifyFailed();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(Runnable::run));
            });
            File file = new File(recordFilePath);
            byte[] bytes = FileUtils2.readBytes(file);
            QCloudFileRecognitionParams request = (QCloudFileRecognitionParams) QCloudFileRecognitionParams.defaultRequestParams();
            request.setData(bytes);
            request.setSourceType(QCloudSourceType.QCloudSourceTypeData);
            request.setFilterDirty(0);
            request.setFilterModal(0);
            request.setConvertNumMode(1);
            fileRecognitionRequest.recognize(request);
        } catch (Exception e) {
            e.printStackTrace();
            onIdentifyFailed();
        }
    }

    /**
     * Every recognition failure path ends here: a toast, then the idle screen.
     */
    public final void onIdentifyFailed() {
        showToastResId(R.string.identify_failed);
        resetState();
    }

    @Override
    public void onStop(String path) {
        // Reaching status 2 makes the next button tap play the recording back. onCompletion does
        // the same when playback finishes.
        mRecordButton.setCurrentStatus(2);
    }

    @Override
    public void onStart(String path) {
    }

    @Override
    public void onInterrupt(String path) {
    }

    @Override
    public void onCompletion(String path) {
        mRecordButton.setCurrentStatus(2);
    }

    @Override
    public void onProgress(String path, long mSecondTime) {
        // Converts milliseconds to whole seconds before formatting. For example, 65,000 ms becomes
        // 65 s.
        mClickRecord.setText(DateUtils.formatMinutesSeconds(mSecondTime / 1000L));
    }

    @Override
    public void onDestroy() {
        // Releases the shared recorder singleton. The player's callback is cleared before release
        // so its events no longer reach this fragment.
        RecordManager.releaseInstance();
        if (musicPlayer != null) {
            musicPlayer.setCallback((AudioEventListener) null);
            musicPlayer.release();
        }
        super.onDestroy();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Discards the take and returns the button to status 0. The loaded cards stay, and
            // swiping is allowed again.
            case R.id.iv_sound_color_record_delete:
                stopPlayback();
                mRecordButton.setCurrentStatus(0);
                mRecordDelete.setVisibility(View.GONE);
                mRecordOk.setVisibility(View.GONE);
                mSwipeText.setSwipeEnabled(true);
                mClickRecord.setText(getResources().getString(R.string.sound_color_click_record));
                mCbSolroMexReleaseTrend.setVisibility(View.INVISIBLE);
                mTvTips.setVisibility(View.VISIBLE);
                mClickRecord.setText(getString(R.string.sound_color_click_record));
                break;
            case R.id.iv_sound_color_record_ok:
                // Stops any playback of the take before sending it for recognition.
                stopPlayback();
                startIdentifying();
                break;
            case R.id.iv_sound_color_close:
                // During identifying, close goes back to the idle screen; otherwise it finishes
                // the activity.
                if (recordState == 1) {
                    resetState();
                } else {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
                break;
        }
    }

    public void stopPlayback() {
        musicPlayer.stop();
    }

    /**
     * Needs texts loaded and no ongoing call or room. Swiping is then locked so the card being
     * read cannot change while recording.
     */
    public void onReadCardSelected() {
        if (isTextEmpty()) {
            ToastUtils.showResToast(R.string.sound_color_fetching_text);
            return;
        }
        if (!App.getInstance().checkNotInCallOrRoomNoTip()) {
            return;
        }
        mSwipeText.setSwipeEnabled(false);
        int currentItem = mSwipeText.getCurrentItem();
        // The swipe position can run ahead of the loaded texts. In that case recording is refused
        // with the still-fetching toast.
        if (currentItem < textList.size()) {
            currentContent = textList.get(currentItem);
            initPlayer();
            startRecording();
        } else {
            ToastUtils.showResToast(R.string.sound_color_fetching_text);
        }

    }

    /**
     * Runs only when the publish box is checked. It copies the uploaded object into the trend
     * folder under a new name and then publishes it, all on the io scheduler.
     */
    public final void releaseTrend(String objectKey) {
        if (mCbSolroMexReleaseTrend.isChecked()) {
            disposables.add(Observable.just(objectKey)
                    .map(key -> {
                        // uploadVoice passes only the file name, so the folder prefix is added
                        // back here to form the source key.
                        String srcKey = "/voiceIdentify/" + key;
                        String trendFileName = CdnUrl.buildUploadPath() + ".mp3";
                        String trendKey = "/dongtai/" + trendFileName;
                        // 复制 文件到动态中
                        CosStorageManager.getInstance().copyObject(trendKey, srcKey);
                        return trendFileName;
                    })
                    .map(trendFileName -> {
                        Map<String, Object> params = new HashMap<>();
                        // The topic id depends on whether the server base URL contains "test".
                        params.put("topicId", ServerConfig.baseUrl.contains("test") ? "OpxkNw" : "eeouJS");
                        params.put("voice", trendFileName);
                        long lastItrt = AppPrefs.getInstance().getItrt();
                        // A repeat publish within 30 minutes (1,800,000 ms) of the last one gets a
                        // visibleLimit of 10.
                        if ((System.currentTimeMillis() - lastItrt) < 1800000L) {
                            params.put("visibleLimit", 10);
                        }
                        params.put("voiceSeconds", voiceSeconds);
                        params.put("nolimit", "1");
                        return params;
                    })
                    .flatMap(stringObjectMap -> TrendApi.getInstance().publishTrend(stringObjectMap))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseBean -> {
                        // Records this publish time, which drives both the 30-minute default of
                        // the box and the visibility limit. The box is then unchecked.
                        AppPrefs.getInstance().setItrt(System.currentTimeMillis());
                        if (mCbSolroMexReleaseTrend != null) {
                            mCbSolroMexReleaseTrend.setChecked(false);
                        }
                    }));
        }
    }

    /**
     * Makes one player per fragment, with this fragment as its event callback. Later calls return
     * at once.
     */
    public void initPlayer() {
        if (playerReady) {
            return;
        }
        musicPlayer = new MusicPlayer(activity);
        musicPlayer.setUpdateInterval(64);
        musicPlayer.setCallback(this);
        playerReady = true;
    }

    public boolean playerReady;

    /**
     * Returns without a card. Imitation mode calls identifyFake with the card id; voice modes call
     * identifyVoice with mode as well. Success opens the result screen and failure resets.
     */
    public final void submitIdentify(String objectKey) {
        if (currentContent == null) return;
        if (isImitationMode()) { // 腔调模仿模式
            disposables.add(SolroMexService.getInstance()
                    .identifyFake(objectKey, currentContent.get_id())
                    .subscribe(this::showFakeResult, e -> {
                        handleError(e);
                        resetState();
                    }));
        } else {
            disposables.add(SolroMexService.getInstance()
                    .identifyVoice(mode, objectKey, currentContent.get_id())
                    .subscribe(this::showIdentifyResult, e -> {
                        handleError(e);
                        resetState();
                    }));
        }
    }

    public final void uploadVoice() {
        // The upload runs on the io scheduler. It succeeds only on HTTP 200 from uploadWithRetry,
        // and any other code becomes an error that resets the screen.
        disposables.add(Single.create((SingleOnSubscribe<Object>) emitter -> {
            String tempFileName = recordFilePath;
            String tempRecordFilePath = recordFilePath;
            if (recordFilePath.startsWith("file://")) {
                tempRecordFilePath = tempFileName.replace("file://", "");
            }
            String uploadFileName = CdnUrl.buildUploadName() + ".mp3";
            // The recording is stored as /voiceIdentify/<generated name>.mp3. The bare name,
            // without the folder, is what gets emitted.
            String objectKey = "/voiceIdentify/" + uploadFileName;
            CosStorageManager storageManager = CosStorageManager.getInstance();
            if (storageManager.uploadWithRetry(tempRecordFilePath, objectKey).httpCode == 200) {
                emitter.onSuccess(uploadFileName);
            } else {
                emitter.onError(new Exception("上传失败"));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(name -> {
            String uploadFileName = (String) name;
            // 语音识别成功 提交识别结果
            submitIdentify(uploadFileName);
            // 语音识别成功 发布动态
            releaseTrend(uploadFileName);
        }, e -> {
            handleError(e);
            resetState();
        }));
    }


    /**
     * Pauses card audio, then records to the cache dir as <uid>_<millis>.mp3, which gives each
     * take a new file. Recorder events go to a SolroMexRecordListener bound to this fragment.
     */
    public void startRecording() {
        cardAdapter.pausePlayback();
        String uid = UserDataManager.getInstance().getUserInfo().get_id();
        String filePath = StoragePaths.cacheAudioDir + uid + "_" + System.currentTimeMillis() + ".mp3";
        SolroMexRecordListener recordListener = new SolroMexRecordListener(this);
        RecordManager.getInstance().start(filePath, recordListener);
    }

    /**
     * Plays the take and moves the button to status 3. With no recorded path, the user is told and
     * recording is reset.
     */
    public final void playRecording() {
        cardAdapter.pausePlayback();
        if (TextUtils.isEmpty(recordFilePath)) {
            showToastResId(R.string.record_voice_fail);
            resetRecording();
        } else {
            musicPlayer.play(recordFilePath);
            mRecordButton.setCurrentStatus(3);
        }
    }

    /**
     * Used while the button is at status 1. It finishes the recorder, disposes any held request
     * and pauses the player.
     */
    public final void pauseRecording() {
        disposeRequest();
        stopRecorder();
        musicPlayer.pause();
    }

    /**
     * Puts the adapter, swipe lock, button and labels back to the ready-to-record state, without
     * the full reset of resetState.
     */
    public final void resetRecording() {
        if (cardAdapter != null) {
            cardAdapter.setRecording(false);
        }
        mSwipeText.setSwipeEnabled(true);
        mRecordButton.setCurrentStatus(0);
        disposeRequest();
        mTvTips.setVisibility(View.VISIBLE);
        mCbSolroMexReleaseTrend.setVisibility(View.INVISIBLE);
        mClickRecord.setText(getString(R.string.sound_color_click_record));
    }

    public void stopRecorder() {
        RecordManager.getInstance().finishRecording();
    }

    /**
     * The card chosen when recording started. recognizeFile uses its text length, and
     * submitIdentify uses its id.
     */
    public ReadContent currentContent;
    /**
     * Page counter for other users' results. fetchOtherResults resets it to 1 or raises it, and
     * lowers it again on failure.
     */
    public int otherPage;

    /**
     * 获取其他结果
     *
     * @param readContent 内容
     * @param isLoadMore  是否是加载更多
     */
    public final void fetchOtherResults(ReadContent readContent, boolean isLoadMore) {
        // A fresh load restarts at page 1 and a load-more moves to the next page, 10 items each.
        // The adapter's setSounds gets every page.
        if (isLoadMore) {
            otherPage++;
        } else {
            otherPage = 1;
        }
        Single<OtherResult> sound;
        if (isImitationMode()) {
            sound = SolroMexService.getInstance().getOtherPage(otherPage, 10, readContent.get_id());
        } else {
            sound = SolroMexService.getInstance().getOtherList(otherPage, 10, readContent.get_id());
        }
        disposables.add(sound
                .subscribe((OtherResult result) -> cardAdapter.setSounds(result.getList()), e -> {
                    otherPage--;
                    handleError(e);
                }));
    }

    /**
     * Stops the identifying animations, then swaps this fragment for the result fragment in one
     * transaction added to the back stack. If no fragment manager is attached, nothing changes and
     * the identifying screen stays.
     */
    public final void showIdentifyResult(IdentifyResult result) {
        if (magnifierAnimator != null && magnifierAnimator.isRunning()) {
            magnifierAnimator.cancel();
        }
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(this);
            transaction.addToBackStack(null);
            SolroMexResultFragment fragment = SolroMexResultFragment.newInstance(this.mode, result, false, "voiceIdentify");
            transaction.replace(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    /**
     * Same swap as showIdentifyResult, but it hands the imitation result to the result fragment.
     */
    public final void showFakeResult(IdentifyFakeResult result) {
        if (magnifierAnimator != null && magnifierAnimator.isRunning()) {
            magnifierAnimator.cancel();
        }
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(this);
            transaction.addToBackStack(null);
            SolroMexResultFragment fragment = SolroMexResultFragment.newInstance(this.mode, result, false, "voiceIdentify");
            transaction.replace(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

}
