/*
 * Implements the NIM SDK RecentContact interface as a plain mutable bean. This lets a
 * recent-contact entry be copied and carry app data the interface lacks, namely a friend flag and
 * a BasicUserInfoBean. The static clone method copies the interface fields from any RecentContact.
 * isFriend and userInfoBean are set separately through their own setters.
 */
package com.renverio.renverio.bean;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

public class NimRecentContactBean implements RecentContact {

    /**
     * 会话类型
     */
    public SessionTypeEnum sessionType;

    /**
     * 会话的联系人
     */
    public String contactId;

    /**
     * 最近的一条消息的内容
     */
    public String content;

    /**
     * 发送者账号
     */
    public String fromAccount;

    /**
     * 发送者昵称
     */
    public String fromNick;

    /**
     * 消息的状态
     */
    public MsgStatusEnum msgStatus;

    /**
     * 最近一条消息的ID
     */
    public String recentMessageId;

    /**
     * 消息类型
     */
    public MsgTypeEnum msgType;

    /**
     * 未读数
     */
    public int unreadCount;

    /**
     * 消息对应的时间戳
     */
    public long time;

    /**
     * 消息的附件
     */
    public MsgAttachment attachment;

    /**
     * 扩展信息
     */
    public Map<String, Object> extension;

    /**
     * 自定义标签
     */
    public long tag;

    /**
     * 是否是好友
     */
    public boolean isFriend;

    /**
     * Profile data attached to this contact. clone does not fill it in.
     */
    public BasicUserInfoBean userInfoBean;

    /**
     * Copies the 13 values the RecentContact getters expose into a new bean. The attachment and
     * the extension map are stored as the same references that contact returns, not rebuilt here.
     * isFriend starts as false and userInfoBean starts as null on the copy.
     */
    public static NimRecentContactBean clone(RecentContact contact){
        NimRecentContactBean clone = new NimRecentContactBean();
        clone.setContactId(contact.getContactId());
        clone.setFromAccount(contact.getFromAccount());
        clone.setFromNick(contact.getFromNick());
        clone.setSessionType(contact.getSessionType());
        clone.setRecentMessageId(contact.getRecentMessageId());
        clone.setMsgType(contact.getMsgType());
        clone.setMsgStatus(contact.getMsgStatus());
        clone.setUnreadCount(contact.getUnreadCount());
        clone.setContent(contact.getContent());
        clone.setTime(contact.getTime());
        clone.setAttachment(contact.getAttachment());
        clone.setTag(contact.getTag());
        clone.setExtension(contact.getExtension());
        return clone;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getRecentMessageId() {
        return recentMessageId;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    /**
     * Ignores the message and returns false. The last message stays whatever the setters have put
     * in.
     */
    @Override
    public boolean setLastMsg(IMMessage lastMsg) {
        return false;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public long getTag() {
        return tag;
    }

    public BasicUserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    public void setRecentMessageId(String recentMessageId) {
        this.recentMessageId = recentMessageId;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public void setMsgType(MsgTypeEnum msgType) {
        this.msgType = msgType;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }

    /**
     * Returns this, so a call can be chained after clone.
     */
    public NimRecentContactBean setFriend(boolean friend) {
        isFriend = friend;
        return this;
    }

    public void setUserInfoBean(BasicUserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
