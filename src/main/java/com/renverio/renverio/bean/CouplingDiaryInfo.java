/*
 * Holds one response for the couple diary view: a profile under cpData and one under myData,
 * missing-day counts for each side, a seven-slot sign-in log, moods, a signed-in flag and two day
 * counts. Each JSON key maps to a public field of the same name, with nested static classes for
 * the nested objects. Only the sign-in slots use @SerializedName, because their keys are the
 * digits "0" to "6", and a Java field name cannot start with a digit. The accessors are plain,
 * except that the sign-in slot getters never return null and both profile classes derive isFemale
 * from the sex string.
 */
package com.renverio.renverio.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouplingDiaryInfo extends ResponseBean {

    public CpDataBean cpData;
    public ContinuousMissingDaysBean continuousMissingDays;
    public MissingDaysBean missingDays;
    public SignedInLogsBean signedInLogs;
    public MoodsBean moods;
    public MyDataBean myData;
    /**
     * Primitive, so it stays false when the key is absent; its getter is named isIsSignedIn.
     */
    public boolean isSignedIn;
    /**
     * Boxed Integer, unlike togetherDays, so null tells an absent key apart from a value of 0;
     * callers must null-check before unboxing or comparing with an int.
     */
    public Integer brokeUpDays;
    /**
     * Primitive, so it reads 0 both when the key is absent and when the server sends 0.
     */
    public int togetherDays;

    public CpDataBean getCpData() {
        return cpData;
    }

    public void setCpData(CpDataBean cpData) {
        this.cpData = cpData;
    }

    public ContinuousMissingDaysBean getContinuousMissingDays() {
        return continuousMissingDays;
    }

    public void setContinuousMissingDays(ContinuousMissingDaysBean continuousMissingDays) {
        this.continuousMissingDays = continuousMissingDays;
    }

    public boolean isIsSignedIn() {
        return isSignedIn;
    }

    public void setIsSignedIn(boolean isSignedIn) {
        this.isSignedIn = isSignedIn;
    }

    public MissingDaysBean getMissingDays() {
        return missingDays;
    }

    public void setMissingDays(MissingDaysBean missingDays) {
        this.missingDays = missingDays;
    }

    public int getTogetherDays() {
        return togetherDays;
    }

    public void setTogetherDays(int togetherDays) {
        this.togetherDays = togetherDays;
    }

    public SignedInLogsBean getSignedInLogs() {
        return signedInLogs;
    }

    public void setSignedInLogs(SignedInLogsBean signedInLogs) {
        this.signedInLogs = signedInLogs;
    }

    public MoodsBean getMoods() {
        return moods;
    }

    public void setMoods(MoodsBean moods) {
        this.moods = moods;
    }

    public MyDataBean getMyData() {
        return myData;
    }

    public void setMyData(MyDataBean myData) {
        this.myData = myData;
    }

    public Integer getBrokeUpDays() {
        return brokeUpDays;
    }

    public void setBrokeUpDays(Integer brokeUpDays) {
        this.brokeUpDays = brokeUpDays;
    }

    /**
     * Profile read from cpData. It is a separate type from CouplingDiaryList.CpDataBean, which has
     * no vip and no isFemale, so the two cannot be assigned to one another.
     */
    public static class CpDataBean {

        public String _id;
        public String nickname;
        public String head;
        public String sex;
        public String headFrame;
        public int vip;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getHeadFrame() {
            return headFrame;
        }

        public void setHeadFrame(String headFrame) {
            this.headFrame = headFrame;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        /**
         * True only when sex is exactly the string "0". TextUtils.equals returns false when sex is
         * null, so a missing value counts as not female, as does any other string such as "1".
         */
        public boolean isFemale(){
            return TextUtils.equals("0", sex);
        }
    }

    /**
     * Holds a count for the mine side and one for the cp side. It has the same shape as
     * MissingDaysBean but is a distinct type, so values cannot be assigned across the two fields.
     */
    public static class ContinuousMissingDaysBean {

        public int mine;
        public int cp;

        public int getMine() {
            return mine;
        }

        public void setMine(int mine) {
            this.mine = mine;
        }

        public int getCp() {
            return cp;
        }

        public void setCp(int cp) {
            this.cp = cp;
        }
    }

    public static class MissingDaysBean {

        public int mine;
        public int cp;

        public int getMine() {
            return mine;
        }

        public void setMine(int mine) {
            this.mine = mine;
        }


        public int getCp() {
            return cp;
        }

        public void setCp(int cp) {
            this.cp = cp;
        }
    }

    /**
     * Seven sign-in slots, one per JSON key "0" through "6". Each slot holds a week label and a
     * sign-in flag for each side.
     */
    public static class SignedInLogsBean {

        @SerializedName("0")
        public SignBean _0;
        @SerializedName("1")
        public SignBean _1;
        @SerializedName("2")
        public SignBean _2;
        @SerializedName("3")
        public SignBean _3;
        @SerializedName("4")
        public SignBean _4;
        @SerializedName("5")
        public SignBean _5;
        @SerializedName("6")
        public SignBean _6;

        /**
         * Returns a new empty SignBean (week null, both flags false) when slot 0 was absent, so
         * callers can read the flags without a null check. The fallback is not stored, so changes
         * made to it are lost and each call returns another new instance. The other six slot
         * getters follow the same rule.
         */
        public SignBean get_0() {
            return _0 == null ? new SignBean() : _0;
        }

        public void set_0(SignBean _0) {
            this._0 = _0;
        }

        public SignBean get_1() {
            return _1 == null ? new SignBean() : _1;
        }

        public void set_1(SignBean _1) {
            this._1 = _1;
        }

        public SignBean get_2() {
            return _2 == null ? new SignBean() : _2;
        }

        public void set_2(SignBean _2) {
            this._2 = _2;
        }

        public SignBean get_3() {
            return _3 == null ? new SignBean() : _3;
        }

        public void set_3(SignBean _3) {
            this._3 = _3;
        }

        public SignBean get_4() {
            return _4 == null ? new SignBean() : _4;
        }

        public void set_4(SignBean _4) {
            this._4 = _4;
        }

        public SignBean get_5() {
            return _5 == null ? new SignBean() : _5;
        }

        public void set_5(SignBean _5) {
            this._5 = _5;
        }

        public SignBean get_6() {
            return _6 == null ? new SignBean() : _6;
        }

        public void set_6(SignBean _6) {
            this._6 = _6;
        }

        public static class SignBean {

            public String week;
            public boolean mine;
            public boolean cp;

            public String getWeek() {
                return week;
            }

            /**
             * Returns this so a slot can be labelled in one expression, for example
             * get_2().setWeek(label). The other two setters return void.
             */
            public SignBean setWeek(String week) {
                this.week = week;
                return this;
            }

            public boolean isMine() {
                return mine;
            }

            public void setMine(boolean mine) {
                this.mine = mine;
            }

            public boolean isCp() {
                return cp;
            }

            public void setCp(boolean cp) {
                this.cp = cp;
            }
        }
    }

    /**
     * The fields are typed Object, so Gson fills them with whatever JSON shape arrives: a map for
     * an object, a list for an array, a Double for a number, or a String or Boolean. Callers must
     * check the runtime type before casting.
     */
    public static class MoodsBean {

        public Object cp;
        public Object mine;

        public Object getCp() {
            return cp;
        }

        public void setCp(Object cp) {
            this.cp = cp;
        }

        public Object getMine() {
            return mine;
        }

        public void setMine(Object mine) {
            this.mine = mine;
        }
    }

    /**
     * Profile read from myData. It carries more fields than CpDataBean but uses the same isFemale
     * rule.
     */
    public static class MyDataBean {

        public String _id;
        public String headFrame;
        public String nickname;
        public int creditScore;
        public int level;
        public int vip;
        public String textSign;
        public int age;
        public String sex;
        public String city;
        public String head;
        public String developer;
        public int registTs;
        public int consumeValue;
        public int heartValue;
        /**
         * Null when the key is absent, so callers that iterate it need a null check.
         */
        public List<Integer> titles;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getHeadFrame() {
            return headFrame;
        }

        public void setHeadFrame(String headFrame) {
            this.headFrame = headFrame;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getCreditScore() {
            return creditScore;
        }

        public void setCreditScore(int creditScore) {
            this.creditScore = creditScore;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public String getTextSign() {
            return textSign;
        }

        public void setTextSign(String textSign) {
            this.textSign = textSign;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getDeveloper() {
            return developer;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }

        public int getRegistTs() {
            return registTs;
        }

        public void setRegistTs(int registTs) {
            this.registTs = registTs;
        }

        public int getConsumeValue() {
            return consumeValue;
        }

        public void setConsumeValue(int consumeValue) {
            this.consumeValue = consumeValue;
        }

        public int getHeartValue() {
            return heartValue;
        }

        public void setHeartValue(int heartValue) {
            this.heartValue = heartValue;
        }

        public List<Integer> getTitles() {
            return titles;
        }

        public void setTitles(List<Integer> titles) {
            this.titles = titles;
        }

        /**
         * Same rule as CpDataBean.isFemale: true only for the string "0", and false for null.
         */
        public boolean isFemale(){
            return TextUtils.equals("0", sex);
        }
    }
}
