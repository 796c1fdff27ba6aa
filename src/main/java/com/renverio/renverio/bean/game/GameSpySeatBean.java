/*
 * Adds per-seat round state to GameSeatBean: a talking flag, the current description, vote flags,
 * a guessed identity and the list of seats that voted for this one. The death and spy flags are
 * not stored here but delegated to the object returned by getUser(). With no user, those reads
 * return false and those writes do nothing. reset() puts every field except talking back to its
 * starting value.
 */
package com.renverio.renverio.bean.game;

import java.util.ArrayList;
import java.util.List;

public class GameSpySeatBean extends GameSeatBean {
    public boolean  talking;
    public String currentDes="";

    public boolean needDes;

    public boolean isVoted = false;

    public List<GameSpySeatBean> voteUser = new ArrayList<>();//记录投票给自己的人

    public String guessIdentity = "";

    public boolean canVote;

    public String getCurrentDes() {
        return currentDes;
    }

    public String getGuessIdentity() {
        return guessIdentity;
    }

    public List<GameSpySeatBean> getVoteUser() {
        return voteUser;
    }

    public boolean isCanVote() {
        return canVote;
    }

    /**
     * With no user in the seat the result is false, so an empty seat never reads as dead.
     */
    public boolean isDeath() {
        if(getUser() == null){
            return false;
        }
        return getUser().isDeath();
    }

    public boolean isNeedDes() {
        return needDes;
    }

    public boolean isSpy() {
        if(getUser() == null){
            return false;
        }
        return getUser().isSpy();
    }

    public boolean isTalking() {
        return talking;
    }

    public boolean isVoted() {
        return isVoted;
    }

    /**
     * Clears voteUser in place instead of replacing it, so a list handed in through setVoteUser is
     * emptied too. talking is left unchanged. The death and spy flags are cleared only if a user
     * is present.
     */
    public void reset() {
        setDeath(false);
        needDes = false;
        currentDes = "";
        isVoted = false;
        voteUser.clear();
        setSpy(false);
        canVote = false;
        guessIdentity = "";
    }

    public GameSpySeatBean setCanVote(boolean canVote) {
        this.canVote = canVote;
        return this;
    }

    public void setCurrentDes(String currentDes) {
        this.currentDes = currentDes;
    }

    /**
     * Does nothing when getUser() is null, so a value set on an empty seat is lost, and isDeath()
     * still returns false.
     */
    public GameSpySeatBean setDeath(boolean death) {
        if(getUser() != null) {
            getUser().setDeath(death);
        }
        return this;
    }

    public GameSpySeatBean setGuessIdentity(String guessIdentity) {
        this.guessIdentity = guessIdentity;
        return this;
    }

    public void setNeedDes(boolean needDes) {
        this.needDes = needDes;
    }

    public GameSpySeatBean setSpy(boolean spy) {
        if (getUser() != null) {
            getUser().setSpy(spy);
        }
        return this;
    }

    public void setTalking(boolean talking) {
        this.talking = talking;
    }

    /**
     * Keeps the caller's list by reference, and a later reset() clears that same list.
     */
    public GameSpySeatBean setVoteUser(List<GameSpySeatBean> voteUser) {
        this.voteUser = voteUser;
        return this;
    }

    public GameSpySeatBean setVoted(boolean voted) {
        isVoted = voted;
        return this;
    }
}
