/*
 * Runs one timed recording session at a time over the shared AudioCapture and reports its
 * lifecycle to a RecordCallback. start ends any running session, prepares the output file and
 * starts capture. A handler tick every pollIntervalMs reports volume with elapsed time and ends
 * the session after maxDurationSec. finishRecording keeps or deletes the file by duration and
 * size, while stop cancels the session and deletes the file.
 */
package app.audio.player.core.record.mp3;

import android.os.Handler;

import app.audio.player.core.record.callback.RecordCallback;
import app.common.util.FileUtils2;
import app.util.StringUtils2;

import com.alibaba.idst.util.SpeechTranscriber;

import java.io.File;
import java.io.IOException;

public class RecordManager {

    public static RecordManager instance;

    public static AudioCapture recorder;

    public SpeechTranscriber transcriber;

    public Handler handler;

    public String outputPath;

    public boolean recording;

    // 记录录音开始时间
    public long startTime;

    // 记录录音开始到现在的毫秒数
    public long recordedMillis;

    public int maxDurationSec = 180;

    public int pollIntervalMs = 500;

    public RecordCallback listener;

    public Runnable progressTask = new ProgressTask(this);

    public RecordManager() {
        recorder = new AudioCapture();
        // The no-argument Handler binds to the calling thread's Looper, so the first getInstance
        // must happen on a thread that has one, and progress ticks run on that thread.
        handler = new Handler();
    }

    public static boolean isRecording(RecordManager manager) {
        return manager.recording;
    }

    public static long getStartTime(RecordManager manager) {
        return manager.startTime;
    }

    public static void pollProgress(RecordManager manager) {
        manager.scheduleProgress();
    }

    public static synchronized void releaseInstance() {
        if (instance != null) {
            // stopRecording ends the capture worker for good; the next getInstance builds a new
            // manager and, with it, a new AudioCapture.
            recorder.stopRecording();
            instance.reset();
        }
        instance = null;
    }

    public static RecordManager getInstance() {
        if (instance == null) {
            synchronized (RecordManager.class) {
                if (instance == null) {
                    instance = new RecordManager();
                }
            }
        }
        return instance;
    }

    public static long setRecordedMillis(RecordManager manager, long millis) {
        manager.recordedMillis = millis;
        return millis;
    }

    public RecordManager setTranscriber(SpeechTranscriber transcriber) {
        this.transcriber = transcriber;
        return this;
    }

    public void start(String path, RecordCallback callback) {
        // Any running session is finished first, so its listener still gets its finish, too-short
        // or fail event before the new session starts.
        finishRecording();
        handler.removeCallbacks(progressTask);
        recordedMillis = 0;
        boolean ready = prepareOutput(path);
        // On failure the previous listener is kept, and only the passed callback hears
        // onRecordFail.
        this.recording = ready;
        if (ready) {
            this.outputPath = path;
            this.listener = callback;
            this.startTime = System.currentTimeMillis();
            scheduleProgress();
            if (callback != null) {
                callback.onRecordStart();
            }
        } else if (callback != null) {
            callback.onRecordFail();
        }
    }

    public final boolean prepareOutput(String path) {
        // An empty path fails before any file is touched; otherwise missing parent folders and an
        // empty file are created, and the result of starting capture is returned.
        if (StringUtils2.isEmpty(path)) {
            return false;
        }
        File out = new File(path);
        // 判断父文件夹是否存在，不存在就新建一个。
        File parentFile = out.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        // 创建mp3空文件
        if (!out.exists()) {
            try {
                out.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        return recorder.startRecognition(path,transcriber);
    }

    public void notifyVolume(int volume) {
        if (listener != null) {
            listener.onVolumeUpdate(volume, recordedMillis);
        }
    }

    public void setMaxDuration(int maxSeconds) {
        this.maxDurationSec = maxSeconds;
    }

    public void stop() {
        if (recording) {
            // 录音已经开始
            // 直接停止录音
            recorder.pauseRecording();
            // The pending progress tick is not removed here; it sees recording as false and stops
            // without reposting.
            this.recording = false;
            FileUtils2.deleteRecursively(outputPath);
            if(listener != null){
                listener.onRecordStop();
            }

        }
    }

    public void reset() {
        // The listener is dropped first so the stop below deletes the file without calling
        // onRecordStop.
        listener = null;
        stop();
        handler.removeCallbacksAndMessages(null);
    }

    public final void scheduleProgress() {
        notifyVolume(recorder.getVolume());
        // 到达限制时间，结束录音
        if (recordedMillis > maxDurationSec * 1000) {
            // With the defaults the limit is 180 * 1000 = 180000 ms, reached after about 360 ticks
            // of 500 ms; the check uses recordedMillis from the latest tick.
            finishRecording();
        } else {
            handler.postDelayed(progressTask, pollIntervalMs);
        }
    }

    public void finishRecording() {
        if (recording) {
            // pauseRecording always returns true, so only the duration decides the too-short
            // branch: 999 ms is discarded and 1000 ms is kept.
            boolean flag = recorder.pauseRecording();
            long duration = System.currentTimeMillis() - startTime;
            this.recording = false;
            if (duration < 1000L || !flag) {
                if (listener != null) {
                    listener.onRecordTooShort();
                }
                //无效录音,删除录音文件
                FileUtils2.deleteRecursively(outputPath);
            } else {
                //录音文件为空无效,删除录音文件
                File file = new File(outputPath);
                // A session that lasted long enough but left an empty file is reported as a
                // failure rather than a finish.
                if (file.length() == 0) {
                    FileUtils2.deleteRecursively(outputPath);
                    if (listener != null) {
                        listener.onRecordFail();
                    }
                } else {
                    if (listener != null) {
                        listener.onRecordFinish(outputPath, duration);
                    }
                }

            }
        }
    }
}
