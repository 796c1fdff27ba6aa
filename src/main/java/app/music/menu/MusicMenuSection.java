/*
 * Holds one titled section of the music menu: three lists of menu items and an expanded flag. The
 * setters store the given lists by reference, so later changes to those lists show through this
 * section.
 */
package app.music.menu;

import java.util.List;

public class MusicMenuSection {

    public String title;
    /**
     * The three lists have no defaults and stay null until their setters run.
     */
    public List<MusicMenuItem> primaryList;
    public List<MusicMenuItem> secondaryList;
    public List<MusicMenuItem> extraList;

    /**
     * Starts false until setExpanded is called; this class only stores the flag and does not act
     * on it.
     */
    public boolean expanded;


    public void setExtraList(List<MusicMenuItem> extraList) {
        this.extraList = extraList;
    }

    public void setPrimaryList(List<MusicMenuItem> primaryList) {
        this.primaryList = primaryList;
    }

    public void setSecondaryList(List<MusicMenuItem> secondaryList) {
        this.secondaryList = secondaryList;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MusicMenuItem> getPrimaryList() {
        return primaryList;
    }

    public List<MusicMenuItem> getSecondaryList() {
        return secondaryList;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public String getTitle() {
        return title;
    }
}
