/*
 * Describes one union: its _id, name and url, a creator given as a BasicUserInfoBean, an int
 * totalRate, and two long second counts, one overall and one for today. All setters return this.
 * No value is derived here, so totalLiveSecondsToday is not checked against totalLiveSeconds.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class UserRoomUnionBean {
    public BasicUserInfoBean creatorInfo;
    public String name;
    /**
     * Plain counts of seconds, and any change of unit is left to callers. For example, 7200
     * seconds divided by 3600 gives 2 hours.
     */
    public long totalLiveSeconds;
    public long totalLiveSecondsToday;
    /**
     * An int, unlike the long second counts, and it is 0 when never set.
     */
    public int totalRate;
    public String url;
    public String _id;

    public BasicUserInfoBean getCreatorInfo() {
        return creatorInfo;
    }

    public String getName() {
        return name;
    }

    public long getTotalLiveSeconds() {
        return totalLiveSeconds;
    }

    public long getTotalLiveSecondsToday() {
        return totalLiveSecondsToday;
    }

    public int getTotalRate() {
        return totalRate;
    }

    public String getUrl() {
        return url;
    }

    public String get_id() {
        return _id;
    }

    public UserRoomUnionBean setCreatorInfo(BasicUserInfoBean creatorInfo) {
        this.creatorInfo = creatorInfo;
        return this;
    }

    public UserRoomUnionBean setName(String name) {
        this.name = name;
        return this;
    }

    public UserRoomUnionBean setTotalLiveSeconds(long totalLiveSeconds) {
        this.totalLiveSeconds = totalLiveSeconds;
        return this;
    }

    public UserRoomUnionBean setTotalLiveSecondsToday(long totalLiveSecondsToday) {
        this.totalLiveSecondsToday = totalLiveSecondsToday;
        return this;
    }

    public UserRoomUnionBean setTotalRate(int totalRate) {
        this.totalRate = totalRate;
        return this;
    }

    public UserRoomUnionBean setUrl(String url) {
        this.url = url;
        return this;
    }

    public UserRoomUnionBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
