/*
 * Hosts a developer test screen that connects assorted widgets, a background-music engine and a
 * recording player to buttons. onCreate starts a once-per-second random level feed for the volume
 * view, builds the music player and the BgmSpeakerEngine, and hooks up the seek bar. onViewClicked
 * then routes each button id to a dialog, a navigation, an environment toggle or an engine call.
 * The engine reports back through the RecognitionListener methods, and only onResult does any
 * work, sizing and moving the seek bar. Seek-bar drags pause the engine and later resume it,
 * sharing wasPlayingBeforeSeek between the start and stop callbacks, and onDestroy releases the
 * engine.
 */
package com.renverio.renverio.base;

import net.api.config.ApiTransformer;

import app.audio.player.core.record.bgm.RecognitionListener;
import app.common.manager.AppPrefs;
import app.common.util.AppUtils;
import app.ui.base.SeekAudioListener;
import ui.imagepicker.PickImageDialog;
import app.log.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.bugly.crashreport.CrashReport;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.audio.record.bgm.BgmSpeakerEngine;
import com.renverio.renverio.module.other.ui.VideoCaptureActivity;
import com.renverio.renverio.module.room.ui.RoomLuckyNumView;
import com.renverio.renverio.widget.BangerView;
import com.renverio.renverio.widget.RecorderVolumeHorizontalView;
import com.renverio.renverio.widget.ScoreDialView;
import com.renverio.renverio.widget.SeekAudioLayout;
import com.renverio.renverio.widget.dialog.DevConfigDialog;
import com.renverio.renverio.widget.dialog.DevLogDialog;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;
import com.renverio.renverio.widget.panel.EmojiPanelView;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Registered under a route path so it can be opened by path through ARouter; it serves as both the
 * seek bar's change listener and the engine's callback listener.
 */
@Route(path = "/main/test")
public class TestActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, RecognitionListener {
    /**
     * View fields are filled by the TestActivity_ViewBinding constructor and set back to null by
     * its unbind, so they can only be used between those two calls.
     */
    public RecorderVolumeHorizontalView mRecorderVolumeView;
    public ImageView mImageView;
    public SeekAudioLayout mSeekAudioLayout;
    public ImageView mIvGif;
    public EmojiPanelView mEmojiPanelView;
    public ScoreDialView mScoreDialView;
    public BangerView mBangerView;
    public RoomLuckyNumView mLuckyNumView;
    public YTTextView mTvChannel;

    /**
     * Plays the finished recording file. It is separate from bgmEngine, which the btn_play case
     * stops before handing recordFilePath to this player.
     */
    public MusicPlayer musicPlayer;
    //背景音播放器
    public BgmSpeakerEngine bgmEngine;

    public String bgmFilePath; //文件播放路径
    public String recordFilePath; //生成录音文件路径
    public SeekBar seekBar; //进度条
    /**
     * Set only when a drag starts while the engine is playing, and cleared once playback resumes,
     * so a drag that starts while paused leaves playback paused.
     */
    public boolean wasPlayingBeforeSeek; //seekBar滑动前音乐是否在播放

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any view lookup, because the findViewById for the seek bar
        // further down depends on it.
        setContentView(R.layout.activity_test);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // Emits 0, 1, 2 and so on, starting at once and then every second. The tick value is
        // ignored, and each tick draws a level from 0 to 9: Math.random() stays below 1, so 0.999
        // times 10 truncates to 9. Errors go to LogUtil.e, and the subscription is added to the
        // inherited disposables container.
        disposables.add(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int level = (int) (Math.random() * 10);
                    mRecorderVolumeView.setLevel(level);
                }, LogUtil::e));
        // Runtime.maxMemory reports in bytes the most heap the runtime will attempt to use.
        LogUtil.e("maxMemory:" + Runtime.getRuntime().maxMemory());

        mTvChannel.setText(String.format("渠道:%s", AppUtils.getApkMd5OrDefault()));

        // context is inherited. Both players are built here, before any button handler can reach
        // them.
        musicPlayer = new MusicPlayer(context);
        mSeekAudioLayout.setOnSeekListener(new SeekAudioListener(this));

        mScoreDialView.setScore(100);
        //文件存储路径
        recordFilePath = Environment.getExternalStorageDirectory()
                + File.separator + "bgm_record.mp3";
        //播放文件路径
        bgmFilePath = "/storage/emulated/0/com.netease.audioroom.demo/music/first_song.mp3";
        //实例化播放器
        bgmEngine = new BgmSpeakerEngine(context);
        //配置播放路径、录音路径及回调
        bgmEngine.load(bgmFilePath);
        bgmEngine.setDataSource(recordFilePath);
        bgmEngine.setListener(this);

        //初始进度条
        seekBar = findViewById(R.id.seek);
        // Drags reach onStartTrackingTouch and onStopTrackingTouch. onProgressChanged is empty, so
        // the engine seeks only when the finger is lifted.
        seekBar.setOnSeekBarChangeListener(this);

    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy(). onCreate always creates the engine, so it is non-null
        // here.
        bgmEngine.release();
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Only a playing engine is paused, and the flag records that fact for onStopTrackingTouch.
        if (bgmEngine.isPlaying()) {
            bgmEngine.pause();
            wasPlayingBeforeSeek = true;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress is in the unit of getPosition, because onResult sets the seek bar max from it.
        bgmEngine.seekTo(seekBar.getProgress());
        // The seek runs first so playback resumes at the new position. The flag is then cleared so
        // the next drag starts from a clean state.
        if (wasPlayingBeforeSeek) {
            bgmEngine.resume();
            wasPlayingBeforeSeek = false;
        }
    }

    /**
     * Click entry point for the buttons. Each case maps one view id to one action, and an id that
     * matches no case falls through the switch with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_log:
                showDevLog();
                break;
            case R.id.btn_dev_config:
                new DevConfigDialog(context).show();
                break;
            case R.id.btn_dev_config_clear:
                // Clears the stored encrypted value to an empty string, then forces a logout whose
                // message asks for an app restart.
                AppPrefs.getInstance().setEncryptedSc("");
                App.getInstance().forceLogout("重启App以生效");
                break;
            case R.id.btn_position:
                locatePosition();
                break;
            case R.id.btn_record:
                startRecord();
                break;
            case R.id.btn_record_stop:
                stopRecord();
                break;
            case R.id.btn_play_bgm:
                // Toggles the engine: a playing engine pauses, and in any other state play is
                // called.
                if (bgmEngine.isPlaying()) {
                    bgmEngine.pause();
                } else {
                    bgmEngine.play();
                }
                break;
            case R.id.btn_play:
                showToast("开始播放录音：" + recordFilePath);
                // The engine is stopped first so the background music is not playing alongside the
                // recording. The emptiness check passes here because onCreate always builds a
                // non-empty path.
                bgmEngine.stop();
                if (!TextUtils.isEmpty(recordFilePath)) {
                    musicPlayer.play(recordFilePath);
                }
                break;
            case R.id.btn_test5:
                // Opens the system overlay-permission settings page for this package, with request
                // code 10000.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 10000);
                break;
            case R.id.btn_test2:
                VideoCaptureActivity.start(this, "", 1);
                break;
            case R.id.btn_test1:
                PickImageDialog.PickOptions options = new PickImageDialog.PickOptions();
                PickImageDialog.showPickDialog(context, 111, options);
                break;
            case R.id.btn_test3:
                App.getInstance().forceLogout("手动退出");
                break;
            case R.id.btn_test4:
                ARouter.getInstance()
                        .build("/chat/match")
                        .navigation();
                break;
            case R.id.btn_test6:
                mBangerView.playBurn();
                break;
            case R.id.btn_test7:
                ARouter.getInstance()
                        .build("/music/home")
                        .withBoolean("EXTRA_MUSIC_SELECT_GROUP", true)
                        .withBoolean("EXTRA_MUSIC_SELECT_SINGLE", true)
                        .navigation((Activity) context, 0);
                break;
            case R.id.btn_svga:
                ARouter.getInstance().build("/svga/test").navigation();
                break;
            case R.id.btn_test8:
                // Flips between environment types 2 and 1: 2 becomes 1, and any other value,
                // including 1, becomes 2.
                if (ApiTransformer.getEnvType() == 2) {
                    ApiTransformer.setEnvType(1);
                } else {
                    ApiTransformer.setEnvType(2);
                }
                break;
            case R.id.btn_test9:
                // Throws a deliberate Java crash through the crash-report SDK.
                CrashReport.testJavaCrash();
                break;
            case R.id.btn_lucky_num:
                mLuckyNumView.startRolling(1, 88, 99);
                break;
            case R.id.seek_player:
                // Starts the trumpet effect, then animateSeekLayout drives the progress and stops
                // the effect when the fraction reaches 1.
                mSeekAudioLayout.startTrumpet();
                animateSeekLayout();
                break;
        }
    }
    @SuppressLint("MissingPermission")
    public final void locatePosition() {
    }

    /**
     * These RecognitionListener callbacks are no-ops; onResult is the only one that reacts.
     */
    @Override
    public void onRecordFail() {

    }

    @Override
    public void onVolume(int i) {

    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onPartialResult(String s) {

    }

    @Override
    public void onResult(String s, long l) {
        // The bar is resized only when the engine's getPosition differs from the current max, and
        // the progress then takes l narrowed to int. Example: with max 0, getPosition 180000 and l
        // 42000, the max becomes 180000 and the thumb sits at 42000.
        if (seekBar.getMax() != bgmEngine.getPosition()) {
            seekBar.setMax(bgmEngine.getPosition());
        }

        seekBar.setProgress((int) l);
    }

    @Override
    public void onStop2() {

    }

    @Override
    public void onFinalResult(String s, long l) {

    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void onMessage(String s) {

    }

    /**
     * The record buttons map here: starting calls the engine's reset, and stopping calls its
     * prepare.
     */
    public final void startRecord() {
        bgmEngine.reset();
    }

    public final void stopRecord() {
        bgmEngine.prepare();
    }

    public final void showDevLog() {
        new DevLogDialog(context).show();
    }

    /*5秒内把进度从0推进到1，结束时停止*/
    public final void animateSeekLayout() {
        // The fraction runs from 0 to 1 over 5000 ms. stopTrumpet depends on the last frame reporting
        // exactly 1.0f, which an interpolator that never returns 1 would prevent.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(5000L);
        animator.addUpdateListener(animation -> {
            // Each frame pushes the current fraction into the layout, so the layout's progress
            // tracks the animator from start to end.
            float value = animation.getAnimatedFraction();
            mSeekAudioLayout.setProgress(value);
            if (value == 1.0f) {
                mSeekAudioLayout.stopTrumpet();
            }
        });
        animator.start();
    }
}
