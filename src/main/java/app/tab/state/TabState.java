/*
 * Holds the serializable state of one tab: a fixed id, a dirty flag and an int value that starts
 * at 0.
 */
package app.tab.state;

import java.io.Serializable;

public class TabState implements Serializable {

    private static final long serialVersionUID = -2101649256143239157L;

    public TabState(int tabId) {
        id = tabId;
        value = 0;
    }

    /**
     * Set once, in the constructor.
     */
    public final int id;
    public boolean dirty;
    private int value;

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
