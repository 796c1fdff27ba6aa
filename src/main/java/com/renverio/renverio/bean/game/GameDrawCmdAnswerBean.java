/*
 * Answer-commit message with cmd CMD_COMMIT_ANSWER, holding rightNo, the word and a score. The int
 * fields default to 0 when never set, so an unset rightNo or score cannot be told from a real 0.
 */
package com.renverio.renverio.bean.game;

public class GameDrawCmdAnswerBean extends GameCmdBaseBean {

    public int rightNo;
    public String word;
    public int score;

    public GameDrawCmdAnswerBean() {
        super(GameCmdBaseBean.CMD_COMMIT_ANSWER);
    }

    public int getRightNo() {
        return rightNo;
    }

    public int getScore() {
        return score;
    }

    public String getWord() {
        return word;
    }

    public void setRightNo(int rightNo) {
        this.rightNo = rightNo;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
