/*
 * Records one dice call: the count and point called, a jump target position, and reverse, pure and
 * multi-open flags. reverse and isPure are boxed, but their getters read null as false. Their
 * setters take primitives, so once a setter runs the value is no longer null.
 */
package com.renverio.renverio.bean.room;

public class RoomSeatCallLog {

    public String jump2pos;
    public int count;
    /**
     * 点数
     */
    public int point;
    /**
     * Stays null until setReverse runs; isReverse reads null as false.
     */
    public Boolean reverse;
    /**
     * 是否是纯骰
     */
    public Boolean isPure;
    /**
     * 是否多开
     */
    public boolean isMultiOpen;
    /**
     * 展示多开按钮
     */
    public boolean showMultiOpen;

    public int getCount() {
        return count;
    }


    public String getJump2pos() {
        return jump2pos;
    }

    public int getPoint() {
        return point;
    }

    public boolean isMultiOpen() {
        return isMultiOpen;
    }

    /**
     * Short-circuits on null, so an unset isPure reads as false instead of throwing on unboxing.
     */
    public boolean isPure() {
        return isPure != null && isPure;
    }

    public boolean isReverse() {
        return reverse != null && reverse;
    }

    public boolean isShowMultiOpen() {
        return showMultiOpen;
    }

    public RoomSeatCallLog setCount(int count) {
        this.count = count;
        return this;
    }

    public RoomSeatCallLog setJump2pos(String jump2pos) {
        this.jump2pos = jump2pos;
        return this;
    }

    /**
     * Named after the isMultiOpen getter and writes the isMultiOpen field; showMultiOpen has its
     * own setter.
     */
    public RoomSeatCallLog setMultiOpen(boolean isMultiOpen) {
        this.isMultiOpen = isMultiOpen;
        return this;
    }

    public RoomSeatCallLog setPoint(int point) {
        this.point = point;
        return this;
    }

    public RoomSeatCallLog setPure(boolean pure) {
        isPure = pure;
        return this;
    }

    public RoomSeatCallLog setReverse(boolean reverse) {
        this.reverse = reverse;
        return this;
    }

    public RoomSeatCallLog setShowMultiOpen(boolean showMultiOpen) {
        this.showMultiOpen = showMultiOpen;
        return this;
    }
}
