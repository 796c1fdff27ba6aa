/*
 * Drawing-round start message with cmd CMD_DRAW_BEGIN, holding a round id and the word tip;
 * setRoundId chains but setWordTip returns void.
 */
package com.renverio.renverio.bean.game;

public class GameDrawCmdBeginBean extends GameCmdBaseBean {

    public String roundId;
    public String wordTip;// 词语

    public GameDrawCmdBeginBean() {
        super(GameCmdBaseBean.CMD_DRAW_BEGIN);
    }

    public String getRoundId() {
        return roundId;
    }

    public String getWordTip() {
        return wordTip;
    }

    public GameDrawCmdBeginBean setRoundId(String roundId) {
        this.roundId = roundId;
        return this;
    }

    public void setWordTip(String wordTip) {
        this.wordTip = wordTip;
    }
}
