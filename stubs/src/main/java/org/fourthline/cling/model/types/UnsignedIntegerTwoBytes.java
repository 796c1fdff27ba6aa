// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.model.types.UnsignedIntegerTwoBytes).
package org.fourthline.cling.model.types;

public final class UnsignedIntegerTwoBytes extends UnsignedVariableInteger {
    public UnsignedIntegerTwoBytes(long value) {
        super(value);
    }

    /**
     * Negative text throws, where Cling gives zero.
     */
    public UnsignedIntegerTwoBytes(String value) {
        super(Long.parseLong(value.trim()));
    }

    @Override
    protected long getMax() {
        return 65535L;
    }
}
