/*
 * Declares the controls of a background-music player: loading or setting a path, preparing, play,
 * pause, resume, seek, stop, reset and release, volume, looping and mute, plus a
 * RecognitionListener hook.
 */
package app.audio.player.core.record.bgm;

public interface BgmPlayer {
    void play();

    void setVolume(float volume);

    void setLoopCount(int count);

    void setListener(RecognitionListener recognitionListener);

    void setMuted(boolean isMute);

    void prepare();

    void seekTo(int position);

    void stop();

    void load(String path);

    void reset();

    void pause();

    void setDataSource(String path);

    boolean isPlaying();

    int getPosition();

    void resume();

    void release();
}
