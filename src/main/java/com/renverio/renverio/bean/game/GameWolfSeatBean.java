/*
 * Extends GameSeatBean with werewolf markers for one seat: a guessed identity and seven boolean
 * flags. Identity and commander status are not stored here but on the object returned by
 * getUser(). With no user in the seat, their setters do nothing and their getters return null or
 * false. reset() clears the flags and the guess, plus the user's role, commander status and death.
 */
package com.renverio.renverio.bean.game;

public class GameWolfSeatBean extends GameSeatBean {

    // 猜测的身份
    public String guessIdentity = "";

    public boolean beGuard;

    public boolean beHunter;

    public boolean beSeerGood;

    public boolean beSeerWolf;

    public boolean beWitchPoison;

    public boolean beWitchRescue;

    public boolean beWolfWithWitch;

    public String getGuessIdentity() {
        return guessIdentity;
    }

    /**
     * Reads the role from the seated user; it is null for an empty seat and after
     * setIdentity(null).
     */
    public String getIdentity() {
        return getUser() != null ? getUser().getRole() : null;
    }

    public boolean isBeGuard() {
        return beGuard;
    }

    public boolean isBeHunter() {
        return beHunter;
    }

    public boolean isBeSeerGood() {
        return beSeerGood;
    }

    public boolean isBeSeerWolf() {
        return beSeerWolf;
    }

    public boolean isBeWitchPoison() {
        return beWitchPoison;
    }

    public boolean isBeWitchRescue() {
        return beWitchRescue;
    }

    public boolean isBeWolfWithWitch() {
        return beWolfWithWitch;
    }

    /**
     * Returns false for an empty seat, so callers need no null check on getUser().
     */
    public boolean isCommander() {
        return getUser() != null && getUser().isCommander();
    }

    /**
     * Relies on setCommander and setIdentity, which skip a null user; the user's death is likewise
     * cleared only when a user is present.
     */
    public void reset() {
        // 重置
        setCommander(false);
        setIdentity(null);
        setGuessIdentity(null);
        setBeGuard(false);
        setBeHunter(false);
        setBeSeerGood(false);
        setBeSeerWolf(false);
        setBeWitchPoison(false);
        setBeWitchRescue(false);
        setBeWolfWithWitch(false);
        if (getUser() != null) {
            getUser().setDeath(null);
        }
    }

    public GameWolfSeatBean setBeGuard(boolean beGuard) {
        this.beGuard = beGuard;
        return this;
    }

    public GameWolfSeatBean setBeHunter(boolean beHunter) {
        this.beHunter = beHunter;
        return this;
    }

    public GameWolfSeatBean setBeSeerGood(boolean beSeerGood) {
        this.beSeerGood = beSeerGood;
        return this;
    }

    public GameWolfSeatBean setBeSeerWolf(boolean beSeerWolf) {
        this.beSeerWolf = beSeerWolf;
        return this;
    }

    public GameWolfSeatBean setBeWitchPoison(boolean beWitchPoison) {
        this.beWitchPoison = beWitchPoison;
        return this;
    }

    public GameWolfSeatBean setBeWitchRescue(boolean beWitchRescue) {
        this.beWitchRescue = beWitchRescue;
        return this;
    }

    public GameWolfSeatBean setBeWolfWithWitch(boolean beWolfWithWitch) {
        this.beWolfWithWitch = beWolfWithWitch;
        return this;
    }

    /**
     * Writes through to the seated user; with no user the value is dropped and isCommander() stays
     * false.
     */
    public GameWolfSeatBean setCommander(boolean commander) {
        if (getUser() != null) {
            getUser().setCommander(commander);
        }
        return this;
    }

    public GameWolfSeatBean setGuessIdentity(String guessIdentity) {
        this.guessIdentity = guessIdentity;
        return this;
    }

    /**
     * Stores the identity as the user's role; on an empty seat nothing is kept and getIdentity()
     * returns null.
     */
    public GameWolfSeatBean setIdentity(String identity) {
        if (getUser() != null) {
            getUser().setRole(identity);
        }
        return this;
    }

}
