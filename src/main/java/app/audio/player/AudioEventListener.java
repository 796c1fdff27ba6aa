/*
 * Playback events for one source, each carrying the URL that was started; progress also carries
 * the position.
 */
package app.audio.player;

/**
 * Desc:音效播放监听
 */

public interface AudioEventListener {

    void onStart(String url);

    void onCompletion(String url);

    void onStop(String url);

    void onInterrupt(String url);

    void onProgress(String url, long curPosition);
}
