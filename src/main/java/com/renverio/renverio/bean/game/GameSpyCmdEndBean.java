/*
 * Command bean for the game end, built with the literal command "gameEnd", carrying the spy and
 * civilian uid lists, each side's word and a whoWin code. All setters return this, so the fields
 * can be filled in one chain.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

/**
 * 游戏-谁是卧底游戏结束 Bean
 */
public class GameSpyCmdEndBean extends GameSpyCmdBaseBean {
    public List<String> spyUids;
    public List<String> genUids;
    public String spyWord;
    public String genWord;
    /**
     * Starts at 0 until set; this class defines no named values for it.
     */
    public int whoWin;

    public GameSpyCmdEndBean() {
        super("gameEnd");
    }

    public List<String> getGenUids() {
        return genUids;
    }

    public String getGenWord() {
        return genWord;
    }

    public List<String> getSpyUids() {
        return spyUids;
    }

    public String getSpyWord() {
        return spyWord;
    }

    public int getWhoWin() {
        return whoWin;
    }

    public GameSpyCmdEndBean setGenUids(List<String> genUids) {
        this.genUids = genUids;
        return this;
    }

    public GameSpyCmdEndBean setGenWord(String genWord) {
        this.genWord = genWord;
        return this;
    }

    public GameSpyCmdEndBean setSpyUids(List<String> spyUids) {
        this.spyUids = spyUids;
        return this;
    }

    public GameSpyCmdEndBean setSpyWord(String spyWord) {
        this.spyWord = spyWord;
        return this;
    }

    public GameSpyCmdEndBean setWhoWin(int whoWin) {
        this.whoWin = whoWin;
        return this;
    }
}
