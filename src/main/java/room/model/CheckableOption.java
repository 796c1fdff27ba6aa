/*
 * Holds a text label with a checked flag; the one-argument constructor leaves checked false, and
 * the flag can then change only through the public field.
 */
package room.model;

public class CheckableOption {

    public String text;
    public boolean checked;

    public CheckableOption(String text) {
        this.text = text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public CheckableOption(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
