/*
 * Stores one recording entry in an ObjectBox store: a name, a file path, a duration and a creation
 * time, keyed by a long id. The generated cursor reads these getters on put and writes the
 * assigned id back through setId.
 */
package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class RoomRecordBean {

    public String name;
    public String path;
    public long duration;
    public long createTime;

    /**
     * ObjectBox treats an id of 0 as a new object and assigns a fresh id when it is put.
     */
    @Id
    public long id;

    public long getCreateTime() {
        return createTime;
    }

    public long getDuration() {
        return duration;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public RoomRecordBean setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public RoomRecordBean setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public RoomRecordBean setId(long id) {
        this.id = id;
        return this;
    }

    public RoomRecordBean setName(String name) {
        this.name = name;
        return this;

    }

    public RoomRecordBean setPath(String path) {
        this.path = path;
        return this;
    }
}
