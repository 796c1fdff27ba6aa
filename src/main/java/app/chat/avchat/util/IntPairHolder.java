/*
 * Mutable pair of ints with public fields and plain getters and setters; both values start at 0.
 */
package app.chat.avchat.util;

public class IntPairHolder {
    public int first, second;

    public void setSecond(int second) {
        this.second = second;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }
}
