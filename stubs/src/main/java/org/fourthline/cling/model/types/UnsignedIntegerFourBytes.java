// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.model.types.UnsignedIntegerFourBytes).
package org.fourthline.cling.model.types;

public final class UnsignedIntegerFourBytes extends UnsignedVariableInteger {
    public UnsignedIntegerFourBytes(long value) {
        super(value);
    }

    /**
     * Negative text throws, where Cling gives zero.
     */
    public UnsignedIntegerFourBytes(String value) {
        super(Long.parseLong(value.trim()));
    }

    @Override
    protected long getMax() {
        return 4294967295L;
    }
}
