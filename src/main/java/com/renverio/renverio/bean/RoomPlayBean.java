/*
 * Describes one playable entry in a room play list; an entry may be a folder holding further
 * entries in subList. Setters return the same instance so fields can be filled in a chain. equals
 * and hashCode rest on _id alone, so lists and sets treat two entries with the same _id as one.
 */
package com.renverio.renverio.bean;

import android.text.TextUtils;

import java.util.List;

public class RoomPlayBean {
    public String _id;
    public String userid;
    public String name;
    public String state;
    public String folderId;
    public String head;
    public double order;
    public BasicUserInfoBean userData;
    public String fromType;
    public long duration;
    public String md5;
    public List<RoomPlayBean> subList;

    public RoomPlayBean set_id(String _id) {
        this._id = _id;
        return this;
    }

    public RoomPlayBean setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public RoomPlayBean setName(String name) {
        this.name = name;
        return this;
    }

    public RoomPlayBean setState(String state) {
        this.state = state;
        return this;
    }

    public RoomPlayBean setFolderId(String folderId) {
        this.folderId = folderId;
        return this;
    }

    public RoomPlayBean setHead(String head) {
        this.head = head;
        return this;
    }

    public RoomPlayBean setOrder(double order) {
        this.order = order;
        return this;
    }

    public RoomPlayBean setUserData(BasicUserInfoBean userData) {
        this.userData = userData;
        return this;
    }

    public RoomPlayBean setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public RoomPlayBean setSubList(List<RoomPlayBean> subList) {
        this.subList = subList;
        return this;
    }

    public RoomPlayBean setFromType(String fromType) {
        this.fromType = fromType;
        return this;
    }

    public RoomPlayBean setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public String getFolderId() {
        return folderId;
    }

    public String getHead() {
        return head;
    }

    public long getDuration() {
        return duration;
    }

    public List<RoomPlayBean> getSubList() {
        return subList;
    }

    public String get_id() {
        return _id;
    }

    public String getState() {
        return state;
    }

    public double getOrder() {
        return order;
    }

    public String getName() {
        return name;
    }

    public String getUserid() {
        return userid;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public String getFromType() {
        return fromType;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * 是否是文件夹类型
     */
    public boolean isFolder() {
        // An entry counts as a folder only if folderId is non-empty; null and "" both mean an
        // ordinary entry.
        return !TextUtils.isEmpty(folderId);
    }

    /**
     * 是否来自音频卡片
     */
    public boolean isFromeVoiceCard() {
        // TextUtils.equals is null-safe, so a null fromType returns false rather than throwing.
        return TextUtils.equals(fromType, "audioCard");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so a subclass instance never equals a RoomPlayBean, even
        // with the same _id.
        if (obj == null || RoomPlayBean.class != obj.getClass()) {
            return false;
        }
        RoomPlayBean bean = (RoomPlayBean) obj;
        // Two entries whose _id are both null count as equal, and hashCode gives both 0, which
        // keeps equals and hashCode consistent.
        if (this._id != null) {
            return this._id.equals(bean._id);
        } else return bean._id == null;
    }

    @Override
    public int hashCode() {
        return _id != null ? _id.hashCode() : 0;
    }
}
