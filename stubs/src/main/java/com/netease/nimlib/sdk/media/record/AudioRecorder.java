// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.media.record.AudioRecorder), which no registry serves: records to a file in the cache folder with MediaRecorder.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

public class AudioRecorder {
    public final Context context;
    public final RecordType recordType;
    /**
     * This stub only stores maxDuration: it never stops a recording at that length or calls
     * onRecordReachedMaxTime, unlike the SDK recorder, which calls onRecordReachedMaxTime once a
     * recording reaches its maximum length.
     */
    public final int maxDuration;
    public final IAudioRecordCallback callback;
    public MediaRecorder recorder;
    public File file;
    public long startTime;

    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public void startRecord() {
        callback.onRecordReady();
        file = new File(context.getCacheDir(), "audio_" + System.currentTimeMillis() + (recordType == RecordType.AMR ? ".amr" : ".aac"));
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(recordType == RecordType.AMR ? MediaRecorder.OutputFormat.AMR_NB : MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(recordType == RecordType.AMR ? MediaRecorder.AudioEncoder.AMR_NB : MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getPath());
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            callback.onRecordStart(file, recordType);
        } catch (Exception e) {
            release();
            callback.onRecordFail();
        }
    }

    public void completeRecord(boolean cancel) {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (Exception ignored) {
        }
        release();
        if (cancel) {
            file.delete();
            callback.onRecordCancel();
        } else {
            callback.onRecordSuccess(file, System.currentTimeMillis() - startTime, recordType);
        }
    }

    /** Ends a recording that reached its maximum length: kept and reported with the given duration, or dropped. */
    public void handleEndRecord(boolean isSuccess, int duration) {
        release();
        if (file == null) return;
        if (isSuccess) {
            callback.onRecordSuccess(file, duration, recordType);
        } else {
            file.delete();
            callback.onRecordCancel();
        }
    }

    public int getCurrentRecordMaxAmplitude() {
        return recorder == null ? 0 : recorder.getMaxAmplitude();
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
