/*
 * Describes the outcome of opening the dice. users lists each player's seat, rolled points,
 * whether they fled and any extra dice. results lists decisions with winner and loser uids, the
 * call being judged, the real count, score and punishment. whoRequest and openType keep the
 * opening request as plain strings. The nested types only store data, except UserInfo.getPosition,
 * which derives a seat number, and Result.isShow, which tests decide.
 */
package com.renverio.renverio.bean.room;

import android.text.TextUtils;

import com.renverio.renverio.bean.BasicUserInfoBean;

import java.util.List;

public class RoomDiceResultBean {

    public List<UserInfo> users;
    public String whoRequest;
    public String openType;
    public List<Result> results;

    public static class UserInfo {
        public BasicUserInfoBean user;
        /**
         * Stored and returned by reference as given, so changes to the caller's array show through
         * getPoints.
         */
        public int[] points;
        public String pos;
        // 是否跑了
        public boolean isFlee;
        // 增加几颗骰子
        public int extraCount;

        /**
         * Leaves isFlee false and extraCount 0; set them afterward with setFlee, which returns
         * this, and with setExtraCount.
         */
        public UserInfo(BasicUserInfoBean user, int[] points, String pos) {
            this.user = user;
            this.points = points;
            this.pos = pos;
        }

        public int getExtraCount() {
            return extraCount;
        }

        public int[] getPoints() {
            return points;
        }

        public String getPos() {
            return pos;
        }

        /**
         * Uses the same mapping as RoomDiceCallRecordBean.Record.getPosition, master to 1 and x_2
         * to 3, but every failure path falls back to 1 instead of 0. So an unreadable position
         * cannot be told apart from master or x_0.
         */
        public int getPosition() {
            try {
                if ("master".equals(pos)) {
                    return 1;
                } else {
                    // TextUtils.isEmpty treats null and the empty string alike, so neither reaches
                    // split and both return 1 without printing a stack trace.
                    if (!TextUtils.isEmpty(pos)) {
                        String[] split = pos.split("_");
                        return Integer.parseInt(split[1]) + 1;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 1;
        }

        public BasicUserInfoBean getUser() {
            return user;
        }

        public boolean isFlee() {
            return isFlee;
        }

        public void setExtraCount(int extraCount) {
            this.extraCount = extraCount;
        }

        public UserInfo setFlee(boolean flee) {
            isFlee = flee;
            return this;
        }

        public void setPoints(int[] points) {
            this.points = points;
        }

        public void setPos(String pos) {
            this.pos = pos;
        }

        public void setUser(BasicUserInfoBean user) {
            this.user = user;
        }
    }

    /**
     * Identifies winner and loser only by uid strings and records the judged call as callPoint
     * with callCount next to realCount, the count actually found.
     */
    public static class Result {
        public String winnerUid;
        public String loserUid;
        public String decide;
        public int callPoint;
        public int callCount;
        public int realCount;
        public boolean isPure;
        public int score;
        public String punish;
        public String diceLastFightUid;
        public String diceLastFightType;
        /**
         * Typed as RoomDicePunishSetting.Item, so it carries an item type, id, count and name
         * alongside the plain punish string.
         */
        public RoomDicePunishSetting.Item punishData;

        public int getCallCount() {
            return callCount;
        }

        public int getCallPoint() {
            return callPoint;
        }

        public String getDecide() {
            return decide;
        }

        public String getDiceLastFightType() {
            return diceLastFightType;
        }

        public String getDiceLastFightUid() {
            return diceLastFightUid;
        }

        public String getLoserUid() {
            return loserUid;
        }

        public String getPunish() {
            return punish;
        }

        public RoomDicePunishSetting.Item getPunishData() {
            return punishData;
        }

        public int getRealCount() {
            return realCount;
        }

        public int getScore() {
            return score;
        }

        public String getWinnerUid() {
            return winnerUid;
        }

        public boolean isPure() {
            return isPure;
        }

        /**
         * True only when decide is exactly "show"; a null or differently cased decide gives false,
         * because equals is called on the literal.
         */
        public boolean isShow() {
            return "show".equals(decide);
        }

        public void setCallCount(int callCount) {
            this.callCount = callCount;
        }

        public void setCallPoint(int callPoint) {
            this.callPoint = callPoint;
        }

        public void setDecide(String decide) {
            this.decide = decide;
        }

        public void setDiceLastFightType(String diceLastFightType) {
            this.diceLastFightType = diceLastFightType;
        }

        public void setDiceLastFightUid(String diceLastFightUid) {
            this.diceLastFightUid = diceLastFightUid;
        }

        public void setLoserUid(String loserUid) {
            this.loserUid = loserUid;
        }

        public void setPunish(String punish) {
            this.punish = punish;
        }

        /**
         * The only Result setter that returns this, so it is the only one that can be chained.
         */
        public Result setPunishData(RoomDicePunishSetting.Item punishData) {
            this.punishData = punishData;
            return this;
        }

        public void setPure(boolean pure) {
            isPure = pure;
        }

        public void setRealCount(int realCount) {
            this.realCount = realCount;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setWinnerUid(String winnerUid) {
            this.winnerUid = winnerUid;
        }
    }

    public List<UserInfo> getUsers() {
        return users;
    }

    public String getWhoRequest() {
        return whoRequest;
    }

    public String getOpenType() {
        return openType;
    }

    public List<Result> getResults() {
        return results;
    }

    /**
     * setOpenType, setResults and setWhoRequest return this, while setUsers returns void, so users
     * has to be set in a separate statement.
     */
    public RoomDiceResultBean setOpenType(String openType) {
        this.openType = openType;
        return this;
    }

    public RoomDiceResultBean setResults(List<Result> results) {
        this.results = results;
        return this;
    }

    public void setUsers(List<UserInfo> users) {
        this.users = users;
    }

    public RoomDiceResultBean setWhoRequest(String whoRequest) {
        this.whoRequest = whoRequest;
        return this;
    }

}
