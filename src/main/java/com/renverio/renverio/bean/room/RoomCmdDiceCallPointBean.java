/*
 * Carries one call in the dice game, where count and point form the call and the other fields are
 * optional flags and a target uid. The constructor fixes the command to CMD_CALL_POINT, and each
 * setter returns this.
 */
package com.renverio.renverio.bean.room;

/**
 * 叫点命令，需要传递哪些信息
 */
public class RoomCmdDiceCallPointBean extends RoomCmdDiceBean {
    public int count;
    public int point;
    public String jump2Uid;
    public boolean isPure;
    public Boolean reverse;

    public RoomCmdDiceCallPointBean() {
        super(CMD_CALL_POINT);
    }

    public int getCount() {
        return count;
    }

    public String getJump2Uid() {
        return jump2Uid;
    }

    public int getPoint() {
        return point;
    }

    public boolean isPure() {
        return isPure;
    }

    public Boolean getReverse() {
        return reverse;
    }

    /**
     * Treats an unset (null) reverse as false, whereas unboxing getReverse() directly would throw
     * NullPointerException in that case. Because setReverse takes a primitive, the field is null
     * only if it was never set.
     */
    public boolean isReverse() {
        return null != reverse && reverse;
    }

    public RoomCmdDiceCallPointBean setCount(int count) {
        this.count = count;
        return this;
    }

    public RoomCmdDiceCallPointBean setJump2Uid(String jump2Uid) {
        this.jump2Uid = jump2Uid;
        return this;
    }

    public RoomCmdDiceCallPointBean setPoint(int point) {
        this.point = point;
        return this;
    }

    public RoomCmdDiceCallPointBean setPure(boolean pure) {
        isPure = pure;
        return this;
    }

    public RoomCmdDiceCallPointBean setReverse(boolean reverse) {
        this.reverse = reverse;
        return this;
    }
}
