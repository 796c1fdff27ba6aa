/*
 * Command bean for guessWord carrying the guessed word and whether it was right, both settable in
 * a chain; the flag's setter is setRight, to match isRight().
 */
package com.renverio.renverio.bean.game;

public class GameSpyCmdGuessWordBean extends GameSpyCmdBaseBean{
    public String word;

    public boolean isRight;

    public GameSpyCmdGuessWordBean() {
        super(CMD_GAME_GUESS_WORD);
    }

    public String getWord() {
        return word;
    }

    public boolean isRight() {
        return isRight;
    }

    public GameSpyCmdGuessWordBean setRight(boolean right) {
        isRight = right;
        return this;
    }

    public GameSpyCmdGuessWordBean setWord(String word) {
        this.word = word;
        return this;
    }
}
