/*
 * Drawing-round end message with cmd CMD_DRAW_END, holding the answer word and how many guessed
 * right; rightCount reads 0 when never set.
 */
package com.renverio.renverio.bean.game;

public class GameDrawCmdEndBean extends GameCmdBaseBean {

    public String answer;// 词语
    public int rightCount;// 猜对人数

    public GameDrawCmdEndBean() {
        super(GameCmdBaseBean.CMD_DRAW_END);
    }

    public String getAnswer() {
        return answer;
    }

    public int getRightCount() {
        return rightCount;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }
}
