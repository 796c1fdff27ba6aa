/*
 * Holds one track's singer, title and _id strings under ResponseBean. Its setters return this, so
 * all three fields can be set in one chained call sequence.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.ResponseBean;

public class UserInfoMusicBean extends ResponseBean {

    public String singer;
    public String title;
    public String _id;

    public String getSinger() {
        return singer;
    }

    public String getTitle() {
        return title;
    }

    public String get_id() {
        return _id;
    }

    public UserInfoMusicBean setSinger(String singer) {
        this.singer = singer;
        return this;
    }

    public UserInfoMusicBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public UserInfoMusicBean set_id(String _id) {
        this._id = _id;
        return this;
    }

}
