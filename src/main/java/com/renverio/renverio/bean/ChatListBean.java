/*
 * Holds one row of a chat list: avatar, name, preview text, a timestamp and a message count,
 * filled either through setters or all at once by the five-argument constructor.
 */
package com.renverio.renverio.bean;

public class ChatListBean {

    public String head;
    public String name;
    public String des;
    public long time;
    public int msgCount;

    public ChatListBean() {
    }

    public String getDes() {
        return des;
    }

    public String getHead() {
        return head;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Argument order is head, name, des, time, msgCount; the three String arguments can be swapped
     * without a compile error, so check call sites.
     */
    public ChatListBean(String head, String name, String des, long time, int msgCount) {
        this.head = head;
        this.name = name;
        this.des = des;
        this.time = time;
        this.msgCount = msgCount;
    }
}
