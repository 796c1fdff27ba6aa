/*
 * Response payload for a marry stage: the sender, receiver, current-user and heUid ids, a key,
 * stage text, an int end timestamp, a sweet value and a map of matched pairs. Each map value is a
 * nested RoomMiaiMatchBean that holds two uids and an int value. All members are plain getters and
 * void setters with no derived logic.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;

import java.util.Map;

public class RoomMarryData extends ResponseBean{

    /**
     * Stored as an int and only passed through; it reads 0 when unset.
     */
    public int endTs;
    public String heUid;
    public String key;
    public String marryStage;
    /**
     * The getter returns the stored map itself, so any change made through it shows in this
     * object; it stays null until set.
     */
    public Map<String, RoomMiaiMatchBean> matchedDict;
    public String myuid;
    public String receiverUid;
    public String senderUid;
    public int sweetValue;

    public int getEndTs() {
        return endTs;
    }

    public String getHeUid() {
        return heUid;
    }

    public String getKey() {
        return key;
    }

    public String getMarryStage() {
        return marryStage;
    }

    public Map<String, RoomMiaiMatchBean> getMatchedDict() {
        return matchedDict;
    }

    public String getMyuid() {
        return myuid;
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    public String getSenderUid() {
        return senderUid;
    }

    public int getSweetValue() {
        return sweetValue;
    }

    public void setEndTs(int endTs) {
        this.endTs = endTs;
    }

    public void setHeUid(String heUid) {
        this.heUid = heUid;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMarryStage(String marryStage) {
        this.marryStage = marryStage;
    }

    public void setMatchedDict(Map<String, RoomMiaiMatchBean> matchedDict) {
        this.matchedDict = matchedDict;
    }

    public void setMyuid(String myuid) {
        this.myuid = myuid;
    }

    public void setReceiverUid(String receiverUid) {
        this.receiverUid = receiverUid;
    }

    public void setSenderUid(String senderUid) {
        this.senderUid = senderUid;
    }

    public void setSweetValue(int sweetValue) {
        this.sweetValue = sweetValue;
    }

    /**
     * Static nested class, so instances need no enclosing RoomMarryData; each one pairs uid1 with
     * uid2 under an int value.
     */
    public static class RoomMiaiMatchBean {


        public String uid1;
        public String uid2;
        public int value;

        public String getUid1() {
            return uid1;
        }

        public String getUid2() {
            return uid2;
        }

        public int getValue() {
            return value;
        }

        public void setUid1(String uid1) {
            this.uid1 = uid1;
        }

        public void setUid2(String uid2) {
            this.uid2 = uid2;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

}
