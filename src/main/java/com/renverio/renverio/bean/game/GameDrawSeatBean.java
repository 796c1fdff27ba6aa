/*
 * Extends the common seat with a player's state in a drawing round: a vote flag, round and total
 * scores, a praise count, the drawn word and an error word, a drawing-state code and the last
 * drawing as a bitmap. Only setVoted returns this for chaining; the other setters return nothing.
 */
package com.renverio.renverio.bean.game;

import android.graphics.Bitmap;

public class GameDrawSeatBean extends GameSeatBean {
    /**
     * 正常态
     */
    public static final int STATE_NORMAL=0;

    /**
     * 画图态
     */
    public static final int STATE_DRAWING=1;

    /**
     * 回答正确
     */
    public static final int STATE_ANSWER_RIGHT=2;

    /**
     * 回答错误
     */
    public static final int STATE_ANSWER_ERROR=3;

    public boolean isVoted;

    /**
     * 在游戏时的得分
     */
    public int score;

    /**
     * 获得的总分
     */
    public int totalScore;

    /**
     * 给自己好评的数量
     */
    public int goodCount;

    /**
     * 绘图所表示的词汇
     */
    public String drawWord;

    public String errorWord;


    /**
     * 当前画图状态
     */
    public int drawState=STATE_NORMAL;

    /**
     * 最后的绘图
     */
    public Bitmap drawBitmap;

    public boolean isVoted() {
        return isVoted;
    }

    public GameDrawSeatBean setVoted(boolean voted) {
        isVoted = voted;
        return this;
    }


    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public String getDrawWord() {
        return drawWord;
    }

    public void setDrawWord(String drawWord) {
        this.drawWord = drawWord;
    }

    public int getDrawState() {
        return drawState;
    }

    /**
     * Takes any int; the STATE_ constants above name 0 to 3, and no check keeps the value in that
     * range.
     */
    public void setDrawState(int drawState) {
        this.drawState = drawState;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public String getErrorWord() {
        return errorWord;
    }

    public void setErrorWord(String errorWord) {
        this.errorWord = errorWord;
    }

    public Bitmap getDrawBitmap() {
        return drawBitmap;
    }

    /**
     * Stores the reference as given, so the caller and this seat hold the same Bitmap object.
     */
    public void setDrawBitmap(Bitmap drawBitmap) {
        this.drawBitmap = drawBitmap;
    }
}
