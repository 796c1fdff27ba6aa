/*
 * Callback set for volume, partial and final text results with durations, start and stop, errors,
 * messages and recording failure.
 */
package app.audio.player.core.record.bgm;

public interface RecognitionListener {
    void onVolume(int volume);

    void onResult(String text, long duration);

    void onStart2();

    void onPartialResult(String text);

    void onStop2();

    void onFinalResult(String text, long duration);

    void onError(String message);

    void onMessage(String message);

    void onRecordFail();
}
