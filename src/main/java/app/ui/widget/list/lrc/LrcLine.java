/*
 * Holds one lyric line as a timestamp and its text; the setters return this so a line can be built
 * in one chained expression.
 */
package app.ui.widget.list.lrc;

public class LrcLine {

    public long time;
    public String text;

    public LrcLine setTime(long time) {
        this.time = time;
        return this;
    }

    public LrcLine setText(String text) {
        this.text = text;
        return this;
    }

    public long getTime() {
        return time;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "Lrc{" +
                "time=" + time +
                ", text='" + text + '\'' +
                '}';
    }
}
