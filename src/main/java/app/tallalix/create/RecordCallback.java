/*
 * Receives recorder events for the create activity and turns them into UI steps. A start enters
 * the recording state, while failures and short takes show a toast and reset. A finished take is
 * stored on the activity before its result is shown.
 */
package app.tallalix.create;

import app.audio.player.core.record.callback.NoOpRecordCallback;

import com.renverio.renverio.module.tallalix.ui.TallaLixCreateActivity;

/**
 * 录音回调
 */
public class RecordCallback extends NoOpRecordCallback {


    public final TallaLixCreateActivity activity;


    public RecordCallback(TallaLixCreateActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRecordFinish(String recordFilePath, long durationMillis) {
        // Takes under 6000 ms count as too short. A 6500 ms take passes and is stored as 6
        // seconds, since the division below truncates.
        if (durationMillis < 6000) {
            activity.showToast("录音过短");
            activity.resetRecordState();
            return;
        }
        TallaLixCreateActivity.setRecordFilePath(activity, recordFilePath);
        TallaLixCreateActivity.setRecordDuration(activity, (int) (durationMillis / 1000));
        activity.showRecordResult();
    }


    @Override
    public void onRecordStart() {
        activity.startRecording();
    }


    @Override
    public void onRecordFail() {
        activity.showToast("录音失败");
        activity.resetRecordState();
    }


    @Override
    public void onRecordTooShort() {
        activity.showToast("录音过短");
        activity.resetRecordState();
    }


}
