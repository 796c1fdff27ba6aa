/*
 * Runs a three-tab recording screen where the user picks a tab, records audio, plays it back, and
 * then deletes it or confirms it. A recording starts in startTranscription, which also attaches a
 * speech transcriber on the first tab. It ends in stopRecording, called either from the stop
 * button or when the one-second timer runs out. Helper classes read and change this screen's state
 * through the static accessors. MusicPlayer reports playback events back through the
 * AudioEventListener methods, which switch the buttons between play and stop. resetRecordState
 * returns the controls and the fields isReadyToRecord, recordFilePath and recordDuration to their
 * idle values together, and unlocks paging.
 */
package com.renverio.renverio.module.tallalix.ui;

import app.log.util.LogUtil;
import app.ui.base.ViewPagerAdapter2;
import app.audio.player.AudioController;
import app.audio.player.AudioEventListener;
import app.audio.player.core.record.mp3.RecordManager;
import app.config.StoragePaths;
import app.core.module.feature.config.repository.ConfigRepository;
import app.tallalix.create.BackgroundGradientListener;
import app.tallalix.create.PermissionHelper;
import app.tallalix.create.RecordCallback;
import app.tallalix.create.TabAdapter;
import app.tallalix.create.TranscriptionCallback;
import ui.toast.ToastUtils;
import app.common.util.ColorEvaluator;
import app.common.util.DateUtils;
import app.common.util.FileUtils2;
import com.app.core.util.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import permissions.dispatcher.PermissionRequest;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.idst.util.NlsClient;
import com.alibaba.idst.util.SpeechTranscriber;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.room.TTSSDKToken;
import com.renverio.renverio.module.tallalix.ui.view.TallaLixCreateView;
import com.renverio.renverio.widget.NoScrollViewPager;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 声音匹配创建界面
 */
@Route(path = "/voice_friend/create")
public class TallaLixCreateActivity extends BaseActivity implements AudioEventListener {

    public NoScrollViewPager mVpItems;
    public MagicIndicator mIndicator;
    public YTLinearLayout mLayoutContainer;
    public TextView tvRecordState;
    public ImageView ivRecordStart;
    public ImageView flRecordStop;
    public FrameLayout flRecordControl;
    public ImageView ivRecordDelete;
    public ImageView ivRecordOk;
    public ImageView ivRecordPlay;
    public ImageView ivRecordPlayStop;
    public TextView tvRecordLength;

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    public int mDp16;
    public int mDp4;

    /**
     * One start/end color pair per tab, in page order, so index 0 is the background of the first
     * page; helpers read it through getGradientColors.
     */
    public int[][] gradientColors;
    public TallaLixCreateView moodView;
    public TallaLixCreateView dialogueView;
    public TallaLixCreateView singView;
    public ColorEvaluator colorEvaluator = new ColorEvaluator();
    /**
     * True while idle; startTranscription clears it and only resetRecordState sets it again.
     */
    public boolean isReadyToRecord = true;


    /**
     * Set by helpers through setRecordFilePath; null means nothing has been recorded since the
     * last reset.
     */
    public String recordFilePath;
    /**
     * Formatted with formatMinutesSeconds just like the timer's second count, so it holds whole
     * seconds.
     */
    public int recordDuration;

    public MusicPlayer musicPlayer;

    public TTSSDKToken ttsToken;
    public NlsClient nlsClient;
    public SpeechTranscriber speechTranscriber;

    /**
     * Built once and cold: each subscribe starts a fresh count from 0.
     */
    public Observable<Long> recordTimer;
    public Disposable recordDisposable;

    // Static accessors for the helper classes working on this screen
    public static int[][] getGradientColors(TallaLixCreateActivity activity) {
        return activity.gradientColors;
    }

    public static ColorEvaluator getColorEvaluator(TallaLixCreateActivity activity) {
        return activity.colorEvaluator;
    }

    public static TallaLixCreateView getMoodView(TallaLixCreateActivity activity) {
        return activity.moodView;
    }

    public static boolean isReadyToRecord(TallaLixCreateActivity activity) {
        return activity.isReadyToRecord;
    }

    public static void callStartRecording(TallaLixCreateActivity activity) {
        activity.startRecording();
    }

    public static void callShowRecordResult(TallaLixCreateActivity activity) {
        activity.showRecordResult();
    }

    public static Drawable callCreateGradientDrawable(TallaLixCreateActivity activity, int[] colors) {
        return activity.createGradientDrawable(colors);
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static String setRecordFilePath(TallaLixCreateActivity activity, String recordFilePath) {
        activity.recordFilePath = recordFilePath;
        return recordFilePath;
    }

    /**
     * Like setRecordFilePath, it returns the stored value.
     */
    public static int setRecordDuration(TallaLixCreateActivity activity, int recordDuration) {
        activity.recordDuration = recordDuration;
        return recordDuration;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before setupViews, which dereferences the bound view fields and would
        // fail if they were still null.
        setContentView(R.layout.activity_voice_friend_create);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setStatusBarLightMode(TallaLixCreateActivity.this, true);
        setupViews();
        initRecordTimer();
        initMusicPlayer();
        initData();
    }

    public final void initData() {
        // The token arrives asynchronously; if recording starts before it does, ttsToken.getId()
        // throws inside the try in startTranscription, and the recording goes ahead without a
        // transcriber.
        disposables.add(ConfigRepository.getInstance().getTTSSDKToken().
                subscribe(ttsToken -> this.ttsToken = ttsToken));
    }

    public final void setupViews() {

        // ARGB colors, one pair for each of the three tabs below.
        gradientColors = new int[][]{
                new int[]{0xFF8351E5, 0xFFB26FEE},
                new int[]{0xFF5164E5, 0xFF6FC0EE},
                new int[]{0xFFE55182, 0xFFFF8370}
        };
        String[] names = new String[]{"心情", "对白", "唱一段"};
        // The first page is shown initially, so its gradient is applied before any page-change
        // callback runs.
        mLayoutContainer.setBackground(createGradientDrawable(gradientColors[0]));
        mVpItems.addOnPageChangeListener(new BackgroundGradientListener(this));

        List<View> views = new ArrayList<>();
        // Modes 0, 1 and 2 match the page indices and the tab titles in names.
        moodView = new TallaLixCreateView(context).setMode(0);
        views.add(moodView);
        dialogueView = new TallaLixCreateView(context).setMode(1);
        views.add(dialogueView);
        singView = new TallaLixCreateView(context).setMode(2);
        views.add(singView);
        mVpItems.setAdapter(new ViewPagerAdapter2<>(context, views));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new TabAdapter(this, names));
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mVpItems);
        // Puts the buttons into the idle layout before any user input.
        resetRecordState();
    }

    public void showRecordPermissionRationale(PermissionRequest request){
        showConfirmDialog(getString(R.string.sound_color_open_record_permission),request);
    }

    /**
     * GradientDrawable uses its default top-to-bottom orientation, so colors[0] is the top color.
     */
    public final Drawable createGradientDrawable(int[] colors) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(colors);
        return drawable;
    }

    // Emits the elapsed seconds, at most 601 ticks
    public final void initRecordTimer() {
        // interval(0, 1) emits 0 at once and then one value per second, so take(601) ends after
        // the value 600, which is 10:00; observeOn(main) lets the subscriber write to views.
        recordTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(601L)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final void disposeRecordTimer(){
        // Disposes only a live subscription and then nulls it, so repeated calls do nothing.
        if (recordDisposable!=null&&!recordDisposable.isDisposed()){
            recordDisposable.dispose();
            recordDisposable=null;
        }
    }

    public void initMusicPlayer() {
        musicPlayer = new MusicPlayer(context);
        musicPlayer.setCallback(this);
    }

    /**
     * Runs at setup, after a delete, and after a play attempt with no file.
     */
    public void resetRecordState() {
        disposeRecordTimer();
        tvRecordState.setText("");
        tvRecordLength.setText("点击录制");
        ivRecordPlayStop.setVisibility(View.GONE);
        ivRecordDelete.setVisibility(View.GONE);
        flRecordStop.setVisibility(View.INVISIBLE);
        ivRecordStart.setVisibility(View.VISIBLE);
        ivRecordOk.setVisibility(View.GONE);
        ivRecordPlay.setVisibility(View.GONE);
        recordFilePath = null;
        recordDuration = 0;
        isReadyToRecord = true;
        mVpItems.setScrollable(true);
    }

    public void showPermissionNeverAskTip() {
        showToastRes(R.string.permission_never_ask_tip);
    }

    public void showRecordPermissionTip() {
        showToast(getString(R.string.sound_color_open_record_permission));
    }

    /**
     * Helpers reach this through callStartRecording.
     */
    public final void startRecording() {
        ToastUtils.showText("开始录音");
        tvRecordState.setText("");
        // Any earlier counter is dropped first, so two subscriptions never write the length label
        // at once.
        disposeRecordTimer();
        // Each tick shows the elapsed seconds; on completion stopRecording runs, so a recording
        // that reaches 600 s stops on its own.
        recordDisposable = recordTimer.subscribe((Consumer<Long>) aLong ->
                        tvRecordLength.setText(String.format("%s",DateUtils.formatMinutesSeconds(aLong))),
                (Consumer<Throwable>) LogUtil::log,
                this::stopRecording);
        ivRecordStart.setVisibility(View.GONE);
        flRecordStop.setVisibility(View.VISIBLE);
    }

    /**
     * ivRecordStart stays hidden and paging stays locked until resetRecordState.
     */
    public final void showRecordResult() {
        disposeRecordTimer();
        flRecordStop.setVisibility(View.INVISIBLE);
        ivRecordPlay.setVisibility(View.VISIBLE);
        ivRecordDelete.setVisibility(View.VISIBLE);
        ivRecordOk.setVisibility(View.VISIBLE);
        tvRecordState.setText("试听");
    }

    public final void showPlayingState() {
        ivRecordPlay.setVisibility(View.GONE);
        ivRecordPlayStop.setVisibility(View.VISIBLE);
        tvRecordState.setText("暂停");
    }

    public void startRecordIfLoggedIn() {
        // Recording starts only if this check passes; otherwise nothing changes and the screen
        // stays idle.
        if (App.getInstance().checkNotInCallOrRoomNoTip()) {
            startTranscription();
        }

    }

    public void startTranscription() {
        isReadyToRecord = false;
        // Locks paging so the current tab, which decides whether transcription is attached, cannot
        // change during a recording.
        mVpItems.setScrollable(false);
        // The file name is the current epoch milliseconds plus ".mp3" in the audio cache
        // directory.
        String path = StoragePaths.cacheAudioDir + System.currentTimeMillis() + ".mp3";
        // Stops a transcriber left over from an earlier run before a new one may be created.
        if (speechTranscriber != null) {
            speechTranscriber.stop();
            speechTranscriber = null;
        }
        // Only the first tab gets live transcription.
        if (mVpItems.getCurrentItem() == 0) {
            // Any failure while building or starting the transcriber is printed and the transcriber
            // is dropped; the recording below still starts.
            try {
                if (nlsClient == null) {
                    nlsClient = new NlsClient();
                }
                speechTranscriber = nlsClient.createTranscriberRequest(new TranscriptionCallback(this));
                speechTranscriber.setToken(ttsToken.getId());
                speechTranscriber.setAppkey("YOUR_NLS_APP_KEY");
                // Only final results are requested, and audio is sent at 16 kHz.
                speechTranscriber.enableIntermediateResult(false);
                speechTranscriber.setSampleRate(16000);
                LogUtil.log("speechSynthesizer:" + speechTranscriber.start());
            } catch (Exception e) {
                e.printStackTrace();
                speechTranscriber = null;
            }
        }
        // Passed even when it is null, which is the case on other tabs or after a setup failure.
        RecordManager.getInstance().setTranscriber(speechTranscriber);
        RecordManager.getInstance().start(path, new RecordCallback(this));
    }

    public void stopRecording() {
        // The transcriber is stopped before the recorder finishes.
        if (speechTranscriber != null) {
            speechTranscriber.stop();
            speechTranscriber = null;
        }
        RecordManager.getInstance().finishRecording();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper handles the grant results for the record permission request.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onDestroy() {
        // Releases resources in order: timer, transcriber, client, recorder singleton, then
        // player.
        disposeRecordTimer();
        if (speechTranscriber != null) {
            speechTranscriber.stop();
            speechTranscriber = null;
        }
        if (nlsClient != null) {
            nlsClient.release();
        }
        RecordManager.releaseInstance();
        if (musicPlayer != null) {
            // The callback is cleared before release so that no playback event reaches this
            // activity after it is destroyed.
            musicPlayer.setCallback((AudioEventListener) null);
            musicPlayer.release();
        }

        super.onDestroy();
    }

    public void deleteRecordFile() {
        // Does nothing when no path was set.
        if (recordFilePath != null) {
            FileUtils2.deleteFiles(recordFilePath, false);
        }
    }

    @Override
    public void onStart(String source) {
        // Playback began, so the play button becomes the stop button.
        showPlayingState();
    }

    @Override
    public void onProgress(String source, long progress) {
        // Progress is in milliseconds; for example, 65000 / 1000 = 65 s.
        tvRecordLength.setText(String.format("%s",DateUtils.formatMinutesSeconds(progress / 1000L)));
    }

    @Override
    public void onInterrupt(String source) {
        // Interrupt, stop and completion all restore the same preview state.
        onPlaybackFinished();
    }

    @Override
    public void onStop(String source) {
        onPlaybackFinished();
    }

    @Override
    public void onCompletion(String source) {
        onPlaybackFinished();
    }

    public void onPlaybackFinished() {
        // After restoring the buttons, the length label shows the full recorded duration again
        // instead of the last progress value.
        AudioController.getInstance().stop();
        ivRecordPlay.setVisibility(View.VISIBLE);
        ivRecordPlayStop.setVisibility(View.GONE);
        tvRecordState.setText("试听");
        tvRecordLength.setText(DateUtils.formatMinutesSeconds(recordDuration));
    }

    /**
     * Dispatches every bound button by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.iv_record_start:
                // PermissionHelper decides whether recording may start.
                PermissionHelper.requestRecordPermission(this);
                break;
            case R.id.fl_record_stop:
                stopRecording();
                break;
            case R.id.iv_record_delete:
                // Playback is stopped before its file is deleted.
                AudioController.getInstance().stop();
                deleteRecordFile();
                resetRecordState();
                break;
            case R.id.iv_record_ok:
                break;
            case R.id.iv_record_play:
                // An empty path means no file was produced, so the user gets a "recording failed,
                // please record again" message and the screen resets.
                if (TextUtils.isEmpty(recordFilePath)) {
                    showToast("录音失败，请重新录音");
                    resetRecordState();
                } else {
                    musicPlayer.play(recordFilePath);
                }
                break;
            case R.id.iv_record_play_stop:
                musicPlayer.stop();
                break;
        }
    }

}
