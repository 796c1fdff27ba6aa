/*
 * Holds new-item counters from a check response, with getMineTotalUnreadCount combining three of
 * them into one total.
 */
package com.renverio.renverio.bean;

public class CheckNewCountBean extends ResponseBean {

    public int newDongtaiNotify;
    public int newFans;
    public int newTitle;
    public int newVisitor;

    /**
     * Sums fans, visitors and titles only and leaves newDongtaiNotify out, so 2 fans, 1 visitor, 0
     * titles and 5 notifies give 3.
     */
    public int getMineTotalUnreadCount() {
        return newFans + newVisitor + newTitle;
    }

    public int getNewDongtaiNotify() {
        return newDongtaiNotify;
    }

    public int getNewFans() {
        return newFans;
    }

    public int getNewTitle() {
        return newTitle;
    }

    public int getNewVisitor() {
        return newVisitor;
    }

    public void setNewDongtaiNotify(int newDongtaiNotify) {
        this.newDongtaiNotify = newDongtaiNotify;
    }

    public void setNewFans(int newFans) {
        this.newFans = newFans;
    }

    public void setNewTitle(int newTitle) {
        this.newTitle = newTitle;
    }

    public void setNewVisitor(int newVisitor) {
        this.newVisitor = newVisitor;
    }
}
