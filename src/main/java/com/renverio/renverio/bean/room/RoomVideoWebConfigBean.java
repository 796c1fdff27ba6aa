/*
 * Carries an icon, a title and a URL as plain strings with no checks, and each setter returns the
 * same object so all three can be set in one chained expression.
 */
package com.renverio.renverio.bean.room;

public class RoomVideoWebConfigBean {

    public String icon;
    public String title;
    public String url;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public RoomVideoWebConfigBean setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public RoomVideoWebConfigBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public RoomVideoWebConfigBean setUrl(String url) {
        this.url = url;
        return this;
    }
}
