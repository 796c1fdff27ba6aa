package app.voice.detail.listener;

import app.audio.player.core.record.bgm.RecognitionListener;
import app.common.util.DateUtils;
import ui.toast.ToastUtils;

import android.net.Uri;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.voice.ui.VoiceRecordActivity;

/**
 * Receives callbacks from the background-music recording engine and mirrors them onto
 * VoiceRecordActivity: volume meter, music seek bar and progress text, lyrics position, play or
 * stop icon, and record state. A final result stores recordUri, recordSeconds and recordState,
 * then calls updateViewByState so the screen redraws from that state; the failure and stop
 * callbacks reset recordState to 0 the same way.
 */
public class VoiceRecordPlayerCallback implements RecognitionListener {
    public final VoiceRecordActivity activity;

    public VoiceRecordPlayerCallback(VoiceRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVolume(int volume) {
        // The volume view may be null, and then the level is dropped rather than applied.
        if (activity.speakVolumeView != null) {
            activity.speakVolumeView.setCurrentValue(volume);
        }
    }

    @Override
    public void onResult(String hypothesis, long timeStamp) {
        // timeStamp is in milliseconds: it drives the seek bar directly and is divided by 1000 for
        // the text, so 65000 prints as the formatted 65 seconds before the slash.
        activity.mSeekBarMusic.setProgress((int) timeStamp);
        activity.mTvBgmProgress.setText(String.format("%s/%s",
                DateUtils.formatMinutesSeconds(timeStamp / 1000L),
                DateUtils.formatMinutesSeconds(activity.bgmEngine.getPosition() / 1000)));
        if (activity.lrcView != null) {
            activity.lrcView.seekTo(timeStamp);
        }
    }

    @Override
    public void onPartialResult(String hypothesis) {
        activity.mIvMusicPlay.setImageResource(R.mipmap.ic_voice_bgm_stop);

        // The bar maximum comes from bgmEngine.getPosition(), and the text starts from a fixed
        // 00:00.
        int duration = activity.bgmEngine.getPosition();
        activity.mSeekBarMusic.setMax(duration);
        activity.mTvBgmProgress.setText("00:00/" + DateUtils.formatMinutesSeconds(duration / 1000));
    }

    @Override
    public void onFinalResult(String hypothesis, long millis) {
        activity.recordUri = Uri.parse(hypothesis);
        // Integer division truncates, so 12900 ms is stored as 12 seconds.
        activity.recordSeconds = (int) (millis / 1000L);
        activity.recordState = 2;
        activity.updateViewByState();
    }

    @Override
    public void onError(String message) {
        activity.mIvMusicPlay.setImageResource(R.mipmap.ic_voice_bgm_play);
    }

    @Override
    public void onMessage(String hypothesis) {
        activity.mIvMusicPlay.setImageResource(R.mipmap.ic_voice_bgm_play);
        activity.mSeekBarMusic.setProgress(0);
    }

    @Override
    public void onRecordFail() {
        ToastUtils.showResToast(R.string.record_voice_fail);
        activity.recordState = 0;
        activity.updateViewByState();
    }

    @Override
    public void onStart2() {
        activity.startRecord();
    }

    @Override
    public void onStop2() {
        ToastUtils.showResToast(R.string.record_voice_short);
        activity.recordState = 0;
        activity.updateViewByState();
    }
}
