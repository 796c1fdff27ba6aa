/*
 * Command bean for gameStart holding the player's word and the spy and civilian counts. setWord
 * returns nothing while the two count setters return this, so in a chain setWord can only come
 * last.
 */
package com.renverio.renverio.bean.game;

/**
 * 谁是卧底游戏开始时信息
 */
public class GameSpyCmdStartBean extends GameSpyCmdBaseBean {

    /**
     * 描述词语
     */
    public String word;

    /**
     * 卧底的数量
     */
    public int spyCount;

    /**
     * 平民数量
     */
    public int genCount;

    public GameSpyCmdStartBean(){
        super(GameSpyCmdBaseBean.CMD_GAME_START);
    }

    public int getGenCount() {
        return genCount;
    }

    public int getSpyCount() {
        return spyCount;
    }

    public String getWord() {
        return word;
    }

    public GameSpyCmdStartBean setGenCount(int genCount) {
        this.genCount = genCount;
        return this;
    }

    public GameSpyCmdStartBean setSpyCount(int spyCount) {
        this.spyCount = spyCount;
        return this;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
