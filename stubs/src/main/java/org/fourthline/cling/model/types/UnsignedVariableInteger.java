// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.model.types.UnsignedVariableInteger): an unsigned UPnP integer, compared by value.
package org.fourthline.cling.model.types;

public abstract class UnsignedVariableInteger {
    protected final Long value;

    protected UnsignedVariableInteger(long value) {
        if (value < 0 || value > getMax()) {
            throw new NumberFormatException("Value out of range: " + value);
        }
        this.value = value;
    }

    protected abstract long getMax();

    public Long getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && value.equals(((UnsignedVariableInteger) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
