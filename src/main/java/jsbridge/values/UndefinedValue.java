/*
 * One class covers both undefined and null, told apart by a flag. isUndefined returns true for
 * both, so callers must read the flag.
 */
package jsbridge.values;

import jsbridge.ViewClickListener;

public class UndefinedValue extends PrimitiveBase {
    public boolean undefined; // true: undefined, false: null

    public UndefinedValue() {
        this.undefined = true;
    }

    @Override
    public String toText(ViewClickListener h) {
        // Gives Void(undefined) or Void(null), never a bare keyword.
        return String.format("Void(%s)", this.undefined ? "undefined" : "null");
    }

    public boolean getUndefined() {
        return undefined;
    }

    public UndefinedValue(boolean undefined) {
        this.undefined = undefined;
    }

    @Override
    public boolean isUndefined() {
        return true;
    }
}
