/*
 * Response holding one lyric string, null until set; setLyric returns this for chaining.
 */
package com.renverio.renverio.bean;

public class LrcBean extends ResponseBean {

    public String lyric;

    public String getLyric() {
        return lyric;
    }

    public LrcBean setLyric(String lyric) {
        this.lyric = lyric;
        return this;
    }
}
