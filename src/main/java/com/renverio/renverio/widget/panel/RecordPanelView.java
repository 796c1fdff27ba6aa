/*
 * A recording panel view that starts hidden and creates its background-music engine the first time
 * it is made visible. startRecording runs a one-second ticker that shows elapsed time against a
 * 600-second cap and calls stopRecording when the ticker completes. stopRecording and
 * showRecordResult switch the controls into preview mode (play, delete, confirm), and
 * resetRecordState returns them to the start state. The engine reports back through the
 * RecognitionListener methods and through accept for headset changes. Music and lyric choices come
 * back from other screens through onActivityResult with request codes 12345 and 12346, and release
 * must be called to stop the ticker, subscriptions, engine and shared player.
 */
package com.renverio.renverio.widget.panel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.audio.player.AudioController;
import app.audio.player.core.record.bgm.RecognitionListener;
import app.audio.player.core.record.mp3.RecordManager;
import app.callback.ValueCallback;
import app.client.core.module.music.repository.MusicRepository;
import app.config.StoragePaths;
import app.common.util.DateUtils;
import app.common.util.FileUtils2;
import app.common.util.ViewAnimUtils;
import app.chat.panel.item.RecordPlayerListener;
import app.chat.panel.item.RecordSeekBarListener;
import ui.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.effective.android.panel.view.panel.IPanelView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renverio.cpdd.R;
import com.renverio.renverio.audio.record.bgm.BgmEngine;
import com.renverio.renverio.bean.LrcBean;
import com.renverio.renverio.bean.LrcInfoListBean;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.room.ui.RoomLrcView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

//录音面板

public class RecordPanelView extends FrameLayout implements RecognitionListener, ValueCallback<Boolean>,
        IPanelView {
    @BindView(R.id.iv_play)
    public ImageView mIvPlay;
    @BindView(R.id.iv_record_start)
    public ImageView ivRecordStart;
    @BindView(R.id.fl_record_control)
    public FrameLayout flRecordControl;
    @BindView(R.id.fl_record_stop)
    public ImageView flRecordStop;
    @BindView(R.id.iv_record_play)
    public ImageView ivRecordPlay;
    @BindView(R.id.iv_record_play_stop)
    public ImageView ivRecordPlayStop;
    @BindView(R.id.iv_record_delete)
    public ImageView ivRecordDelete;
    @BindView(R.id.iv_record_ok)
    public ImageView ivRecordOk;
    @BindView(R.id.tv_record_state)
    public TextView tvRecordState;
    @BindView(R.id.tv_record_length)
    public TextView tvRecordLength;
    @BindView(R.id.seek_volume)
    public SeekBar mSeekVolume;
    @BindView(R.id.iv_progress_status)
    public ImageView mIvProgressStatus;
    @BindView(R.id.tv_progress)
    public TextView mTvProgress;
    @BindView(R.id.layout_bgm)
    public View mLayoutBgm;
    @BindView(R.id.layout_bgm_add)
    public View mLayoutBgmAdd;
    @BindView(R.id.layout_tips)
    public View mLayoutTips;
    @BindView(R.id.tv_tips)
    public TextView mTvTips;
    @BindView(R.id.tv_bgm)
    public TextView mTvBgm;
    @BindView(R.id.iv_music)
    public ImageView mIvMusic;
    @BindView(R.id.iv_ear)
    public ImageView mIvEar;

    /**
     * Guards initBgmEngine so that the engine, its callbacks and the seek-bar listener are set up
     * only on the first VISIBLE call.
     */
    public boolean initialized;
    /**
     * When true, the seek bar has max 100 and shows bgmProgress. When false, its max is
     * bgmDuration, it shows volumeProgress, and onResult moves it with the engine position.
     */
    public boolean bgmVolumeMode = true;
    public ArrayList<MusicBean> musicList;

    /**
     * Subscription to timerObservable for the current recording. It is disposed before a new one
     * starts and on stop, reset and release, so two tickers never write the length label.
     */
    public Disposable timerDisposable;
    /**
     * Built once in initTimer. Each subscribe starts a fresh count from 0.
     */
    public Observable<Long> timerObservable;
    public RecordListener recordListener;
    /**
     * The last finished recording. It is set by onFinalResult or showRecordResult, cleared by
     * resetRecordState, and passed unchanged to onRecordFinish.
     */
    public Uri recordUri;
    /**
     * Length in seconds; onFinalResult converts it from milliseconds.
     */
    public int recordDuration;

    public BgmEngine bgmEngine;
    public MusicBean selectedMusic;

    /**
     * An empty or null value means no music is chosen, which makes updateBgmLabel show the
     * add-music button and iv_play do nothing.
     */
    public String bgmName;
    /**
     * Taken from the engine position in onPartialResult and used as the seek-bar max when
     * bgmVolumeMode is false.
     */
    public int bgmDuration;
    /**
     * Saved seek-bar values for the two modes, swapped in and out by toggleVolumeMode.
     */
    public int volumeProgress;
    public int bgmProgress;
    /**
     * Resource id read from styleable index 0 in the constructor, or -1 when the attribute is
     * absent.
     */
    public int bindingTriggerViewId;

    /**
     * 歌词展示 view
     */
    public RoomLrcView lrcView;

    /**
     * Holds the lyric-loading subscriptions so that release can clear them.
     */
    public CompositeDisposable disposables;

    /**
     * Static readers of panel state for outside helpers. Each one dereferences view, so a null
     * argument throws.
     */
    public static boolean isBgmVolumeMode(RecordPanelView view) {
        return view.bgmVolumeMode;
    }

    public static BgmEngine getBgmEngine(RecordPanelView view) {
        return view.bgmEngine;
    }

    public static int getBgmDuration(RecordPanelView view) {
        return view.bgmDuration;
    }

    /**
     * Host callbacks. onRecordStart fires when the start icon is tapped, and onRecordFinish fires
     * on confirm with recordUri and recordDuration.
     */
    public interface RecordListener {
        void onRecordStart();

        void onRecordFinish(Uri Uri, int duration);
    }

    /**
     * 获取当前 activity 的顶级 decor
     */
    private ViewGroup getDecorView() {
        ViewGroup viewGroup = null;
        try {
            // The cast fails for a non-Activity context; the caught exception turns into a null
            // return, and showLrc then does nothing.
            viewGroup = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        } catch (Exception e) {
            return null;
        }
        return viewGroup;
    }

    /**
     * BGM 开始播放：播放按钮置为选中，并记录 BGM 时长
     */
    @Override
    public void onPartialResult(String partial) {
        // The engine's current position is stored as bgmDuration, which becomes the seek-bar max
        // in progress mode.
        mIvPlay.setSelected(true);
        bgmDuration = bgmEngine.getPosition();
    }

    public void setMusicList(ArrayList<MusicBean> musicList) {
        this.musicList = musicList;
        // Applies the first entry at once. Without an engine the music button stays disabled and
        // nothing loads.
        applySelectedMusic();
    }

    /**
     * 播放按钮取消选中
     */
    @Override
    public void onMessage(String msg) {
        mIvPlay.setSelected(false);
    }

    public void showRecordResult(String path, int duration) {
        // Uri.parse keeps the given string, so recordUri.toString() gives the path back for
        // deleting and playback.
        recordUri = Uri.parse(path);
        recordDuration = duration;

        // Elapsed time over the 600-second cap, for example 75 seconds shown against 600.
        tvRecordLength.setText(String.format("%s/%s",
                DateUtils.formatMinutesSeconds(duration),
                DateUtils.formatMinutesSeconds(600L)));

        flRecordStop.setVisibility(INVISIBLE);
        ivRecordPlay.setVisibility(VISIBLE);
        ivRecordDelete.setVisibility(VISIBLE);
        ivRecordOk.setVisibility(VISIBLE);
        // Hides the music area and shows the tips text while in preview.
        ViewAnimUtils.fadeOutInvisibleNoListener(mLayoutBgm);
        mTvBgm.setVisibility(GONE);
        mTvTips.setVisibility(VISIBLE);

        tvRecordState.setText("试听");

        if (bgmEngine != null) {
            bgmEngine.resume();
        }
    }

    @Override
    public void accept(Boolean isPluggedIn) {
        // While a headset is plugged in, the ear icon is selected and the engine is muted;
        // unplugging reverses both.
        ToastUtils.showText(isPluggedIn ? "耳机已插入" : "耳机已拔出");
        mIvEar.setSelected(isPluggedIn);
        if (bgmEngine != null) {
            bgmEngine.setMuted(isPluggedIn);
        }
    }

    /**
     * 下载歌词
     */
    public final void loadLrc(String searchTag) {

        // Searches lyrics by tag, takes the first hit's id and loads that lyric. An empty hit list
        // throws, so that case and any request error both end in showLrc with an empty string.
        disposables.add(MusicRepository.getInstance().loadLrcInfoList(searchTag)
                .flatMap(lrcInfoListBean -> {
                    List<LrcInfoListBean.LrcInfoBean> lrcInfoBeans = lrcInfoListBean.getList();
                    if (lrcInfoBeans.isEmpty()) {

                        throw new Exception("");
                    }
                    return MusicRepository.getInstance().loadLrc(lrcInfoBeans.get(0).get_id());
                })
                .map(LrcBean::getLyric)
                .subscribe(this::showLrc, throwable -> showLrc("")));
    }

    /**
     * 显示歌词
     */
    public final void showLrc(String lrcContent) {
        // The overlay is created on the decor view only once. Its close callback removes it and
        // nulls the field, so the next call builds a new one, and later calls only replace the
        // content.
        ViewGroup root = getDecorView();
        if (root != null) {
            if (lrcView == null) {
                lrcView = new RoomLrcView(getContext());
                lrcView.setCallback(() ->
                {
                    lrcView.release();
                    root.removeView(lrcView);
                    lrcView = null;
                });
                root.addView(lrcView);
            }
            lrcView.setLrcContent(lrcContent);
        }
    }

    public RecordPanelView(Context context) {
        this(context, null);
    }

    public RecordPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the trigger-view attribute; the array is recycled right after its single read.
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, com.renverio.renverio.R.styleable.RecordPanelView);
        bindingTriggerViewId = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        initView();
    }

    /**
     * 返回 xml 属性中配置的触发 view id，未配置时为 -1
     */
    @Override
    public int getBindingTriggerViewId() {
        return bindingTriggerViewId;
    }

    /**
     * The layout must be inflated and bound before disableMusicButton uses mIvMusic. The panel
     * starts GONE, so the engine only appears once setVisibility(VISIBLE) runs.
     */
    public final void initView() {
        disposables = new CompositeDisposable();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_record_controller, this, true);
        ButterKnife.bind(this);
        setVisibility(View.GONE);
        disableMusicButton();
        initTimer();
    }

    /**
     * 删除录音文件
     */
    public void deleteRecordFile() {
        // Uses the uri string as a file path. With no recording this is a no-op.
        if (recordUri != null) {
            FileUtils2.deleteFiles(recordUri.toString(), false);
        }
    }

    /**
     * 初始化 BGM 引擎，只执行一次
     */
    public void initBgmEngine() {
        // Runs only once. The engine starts muted if a headset is already plugged in, loops 600
        // times, and reports both progress and headset changes to this view.
        if (!initialized) {
            bgmEngine = new BgmEngine(getContext());
            //耳返
            bgmEngine.setMuted(bgmEngine.isHeadsetPlugged());
            bgmEngine.setHeadsetCallback(this);
            bgmEngine.setLoopCount(600);
            bgmEngine.setListener(this);
            mIvEar.setSelected(bgmEngine.isHeadsetPlugged());
            mSeekVolume.setOnSeekBarChangeListener(new RecordSeekBarListener(this));
            initialized = true;
        }
    }

    /**
     * Drives only the panel UI and timer; it is reached through onStart2 from the engine.
     */
    public final void startRecording() {
        ToastUtils.showText("开始录音");

        tvRecordState.setText("");

        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        // When music is playing, the stored value is set to 20 out of 100, and it is pushed to the
        // bar only in volume mode.
        if (bgmEngine != null && bgmEngine.isPlaying()) {
            bgmProgress = 20;
            if (bgmVolumeMode) {
                mSeekVolume.setProgress(bgmProgress);
            }
        }

        // Each tick writes elapsed seconds. Errors are logged, and completion after the last tick
        // calls stopRecording.
        timerDisposable = timerObservable
                .subscribe(time -> tvRecordLength.setText(String.format("%s/%s",
                        DateUtils.formatMinutesSeconds(time),
                        DateUtils.formatMinutesSeconds(600L))),

                        app.log.util.LogUtil::log,
                        this::stopRecording);

        ivRecordStart.setVisibility(GONE);
        flRecordStop.setVisibility(VISIBLE);
        mLayoutBgmAdd.setVisibility(GONE);
    }

    /**
     * 重置录音状态
     */
    public void resetRecordState() {
        // Returns every control to the start state and forgets the recording, so a confirm after
        // this sends a null uri and 0.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        tvRecordState.setText("");
        tvRecordLength.setText("点击录音");
        ivRecordPlayStop.setVisibility(GONE);
        ivRecordDelete.setVisibility(GONE);
        flRecordStop.setVisibility(INVISIBLE);
        ivRecordStart.setVisibility(VISIBLE);
        ivRecordOk.setVisibility(GONE);
        ivRecordPlay.setVisibility(GONE);
        ViewAnimUtils.fadeIn(mLayoutBgm);
        ViewAnimUtils.fadeIn(mLayoutTips);
        updateBgmLabel();
        mTvTips.setVisibility(GONE);
        recordUri = null;
        recordDuration = 0;
    }

    public final void initTimer() {
        // Emits 0 through 600 one second apart, starting immediately. take(601) makes it complete
        // at 600 seconds, and delivery on the main thread allows the view updates.
        timerObservable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(601L)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void release() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // Cancels pending lyric requests so they cannot touch the view after release.
        disposables.clear();
        if (bgmEngine != null) {
            bgmEngine.prepare();
            bgmEngine.release();
        }
        // Also releases the shared recorder instance and stops and clears the shared audio player.
        RecordManager.releaseInstance();
        AudioController.getInstance().stop();
        AudioController.getInstance().clearCallback();
    }

    public final void updateBgmLabel() {
        // An empty name shows the add button in place of the music label.
        if (TextUtils.isEmpty(bgmName)) {
            mTvBgm.setVisibility(GONE);
            mLayoutBgmAdd.setVisibility(VISIBLE);
        } else {
            mTvBgm.setText(String.format("BGM：%s", bgmName));
            mTvBgm.setVisibility(VISIBLE);
            mLayoutBgmAdd.setVisibility(GONE);
        }
    }

    public final void applySelectedMusic() {
        // Picks the first music entry and enables the music button. It needs both a non-empty list
        // and an engine, otherwise the button is disabled.
        if (musicList != null && musicList.size() > 0 && bgmEngine != null) {
            selectedMusic = musicList.get(0);
            bgmName = selectedMusic.getName();
            updateBgmLabel();
            bgmEngine.load(selectedMusic.getLocalPath());
            bgmEngine.stop();
            mIvMusic.setEnabled(true);

            // Lyrics are fetched only if the overlay is already open, searched as "name singer".
            if (lrcView != null) {
                loadLrc(String.format("%s %s", selectedMusic.getName(), selectedMusic.getSinger()));
            }
        } else {
            mIvMusic.setEnabled(false);
        }
    }

    /**
     * Swaps to the stop icon and plays the file through the shared player. Without a recording it
     * only shows a toast.
     */
    public final void playRecord() {
        if (recordUri != null) {
            ToastUtils.showText("开始播放");

            ivRecordPlay.setVisibility(GONE);
            ivRecordPlayStop.setVisibility(VISIBLE);
            tvRecordState.setText("暂停");

            AudioController.getInstance().play(getContext(), recordUri.toString(), new RecordPlayerListener(this));
        } else {
            ToastUtils.showText("请先录制");
        }
    }

    /**
     * 开始录音，输出为 aac 文件
     */
    public void startMixRecording() {
        // A new cache file named by the current millisecond, for example 1700000000000.aac, is set
        // as the engine's output.
        String path = StoragePaths.cacheAudioDir + System.currentTimeMillis() + ".aac";
        if (bgmEngine != null) {
            bgmEngine.setDataSource(path);
            bgmEngine.reset();
        }
    }


    /**
     * 停止播放录音
     */
    public void stopPlayRecord() {
        // Restores preview controls; the label shows only the recorded length, without the cap.
        AudioController.getInstance().stop();
        ivRecordPlay.setVisibility(VISIBLE);
        ivRecordPlayStop.setVisibility(GONE);
        tvRecordState.setText("试听");
        tvRecordLength.setText(DateUtils.formatMinutesSeconds(recordDuration));
    }

    /**
     * 停止录音
     */
    public void stopBgm() {
        // Makes the same two engine calls as the start of stopRecording, with no UI change.
        if (bgmEngine == null) {
            return;
        }
        bgmEngine.prepare();
        bgmEngine.resume();
    }


    /**
     * Only calls stopEngine; it is a no-op without an engine.
     */
    public void resumeBgm() {
        if (bgmEngine != null) {
            bgmEngine.stopEngine();
        }
    }

    public final void stopRecording() {
        // Without an engine this returns before anything else, so the ticker and controls are left
        // as they are.
        if (bgmEngine == null) {
            return;
        }
        bgmEngine.prepare();
        bgmEngine.resume();

        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        flRecordStop.setVisibility(INVISIBLE);
        ivRecordPlay.setVisibility(VISIBLE);
        ivRecordDelete.setVisibility(VISIBLE);
        ivRecordOk.setVisibility(VISIBLE);
        ViewAnimUtils.fadeOut(mLayoutBgm);
        ViewAnimUtils.fadeOutInvisibleNoListener(mLayoutTips);
        mTvTips.setVisibility(VISIBLE);

        tvRecordState.setText("试听");

    }

    /**
     * Saves the bar value into the slot of the mode being left, flips the mode, then restores the
     * other slot. For example, leaving volume mode at 40 stores bgmProgress=40, and toggling back
     * shows 40 again.
     */
    public final void toggleVolumeMode() {
        if (bgmVolumeMode) {
            bgmProgress = mSeekVolume.getProgress();
        } else {
            volumeProgress = mSeekVolume.getProgress();
        }

        bgmVolumeMode = !bgmVolumeMode;
        mIvProgressStatus.setImageResource(bgmVolumeMode
                ? R.mipmap.ic_bgm_volume
                : R.mipmap.ic_bgm_progress);

        mIvMusic.setImageResource(bgmVolumeMode
                ? R.drawable.selector_bgm_progress
                : R.mipmap.ic_bgm_volume);

        // If no position has been reported yet, bgmDuration is 0 and the bar max is 0 in progress
        // mode.
        mSeekVolume.setMax(bgmVolumeMode ? 100 : bgmDuration);
        mSeekVolume.setProgress(bgmVolumeMode ? bgmProgress : volumeProgress);
    }

    public final void disableMusicButton() {
        mIvMusic.setEnabled(false);
    }

    @Override
    public boolean isTriggerViewCanToggle() {
        return true;
    }

    @Override
    public boolean isShowing() {
        return isShown();
    }

    @Override
    public void onStart2() {
        startRecording();
    }

    /**
     * The engine's stop callback is treated as a recording that was too short, and the panel
     * resets.
     */
    @Override
    public void onStop2() {

        ToastUtils.showText("录音时间太短");
        resetRecordState();
    }

    /**
     * duration here is the playback position; it seeks the lyric overlay and, in progress mode,
     * moves the bar after an int cast.
     */
    @Override
    public void onResult(String text, long duration) {
        if (lrcView != null) {
            lrcView.seekTo(duration);
        }
        if (!bgmVolumeMode) {
            mSeekVolume.setProgress((int) duration);
        }
    }

    @Override
    public void onFinalResult(String s, long duration) {
        recordUri = Uri.parse(s);
        // Milliseconds become whole seconds, for example 65400 becomes 65.
        recordDuration = (int) (duration / 1000);
    }

    @Override
    public void onVolume(int value) {
    }

    @Override
    public void onError(String s) {
        mIvPlay.setSelected(false);
    }

    @Override
    public void onRecordFail() {
        ToastUtils.showText("录音失败");
        resetRecordState();
    }

    @OnClick({R.id.iv_record_start,
            R.id.iv_record_ok,
            R.id.iv_record_play,
            R.id.iv_play,
            R.id.iv_record_play_stop,
            R.id.iv_record_delete,
            R.id.fl_record_stop,
            R.id.tv_lrc,
            R.id.iv_music,
            R.id.layout_tips,
            R.id.iv_ear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_record_start:
                // Unlike the confirm case, there is no null check here, so setRecordListener must
                // be called before the start icon is usable.
                recordListener.onRecordStart();
                break;
            case R.id.iv_record_ok:
                if (recordListener != null) {
                    recordListener.onRecordFinish(recordUri, recordDuration);
                }
                break;
            case R.id.iv_record_play:
                playRecord();
                break;
            case R.id.iv_record_play_stop:
                stopPlayRecord();
                break;
            case R.id.iv_record_delete:
                // Stops preview playback, deletes the file, resets the controls, then pauses the
                // engine.
                AudioController.getInstance().stop();
                deleteRecordFile();
                resetRecordState();
                if (bgmEngine != null) {
                    bgmEngine.pause();
                }
                break;
            case R.id.fl_record_stop:
                stopRecording();
                break;
            case R.id.iv_play:
                // Acts only with a chosen music name. resume is called while playing and play
                // otherwise.
                if (bgmEngine != null && !TextUtils.isEmpty(bgmName)) {
                    if (bgmEngine.isPlaying()) {
                        bgmEngine.resume();
                    } else {
                        bgmEngine.play();
                    }
                }
                break;
            case R.id.iv_music:
                toggleVolumeMode();
                break;
            case R.id.tv_lrc:
                // The search is prefilled with "name singer" when music is chosen; its result
                // returns under code 12346.
                String searchContent = "";
                if (selectedMusic != null) {
                    searchContent = String.format("%s %s", selectedMusic.getName(), selectedMusic.getSinger());
                }
                ARouter.getInstance().build("/main/search")
                        .withString("type", "lrc")
                        .withString("data", searchContent)
                        .navigation((Activity) getContext(), 12346);
                break;
            case R.id.layout_tips:
                // The music picker opens only while the music area is visible; its result returns
                // under code 12345.
                if (mLayoutBgm.getVisibility() == View.VISIBLE) {
                    ARouter.getInstance().build("/music/home")
                            .withBoolean("EXTRA_MUSIC_SELECT_GROUP", true)
                            .withBoolean("EXTRA_MUSIC_SELECT_SINGLE", true)
                            .navigation((Activity) getContext(), 12345);
                }

                break;
            case R.id.iv_ear:
                // Toggles the ear icon and mute state only while a headset is plugged in. The
                // missing break falls into default, which just breaks.
                if (bgmEngine != null && bgmEngine.isHeadsetPlugged()) {
                    mIvEar.setSelected(!mIvEar.isSelected());
                    bgmEngine.setMuted(mIvEar.isSelected());
                }
            default:
                break;
        }
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host activity must forward its results here for music and lyric choices to take
        // effect.
        if (resultCode == Activity.RESULT_OK && requestCode == 12345 && data != null) {
            musicList = data.getParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA");
            applySelectedMusic();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 12346 && data != null) {
            showLrc(data.getStringExtra("data"));
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // The engine is created before the panel becomes visible, so the first show already has
        // it.
        if (visibility == View.VISIBLE) {
            initBgmEngine();
        }

        super.setVisibility(visibility);
    }
}
