/*
 * Mutable holder pairing a MusicBean with an integer index; both fields are also public for direct
 * access.
 */
package app.music.menu;

import com.renverio.renverio.bean.MusicBean;

public class MusicIndexPair {
    public int index;
    public MusicBean musicBean;

    public MusicIndexPair(int index, MusicBean musicBean) {
        this.index = index;
        this.musicBean = musicBean;
    }

    public MusicBean getMusicBean() {
        return musicBean;
    }
}
