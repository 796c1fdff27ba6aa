/*
 * Holds one voice entry's data as public fields, each paired with a getter and a fluent setter
 * that returns this so calls can be chained, e.g. new HomeVoiceBean().setName(n).setSeconds(30).
 * Getters and setters only read or assign the field, with no checks or side effects, so writing a
 * field directly behaves the same as calling its setter. Fields never set keep Java defaults: null
 * for strings, lists and userData, 0 for numbers and false for flags.
 */
package com.renverio.renverio.bean.voice;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class HomeVoiceBean extends ResponseBean {

    public String _id;
    public String userid;
    public BasicUserInfoBean userData;
    public long time;
    public String desc;
    public String name;
    /**
     * Counts here are plain ints, and no lower bound is enforced, so a negative value passed to a
     * setter is kept as is.
     */
    public long seconds;
    public String cover;
    public int playCount;
    public int favoriteCount;
    public int commentCount;
    public int likeCount;
    /**
     * The getter for this flag is isLike() and the setter is setLike(boolean); changing it leaves
     * likeCount untouched, so a caller toggling it must adjust the count itself.
     */
    public boolean isLike;
    /**
     * Read via isAddFavorite() and written via setAddFavorite(boolean); favoriteCount is not
     * updated alongside it.
     */
    public boolean isAddFavorite;
    public String groupId;
    public int hotValue;
    public String md5value;
    /**
     * Both lists are null until set and may be empty; nothing here checks for duplicate entries.
     */
    public List<String> tags;
    public List<String> rewardUsers;

    public String get_id() {
        return _id;
    }

    public HomeVoiceBean set_id(String _id) {
        this._id = _id;
        return this;
    }

    public String getUserid() {
        return userid;
    }

    public HomeVoiceBean setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public HomeVoiceBean setUserData(BasicUserInfoBean userData) {
        this.userData = userData;
        return this;
    }

    public long getTime() {
        return time;
    }

    public HomeVoiceBean setTime(long time) {
        this.time = time;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public HomeVoiceBean setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public String getName() {
        return name;
    }

    public HomeVoiceBean setName(String name) {
        this.name = name;
        return this;
    }

    public long getSeconds() {
        return seconds;
    }

    public HomeVoiceBean setSeconds(long seconds) {
        this.seconds = seconds;
        return this;
    }

    public String getCover() {
        return cover;
    }

    public HomeVoiceBean setCover(String cover) {
        this.cover = cover;
        return this;
    }

    public int getPlayCount() {
        return playCount;
    }

    public HomeVoiceBean setPlayCount(int playCount) {
        this.playCount = playCount;
        return this;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public HomeVoiceBean setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
        return this;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public HomeVoiceBean setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        return this;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public HomeVoiceBean setLikeCount(int likeCount) {
        this.likeCount = likeCount;
        return this;
    }

    public boolean isLike() {
        return isLike;
    }

    public HomeVoiceBean setLike(boolean like) {
        isLike = like;
        return this;
    }

    public boolean isAddFavorite() {
        return isAddFavorite;
    }

    public HomeVoiceBean setAddFavorite(boolean addFavorite) {
        isAddFavorite = addFavorite;
        return this;
    }

    public String getGroupId() {
        return groupId;
    }

    public HomeVoiceBean setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public int getHotValue() {
        return hotValue;
    }

    public HomeVoiceBean setHotValue(int hotValue) {
        this.hotValue = hotValue;
        return this;
    }

    public String getMd5value() {
        return md5value;
    }

    public HomeVoiceBean setMd5value(String md5value) {
        this.md5value = md5value;
        return this;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * show through getTags().
     */
    public HomeVoiceBean setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    public List<String> getRewardUsers() {
        return rewardUsers;
    }

    /**
     * Same reference sharing as setTags: the passed list is kept as is.
     */
    public HomeVoiceBean setRewardUsers(List<String> rewardUsers) {
        this.rewardUsers = rewardUsers;
        return this;
    }
}
