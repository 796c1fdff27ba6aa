/*
 * Command message with a required command name and optional code, text, tip type and room-exit
 * flag; setters return this, as in new CmdBaseBean(cmd).setCode(0).setMsg(text).
 */
package com.renverio.renverio.bean;

import android.text.TextUtils;

public class CmdBaseBean {

    public String cmd;
    /**
     * Boxed types let code and exitRoom stay null when unset, so unboxing them without a null
     * check throws.
     */
    public Integer code;
    public String msg;
    public String tipType;
    public Boolean exitRoom;

    public CmdBaseBean(String cmd) {
        this.cmd = cmd;
    }

    public String getCmd() {
        return cmd;
    }

    public Integer getCode() {
        return code;
    }

    public Boolean getExitRoom() {
        return exitRoom;
    }

    public String getMsg() {
        return msg;
    }

    public String getTipType() {
        return tipType;
    }

    /**
     * True only for an exact "alert" match; a null tipType gives false.
     */
    public boolean isAlertError() {
        return TextUtils.equals(tipType, "alert");
    }

    public CmdBaseBean setCmd(String cmd) {
        this.cmd = cmd;
        return this;
    }

    public CmdBaseBean setCode(Integer code) {
        this.code = code;
        return this;
    }

    public CmdBaseBean setExitRoom(Boolean exitRoom) {
        this.exitRoom = exitRoom;
        return this;
    }

    public CmdBaseBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public CmdBaseBean setTipType(String tipType) {
        this.tipType = tipType;
        return this;
    }
}
