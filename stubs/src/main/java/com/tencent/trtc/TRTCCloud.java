// Stand-in for Tencent TRTC SDK (com.tencent.trtc.TRTCCloud). The served SDK runs on its native
// libraries; this one is an in-process audio device with no network: it keeps the room, role, mic
// and volume state, and answers enterRoom/exitRoom through the listener on the main thread. A local
// recording holds the time recorded but not the voice: stopAudioRecording writes that long a silence
// (48 kHz mono) as ADTS AAC-LC, the format of the .aac files the app asks for.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {
    private static final int RECORDING_RATE = 48000;
    /** One ADTS frame (48 kHz, mono, 13 bytes) of AAC-LC holding 1024 samples of silence. */
    private static final byte[] SILENT_AAC_FRAME = {
            (byte) 0xFF, (byte) 0xF1, 0x4C, 0x40, 0x01, (byte) 0xBF, (byte) 0xFC,
            0x00, (byte) 0xC8, 0x00, (byte) 0x80, 0x23, (byte) 0x80};
    private static final int AAC_FRAME_SAMPLES = 1024;

    private static TRTCCloud instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams params;
    private boolean inRoom;
    private int role = TRTCCloudDef.TRTCRoleAnchor;
    private boolean localAudio;
    private int audioQuality = TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT;
    private boolean remoteAudioMuted;
    private boolean localAudioMuted;
    private int captureVolume = 100;
    private int volumeInterval;
    private int audioRoute = TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER;
    private int systemVolumeType;
    private TXCloudVideoView localView;
    private String recordingPath;
    private long recordingSince;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public static void setLogDirPath(String path) {}

    public static void setLogLevel(int level) {}

    public static void setConsoleEnabled(boolean enabled) {}

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        this.params = params;
        this.role = params.role;
        inRoom = true;
        // A positive result is the time taken to enter, in ms.
        post(() -> listener.onEnterRoom(1));
    }

    public void exitRoom() {
        boolean wasIn = inRoom;
        inRoom = false;
        localAudio = false;
        remoteViews.clear();
        if (wasIn) {
            post(() -> listener.onExitRoom(0));
        }
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public void switchRole(int role) {
        this.role = role;
    }

    public int getRole() {
        return role;
    }

    public void startLocalAudio() {
        localAudio = true;
    }

    public void startLocalAudio(int quality) {
        audioQuality = quality;
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public boolean isLocalAudioStarted() {
        return localAudio;
    }

    public void setAudioQuality(int quality) {
        audioQuality = quality;
    }

    public void muteAllRemoteAudio(boolean mute) {
        remoteAudioMuted = mute;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public boolean isRemoteAudioMuted() {
        return remoteAudioMuted;
    }

    public void setAudioCaptureVolume(int volume) {
        captureVolume = volume;
    }

    public int getAudioCaptureVolume() {
        return captureVolume;
    }

    public void enableAudioVolumeEvaluation(int interval) {
        volumeInterval = interval;
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    public void setSystemVolumeType(int type) {
        systemVolumeType = type;
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        localView = view;
    }

    public void stopLocalPreview() {
        localView = null;
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public void stopAllRemoteView() {
        remoteViews.clear();
    }

    /** Answers 0 and makes the (empty) file, or -1 when the path is empty or cannot be made. */
    public int startAudioRecording(TRTCCloudDef.TRTCAudioRecordingParams params) {
        if (params == null || params.filePath == null || params.filePath.isEmpty()) {
            return -1;
        }
        try {
            File file = new File(params.filePath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
        } catch (Exception e) {
            return -1;
        }
        recordingPath = params.filePath;
        recordingSince = System.currentTimeMillis();
        return 0;
    }

    /** Writes the time since startAudioRecording as silent AAC frames. */
    public void stopAudioRecording() {
        if (recordingPath == null) {
            return;
        }
        long samples = (System.currentTimeMillis() - recordingSince) * RECORDING_RATE / 1000;
        try (OutputStream out = new FileOutputStream(recordingPath)) {
            for (long written = 0; written < samples; written += AAC_FRAME_SAMPLES) {
                out.write(SILENT_AAC_FRAME);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        recordingPath = null;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    private void post(Runnable call) {
        mainHandler.post(() -> {
            if (listener != null) {
                call.run();
            }
        });
    }
}
