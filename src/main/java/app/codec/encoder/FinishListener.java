/*
 * Single-method callback taking an mp4 path and an index; VideoEncoder.release receives one.
 */
package app.codec.encoder;

public interface FinishListener {
    void onFinish(String mp4Path, int index);
}
