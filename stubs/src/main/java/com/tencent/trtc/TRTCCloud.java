// Stand-in for Tencent TRTC SDK (com.tencent.trtc.TRTCCloud). The served SDK runs on its native
// libraries; this one is an in-process audio device with no network: it keeps the room, role, mic
// and volume state, and answers enterRoom/exitRoom through the listener on the main thread. A local
// recording holds the time recorded but not the voice: stopAudioRecording writes that long a silence
// (48 kHz mono) in the format that the file's extension asks, as the SDK does: .aac (ADTS AAC-LC),
// .wav or .pcm.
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
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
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

    /**
     * Answers 0 and makes the (empty) file, -1 when the path is empty or cannot be made, -3 when its
     * extension is none of the SDK's formats (.aac, .wav, .pcm).
     */
    public int startAudioRecording(TRTCCloudDef.TRTCAudioRecordingParams params) {
        if (params == null || params.filePath == null || params.filePath.isEmpty()) {
            return -1;
        }
        String name = params.filePath.toLowerCase(Locale.ROOT);
        if (!name.endsWith(".aac") && !name.endsWith(".wav") && !name.endsWith(".pcm")) {
            return -3;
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

    /** Writes the time since startAudioRecording as silence, in the format of the file's extension. */
    public void stopAudioRecording() {
        if (recordingPath == null) {
            return;
        }
        long samples = (System.currentTimeMillis() - recordingSince) * RECORDING_RATE / 1000;
        String name = recordingPath.toLowerCase(Locale.ROOT);
        try (OutputStream out = new FileOutputStream(recordingPath)) {
            if (name.endsWith(".aac")) {
                for (long written = 0; written < samples; written += AAC_FRAME_SAMPLES) {
                    out.write(SILENT_AAC_FRAME);
                }
            } else {
                if (name.endsWith(".wav")) {
                    out.write(wavHeader((int) samples * 2));
                }
                // 16-bit samples, one second of them at a time.
                byte[] second = new byte[RECORDING_RATE * 2];
                for (long left = samples * 2; left > 0; left -= second.length) {
                    out.write(second, 0, (int) Math.min(left, second.length));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        recordingPath = null;
    }

    private static byte[] wavHeader(int dataBytes) {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataBytes)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RECORDING_RATE).putInt(RECORDING_RATE * 2)
                .putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataBytes);
        return header.array();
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
