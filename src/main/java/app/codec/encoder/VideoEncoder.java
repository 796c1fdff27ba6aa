/*
 * Encoder contract: init takes size, frame rate and format, record takes raw bytes, and release
 * takes a FinishListener.
 */
package app.codec.encoder;

public interface VideoEncoder {
    void init(int width, int height, int fps, int mediaFormat);

    void record(byte[] data);

    void release(FinishListener listener, boolean success);

    void setOnH264EncoderListener(EncoderListener listener);
}
