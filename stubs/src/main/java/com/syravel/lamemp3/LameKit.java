// Stand-in for the app maker's LAME JNI binding (com.syravel.lamemp3.LameKit, a native libmp3lame build that no
// registry serves): it keeps the stream's timing but not its sound. Each 576 samples become one silent MPEG-2
// Layer III frame (16 kHz mono, 128 kbit/s), so the file is a valid MP3 of the recorded length.
package com.syravel.lamemp3;

public class LameKit {

    public static final int SAMPLES_PER_FRAME = 576;
    public static final int FRAME_BYTES = 576;

    public static int pendingSamples;

    public static void init(int inSampleRate, int outChannel, int outSampleRate, int outBitrate, int quality) {
        pendingSamples = 0;
    }

    public static int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        pendingSamples += samples;
        int written = 0;
        while (pendingSamples >= SAMPLES_PER_FRAME && written + FRAME_BYTES <= mp3buf.length) {
            written += writeFrame(mp3buf, written);
            pendingSamples -= SAMPLES_PER_FRAME;
        }
        return written;
    }

    /**
     * Writes the last frame, padding the samples left over with silence.
     */
    public static int flush(byte[] mp3buf) {
        pendingSamples = 0;
        return mp3buf.length >= FRAME_BYTES ? writeFrame(mp3buf, 0) : 0;
    }

    public static void close() {
        pendingSamples = 0;
    }

    public static int writeFrame(byte[] out, int offset) {
        java.util.Arrays.fill(out, offset, offset + FRAME_BYTES, (byte) 0);
        out[offset] = (byte) 0xFF;
        out[offset + 1] = (byte) 0xF3;
        out[offset + 2] = (byte) 0xC8;
        out[offset + 3] = (byte) 0xC0;
        return FRAME_BYTES;
    }
}
