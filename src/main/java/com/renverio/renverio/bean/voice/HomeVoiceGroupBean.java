/*
 * Holds one voice group's data in public fields, each with a getter and a fluent setter returning
 * this for chaining. Accessors only read or assign, adding no validation, so direct field writes
 * and setter calls are interchangeable. Unset fields stay null, 0 or false.
 */
package com.renverio.renverio.bean.voice;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class HomeVoiceGroupBean extends ResponseBean {

    public String _id;
    public String userid;
    public BasicUserInfoBean userData;
    /**
     * time is a long with no unit checked or converted here; it is stored exactly as given.
     */
    public long time;
    public String name;
    /**
     * musicCount is a stored number supplied by callers; no list of entries exists here to keep it
     * in step with.
     */
    public int musicCount;
    public String cover;
    public int favoriteCount;
    public int likeCount;
    public int commentCount;
    /**
     * hotValue is stored as given; nothing here derives it from the like, favorite or comment
     * counts.
     */
    public int hotValue;
    /**
     * Accessed through isAddFavorite() and setAddFavorite(boolean); setting it does not change
     * favoriteCount, so callers must keep the two consistent themselves.
     */
    public boolean isAddFavorite;
    /**
     * Null until set; setRewardUsers keeps the passed list reference, so outside edits to that
     * list are visible through getRewardUsers().
     */
    public List<String> rewardUsers;

    public String get_id() {
        return _id;
    }

    public HomeVoiceGroupBean set_id(String _id) {
        this._id = _id;
        return this;
    }

    public String getUserid() {
        return userid;
    }

    public HomeVoiceGroupBean setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public HomeVoiceGroupBean setUserData(BasicUserInfoBean userData) {
        this.userData = userData;
        return this;
    }

    public long getTime() {
        return time;
    }

    public HomeVoiceGroupBean setTime(long time) {
        this.time = time;
        return this;
    }

    public String getName() {
        return name;
    }

    public HomeVoiceGroupBean setName(String name) {
        this.name = name;
        return this;
    }

    public int getMusicCount() {
        return musicCount;
    }

    public HomeVoiceGroupBean setMusicCount(int musicCount) {
        this.musicCount = musicCount;
        return this;
    }

    public String getCover() {
        return cover;
    }

    public HomeVoiceGroupBean setCover(String cover) {
        this.cover = cover;
        return this;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public HomeVoiceGroupBean setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
        return this;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public HomeVoiceGroupBean setLikeCount(int likeCount) {
        this.likeCount = likeCount;
        return this;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public HomeVoiceGroupBean setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        return this;
    }

    public int getHotValue() {
        return hotValue;
    }

    public HomeVoiceGroupBean setHotValue(int hotValue) {
        this.hotValue = hotValue;
        return this;
    }

    public boolean isAddFavorite() {
        return isAddFavorite;
    }

    public HomeVoiceGroupBean setAddFavorite(boolean addFavorite) {
        isAddFavorite = addFavorite;
        return this;
    }

    public List<String> getRewardUsers() {
        return rewardUsers;
    }

    public HomeVoiceGroupBean setRewardUsers(List<String> rewardUsers) {
        this.rewardUsers = rewardUsers;
        return this;
    }
}
