/*
 * Response describing a user's standing in a family: job code, member count, user data, ban data
 * and a join-request count. Its role checks test the same codes as FamilyBean and FamilyMemberBean
 * ("0", "2", "6"), here written as literals. Its setters return void, so they do not chain.
 */
package com.renverio.renverio.bean.family;

import android.text.TextUtils;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;

/**
 * 家族群成员信息
 */
public class FamilyUserBean extends ResponseBean {

    /**
     * Matched as exact text by the three checks below; a null job passes none of them.
     */
    public String job;
    public int memberCount;
    public BasicUserInfoBean rcpUserData;
    /**
     * Null until set, so check it before reading level, expireAt or desc.
     */
    public FamilyBanData banData;
    /**
     * Primitive int, so it reads as 0 until set.
     */
    public int groupRequestJoinCount;

    public boolean isManager() {
        return TextUtils.equals(job, "2");
    }

    public boolean isMaster() {
        return TextUtils.equals(job, "0");
    }

    public boolean isTourists() {
        return TextUtils.equals(job, "6");
    }

    public FamilyBanData getBanData() {
        return banData;
    }

    public int getGroupRequestJoinCount() {
        return groupRequestJoinCount;
    }

    public String getJob() {
        return job;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public BasicUserInfoBean getRcpUserData() {
        return rcpUserData;
    }

    public void setBanData(FamilyBanData banData) {
        this.banData = banData;
    }

    public void setGroupRequestJoinCount(int groupRequestJoinCount) {
        this.groupRequestJoinCount = groupRequestJoinCount;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setRcpUserData(BasicUserInfoBean rcpUserData) {
        this.rcpUserData = rcpUserData;
    }
}
