/*
 * Generic command message that pairs an int command code and a page string with a payload of any
 * type T. Setters return this so one expression can build the whole message.
 */
package com.renverio.renverio.bean.family;

public class EditCmdBean<T> {

    /**
     * Codes for cmd; an unset cmd reads as 0, which equals CMD_CHECKED_NUM.
     */
    public static final int CMD_CHECKED_NUM = 0;
    public static final int CMD_DELETE = 1;
    public static final int CMD_DELETE_FINISH = 2;

    public static final int PAGE_MEMBER = 0;
    public static final int PAGE_TOURISTS = 1;

    public int cmd;
    public String page;
    /**
     * Payload typed by the caller; null until setValue is called.
     */
    public T value;

    public int getCmd() {
        return cmd;
    }

    public String getPage() {
        return page;
    }

    public T getValue() {
        return value;
    }

    public EditCmdBean<T> setCmd(int cmd) {
        this.cmd = cmd;
        return this;
    }

    public EditCmdBean<T> setPage(String page) {
        this.page = page;
        return this;
    }

    public EditCmdBean<T> setValue(T value) {
        this.value = value;
        return this;
    }

}
