// Stand-in for Tencent LiteAV (com.tencent.liteav.audio.TXAudioEffectManager): keeps the music,
// voice and volume state; a started track reports onStart to its observer on the main thread.
package com.tencent.liteav.audio;

import android.os.Handler;
import android.os.Looper;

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
        if (param == null || param.path == null || param.path.isEmpty()) {
            return false;
        }
        playing.put(param.id, param);
        paused.put(param.id, false);
        positions.put(param.id, param.startTimeMS);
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
    }

    public void pausePlayMusic(int id) {
        if (playing.containsKey(id)) {
            paused.put(id, true);
        }
    }

    public void resumePlayMusic(int id) {
        if (playing.containsKey(id)) {
            paused.put(id, false);
        }
    }

    public boolean isPlaying(int id) {
        return playing.containsKey(id) && !Boolean.TRUE.equals(paused.get(id));
    }

    public void seekMusicToPosInMS(int id, int pts) {
        if (playing.containsKey(id)) {
            positions.put(id, (long) pts);
        }
    }

    /** No decoder here, so every duration is unknown (0). */
    public long getMusicDurationInMS(String path) {
        return 0;
    }

    public void setMusicPlayoutVolume(int id, int volume) {
        playoutVolumes.put(id, volume);
    }

    public void setMusicPublishVolume(int id, int volume) {
        publishVolumes.put(id, volume);
    }

    /** The position last started or sought to (the track does not advance here), or -1 when not playing. */
    public long getMusicCurrentPosInMS(int id) {
        Long position = positions.get(id);
        return position == null ? -1 : position;
    }

    public void setMusicPitch(int id, float pitch) {
        pitches.put(id, pitch);
    }
}
