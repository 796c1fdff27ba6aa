/*
 * Holds the fields shared by game rooms: music id and info, title, notice, recent joiners and
 * online count, with chainable setters. The boolean constructor decides whether the list and count
 * start empty or null. getMusicInfoCompat builds a music-info JSON string from the id alone when
 * only the id is known.
 */
package com.renverio.renverio.bean.game;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.room.RoomPlayMusicInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏房间基本信息
 */
public class GameRoomInfo {

    public String musicId;

    public String title;

    public String notice;

    public String musicInfo;

    /**
     * 当前房间最近进房用户
     */
    public List<BasicUserInfoBean> recentJoinUsers;

    /**
     * 房间在线人数
     */
    public Integer onlineCount;

    /**
     * Delegates to the boolean form with false, so onlineCount and recentJoinUsers start null.
     */
    public GameRoomInfo() {
        this(false);
    }

    public GameRoomInfo(boolean init) {
        if (init) {
            onlineCount = 0;
            recentJoinUsers = new ArrayList<>();
        }
    }

    public String getMusicId() {
        return musicId;
    }

    public String getMusicInfo() {
        return musicInfo;
    }

    /**
     * 为了兼容没内容歌曲信息的版本
     *
     * @return 音乐信息
     */
    public String getMusicInfoCompat() {
        // Example: musicInfo null and musicId "42" builds a RoomPlayMusicInfo with only that id
        // and returns its Gson JSON; the result is not stored, so each call builds it again. When
        // musicInfo is non-empty, or both are empty, musicInfo is returned as is.
        if (TextUtils.isEmpty(musicInfo) && !TextUtils.isEmpty(musicId)) {
            RoomPlayMusicInfo infoBean = new RoomPlayMusicInfo();
            infoBean.setId(musicId);
            return new Gson().toJson(infoBean);
        }
        return musicInfo;
    }

    public String getNotice() {
        return notice;
    }

    public Integer getOnlineCount() {
        return onlineCount;
    }

    public List<BasicUserInfoBean> getRecentJoinUsers() {
        return recentJoinUsers;
    }

    public String getTitle() {
        return title;
    }

    public GameRoomInfo setMusicId(String musicId) {
        this.musicId = musicId;
        return this;
    }

    public GameRoomInfo setMusicInfo(String musicInfo) {
        this.musicInfo = musicInfo;
        return this;
    }

    public GameRoomInfo setNotice(String notice) {
        this.notice = notice;
        return this;
    }

    public GameRoomInfo setOnlineCount(Integer onlineCount) {
        this.onlineCount = onlineCount;
        return this;
    }

    public GameRoomInfo setRecentJoinUsers(List<BasicUserInfoBean> recentJoinUsers) {
        this.recentJoinUsers = recentJoinUsers;
        return this;
    }

    public GameRoomInfo setTitle(String title) {
        this.title = title;
        return this;
    }
}
