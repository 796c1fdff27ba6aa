/*
 * Holds counts of games played and games won for four kinds of game (dice, draw, spy and wolf),
 * each readable by a getter and settable by a chaining setter. Nothing ties a win count to its
 * total. A caller working out a win rate gets 0.25 from 3 wins out of 12 total, but only by
 * dividing in floating point; int division would give 0. A total of 0 needs its own case to avoid
 * a divide by zero.
 */
package com.renverio.renverio.bean.game;

public class GameStatsBean {
    /**
     * Each kind has a TotalCount and WinCount pair; both are ints that start at 0.
     */
    public int diceGameTotalCount;
    public int diceGameWinCount;
    public int drawGameTotalCount;
    public int drawGameWinCount;
    public int spyGameTotalCount;
    public int spyGameWinCount;
    public int wolfGameTotalCount;
    public int wolfGameWinCount;

    public int getDiceGameTotalCount() {
        return diceGameTotalCount;
    }

    public int getDiceGameWinCount() {
        return diceGameWinCount;
    }

    public int getDrawGameTotalCount() {
        return drawGameTotalCount;
    }

    public int getDrawGameWinCount() {
        return drawGameWinCount;
    }

    public int getSpyGameTotalCount() {
        return spyGameTotalCount;
    }

    public int getSpyGameWinCount() {
        return spyGameWinCount;
    }

    public int getWolfGameTotalCount() {
        return wolfGameTotalCount;
    }

    public int getWolfGameWinCount() {
        return wolfGameWinCount;
    }

    /**
     * Setters return this, so one chain can fill a pair, as in
     * setDiceGameTotalCount(5).setDiceGameWinCount(2).
     */
    public GameStatsBean setDiceGameTotalCount(int diceGameTotalCount) {
        this.diceGameTotalCount = diceGameTotalCount;
        return this;
    }

    public GameStatsBean setDiceGameWinCount(int diceGameWinCount) {
        this.diceGameWinCount = diceGameWinCount;
        return this;
    }

    public GameStatsBean setDrawGameTotalCount(int drawGameTotalCount) {
        this.drawGameTotalCount = drawGameTotalCount;
        return this;
    }

    public GameStatsBean setDrawGameWinCount(int drawGameWinCount) {
        this.drawGameWinCount = drawGameWinCount;
        return this;
    }

    public GameStatsBean setSpyGameTotalCount(int spyGameTotalCount) {
        this.spyGameTotalCount = spyGameTotalCount;
        return this;
    }

    public GameStatsBean setSpyGameWinCount(int spyGameWinCount) {
        this.spyGameWinCount = spyGameWinCount;
        return this;
    }

    public GameStatsBean setWolfGameTotalCount(int wolfGameTotalCount) {
        this.wolfGameTotalCount = wolfGameTotalCount;
        return this;
    }

    public GameStatsBean setWolfGameWinCount(int wolfGameWinCount) {
        this.wolfGameWinCount = wolfGameWinCount;
        return this;
    }
}
