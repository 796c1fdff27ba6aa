package solromex.listeners;

import android.view.View;

import app.audio.player.core.record.callback.NoOpRecordCallback;
import app.common.util.DateUtils;
import app.log.util.LogUtil;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.solromex.SolroMexIdentifyFragment;

/**
 * Drives the identify fragment's recording UI through start, finish, failure and too-short events.
 */
public class SolroMexRecordListener extends NoOpRecordCallback {

    public final SolroMexIdentifyFragment fragment;

    public SolroMexRecordListener(SolroMexIdentifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecordFinish(String filePath, long timeStamp) {
        // recordings shorter than six seconds are rejected
        if (timeStamp < 6000L) {
            // timeStamp is compared as milliseconds, so 6000 is six seconds. A short clip is
            // discarded and the UI reset.
            this.fragment.showToastResId(R.string.record_voice_short);

            SolroMexIdentifyFragment.invokeResetRecording(this.fragment);
            return;
        }

        // With no record button there are no views to update, so the path and duration are not
        // stored either.
        if (null == this.fragment.mRecordButton) {
            return;
        }

        if (null != SolroMexIdentifyFragment.getCardAdapter(this.fragment)) {
            SolroMexIdentifyFragment.getCardAdapter(this.fragment).setRecording(false);
        }

        SolroMexIdentifyFragment.setFilePath(this.fragment, filePath);
        // Whole seconds, truncated: 7999 ms becomes 7.
        SolroMexIdentifyFragment.setVoiceSeconds(this.fragment, timeStamp / 1000);

        // onRecordStart sets state 1. A kept recording moves the button to 2 and shows the
        // confirm, delete and release-trend controls.
        this.fragment.mRecordButton.setState(2);
        this.fragment.mRecordOk.setVisibility(View.VISIBLE);
        this.fragment.mRecordDelete.setVisibility(View.VISIBLE);
        this.fragment.mTvTips.setVisibility(View.INVISIBLE);
        this.fragment.mCbSolroMexReleaseTrend.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRecordStart() {
        if (null != SolroMexIdentifyFragment.getCardAdapter(this.fragment))
            SolroMexIdentifyFragment.getCardAdapter(this.fragment).setRecording(true);
        this.fragment.mRecordButton.setState(1);

        // Each countdown tick shows the emitted value against 60, both passed through
        // formatMinutesSeconds. Errors are only logged, and completion stops the recording.
        SolroMexIdentifyFragment.setDisposable(
                this.fragment,
                SolroMexIdentifyFragment.getCountdown(this.fragment).subscribe(
                        aLong -> SolroMexRecordListener.this.fragment.mClickRecord.setText(String.format("%s/%s",
                                DateUtils.formatMinutesSeconds(aLong),
                                DateUtils.formatMinutesSeconds(60L))), LogUtil::logError,
                        () -> SolroMexIdentifyFragment.invokeStopRecording(fragment)
                )
        );

        // Kept with the fragment's other disposables so the countdown can be disposed along with
        // them.
        SolroMexIdentifyFragment.getBaseDisposables(this.fragment)
                .add(SolroMexIdentifyFragment.getDisposable(this.fragment));
    }

    @Override
    public void onRecordFail() {
        this.fragment.showToastResId(R.string.record_voice_fail);

        // A failure resets the recording the same way a too-short clip does, after its own
        // message.
        SolroMexIdentifyFragment.invokeResetRecording(this.fragment);
    }

    @Override
    public void onRecordTooShort() {
        this.fragment.showToastResId(R.string.record_voice_short);

        SolroMexIdentifyFragment.invokeResetRecording(this.fragment);
    }
}
