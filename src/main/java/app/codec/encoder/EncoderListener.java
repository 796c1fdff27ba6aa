/*
 * Empty marker interface; VideoEncoder.setOnH264EncoderListener accepts implementations of it.
 */
package app.codec.encoder;

public interface EncoderListener {
}
