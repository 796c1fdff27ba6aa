/*
 * Holds a boolean without any handle and renders it as the text true or false.
 */
package jsbridge.values;

import jsbridge.ViewClickListener;

public class BooleanValue extends PrimitiveBase {
    /**
     * Public and mutable; toText reads it on every call.
     */
    public boolean value;

    public BooleanValue(boolean v) {
        this.value = v;
    }

    @Override
    public String toText(ViewClickListener h) {
        if (value) {
            return "true";
        }
        return "false";
    }

    public boolean getValue() {
        return this.value;
    }

    @Override
    public boolean isBoolean() {
        return true;
    }

}
