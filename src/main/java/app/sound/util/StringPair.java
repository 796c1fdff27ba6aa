package app.sound.util;

/**
 * Holds two strings as a pair; the fields are public and mutable, and null values are accepted as
 * given.
 */
public class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }
}
