/*
 * Wraps a handle plus buffer bounds and a ByteBuffer, none of which this class fills in.
 */
package jsbridge.values;

import java.nio.ByteBuffer;

import jsbridge.ViewClickListener;

public class BufferValue extends ReferenceValue {
    /**
     * -1 marks each bound as not yet set, as null does for buffer.
     */
    public int offset = -1;
    public int length = -1;
    public int position = -1;
    public int limit = -1;

    public ByteBuffer buffer = null;

    public BufferValue(ViewClickListener h, long handle) {
        super(h, handle);
    }
}
