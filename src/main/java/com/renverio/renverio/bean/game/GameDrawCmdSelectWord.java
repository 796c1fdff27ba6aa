/*
 * Wraps one WordBean from GameDrawCmdWordBean; it does not extend GameCmdBaseBean, so it carries
 * no cmd.
 */
package com.renverio.renverio.bean.game;

public class GameDrawCmdSelectWord {

    public GameDrawCmdWordBean.WordBean word;

    public GameDrawCmdWordBean.WordBean getWord() {
        return word;
    }

    public GameDrawCmdSelectWord setWord(GameDrawCmdWordBean.WordBean word) {
        this.word = word;
        return this;
    }
}
