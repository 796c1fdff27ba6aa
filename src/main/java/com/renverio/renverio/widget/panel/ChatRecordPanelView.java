/*
 * A hold-to-talk control. Pressing the record button starts an audio recorder, sliding out of the
 * button's area marks the take for cancellation, and lifting the finger either discards the take
 * or completes it. The recorder reports back through the IAudioRecordCallback methods, which drive
 * the hint text and two volume bars refreshed every 100 ms. The flags pressed, recording and
 * cancelPending are shared between the touch handler and those callbacks. A finished take goes to
 * recordCallback along with its length.
 */
package com.renverio.renverio.widget.panel;

import app.chat.panel.item.MaxRecordTimeDialogListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.RecorderVolumeHorizontalView;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ChatRecordPanelView extends FrameLayout implements IAudioRecordCallback {

    /**
     * Created on the first press by ensureRecorder and reused after that; null until then.
     */
    public AudioRecorder audioRecorder;
    /**
     * A cold timer: each subscription starts its own ticks from zero, and the ticks are delivered
     * on the main thread.
     */
    public Observable<Long> tickObservable;
    public Disposable disposable;

    /**
     * Set by onRecordStart and cleared by finishRecording. It gates the cancel hint and the
     * failure toast.
     */
    public boolean recording;
    public boolean pressed;
    /**
     * The cancel state last shown to the user, so the hint text changes only when the finger
     * crosses the boundary.
     */
    public boolean cancelPending;
    public int mColorTranslucence;
    public int mColorTransparent;

    public RecorderVolumeHorizontalView mRecorderVolumeViewLeft;
    public TextView mTvRecordState;
    public RecorderVolumeHorizontalView mRecorderVolumeViewRight;
    public CustomImageView mIvRecord;

    public RecordCompleteListener recordCallback;

    public interface RecordCompleteListener {
        void onRecordComplete(File file, long duration);
    }

    public ChatRecordPanelView(Context context) {
        this(context, null);
    }

    public ChatRecordPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRecordPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public static AudioRecorder getAudioRecorder(ChatRecordPanelView view) {
        return view.audioRecorder;
    }

    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_chat_record_controller, this, true);
        ButterKnife.bind(this);
        setupTouchListener();
    }

    public final void ensureRecorder() {
        if (audioRecorder == null) {
            UIKitOptions options = NimUIKitImpl.getOptions();
            audioRecorder = new AudioRecorder(getContext(), options.audioRecordType, options.audioRecordMaxTime, this);
        }
        if (tickObservable == null) {
            tickObservable =
                    Observable.interval(0L, 100L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupTouchListener() {
        mIvRecord.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                pressed = true;
                // The recorder is built here, on the first press, rather than in the constructor.
                ensureRecorder();
                startRecording();
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                pressed = false;
                // Lifting or cancelling outside the allowed area discards the take; lifting inside
                // completes it.
                finishRecording(isTouchOutside(v, event));
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                pressed = true;
                updateCancelState(isTouchOutside(v, event));
            }
            // Consuming every event keeps the later move and up events coming to this listener.
            return true;
        });
    }

    /**
     * Compares raw screen coordinates with the view's position on screen. Only points to the left,
     * to the right, or more than 40 px above the top count as outside; anything below stays
     * inside. Example: for a view at x 100, y 500 with width 200, the point (150, 450) is outside
     * because 450 < 460, while (150, 470) and (150, 900) are inside.
     */
    public static boolean isTouchOutside(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return event.getRawX() < location[0]
                || event.getRawX() > location[0] + view.getWidth()
                || event.getRawY() < location[1] - 40;
    }

    public final void startRecording() {
        audioRecorder.startRecord();
        // Reset so that the first move outside always shows the cancel hint.
        cancelPending = false;
        mIvRecord.setMaskColor(mColorTranslucence);
    }

    public final void finishRecording(boolean cancel) {
        // Cleared first, so that from here on updateCancelState ignores moves and onRecordFail
        // shows no toast.
        recording = false;
        audioRecorder.completeRecord(cancel);
        mIvRecord.setMaskColor(mColorTransparent);
        stopVolumeMonitor();
    }

    public final void updateCancelState(boolean cancel) {
        if (!recording) {
            return;
        }

        // Nothing changed since the last shown state, so the text is not rewritten.
        if (cancelPending == cancel) {
            return;
        }

        cancelPending = cancel;
        showCancelHint(cancel);
    }

    public final void showCancelHint(boolean cancel) {
        if (cancel) {
            mTvRecordState.setText("松开取消");
        } else {
            mTvRecordState.setText("上滑取消");
        }
    }

    public final void startVolumeMonitor() {
        mRecorderVolumeViewLeft.setVisibility(View.VISIBLE);
        mRecorderVolumeViewRight.setVisibility(View.VISIBLE);

        disposable =
                tickObservable.subscribe(aLong -> {
                    // Integer division turns the amplitude into a level: values below 3222 give 0,
                    // and values from 6444 to 9665 give 2. Both bars get the same level.
                    int db = audioRecorder.getCurrentRecordMaxAmplitude() / 3222;
                    mRecorderVolumeViewLeft.setLevel(db);
                    mRecorderVolumeViewRight.setLevel(db);
                });
    }

    public final void stopVolumeMonitor() {
        mRecorderVolumeViewLeft.setVisibility(View.INVISIBLE);
        mRecorderVolumeViewRight.setVisibility(View.INVISIBLE);

        mTvRecordState.setText("按住说话");
        // The subscription exists only after startVolumeMonitor has run. Without it, the bars are
        // still hidden and the text is still reset.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * IAudioRecordCallback
     */

    @Override
    public void onRecordReady() {

    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        // Set before the pressed check, so updateCancelState and onRecordFail treat the recorder
        // as running even if the finger has already lifted.
        recording = true;

        // the finger is no longer on the button: don't show the recording state
        if (!pressed) {
            return;
        }

        showCancelHint(false);
        startVolumeMonitor();
    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        if (recordCallback != null) {
            recordCallback.onRecordComplete(audioFile, audioLength);
        }
    }

    @Override
    public void onRecordFail() {
        if (recording) {
            ToastHelper.showToast(getContext(), R.string.recording_error);
        }
    }

    @Override
    public void onRecordCancel() {

    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        // The bars stop and the hint resets before the dialog appears. The dialog listener
        // receives this panel and the limit.
        stopVolumeMonitor();

        EasyAlertDialogHelper.createOkCancelDiolag(
                getContext(),
                "",
                getResources().getString(R.string.recording_max_time),
                false,
                new MaxRecordTimeDialogListener(this, maxTime))
                .show();
    }
}
