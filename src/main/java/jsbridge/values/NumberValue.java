/*
 * Holds a double plus a flag that records which constructor built it, so toText can drop the
 * fraction for int input.
 */
package jsbridge.values;

import jsbridge.ViewClickListener;

public class NumberValue extends PrimitiveBase {
    public double number;
    public boolean integer;

    public NumberValue(int v) {
        this.number = v;
        this.integer = true;
    }


    @Override
    public String toText(ViewClickListener h) {
        // new NumberValue(3) gives "3", while new NumberValue(3.0) gives "3.0" because the cast is
        // skipped.
        if (integer) {
            return String.valueOf((int) number);
        }
        return String.valueOf(number);
    }

    public double getNumber() {
        return this.number;
    }

    public boolean isInteger() {
        return integer;
    }

    /**
     * Sets integer to false even for whole numbers.
     */
    public NumberValue(double v) {
        this.number = v;
        this.integer = false;
    }

    @Override
    public boolean isNumber() {
        return true;
    }
}
