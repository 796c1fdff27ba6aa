/*
 * Base class for wolf-game command beans. The constructor passes a command name on to
 * GameCmdBaseBean, and the constants below are the names subclasses pass in. For example,
 * GameWolfDaySwitch passes CMD_DAY_SWITCH and GameWolfNightDeath passes CMD_NIGHT_DEATH. It also
 * adds the _fromUid string field, with a getter and setter.
 */
package com.renverio.renverio.bean.game;

public class GameWolfCmdBaseBean extends GameCmdBaseBean{

    public GameWolfCmdBaseBean(String cmd) {
        super(cmd);
    }

    /**
     * The string values are the command names used on the wire, so changing one changes what is
     * sent and matched; GameWolfGameEnd passes the literal "gameEnd", which has no constant here.
     */
    public static final String CMD_START_SELECT_ROLE = "startSelectRole"; //开始选择角色
    public static final String CMD_SELECT_ROLE = "selectRole";            //选择角色
    public static final String CMD_SEER_START = "seerStartCheck";         //预言家开始查人
    public static final String CMD_SEE_USER = "seeUser";                  //查人
    public static final String CMD_SEE_ROLE = "seeRole";                  //查人返回结果
    public static final String CMD_GUARD_START = "guardStartChoice";      //守卫开始选人
    public static final String CMD_GUARD_USER = "guardUser";              //守人
    public static final String CMD_WOLF_START_VOTE = "wolfStartVote";     //狼刀开始
    public static final String CMD_WOLF_VOTE = "wolfVote";                //狼刀
    public static final String CMD_WOLF_SELF_EXPOSE = "selfExpose";       //狼自爆
    public static final String CMD_WOLF_VOTE_END = "onWolfVoteEnd";       //狼刀结束
    public static final String CMD_WITCH_START = "witchStartChoice";      //女巫开始选人
    public static final String CMD_WITCH_CHOICE = "witchChoice";          //女巫药物结果
    public static final String CMD_NIGHT_DEATH = "nightDeathNotify";      //夜间死亡
    public static final String CMD_DAY_SWITCH = "daySwitch";              //天亮或天黑切换
    public static final String CMD_VOTE_DEATH = "voteDeathNotify";        //投票结束结果
    public static final String CMD_HUNTER_CHOICE = "hunterChoice";        //猎人开枪
    public static final String CMD_HUNTER_SHOOT = "hunterShoot";          //猎人开枪射杀一人
    public static final String CMD_APPLY_4_COMMANDER = "apply4Commander"; //上警
    public static final String CMD_APPLY_COMMANDER_END = "onApplyCommanderEnd"; //所有人均已选择是否上警
    public static final String CMD_COMMANDER_APPLY_START = "commanderApplyStart"; //开始上警
    public static final String CMD_COMMANDER_START_SELECT_NEXT_ONE = "commanderStartSelectNextOne";//开始选择下一位上警者
    public static final String CMD_COMMANDER_SELECT_NEXT_ONE = "commanderSelectNextOne";//选择下一位上警者
    public static final String CMD_COMMANDER_VOTE_START = "commanderVoteStart"; //开始投票
    public static final String CMD_COMMANDER_VOTE = "voteCommander";            //投警长
    public static final String CMD_COMMANDER_VOTE_END = "onCommanderVoteEnd";   //警长投票结束
    public static final String CMD_SPEAK_DONE = "speakDone";              //说话结束
    public static final String CMD_USER_SPEAK = "userSpeak";              //发言
    public static final String CMD_ADD_SPEAK_TIME = "addSpeakTime";       //购买额外发言时间
    public static final String CMD_VOTE_HISTORY = "getVoteHistory";       //获取投票记录
    public static final String CMD_VOTE = "vote";                         //投票
    public static final String CMD_VOTE_END = "onVoteEnd";                //投票结束
    public static final String CMD_START_VOTE = "startVote";              //开始投票
    public static final String CMD_COMMANDER_SELECT_SPEAK = "commanderSelectSpeakUser";  //警长选择发言人
    public static final String CMD_COMMANDER_SELECT_SPEAK_START = "commanderStartSelectSpeakUser";  //警长选择发言人(开始选择)


    /**
     * The field keeps its leading underscore, while the accessors drop it and are named getFromUid
     * and setFromUid.
     */
    public String _fromUid;

    public String getFromUid() {
        return _fromUid;
    }

    /**
     * Declared to return GameCmdBaseBean rather than this class, so any call chained after it sees
     * only base-class methods unless the result is cast.
     */
    public GameCmdBaseBean setFromUid(String fromUid) {
        _fromUid = fromUid;
        return this;
    }
}
