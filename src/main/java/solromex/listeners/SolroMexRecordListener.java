/*
 * Handles recorder events for the identify fragment by writing straight into its fields and views.
 * Start flags the adapter as recording and subscribes the fragment's countdown to drive the timer
 * label. Finish either rejects a take under six seconds or stores the file and reveals the confirm
 * controls. Failure and too-short both show a toast and reset.
 */
package solromex.listeners;

import android.view.View;

import app.audio.player.core.record.callback.NoOpRecordCallback;
import app.common.util.DateUtils;
import app.log.util.LogUtil;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.solromex.SolroMexIdentifyFragment;

public class SolroMexRecordListener extends NoOpRecordCallback {

    public final SolroMexIdentifyFragment fragment;

    public SolroMexRecordListener(SolroMexIdentifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecordFinish(String filePath, long timeStamp) {
        // recordings shorter than six seconds are rejected
        if (timeStamp < 6000L) {
            // The length check runs before the record-button null check, so the toast and reset
            // happen even when that view is gone.
            this.fragment.showToastResId(R.string.record_voice_short);

            this.fragment.resetRecording();
            return;
        }

        if (null == this.fragment.mRecordButton) {
            return;
        }

        if (null != this.fragment.cardAdapter) {
            this.fragment.cardAdapter.setRecording(false);
        }

        this.fragment.recordFilePath = filePath;
        // Whole seconds come from integer division, so a timeStamp of 8500 stores 8.
        this.fragment.voiceSeconds = timeStamp / 1000;

        this.fragment.mRecordButton.setCurrentStatus(2);
        this.fragment.mRecordOk.setVisibility(View.VISIBLE);
        this.fragment.mRecordDelete.setVisibility(View.VISIBLE);
        this.fragment.mTvTips.setVisibility(View.INVISIBLE);
        this.fragment.mCbSolroMexReleaseTrend.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRecordStart() {
        if (null != this.fragment.cardAdapter)
            this.fragment.cardAdapter.setRecording(true);
        this.fragment.mRecordButton.setCurrentStatus(1);

        // The label shows each countdown value against 60, both formatted as minutes and seconds.
        // Errors are logged, and completion stops the recorder.
        this.fragment.requestDisposable = (
                this.fragment.countdown.subscribe(
                        aLong -> SolroMexRecordListener.this.fragment.mClickRecord.setText(String.format("%s/%s",
                                DateUtils.formatMinutesSeconds(aLong),
                                DateUtils.formatMinutesSeconds(60L))), LogUtil::logError,
                        () -> fragment.stopRecorder()
                )
        );

        // The subscription is also added to the fragment's disposables container so that it is
        // disposed together with the others.
        this.fragment.disposables
                .add(this.fragment.requestDisposable);
    }

    @Override
    public void onRecordFail() {
        this.fragment.showToastResId(R.string.record_voice_fail);

        this.fragment.resetRecording();
    }

    @Override
    public void onRecordTooShort() {
        this.fragment.showToastResId(R.string.record_voice_short);

        this.fragment.resetRecording();
    }
}
