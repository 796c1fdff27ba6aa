/*
 * Menu entry for one music bean, with a display title, an identifying key and a priority. Priority
 * decides sort order before the title does. Two entries with non-empty keys are equal exactly when
 * their keys match; otherwise identity decides.
 */
package app.music.menu;

import android.text.TextUtils;

import com.renverio.renverio.bean.MusicBean;

public class MusicMenuItem implements Comparable<MusicMenuItem> {
    public MusicBean musicBean;
    public String title;
    public String key;
    /**
     * Only the value 1 is special in compareTo; all other values sort alike.
     */
    public int priority;

    /**
     * Each setter returns this, so an item can be built as a chain of calls.
     */
    public MusicMenuItem setMusicBean(MusicBean musicBean) {
        this.musicBean = musicBean;
        return this;
    }

    public MusicMenuItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public MusicMenuItem setKey(String key) {
        this.key = key;
        return this;
    }

    public MusicMenuItem setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    @Override
    public int compareTo(MusicMenuItem another) {
        // Priority-1 items sort after all others: compared with priority 0 or 5, an item with
        // priority 1 returns 1. When both have priority 1, or neither does, the titles decide.
        if (priority == 1 && another.priority != 1) {
            return 1;
        }
        if (priority != 1 && another.priority == 1) {
            return -1;
        }
        // Titles compare in natural String order, so "B" comes before "a". A null title on this
        // item throws NullPointerException.
        return title.compareTo(another.title);
    }

    // Constant hash so that equality is decided by equals() alone
    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MusicMenuItem) {
            // Keys are compared only when both items have a non-empty key. For example, "k1"
            // against "k1" is equal even with different titles, but if either key is null or "",
            // only the same instance is equal.
            if (!TextUtils.isEmpty(key)) {
                MusicMenuItem menuItem = (MusicMenuItem) obj;
                if (!TextUtils.isEmpty(menuItem.key)) {
                    return menuItem.key.equals(key);
                }
            }
        }

        return super.equals(obj);
    }

    public MusicBean getMusicBean() {
        return musicBean;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public int getPriority() {
        return priority;
    }
}
