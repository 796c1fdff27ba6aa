/*
 * Plain data for an iyato result: ids, positions, stage and counters, with getters and void
 * setters. isSuccess turns the result string into a flag.
 */
package com.renverio.renverio.bean.room;

public class RoomIyatoData {

    public String godid;
    public int light;
    public String myLikePos;
    public String pos;
    // 结果，"success" 表示成功
    public String result;
    public int stage;
    //爱心值
    public int sweetValue;

    public String getGodid() {
        return godid;
    }

    public int getLight() {
        return light;
    }

    public String getMyLikePos() {
        return myLikePos;
    }

    public String getPos() {
        return pos;
    }

    public String getResult() {
        return result;
    }

    public int getStage() {
        return stage;
    }

    public int getSweetValue() {
        return sweetValue;
    }

    /**
     * Calls equals on the literal, so a null result yields false instead of throwing. The match is
     * case-sensitive, so "SUCCESS" also yields false.
     */
    public boolean isSuccess(){
        return "success".equals(result);
    }

    public void setGodid(String godid) {
        this.godid = godid;
    }

    public void setLight(int light) {
        this.light = light;
    }

    public void setMyLikePos(String myLikePos) {
        this.myLikePos = myLikePos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setSweetValue(int sweetValue) {
        this.sweetValue = sweetValue;
    }
}
