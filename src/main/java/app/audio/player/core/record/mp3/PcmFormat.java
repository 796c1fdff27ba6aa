/*
 * Pairs each PCM sample width in bytes with its Android AudioFormat encoding constant;
 * AudioCapture reads both from PCM_16BIT when sizing buffers and opening the recorder.
 */
package app.audio.player.core.record.mp3;

import android.media.AudioFormat;

public enum PcmFormat {
    PCM_8BIT(1, AudioFormat.ENCODING_PCM_8BIT),
    PCM_16BIT(2, AudioFormat.ENCODING_PCM_16BIT);

    public int audioEncoding;

    public int bytesPerSample;

    PcmFormat(int bytesPerSample, int audioEncoding) {
        this.bytesPerSample = bytesPerSample;
        this.audioEncoding = audioEncoding;
    }

    public int getBytesPerSample() {
        return bytesPerSample;
    }

    public int getAudioEncoding() {
        return audioEncoding;
    }
}
