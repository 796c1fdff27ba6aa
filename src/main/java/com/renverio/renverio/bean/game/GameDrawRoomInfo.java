/*
 * Holds the state of one draw-and-guess room on top of the room fields it inherits: the word
 * choices and draw steps, the current stage, word and hint, whose turn it is, a string-keyed seat
 * map, and the vote and score maps. All setters but setSeats return this typed as
 * GameDrawRoomInfo, so calls can be chained. Apart from the hard-level check, the class only
 * stores values and checks none of them.
 */
package com.renverio.renverio.bean.game;

import java.util.List;
import java.util.Map;

/**
 * 你画谎言房间信息
 */
public class GameDrawRoomInfo extends GameRoomInfo {

    /**
     * 轮流画
     */
    public static final String DRAW_MODE_ORDER = "orderDraw";

    /**
     * 全员同时画
     */
    public static final String DRAW_MODE_ALL = "allDraw";

    /**
     * Word choices and the sequence of drawing commands; both start null and stay null until set.
     */
    public List<GameDrawCmdWordBean.WordBean> words;
    public List<GameDrawCmdDrawBean> drawSteps;
    /**
     * 画的模式，轮流画or 全员同时画
     */
    public String drawMode;

    /**
     * 当前阶段
     */
    public int stage;

    /**
     * 当前画的词汇
     */
    public String word;

    /**
     * Set on its own; nothing here derives it from word.
     */
    public int wordCount;

    /**
     * 词汇提示
     */
    public String wordTip;

    /**
     * 轮到谁画了
     */

    public String whoTurn;

    public String roundId;

    public String topicId;

    /**
     * Starts at 60 for every new instance until setDrawDuration or a direct field write changes
     * it.
     */
    public int drawDuration = 60;

    /**
     * Starts null; the seat beans inside carry each player's drawing state and scores.
     */
    public Map<String, GameDrawSeatBean> seats;

    /**
     * Starts at 1; isHardDifficulty treats only 2 as hard, so 1, 0 or any other value counts as
     * not hard.
     */
    public int hardLevel = 1;

    public int rightCount;

    /**
     * 投票的id数组
     */
    public List<String> voteUids;

    /**
     * 投票的字典
     */
    public Map<String, Integer> voteDict;

    /**
     * 分数字典
     */
    public Map<String, Integer> scores;

    /**
     * The implicit super() runs GameRoomInfo(false), so onlineCount and recentJoinUsers stay null.
     */
    public GameDrawRoomInfo() {
    }

    /**
     * With init true the base sets onlineCount to 0 and recentJoinUsers to an empty list; the draw
     * fields stay null either way.
     */
    public GameDrawRoomInfo(boolean init) {
        super(init);
    }

    public List<GameDrawCmdWordBean.WordBean> getWords() {
        return words;
    }

    public GameDrawRoomInfo setWords(List<GameDrawCmdWordBean.WordBean> words) {
        this.words = words;
        return this;
    }

    public List<GameDrawCmdDrawBean> getDrawSteps() {
        return drawSteps;
    }

    public GameDrawRoomInfo setDrawSteps(List<GameDrawCmdDrawBean> drawSteps) {
        this.drawSteps = drawSteps;
        return this;
    }

    public String getDrawMode() {
        return drawMode;
    }

    public GameDrawRoomInfo setDrawMode(String drawMode) {
        this.drawMode = drawMode;
        return this;
    }

    public int getStage() {
        return stage;
    }

    public GameDrawRoomInfo setStage(int stage) {
        this.stage = stage;
        return this;
    }

    public String getWord() {
        return word;
    }

    public GameDrawRoomInfo setWord(String word) {
        this.word = word;
        return this;
    }

    public int getWordCount() {
        return wordCount;
    }

    public GameDrawRoomInfo setWordCount(int wordCount) {
        this.wordCount = wordCount;
        return this;
    }

    public String getWordTip() {
        return wordTip;
    }

    public GameDrawRoomInfo setWordTip(String wordTip) {
        this.wordTip = wordTip;
        return this;
    }

    public String getWhoTurn() {
        return whoTurn;
    }

    public GameDrawRoomInfo setWhoTurn(String whoTurn) {
        this.whoTurn = whoTurn;
        return this;
    }

    /**
     * Returns the base type GameRoomInfo, so a chain continuing after this call sees only the base
     * setters unless the result is cast.
     */
    public GameRoomInfo setSeats(Map<String, GameDrawSeatBean> seats) {
        this.seats = seats;
        return this;
    }

    public String getRoundId() {
        return roundId;
    }

    public GameDrawRoomInfo setRoundId(String roundId) {
        this.roundId = roundId;
        return this;
    }

    public String getTopicId() {
        return topicId;
    }

    public GameDrawRoomInfo setTopicId(String topicId) {
        this.topicId = topicId;
        return this;
    }

    public Map<String, GameDrawSeatBean> getSeats() {
        return seats;
    }

    public int getDrawDuration() {
        return drawDuration;
    }

    public GameDrawRoomInfo setDrawDuration(int drawDuration) {
        this.drawDuration = drawDuration;
        return this;
    }

    public int getHardLevel() {
        return hardLevel;
    }

    public GameDrawRoomInfo setHardLevel(int hardLevel) {
        this.hardLevel = hardLevel;
        return this;
    }

    /**
     * Example: hardLevel 2 gives true; the default 1 gives false.
     */
    public boolean isHardDifficulty() {
        return hardLevel == 2;
    }

    public List<String> getVoteUids() {
        return voteUids;
    }

    public GameDrawRoomInfo setVoteUids(List<String> voteUids) {
        this.voteUids = voteUids;
        return this;
    }

    public Map<String, Integer> getVoteDict() {
        return voteDict;
    }

    public GameDrawRoomInfo setVoteDict(Map<String, Integer> voteDict) {
        this.voteDict = voteDict;
        return this;
    }

    public Map<String, Integer> getScores() {
        return scores;
    }

    public GameDrawRoomInfo setScores(Map<String, Integer> scores) {
        this.scores = scores;
        return this;
    }

    public int getRightCount() {
        return rightCount;
    }

    public GameDrawRoomInfo setRightCount(int rightCount) {
        this.rightCount = rightCount;
        return this;
    }
}
