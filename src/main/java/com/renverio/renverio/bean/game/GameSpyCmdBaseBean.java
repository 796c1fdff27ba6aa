/*
 * Defines the command names of the spy game and hands the chosen name to GameCmdBaseBean, so each
 * subclass fixes its command by calling this constructor with one of these constants. The strings
 * are matched exactly, so changing one changes the command carried by every bean built with it.
 */
package com.renverio.renverio.bean.game;

/**
 * 游戏-谁是卧底游戏相关命令体基础 Bean
 */
public class GameSpyCmdBaseBean extends GameCmdBaseBean {

    /**
     * 提示消息
     */
    public static final String CMD_TOAST_MSG = "toastMsg";

    /**
     * 游戏开始
     */
    public static final String CMD_GAME_START = "gameStart";

    /**
     * 用户描述
     */
    public static final String CMD_GAME_USER_DESC = "userStartDesc";

    /**
     * 语音描述结束
     */
    public static final String CMD_GAME_VOICE_DESC_DONE = "voiceDescDone";

    /**
     * 用户死亡
     */
    public static final String CMD_GAME_USER_DEATH = "userDeath";

    /**
     * 新的一轮描述开始
     */
    public static final String CMD_GAME_NEW_DESC_ROUND_START = "newDescRoundStart";

    /**
     * 开始描述
     */
    public static final String CMD_GAME_START_DESC = "startDesc";

    /**
     * 描述完成
     */
    public static final String CMD_GAME_COMMIT_DESC = "commitDesc";

    /**
     * 开始投票
     */
    public static final String CMD_GAME_START_VOTE = "startVote";

    /**
     * 投票
     */
    public static final String CMD_GAME_VOTE = "vote";

    /**
     * 放弃投票
     */
    public static final String CMD_GAME_GIVE_UP_VOTE = "abandonVote";

    /**
     * 卧底猜词
     */
    public static final String CMD_GAME_SPY_GUESS = "spyGuess";

    /**
     * 破译词汇
     */
    public static final String CMD_GAME_GUESS_WORD = "guessWord";

    /**
     * Accepts any string; the game-end bean passes the literal "gameEnd", which has no constant
     * here.
     */
    public GameSpyCmdBaseBean(String cmd) {
        super(cmd);
    }
}
