/*
 * Response model for one family: identity, counts, notice, owner, a job code, permission settings
 * and join-request flags. Role checks compare job against the fixed codes "0", "2" and "6".
 * canInvite and canUpdateInfo combine those roles with the inviteLimit and infoUpdateLimit
 * strings, matched against the constants in the nested interfaces. Every comparison goes through
 * TextUtils.equals, so a null job or limit fails each check instead of throwing. Setters return
 * this for chaining.
 */
package com.renverio.renverio.bean.family;

import android.text.TextUtils;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class FamilyBean extends ResponseBean {

    public String _id; //id
    public String name; //名字
    public String icon; //图标
    public String desc; //描述
    public int memberCount; //成员数量
    public int managerCount; //助理数量
    public int time; //创建时间
    public FamilyNoticeBean notice; //通知
    public BasicUserInfoBean owner; //家族长
    /**
     * Kept as a String and matched as exact text, so values such as "02" or " 2" match no role.
     */
    public String job; //职位
    //0掌门  2助理 4普通成员 6游客
    public int joinTs; //加入时间
    public String inviteLimit; //邀请权限
    public String infoUpdateLimit; //修改权限
    public List<String> tags;  //家族标签
    public String bgImg; //背景图
    public String textSign; //文字标签
    public String requestJoinLimit; //加入权限
    public ApplyLog applyLog; //申请记录
    public boolean isInGroup; //是否在群组中
    public boolean isInRequesting; // 是否已发送加入请求

    public boolean isInRequesting() {
        return isInRequesting;
    }

    public boolean isInGroup() {
        return isInGroup;
    }

    /**
     * TextUtils.equals against a non-null literal, so a null job yields false.
     */
    public boolean isManager() {
        return TextUtils.equals(job, "2");
    }

    public boolean isMaster() {
        return TextUtils.equals(job, "0");
    }

    public boolean isTourists() {
        return TextUtils.equals(job, "6");
    }

    public String get_id() {
        return _id;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getInfoUpdateLimit() {
        return infoUpdateLimit;
    }

    public String getInviteLimit() {
        return inviteLimit;
    }

    public int getJoinTs() {
        return joinTs;
    }

    public String getJob() {
        return job;
    }

    public int getManagerCount() {
        return managerCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getName() {
        return name;
    }

    public FamilyNoticeBean getNotice() {
        return notice;
    }

    public BasicUserInfoBean getOwner() {
        return owner;
    }

    public String getRequestJoinLimit() {
        return requestJoinLimit;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getTime() {
        return time;
    }

    public String getTextSign() {
        return textSign;
    }

    public ApplyLog getApplyLog() {
        return applyLog;
    }

    public FamilyBean setApplyLog(ApplyLog applyLog) {
        this.applyLog = applyLog;
        return this;
    }

    public FamilyBean setBgImg(String bgImg) {
        this.bgImg = bgImg;
        return this;
    }

    public FamilyBean setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public FamilyBean setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public FamilyBean setInfoUpdateLimit(String infoUpdateLimit) {
        this.infoUpdateLimit = infoUpdateLimit;
        return this;
    }

    public FamilyBean setInviteLimit(String inviteLimit) {
        this.inviteLimit = inviteLimit;
        return this;
    }

    public FamilyBean setJob(String job) {
        this.job = job;
        return this;
    }

    public FamilyBean setJoinTs(int joinTs) {
        this.joinTs = joinTs;
        return this;
    }

    public FamilyBean setManagerCount(int managerCount) {
        this.managerCount = managerCount;
        return this;
    }

    public FamilyBean setMemberCount(int memberCount) {
        this.memberCount = memberCount;
        return this;
    }

    public FamilyBean setName(String name) {
        this.name = name;
        return this;
    }

    public FamilyBean setNotice(FamilyNoticeBean notice) {
        this.notice = notice;
        return this;
    }

    public FamilyBean setOwner(BasicUserInfoBean owner) {
        this.owner = owner;
        return this;
    }

    public FamilyBean setRequestJoinLimit(String requestJoinLimit) {
        this.requestJoinLimit = requestJoinLimit;
        return this;
    }

    public FamilyBean setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    public FamilyBean setTime(int time) {
        this.time = time;
        return this;
    }

    public FamilyBean setTextSign(String textSign) {
        this.textSign = textSign;
        return this;
    }

    public FamilyBean set_id(String _id) {
        this._id = _id;
        return this;
    }

    /**
     * These two setters drop the "is" prefix but write isInGroup and isInRequesting directly.
     */
    public FamilyBean setInGroup(boolean inGroup) {
        isInGroup = inGroup;
        return this;
    }

    public FamilyBean setInRequesting(boolean inRequesting) {
        isInRequesting = inRequesting;
        return this;
    }

    /**
     * 是否可以操作邀请好友入群
     */
    public boolean canInvite() {
        // Masters and managers may always invite; anyone else only when inviteLimit is exactly
        // "all". Example: job "4" with inviteLimit "manager" gives false, and job "4" with "all"
        // gives true.
        return isMaster() || isManager() || TextUtils.equals(inviteLimit, InviteLimit.all);
    }

    /**
     * 是否可以修改家族信息
     */
    public boolean canUpdateInfo() {
        // A master may always edit, whatever infoUpdateLimit holds.
        if (isMaster()) {
            return true;
        } else if (isManager()) {
            // A manager may edit only when infoUpdateLimit equals "manager". Example: job "2" with
            // "owner" or with null gives false.
            return TextUtils.equals(infoUpdateLimit, InfoUpdateLimit.manager);
        } else {
            // Job "4", "6", any other code, or null.
            return false;
        }
    }

    // 入群权限
    public interface RequestJoinLimit {
        /**
         * Allowed text values for the requestJoinLimit field.
         */
        String allowAll = "allowAll";
        String needReview = "needReview";
        String rejectAll = "rejectAll";
    }

    // 邀请权限
    public interface InviteLimit {
        /**
         * Values for inviteLimit; in canInvite only "all" widens permission beyond masters and
         * managers.
         */
        String manager = "manager";
        String all = "all";
    }

    // 信息修改权限
    public interface InfoUpdateLimit {
        /**
         * Values for infoUpdateLimit; only "manager" lets managers pass canUpdateInfo.
         */
        String owner = "owner";
        String manager = "manager";
    }

    /**
     * Yes/no flags encoded as the strings "1" and "0".
     */
    public interface TouristPermission {
        String yes = "1";
        String not = "0";
    }

    // 加入申请信息
    public static class ApplyLog {
        public String state; //状态

        public String getState() {
            return state;
        }

        public ApplyLog setState(String state) {
            this.state = state;
            return this;
        }
    }
}
