/*
 * Drives a voice recording screen with optional background music and a lyrics overlay, and plays
 * the take back before returning it to the caller. The integer recordState, changed by clicks and
 * by playback callbacks, decides what the record button does and what updateViewByState shows. A
 * BgmEngine handles the background track and the recording file, a MusicPlayer plays the take back
 * and reports its events here, and an Rx timer counts recording seconds on the main thread.
 * onCreate must build the engine before initAnimators, which sets its volume.
 */
package com.renverio.renverio.module.voice.ui;

import app.audio.player.AudioEventListener;
import app.callback.ValueCallback;
import app.config.StoragePaths;
import app.voice.detail.listener.RecordPermissions;
import app.voice.detail.listener.RecordSeekBarListener;
import app.voice.detail.listener.VoiceRecordPlayerCallback;
import app.voice.detail.listener.VoiceRecordSeekListener;
import app.voice.detail.listener.VoiceRecordSeekTouchListener;
import ui.toast.ToastUtils;
import app.common.util.DateUtils;
import app.common.util.DisplayUtils;
import com.app.core.util.StatusBarUtils;
import app.log.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import permissions.dispatcher.PermissionRequest;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.cpdd.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.audio.record.bgm.BgmEngine;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.room.ui.RoomLrcView;
import com.renverio.renverio.widget.SpeakVolumeView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@Route(path = "/voice/record")
public class VoiceRecordActivity extends BaseActivity implements ValueCallback<Boolean>, AudioEventListener {
    public ImageView mIvRecord;
    public TextView mTvRecord;
    public TextView mTvReRecord;
    public TextView mTvRelease;
    public TextView mTvRecordTime;
    public ConstraintLayout mLayoutAddMusic;
    public ImageView mIvMusicPlay;
    public ConstraintLayout mLayoutMusic;
    public ImageView mIvMusicVolume;
    public ImageView mIvHeadset;
    public ConstraintLayout mLayoutTryListen;
    public TextView mTvMusicName;
    public TextView mTvBgmProgress;
    public ImageView mIvRecorderBottom;
    public ImageView mIvRecorderLeft;
    public ImageView mIvRecorderRight;
    public SeekBar mSeekBarMusic;
    public ConstraintLayout mLayoutVolume;
    public SeekBar mSeekBarVolume;
    public SeekBar mSeekBarkListen;
    /**
     * Filled from the music picker result; only its first entry is used.
     */
    public ArrayList<MusicBean> selectedMusics;
    public MusicBean selectedMusic;
    public String musicName;
    public ValueAnimator rotateLeftAnimator;
    public ValueAnimator rotateRightAnimator;
    public BgmEngine bgmEngine;
    public SpeakVolumeView speakVolumeView;
    /**
     * Built once in initEngine; each startRecord subscribes to it again, so counting restarts from
     * zero.
     */
    public Observable<Long> recordTimer;
    /**
     * Subscription of the current timer run; it is disposed before a new run, on pause and on
     * destroy.
     */
    public Disposable timerDisposable;
    public Uri recordUri;
    public RoomLrcView lrcView;
    public int recordSeconds;
    public MusicPlayer musicPlayer;
    // 录制状态: 0 未录制, 1 录制中, 2 录制结束, 3 试听中, 4 试听停止
    public int recordState = 0;

    /**
     * The order matters: initAnimators calls bgmEngine.setVolume, so initEngine has to run before
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_reocrd);
        StatusBarUtils.setTranslucent(this, 0);
        StatusBarUtils.setLightMode(this, true);
        initEngine();
        initAnimators();
        initData();
        initMusicPlayer();
    }

    @Override
    public void accept(Boolean data) {

    }

    /**
     * Shows the audio-recording explanation in a confirm dialog that carries the pending
     * permission request.
     */
    public void showRationale(PermissionRequest request) {
        showConfirmDialog(DisplayUtils.getString(R.string.permission_record_audio_tip), request);
    }

    public void onPermissionDenied() {
        showToast(DisplayUtils.getString(R.string.permission_record_audio_tip));
    }

    public void onPermissionNeverAsk() {
        showToast(DisplayUtils.getString(R.string.permission_record_audio_des));
    }

    /**
     * Permission outcomes are routed through RecordPermissions, which receives this activity along
     * with the request code and grant results.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        RecordPermissions.handlePermissionResult(this, requestCode, grantResults);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 12345 is the one openMusicSelect uses and brings the picked music list; 12346 is
        // the one the lyrics search uses and brings lyric text under "data". Other codes,
        // cancellations and null intents are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 12345 && data != null) {
            selectedMusics = data.getParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA");
            loadSelectedMusic();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 12346 && data != null) {
            showLrc(data.getStringExtra("data"));
        }
    }

    /**
     * One click handler serves every control on the screen; what the record button does depends on
     * recordState.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_record:
                // Record button by state: 0 asks for the recording permission, 1 pauses recording,
                // 2 starts playback of the take, 3 pauses playback and 4 resumes it.
                if (recordState == 0) {
                    RecordPermissions.requestRecordPermission(this);
                } else if (recordState == 1) {
                    pauseRecord();
                } else if (recordState == 2) {
                    playRecord();
                } else if (recordState == 3) {
                    musicPlayer.pause();
                } else if (recordState == 4) {
                    musicPlayer.resume();
                }
                break;
            case R.id.tv_re_record:
                //重新录制
                recordState = 0;
                // Going back to state 0 stops any playback of the old take and restores the
                // pre-recording layout.
                musicPlayer.pause();
                updateViewByState();
                break;
            case R.id.tv_release:
                //发布
                Intent data = new Intent();
                // The release button is only made visible in state 2; the result carries the
                // take's uri string and recordSeconds under the key "Data" before the screen
                // closes.
                MusicBean musicBean = new MusicBean();
                musicBean.setLocalPath(recordUri.toString());
                musicBean.setSeconds(recordSeconds);
                data.putExtra("Data", musicBean);
                setResult(Activity.RESULT_OK, data);
                finish();
                break;
            // Both volume icons fall through to the same code, which flips the music-volume icon's
            // selection and shows the volume panel; tapping layout_volume hides it again.
            case R.id.iv_music_volume:
                //音量调节
            case R.id.iv_try_listen_volume:
                mIvMusicVolume.setSelected(!mIvMusicVolume.isSelected());
                mLayoutVolume.setVisibility(View.VISIBLE);
                break;
            // Adding music and tapping the current music name both open the picker.
            case R.id.layout_add_music:
                //选择音乐
            case R.id.tv_music_name:
                openMusicSelect();
                break;
            case R.id.iv_music_play:
                // Does nothing until a track is loaded, since musicName is only set by
                // loadSelectedMusic.
                if (bgmEngine != null && !TextUtils.isEmpty(musicName)) {
                    if (bgmEngine.isPlaying()) {
                        bgmEngine.resume();
                    } else {
                        bgmEngine.play();
                    }
                }
                break;
            case R.id.iv_headset:
                bgmEngine.setMuted(!bgmEngine.isEnabled());
                mIvHeadset.setImageResource(bgmEngine.isEnabled() ? R.mipmap.ic_voice_headset : R.mipmap.ic_voice_headset_disable);
                break;

            case R.id.layout_volume:
                mLayoutVolume.setVisibility(View.GONE);
                mIvMusicVolume.setSelected(false);
                break;
            case R.id.tv_lrc:
                // The lyric search query is the selected track's name and singer joined by a
                // space, and stays empty without a selection; the result returns under request
                // code 12346.
                String data2 = "";
                if (selectedMusic != null) {
                    data2 = String.format("%s %s", selectedMusic.getName(), selectedMusic.getSinger());
                }
                ARouter.getInstance().build("/main/search")
                        .withString("type", "lrc")
                        .withString("data", data2)
                        .navigation(this, 12346);
                break;
            default:
                break;
        }
    }

    public final void initData() {

    }


    /**
     * Playback events for the take come back to this activity's AudioEventListener methods, which
     * move recordState.
     */
    public final void initMusicPlayer() {
        musicPlayer = new MusicPlayer(this);
        musicPlayer.setCallback(this);
        musicPlayer.setUpdateInterval(32L);
    }

    public final void initAnimators() {
        // Two endless linear spins: the left image turns once every 3000 ms and the right every
        // 1500 ms, so the right one turns twice as fast.
        rotateLeftAnimator = ObjectAnimator.ofFloat(mIvRecorderLeft, "rotation", 0, 360);
        rotateLeftAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateLeftAnimator.setDuration(3 * 1000);
        rotateLeftAnimator.setInterpolator(new LinearInterpolator());

        rotateRightAnimator = ObjectAnimator.ofFloat(mIvRecorderRight, "rotation", 0, 360);
        rotateRightAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateRightAnimator.setDuration(3 * 1000 / 2);
        rotateRightAnimator.setInterpolator(new LinearInterpolator());
        mSeekBarVolume.setOnSeekBarChangeListener(new VoiceRecordSeekListener(this));
        mSeekBarMusic.setOnSeekBarChangeListener(new RecordSeekBarListener(this));
        mSeekBarkListen.setOnSeekBarChangeListener(new VoiceRecordSeekTouchListener(this));

        // The volume bar runs 0 to 100 and starts at 50, matching the initial engine volume of
        // 0.5; this call needs bgmEngine, which initEngine creates earlier in onCreate.
        mSeekBarVolume.setMax(100);
        mSeekBarVolume.setProgress(50);
        bgmEngine.setVolume(0.5f);
    }


    public final void initEngine() {
        // Emits 0, 1, 2 and so on once a second starting immediately, and stops after 601 values,
        // so a run ends at 600 seconds, the same limit shown as the total in the label; values
        // arrive on the main thread so they can update views.
        recordTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(601L).observeOn(AndroidSchedulers.mainThread());
        bgmEngine = new BgmEngine(this);
        bgmEngine.setListener(new VoiceRecordPlayerCallback(this));
        bgmEngine.setLoopCount(600);
    }

    /**
     * State 0 shows either the loaded-track layout or the add-music layout depending on musicName,
     * and hides the post-recording controls; 1 starts the spin animations; 2 stops them, resets
     * the playback bar and shows re-record and release; 3 and 4 only swap the main button's icon
     * and label.
     */
    public void updateViewByState() {
        if (recordState == 0) {
            mIvRecord.setImageResource(R.mipmap.ic_voice_record);
            mTvRecord.setText(R.string.click_record);
            mLayoutTryListen.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(musicName)) {
                mLayoutMusic.setVisibility(View.VISIBLE);
                mLayoutAddMusic.setVisibility(View.INVISIBLE);
                mTvMusicName.setVisibility(View.VISIBLE);
            } else {
                mLayoutMusic.setVisibility(View.INVISIBLE);
                mTvMusicName.setVisibility(View.INVISIBLE);
                mLayoutAddMusic.setVisibility(View.VISIBLE);
            }
            mTvRelease.setVisibility(View.INVISIBLE);
            mTvReRecord.setVisibility(View.INVISIBLE);
            mTvRecordTime.setVisibility(View.INVISIBLE);
            mIvHeadset.setVisibility(View.INVISIBLE);
            speakVolumeView.setVisibility(View.INVISIBLE);
        } else if (recordState == 1) {
            startAnimators();
            mIvRecord.setImageResource(R.mipmap.ic_voice_record_stop);
            mTvRecordTime.setVisibility(View.VISIBLE);
            mTvRecord.setText(R.string.end_record);
            speakVolumeView.setVisibility(View.VISIBLE);
        } else if (recordState == 2) {
            mIvRecord.setImageResource(R.mipmap.ic_voice_record_try_listen);
            mTvRecord.setText(R.string.audition);
            mLayoutTryListen.setVisibility(View.VISIBLE);
            mLayoutMusic.setVisibility(View.INVISIBLE);
            mLayoutAddMusic.setVisibility(View.INVISIBLE);

            mTvReRecord.setVisibility(View.VISIBLE);
            mTvRelease.setVisibility(View.VISIBLE);
            mSeekBarkListen.setProgress(0);
            mTvMusicName.setVisibility(View.INVISIBLE);
            cancelAnimators();
            speakVolumeView.setVisibility(View.INVISIBLE);
        } else if (recordState == 3) {
            mIvRecord.setImageResource(R.mipmap.ic_voice_record_listen_stop);
            mTvRecord.setText(R.string.playing);
        } else if (recordState == 4) {
            mIvRecord.setImageResource(R.mipmap.ic_voice_record_try_listen);
            mTvRecord.setText(R.string.audition);
        }
    }

    /**
     * 开启动画
     */
    public final void startAnimators() {
        rotateLeftAnimator.start();
        rotateRightAnimator.start();
    }

    /**
     * 取消动画
     */
    public final void cancelAnimators() {
        rotateLeftAnimator.cancel();
        rotateRightAnimator.cancel();
    }

    /**
     * Opens the music picker with its group and single-select flags set; the choice returns to
     * onActivityResult under code 12345.
     */
    public final void openMusicSelect() {
        ARouter.getInstance().build("/music/home")
                .withBoolean("EXTRA_MUSIC_SELECT_GROUP", true)
                .withBoolean("EXTRA_MUSIC_SELECT_SINGLE", true)
                .navigation(this, 12345);
    }

    /**
     * Refuses with a toast until a take exists; otherwise it switches to state 3 before the player
     * starts, and onStart later confirms the state and sizes the playback bar.
     */
    public final void playRecord() {
        if (recordUri == null) {
            ToastUtils.showResToast(R.string.please_record_first);
            return;
        }
        recordState = 3;
        updateViewByState();
        musicPlayer.play(recordUri.toString());
    }

    public final void showMusicName() {
        mLayoutAddMusic.setVisibility(View.INVISIBLE);
        mLayoutMusic.setVisibility(View.VISIBLE);
        mTvMusicName.setVisibility(View.VISIBLE);
        mTvMusicName.setText(musicName);
    }

    /**
     * Disposes any earlier timer run first so two runs never write the label at once. Each tick
     * shows elapsed over total, e.g. tick 90 shows formatMinutesSeconds(90) over
     * formatMinutesSeconds(600); errors go to LogUtil, and completion after the last value calls
     * pauseRecord.
     */
    public final void startRecord() {
        disposeTimer();
        recordState = 1;
        updateViewByState();
        timerDisposable = recordTimer.subscribe(
                aLong -> mTvRecordTime.setText(String.format("%s/%s", DateUtils.formatMinutesSeconds(aLong),
                        DateUtils.formatMinutesSeconds(600L))),
                LogUtil::handleError, this::pauseRecord);
    }

    /**
     * Needs a non-empty list and an engine; only the first track is used, and it is loaded and
     * then immediately stopped.
     */
    public final void loadSelectedMusic() {
        if (selectedMusics != null && selectedMusics.size() > 0 && bgmEngine != null) {
            selectedMusic = selectedMusics.get(0);
            musicName = selectedMusic.getName();
            showMusicName();
            bgmEngine.load(selectedMusic.getLocalPath());
            bgmEngine.stop();
        }
    }

    /**
     * Can be called when no run exists or the run is already disposed; both cases are skipped.
     */
    public final void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }


    /**
     * Each call names a new .aac file in the cache audio directory after the current time in
     * milliseconds and hands it to the engine before resetting it. The headset icon appears only
     * when a headset is plugged, drawn enabled or disabled from the engine's state.
     */
    public void stopRecord() {
        String audioPath = StoragePaths.cacheAudioDir + System.currentTimeMillis() + ".aac";
        if (bgmEngine != null) {
            bgmEngine.setDataSource(audioPath);
            bgmEngine.reset();
            if (bgmEngine.isHeadsetPlugged()) {
                mIvHeadset.setImageResource(bgmEngine.isEnabled() ? R.mipmap.ic_voice_headset : R.mipmap.ic_voice_headset_disable);
                mIvHeadset.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Used both by the record button in state 1 and by the timer's completion; it also ends the
     * timer run, so the label stops at its last value.
     */
    public void pauseRecord() {
        if (bgmEngine == null) {
            return;
        }
        bgmEngine.prepare();
        bgmEngine.resume();
        disposeTimer();
    }


    /**
     * 在顶层view上显示歌词
     */
    public final void showLrc(String data) {
        // Without a root view the lyrics are dropped.
        ViewGroup rootView = getRootView();
        if (rootView != null) {
            // The overlay is created once and reused, and later calls only replace its text; its
            // close callback releases it, detaches it and clears the field, so the next call
            // builds a new one.
            if (lrcView == null) {
                lrcView = new RoomLrcView(this);
                lrcView.setCallback(() -> {
                    lrcView.release();
                    rootView.removeView(lrcView);
                    lrcView = null;
                });
                rootView.addView(lrcView);
            }
            lrcView.setLrcContent(data);
        }
    }


    /**
     * 获取顶层view
     */
    public final ViewGroup getRootView() {
        // Returns the window's decor view as the overlay parent, or null if getting or casting it
        // throws.
        try {
            Window window = getWindow();
            View decorView = window.getDecorView();
            return (ViewGroup) decorView;
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public void onDestroy() {
        musicPlayer.release();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (bgmEngine != null) {
            bgmEngine.prepare();
            bgmEngine.release();
        }
        super.onDestroy();
    }

    @Override
    public void onCompletion(String url) {
        recordState = 2;
        updateViewByState();
        mSeekBarkListen.setProgress(0);
    }

    @Override
    public void onStart(String url) {
        recordState = 3;
        updateViewByState();
        mSeekBarkListen.setMax(musicPlayer.getDuration());
        mSeekBarkListen.setProgress(0);
    }

    @Override
    public void onProgress(String url, long progress) {
        mSeekBarkListen.setProgress((int) progress);
        mTvRecordTime.setText(String.format("%s/%s", DateUtils.formatMinutesSeconds(progress / 1000), DateUtils.formatMinutesSeconds(600L)));
    }

    @Override
    public void onStop(String url) {
        recordState = 4;
        updateViewByState();
    }

    @Override
    public void onInterrupt(String url) {
        recordState = 2;
        updateViewByState();
        mSeekBarkListen.setProgress(0);
    }
}
