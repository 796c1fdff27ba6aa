/*
 * Holds the mutable state of one room: a mode key in type, the seat map and counts, and per-mode
 * data for auction, blind date, singing, speed dating, dice and video. Most fields are nullable
 * boxed values, "1"/"0" strings or raw JSON text, and the is... predicates and
 * getSeatCountWithMode turn them into plain answers. Constructing with true, or calling
 * initValueWithEmpty later, fills only the fields still null with defaults; the no-arg constructor
 * leaves every field null. Some getters store an empty value into the field on a null read, and
 * the JSON-holding fields are parsed by a new Gson on each call.
 */
package com.renverio.renverio.bean.room;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.egg.RoomEgg;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RoomInfo {
    /**
     * Mode keys filled in by the static block below: auction, marry, iyato and sing. The list is
     * public and mutable, so any caller that adds to it changes it for every reader.
     */
    public static final List<String> VIP_MODE = new ArrayList<>();

    /**
     * Mode keys are stored in type and compared with TextUtils.equals by the predicates below, so
     * a null or unknown type matches no mode.
     */
    public static final String ROOM_MODE_CHAT = "chat";// 闲聊
    public static final String ROOM_MODE_MARRY = "marry";// 速配
    public static final String ROOM_MODE_CP_BED = "cpBed";// Cp房
    public static final String ROOM_MODE_BIG_BED = "bigBed";// 大通铺
    public static final String ROOM_MODE_AUCTION = "auction";// 拍卖
    public static final String ROOM_MODE_WOLF = "wolfGame";// 狼人
    public static final String ROOM_MODE_SPY = "spyGame";// 谁是卧底
    public static final String ROOM_MODE_DRAW = "drawGame";// 你画我猜
    public static final String ROOM_MODE_IYATO = "iyato";// 相亲
    public static final String ROOM_MODE_WEDDING = "wedding";// 婚礼
    public static final String ROOM_MODE_PIA = "pia";// PIA
    public static final String ROOM_MODE_SING = "sing";// 音乐
    public static final String ROOM_MODE_DICE = "dice";// 大话骰
    public static final String ROOM_MODE_VIDEO = "video";// 看电影
    public static final String ROOM_MODE_RADIO = "radio";// 电台
    public static final String ROOM_MODE_VIDEO_PUB = "video-pub";// 一起看
    /**
     * Display titles that pair with the keys above. Nothing in this class maps a key to its title.
     */
    public static final String ROOM_MODE_TITLE_CHAT = "闲聊";
    public static final String ROOM_MODE_TITLE_MARRY = "速配";// 速配
    public static final String ROOM_MODE_TITILE_CP_BED = "Cp房";// Cp房
    public static final String ROOM_MODE_TITILE_BIG_BED = "大通铺";// 大通铺
    public static final String ROOM_MODE_TITLE_WEDDING = "wedding";
    public static final String ROOM_MODE_TITLE_AUCTION = "拍卖";// 拍卖
    public static final String ROOM_MODE_TITLE_WOLF = "狼人杀";// 狼人
    public static final String ROOM_MODE_TITLE_SPY = "谁是卧底";// 谁是卧底
    public static final String ROOM_MODE_TITLE_DRAW = "你画我猜";// 你画我猜
    public static final String ROOM_MODE_TITLE_IYATO = "相亲";// 相亲
    public static final String ROOM_MODE_TITLE_PIA = "PIA戏";// PIA
    public static final String ROOM_MODE_TITLE_SING = "音乐";// 音乐
    public static final String ROOM_MODE_TITLE_DICE = "大话骰";// 大话骰
    public static final String ROOM_MODE_TITLE_VIDEO = "看电影";// 看电影
    public static final String ROOM_MODE_TITLE_RADIO = "电台";
    public static final String ROOM_MODE_TITLE_VIDEO_PUB = "一起看";// 一起看

    static {
        // Runs once when the class loads, before any code can read VIP_MODE.
        VIP_MODE.add(ROOM_MODE_AUCTION);
        VIP_MODE.add(ROOM_MODE_MARRY);
        VIP_MODE.add(ROOM_MODE_IYATO);
        VIP_MODE.add(ROOM_MODE_SING);
    }

    /**
     * Seat data keyed by a string id, stored and returned as given. It is not filled by
     * initValueWithEmpty.
     */
    public Map<String, RoomSeatBean> seats;
    /**
     * Nullable; isPassword treats null as false, while getPassword returns the raw value.
     */
    public Boolean password;// 是否有密码
    public String title;
    public Integer onlineCount;
    public String notice;// 公告
    public String type;// 房间类型
    /**
     * Raw JSON, parsed on demand by getLuckyNumSetting into a RoomLuckyNumSetting.
     */
    public String luckyNumber;// 房间靓号设置 json
    public Map<String, String> bg;// 背景图片
    public String theme;// 主题
    public RoomUserInfoBean topGiftUser;// 送礼第一名
    public RoomUserInfoBean[] recentGiftUsers;// 礼物用户飘屏
    public String customBgImg;
    public List<BasicUserInfoBean> recentJoinUsers;
    /**
     * Unboxed directly by getSeatCountWithMode, so it must be set before that call;
     * initValueWithEmpty defaults it to 8.
     */
    public Integer seatCount;
    public String hidden;
    /**
     * isMicApply treats any value other than "1", null included, as needing an application.
     */
    public String canSelfTakeASeat;//1 可以自己上麦 | 2 不允许自己上麦
    /**
     * isCloseLink treats null, empty and "0" all as closed.
     */
    public String allowConnectMic;//1允许上麦。0，不允许上麦
    /**
     * Extra small seats added on top of seatCount; getSmallSeatCount reads null as 0, and
     * setSmallSeat(String, boolean) derives it from mode and seat layout.
     */
    public Integer smallSeat;
    public Integer seatWaitUserCount;
    public String jump2UidCall;
    public String musicId;// 当前播放歌曲id
    public Integer currentCallPoint;
    public String musicInfo;// 当前播放歌曲信息

    //卖心动值
    public Integer sweetValueLimit;// 心动值上限
    public Integer blindDateCurrentSweetValue;// 当前心动值
    public Integer blindDataQueueLen;// 等待用户
    /**
     * 0 is read as the goddess mode by blindDateIsWoman and isGoddessMode; initValueWithEmpty
     * defaults it to 1.
     */
    public Integer blindDateMode;// 模式 女神模式，拍卖模式
    public String blindDateMyLike;// 女神选择男
    public Integer blindDateCurrentStage;// 当前阶段 ,

    //拍卖
    public Integer auctionTimeLimit;//单一拍卖的时间限制，单位秒，达到后获取下一个或流拍
    public String auctionTimeMode;//拍卖状态，1:读秒模式,2:规则模式
    public Integer auctionQueueLen;// 等待用户数
    public Integer auctionEndTs;//时间限制(秒)，拍卖规则模式时才需要

    //动态模式
    public String bedMode;// 闲聊模式才需要, 1:大通铺模式，2:cp房模式
    public String micCtr;//麦上控制权限，0:关闭，1:打开禁止CP亲密，2:打开允许cp亲密
    public String goldSeat;//金麦位，1:开启

    //麦圈
    public String rankUsers;// 周排行榜
    public String makeSentence;// 造句内容 json

    //唱歌
    public String singerCount;//房间的唱区数量
    /**
     * "2" makes isSingMask true, which adds the expose stage to the cycle in getNextSingStage.
     */
    public String singerType;//房间的唱区类型 ，1:普通，2:神秘
    /**
     * Stepped forward by getNextSingStage; a value outside the current cycle restarts it at ready.
     */
    public String singStage;//唱歌阶段 ready/playing/vote/expose
    public String singVoteAble;//1:可以投票，其他:不可以
    public Integer singerQueueLen;//等待唱歌用户数

    //速配
    public String marryStage;//ready/choice/communication/announce/sayLove
    public Integer marryStageEndAtTs;// 当前阶段结束倒计时（秒）

    //大话骰
    public String diceStage;// 骰宝阶段
    public RoomDiceSetting diceSetting;// 摇骰宝模式设置

    public Boolean isPure;// 纯净模式
    public Boolean reverseCall;// 是否反向喊点

    /**
     * getEnterRoomTime returns 0 while this is null.
     */
    public Long enterRoomTime;// 本次进入房间时间

    public Integer currentCallCount;

    /**
     * Only the values are used by getMarryMatchUsers; the keys are ignored.
     */
    public Map<String, RoomMarryData.RoomMiaiMatchBean> matchedDict;// 匹配id

    /**
     * Created as an empty ArrayMap by getRedbagDict on first null read.
     */
    public Map<String, Integer> redbagDict;// 其中key：红包id

    public List<AccompanyGiftList.AccompanyGift> companionGifts;// 陪伴礼物

    public String lastCallUid;// 上一个喊点的用户

    public String pauseAuctionQueue;// 1 暂停拍卖队列

    public RoomEgg roomEgg;

    public Boolean openSponsor;// 赞助开关true开启，false关闭
    public RoomSponsorInfo topSponsor;// 最高打赏
    public RoomSwitchInfo switchs;// 房间开关
    public Boolean autoTakeSeat;// 自动接通连麦

    public Boolean closeActivity;

    public String videoURL;// 视频地址
    public String videoName;// 视频名称
    public String videoCover;// 视频封面
    public Integer videoStartTs;// 当前观影时间

    public String watchHeartValue;// 看心动值

    public String trueWords;// 真心话

    /**
     * With true, every null field that initValueWithEmpty covers gets its default; with false,
     * nothing is set and every field stays null.
     */
    public RoomInfo(boolean isEmpty) {
        if (isEmpty) {
            initValueWithEmpty();
        }
    }

    /**
     * Leaves all fields null, so reads must go through the null-tolerant getters or check for
     * null.
     */
    public RoomInfo() {
        this(false);
    }

    /**
     * Gives the same result as isGoddessMode.
     */
    public boolean blindDateIsWoman() {
        return blindDateMode != null && blindDateMode == 0;
    }

    public String getAllowConnectMic() {
        return allowConnectMic;
    }

    public Integer getAuctionEndTs() {
        return auctionEndTs;
    }

    public Integer getAuctionQueueLen() {
        return auctionQueueLen;
    }

    public Integer getAuctionTimeLimit() {
        return auctionTimeLimit;
    }

    public String getAuctionTimeMode() {
        return auctionTimeMode;
    }

    public Boolean getAutoTakeSeat() {
        return autoTakeSeat;
    }

    public String getBedMode() {
        return bedMode;
    }

    public Map<String, String> getBg() {
        return bg;
    }

    public Integer getBlindDataQueueLen() {
        return blindDataQueueLen;
    }

    public Integer getBlindDateCurrentStage() {
        return blindDateCurrentStage;
    }

    public Integer getBlindDateCurrentSweetValue() {
        return blindDateCurrentSweetValue;
    }

    public Integer getBlindDateMode() {
        return blindDateMode;
    }

    public String getBlindDateMyLike() {
        return blindDateMyLike;
    }

    public String getCanSelfTakeASeat() {
        return canSelfTakeASeat;
    }

    /**
     * Writes false into the field on a null read, so later direct reads of closeActivity also see
     * false.
     */
    public boolean getCloseActivity() {
        if (closeActivity == null) {
            closeActivity = false;
        }
        return closeActivity;
    }

    /**
     * Creates and stores an empty list on first null read, so items a caller adds to the returned
     * list stay in this object.
     */
    public List<AccompanyGiftList.AccompanyGift> getCompanionGifts() {
        if (companionGifts == null) {
            companionGifts = new ArrayList<>();
        }
        return companionGifts;
    }

    public Integer getCurrentCallCount() {
        return currentCallCount;
    }

    public Integer getCurrentCallPoint() {
        return currentCallPoint;
    }

    public String getCustomBgImg() {
        return customBgImg;
    }

    public RoomDiceSetting getDiceSetting() {
        return diceSetting;
    }

    public String getDiceStage() {
        return diceStage;
    }

    public long getEnterRoomTime() {
        return enterRoomTime == null ? 0 : enterRoomTime;
    }

    public String getGoldSeat() {
        return goldSeat;
    }

    public String getHidden() {
        return hidden;
    }

    public String getJump2UidCall() {
        return jump2UidCall;
    }

    public String getLastCallUid() {
        return lastCallUid;
    }

    /**
     * Returns null when luckyNumber is null or empty; otherwise a fresh object is parsed on every
     * call, and malformed JSON makes Gson throw.
     */
    public RoomLuckyNumSetting getLuckyNumSetting() {
        RoomLuckyNumSetting roomLuckyNumSetting = null;
        if (!TextUtils.isEmpty(luckyNumber)) {
            roomLuckyNumSetting = new Gson().fromJson(luckyNumber, RoomLuckyNumSetting.class);
        }
        return roomLuckyNumSetting;
    }

    public String getLuckyNumber() {
        return luckyNumber;
    }

    public String getMakeSentence() {
        return makeSentence;
    }

    /**
     * Returns a new list of the map's values in the order its key set iterates, so the order
     * depends on the map implementation; a null map gives an empty list.
     */
    public List<RoomMarryData.RoomMiaiMatchBean> getMarryMatchUsers() {
        List<RoomMarryData.RoomMiaiMatchBean> matchUsers = new ArrayList<>();
        if (matchedDict != null) {
            Set<String> keys = matchedDict.keySet();
            for (String key : keys) {
                matchUsers.add(matchedDict.get(key));
            }
        }
        return matchUsers;
    }

    public String getMarryStage() {
        return marryStage;
    }

    public int getMarryStageEndAtTs() {
        return marryStageEndAtTs == null ? 0 : marryStageEndAtTs;
    }

    public Map<String, RoomMarryData.RoomMiaiMatchBean> getMatchedDict() {
        return matchedDict;
    }

    public String getMicCtr() {
        return micCtr;
    }

    public String getMusicId() {
        return musicId;
    }

    public String getMusicInfo() {
        return musicInfo;
    }

    /**
     * Used so readers get one JSON form whether only an id or full info was set, e.g. musicInfo
     * empty and musicId "12" gives a JSON object holding just that id. If both are empty,
     * musicInfo is returned as is, which may be null.
     */
    public String getMusicInfoCompat() {
        if (TextUtils.isEmpty(musicInfo) && !TextUtils.isEmpty(musicId)) {
            RoomPlayMusicInfo roomPlayMusicInfo = new RoomPlayMusicInfo();
            roomPlayMusicInfo.setId(musicId);
            return new Gson().toJson(roomPlayMusicInfo);
        }
        return musicInfo;
    }

    /**
     * The cycle always starts with ready and playing, then adds vote when voting is on and expose
     * when the singer is masked. With voting on and no mask the list is [ready, playing, vote], so
     * "vote" at index 2 gives (2+1)%3 = 0, back to ready.
     */
    public String getNextSingStage() {
        List<String> singStageList = new ArrayList<>();
        singStageList.add("ready");
        singStageList.add("playing");
        if (isSingVoteAble()) {
            singStageList.add("vote");
        }
        if (isSingMask()) {
            singStageList.add("expose");
        }
        // indexOf gives -1 for null or a stage not in this cycle (e.g. "vote" while voting is
        // off), and -1+1 = 0 so the result is ready.
        int curIndex = singStageList.indexOf(singStage);
        return singStageList.get((curIndex + 1) % singStageList.size());
    }

    public String getNotice() {
        return notice;
    }

    /**
     * Reads null as 0 without writing to the field.
     */
    public int getOnlineCount() {
        return onlineCount == null ? 0 : onlineCount;
    }

    public Boolean getOpenSponsor() {
        return openSponsor;
    }

    public Boolean getPassword() {
        return password;
    }

    public String getPauseAuctionQueue() {
        return pauseAuctionQueue;
    }

    public Boolean getPure() {
        return isPure;
    }

    /**
     * Parses a new list on every call, so changing the result does not change rankUsers; empty or
     * null text gives an empty list.
     */
    public List<BasicUserInfoBean> getRankUsers() {
        List<BasicUserInfoBean> rankPeoples = new ArrayList<>();
        if (!TextUtils.isEmpty(rankUsers)) {
            // The anonymous TypeToken subclass keeps the List element type that erasure would
            // drop, so Gson builds BasicUserInfoBean items.
            Type type = new TypeToken<List<BasicUserInfoBean>>() {
            }.getType();
            rankPeoples = new Gson().fromJson(rankUsers, type);
        }
        return rankPeoples;
    }

    public String getRankUsersJson() {
        return rankUsers;
    }

    public RoomUserInfoBean[] getRecentGiftUsers() {
        return recentGiftUsers;
    }

    public List<BasicUserInfoBean> getRecentJoinUsers() {
        return recentJoinUsers;
    }

    /**
     * Stores the new empty map in the field, so entries put through the returned map are kept.
     */
    public Map<String, Integer> getRedbagDict() {
        if (redbagDict == null) {
            redbagDict = new ArrayMap<>();
        }
        return redbagDict;
    }

    public Boolean getReverseCall() {
        return reverseCall;
    }

    public RoomEgg getRoomEgg() {
        return roomEgg;
    }

    public Integer getSeatCount() {
        return seatCount;
    }

    /**
     * The branch order matters: dice is checked first and always gives 7, and chat with bedMode
     * "2" reaches the CP bed branch before marry is tested. Small seats are only added when
     * seatCount is exactly 8, except for CP bed (always added) and marry (fixed base of 6).
     */
    public int getSeatCountWithMode() {
        if (TextUtils.equals(type, RoomInfo.ROOM_MODE_DICE)) {
            return 7;
        } else if (TextUtils.equals(type, RoomInfo.ROOM_MODE_AUCTION)) {
            // Unboxes seatCount, so a null value throws here. With seatCount 8 and smallSeat 5
            // this returns 13; with seatCount 9 it returns 9 and small seats are ignored.
            if (seatCount == 8) {
                return 8 + getSmallSeatCount();
            } else {
                return seatCount;
            }
        } else if (TextUtils.equals(type, RoomInfo.ROOM_MODE_IYATO)) {
            if (seatCount == 8) {
                return 8 + getSmallSeatCount();
            } else {
                return seatCount;
            }
        } else if (isCpBedMode()) {
            // Adds small seats whatever seatCount is, e.g. 8 + 8 = 16 for a CP bed room set up by
            // setSmallSeat.
            return seatCount + getSmallSeatCount();
        } else if (TextUtils.equals(type, RoomInfo.ROOM_MODE_MARRY)) {
            // Ignores seatCount: with smallSeat 6 this returns 12, with smallSeat 0 it returns 6.
            return 6 + getSmallSeatCount();
        } else {
            // Covers chat, big bed, wedding and every other type, e.g. chat with seatCount 8 and
            // smallSeat 8 gives 16.
            if (seatCount == 8) {
                return seatCount + getSmallSeatCount();
            } else {
                return seatCount;
            }
        }
    }

    public int getSeatWaitUserCount() {
        return seatWaitUserCount == null ? 0 : seatWaitUserCount;
    }

    public Map<String, RoomSeatBean> getSeats() {
        return seats;
    }

    public String getSingStage() {
        return singStage;
    }

    public String getSingVoteAble() {
        return singVoteAble;
    }

    public String getSingerCount() {
        return singerCount;
    }

    public Integer getSingerQueueLen() {
        return singerQueueLen;
    }

    public String getSingerType() {
        return singerType;
    }

    public Integer getSmallSeat() {
        return smallSeat;
    }

    /**
     * Null-tolerant form of smallSeat used by getSeatCountWithMode, so only seatCount can make
     * that method throw.
     */
    public int getSmallSeatCount() {
        return smallSeat == null ? 0 : smallSeat;
    }

    public Integer getSweetValueLimit() {
        return sweetValueLimit;
    }

    public RoomSwitchInfo getSwitchs() {
        return switchs;
    }

    public String getTheme() {
        return theme;
    }

    public String getTitle() {
        return title;
    }

    public RoomUserInfoBean getTopGiftUser() {
        return topGiftUser;
    }

    public RoomSponsorInfo getTopSponsor() {
        return topSponsor;
    }

    public String getTrueWords() {
        return trueWords;
    }

    public String getType() {
        return type;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoName() {
        return videoName;
    }

    public Integer getVideoStartTs() {
        return videoStartTs;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public String getWatchHeartValue() {
        return watchHeartValue;
    }

    public String getWhoCallNow() {
        return whoCallNow;
    }

    /**
     * Not filled by initValueWithEmpty, so it is null until set.
     */
    public String whoCallNow;


    /**
     * Only fills fields that are still null, so it can run after other values are set without
     * overwriting them, and running it twice changes nothing. Fields it does not touch, such as
     * type, seats, matchedDict and the video fields, stay null.
     */
    public void initValueWithEmpty() {
        if (seatCount == null) {
            // Default of 8 matches the layout that getSeatCountWithMode extends with small seats.
            seatCount = 8;
        }
        if (smallSeat == null) {
            smallSeat = 0;
        }
        if (canSelfTakeASeat == null) {
            canSelfTakeASeat = "1";
        }
        if (allowConnectMic == null) {
            allowConnectMic = "1";
        }
        if (seatWaitUserCount == null) {
            seatWaitUserCount = 0;
        }
        if (password == null) {
            password = false;
        }
        if (bg == null) {
            bg = new HashMap<>();
        }
        if (recentJoinUsers == null) {
            recentJoinUsers = new ArrayList<>();
        }
        if (onlineCount == null) {
            onlineCount = 0;
        }
        if (auctionQueueLen == null) {
            auctionQueueLen = 0;
        }
        if (auctionTimeMode == null) {
            // "1" selects the countdown auction mode, per the field's comment.
            auctionTimeMode = "1";
        }
        if (auctionTimeLimit == null) {
            auctionTimeLimit = 0;
        }
        if (auctionEndTs == null) {
            auctionEndTs = 0;
        }
        if (blindDateCurrentStage == null) {
            blindDateCurrentStage = 0;
        }
        if (blindDateMode == null) {
            // 1 means isGoddessMode starts false.
            blindDateMode = 1;
        }
        if (sweetValueLimit == null) {
            // Default upper limit for the blind date sweet value.
            sweetValueLimit = 52;
        }
        if (blindDateCurrentSweetValue == null) {
            blindDateCurrentSweetValue = 0;
        }
        if (blindDataQueueLen == null) {
            blindDataQueueLen = 0;
        }
        if (singerCount == null) {
            singerCount = "1";
        }
        if (singerType == null) {
            singerType = "1";
        }
        if (singStage == null) {
            // Starting point of the cycle walked by getNextSingStage.
            singStage = "ready";
        }
        if (singVoteAble == null) {
            singVoteAble = "0";
        }
        if (singerQueueLen == null) {
            singerQueueLen = 0;
        }
        if (marryStage == null) {
            marryStage = "ready";
        }
        if (marryStageEndAtTs == null) {
            marryStageEndAtTs = 0;
        }
        if (currentCallPoint == null) {
            currentCallPoint = 0;
        }
        if (currentCallCount == null) {
            currentCallCount = 0;
        }
        if (isPure == null) {
            isPure = false;
        }
        if (reverseCall == null) {
            reverseCall = false;
        }
        if (diceSetting == null) {
            diceSetting = new RoomDiceSetting();
        }
        if (openSponsor == null) {
            openSponsor = false;
        }
        if (topSponsor == null) {
            topSponsor = new RoomSponsorInfo();
        }
        if (switchs == null) {
            switchs = new RoomSwitchInfo();
        }
        if (autoTakeSeat == null) {
            // The only Boolean defaulted to true here; all the other Boolean flags default to
            // false.
            autoTakeSeat = true;
        }
        if (closeActivity == null) {
            closeActivity = false;
        }
    }

    /**
     * True for the bigBed mode, or for chat when bedMode is "1"; a chat room with null bedMode is
     * neither kind of bed mode.
     */
    public boolean isBedMode() {
        return (TextUtils.equals(RoomInfo.ROOM_MODE_BIG_BED, type)
                || (TextUtils.equals(RoomInfo.ROOM_MODE_CHAT, type) && TextUtils.equals("1", bedMode)));
    }

    /**
     * Empty or null counts as closed, so a room built with the no-arg constructor reports closed
     * until allowConnectMic is set.
     */
    public boolean isCloseLink() {
        return TextUtils.isEmpty(allowConnectMic) || TextUtils.equals(allowConnectMic, "0");
    }

    public boolean isCpBedMode() {
        return (TextUtils.equals(RoomInfo.ROOM_MODE_CP_BED, type)
                || (TextUtils.equals(RoomInfo.ROOM_MODE_CHAT, type) && TextUtils.equals("2", bedMode)));
    }

    public boolean isDarkTheme() {
        return TextUtils.equals("dark", theme);
    }

    /**
     * Same test as blindDateIsWoman; null gives false.
     */
    public boolean isGoddessMode() {
        return blindDateMode != null && blindDateMode == 0;
    }

    public boolean isGoldSeat() {
        return TextUtils.equals("1", goldSeat);
    }

    public boolean isHeartValue() {
        return TextUtils.equals("1", watchHeartValue);
    }

    public boolean isMarryCommunication() {
        return TextUtils.equals(marryStage, "communication");
    }

    /**
     * Null counts as not playing, and any stage other than ready, including an unknown one, counts
     * as playing.
     */
    public boolean isMarryPlaying() {
        return marryStage != null && !marryStage.equals("ready");
    }

    public boolean isMarryStageAnnounce() {
        return TextUtils.equals(marryStage, "announce");
    }

    public boolean isMarryStageChoice() {
        return TextUtils.equals(marryStage, "choice");
    }

    public boolean isMarryStageReady() {
        return marryStage == null || marryStage.equals("ready");
    }

    public boolean isMarryStageSayLove() {
        return TextUtils.equals(marryStage, "sayLove");
    }

    /**
     * True for null or any value other than "1", e.g. "2" or "".
     */
    public boolean isMicApply() {
        return !TextUtils.equals(canSelfTakeASeat, "1");
    }

    public boolean isMicCtr() {
        return TextUtils.equals("1", micCtr);
    }

    /**
     * Null is read as false; getOpenSponsor returns the raw nullable value instead.
     */
    public boolean isOpenSponsor() {
        if (this.openSponsor == null) {
            return false;
        }
        return this.openSponsor;
    }

    public boolean isPassword() {
        return password != null && password;
    }

    public boolean isPauseAuctionQueue() {
        return TextUtils.equals(pauseAuctionQueue, "1");
    }

    public boolean isSingMask() {
        return TextUtils.equals(singerType, "2");
    }

    public boolean isSingVoteAble() {
        return TextUtils.equals(singVoteAble, "1");
    }

    /**
     * False for null, empty and "ready"; any other stage counts as started.
     */
    public boolean isStartDice() {
        return !TextUtils.isEmpty(diceStage) && !TextUtils.equals(diceStage, "ready");
    }

    /**
     * Sing, iyato and auction only; marry is in VIP_MODE but not here.
     */
    public boolean isSupportSponsor() {
        return TextUtils.equals(type, RoomInfo.ROOM_MODE_SING)
                || TextUtils.equals(type, RoomInfo.ROOM_MODE_IYATO)
                || TextUtils.equals(type, RoomInfo.ROOM_MODE_AUCTION);
    }

    /**
     * Most setters return this so calls can be chained; the ones returning void cannot be chained.
     */
    public RoomInfo setAllowConnectMic(String allowConnectMic) {
        this.allowConnectMic = allowConnectMic;
        return this;
    }

    public void setAuctionEndTs(Integer auctionEndTs) {
        this.auctionEndTs = auctionEndTs;
    }

    public void setAuctionQueueLen(Integer auctionQueueLen) {
        this.auctionQueueLen = auctionQueueLen;
    }

    public void setAuctionTimeLimit(Integer auctionTimeLimit) {
        this.auctionTimeLimit = auctionTimeLimit;
    }

    public void setAuctionTimeMode(String auctionTimeMode) {
        this.auctionTimeMode = auctionTimeMode;
    }

    public RoomInfo setAutoTakeSeat(Boolean autoTakeSeat) {
        this.autoTakeSeat = autoTakeSeat;
        return this;
    }

    /**
     * Sets the count directly, unlike setSmallSeat(String, boolean), which derives it from the
     * mode.
     */
    public RoomInfo setSmallSeat(int smallSeat) {
        this.smallSeat = smallSeat;
        return this;
    }

    public RoomInfo setBedMode(String bedMode) {
        this.bedMode = bedMode;
        return this;
    }

    public RoomInfo setBg(Map<String, String> bg) {
        this.bg = bg;
        return this;
    }

    public void setBlindDataQueueLen(Integer blindDataQueueLen) {
        this.blindDataQueueLen = blindDataQueueLen;
    }

    public void setBlindDateCurrentStage(Integer blindDateCurrentStage) {
        this.blindDateCurrentStage = blindDateCurrentStage;
    }

    public void setBlindDateCurrentSweetValue(Integer blindDateCurrentSweetValue) {
        this.blindDateCurrentSweetValue = blindDateCurrentSweetValue;
    }

    public void setBlindDateMode(Integer blindDateMode) {
        this.blindDateMode = blindDateMode;
    }

    public void setBlindDateMyLike(String blindDateMyLike) {
        this.blindDateMyLike = blindDateMyLike;
    }

    public RoomInfo setCanSelfTakeASeat(String canSelfTakeASeat) {
        this.canSelfTakeASeat = canSelfTakeASeat;
        return this;
    }

    public RoomInfo setCloseActivity(Boolean closeActivity) {
        this.closeActivity = closeActivity;
        return this;
    }

    public void setCompanionGifts(List<AccompanyGiftList.AccompanyGift> companionGifts) {
        this.companionGifts = companionGifts;
    }

    public RoomInfo setCurrentCallCount(Integer currentCallCount) {
        this.currentCallCount = currentCallCount;
        return this;
    }

    public RoomInfo setCurrentCallPoint(Integer currentCallPoint) {
        this.currentCallPoint = currentCallPoint;
        return this;
    }

    public RoomInfo setCustomBgImg(String customBgImg) {
        this.customBgImg = customBgImg;
        return this;
    }

    public RoomInfo setDiceSetting(RoomDiceSetting diceSetting) {
        this.diceSetting = diceSetting;
        return this;
    }

    public RoomInfo setDiceStage(String diceStage) {
        this.diceStage = diceStage;
        return this;
    }

    /**
     * The primitive is boxed, so after this call getEnterRoomTime returns the given value rather
     * than 0.
     */
    public void setEnterRoomTime(long enterRoomTime) {
        this.enterRoomTime = enterRoomTime;
    }

    public RoomInfo setGoldSeat(String goldSeat) {
        this.goldSeat = goldSeat;
        return this;
    }

    public RoomInfo setHidden(String hidden) {
        this.hidden = hidden;
        return this;
    }

    public RoomInfo setJump2UidCall(String jump2UidCall) {
        this.jump2UidCall = jump2UidCall;
        return this;
    }

    public RoomInfo setLastCallUid(String lastCallUid) {
        this.lastCallUid = lastCallUid;
        return this;
    }

    public RoomInfo setLuckyNumber(String luckyNumber) {
        this.luckyNumber = luckyNumber;
        return this;
    }

    public RoomInfo setMakeSentence(String makeSentence) {
        this.makeSentence = makeSentence;
        return this;
    }

    public void setMarryStage(String marryStage) {
        this.marryStage = marryStage;
    }

    /**
     * Takes a primitive, so this setter cannot put null back into the field.
     */
    public void setMarryStageEndAtTs(int marryStageEndAtTs) {
        this.marryStageEndAtTs = marryStageEndAtTs;
    }

    public void setMatchedDict(Map<String, RoomMarryData.RoomMiaiMatchBean> matchedDict) {
        this.matchedDict = matchedDict;
    }

    public RoomInfo setMicCtr(String micCtr) {
        this.micCtr = micCtr;
        return this;
    }

    public RoomInfo setMusicId(String musicId) {
        this.musicId = musicId;
        return this;
    }

    public RoomInfo setMusicInfo(String musicInfo) {
        this.musicInfo = musicInfo;
        return this;
    }

    public RoomInfo setNotice(String notice) {
        this.notice = notice;
        return this;
    }

    public RoomInfo setOnlineCount(Integer onlineCount) {
        this.onlineCount = onlineCount;
        return this;
    }

    /**
     * Takes a primitive, so openSponsor is never null after this call.
     */
    public void setOpenSponsor(boolean openSponsor) {
        this.openSponsor = openSponsor;
    }

    public RoomInfo setPassword(Boolean password) {
        this.password = password;
        return this;
    }

    public RoomInfo setPauseAuctionQueue(String pauseAuctionQueue) {
        this.pauseAuctionQueue = pauseAuctionQueue;
        return this;
    }

    public RoomInfo setPure(Boolean isPure) {
        this.isPure = isPure;
        return this;
    }

    public RoomInfo setRankUsers(String rankUsers) {
        this.rankUsers = rankUsers;
        return this;
    }

    public RoomInfo setRecentGiftUsers(RoomUserInfoBean[] recentGiftUsers) {
        this.recentGiftUsers = recentGiftUsers;
        return this;
    }

    public RoomInfo setRecentJoinUsers(List<BasicUserInfoBean> recentJoinUsers) {
        this.recentJoinUsers = recentJoinUsers;
        return this;
    }

    public RoomInfo setRedbagDict(Map<String, Integer> redbagDict) {
        this.redbagDict = redbagDict;
        return this;
    }

    public RoomInfo setReverseCall(Boolean reverseCall) {
        this.reverseCall = reverseCall;
        return this;
    }

    public void setRoomEgg(RoomEgg roomEgg) {
        this.roomEgg = roomEgg;
    }

    public RoomInfo setSeatCount(Integer seatCount) {
        this.seatCount = seatCount;
        return this;
    }

    public RoomInfo setSeatWaitUserCount(Integer seatWaitUserCount) {
        this.seatWaitUserCount = seatWaitUserCount;
        return this;
    }

    public RoomInfo setSeats(Map<String, RoomSeatBean> seats) {
        this.seats = seats;
        return this;
    }

    public void setSingStage(String singStage) {
        this.singStage = singStage;
    }

    public void setSingVoteAble(String singVoteAble) {
        this.singVoteAble = singVoteAble;
    }

    public void setSingerCount(String singerCount) {
        this.singerCount = singerCount;
    }

    public void setSingerQueueLen(Integer singerQueueLen) {
        this.singerQueueLen = singerQueueLen;
    }

    public void setSingerType(String singerType) {
        this.singerType = singerType;
    }

    public void setSweetValueLimit(Integer sweetValueLimit) {
        this.sweetValueLimit = sweetValueLimit;
    }

    public void setSwitchs(RoomSwitchInfo switchs) {
        this.switchs = switchs;
    }

    public RoomInfo setTheme(String theme) {
        this.theme = theme;
        return this;
    }

    public RoomInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public RoomInfo setTopGiftUser(RoomUserInfoBean topGiftUser) {
        this.topGiftUser = topGiftUser;
        return this;
    }

    public void setTopSponsor(RoomSponsorInfo topSponsor) {
        this.topSponsor = topSponsor;
    }

    public RoomInfo setTrueWords(String trueWords) {
        this.trueWords = trueWords;
        return this;
    }

    public RoomInfo setType(String type) {
        this.type = type;
        return this;
    }

    public RoomInfo setVideoCover(String videoCover) {
        this.videoCover = videoCover;
        return this;
    }

    public RoomInfo setVideoName(String videoName) {
        this.videoName = videoName;
        return this;
    }

    /**
     * Takes a primitive, so this setter cannot clear the field to null.
     */
    public RoomInfo setVideoStartTs(int videoStartTs) {
        this.videoStartTs = videoStartTs;
        return this;
    }

    public RoomInfo setVideoURL(String videoURL) {
        this.videoURL = videoURL;
        return this;
    }

    public RoomInfo setWatchHeartValue(String watchHeartValue) {
        this.watchHeartValue = watchHeartValue;
        return this;
    }

    public RoomInfo setWhoCallNow(String whoCallNow) {
        this.whoCallNow = whoCallNow;
        return this;
    }

    /**
     * Picks the small-seat count that getSeatCountWithMode adds to the base seats. A null roomType
     * with is8Seat true throws, since a switch on a null String does.
     */
    public RoomInfo setSmallSeat(String roomType, boolean is8Seat) {
        if (!is8Seat) {
            // Any non-8-seat layout gets no small seats, whatever the mode.
            this.smallSeat = 0;
            return this;
        }
        switch (roomType) {
            case ROOM_MODE_WEDDING:
            case ROOM_MODE_CP_BED:
            case ROOM_MODE_BIG_BED:
            case ROOM_MODE_CHAT:
                // These modes get 8, so an 8-seat chat room totals 16 seats in
                // getSeatCountWithMode.
                this.smallSeat = 8;
                break;
            case ROOM_MODE_MARRY:
                // Speed dating gets 6, which getSeatCountWithMode adds to its fixed base of 6 for
                // a total of 12.
                this.smallSeat = 6;
                break;
            default:
                // Every other mode gets 5, e.g. an 8-seat auction room totals 13; dice also lands
                // here, but getSeatCountWithMode returns 7 for dice and ignores it.
                this.smallSeat = 5;
                break;
        }
        return this;
    }
}
