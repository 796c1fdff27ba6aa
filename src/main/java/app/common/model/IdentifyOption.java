/*
 * Pairs an integer code with a text label; the no-argument constructor leaves code at 0 and label
 * null.
 */
package app.common.model;

public class IdentifyOption {
    public int code;
    public String label;

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public IdentifyOption() {
        super();
    }

    public IdentifyOption(int code, String label) {
        super();
        this.code = code;
        this.label = label;
    }
}
