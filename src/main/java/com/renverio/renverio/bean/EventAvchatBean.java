/*
 * Carries a target account and an int state for an AVCHAT-related event; the class itself neither
 * checks nor limits the state value.
 */
package com.renverio.renverio.bean;

public class EventAvchatBean {

    public int state;
    public String targetAccount;

    public EventAvchatBean() {
    }


    public int getState() {
        return state;
    }

    public String getTargetAccount() {
        return targetAccount;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTargetAccount(String targetAccount) {
        this.targetAccount = targetAccount;
    }


    /**
     * Takes the account first and the state second, the reverse of the field declaration order.
     */
    public EventAvchatBean(String targetAccount, int state) {
        this.targetAccount = targetAccount;
        this.state = state;
    }
}
