/*
 * Response bean with two separate MusicBean lists, list and musics, in addition to ResponseBean's
 * fields. Each list has its own getter and a chaining setter.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class MusicListBean extends ResponseBean {

    public List<MusicBean> list;

    public List<MusicBean> musics;

    public List<MusicBean> getList() {
        return list;
    }

    public List<MusicBean> getMusics() {
        return musics;
    }

    /**
     * Both setters return this, so they can be chained.
     */
    public MusicListBean setList(List<MusicBean> list) {
        this.list = list;
        return this;
    }

    public MusicListBean setMusics(List<MusicBean> musics) {
        this.musics = musics;
        return this;
    }
}
