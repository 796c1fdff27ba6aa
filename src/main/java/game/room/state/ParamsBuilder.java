/*
 * Holds a code, a text and an int value. Its setters return this so calls chain, for example new
 * ParamsBuilder().setCode(1).setText(s), and unset fields stay 0 or null.
 */
package game.room.state;

public class ParamsBuilder {
    public int code;
    public String text;
    public int value;

    public ParamsBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public ParamsBuilder setValue(int value) {
        this.value = value;
        return this;
    }

    public ParamsBuilder setCode(int code) {
        this.code = code;
        return this;
    }

    public String getText() {
        return text;
    }

    public int getCode() {
        return code;
    }

    public int getValue() {
        return value;
    }
}
