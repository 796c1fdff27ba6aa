/*
 * Keeps a Java string inline with a zero handle, so it is never registered and toText returns the
 * stored text.
 */
package jsbridge.values;

import jsbridge.ViewClickListener;

public class StringValue extends PrimitiveValue {
    public String text;

    public StringValue(String text) {
        super(null, 0L);
        this.text = text;
    }

    @Override
    public String toText(ViewClickListener h) {
        return text;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public boolean isString() {
        return true;
    }
}
