/*
 * ObjectBox entity linking a group id to a music id, both strings, together with an isSync flag.
 * The store keys each row by the long id field. The setters return this, so an entry can be built
 * in one chain.
 */
package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * @Desc：歌单与歌曲关联
 */
@Entity
public class MusicAndGroupRelationBean {
    /**
     * Holds 0 on a new object; ObjectBox assigns the id when the object is first put.
     */
    @Id
    public long id;
    /**
     * False unless set through setSync or the three-argument constructor.
     */
    public boolean isSync;
    public String groupId;
    public String musicBeanId;

    public String getGroupId() {
        return groupId;
    }

    public long getId() {
        return id;
    }

    public String getMusicBeanId() {
        return musicBeanId;
    }

    public boolean isSync() {
        return isSync;
    }

    public MusicAndGroupRelationBean setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public MusicAndGroupRelationBean setId(long id) {
        this.id = id;
        return this;
    }

    public MusicAndGroupRelationBean setMusicBeanId(String musicBeanId) {
        this.musicBeanId = musicBeanId;
        return this;
    }

    public MusicAndGroupRelationBean setSync(boolean sync) {
        isSync = sync;
        return this;
    }

    public MusicAndGroupRelationBean() {
    }

    /**
     * Leaves isSync false, which matches calling the three-argument constructor with false.
     */
    public MusicAndGroupRelationBean(String groupId, String musicBeanId) {
        this.groupId = groupId;
        this.musicBeanId = musicBeanId;
    }

    public MusicAndGroupRelationBean(boolean isSync, String groupId, String musicBeanId) {
        this.isSync = isSync;
        this.groupId = groupId;
        this.musicBeanId = musicBeanId;
    }
}
