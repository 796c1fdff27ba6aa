// Stand-in for Tencent LiteAV (com.tencent.liteav.audio.TXAudioEffectManager): keeps the music,
// voice and volume state; a started track reports onStart to its observer on the main thread and
// its position runs with the clock while it is not paused; an MP3's duration is read from its frames.
package com.tencent.liteav.audio;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {
    public enum TXVoiceChangerType {
        TXLiveVoiceChangerType_0, TXLiveVoiceChangerType_1, TXLiveVoiceChangerType_2, TXLiveVoiceChangerType_3,
        TXLiveVoiceChangerType_4, TXLiveVoiceChangerType_5, TXLiveVoiceChangerType_6, TXLiveVoiceChangerType_7,
        TXLiveVoiceChangerType_8, TXLiveVoiceChangerType_9, TXLiveVoiceChangerType_10, TXLiveVoiceChangerType_11
    }

    public enum TXVoiceReverbType {
        TXLiveVoiceReverbType_0, TXLiveVoiceReverbType_1, TXLiveVoiceReverbType_2, TXLiveVoiceReverbType_3,
        TXLiveVoiceReverbType_4, TXLiveVoiceReverbType_5, TXLiveVoiceReverbType_6, TXLiveVoiceReverbType_7
    }

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    public static class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        public boolean publish;
        public boolean isShortFile;
        public long startTimeMS;
        public long endTimeMS;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    private final Map<Integer, AudioMusicParam> playing = new HashMap<>();
    private final Map<Integer, Boolean> paused = new HashMap<>();
    private final Map<Integer, Long> positions = new HashMap<>();
    /** When each running (not paused) track last started, resumed or was sought, in ms of the clock. */
    private final Map<Integer, Long> runningSince = new HashMap<>();
    /**
     * Volumes, pitch, ear monitor, reverb and capture volume are only stored and nothing here
     * reads them, whereas LiteAV applies them to the audio.
     */
    private final Map<Integer, Integer> playoutVolumes = new HashMap<>();
    private final Map<Integer, Integer> publishVolumes = new HashMap<>();
    private final Map<Integer, Float> pitches = new HashMap<>();
    private boolean earMonitor;
    private int voiceCaptureVolume = 100;
    private TXVoiceChangerType voiceChangerType = TXVoiceChangerType.TXLiveVoiceChangerType_0;
    private TXVoiceReverbType voiceReverbType = TXVoiceReverbType.TXLiveVoiceReverbType_0;

    public void enableVoiceEarMonitor(boolean enable) {
        earMonitor = enable;
    }

    public void setVoiceCaptureVolume(int volume) {
        voiceCaptureVolume = volume;
    }

    public void setVoiceChangerType(TXVoiceChangerType type) {
        voiceChangerType = type;
    }

    /** The voice changer set last (not a LiteAV member: what a listener of the stream would hear). */
    public TXVoiceChangerType getVoiceChangerType() {
        return voiceChangerType;
    }

    public void setVoiceReverbType(TXVoiceReverbType type) {
        voiceReverbType = type;
    }

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        if (observer == null) {
            observers.remove(id);
        } else {
            observers.put(id, observer);
        }
    }

    /** Answers false for a missing path, else starts the track and posts onStart(id, 0). */
    public boolean startPlayMusic(AudioMusicParam param) {
        // No audio is decoded or played, and only onStart is ever posted, never onPlayProgress or
        // onComplete, so a track never ends by itself; LiteAV plays it and reports progress and
        // completion.
        if (param == null || param.path == null || param.path.isEmpty()) {
            return false;
        }
        playing.put(param.id, param);
        paused.put(param.id, false);
        positions.put(param.id, param.startTimeMS);
        runningSince.put(param.id, System.currentTimeMillis());
        int id = param.id;
        mainHandler.post(() -> {
            TXMusicPlayObserver observer = observers.get(id);
            if (observer != null && playing.containsKey(id)) {
                observer.onStart(id, 0);
            }
        });
        return true;
    }

    public void stopPlayMusic(int id) {
        playing.remove(id);
        paused.remove(id);
        positions.remove(id);
        runningSince.remove(id);
    }

    public void pausePlayMusic(int id) {
        if (playing.containsKey(id)) {
            positions.put(id, getMusicCurrentPosInMS(id));
            runningSince.remove(id);
            paused.put(id, true);
        }
    }

    public void resumePlayMusic(int id) {
        if (playing.containsKey(id)) {
            if (Boolean.TRUE.equals(paused.get(id))) runningSince.put(id, System.currentTimeMillis());
            paused.put(id, false);
        }
    }

    public boolean isPlaying(int id) {
        return playing.containsKey(id) && !Boolean.TRUE.equals(paused.get(id));
    }

    public void seekMusicToPosInMS(int id, int pts) {
        if (playing.containsKey(id)) {
            positions.put(id, (long) pts);
            if (runningSince.containsKey(id)) runningSince.put(id, System.currentTimeMillis());
        }
    }

    private static final int[] MPEG1_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] MPEG2_KBPS = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};

    /** An MP3's length from its MPEG audio layer III frame headers; 0 for a file that does not start with one (no decoder here). */
    public long getMusicDurationInMS(String path) {
        byte[] data;
        try {
            data = Files.readAllBytes(new File(path).toPath());
        } catch (IOException | RuntimeException e) {
            return 0;
        }
        long samples = 0;
        int rate = 0;
        for (int i = 0; i + 4 <= data.length; ) {
            int h = (data[i] & 0xff) << 24 | (data[i + 1] & 0xff) << 16 | (data[i + 2] & 0xff) << 8 | data[i + 3] & 0xff;
            int version = h >> 19 & 3, kbpsIndex = h >> 12 & 15, rateIndex = h >> 10 & 3;
            if (h >>> 21 != 0x7ff || version == 1 || (h >> 17 & 3) != 1 || kbpsIndex == 0 || kbpsIndex == 15 || rateIndex == 3) break;
            boolean mpeg1 = version == 3;
            rate = new int[] {44100, 48000, 32000}[rateIndex] >> (mpeg1 ? 0 : version == 2 ? 1 : 2);
            i += (mpeg1 ? 144 : 72) * (mpeg1 ? MPEG1_KBPS : MPEG2_KBPS)[kbpsIndex] * 1000 / rate + (h >> 9 & 1);
            samples += mpeg1 ? 1152 : 576;
        }
        return rate == 0 ? 0 : samples * 1000 / rate;
    }

    public void setMusicPlayoutVolume(int id, int volume) {
        playoutVolumes.put(id, volume);
    }

    public void setMusicPublishVolume(int id, int volume) {
        publishVolumes.put(id, volume);
    }

    /** The position last started, paused or sought to, plus the time it has run since; -1 when not playing. */
    public long getMusicCurrentPosInMS(int id) {
        Long position = positions.get(id);
        Long since = runningSince.get(id);
        // The position grows with the clock without bound, since loopCount, endTimeMS and the
        // track's length are not applied here; in LiteAV playback stops at the end.
        return position == null ? -1 : since == null ? position : position + System.currentTimeMillis() - since;
    }

    public void setMusicPitch(int id, float pitch) {
        pitches.put(id, pitch);
    }
}
