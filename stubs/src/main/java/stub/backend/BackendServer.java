package stub.backend;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.cos.xml.CosXmlService;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the app's backend (the HTTP API behind app.config.ServerConfig). It listens on 127.0.0.1 only,
 * keeps what the app posts in memory and answers the app's envelope (bean/ResponseBean: a flat JSON object with
 * "code", "msg" and the bean's fields beside them; code 0 is success, a negative code an error).
 * Accounts: /api/getVerifyCode issues a code per mobile (read back with {@link #verifyCode}, as the SMS would),
 * /api/login checks it or the password, /api/isRegist, /api/getMyInfo, /api/setMyInfo, /api/updateMyInfo, /api/updateLocation
 * (latitude, longitude, city), /api/setPassword and
 * /api/getSetting read and write the signed-in user (each account's nickname and head go to the IM stand-in as the
 * account is made and its profile edited, as the server registers the IM account); /api/verifyMobile checks a code sent to the user's mobile and
 * /api/changeMobile one sent to the new mobile before taking it; /api/add2BlackList, /api/getMyBlacklist and
 * /api/removeBlacklist keep the user's black list; /api/saveSetting merges the posted settings (JSON) into the
 * user's "setting", which /api/getMyInfo gives back (while "hiddenPosition" is true, other users are given the user
 * without city, latitude and longitude: in each card and in /api/getUserInfo); /api/getAccountUsers lists the users of the signed-in
 * mobile and /api/closeAccount, with a code sent to it, removes the signed-in user; /api/review/banUser bans a
 * user for a type and a number of days (state 0 lifts it) and /api/review/getBanInfo gives the end time (s) and
 * reason of each ban ("endTs"/"reason" for login, else prefixed by the type); a login ban refuses /api/login (-46, with the
 * user's id), /api/loginBanAppeal keeps that user's appeal and /api/getLoginBanAppeal shows it; /api/aliAuthToken and
 * /api/checkAliAuthResult refuse real-name verification (no identity service here); /api/randomHead names a head by the sex asked for and
 * /api/getServerTs gives this machine's time. Rooms: /api/openRoomLive opens one owned by the signed-in user from
 * the posted settings, /api/getRoomInfo reads it (with "switchs", the features this server's config turns on: wish,
 * lucky zodiac, golden egg), /api/getUserRoomInfo gives a user's profile in it and
 * /api/roomList lists them ("hot": all, "follow": those whose owners the user follows, "game": the game rooms, else by type), /api/roomOpenHistory
 * those the user has been in (each /api/getRoomInfo of the user, which also tells whether the user follows the owner);
 * the owner is in the opened room (/api/inWhichRoom) until
 * /api/exitRoom; {@link #lockRoom} keeps the password a room is locked with, which /api/checkRoomPassword checks.
 * Game rooms: /game/v1/createRoom opens a draw, spy or werewolf room as /api/openRoomLive does, /game/quickMatch
 * answers an open room of the game (its owner in it) or opens one for the user.
 * Gifts: {@link #addGift} puts one on the catalogue that /api/giftConfigs lists; /api/sendRoomGift (and /game/sendGift
 * in a game room) takes a catalogue gift's price from the sender's coin.
 * /api/searchUser finds users by id or nickname. Matching: /api/getMatchInfo counts the free matches left and
 * shows the other users, /api/startMatch and /api/cancelMatch put the user in and out of the waiting ones (two waiting on
 * one type are paired: they leave them and each phone gets a matched notice with the other); /api/buyMatchCount
 * buys one more match for coin, /api/saveMatchSetting keeps the user's match setting (given back by /api/getMatchInfo).
 * /api/cosTempKey gives a 30-minute upload key for the storage stand-in, to its bucket {@link #BUCKET}, whose CDN this server is
 * (the start config's cdnURL): what is put under a key is served at cdnURL + key. /api/getUsers lists the users signed in,
 * /api/recommendUsers the others of a sex;
 * /api/giftReceiveRankList ranks users by the coin of the gifts sent to them. Voice playlists: /api/playlistv3/save makes or renames one, /api/playlistv3/list lists the user's own. Follows: /api/followUser and /api/unfollow keep whom the
 * signed-in user follows, /api/isFollow reads it; /api/getUserInfo shows a user with its fan and follow counts and follow state,
 * the count of its trends that the signed-in user sees, its game cards and its songs,
 * /api/getFansList and /api/getFollowList page a user's fans and follows, /api/specialFocusList the signed-in user's special follows.
 * Profile cards: the user keeps a card per game of the catalogue that {@link #addGameConfig} sets (/api/gameConfigs) with
 * /api/saveMyGame and removes it with /api/deleteMyGame; /api/gameLogs lists a user's games (none: no game's result reaches
 * this stand-in); /api/saveMySong adds a song, /api/getSongs lists a user's, /api/deleteMySong removes one. Profile edits:
 * /api/changeSex changes the user's sex once; /api/getUpgradeIdInfo and /api/upgradeId let the user take an ID of its own
 * once (the profile's "sid"). Custom emojis: /api/addCustomEmoj makes the user's uploaded images its emojis,
 * /api/getMyCustomEmojs lists them, /api/removeCustomEmoj and /api/topCustomEmoj remove them or put them first;
 * /api/v1/recommendEmojs lists those that {@link #addRecommendEmoji} recommends, by keyword, each marked if the user has it.
 * /api/directUseCard sets the profile
 * field of a nickname, head, signature or background card. Gifts: /api/sendGift takes a catalogue gift's price times
 * the count from the sender's coin, adds to the receiver's gifts and logs the sending (/api/giftLogs lists those a user received in the last days asked for), /api/myGifts lists the signed-in user's and /api/exchangeGift takes the posted ones from them
 * for 60% of their catalogue price in coin (or bean), logged for /api/exchangeLogs. Trends: /api/createTopic makes a topic,
 * /api/searchTopic, /api/recommendTopics and /api/topics list them; /api/newDongtai keeps a trend by the signed-in
 * user (in its topic if one is named), /api/dongTaiList pages them newest first (for its "follow" type those of the users followed),
 * /api/dongtaiDetail reads one, /api/iLikeThisDongtai likes or unlikes it, /api/commentDongtai comments on it
 * (a notice to its author, listed by /api/dongtaiNotifyList, cleared by /api/clearDongtaiNotify) and
 * /api/dongtaiComments lists its comments (with their likes: /api/iLikeThisComment likes or unlikes one) and
 * /api/secondLevelComments a comment's replies; /api/dongtaiCommentById reads a comment, /api/deleteDongtaiComment removes
 * one with its replies (by its author or the trend's); a developer ({@link #makeDeveloper}) bans a trend
 * (/api/review/banDongtai: no list shows it), raises or sinks it on the hot list (/api/review/setHot) or deletes a comment
 * (/api/review/deleteComment). The author puts a trend on top (/api/topDongtai) or makes it visible to the author only
 * (/api/onlyMeVisible: no list shows it to others); /api/getUserDongtaiList pages a user's trends, those on top first.
 * /api/getUserBasicInfo gives the users asked for by id, with the
 * signed-in user's follow and friend (mutual follow) state; /api/getMyFriends pages those friends; /api/requestMakeFriend and
 * /api/acceptMakeFriend make two users friends; /api/tryChatWithHer refuses a chat with a non-friend who refuses strangers'
 * messages; /api/randomGetChatTopics draws a call's topic ({@link #addChatTopic}); /api/TXUserSig issues the user a key for the RTC. Families: /api/createGroup makes one named as posted,
 * its creator the owner (job "0"); /api/groupDetail shows it with the signed-in user's job and its member count;
 * /api/userDataInGroup gives a user's job in it; /api/groupUsers lists its members of the jobs asked for;
 * /api/groupInfoReviewState holds no edit under review
 * (edits are not kept for review here); /api/requestJoinGroup makes the signed-in user a member (job "4"), or keeps the
 * request if the family reviews joins ("needReview"), /api/groupList
 * lists every family with the user's place in it, /api/myGroups those the user is in, /api/recommendGroups the others;
 * /api/saveGroupNotice makes or edits a family's notice (its latest
 * is the family's "notice"), /api/groupNoticeList lists them newest first; the owner sets members' jobs with
 * /api/setGroupUserJob, removes them with /api/removeGroupUsers (a member may remove itself: quitting), hands the
 * family over with /api/group/transfer (the old owner becomes a member) and ends it with /api/dismissGroup;
 * /api/groupInviteUsers lists the user's friends (mutual follows) with their job in the family, /api/addGroupUsers
 * makes the posted users members; /api/groupTags lists the tag catalogue ({@link #addGroupTag}) and
 * /api/updateGroupInfo sets the posted fields of a family (tags comma-joined). Each family has its team on the IM stand-in,
 * as the backend has the IM server keep it: made with the owner on creation, a member added on a join, an accepted
 * request or an invite, taken out on a quit or removal, renamed with the family, its owner changed on a transfer, gone
 * on dissolving.
 * /api/joinGroupRequestList lists a reviewing family's join requests (/api/userDataInGroup counts the waiting ones) to its
 * owner and managers, /api/handleGroupJoinRequest accepts (the applicant a member) or refuses one; /api/deleteGroupNotice
 * removes a notice and /api/setTopGroupNotice pins or unpins one (pinned ones list first); /api/getGroupAtAllRemainCount
 * gives a member's @all uses left today and /api/subGroupAtAllCount uses one; /api/group/liveRooms lists the rooms that
 * the family's members have open.
 * Room background music: /api/v2/playlist/add puts songs on a room owner's list, /api/v2/playlist/get lists them
 * (the larger order on top), /api/v2/playlist/review and /api/v2/playlist/delete let that owner agree to or remove them,
 * /api/v2/playlist/setOrder move one; /api/getVoices lists the voice trends as voice cards to recommend.
 * Room gifts: /api/sendRoomGift keeps who gave how many to whom in a room (a backpack gift, "isLockGift", taken from
 * the sender's gifts, which /api/lockGifts lists); /api/roomContributionRankList and
 * /api/roomHeartValueRankList rank its givers and receivers by their coin, /api/getRoomTopContributionUser names the first giver;
 * /api/getMyRewardInfo and /api/withdrawRoomRewardCoin give a room owner's reward on them ({@link #setRoomRewardRate}).
 * Room extras: /api/addCustomRoomBg keeps a paid background for the review ({@link #reviewCustomRoomBg}),
 * /api/getRoomCustomBgs lists the user's, /api/deleteCustomRoomBg removes one; {@link #addBed} sets the beds of
 * /api/bedConfigs, /api/buyBed buys one with coin; {@link #addRoomTopic} the truth and sentence topics of
 * /api/getRoomTopics; {@link #addBanner} the banners of /api/getBanners; {@link #addLiaoTa} the 撩ta actions of
 * /api/liaotaConfigs; /api/roomManagerList lists the admins the room socket sets ({@link #setRoomManager}),
 * /api/musicRoom/scoreLogs the sing rounds it scores ({@link #addSingScore}); /api/createChatRoom opens a love room for
 * a room's user; /api/sendBroadcast hands a room's message to the room socket for every room ({@link #onRoomBroadcast}).
 * Video rooms: {@link #addMovie} sets the movies of /api/movieConfigs; /api/savePlayLog keeps a web video played,
 * /api/videoPlayLog lists them, the most played first; /api/room/inviteUser keeps a video room's invited users, which
 * /api/room/getInviteUsers lists.
 * Room red packets: /api/createRedbag takes the coin from the sender, /api/openRedbag (with the code) and
 * /api/pickRedbag give each user one share of what is left (a rain packet's share is told to the picker's IM in a
 * redbagRainResult notice when the rain is over), /api/redbagFetchDetail shows the packet and its shares.
 * /api/getMyInfo also counts the user's fans, follows and visitors. A signed-in user's /api/getUserInfo of another user
 * is a visit, which /api/visitLogs lists to the user visited. The user's phone (the IM signed in as the user) is told,
 * as the IM server tells it, of its coin changing (coinChanged, or beanChanged), a visit (newVisitor), a new fan
 * (fansChange) and a comment on, like of or gift to its trend (newDongtaiNotify); /api/checkNewCount counts the fans and visits
 * come since the user last opened those lists, and the unread trend notices. Magic shop: /api/v1/magicShopItems lists the catalogue that
 * {@link #addShopItem} sets; /api/v1/buyMagicShopItem takes an item's coin price from the signed-in user, logs it and puts
 * the item in the backpack that /api/v1/myMagicShopItems lists,
 * /api/consumeLogs pages the logs. Sign-in: /api/v2/signIn keeps one sign a day and its mood, /api/v2/signLogs lists a
 * month's signs of the user and the partner with their moods, and the days signed in a row. Reports: /api/feedback keeps a report or feedback, /api/recentFeedbackHeLog gives
 * the user's latest report on a user. /api/myTaskData lists the tasks of {@link #addTask} with the sign-in task's
 * state and the bean boxes of {@link #addBeanBox}, which /api/fetchBean opens. /api/guardRanklist ranks the senders of gifts to a user by their catalogue coin.
 * Wishes: {@link #openWish} opens a round on a catalogue gift; /api/getWishDetail shows it with the signed-in user's
 * lucky cards ("wishCardCount" of the profile) and counts, /api/v2/buyWish wishes cards in it (for oneself or
 * another user) and /api/getWishRecords, /api/getMyWishRecords list its wishes. A full round is drawn: a wisher, by the
 * cards wished for them, gets the gift, the wishers' phones are told (wishOpenNotify) and /api/getWishResult,
 * /api/getWishResults read the results. Golden egg: {@link #addEggReward} sets the rewards (/api/eggRewards);
 * /api/egg/setting gives the hammers' prices in lucky cards and the user's cards, /api/egg/hammerV2 smashes (the price
 * taken, a reward drawn by its rate into the user's gifts), /api/egg/myLuckLogs and /api/egg/luckyLogs list the
 * prizes, /api/egg/todayCostRank ranks today's smashers by the cards spent.
 * Lyrics: {@link #addLyric} keeps a song's lyric; /api/music/search finds songs, /api/recommendMusics the recommended
 * ones ({@link #addRecommendMusic}), /api/music/lyric gives one's lyric and
 * /api/music/getLyricByMD5 the lyric of a background music or cloud song by its file's MD5 (found by name and singer).
 * Voices: {@link #addMusicTag} puts a tag on the catalogue that /api/playlistv3/musicTags lists;
 * /api/playlistv3/addMusics puts voices in a playlist of the signed-in user, /api/playlistv3/musics lists a
 * playlist's and /api/playlistv3/detail shows the playlist; /api/playlistv3/musicDetail shows a voice,
 * /api/playlistv3/setFavorite collects a voice or playlist and /api/playlistv3/favoriteList lists those collected.
 * /api/playlistv3/likeMusic likes a voice (once per user), /api/playlistv3/addPlayCount counts a play of it,
 * /api/playlistv3/commentMusic a comment on it; /api/playlistv3/updateMusic edits a voice (or moves it to another playlist),
 * /api/playlistv3/delete and /api/playlistv3/deleteMusics delete a playlist or its voices; /api/playlistv3/giftLogs lists the
 * gifts sent for a playlist (/api/sendGift's "logId"), whose senders' heads /api/playlistv3/detail and musicDetail show.
 * Lucky zodiac: {@link #addZodiacGift} and {@link #openZodiacRound} set up a round; /api/xingzuo/info shows it with
 * the signed-in user's parts and lucky cards, /api/xingzuo/buyByLuckCard buys parts of a zodiac gift with the cards,
 * /api/xingzuo/getResult draws an ended round (the zodiac with most parts bought).
 * Trend rewards: /api/rewardDongtai gives a catalogue gift to a trend from the signed-in user's coin (a notice to its
 * author, as a comment's), /api/dongtaiRewardLogs lists a trend's rewards; {@link #addTrendGift} puts a gift that a
 * release offers as its reward on the catalogue.
 * Topic plaza: /api/topicPlaza lists all topics and /api/topicFollowList those the user follows, with
 * /api/followTopic and /api/unfollowTopic.
 * Titles: {@link #addTitle} puts one on the catalogue (/api/titleConfigs) and {@link #awardTitle} gives it to a user;
 * /api/userTitleData lists the catalogue with a user's obtained ones and the worn one, /api/useTitle wears or takes off.
 * Relations: /api/inviteEstablishRelation invites a user (paid with a backpack card or its shop coin price),
 * /api/handleRelationInvite answers it, /api/getRelationData lists a user's relations, /api/removeRelation ends one; an
 * accepted "rcp" is the user's couple ("rcp" of /api/getMyInfo, "rcpUserData" of /api/getUserInfo; /api/getRecentCp).
 * The couple's diary: /api/addCpDiary and /api/getCpDiaries (the partner's open entries beside one's own),
 * /api/deleteCpDiary, /api/remindCpDiary; memorial days (/api/addMemorialDay, /api/updateMemorialDay,
 * /api/deleteMemorialDay, /api/getMemorialDays); /api/cpSignInfo counts the two's signs since they became a couple.
 * Identify tests: {@link #addIdentifyTest} puts one on the catalogue (/api/getTests, /api/getTestDetail); /api/doTest scores
 * the answers into a result, which /api/getTestResult, /api/getTestLogs and /api/getUsersDidTestRecently read back
 * (/api/applyForVerifyingTestResult asks for a person's look at it).
 * Voice identify: {@link #addReadingText} puts a text on the reading catalogue (/api/readingTexts, /api/getReadingLines).
 * Topic page: /api/getTopicInfo and /api/topicDongtaiList (a topic's trends, by /api/hotValueDongtai's looks or time);
 * /api/deleteDongtai removes one's own trend. Song menus: /api/getGroupMusics lists a
 * menu's songs, /api/renameMusicGroup and /api/deleteMusicGroup. Backpack: /api/v1/getMagicItemCount counts an item,
 * /api/useCard uses a card, /api/useHeadFrame, /api/useChatBubble and /api/useMagicItem wear (or take off) an item.
 * CP rooms (by their owner's id): /api/peldanex/sendGift pays a gift to the receivers' rooms, /api/peldanex/logs,
 * /api/peldanex/giftRanks and /api/peldanex/giftLogsByUid read them, /api/peldanex/deleteMessage and /api/peldanex/updatePhoto.
 * Any other call is kept under its path and answered with what was posted to it, so that a later read of the
 * same path sees it.
 */
public class BackendServer {
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, List<String>> blacklists = new HashMap<>();
    private final Map<String, Map<String, Object>> specialFocus = new HashMap<>();
    private final Map<String, Map<String, Object>> bans = new HashMap<>();
    private final List<Map<String, Object>> onlineTags = new ArrayList<>();
    private final Map<String, Map<String, Object>> shopConfigs = new LinkedHashMap<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final Map<String, List<String>> follows = new HashMap<>();
    private final Map<String, List<Map<String, String>>> posted = new HashMap<>();
    private static final int FREE_MATCHES = 10;
    private static final int MATCH_COIN = 5;
    private static final int NEW_ACCOUNT_COIN = 500;
    private final Map<String, String> matching = new HashMap<>();
    private final List<Map<String, Object>> trends = new ArrayList<>();
    private final List<Map<String, Object>> playlists = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> songs = new HashMap<>();
    private final List<Map<String, Object>> songMenus = new ArrayList<>();
    private final List<Map<String, Object>> lyrics = new ArrayList<>();
    private final List<Map<String, Object>> zodiacLogs = new ArrayList<>();
    private final List<Map<String, Object>> topics = new ArrayList<>();
    private final List<Map<String, Object>> comments = new ArrayList<>();
    private int commentIds;
    private int trendIds;
    private final Map<String, List<String>> commentLikes = new HashMap<>();
    private final List<Map<String, Object>> gameConfigs = new ArrayList<>();
    private final List<Map<String, Object>> gameCards = new ArrayList<>();
    private final List<Map<String, Object>> songCards = new ArrayList<>();
    private final List<Map<String, Object>> customEmojis = new ArrayList<>();
    private final List<Map<String, Object>> recommendEmojis = new ArrayList<>();
    private final List<Map<String, Object>> notices = new ArrayList<>();
    private final Map<String, Map<String, Object>> rooms = new LinkedHashMap<>();
    private final Map<String, String> roomPasswords = new HashMap<>();
    private final Map<String, List<String>> roomHistory = new HashMap<>();
    private final List<Map<String, Object>> giftCatalogue = new ArrayList<>();
    private final Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> groupJobs = new HashMap<>();
    private final List<Map<String, Object>> groupNotices = new ArrayList<>();
    private final List<Map<String, Object>> groupTags = new ArrayList<>();
    private final Map<String, List<String>> groupRequests = new HashMap<>();
    private final List<Map<String, Object>> joinRequests = new ArrayList<>();
    private final Map<String, Integer> atAllUsed = new HashMap<>();
    private static final int AT_ALL_PER_DAY = 3;
    private final Map<String, Map<String, Object>> redbags = new LinkedHashMap<>();
    private final List<Map<String, String>> roomGifts = new ArrayList<>();
    private final List<Map<String, Object>> roomSongs = new ArrayList<>();
    // A room's extras (BackendServer's header names their calls): custom backgrounds, beds bought, topics, admins,
    // sing scores, banners, 撩ta actions, movies, web video plays and video room invitations.
    private static final int CUSTOM_BG_COIN = 99;
    private final List<Map<String, Object>> customRoomBgs = new ArrayList<>();
    private final List<Map<String, Object>> beds = new ArrayList<>();
    private final Map<String, List<String>> bedsBought = new HashMap<>();
    private final List<Map<String, Object>> roomTopics = new ArrayList<>();
    private final Map<String, List<String>> roomManagers = new HashMap<>();
    private final List<Map<String, Object>> singScores = new ArrayList<>();
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private final List<Map<String, Object>> liaoTas = new ArrayList<>();
    private final List<Map<String, Object>> movies = new ArrayList<>();
    private final List<Map<String, Object>> playLogs = new ArrayList<>();
    private final Map<String, List<String>> roomInvites = new HashMap<>();
    private java.util.function.Consumer<Map<String, Object>> roomBroadcasts = b -> { };
    private final Map<String, Map<String, Object>> shopItems = new LinkedHashMap<>();
    private final List<Map<String, Object>> consumeLogs = new ArrayList<>();
    private final Map<String, List<Long>> signs = new HashMap<>();
    /** The mood of each sign (/api/v2/signIn "mood"), by the signer's id and day ("id-yyyy-mm-dd"). */
    private final Map<String, String> signMoods = new HashMap<>();
    private final List<Map<String, Object>> giftLogs = new ArrayList<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private final List<Map<String, Object>> violations = new ArrayList<>();
    private final List<Map<String, Object>> tasks = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> backpacks = new HashMap<>();
    private final Map<String, Map<String, Map<String, Object>>> visits = new HashMap<>();
    /** Per user, the fans and visits come since the user last opened the fans or visitor list (/api/checkNewCount). */
    private final Map<String, Integer> newFans = new HashMap<>(), newVisitors = new HashMap<>();
    private final Map<String, Object> wish = new LinkedHashMap<>();
    private final List<Map<String, Object>> wishRecords = new ArrayList<>();
    private final List<Map<String, Object>> wishResults = new ArrayList<>();
    // The features the rooms have on (RoomInfo.switchs: wish, lucky zodiac, golden egg), as the server's feature config sets them.
    private final Map<String, Boolean> roomSwitchs = Map.of("wish", true, "xingzuo", true, "egg", true);
    // The golden egg: each hammer's price in lucky cards (a setting of this stand-in), the rewards (addEggReward), the smashes.
    private static final int EGG_NORMAL_PRICE = 1;
    private static final int EGG_MAGIC_PRICE = 10;
    private final List<Map<String, Object>> eggRewards = new ArrayList<>();
    private final List<Map<String, Object>> eggLogs = new ArrayList<>();
    private final List<Map<String, Object>> titles = new ArrayList<>();
    private final Map<String, List<String>> awardedTitles = new HashMap<>();
    private final Map<String, List<String>> topicFollows = new HashMap<>();
    private final List<Map<String, Object>> musicTags = new ArrayList<>();
    private final List<Map<String, Object>> voices = new ArrayList<>();
    private final Map<String, Object> zodiac = new LinkedHashMap<>();
    private final Map<String, List<String>> voiceFavorites = new HashMap<>();
    private final Map<String, List<String>> voiceLikes = new HashMap<>();
    private final List<Map<String, Object>> exchangeLogs = new ArrayList<>();
    private final Map<String, Map<String, String>> matchSettings = new HashMap<>();
    private final List<Map<String, Object>> friendRequests = new ArrayList<>();
    private final List<Map<String, Object>> chatTopics = new ArrayList<>();
    private final List<Map<String, Object>> beanBoxes = new ArrayList<>();
    private final Map<String, Long> beanBoxFetches = new HashMap<>();
    private final List<Map<String, Object>> recommendedMusics = new ArrayList<>();
    private final Map<String, Map<String, Object>> banAppeals = new HashMap<>();
    private final Map<String, Integer> roomRewardWithdrawn = new HashMap<>();
    private int roomRewardRate;
    private final List<Map<String, Object>> trendRewards = new ArrayList<>();
    private final Map<String, byte[]> cdnFiles = new HashMap<>();
    private final List<Map<String, Object>> relations = new ArrayList<>();
    private final List<Map<String, Object>> diaries = new ArrayList<>();
    private final List<Map<String, Object>> memorialDays = new ArrayList<>();
    private final List<Map<String, Object>> identifyTests = new ArrayList<>();
    private final List<Map<String, Object>> testResults = new ArrayList<>();
    private final List<Map<String, Object>> readingTexts = new ArrayList<>();
    private final List<Map<String, Object>> peldaNexLogs = new ArrayList<>();

    /** The storage stand-in's bucket that the upload key names and that this server serves as its CDN. */
    public static final String BUCKET = "uploads";

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.createContext("/file/", this::serveCdnFile);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code sent to this mobile, or null. */
    public synchronized String verifyCode(String mobile) {
        return codes.get(mobile);
    }

    /** Puts a gift on the catalogue, as the operator sets it up: shown to all, seen by the whole room; answers its id. */
    public synchronized String addGift(String name, int coin) {
        Map<String, Object> gift = new LinkedHashMap<>();
        gift.put("_id", "gift" + (giftCatalogue.size() + 1));
        gift.put("name", name);
        gift.put("img", baseUrl() + "/gift/" + gift.get("_id") + ".png");
        gift.put("coin", coin);
        gift.put("state", "1");
        gift.put("order", giftCatalogue.size());
        gift.put("showCondition", 0);
        gift.put("allRoomUsersVisible", "1");
        giftCatalogue.add(gift);
        return (String) gift.get("_id");
    }

    /** What the app posted to this path, oldest first. */
    public synchronized List<Map<String, String>> posted(String path) {
        return new ArrayList<>(posted.getOrDefault(path, new ArrayList<>()));
    }

    /** Opens a wish round on a catalogue gift, as the operator would: it is drawn once maxCount lucky cards are wished. */
    public synchronized void openWish(String giftId, int maxCount) {
        int no = (int) wish.getOrDefault("no", 0) + 1;
        wish.clear();
        wishRecords.clear();
        wish.put("no", no);
        wish.put("giftData", byId(giftCatalogue, giftId));
        wish.put("maxCount", maxCount);
        wish.put("counts", new LinkedHashMap<String, Integer>());
    }

    /**
     * Puts a golden egg reward on the list, as the operator would (fields of the app's GoldenEggConfig.Prize: _id, name,
     * icon, count, hammerType, rate as a percentage such as "50%", the reward's chance); "giftId" is the catalogue gift it gives.
     */
    public synchronized void addEggReward(Map<String, Object> reward) {
        eggRewards.add(new LinkedHashMap<>(reward));
    }

    /** Puts a lucky zodiac gift (type "xingzuo") on the gift catalogue, as the operator would; answers its id. */
    public synchronized String addZodiacGift(String name, int coin) {
        String id = addGift(name, coin);
        byId(giftCatalogue, id).put("typeid", "xingzuo");
        return id;
    }

    /** Puts a gift on the catalogue that a trend's release offers as its gift reward (type "dongtai"); answers its id. */
    public synchronized String addTrendGift(String name, int coin) {
        String id = addGift(name, coin);
        byId(giftCatalogue, id).put("typeid", "dongtai");
        return id;
    }

    /** Opens a lucky zodiac round ending in that many seconds, each part costing needCoinPer lucky cards. */
    public synchronized void openZodiacRound(int seconds, int needCoinPer) {
        int round = (int) zodiac.getOrDefault("round", 0) + 1;
        zodiac.clear();
        zodiac.put("round", round);
        zodiac.put("endTs", System.currentTimeMillis() / 1000 + seconds);
        zodiac.put("needCoinPer", needCoinPer);
        zodiac.put("buys", new HashMap<String, Map<String, Integer>>());
    }

    /** Puts a tag on the voice tag catalogue, as its operator would; answers its id. */
    public synchronized String addMusicTag(String name) {
        Map<String, Object> tag = new LinkedHashMap<>();
        tag.put("_id", "tag" + (musicTags.size() + 1));
        tag.put("name", name);
        musicTags.add(tag);
        return (String) tag.get("_id");
    }

    /** Puts a song's lyric (LRC text) in the lyric library, as its operator would; answers its id. */
    public synchronized String addLyric(String name, String singer, int seconds, String lyric) {
        Map<String, Object> song = new LinkedHashMap<>();
        song.put("_id", "lrc" + (lyrics.size() + 1));
        song.put("name", name);
        song.put("singer", singer);
        song.put("duration", seconds);
        song.put("lyric", lyric);
        lyrics.add(song);
        return (String) song.get("_id");
    }

    /** Puts a song on the recommended music list (/api/recommendMusics), as its operator would (fields of the app's MusicBean: _id, name, singer, seconds, ...). */
    public synchronized void addRecommendMusic(Map<String, Object> song) {
        recommendedMusics.add(new LinkedHashMap<>(song));
    }

    /** Puts a title on the catalogue, as its operator would (fields of the app's TitleBean: _id, img, desc, needCount). */
    public synchronized void addTitle(Map<String, Object> title) {
        titles.add(new LinkedHashMap<>(title));
    }

    /** Awards a catalogue title to a user, as the server does once the user meets its condition. */
    public synchronized void awardTitle(String userid, String titleId) {
        awardedTitles.computeIfAbsent(userid, k -> new ArrayList<>()).add(titleId);
    }

    /**
     * Puts an identify test on the catalogue, as its operator would (fields of the app's IdentifyTestBean: _id, title, desc,
     * head, type, questions with their content and answers); each answer's "score" and the test's "results" (score,
     * typeDetail, message; in rising score) stay on the server: the result is the last one whose score the answers reach.
     */
    public synchronized void addIdentifyTest(Map<String, Object> test) {
        identifyTests.add(new LinkedHashMap<>(test));
    }

    /** Puts a topic on the call screen's topic catalogue (/api/randomGetChatTopics) for a game type ("truth", ...), as its operator would. */
    public synchronized void addChatTopic(String type, String content) {
        chatTopics.add(new LinkedHashMap<>(Map.of("_id", "topic" + (chatTopics.size() + 1), "type", type, "content", content)));
    }

    /**
     * Puts a text on the voice identify's reading catalogue, as its operator would (fields of the app's ReadContent: _id,
     * content, character, from, mainVoice); "type" names the identify it is read in ("voice", or "imitation": the reading lines).
     */
    public synchronized void addReadingText(Map<String, Object> text) {
        readingTexts.add(new LinkedHashMap<>(text));
    }

    /** Puts an item in the magic shop's catalogue, as its operator would (fields of the app's CardConfigBean; "coin" its price). */
    public synchronized void addShopItem(Map<String, Object> item) {
        shopItems.put((String) item.get("_id"), new LinkedHashMap<>(item));
    }

    /**
     * Puts a game on the catalogue of the profile's game cards, as its operator would (fields of the app's UserGameBean: type,
     * name, icon, configs with their type ("server", "rank", "style", "position"), title, maxCount and infos: _id, name).
     */
    public synchronized void addGameConfig(Map<String, Object> game) {
        gameConfigs.add(new LinkedHashMap<>(game));
    }

    /** Puts an emoji (its image's name in the CDN's emoji folder) on the recommended ones, found by its keyword, as the operator would; answers its id. */
    public synchronized String addRecommendEmoji(String imgName, String keyword) {
        Map<String, Object> emoji = new LinkedHashMap<>();
        emoji.put("_id", "re" + (recommendEmojis.size() + 1));
        emoji.put("imgName", imgName);
        emoji.put("keyword", keyword);
        recommendEmojis.add(emoji);
        return (String) emoji.get("_id");
    }

    /** Puts a daily task on the task list, as its operator would (fields of the app's UserTaskBean: "_id", "name", "countLimit", "score", ...). */
    public synchronized void addTask(Map<String, Object> task) {
        tasks.add(new LinkedHashMap<>(task));
    }

    /** Puts a bean box on the task page, as its operator would: it opens once a day at that much of today's exp and gives that many beans; answers its id. */
    public synchronized String addBeanBox(int needValue, int getValue) {
        beanBoxes.add(new LinkedHashMap<>(Map.of("_id", "box" + (beanBoxes.size() + 1), "needValue", needValue, "getValue", getValue)));
        return "box" + beanBoxes.size();
    }

    /** Records a violation by a user (fields of the app's UserViolationBean: invalidType, text, desc), as the content review would; answers its id. */
    public synchronized String addViolation(String userid, Map<String, Object> violation) {
        Map<String, Object> v = new LinkedHashMap<>(violation);
        v.put("_id", "v" + (violations.size() + 1));
        v.put("userid", userid);
        v.put("time", System.currentTimeMillis() / 1000);
        violations.add(v);
        return (String) v.get("_id");
    }

    /** Makes the user a developer (its account's "developer" 1), who reviews trends and comments, as the operator would. */
    public synchronized void makeDeveloper(String userid) {
        users.get(userid).put("developer", "1");
    }

    /** Puts a file on the CDN (the start config's cdnURL is this server) under a path ("/file/...", "/dongtai/..."), as the operator or an upload puts it. */
    public synchronized void putCdnFile(String path, byte[] data) {
        cdnFiles.put(path, data);
    }

    private synchronized byte[] cdnFile(String path) {
        return cdnFiles.get(path);
    }

    private void serveCdnFile(HttpExchange exchange) throws IOException {
        byte[] data;
        synchronized (this) {
            data = cdnFiles.get(exchange.getRequestURI().getPath());
        }
        File stored = CosXmlService.stored(BUCKET, exchange.getRequestURI().getPath());
        if (data == null && stored != null) data = Files.readAllBytes(stored.toPath());
        if (data == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(data);
        }
    }

    /** Makes another account on this mobile with no profile yet, as the server does for a bought new account; answers its id. */
    public synchronized String addAccount(String mobile) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("_id", String.valueOf(100000 + users.size()));
        user.put("mobile", mobile);
        user.put("creditScore", 100);
        users.put((String) user.get("_id"), user);
        return (String) user.get("_id");
    }

    /** Puts a family tag on the catalogue that /api/groupTags lists, as its operator would. */
    public synchronized void addGroupTag(String id, String name) {
        groupTags.add(new LinkedHashMap<>(Map.of("_id", id, "name", name)));
    }

    /** Puts a tag on the online-status tag catalogue (/api/getOnlineUserTags), as its operator would. */
    public synchronized void addOnlineTag(String id, String name) {
        onlineTags.add(new LinkedHashMap<>(Map.of("_id", id, "name", name)));
    }

    /** Puts an item on the shop's price list (/api/shopConfigs; fields of the app's ShopConfigBean: _id, name, shopType, money, coin). */
    public synchronized void addShopConfig(Map<String, Object> item) {
        shopConfigs.put((String) item.get("_id"), new LinkedHashMap<>(item));
    }

    /** Alipay's notice of a paid order (the order string the app was given): the order succeeds and a coin item's coin goes to its buyer. */
    public synchronized void alipayNotify(String orderInfo) {
        String id = orderInfo.replaceAll(".*out_trade_no=([^&]*).*", "$1");
        Map<String, Object> order = byId(orders, id);
        if (order == null || Boolean.TRUE.equals(order.get("success"))) return;
        order.put("success", true);
        Map<String, Object> buyer = users.get(order.get("userid"));
        Map<?, ?> shop = (Map<?, ?>) order.get("shopData");
        if (buyer != null && "coin".equals(shop.get("shopType"))) {
            long coin = (long) Double.parseDouble(String.valueOf(buyer.getOrDefault("coin", 0)));
            buyer.put("coin", coin + ((Number) shop.get("coin")).longValue());
            notice((String) buyer.get("_id"), "action", "coinChanged", "coin", buyer.get("coin"));
        }
    }

    /** Sets the room reward, as the operator does: a room owner earns this percent of the coin of the gifts given in the owner's rooms. */
    public synchronized void setRoomRewardRate(int rate) {
        roomRewardRate = rate;
    }

    /** Locks the room with this password (an empty one unlocks it), as its owner sets it on the room socket. */
    public synchronized void lockRoom(String roomId, String password) {
        Map<String, Object> room = rooms.get(roomId);
        if (room == null) return;
        room.put("password", !password.isEmpty());
        roomPasswords.put(roomId, password);
    }

    /** Puts a bed on the bed catalogue (/api/bedConfigs), as its operator would (fields of the app's RoomBedConfigBean: _id, bedMale, bedFemale, ..., order, coin, canBeanBuy). */
    public synchronized void addBed(Map<String, Object> bed) {
        beds.add(new LinkedHashMap<>(bed));
    }

    /** Puts a topic on the room topic catalogue (/api/getRoomTopics) of its type ("truth" or "makeSentence"), as its operator would. */
    public synchronized void addRoomTopic(String type, String content) {
        roomTopics.add(new LinkedHashMap<>(Map.of("_id", "rt" + (roomTopics.size() + 1), "type", type, "content", content)));
    }

    /** Puts a banner at a position ("roomTop_cpdd" on the rooms tab, "homeTop", ...), as its operator would (fields of the app's BannerBean: name, image, url). */
    public synchronized void addBanner(String position, Map<String, Object> banner) {
        Map<String, Object> b = new LinkedHashMap<>(banner);
        b.put("_id", "banner" + (banners.size() + 1));
        b.put("position", position);
        banners.add(b);
    }

    /** Puts an action on the gift dialog's 撩ta catalogue (/api/liaotaConfigs), as its operator would (fields of the app's LiaoTaBean: _id, name, svgaList, bean). */
    public synchronized void addLiaoTa(Map<String, Object> liaoTa) {
        liaoTas.add(new LinkedHashMap<>(liaoTa));
    }

    /** Puts a movie on the video room's movie catalogue (/api/movieConfigs), as its operator would: raw, its url is the video's own; else a page searched for it. */
    public synchronized void addMovie(String name, String url, boolean raw) {
        movies.add(new LinkedHashMap<>(Map.of("name", name, "url", url, "raw", raw)));
    }

    /** The content review's verdict on a custom room background: "1" passed (usable), "-1" rejected. */
    public synchronized void reviewCustomRoomBg(String id, String state) {
        Map<String, Object> bg = byId(customRoomBgs, id);
        if (bg != null) bg.put("state", state);
    }

    /** Makes a user a room admin (or no longer one), as its owner sets it on the room socket; /api/roomManagerList lists them. */
    public synchronized void setRoomManager(String roomId, String userid, boolean manager) {
        List<String> managers = roomManagers.computeIfAbsent(roomId, k -> new ArrayList<>());
        managers.remove(userid);
        if (manager) managers.add(userid);
    }

    /** Keeps a sing round's result as the room socket ends its vote (score, scorerCount, users); /api/musicRoom/scoreLogs lists them. */
    @SuppressWarnings("unchecked")
    public synchronized void addSingScore(String roomId, Map<String, Object> result) {
        Map<String, Object> log = new LinkedHashMap<>(result);
        log.remove("cmd");
        log.put("_id", "score" + (singScores.size() + 1));
        log.put("roomId", roomId);
        log.put("time", System.currentTimeMillis() / 1000);
        List<String> ids = new ArrayList<>();
        for (Object u : (List<Object>) result.get("users")) ids.add(String.valueOf(((Map<String, Object>) u).get("_id")));
        log.put("userids", ids);
        singScores.add(0, log);
    }

    /** Where a room broadcast goes (the room socket sends it to every room): the room id, the text and its sender's card. */
    public synchronized void onRoomBroadcast(java.util.function.Consumer<Map<String, Object>> rooms) {
        roomBroadcasts = rooms;
    }

    // Room companion gifts ("陪伴礼"), made and taken through the room socket (RoomSocketServer passes the frames on).
    private final List<Map<String, Object>> companionGifts = new ArrayList<>();

    /** Puts a gift on the catalogue that the room's companion gift picker offers (type "roomCompanionGift"); answers its id. */
    public synchronized String addCompanionGift(String name, int coin) {
        String id = addGift(name, coin);
        byId(giftCatalogue, id).put("typeid", "roomCompanionGift");
        return id;
    }

    /**
     * A room socket's companion gift frame from a user in the room (joined: when they joined it, in seconds); answers
     * the reply. createCompanionGift takes a catalogue gift's price times "total" from the sender's coin (or bean) and
     * keeps the gift with its "seconds" and "message"; getCompanionGifts pages the room's gifts, each with how long the
     * user has been with it (since it was made or they joined, the later) and whether they took one ("isFinished");
     * checkCompanionGift gives the user one once that time passes its seconds (else -20 with the seconds left), into
     * their gifts and the gift's log, which getCompanionGiftLogs pages.
     */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> companionGift(String roomId, String userid, long joined, Map<String, Object> frame) {
        Map<String, Object> user = users.get(userid);
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> gift = byId(companionGifts, String.valueOf(frame.get("_id")));
        long with = gift == null ? 0 : now - Math.max(joined, ((Number) gift.get("createTs")).longValue());
        List<Map<String, Object>> logs = gift == null ? new ArrayList<>() : (List<Map<String, Object>>) gift.get("logs");
        boolean took = logs.stream().anyMatch(log -> log.get("userid").equals(userid));
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> a = ok();
        switch (String.valueOf(frame.get("cmd"))) {
            case "createCompanionGift": {
                Map<String, Object> item = byId(giftCatalogue, String.valueOf(frame.get("giftId")));
                if (item == null) return error(-1, "gift not found");
                String purse = "bean".equals(item.get("coinType")) ? "bean" : "coin";
                int total = ((Number) frame.get("total")).intValue();
                long balance = (long) Double.parseDouble(String.valueOf(user.getOrDefault(purse, 0)));
                long cost = ((Number) item.get("coin")).longValue() * total;
                if (balance < cost) return error(-1, "not enough " + purse);
                user.put(purse, balance - cost);
                notice(userid, "action", purse + "Changed", purse, user.get(purse));
                gift = new LinkedHashMap<>();
                gift.put("_id", "cg" + (companionGifts.size() + 1));
                gift.put("roomId", roomId);
                gift.put("userid", userid);
                gift.put("fromUser", userid);
                gift.put("fromUserData", card(user));
                gift.put("giftId", item.get("_id"));
                gift.put("total", total);
                gift.put("count", total);
                gift.put("seconds", ((Number) frame.get("seconds")).intValue());
                gift.put("message", frame.get("message"));
                gift.put("createTs", now);
                gift.put("companionStartTs", now);
                gift.put("logs", new ArrayList<Map<String, Object>>());
                companionGifts.add(0, gift);
                a.putAll(gift);
                a.remove("logs");
                return a;
            }
            case "getCompanionGifts":
                for (Map<String, Object> g : companionGifts) {
                    if (!g.get("roomId").equals(roomId)) continue;
                    Map<String, Object> row = new LinkedHashMap<>(g);
                    List<Map<String, Object>> taken = (List<Map<String, Object>>) row.remove("logs");
                    row.put("companionSeconds", now - Math.max(joined, ((Number) g.get("createTs")).longValue()));
                    row.put("isFinished", taken.stream().anyMatch(log -> log.get("userid").equals(userid)));
                    list.add(row);
                }
                break;
            case "checkCompanionGift": {
                if (gift == null || took || ((Number) gift.get("count")).intValue() <= 0) return error(-1, gift == null ? "gift not found" : "nothing left to take");
                if (with <= ((Number) gift.get("seconds")).intValue()) {
                    a = error(-20, "not yet");
                    a.put("rest", ((Number) gift.get("seconds")).intValue() - with);
                    return a;
                }
                gift.put("count", ((Number) gift.get("count")).intValue() - 1);
                Map<String, Object> gifts = giftsOf(user);
                gifts.put((String) gift.get("giftId"), ((Number) gifts.getOrDefault(gift.get("giftId"), 0)).intValue() + 1);
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("_id", gift.get("_id") + "-" + (logs.size() + 1));
                log.put("userid", userid);
                log.put("giftId", gift.get("giftId"));
                log.put("time", now);
                log.put("userData", card(user));
                logs.add(0, log);
                return a;
            }
            case "getCompanionGiftLogs":
                list.addAll(logs);
                break;
            default:
                return error(-1, "unknown");
        }
        int size = frame.get("pageSize") instanceof Number ? ((Number) frame.get("pageSize")).intValue() : 20;
        int from = Math.min(list.size(), ((frame.get("page") instanceof Number ? ((Number) frame.get("page")).intValue() : 1) - 1) * size);
        a.put("list", list.subList(from, Math.min(list.size(), from + size)));
        return a;
    }

    private void handle(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod()) && (CosXmlService.stored(BUCKET, exchange.getRequestURI().getPath()) != null
                || cdnFile(exchange.getRequestURI().getPath()) != null)) {
            serveCdnFile(exchange);
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        Map<String, Object> answer;
        synchronized (this) {
            String path = exchange.getRequestURI().getPath();
            posted.computeIfAbsent(path, k -> new ArrayList<>()).add(form);
            answer = answer(path, form, tokens.get(exchange.getRequestHeaders().getFirst("Authorization")));
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Map<String, Object> answer(String path, Map<String, String> form, String userid) {
        Map<String, Object> user = userid == null ? null : users.get(userid);
        switch (path) {
            case "/api/getVerifyCode":
                if (isEmpty(form.get("mobile"))) return error(-1, "mobile is empty");
                codes.put(form.get("mobile"), String.valueOf(1000 + random.nextInt(9000)));
                return ok();
            case "/api/isRegist": {
                Map<String, Object> found = byMobile(form.get("mobile"));
                Map<String, Object> a = ok();
                a.put("isRegist", found != null);
                if (found != null) {
                    a.put("userid", found.get("_id"));
                    a.put("isSetPassword", found.containsKey("password"));
                }
                return a;
            }
            case "/api/login":
                return login(form);
            case "/api/getMyInfo":
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> info = ok();
                user.forEach((k, v) -> {
                    if (!k.equals("password")) info.put(k, v);
                });
                info.put("isSetPassword", user.containsKey("password"));
                info.put("followCount", follows.getOrDefault(userid, new ArrayList<>()).size());
                info.put("fansCount", fansOf(userid).size());
                info.put("visitorCount", visits.getOrDefault(userid, new HashMap<>()).size());
                if (partnerOf(userid) != null) info.put("rcp", card(users.get(partnerOf(userid))));
                return info;
            case "/api/setMyInfo":
            case "/api/updateMyInfo":
            case "/api/updateLocation":
            case "/api/setPassword":
            case "/api/v1/changePassword":
                if (user == null) return error(-99999, "not signed in");
                user.putAll(form);
                toIm(user);
                return ok();
            case "/api/getSetting": {
                Map<String, Object> a = ok();
                a.put("me", userid);
                a.put("cdnURL", baseUrl());
                return a;
            }
            case "/api/randomHead": {
                Map<String, Object> a = ok();
                a.put("randomHead", baseUrl() + "/head/" + form.get("sex") + ".png");
                return a;
            }
            case "/api/verifyMobile":
                if (user == null) return error(-99999, "not signed in");
                if (!String.valueOf(form.get("verifyCode")).equals(codes.get(user.get("mobile")))) return error(-1, "wrong verify code");
                return ok();
            case "/api/changeMobile":
                if (user == null) return error(-99999, "not signed in");
                if (isEmpty(form.get("mobile")) || !String.valueOf(form.get("verifyCode")).equals(codes.get(form.get("mobile")))) {
                    return error(-1, "wrong verify code");
                }
                user.put("mobile", form.get("mobile"));
                user.put("nationCode", form.get("nationCode"));
                return ok();
            case "/api/add2BlackList":
            case "/api/removeBlacklist": {
                if (user == null) return error(-99999, "not signed in");
                List<String> black = blacklists.computeIfAbsent(userid, k -> new ArrayList<>());
                black.remove(form.get("userid"));
                if (path.equals("/api/add2BlackList") && users.containsKey(form.get("userid"))) black.add(form.get("userid"));
                return ok();
            }
            case "/api/getAccountUsers": {
                if (user == null) return error(-99999, "not signed in");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> u : users.values()) {
                    if (u.get("mobile") != null && u.get("mobile").equals(user.get("mobile"))) {
                        Map<String, Object> copy = new LinkedHashMap<>(u);
                        copy.remove("password");
                        list.add(copy);
                    }
                }
                Map<String, Object> a = ok();
                a.put("users", list);
                a.put("buyNewUserNeedCoin", NEW_ACCOUNT_COIN);
                return a;
            }
            case "/api/newAccountUser": {
                // Another account on the signed-in user's mobile, bought with its coin; its profile is completed later.
                if (user == null) return error(-99999, "not signed in");
                long coin = (long) Double.parseDouble(String.valueOf(user.getOrDefault("coin", 0)));
                if (!"coin".equals(form.get("payWay")) || coin < NEW_ACCOUNT_COIN) return error(-1, "not enough coin");
                user.put("coin", coin - NEW_ACCOUNT_COIN);
                notice(userid, "action", "coinChanged", "coin", user.get("coin"));
                Map<String, Object> child = new LinkedHashMap<>();
                child.put("_id", String.valueOf(100000 + users.size()));
                child.put("mobile", user.get("mobile"));
                child.put("creditScore", 100);
                users.put((String) child.get("_id"), child);
                Map<String, Object> a = ok();
                a.put("userid", child.get("_id"));
                return a;
            }
            case "/api/completeUserInfo":
            case "/api/switchLoginUser": {
                // Only the accounts of the signed-in user's mobile: complete one's profile, or sign in as it.
                Map<String, Object> other = users.get(form.get("userid"));
                if (user == null || other == null || !String.valueOf(user.get("mobile")).equals(other.get("mobile"))) return error(-1, "not your account");
                if (path.equals("/api/completeUserInfo")) {
                    for (String k : new String[] {"head", "nickname", "sex"}) other.put(k, form.get(k));
                    toIm(other);
                    return ok();
                }
                String token = Long.toHexString(random.nextLong());
                tokens.put(token, (String) other.get("_id"));
                Map<String, Object> a = ok();
                a.put("userid", other.get("_id"));
                a.put("token", token);
                a.put("isBindMobile", true);
                a.put("isSetInfo", other.containsKey("nickname"));
                a.put("isSetPassword", other.containsKey("password"));
                return a;
            }
            case "/api/closeAccount":
                if (user == null) return error(-99999, "not signed in");
                if (!String.valueOf(user.get("mobile")).equals(form.get("mobile"))
                        || !String.valueOf(form.get("verifyCode")).equals(codes.get(form.get("mobile")))) {
                    return error(-1, "wrong verify code");
                }
                users.remove(userid);
                tokens.values().removeIf(userid::equals);
                return ok();
            case "/api/review/banUser": {
                if (user == null) return error(-99999, "not signed in");
                if (!users.containsKey(form.get("userid"))) return error(-1, "no such user");
                Map<String, Object> ban = bans.computeIfAbsent(form.get("userid"), k -> new LinkedHashMap<>());
                String prefix = "login".equals(form.get("type")) ? "" : String.valueOf(form.get("type"));
                if ("0".equals(form.get("state"))) {
                    ban.remove(prefix + "endTs");
                    ban.remove(prefix + "reason");
                } else {
                    ban.put(prefix + "endTs", System.currentTimeMillis() / 1000 + Long.parseLong(form.get("days")) * 86400);
                    ban.put(prefix + "reason", form.get("reason"));
                }
                return ok();
            }
            case "/api/review/getBanInfo": {
                Map<String, Object> a = ok();
                a.putAll(bans.getOrDefault(form.get("userid"), new LinkedHashMap<>()));
                return a;
            }
            case "/api/loginBanAppeal":
            case "/api/getLoginBanAppeal": {
                // The appeal of a user banned from login ("userid"; no sign-in, as the ban refuses it): its reason, text and
                // images (comma-joined file names), the latest kept; no reviewer answers here, so "chats" stays empty.
                if (!users.containsKey(form.get("userid"))) return error(-1, "user not found");
                if (path.equals("/api/loginBanAppeal")) {
                    Map<String, Object> log = new LinkedHashMap<>();
                    log.put("_id", "ap" + posted.get(path).size());
                    log.put("reason", form.get("reason"));
                    log.put("desc", form.get("desc"));
                    log.put("images", isEmpty(form.get("images")) ? new ArrayList<>() : List.of(form.get("images").split(",")));
                    banAppeals.put(form.get("userid"), log);
                    return ok();
                }
                Map<String, Object> a = ok();
                a.put("log", banAppeals.get(form.get("userid")));
                a.put("chats", new ArrayList<>());
                return a;
            }
            case "/api/saveSetting": {
                if (user == null) return error(-99999, "not signed in");
                @SuppressWarnings("unchecked")
                Map<String, Object> setting = (Map<String, Object>) user.computeIfAbsent("setting", k -> new LinkedHashMap<String, Object>());
                // A nested object (the quiet hours) comes as a JSON string inside the JSON.
                gson.fromJson(form.get("setting"), Map.class).forEach((k, v) -> setting.put((String) k,
                        v instanceof String && ((String) v).startsWith("{") ? gson.fromJson((String) v, Map.class) : v));
                return ok();
            }
            case "/api/setSpecialFocus":
            case "/api/specialFocusInfo": {
                // The signed-in user's special follow of a user: on ("1") with the kinds of notice not pushed, or off.
                if (user == null) return error(-99999, "not signed in");
                String key = userid + "/" + form.get("userid");
                if (path.equals("/api/setSpecialFocus")) {
                    String unpush = form.get("unpush");
                    specialFocus.put(key, Map.of("state", String.valueOf(form.get("state")),
                            "unpush", isEmpty(unpush) ? List.of() : List.of(unpush.split(","))));
                    return ok();
                }
                Map<String, Object> a = ok();
                a.put("data", specialFocus.getOrDefault(key, Map.of("state", "0", "unpush", List.of())));
                return a;
            }
            case "/api/getMyBlacklist": {
                if (user == null) return error(-99999, "not signed in");
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : blacklists.getOrDefault(userid, new ArrayList<>())) {
                    Map<String, Object> u = new LinkedHashMap<>(users.get(id));
                    u.remove("password");
                    list.add(u);
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/getUserBasicInfo": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : String.valueOf(form.get("userids")).split(",")) {
                    if (!users.containsKey(id)) continue;
                    Map<String, Object> u = card(users.get(id));
                    boolean follow = follows.getOrDefault(userid, new ArrayList<>()).contains(id);
                    u.put("isFollow", follow);
                    u.put("isFriend", follow && follows.getOrDefault(id, new ArrayList<>()).contains(userid));
                    list.add(u);
                }
                Map<String, Object> a = ok();
                a.put("list", list);
                return a;
            }
            case "/api/TXUserSig": {
                // The signed-in user's key for the RTC stand-in, issued fresh on each call.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> a = ok();
                a.put("sig", userid + "." + Long.toHexString(random.nextLong()));
                return a;
            }
            case "/api/getMyFriends": {
                // A page of the signed-in user's friends (mutual follows), each with its card.
                if (user == null) return error(-99999, "not signed in");
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : follows.getOrDefault(userid, new ArrayList<>())) {
                    if (users.containsKey(id) && follows.getOrDefault(id, new ArrayList<>()).contains(userid)) list.add(card(users.get(id)));
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/requestMakeFriend": {
                // A friend request to "userid" (the app hands its id to that user through the IM); accepted with
                // /api/acceptMakeFriend by that user, it makes the two friends: each follows the other.
                if (user == null) return error(-99999, "not signed in");
                if (!users.containsKey(form.get("userid")) || userid.equals(form.get("userid"))) return error(-1, "user not found");
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("_id", "fr" + (friendRequests.size() + 1));
                r.put("uid", userid);
                r.put("heuid", form.get("userid"));
                friendRequests.add(r);
                Map<String, Object> a = ok();
                a.put("_id", r.get("_id"));
                return a;
            }
            case "/api/acceptMakeFriend": {
                Map<String, Object> r = byId(friendRequests, form.get("_id"));
                if (user == null || r == null || !userid.equals(r.get("heuid"))) return error(-1, "no such request");
                for (String[] pair : new String[][] {{userid, (String) r.get("uid")}, {(String) r.get("uid"), userid}}) {
                    List<String> mine = follows.computeIfAbsent(pair[0], k -> new ArrayList<>());
                    if (!mine.contains(pair[1])) mine.add(pair[1]);
                }
                return ok();
            }
            case "/api/randomGetChatTopics": {
                // A topic of the posted type ("truth", ...) drawn at random from the catalogue ({@link #addChatTopic}).
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> t : chatTopics) {
                    if (t.get("type").equals(form.get("type"))) found.add(t);
                }
                if (found.isEmpty()) return error(-1, "no topic");
                Map<String, Object> a = ok();
                a.putAll(found.get(random.nextInt(found.size())));
                return a;
            }
            case "/api/tryChatWithHer": {
                // Whether the signed-in user may chat with "heUid": not if that user, no friend of theirs, set to refuse
                // strangers' messages (-2, banTipType 3). No message counts are kept here, so no frequency limit applies.
                Map<String, Object> he = users.get(form.get("heUid"));
                if (user == null || he == null) return error(-1, "user not found");
                boolean friends = follows.getOrDefault(userid, new ArrayList<>()).contains(he.get("_id")) && follows.getOrDefault(he.get("_id"), new ArrayList<>()).contains(userid);
                if (!friends && settingOn(he, "rejectStrangerMsg")) {
                    Map<String, Object> a = error(-2, "refuses messages from strangers");
                    a.put("banTipType", 3);
                    return a;
                }
                return ok();
            }
            case "/api/inviteEstablishRelation": {
                // An invitation to a relation with "userid", paid with a card of the backpack ("cp" for a couple, else
                // "relation") or, with coinType "coin", the card's price on the magic shop; the invited user answers it
                // with /api/handleRelationInvite. Bean prices are not on this stand-in.
                if (user == null) return error(-99999, "not signed in");
                if (!users.containsKey(form.get("userid")) || userid.equals(form.get("userid"))) return error(-1, "user not found");
                String cardId = "rcp".equals(form.get("relation")) ? "cp" : "relation";
                if (isEmpty(form.get("coinType"))) {
                    if (!takeCard(userid, cardId)) return error(-1, "no card");
                } else {
                    Map<String, Object> item = shopItems.get(cardId);
                    if (item == null || !"coin".equals(form.get("coinType"))) return error(-1, "only coin is taken here");
                    int balance = (int) Double.parseDouble(String.valueOf(user.getOrDefault("coin", 0)));
                    if (balance < ((Number) item.get("coin")).intValue()) return error(-1, "not enough coin");
                    user.put("coin", balance - ((Number) item.get("coin")).intValue());
                    notice(userid, "action", "coinChanged", "coin", user.get("coin"));
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("_id", "rel" + (relations.size() + 1));
                r.put("uid", userid);
                r.put("heuid", form.get("userid"));
                r.put("relation", form.get("relation"));
                r.put("state", "invite");
                relations.add(r);
                Map<String, Object> a = ok();
                a.putAll(relationOf(r, userid));
                return a;
            }
            case "/api/handleRelationInvite": {
                // The invited user's answer ("accept", or another state); one answered before answers -2. A user has one couple.
                Map<String, Object> r = byId(relations, form.get("_id"));
                if (user == null || r == null || !userid.equals(r.get("heuid"))) return error(-1, "no such invitation");
                if (!"invite".equals(r.get("state"))) return error(-2, "answered already");
                if ("accept".equals(form.get("handle")) && "rcp".equals(r.get("relation"))
                        && (partnerOf(userid) != null || partnerOf((String) r.get("uid")) != null)) return error(-1, "already a couple");
                r.put("state", form.get("handle"));
                r.put("builtTs", System.currentTimeMillis() / 1000);
                return ok();
            }
            case "/api/getRelationData": {
                // The user's relations not ended, each as that user sees it (the other user as "heuid"/"heData").
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> r : relations) {
                    if (r.get("brokeUpTs") == null && (r.get("uid").equals(form.get("userid")) || r.get("heuid").equals(form.get("userid")))) {
                        list.add(relationOf(r, form.get("userid")));
                    }
                }
                Map<String, Object> a = ok();
                a.put("relations", list);
                return a;
            }
            case "/api/removeRelation": {
                // Either side ends it (a couple breaks up).
                Map<String, Object> r = byId(relations, form.get("_id"));
                if (r == null || !(r.get("uid").equals(userid) || r.get("heuid").equals(userid))) return error(-1, "no such relation");
                r.put("brokeUpTs", System.currentTimeMillis() / 1000);
                return ok();
            }
            case "/api/getRecentCp": {
                // The user's latest couple, ended or not.
                Map<String, Object> a = ok();
                a.put("isSingleNow", partnerOf(userid) == null);
                for (Map<String, Object> r : relations) {
                    if (!"rcp".equals(r.get("relation")) || !"accept".equals(r.get("state")) || !(r.get("uid").equals(userid) || r.get("heuid").equals(userid))) continue;
                    a.put("_id", r.get("_id"));
                    a.put("uid", userid);
                    a.put("cpUid", relationOf(r, userid).get("heuid"));
                    a.put("builtTs", r.get("builtTs"));
                    a.put("brokeUpTs", r.get("brokeUpTs"));
                }
                return a;
            }
            case "/api/cpSignInfo": {
                // The couple's signs (/api/v2/signIn: "miss you") since they became one: each one's count and days in a
                // row, this week's (Monday "0" to Sunday "6"), the days together.
                String cp = partnerOf(userid);
                if (cp == null) return error(-1, "not in a couple");
                java.time.LocalDate built = day(((Number) coupleOf(userid).get("builtTs")).longValue());
                java.time.LocalDate today = day(System.currentTimeMillis() / 1000);
                java.util.Set<java.time.LocalDate> mine = signDays(userid, built), theirs = signDays(cp, built);
                Map<String, Object> week = new LinkedHashMap<>();
                java.time.LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
                for (int i = 0; i < 7; i++) week.put(String.valueOf(i), Map.of("mine", mine.contains(monday.plusDays(i)), "cp", theirs.contains(monday.plusDays(i))));
                Map<String, Object> a = ok();
                a.put("myData", card(user));
                a.put("cpData", card(users.get(cp)));
                a.put("isSignedIn", mine.contains(today));
                a.put("missingDays", Map.of("mine", mine.size(), "cp", theirs.size()));
                a.put("continuousMissingDays", Map.of("mine", inRow(mine), "cp", inRow(theirs)));
                a.put("signedInLogs", week);
                a.put("togetherDays", java.time.temporal.ChronoUnit.DAYS.between(built, today) + 1);
                return a;
            }
            case "/api/addCpDiary": {
                // An entry by the signed-in user for the couple; a time capsule ("canReadAfterDays") opens to the partner
                // that many days later, a private one never.
                String cp = partnerOf(userid);
                if (cp == null) return error(-1, "not in a couple");
                long now = System.currentTimeMillis() / 1000;
                int days = isEmpty(form.get("canReadAfterDays")) ? 0 : Integer.parseInt(form.get("canReadAfterDays"));
                Map<String, Object> d = new LinkedHashMap<>(form);
                d.put("_id", "cd" + posted.get(path).size());
                d.put("uid1", userid);
                d.put("uid2", cp);
                d.put("isPrivate", "1".equals(form.get("isPrivate")));
                d.put("images", isEmpty(form.get("images")) ? new ArrayList<>() : List.of(form.get("images").split(",")));
                d.put("voiceSeconds", isEmpty(form.get("voiceSeconds")) ? 0 : Integer.parseInt(form.get("voiceSeconds")));
                d.put("canReadAfterDays", days);
                d.put("createTs", now);
                d.put("enableTs", now + days * 86400L);
                d.put("cpReadTs", 0L);
                d.put("isReminded", false);
                diaries.add(0, d);
                return ok();
            }
            case "/api/getCpDiaries": {
                // The user's own entries to the partner and the partner's open ones (not private, capsule opened),
                // newest first, paged; the partner's read leaves its footprint ("cpReadTs") on the writer's entry.
                String cp = partnerOf(userid);
                if (cp == null) return error(-1, "not in a couple");
                long now = System.currentTimeMillis() / 1000;
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> d : diaries) {
                    if (d.get("uid1").equals(userid) && d.get("uid2").equals(cp)
                            || d.get("uid1").equals(cp) && d.get("uid2").equals(userid) && !(boolean) d.get("isPrivate") && (long) d.get("enableTs") <= now) list.add(d);
                }
                List<Map<String, Object>> rows = page(list, form, 10);
                for (Map<String, Object> d : rows) {
                    if (d.get("uid1").equals(cp) && (long) d.get("cpReadTs") == 0) d.put("cpReadTs", now);
                }
                Map<String, Object> a = ok();
                a.put("cpData", card(users.get(cp)));
                a.put("list", rows);
                return a;
            }
            case "/api/deleteCpDiary":
            case "/api/remindCpDiary": {
                // The writer's own entry: removed, or marked reminded (the app sends the partner the reminder).
                Map<String, Object> d = byId(diaries, form.get("_id"));
                if (d == null || !d.get("uid1").equals(userid)) return error(-1, "no such diary");
                if (path.equals("/api/deleteCpDiary")) diaries.remove(d);
                else d.put("isReminded", true);
                return ok();
            }
            case "/api/addMemorialDay":
            case "/api/updateMemorialDay":
            case "/api/deleteMemorialDay":
            case "/api/getMemorialDays": {
                // The couple's memorial days (name, time in seconds; an update also sets the type), in order of adding.
                String cp = partnerOf(userid);
                if (cp == null) return error(-1, "not in a couple");
                List<Map<String, Object>> ours = new ArrayList<>();
                for (Map<String, Object> m : memorialDays) {
                    if (((List<?>) m.get("uids")).containsAll(List.of(userid, cp))) ours.add(m);
                }
                Map<String, Object> m = byId(ours, form.get("_id"));
                Map<String, Object> a = ok();
                if (path.equals("/api/getMemorialDays")) {
                    a.put("cpData", card(users.get(cp)));
                    a.put("list", page(ours, form, 10));
                    return a;
                }
                if (path.equals("/api/addMemorialDay")) {
                    m = new LinkedHashMap<>();
                    m.put("_id", "md" + posted.get(path).size());
                    m.put("creator", userid);
                    m.put("uids", List.of(userid, cp));
                    memorialDays.add(m);
                } else if (m == null) {
                    return error(-1, "no such day");
                } else if (path.equals("/api/deleteMemorialDay")) {
                    memorialDays.remove(m);
                    return a;
                } else {
                    m.put("type", form.get("type"));
                }
                m.put("name", form.get("name"));
                m.put("time", Long.parseLong(form.get("time")));
                return a;
            }
            case "/api/createGroup": {
                if (user == null) return error(-99999, "not signed in");
                if (isEmpty(form.get("name"))) return error(-1, "name is empty");
                Map<String, Object> g = new LinkedHashMap<>(form);
                // Numbered by the creations asked for, so that an id stays unique after a family is dissolved.
                g.put("_id", String.valueOf(20000 + posted.get(path).size() - 1));
                g.put("owner", card(user));
                g.put("tags", new ArrayList<>());
                g.put("time", System.currentTimeMillis() / 1000);
                groups.put((String) g.get("_id"), g);
                groupJobs.put((String) g.get("_id"), new LinkedHashMap<>(Map.of(userid, "0")));
                // The IM server makes the family's team with its owner, as the backend asks it.
                LocalIm.INSTANCE.createTeam((String) g.get("_id"), (String) g.get("name"), userid, (String) user.get("nickname"));
                Map<String, Object> a = ok();
                a.putAll(g);
                a.put("job", "0");
                a.put("memberCount", 1);
                return a;
            }
            case "/api/groupDetail": {
                Map<String, Object> g = groups.get(form.get("_id"));
                if (g == null) return error(-1, "group not found");
                Map<String, Object> a = ok();
                a.putAll(g);
                a.put("job", groupJobs.get(form.get("_id")).get(userid));
                a.put("isInGroup", groupJobs.get(form.get("_id")).containsKey(userid));
                a.put("memberCount", groupJobs.get(form.get("_id")).size());
                return a;
            }
            case "/api/userDataInGroup": {
                Map<String, String> jobs = groupJobs.get(form.get("gid"));
                if (jobs == null) return error(-1, "group not found");
                Map<String, Object> a = ok();
                a.put("job", jobs.get(form.get("userid")));
                a.put("memberCount", jobs.size());
                a.put("groupRequestJoinCount", groupRequests.getOrDefault(form.get("gid"), List.of()).size());
                return a;
            }
            case "/api/groupInfoReviewState": {
                if (!groups.containsKey(form.get("_id"))) return error(-1, "group not found");
                Map<String, Object> a = ok();
                a.put("keysState", new LinkedHashMap<>());
                return a;
            }
            case "/api/groupUsers": {
                // The members whose job is among the posted ones (all when none is posted).
                Map<String, String> jobs = groupJobs.get(form.get("_id"));
                if (jobs == null) return error(-1, "group not found");
                List<String> wanted = isEmpty(form.get("job")) ? null : List.of(form.get("job").split(","));
                List<Map<String, Object>> list = new ArrayList<>();
                jobs.forEach((id, job) -> {
                    if (wanted != null && !wanted.contains(job)) return;
                    Map<String, Object> m = card(users.get(id));
                    m.put("job", job);
                    list.add(m);
                });
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", list);
                return a;
            }
            case "/api/requestJoinGroup": {
                // A family that reviews joins keeps the request; any other takes the user in as a member.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> g = groups.get(form.get("gid"));
                if (g == null) return error(-1, "group not found");
                if ("rejectAll".equals(g.get("requestJoinLimit"))) return error(-1, "the group takes no members");
                if ("needReview".equals(g.get("requestJoinLimit"))) {
                    groupRequests.computeIfAbsent(form.get("gid"), k -> new ArrayList<>()).add(userid);
                    joinRequests.add(new LinkedHashMap<>(Map.of("_id", "join" + (joinRequests.size() + 1), "gid", form.get("gid"),
                            "userid", userid, "state", "0", "time", System.currentTimeMillis() / 1000)));
                } else if (groupJobs.get(form.get("gid")).putIfAbsent(userid, "4") == null) {
                    LocalIm.INSTANCE.joinTeam(form.get("gid"), userid, (String) user.get("nickname"));
                }
                return ok();
            }
            case "/api/joinGroupRequestList": {
                // The family's join requests, newest first, for its owner and managers ("state": "0" waiting, "1" accepted, "-1" refused).
                String job = groupJobs.getOrDefault(form.get("gid"), Map.of()).get(userid);
                if (!"0".equals(job) && !"2".equals(job)) return error(-1, "not a manager");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> r : joinRequests) {
                    if (!r.get("gid").equals(form.get("gid"))) continue;
                    Map<String, Object> m = new LinkedHashMap<>(r);
                    m.put("userData", card(users.get(r.get("userid"))));
                    list.add(0, m);
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/handleGroupJoinRequest": {
                // The owner or a manager accepts a waiting request ("accept" "1": the applicant a member, and in the IM team) or refuses it.
                Map<String, Object> r = byId(joinRequests, form.get("_id"));
                if (r == null || !"0".equals(r.get("state"))) return error(-1, "no such waiting request");
                String gid = (String) r.get("gid");
                String applicant = (String) r.get("userid");
                Map<String, String> jobs = groupJobs.get(gid);
                if (jobs == null) return error(-1, "group not found");
                if (!"0".equals(jobs.get(userid)) && !"2".equals(jobs.get(userid))) return error(-1, "not a manager");
                r.put("state", "1".equals(form.get("accept")) ? "1" : "-1");
                groupRequests.get(gid).remove(applicant);
                if ("1".equals(form.get("accept")) && jobs.putIfAbsent(applicant, "4") == null) {
                    LocalIm.INSTANCE.joinTeam(gid, applicant, (String) users.get(applicant).get("nickname"));
                }
                return ok();
            }
            case "/api/groupList":
            case "/api/myGroups":
            case "/api/recommendGroups": {
                // Every family (the user's own ones, the others), each with the signed-in user's place in it.
                List<Map<String, Object>> list = new ArrayList<>();
                groups.forEach((id, g) -> {
                    if (path.equals("/api/myGroups") != groupJobs.get(id).containsKey(userid) && !path.equals("/api/groupList")) return;
                    Map<String, Object> m = new LinkedHashMap<>(g);
                    m.put("job", groupJobs.get(id).get(userid));
                    m.put("isInGroup", groupJobs.get(id).containsKey(userid));
                    m.put("isInRequesting", groupRequests.getOrDefault(id, List.of()).contains(userid));
                    m.put("memberCount", groupJobs.get(id).size());
                    list.add(m);
                });
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", list);
                return a;
            }
            case "/api/saveGroupNotice": {
                // A new notice (no _id posted) or an edit of one; answered as kept.
                if (!groups.containsKey(form.get("gid"))) return error(-1, "group not found");
                Map<String, Object> n = byId(groupNotices, form.get("_id"));
                if (n == null) {
                    n = new LinkedHashMap<>();
                    n.put("_id", "notice" + (groupNotices.size() + 1));
                    n.put("gid", form.get("gid"));
                    n.put("userData", card(user));
                    n.put("time", System.currentTimeMillis() / 1000);
                    groupNotices.add(n);
                }
                n.put("title", form.get("title"));
                n.put("content", form.get("content"));
                // An unpinned notice has no topTs: the notice list shows its top label for any.
                if ("1".equals(form.get("top"))) n.put("topTs", System.currentTimeMillis() / 1000);
                if ("0".equals(form.get("top"))) n.remove("topTs");
                groups.get(form.get("gid")).put("notice", n);
                Map<String, Object> a = ok();
                a.putAll(n);
                return a;
            }
            case "/api/groupNoticeList": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> n : groupNotices) {
                    if (n.get("gid").equals(form.get("gid"))) list.add(0, n);
                }
                list.sort(java.util.Comparator.comparing(n -> n.containsKey("topTs") ? 0 : 1));
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", list);
                return a;
            }
            case "/api/deleteGroupNotice":
            case "/api/setTopGroupNotice": {
                // The owner or a manager removes a notice (the family's notice is then its latest left) or pins ("top" "1") or unpins it.
                Map<String, Object> n = byId(groupNotices, form.get("_id"));
                if (n == null) return error(-1, "notice not found");
                String job = groupJobs.getOrDefault(n.get("gid"), Map.of()).get(userid);
                if (!"0".equals(job) && !"2".equals(job)) return error(-1, "not a manager");
                if (path.equals("/api/setTopGroupNotice")) {
                    if ("1".equals(form.get("top"))) n.put("topTs", System.currentTimeMillis() / 1000);
                    else n.remove("topTs");
                    return ok();
                }
                groupNotices.remove(n);
                Map<String, Object> g = groups.get(n.get("gid"));
                if (g != null && g.get("notice") == n) {
                    g.remove("notice");
                    for (Map<String, Object> o : groupNotices) {
                        if (o.get("gid").equals(n.get("gid"))) g.put("notice", o);
                    }
                }
                return ok();
            }
            case "/api/getGroupAtAllRemainCount":
            case "/api/subGroupAtAllCount": {
                // A member's @all uses left in the family today (AT_ALL_PER_DAY: the plainest quota, the app names none); sub uses one.
                if (!groupJobs.getOrDefault(form.get("gid"), Map.of()).containsKey(userid)) return error(-1, "not in the group");
                String key = form.get("gid") + "/" + userid + "/" + java.time.LocalDate.now();
                if (path.equals("/api/subGroupAtAllCount")) {
                    if (atAllUsed.getOrDefault(key, 0) >= AT_ALL_PER_DAY) return error(-1, "no @all left today");
                    atAllUsed.merge(key, 1, Integer::sum);
                }
                Map<String, Object> a = ok();
                a.put("remainCount", AT_ALL_PER_DAY - atAllUsed.getOrDefault(key, 0));
                return a;
            }
            case "/api/group/liveRooms": {
                // The rooms that the family's members have open (a room its owner is in), with their owners.
                Map<String, String> jobs = groupJobs.get(form.get("gid"));
                if (jobs == null) return error(-1, "group not found");
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : jobs.keySet()) {
                    Map<String, Object> room = rooms.get(String.valueOf(users.get(id).get("inRoom")));
                    if (room == null || !id.equals(((Map<?, ?>) room.get("roomOwner")).get("_id"))) continue;
                    Map<String, Object> m = new LinkedHashMap<>(Map.of("roomid", room.get("_id"), "type", room.get("type"), "userid", id));
                    m.put("head", users.get(id).get("head"));
                    m.put("nickname", users.get(id).get("nickname"));
                    list.add(m);
                }
                Map<String, Object> a = ok();
                a.put("list", list);
                return a;
            }
            case "/api/setGroupUserJob":
            case "/api/removeGroupUsers": {
                // Sets the job of the posted members (removes them), if the signed-in user is the owner or one removes oneself.
                Map<String, String> jobs = groupJobs.get(form.get("_id"));
                if (jobs == null) return error(-1, "group not found");
                List<String> ids = List.of(String.valueOf(form.get("userids")).split(","));
                if (!"0".equals(jobs.get(userid)) && !ids.equals(List.of(String.valueOf(userid)))) return error(-1, "not the owner");
                for (String id : ids) {
                    if (!jobs.containsKey(id) || "0".equals(jobs.get(id))) continue;
                    if (path.equals("/api/removeGroupUsers")) {
                        jobs.remove(id);
                        LocalIm.INSTANCE.leaveTeam(form.get("_id"), id);
                    } else {
                        jobs.put(id, form.get("job"));
                    }
                }
                groups.get(form.get("_id")).put("managerCount", java.util.Collections.frequency(jobs.values(), "2"));
                return ok();
            }
            case "/api/groupTags": {
                Map<String, Object> a = ok();
                a.put("totalCount", groupTags.size());
                a.put("list", groupTags);
                return a;
            }
            case "/api/updateGroupInfo": {
                // The posted fields replace the family's; tags come comma-joined.
                Map<String, Object> g = groups.get(form.get("_id"));
                if (g == null) return error(-1, "group not found");
                form.forEach((k, v) -> g.put(k, k.equals("tags") ? (v.isEmpty() ? List.of() : List.of(v.split(","))) : v));
                if (form.containsKey("name")) LocalIm.INSTANCE.renameTeam(form.get("_id"), form.get("name"));
                return ok();
            }
            case "/api/groupInviteUsers": {
                // The signed-in user's friends (mutual follows), with their job in the family if they are in it.
                Map<String, String> jobs = groupJobs.get(form.get("gid"));
                if (jobs == null) return error(-1, "group not found");
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : follows.getOrDefault(userid, new ArrayList<>())) {
                    if (!follows.getOrDefault(id, new ArrayList<>()).contains(userid)) continue;
                    Map<String, Object> m = card(users.get(id));
                    m.put("job", jobs.get(id));
                    list.add(m);
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", list);
                return a;
            }
            case "/api/addGroupUsers": {
                Map<String, String> jobs = groupJobs.get(form.get("_id"));
                if (jobs == null) return error(-1, "group not found");
                if (!jobs.containsKey(userid)) return error(-1, "not in the group");
                for (String id : String.valueOf(form.get("userids")).split(",")) {
                    if (users.containsKey(id) && jobs.putIfAbsent(id, "4") == null) {
                        LocalIm.INSTANCE.joinTeam(form.get("_id"), id, (String) users.get(id).get("nickname"));
                    }
                }
                return ok();
            }
            case "/api/group/transfer": {
                Map<String, String> jobs = groupJobs.get(form.get("_id"));
                if (jobs == null) return error(-1, "group not found");
                if (!"0".equals(jobs.get(userid)) || !jobs.containsKey(form.get("toUid"))) return error(-1, "not the owner");
                jobs.put(userid, "4");
                jobs.put(form.get("toUid"), "0");
                groups.get(form.get("_id")).put("owner", card(users.get(form.get("toUid"))));
                LocalIm.INSTANCE.transferTeam(form.get("_id"), userid, form.get("toUid"));
                return ok();
            }
            case "/api/dismissGroup": {
                Map<String, String> jobs = groupJobs.get(form.get("_id"));
                if (jobs == null) return error(-1, "group not found");
                if (!"0".equals(jobs.get(userid))) return error(-1, "not the owner");
                groups.remove(form.get("_id"));
                groupJobs.remove(form.get("_id"));
                LocalIm.INSTANCE.dismissTeam(form.get("_id"));
                return ok();
            }
            case "/api/getServerTs": {
                Map<String, Object> a = ok();
                a.put("timestamp", System.currentTimeMillis() / 1000);
                return a;
            }
            case "/api/openRoomLive": {
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> room = new LinkedHashMap<>(form);
                room.put("_id", String.valueOf(10000 + rooms.size()));
                room.put("password", !isEmpty(form.get("password")));
                Map<String, Object> owner = new LinkedHashMap<>();
                for (String k : new String[] {"_id", "nickname", "head", "sex"}) owner.put(k, user.get(k));
                room.put("roomOwner", owner);
                room.put("time", System.currentTimeMillis() / 1000);
                rooms.put((String) room.get("_id"), room);
                user.put("inRoom", room.get("_id"));
                Map<String, Object> a = ok();
                a.put("roomid", room.get("_id"));
                return a;
            }
            case "/game/v1/createRoom": {
                // A game room (draw, spy or werewolf: "roomType") opened as /api/openRoomLive opens one, with the posted settings.
                Map<String, String> settings = new LinkedHashMap<>(form);
                settings.put("type", settings.remove("roomType"));
                Map<String, Object> a = answer("/api/openRoomLive", settings, userid);
                a.put("roomId", a.remove("roomid"));
                return a;
            }
            case "/game/quickMatch": {
                // An open room of the game ("gameType"; open: its owner is in it), else a new one of the signed-in user's.
                if (user == null) return error(-99999, "not signed in");
                for (Map<String, Object> room : rooms.values()) {
                    Map<String, Object> owner = users.get(String.valueOf(((Map<?, ?>) room.get("roomOwner")).get("_id")));
                    if (String.valueOf(form.get("gameType")).equals(room.get("type")) && room.get("_id").equals(owner.get("inRoom"))) {
                        Map<String, Object> a = ok();
                        a.put("roomId", room.get("_id"));
                        return a;
                    }
                }
                return answer("/game/v1/createRoom", Map.of("roomType", String.valueOf(form.get("gameType"))), userid);
            }
            case "/api/getRoomInfo": {
                Map<String, Object> room = rooms.get(form.get("roomId"));
                if (room == null) return error(-1, "room not found");
                Map<String, Object> a = ok();
                a.putAll(room);
                // The owner as they are now, a VIP bought since included.
                Map<String, Object> owner = users.get(String.valueOf(((Map<?, ?>) room.get("roomOwner")).get("_id")));
                Map<String, Object> card = card(owner);
                card.put("vip", owner.get("vip"));
                a.put("roomOwner", card);
                a.put("switchs", roomSwitchs);
                a.put("isFollow", follows.getOrDefault(userid, new ArrayList<>()).contains(owner.get("_id")));
                // The signed-in user is in the room: it goes first in their history (/api/roomOpenHistory).
                if (user != null) {
                    List<String> history = roomHistory.computeIfAbsent(userid, k -> new ArrayList<>());
                    history.remove(form.get("roomId"));
                    history.add(0, form.get("roomId"));
                }
                return a;
            }
            case "/api/checkRoomPassword":
                if (!rooms.containsKey(form.get("roomId"))) return error(-1, "room not found");
                if (!roomPasswords.getOrDefault(form.get("roomId"), "").equals(form.get("password"))) return error(-1, "wrong password");
                return ok();
            case "/api/getUserRoomInfo": {
                Map<String, Object> who = users.get(form.get("userid"));
                if (who == null || !rooms.containsKey(form.get("roomId"))) return error(-1, "not found");
                Map<String, Object> a = ok();
                for (String k : new String[] {"_id", "nickname", "head", "sex"}) a.put(k, who.get(k));
                return a;
            }
            case "/api/inWhichRoom": {
                Map<String, Object> who = users.get(form.get("userid"));
                Map<String, Object> a = ok();
                a.put("roomid", who == null ? null : who.get("inRoom"));
                return a;
            }
            case "/api/exitRoom":
                if (user == null) return error(-99999, "not signed in");
                user.remove("inRoom");
                return ok();
            case "/api/giftConfigs": {
                Map<String, Object> a = ok();
                a.put("totalCount", giftCatalogue.size());
                a.put("list", giftCatalogue);
                return a;
            }
            case "/api/roomList": {
                // "hot" lists every room, "follow" the rooms whose owners the signed-in user follows, "game" the draw, spy
                // and werewolf rooms; another type lists the rooms of that type.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> room : rooms.values()) {
                    boolean followed = follows.getOrDefault(userid, new ArrayList<>()).contains(((Map<?, ?>) room.get("roomOwner")).get("_id"));
                    boolean game = List.of("drawGame", "spyGame", "wolfGame").contains(room.get("type"));
                    if ("hot".equals(form.get("type")) || "follow".equals(form.get("type")) && followed
                            || "game".equals(form.get("type")) && game
                            || String.valueOf(form.get("type")).equals(room.get("type"))) list.add(room);
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", list);
                return a;
            }
            case "/api/roomOpenHistory": {
                // The rooms the signed-in user has been in (/api/getRoomInfo), the latest first.
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : roomHistory.getOrDefault(userid, new ArrayList<>())) {
                    if (rooms.containsKey(id)) list.add(rooms.get(id));
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", list);
                return a;
            }
            case "/api/searchUser": {
                // Users whose id is the keyword or whose nickname holds it.
                String key = String.valueOf(form.get("keyword"));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> u : users.values()) {
                    if (key.equals(u.get("_id")) || String.valueOf(u.get("nickname")).contains(key)) list.add(card(u));
                }
                Map<String, Object> a = ok();
                a.put("list", list);
                return a;
            }
            case "/api/getMatchInfo": {
                // Each kind of match is free FREE_MATCHES times, and as many more as bought; the other users are the cards
                // shown; "setting" is the user's saved match setting (an empty one leaves the app's defaults).
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> a = ok();
                a.put("remainCount", Math.max(0, FREE_MATCHES + (int) user.getOrDefault("chatBought", 0) - (int) user.getOrDefault("chatMatches", 0)));
                a.put("voiceRemainCount", Math.max(0, FREE_MATCHES + (int) user.getOrDefault("voiceBought", 0) - (int) user.getOrDefault("voiceMatches", 0)));
                a.put("setting", matchSettings.getOrDefault(userid, Map.of()));
                a.put("buyChatNeedCoin", MATCH_COIN);
                a.put("buyVoiceChatNeedCoin", MATCH_COIN);
                List<Map<String, Object>> others = new ArrayList<>();
                for (Map<String, Object> u : users.values()) {
                    if (u != user) others.add(card(u));
                }
                a.put("users", others);
                return a;
            }
            case "/api/startMatch": {
                // The user waits for a match of that type until /api/cancelMatch, or until another user waits on it: then
                // the two are paired, leave the waiting ones and are told by a matched notice (the chat opens with the other
                // user, or the match call calls them; both were waiting: "isMatching").
                if (user == null) return error(-99999, "not signed in");
                user.merge(form.get("type") + "Matches", 1, (x, y) -> (int) x + (int) y);
                matching.put(userid, form.get("type"));
                Map<String, Object> a = ok();
                a.put("onlineUsers", java.util.Collections.frequency(matching.values(), form.get("type")));
                for (String other : new ArrayList<>(matching.keySet())) {
                    if (!other.equals(userid) && matching.get(other).equals(form.get("type"))) {
                        matching.remove(other);
                        matching.remove(userid);
                        notice(userid, "action", "matched", "userid", other, "isMatching", true);
                        notice(other, "action", "matched", "userid", userid, "isMatching", true);
                        break;
                    }
                }
                return a;
            }
            case "/api/cancelMatch":
                matching.remove(userid);
                return ok();
            case "/api/saveMatchSetting":
                if (user == null) return error(-99999, "not signed in");
                matchSettings.put(userid, new LinkedHashMap<>(form));
                return ok();
            case "/api/buyMatchCount": {
                // One more match of that type ("chat" or "voice") for MATCH_COIN of the user's coin.
                if (user == null) return error(-99999, "not signed in");
                long coin = (long) Double.parseDouble(String.valueOf(user.getOrDefault("coin", 0)));
                if (coin < MATCH_COIN) return error(-1, "not enough coin");
                user.put("coin", coin - MATCH_COIN);
                notice(userid, "action", "coinChanged", "coin", user.get("coin"));
                user.merge(form.get("matchType") + "Bought", 1, (x, y) -> (int) x + (int) y);
                return ok();
            }
            case "/api/playlistv3/save": {
                // A new playlist of the signed-in user, or the one named by _id renamed.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> list = byId(playlists, form.get("_id"));
                if (list == null) {
                    list = new LinkedHashMap<>();
                    list.put("_id", "pl" + (playlists.size() + 1));
                    list.put("userid", userid);
                    list.put("userData", card(user));
                    list.put("time", System.currentTimeMillis() / 1000);
                    playlists.add(0, list);
                }
                list.put("name", form.get("name"));
                list.put("cover", form.get("cover"));
                Map<String, Object> a = ok();
                a.putAll(list);
                return a;
            }
            case "/api/playlistv3/list": {
                // The signed-in user's playlists, newest first.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> p : playlists) {
                    if (p.get("userid").equals(userid)) list.add(p);
                }
                Map<String, Object> a = ok();
                a.put("list", "1".equals(form.get("page")) ? list : new ArrayList<>());
                return a;
            }
            case "/api/getWishDetail": {
                // The open round as the signed-in user sees it: lucky cards ("wishCardCount" of the profile), own
                // count, and the count of the user helped ("userid").
                if (user == null) return error(-99999, "not signed in");
                if (wish.isEmpty()) return ok();
                @SuppressWarnings("unchecked") Map<String, Integer> counts = (Map<String, Integer>) wish.get("counts");
                Map<String, Object> a = ok();
                for (String k : new String[] {"no", "giftData", "maxCount", "endTs", "resultUserData"}) a.put(k, wish.get(k));
                a.put("enable", true);
                a.put("currentCount", counts.values().stream().mapToInt(Integer::intValue).sum());
                a.put("myCount", counts.getOrDefault(userid, 0));
                a.put("userBoughtCount", counts.getOrDefault(form.get("userid"), 0));
                a.put("wishCardCount", (int) Double.parseDouble(String.valueOf(user.getOrDefault("wishCardCount", 0))));
                return a;
            }
            case "/api/v2/buyWish": {
                // Wishes "count" of the signed-in user's lucky cards in the open round, for itself or for the user "for".
                if (user == null) return error(-99999, "not signed in");
                if (wish.isEmpty() || wish.containsKey("resultUserData")) return error(-1, "no wish open");
                int count = Integer.parseInt(form.get("count"));
                int cards = (int) Double.parseDouble(String.valueOf(user.getOrDefault("wishCardCount", 0)));
                if (cards < count) return error(-1, "not enough lucky cards");
                user.put("wishCardCount", cards - count);
                String forId = isEmpty(form.get("for")) ? userid : form.get("for");
                @SuppressWarnings("unchecked") Map<String, Integer> counts = (Map<String, Integer>) wish.get("counts");
                counts.merge(forId, count, Integer::sum);
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("no", wish.get("no"));
                record.put("userData", card(users.get(forId)));
                record.put("payerData", card(user));
                record.put("count", count);
                record.put("time", System.currentTimeMillis() / 1000);
                wishRecords.add(0, record);
                if (counts.values().stream().mapToInt(Integer::intValue).sum() >= (int) wish.get("maxCount")) drawWish(counts);
                Map<String, Object> a = ok();
                a.put("wishCardCount", cards - count);
                a.put("currentCount", counts.values().stream().mapToInt(Integer::intValue).sum());
                a.put("forUserCount", counts.get(forId));
                return a;
            }
            case "/api/getWishRecords":
            case "/api/getMyWishRecords": {
                // The open round's wishes, newest first, paged; the signed-in user's own for getMyWishRecords.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> r : wishRecords) {
                    if (path.equals("/api/getWishRecords") || ((Map<?, ?>) r.get("userData")).get("_id").equals(userid)) list.add(r);
                }
                int page = isEmpty(form.get("page")) ? 1 : Integer.parseInt(form.get("page"));
                int size = isEmpty(form.get("pageSize")) ? list.size() + 1 : Integer.parseInt(form.get("pageSize"));
                Map<String, Object> a = ok();
                a.put("list", new ArrayList<>(list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size))));
                return a;
            }
            case "/api/getWishResults":
            case "/api/getWishResult": {
                // The drawn rounds, newest first; getWishResult the one of round "no".
                Map<String, Object> a = ok();
                if (path.equals("/api/getWishResults")) {
                    a.put("list", wishResults);
                    return a;
                }
                for (Map<String, Object> r : wishResults) {
                    if (String.valueOf(r.get("no")).equals(form.get("no"))) a.putAll(r);
                }
                return a.containsKey("no") ? a : error(-1, "no such wish");
            }
            case "/api/egg/setting": {
                // The hammers' prices in lucky cards and the signed-in user's lucky cards ("wishCardCount" of the profile).
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> a = ok();
                a.put("normalHammerPrice", EGG_NORMAL_PRICE);
                a.put("magicHammerPrice", EGG_MAGIC_PRICE);
                a.put("wishCardCount", (int) Double.parseDouble(String.valueOf(user.getOrDefault("wishCardCount", 0))));
                return a;
            }
            case "/api/eggRewards": {
                Map<String, Object> a = ok();
                a.put("list", eggRewards);
                a.put("setting", Map.of("normalHammerPrice", EGG_NORMAL_PRICE, "magicHammerPrice", EGG_MAGIC_PRICE));
                return a;
            }
            case "/api/egg/hammerV2": {
                // A smash: the hammer's price taken from the signed-in user's lucky cards, a reward of that hammer drawn by
                // its rate, its gift put in the user's gifts (the backpack) and the smash logged.
                if (user == null) return error(-99999, "not signed in");
                String hammer = "magic".equals(form.get("hammerType")) ? "magic" : "normal";
                int price = hammer.equals("magic") ? EGG_MAGIC_PRICE : EGG_NORMAL_PRICE;
                int cards = (int) Double.parseDouble(String.valueOf(user.getOrDefault("wishCardCount", 0)));
                if (cards < price) return error(-1, "not enough lucky cards");
                List<Map<String, Object>> rewards = new ArrayList<>();
                double total = 0;
                for (Map<String, Object> r : eggRewards) {
                    if (!hammer.equals(r.get("hammerType"))) continue;
                    rewards.add(r);
                    total += Double.parseDouble(String.valueOf(r.get("rate")).replace("%", ""));
                }
                if (rewards.isEmpty()) return error(-1, "no rewards");
                double pick = random.nextDouble() * total;
                Map<String, Object> prize = rewards.get(rewards.size() - 1);
                for (Map<String, Object> r : rewards) {
                    pick -= Double.parseDouble(String.valueOf(r.get("rate")).replace("%", ""));
                    if (pick < 0) {
                        prize = r;
                        break;
                    }
                }
                user.put("wishCardCount", cards - price);
                int count = ((Number) prize.get("count")).intValue();
                giftsOf(user).merge(String.valueOf(prize.get("giftId")), count, (x, y) -> ((Number) x).intValue() + (int) y);
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("_id", "egg" + (eggLogs.size() + 1));
                log.put("userid", userid);
                log.put("userData", card(user));
                log.put("hammerType", hammer);
                log.put("itemData", Map.of("icon", prize.get("icon"), "name", prize.get("name"), "count", count));
                log.put("costValue", price);
                log.put("time", System.currentTimeMillis() / 1000);
                eggLogs.add(0, log);
                Map<String, Object> a = ok();
                a.put("name", prize.get("name"));
                a.put("icon", prize.get("icon"));
                a.put("count", count);
                a.put("giftId", prize.get("giftId"));
                a.put("wishCardCount", cards - price);
                return a;
            }
            case "/api/egg/luckyLogs":
            case "/api/egg/myLuckLogs": {
                // The smashes' prizes, newest first, paged: all users' (the lucky list) or the signed-in user's own.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> log : eggLogs) {
                    if (path.endsWith("luckyLogs") || log.get("userid").equals(userid)) list.add(log);
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/egg/todayCostRank": {
                // Today's smashers by the lucky cards they spent, most first, paged.
                Map<String, Map<String, Object>> byUser = new LinkedHashMap<>();
                for (Map<String, Object> log : eggLogs) {
                    if (!day((long) log.get("time")).equals(day(System.currentTimeMillis() / 1000))) continue;
                    Map<String, Object> row = byUser.computeIfAbsent((String) log.get("userid"),
                            k -> new LinkedHashMap<>(Map.of("userData", log.get("userData"), "costValue", 0)));
                    row.put("costValue", (int) row.get("costValue") + (int) log.get("costValue"));
                }
                List<Map<String, Object>> list = new ArrayList<>(byUser.values());
                list.sort((x, y) -> (int) y.get("costValue") - (int) x.get("costValue"));
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/getTests":
            case "/api/getTestDetail": {
                // The identify test catalogue (addIdentifyTest), paged, or one test; without the answers' scores and the results.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> t : identifyTests) list.add(testOf(t));
                Map<String, Object> a = ok();
                if (path.equals("/api/getTests")) {
                    a.put("list", page(list, form, 20));
                    return a;
                }
                if (byId(list, form.get("_id")) == null) return error(-1, "no such test");
                a.putAll(byId(list, form.get("_id")));
                return a;
            }
            case "/api/doTest": {
                // The chosen answers' scores ("answerInds": one answer's place per question) summed; the result is the
                // test's last one (in rising score) the sum reaches. Kept for the user's logs and the result page.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> t = byId(identifyTests, form.get("testId"));
                if (t == null) return error(-1, "no such test");
                List<?> questions = (List<?>) t.get("questions");
                String[] picks = String.valueOf(form.get("answerInds")).split(",");
                if (picks.length != questions.size()) return error(-1, "answer every question");
                int score = 0;
                for (int i = 0; i < picks.length; i++) {
                    List<?> answers = (List<?>) ((Map<?, ?>) questions.get(i)).get("answers");
                    score += ((Number) ((Map<?, ?>) answers.get(Integer.parseInt(picks[i]))).get("score")).intValue();
                }
                Map<?, ?> reached = null;
                for (Object r : (List<?>) t.get("results")) {
                    if (((Number) ((Map<?, ?>) r).get("score")).intValue() <= score) reached = (Map<?, ?>) r;
                }
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("_id", "tr" + posted.get(path).size());
                result.put("testId", t.get("_id"));
                result.put("userid", userid);
                result.put("userData", card(user));
                result.put("type", t.get("type"));
                result.put("typeDetail", reached == null ? "" : reached.get("typeDetail"));
                result.put("message", reached == null ? "" : reached.get("message"));
                result.put("score", score);
                result.put("time", System.currentTimeMillis() / 1000);
                testResults.add(0, result);
                Map<String, Object> a = ok();
                a.putAll(result);
                return a;
            }
            case "/api/getTestResult":
            case "/api/applyForVerifyingTestResult": {
                // A test result; its taker may ask for a person to look at it (it is then "isVerifying").
                Map<String, Object> result = byId(testResults, form.get("_id"));
                if (result == null) return error(-1, "no such result");
                if (path.equals("/api/getTestResult")) {
                    Map<String, Object> a = ok();
                    a.putAll(result);
                    return a;
                }
                if (!result.get("userid").equals(userid)) return error(-1, "not your result");
                result.put("isVerifying", true);
                return ok();
            }
            case "/api/getTestLogs":
            case "/api/getUsersDidTestRecently": {
                // The signed-in user's test results, newest first; or the users who took a test lately, latest first,
                // each with the title of the test taken.
                List<Map<String, Object>> list = new ArrayList<>();
                List<Object> seen = new ArrayList<>();
                for (Map<String, Object> result : testResults) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    if (path.equals("/api/getTestLogs")) {
                        if (!result.get("userid").equals(userid)) continue;
                        row.put("logId", result.get("_id"));
                        row.put("type", "test");
                        row.put("testType", result.get("type"));
                        row.put("testData", testOf(byId(identifyTests, (String) result.get("testId"))));
                    } else {
                        if (seen.contains(result.get("userid"))) continue;
                        seen.add(result.get("userid"));
                        row.putAll(card(users.get(result.get("userid"))));
                        row.put("tipMsg", byId(identifyTests, (String) result.get("testId")).get("title"));
                    }
                    row.put("time", result.get("time"));
                    list.add(row);
                }
                Map<String, Object> a = ok();
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/readingTexts":
            case "/api/getReadingLines": {
                // The reading texts of the identify asked for ("type"; the reading lines are the imitation's), paged.
                String type = path.equals("/api/getReadingLines") ? "imitation" : form.get("type");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> text : readingTexts) {
                    if (text.get("type").equals(type)) list.add(text);
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", page(list, form, 10));
                return a;
            }
            case "/api/titleConfigs": {
                Map<String, Object> a = ok();
                a.put("list", titles);
                return a;
            }
            case "/api/userTitleData": {
                // The catalogue as the user asked for has it: the titles awarded to it obtained (state "1"), and the one worn.
                Map<String, Object> owner = users.get(form.get("userid"));
                if (owner == null) return error(-1, "no such user");
                List<String> awarded = awardedTitles.getOrDefault(form.get("userid"), new ArrayList<>());
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> t : titles) {
                    Map<String, Object> v = new LinkedHashMap<>(t);
                    boolean has = awarded.contains(t.get("_id"));
                    v.put("state", has ? "1" : "0");
                    v.put("count", has ? t.get("needCount") : 0);
                    list.add(v);
                }
                Map<String, Object> a = ok();
                a.put("currentTitle", owner.getOrDefault("title", ""));
                a.put("list", list);
                return a;
            }
            case "/api/useTitle": {
                // Wears an awarded title ("_id"), or takes the worn one off ("-1").
                if (user == null) return error(-99999, "not signed in");
                String id = form.get("_id");
                if ("-1".equals(id)) {
                    user.put("title", "");
                    return ok();
                }
                if (!awardedTitles.getOrDefault(userid, new ArrayList<>()).contains(id)) return error(-1, "title not obtained");
                user.put("title", id);
                return ok();
            }
            case "/api/getTopicInfo": {
                Map<String, Object> topic = byId(topics, form.get("_id"));
                if (topic == null) return error(-1, "no such topic");
                Map<String, Object> a = ok();
                a.putAll(topic);
                a.put("isFollow", topicFollows.getOrDefault(userid, new ArrayList<>()).contains(topic.get("_id")));
                return a;
            }
            case "/api/topicDongtaiList": {
                // The topic's trends, the hottest first ("hot": most looked at, /api/hotValueDongtai) or newest first, paged.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> t : trends) {
                    if (String.valueOf(form.get("topicId")).equals(t.get("topicId")) && shown(t, userid)) list.add(trend(t, userid));
                }
                if ("hot".equals(form.get("orderBy"))) list.sort((x, y) -> ((Number) y.getOrDefault("hotValue", 0)).intValue() - ((Number) x.getOrDefault("hotValue", 0)).intValue());
                List<Map<String, Object>> rows = page(list, form, 10);
                Map<String, Object> a = ok();
                a.put("countWithPage", rows.size());
                a.put("list", rows);
                return a;
            }
            case "/api/topicPlaza":
            case "/api/topicFollowList": {
                // All topics, or those the signed-in user follows, oldest first, paged, with its follow state.
                List<String> followed = topicFollows.getOrDefault(userid, new ArrayList<>());
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> topic : topics) {
                    if (path.equals("/api/topicPlaza") || followed.contains(topic.get("_id"))) {
                        Map<String, Object> v = new LinkedHashMap<>(topic);
                        v.put("isFollow", followed.contains(topic.get("_id")));
                        list.add(v);
                    }
                }
                Map<String, Object> a = ok();
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/followTopic":
            case "/api/unfollowTopic": {
                if (user == null) return error(-99999, "not signed in");
                if (byId(topics, form.get("_id")) == null) return error(-1, "no such topic");
                List<String> followed = topicFollows.computeIfAbsent(userid, k -> new ArrayList<>());
                followed.remove(form.get("_id"));
                if (path.equals("/api/followTopic")) followed.add(form.get("_id"));
                return ok();
            }
            case "/api/playlistv3/musicTags": {
                Map<String, Object> a = ok();
                a.put("list", page(musicTags, form, 100));
                return a;
            }
            case "/api/playlistv3/addMusics": {
                // jsonStr {"groupId", "musics": [...]}: voices of the signed-in user put in its playlist, tags comma-joined.
                if (user == null) return error(-99999, "not signed in");
                Map<?, ?> json = gson.fromJson(form.get("jsonStr"), Map.class);
                Map<String, Object> list = byId(playlists, String.valueOf(json.get("groupId")));
                if (list == null || !userid.equals(list.get("userid"))) return error(-1, "no such playlist");
                for (Object o : (List<?>) json.get("musics")) {
                    Map<String, Object> voice = new LinkedHashMap<>();
                    ((Map<?, ?>) o).forEach((k, v) -> voice.put(String.valueOf(k), v));
                    voice.put("_id", "v" + (voices.size() + 1));
                    voice.put("userid", userid);
                    voice.put("userData", card(user));
                    voice.put("groupId", list.get("_id"));
                    voice.put("time", System.currentTimeMillis() / 1000);
                    Object tags = voice.get("tags");
                    voice.put("tags", tags == null ? new ArrayList<>() : java.util.Arrays.asList(String.valueOf(tags).split(",")));
                    voices.add(0, voice);
                }
                list.put("musicCount", voices.stream().filter(v -> list.get("_id").equals(v.get("groupId"))).count());
                return ok();
            }
            case "/api/playlistv3/musics": {
                // A playlist's voices, newest first, paged.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> v : voices) {
                    if (v.get("groupId").equals(form.get("groupId"))) list.add(v);
                }
                Map<String, Object> a = ok();
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/playlistv3/musicDetail": {
                // A voice as the signed-in user sees it: its collect count and whether this user collected it.
                Map<String, Object> voice = byId(voices, form.get("_id"));
                if (voice == null) return error(-1, "no such voice");
                Map<String, Object> a = ok();
                a.putAll(voice);
                a.put("favoriteCount", voiceFavorites.values().stream().filter(f -> f.contains("music:" + voice.get("_id"))).count());
                a.put("isAddFavorite", voiceFavorites.getOrDefault(userid, new ArrayList<>()).contains("music:" + voice.get("_id")));
                a.put("isLike", voiceLikes.getOrDefault("music:" + voice.get("_id"), new ArrayList<>()).contains(userid));
                a.put("rewardUsers", rewardHeads(voice.get("groupId")));
                return a;
            }
            case "/api/playlistv3/setFavorite": {
                // Collects ("add") or drops ("remove") a voice ("music") or playlist ("group") for the signed-in user.
                if (user == null) return error(-99999, "not signed in");
                List<Map<String, Object>> kind = "group".equals(form.get("tp")) ? playlists : voices;
                if (byId(kind, form.get("_id")) == null) return error(-1, "no such " + form.get("tp"));
                List<String> mine = voiceFavorites.computeIfAbsent(userid, k -> new ArrayList<>());
                mine.remove(form.get("tp") + ":" + form.get("_id"));
                if ("add".equals(form.get("op"))) mine.add(0, form.get("tp") + ":" + form.get("_id"));
                return ok();
            }
            case "/api/playlistv3/likeMusic": {
                // The signed-in user likes a voice ("music") or playlist ("group"); a second like counts nothing.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> liked = byId("group".equals(form.get("tp")) ? playlists : voices, form.get("_id"));
                if (liked == null) return error(-1, "no such " + form.get("tp"));
                List<String> likers = voiceLikes.computeIfAbsent(form.get("tp") + ":" + form.get("_id"), k -> new ArrayList<>());
                if (!likers.contains(userid)) likers.add(userid);
                liked.put("likeCount", likers.size());
                return ok();
            }
            case "/api/playlistv3/commentMusic": {
                // A comment on a voice ("_id"): text, images and/or a voice clip; /api/dongtaiComments lists it under the voice.
                if (user == null) return error(-99999, "not signed in");
                if (byId(voices, form.get("_id")) == null) return error(-1, "no such voice");
                Map<String, Object> c = new LinkedHashMap<>(form);
                c.put("_id", "cm" + ++commentIds);
                c.put("dtid", form.get("_id"));
                c.put("userid", userid);
                c.put("userData", card(user));
                c.put("time", System.currentTimeMillis() / 1000.0);
                c.put("images", isEmpty(form.get("images")) ? new ArrayList<>() : List.of(form.get("images").split(",")));
                comments.add(c);
                Map<String, Object> voice = byId(voices, form.get("_id"));
                voice.put("commentCount", ((Number) voice.getOrDefault("commentCount", 0)).intValue() + 1);
                return ok();
            }
            case "/api/playlistv3/addPlayCount": {
                Map<String, Object> voice = byId(voices, form.get("_id"));
                if (voice == null) return error(-1, "no such voice");
                voice.put("playCount", ((Number) voice.getOrDefault("playCount", 0)).intValue() + 1);
                return ok();
            }
            case "/api/playlistv3/favoriteList": {
                // The signed-in user's collected voices or playlists ("tp"), last collected first, paged.
                List<Map<String, Object>> list = new ArrayList<>();
                for (String f : voiceFavorites.getOrDefault(userid, new ArrayList<>())) {
                    if (f.startsWith(form.get("tp") + ":")) {
                        Map<String, Object> item = byId("group".equals(form.get("tp")) ? playlists : voices, f.substring(f.indexOf(':') + 1));
                        if (item != null) list.add(item);
                    }
                }
                Map<String, Object> a = ok();
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/playlistv3/detail": {
                Map<String, Object> list = byId(playlists, form.get("_id"));
                if (list == null) return error(-1, "no such playlist");
                Map<String, Object> a = ok();
                a.putAll(list);
                a.put("rewardUsers", rewardHeads(list.get("_id")));
                return a;
            }
            case "/api/playlistv3/updateMusic": {
                // The owner's edit of a voice: its name, intro, cover, tags (comma-joined) and playlist; a voice moved to
                // another of the owner's playlists is counted there.
                Map<String, Object> voice = byId(voices, form.get("_id"));
                Map<String, Object> list = byId(playlists, form.get("groupId"));
                if (voice == null || !voice.get("userid").equals(userid)) return error(-1, "no such voice");
                if (list == null || !userid.equals(list.get("userid"))) return error(-1, "no such playlist");
                for (String k : new String[] {"name", "desc", "cover", "groupId"}) voice.put(k, form.get(k));
                voice.put("tags", isEmpty(form.get("tags")) ? new ArrayList<>() : List.of(form.get("tags").split(",")));
                for (Map<String, Object> p : playlists) p.put("musicCount", voices.stream().filter(v -> p.get("_id").equals(v.get("groupId"))).count());
                return ok();
            }
            case "/api/playlistv3/delete":
            case "/api/playlistv3/deleteMusics": {
                // The owner deletes a playlist with its voices, or the voices of its playlist ("groupId") whose files'
                // MD5s are posted (comma-joined).
                Map<String, Object> list = byId(playlists, path.endsWith("/delete") ? form.get("_id") : form.get("groupId"));
                if (list == null || !userid.equals(list.get("userid"))) return error(-1, "no such playlist");
                List<String> md5s = List.of(String.valueOf(form.get("md5list")).split(","));
                voices.removeIf(v -> list.get("_id").equals(v.get("groupId")) && (path.endsWith("/delete") || md5s.contains(v.get("md5value"))));
                if (path.endsWith("/delete")) playlists.remove(list);
                list.put("musicCount", voices.stream().filter(v -> list.get("_id").equals(v.get("groupId"))).count());
                return ok();
            }
            case "/api/playlistv3/giftLogs": {
                // The gifts sent for a playlist (/api/sendGift with the playlist as "logId"), newest first, paged; each
                // with its giver as "userData" and its coin at the catalogue's price.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> log : giftLogs) {
                    if (!String.valueOf(form.get("_id")).equals(log.get("logId"))) continue;
                    Map<String, Object> row = new LinkedHashMap<>(log);
                    Map<String, Object> gift = byId(giftCatalogue, (String) log.get("giftId"));
                    row.put("userData", log.get("senderUserData"));
                    row.put("totalCoin", gift == null ? 0 : ((Number) gift.get("coin")).intValue() * (int) log.get("count"));
                    list.add(row);
                }
                Map<String, Object> a = ok();
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/xingzuo/getResult": {
                // The drawn zodiac of an ended round: the one with most parts bought by all users (the first of the
                // catalogue on a tie), with the signed-in user's parts on it as "count".
                if (zodiac.isEmpty() || !String.valueOf(zodiac.get("round")).equals(form.get("round"))) return error(-1, "no such round");
                if ((long) zodiac.get("endTs") > System.currentTimeMillis() / 1000) return error(-1, "round not ended");
                @SuppressWarnings("unchecked") Map<String, Map<String, Integer>> buys = (Map<String, Map<String, Integer>>) zodiac.get("buys");
                Map<String, Object> drawn = null;
                int most = -1;
                for (Map<String, Object> g : giftCatalogue) {
                    if (!"xingzuo".equals(g.get("typeid"))) continue;
                    int parts = buys.values().stream().mapToInt(b -> b.getOrDefault(g.get("_id"), 0)).sum();
                    if (parts > most) {
                        most = parts;
                        drawn = g;
                    }
                }
                if (drawn == null) return error(-1, "no zodiac");
                Map<String, Object> a = ok();
                a.put("gid", drawn.get("_id"));
                a.put("name", drawn.get("name"));
                a.put("count", buys.getOrDefault(userid, new HashMap<>()).getOrDefault(drawn.get("_id"), 0));
                return a;
            }
            case "/api/xingzuo/info":
            case "/api/xingzuo/buyByLuckCard": {
                // The open lucky zodiac round with the signed-in user's parts per gift ("buyDict") and lucky cards
                // ("wishCardCount" of the profile); buyByLuckCard buys "count" parts of gift "gid" with the cards.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> a = ok();
                a.put("endTs", zodiac.getOrDefault("endTs", 0L));
                a.put("round", zodiac.getOrDefault("round", 0));
                a.put("needCoinPer", zodiac.getOrDefault("needCoinPer", 0));
                a.put("openLogs", new ArrayList<>());
                a.put("recentLuckyUsers", new ArrayList<>());
                int cards = (int) Double.parseDouble(String.valueOf(user.getOrDefault("wishCardCount", 0)));
                @SuppressWarnings("unchecked") Map<String, Map<String, Integer>> buys =
                        (Map<String, Map<String, Integer>>) zodiac.getOrDefault("buys", new HashMap<>());
                Map<String, Integer> mine = buys.computeIfAbsent(userid, k -> new LinkedHashMap<>());
                if (path.equals("/api/xingzuo/buyByLuckCard")) {
                    if (zodiac.isEmpty()) return error(-1, "no round open");
                    Map<String, Object> gift = byId(giftCatalogue, form.get("gid"));
                    if (gift == null || !"xingzuo".equals(gift.get("typeid"))) return error(-1, "no such zodiac");
                    int count = Integer.parseInt(form.get("count"));
                    int cost = count * (int) zodiac.get("needCoinPer");
                    if (cards < cost) return error(-1, "not enough lucky cards");
                    cards -= cost;
                    user.put("wishCardCount", cards);
                    mine.merge(form.get("gid"), count, Integer::sum);
                    zodiacLogs.add(0, new LinkedHashMap<>(Map.of("_id", "zl" + (zodiacLogs.size() + 1), "userid", userid,
                            "gid", form.get("gid"), "count", count, "round", zodiac.get("round"), "time", System.currentTimeMillis() / 1000)));
                }
                a.put("buyDict", mine);
                a.put("wishCardCount", cards);
                return a;
            }
            case "/api/rewardDongtai": {
                // "count" of a catalogue gift given to a trend's author, paid from the signed-in user's coin.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> t = byId(trends, form.get("dtid"));
                Map<String, Object> g = byId(giftCatalogue, form.get("giftId"));
                if (t == null || g == null) return error(-1, "no such trend or gift");
                int count = Integer.parseInt(form.get("count"));
                int cost = (int) g.get("coin") * count;
                int coin = (int) Double.parseDouble(String.valueOf(user.getOrDefault("coin", 0)));
                if (coin < cost) return error(-1, "not enough coin");
                user.put("coin", coin - cost);
                notice(userid, "action", "coinChanged", "coin", user.get("coin"));
                Map<String, Object> reward = new LinkedHashMap<>();
                reward.put("dtid", t.get("_id"));
                reward.put("giftId", g.get("_id"));
                reward.put("count", count);
                reward.put("totalCoin", cost);
                reward.put("senderUid", userid);
                reward.put("senderUserData", card(user));
                reward.put("userData", card(user));
                reward.put("time", System.currentTimeMillis() / 1000);
                trendRewards.add(0, reward);
                trendNotice(t, user, "rewardDongtai", reward.get("time"), "giftId", g.get("_id"), "giftCount", count);
                return ok();
            }
            case "/api/dongtaiRewardLogs": {
                // A trend's rewards, newest first, paged; each with its giver as "userData".
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> r : trendRewards) {
                    if (r.get("dtid").equals(form.get("dtid"))) list.add(r);
                }
                Map<String, Object> a = ok();
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/cosTempKey": {
                // A fresh upload key for the storage stand-in, good for 30 minutes.
                long now = System.currentTimeMillis() / 1000;
                Map<String, Object> key = new LinkedHashMap<>();
                key.put("tmpSecretId", Long.toHexString(random.nextLong()));
                key.put("tmpSecretKey", Long.toHexString(random.nextLong()));
                key.put("sessionToken", Long.toHexString(random.nextLong()));
                Map<String, Object> a = ok();
                a.put("credentials", key);
                a.put("bucketName", BUCKET);
                a.put("region", form.getOrDefault("region", "local"));
                a.put("startTime", now);
                a.put("expiredTime", now + 1800);
                return a;
            }
            case "/api/getUsers": {
                // The users signed in now (holding a token) in order of joining, of the sex asked for if one is.
                List<Map<String, Object>> online = new ArrayList<>();
                for (Map<String, Object> u : users.values()) {
                    if (!tokens.containsValue(u.get("_id"))) continue;
                    if (isEmpty(form.get("sex")) || form.get("sex").equals(String.valueOf(u.get("sex")))) online.add(card(u));
                }
                Map<String, Object> a = ok();
                a.put("users", page(online, form, 20));
                return a;
            }
            case "/api/newDongtai": {
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> t = new LinkedHashMap<>(form);
                t.put("_id", "dt" + ++trendIds);
                t.put("images", isEmpty(form.get("images")) ? new ArrayList<>() : List.of(form.get("images").split(",")));
                t.put("userData", card(user));
                t.put("time", System.currentTimeMillis() / 1000.0);
                t.put("likers", new ArrayList<String>());
                t.put("commentCount", 0);
                Map<String, Object> topic = byId(topics, form.get("topicId"));
                if (topic != null) {
                    t.put("topicName", topic.get("name"));
                    topic.put("dongtaiCount", (int) topic.get("dongtaiCount") + 1);
                }
                trends.add(0, t);
                Map<String, Object> a = ok();
                a.put("_id", t.get("_id"));
                return a;
            }
            case "/api/recommendUsers": {
                // Other users of the sex asked for (any without one), a page of pageSize.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> u : users.values()) {
                    if (u != user && (isEmpty(form.get("sex")) || form.get("sex").equals(String.valueOf(u.get("sex"))))) list.add(card(u));
                }
                Map<String, Object> a = ok();
                a.put("list", page(list, form, 10));
                return a;
            }
            case "/api/giftReceiveRankList": {
                // Users by the coin of the catalogue gifts sent to them (/api/sendGift); every gift falls within the days asked for.
                Map<String, Integer> got = new LinkedHashMap<>();
                for (Map<String, Object> log : giftLogs) {
                    Map<String, Object> gift = byId(giftCatalogue, (String) log.get("giftId"));
                    got.merge((String) ((Map<?, ?>) log.get("receiverData")).get("_id"), ((Number) gift.get("coin")).intValue() * (int) log.get("count"), Integer::sum);
                }
                List<Map<String, Object>> list = ranked(got);
                Map<String, Object> a = ok();
                a.put("total", list.size());
                a.put("list", list);
                return a;
            }
            case "/api/createTopic": {
                if (user == null) return error(-99999, "not signed in");
                if (isEmpty(form.get("name"))) return error(-1, "name is empty");
                Map<String, Object> topic = new LinkedHashMap<>();
                topic.put("_id", "tp" + (topics.size() + 1));
                topic.put("name", form.get("name"));
                topic.put("dongtaiCount", 0);
                topic.put("time", System.currentTimeMillis() / 1000);
                topics.add(topic);
                Map<String, Object> a = ok();
                a.putAll(topic);
                a.put("topicId", topic.get("_id"));
                return a;
            }
            case "/api/searchTopic":
            case "/api/recommendTopics":
            case "/api/topics": {
                // Topics holding the keyword (all without one), those with most trends first.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> topic : topics) {
                    if (String.valueOf(topic.get("name")).contains(form.getOrDefault("keyword", ""))) list.add(topic);
                }
                list.sort((x, y) -> (int) y.get("dongtaiCount") - (int) x.get("dongtaiCount"));
                Map<String, Object> a = ok();
                a.put("list", page(list, form, 10));
                return a;
            }
            case "/api/dongTaiList": {
                // Newest first, a page of pageSize; the "follow" type lists those of the users the signed-in user follows; the
                // "hot" type those a developer raised first and those sunk last (/api/review/setHot).
                List<Map<String, Object>> of = new ArrayList<>(trends);
                if ("hot".equals(form.get("type"))) of.sort((x, y) -> (int) y.getOrDefault("hot", 0) - (int) x.getOrDefault("hot", 0));
                if ("follow".equals(form.get("type"))) of.removeIf(t -> !follows.getOrDefault(userid, new ArrayList<>()).contains(((Map<?, ?>) t.get("userData")).get("_id")));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> t : page(of.stream().filter(x -> shown(x, userid)).toList(), form, 10)) list.add(trend(t, userid));
                Map<String, Object> a = ok();
                a.put("countWithPage", list.size());
                a.put("list", list);
                return a;
            }
            case "/api/dongtaiDetail": {
                Map<String, Object> t = byId(trends, form.get("dtid"));
                if (t == null) return error(-1, "trend not found");
                Map<String, Object> a = ok();
                a.putAll(trend(t, userid));
                return a;
            }
            case "/api/hotValueDongtai": {
                // A look at a trend from a list adds to its hot value.
                Map<String, Object> t = byId(trends, form.get("dtid"));
                if (t == null) return error(-1, "trend not found");
                t.put("hotValue", ((Number) t.getOrDefault("hotValue", 0)).intValue() + 1);
                return ok();
            }
            case "/api/deleteDongtai": {
                // The author's own trend, taken out of its topic's count too.
                Map<String, Object> t = byId(trends, form.get("_id"));
                if (t == null || !((Map<?, ?>) t.get("userData")).get("_id").equals(userid)) return error(-1, "trend not found");
                trends.remove(t);
                Map<String, Object> topic = byId(topics, (String) t.get("topicId"));
                if (topic != null) topic.put("dongtaiCount", (int) topic.get("dongtaiCount") - 1);
                return ok();
            }
            case "/api/iLikeThisDongtai": {
                // Code 3: now liked; 0: the like taken back.
                Map<String, Object> t = byId(trends, form.get("dtid"));
                if (user == null || t == null) return error(-1, "trend not found");
                @SuppressWarnings("unchecked") List<String> likers = (List<String>) t.get("likers");
                Map<String, Object> a = ok();
                a.put("code", !likers.remove(userid) && likers.add(userid) ? 3 : 0);
                // The author hears of a like by someone else.
                String author = (String) ((Map<?, ?>) t.get("userData")).get("_id");
                if (likers.contains(userid) && !author.equals(userid)) notice(author, "action", "newDongtaiNotify");
                return a;
            }
            case "/api/commentDongtai": {
                Map<String, Object> t = byId(trends, form.get("dtid"));
                if (user == null || t == null) return error(-1, "trend not found");
                Map<String, Object> c = new LinkedHashMap<>(form);
                c.put("_id", "cm" + ++commentIds);
                c.put("userid", userid);
                c.put("userData", card(user));
                c.put("time", System.currentTimeMillis() / 1000.0);
                c.put("floor", (int) t.get("commentCount") + 1);
                c.put("images", isEmpty(form.get("images")) ? new ArrayList<>() : List.of(form.get("images").split(",")));
                // A reply (to the comment "replyCommentId") names the user it answers, if one is posted.
                if (users.containsKey(form.get("replyUid"))) c.put("replyNickname", users.get(form.get("replyUid")).get("nickname"));
                comments.add(c);
                t.put("commentCount", (int) t.get("commentCount") + 1);
                trendNotice(t, user, "comment", c.get("time"), "commentData", c);
                Map<String, Object> a = ok();
                a.put("_id", c.get("_id"));
                return a;
            }
            case "/api/dongtaiNotifyList": {
                // The signed-in user's trend notices, newest first; once listed they are read.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> n : notices) {
                    if (n.get("to").equals(userid)) list.add(new LinkedHashMap<>(n));
                }
                for (Map<String, Object> n : notices) {
                    if (n.get("to").equals(userid)) n.put("read", 1);
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", "1".equals(form.get("page")) ? list : new ArrayList<>());
                return a;
            }
            case "/api/checkNewCount": {
                // The fans and visits come since the user last opened those lists, and the unread trend notices.
                Map<String, Object> a = ok();
                a.put("newFans", newFans.getOrDefault(userid, 0));
                a.put("newVisitor", newVisitors.getOrDefault(userid, 0));
                a.put("newDongtaiNotify", notices.stream().filter(n -> n.get("to").equals(userid) && n.get("read").equals(0)).count());
                return a;
            }
            case "/api/clearDongtaiNotify":
                notices.removeIf(n -> n.get("to").equals(userid));
                return ok();
            case "/api/dongtaiComments": {
                // The trend's comments; replies go under the comment they answer, the first 3 of them shown.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> c : comments) {
                    if (!String.valueOf(form.get("dtid")).equals(c.get("dtid")) || c.get("replyCommentId") != null) continue;
                    list.add(comment(c, userid));
                }
                Map<String, Object> a = ok();
                a.put("list", "1".equals(form.get("page")) ? list : new ArrayList<>());
                return a;
            }
            case "/api/dongtaiCommentById": {
                Map<String, Object> c = byId(comments, form.get("_id"));
                if (c == null) return error(-1, "comment not found");
                Map<String, Object> a = ok();
                a.putAll(comment(c, userid));
                return a;
            }
            case "/api/secondLevelComments": {
                // The replies to a comment in the order they were made (whichever is asked for, as /api/dongtaiComments), a page
                // of pageSize.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> r : comments) {
                    if (String.valueOf(form.get("commentId")).equals(r.get("replyCommentId"))) list.add(comment(r, userid));
                }
                Map<String, Object> a = ok();
                a.put("list", page(list, form, 10));
                return a;
            }
            case "/api/iLikeThisComment": {
                // Code 3: now liked; 0: the like taken back.
                if (user == null || byId(comments, form.get("_id")) == null) return error(-1, "comment not found");
                List<String> likers = commentLikes.computeIfAbsent(form.get("_id"), k -> new ArrayList<>());
                Map<String, Object> a = ok();
                a.put("code", !likers.remove(userid) && likers.add(userid) ? 3 : 0);
                return a;
            }
            case "/api/deleteDongtaiComment": {
                // By the comment's author or its trend's; its replies go with it, out of the trend's comment count.
                Map<String, Object> c = byId(comments, form.get("_id"));
                Map<String, Object> t = c == null ? null : byId(trends, (String) c.get("dtid"));
                if (user == null || t == null || !userid.equals(c.get("userid")) && !userid.equals(((Map<?, ?>) t.get("userData")).get("_id"))) {
                    return error(-1, "comment not found");
                }
                List<Map<String, Object>> gone = new ArrayList<>(List.of(c));
                for (Map<String, Object> r : comments) {
                    if (c.get("_id").equals(r.get("replyCommentId"))) gone.add(r);
                }
                comments.removeAll(gone);
                t.put("commentCount", (int) t.get("commentCount") - gone.size());
                return ok();
            }
            case "/api/review/banDongtai":
            case "/api/review/setHot":
            case "/api/review/deleteComment": {
                // A developer's review: a banned trend leaves every list, a raised one ("hot" 1) leads the hot list and a
                // sunk one (-1) trails it, a deleted comment goes with its replies, out of its trend's comment count.
                if (user == null || !List.of("1", "20").contains(String.valueOf(user.get("developer")))) return error(-1, "not a developer");
                if (path.equals("/api/review/deleteComment")) {
                    Map<String, Object> c = byId(comments, form.get("_id"));
                    if (c == null) return error(-1, "comment not found");
                    List<Map<String, Object>> gone = new ArrayList<>(List.of(c));
                    for (Map<String, Object> r : comments) {
                        if (c.get("_id").equals(r.get("replyCommentId"))) gone.add(r);
                    }
                    comments.removeAll(gone);
                    Map<String, Object> t = byId(trends, (String) c.get("dtid"));
                    if (t != null) t.put("commentCount", (int) t.get("commentCount") - gone.size());
                    return ok();
                }
                Map<String, Object> t = byId(trends, form.get("_id"));
                if (t == null) return error(-1, "trend not found");
                if (path.equals("/api/review/banDongtai")) t.put("banned", true);
                else t.put("hot", Integer.parseInt(form.get("hot")));
                return ok();
            }
            case "/api/topDongtai":
            case "/api/onlyMeVisible": {
                // The author's own trend goes on top ("setTop" "1", first on the profile) or off it, or is made visible to the
                // author only (visibleLimit 110, as the app marks it) or, switched off, to all (0, as the app marks it).
                Map<String, Object> t = byId(trends, form.get("_id"));
                if (t == null || !((Map<?, ?>) t.get("userData")).get("_id").equals(userid)) return error(-1, "trend not found");
                if (path.equals("/api/topDongtai")) t.put("setTop", "1".equals(form.get("switch")) ? "1" : "0");
                else t.put("visibleLimit", "1".equals(form.get("switch")) ? 110 : 0);
                return ok();
            }
            case "/api/getUserDongtaiList": {
                // A user's trends that the signed-in user sees, those on top first, then newest first, a page of pageSize.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> t : trends) {
                    if (((Map<?, ?>) t.get("userData")).get("_id").equals(form.get("userid")) && shown(t, userid)) list.add(trend(t, userid));
                }
                list.sort((x, y) -> Boolean.compare("1".equals(y.get("setTop")), "1".equals(x.get("setTop"))));
                Map<String, Object> a = ok();
                a.put("list", page(list, form, 10));
                return a;
            }
            case "/api/addMusic": {
                // A song the signed-in user keeps in the cloud, named by its file's MD5 ("_id").
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> song = new LinkedHashMap<>(form);
                song.put("_id", form.get("md5value"));
                List<Map<String, Object>> mine = songs.computeIfAbsent(userid, k -> new ArrayList<>());
                mine.removeIf(m -> m.get("_id").equals(song.get("_id")));
                mine.add(song);
                return ok();
            }
            case "/api/myMusics": {
                Map<String, Object> a = ok();
                a.put("musics", songs.getOrDefault(userid, new ArrayList<>()));
                return a;
            }
            case "/api/deleteMusics": {
                // Drops the posted songs (comma-joined MD5s) from the signed-in user's cloud.
                List<String> md5s = java.util.Arrays.asList(String.valueOf(form.get("md5list")).split(","));
                songs.getOrDefault(userid, new ArrayList<>()).removeIf(m -> md5s.contains(m.get("_id")));
                return ok();
            }
            case "/api/saveMusicGroup": {
                // A new song menu of the signed-in user.
                if (user == null) return error(-99999, "not signed in");
                if (isEmpty(form.get("name"))) return error(-1, "name is empty");
                Map<String, Object> menu = new LinkedHashMap<>();
                menu.put("_id", "mg" + (songMenus.size() + 1));
                menu.put("userid", userid);
                menu.put("name", form.get("name"));
                menu.put("time", System.currentTimeMillis() / 1000);
                menu.put("musics", new ArrayList<String>());
                songMenus.add(menu);
                Map<String, Object> a = ok();
                a.putAll(menu);
                return a;
            }
            case "/api/getMusicGroupList": {
                // The signed-in user's song menus, each with its songs' count.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> menu : songMenus) {
                    if (!menu.get("userid").equals(userid)) continue;
                    Map<String, Object> m = new LinkedHashMap<>(menu);
                    m.put("musicCount", ((List<?>) menu.get("musics")).size());
                    list.add(m);
                }
                Map<String, Object> a = ok();
                a.put("list", list);
                return a;
            }
            case "/api/addMusic2Group": {
                // Puts the posted songs (MD5s) in one of the user's menus; "override" 1 makes them its whole list.
                Map<String, Object> menu = byId(songMenus, form.get("groupId"));
                if (menu == null || !menu.get("userid").equals(userid)) return error(-1, "menu not found");
                @SuppressWarnings("unchecked") List<String> musics = (List<String>) menu.get("musics");
                if ("1".equals(form.get("override"))) musics.clear();
                for (String md5 : String.valueOf(form.get("md5list")).split(",")) {
                    if (!md5.isEmpty() && !musics.contains(md5)) musics.add(md5);
                }
                return ok();
            }
            case "/api/getGroupMusics": {
                // The songs of one of the user's menus, as its cloud songs hold them.
                Map<String, Object> menu = byId(songMenus, form.get("groupId"));
                if (menu == null || !menu.get("userid").equals(userid)) return error(-1, "menu not found");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object md5 : (List<?>) menu.get("musics")) {
                    Map<String, Object> song = byId(songs.getOrDefault(userid, new ArrayList<>()), (String) md5);
                    if (song != null) list.add(song);
                }
                Map<String, Object> a = ok();
                a.put("musics", list);
                return a;
            }
            case "/api/renameMusicGroup":
            case "/api/deleteMusicGroup": {
                Map<String, Object> menu = byId(songMenus, form.get("_id"));
                if (menu == null || !menu.get("userid").equals(userid)) return error(-1, "menu not found");
                if (path.equals("/api/deleteMusicGroup")) songMenus.remove(menu);
                else if (isEmpty(form.get("name"))) return error(-1, "name is empty");
                else menu.put("name", form.get("name"));
                return ok();
            }
            case "/api/xingzuo/buyLogs":
            case "/api/xingzuo/recentLuckyUsers": {
                // The signed-in user's zodiac buys, newest first, paged; once their round has ended each carries the
                // drawn zodiac ("luckGift"). The lucky users: those who bought parts of the ended round's drawn zodiac.
                Map<String, Object> drawn = null;
                if (!zodiac.isEmpty() && (long) zodiac.get("endTs") <= System.currentTimeMillis() / 1000) {
                    drawn = byId(giftCatalogue, (String) answer("/api/xingzuo/getResult", Map.of("round", String.valueOf(zodiac.get("round"))), userid).get("gid"));
                }
                List<Map<String, Object>> list = new ArrayList<>();
                List<Map<String, Object>> lucky = new ArrayList<>();
                for (Map<String, Object> log : zodiacLogs) {
                    boolean drawnRound = drawn != null && log.get("round").equals(zodiac.get("round"));
                    if (drawnRound) log.put("luckGift", drawn);
                    if (log.get("userid").equals(userid)) list.add(log);
                    Map<String, Object> buyer = card(users.get(log.get("userid")));
                    if (drawnRound && log.get("gid").equals(drawn.get("_id")) && !lucky.contains(buyer)) lucky.add(buyer);
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", page(list, form, 20));
                a.put("users", lucky);
                return a;
            }
            case "/api/consumeValueRankList": {
                // Users by the coin of the catalogue gifts they sent (/api/sendGift) in the last "days" days, most first.
                long since = System.currentTimeMillis() / 1000 - Long.parseLong(form.get("days")) * 86400;
                Map<String, Integer> spent = new LinkedHashMap<>();
                for (Map<String, Object> log : giftLogs) {
                    Map<String, Object> gift = byId(giftCatalogue, (String) log.get("giftId"));
                    if (gift == null || (long) log.get("time") < since || !users.containsKey(log.get("senderUid"))) continue;
                    spent.merge((String) log.get("senderUid"), ((Number) gift.get("coin")).intValue() * (int) log.get("count"), Integer::sum);
                }
                List<Map<String, Object>> list = ranked(spent);
                Map<String, Object> a = ok();
                a.put("list", list);
                return a;
            }
            case "/api/music/search": {
                // The library's songs whose name or singer holds every word of the keyword.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> song : lyrics) {
                    String text = (song.get("name") + " " + song.get("singer")).toLowerCase();
                    boolean all = true;
                    for (String word : String.valueOf(form.get("keyword")).toLowerCase().split("\\s+")) all &= text.contains(word);
                    if (!all) continue;
                    Map<String, Object> found = new LinkedHashMap<>(song);
                    found.remove("lyric");
                    list.add(found);
                }
                Map<String, Object> a = ok();
                a.put("list", list);
                return a;
            }
            case "/api/recommendMusics": {
                // The recommended songs ({@link #addRecommendMusic}) whose name or singer holds the keyword (all for an
                // empty one), paged.
                String key = String.valueOf(form.getOrDefault("keyword", "")).toLowerCase();
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> song : recommendedMusics) {
                    if ((song.get("name") + " " + song.get("singer")).toLowerCase().contains(key)) list.add(song);
                }
                Map<String, Object> a = ok();
                a.put("list", page(list, form, 30));
                return a;
            }
            case "/api/music/lyric": {
                Map<String, Object> song = byId(lyrics, form.get("songid"));
                if (song == null) return error(-1, "lyric not found");
                Map<String, Object> a = ok();
                a.put("lyric", song.get("lyric"));
                return a;
            }
            case "/api/music/getLyricByMD5": {
                // The lyric of the song whose file has this MD5 (on a background music list or in a user's cloud songs):
                // the library's first song found by its name and singer (/api/music/search), its lyric (/api/music/lyric).
                List<Map<String, Object>> known = new ArrayList<>(roomSongs);
                songs.values().forEach(known::addAll);
                for (Map<String, Object> song : known) {
                    if (!String.valueOf(form.get("md5")).equals(song.get("md5")) && !String.valueOf(form.get("md5")).equals(song.get("md5value"))) continue;
                    String keyword = song.get("name") + (song.get("singer") == null ? "" : " " + song.get("singer"));
                    List<?> found = (List<?>) answer("/api/music/search", Map.of("keyword", keyword), userid).get("list");
                    if (!found.isEmpty()) return answer("/api/music/lyric", Map.of("songid", (String) ((Map<?, ?>) found.get(0)).get("_id")), userid);
                }
                return error(-1, "lyric not found");
            }
            case "/api/getUserInfo": {
                // A profile as the signed-in user sees it: its counts and follow state from the follows kept here.
                Map<String, Object> other = users.get(form.get("userid"));
                if (other == null) return error(-1, "user not found");
                if (user != null && !userid.equals(form.get("userid"))) {
                    // Another signed-in user looking counts as a visit (/api/visitLogs).
                    Map<String, Object> visit = visits.computeIfAbsent(form.get("userid"), k -> new LinkedHashMap<>())
                            .computeIfAbsent(userid, k -> new LinkedHashMap<>(Map.of("count", 0, "firstTs", System.currentTimeMillis() / 1000)));
                    visit.put("count", (int) visit.get("count") + 1);
                    visit.put("time", System.currentTimeMillis() / 1000);
                    newVisitors.merge(form.get("userid"), 1, Integer::sum);
                    notice(form.get("userid"), "action", "newVisitor");
                }
                Map<String, Object> a = ok();
                boolean hidden = settingOn(other, "hiddenPosition") && !form.get("userid").equals(userid);
                other.forEach((k, v) -> {
                    if (!k.equals("password") && !k.equals("mobile") && !(hidden && List.of("city", "latitude", "longitude").contains(k))) a.put(k, v);
                });
                List<String> theirs = follows.getOrDefault(form.get("userid"), new ArrayList<>());
                boolean follow = follows.getOrDefault(userid, new ArrayList<>()).contains(form.get("userid"));
                a.put("followCount", theirs.size());
                a.put("fansCount", fansOf(form.get("userid")).size());
                a.put("isFollow", follow);
                a.put("isEachOther", follow && theirs.contains(userid));
                if (partnerOf(form.get("userid")) != null) a.put("rcpUserData", card(users.get(partnerOf(form.get("userid")))));
                // No room game is played against this stand-in: every game count is 0.
                a.put("gameStats", new LinkedHashMap<>());
                // The user's trends that the signed-in user sees (the profile's trend tab shows if there are some), game cards and songs.
                a.put("dongtaiCount", trends.stream().filter(t -> ((Map<?, ?>) t.get("userData")).get("_id").equals(form.get("userid")) && shown(t, userid)).count());
                a.put("gameCards", gameCards.stream().filter(c -> c.get("userid").equals(form.get("userid"))).toList());
                List<Map<String, Object>> songs = songCards.stream().filter(c -> c.get("userid").equals(form.get("userid"))).toList();
                a.put("songCards", songs);
                a.put("songCardsCount", songs.size());
                return a;
            }
            case "/api/gameConfigs": {
                Map<String, Object> a = ok();
                a.put("list", gameConfigs);
                return a;
            }
            case "/api/saveMyGame": {
                // A user has one card per catalogue game: saving a game the user has a card of edits it. Server, rank, styles and
                // positions come as JSON; the game's name is the catalogue's.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> game = gameConfigs.stream().filter(g -> g.get("type").equals(form.get("game"))).findFirst().orElse(null);
                if (game == null) return error(-1, "game not found");
                Map<String, Object> card = gameCards.stream().filter(c -> c.get("userid").equals(userid) && c.get("game").equals(game.get("type"))).findFirst().orElse(null);
                if (card == null) {
                    card = new LinkedHashMap<>(Map.of("_id", "gc" + posted.get(path).size(), "userid", userid));
                    gameCards.add(card);
                }
                card.put("game", game.get("type"));
                card.put("gameName", game.get("name"));
                card.put("nickname", form.get("nickname"));
                for (String k : new String[] {"server", "rank", "styles", "positions"}) card.put(k, gson.fromJson(form.get(k), Object.class));
                Map<String, Object> a = ok();
                a.put("_id", card.get("_id"));
                return a;
            }
            case "/api/deleteMyGame":
                if (!gameCards.removeIf(c -> c.get("_id").equals(form.get("_id")) && c.get("userid").equals(userid))) return error(-1, "card not found");
                return ok();
            case "/api/gameLogs": {
                // No room game's course or result reaches this stand-in (see gameStats above): a user's game log is empty.
                Map<String, Object> a = ok();
                a.put("totalCount", 0);
                a.put("list", new ArrayList<>());
                a.put("userDict", new LinkedHashMap<>());
                return a;
            }
            case "/api/getSongs": {
                // A user's songs, newest first, a page of pageSize.
                Map<String, Object> a = ok();
                a.put("list", page(songCards.stream().filter(c -> c.get("userid").equals(form.get("userid"))).toList(), form, 20));
                return a;
            }
            case "/api/saveMySong": {
                if (user == null) return error(-99999, "not signed in");
                if (isEmpty(form.get("title"))) return error(-1, "title is empty");
                Map<String, Object> song = new LinkedHashMap<>(form);
                song.put("_id", "song" + posted.get(path).size());
                song.put("userid", userid);
                songCards.add(0, song);
                Map<String, Object> a = ok();
                a.putAll(song);
                return a;
            }
            case "/api/deleteMySong":
                if (!songCards.removeIf(c -> c.get("_id").equals(form.get("_id")) && c.get("userid").equals(userid))) return error(-1, "song not found");
                return ok();
            case "/api/changeSex":
                // Once only: the profile's sexChangeCount, which the edit screen reads, counts the change.
                if (user == null) return error(-99999, "not signed in");
                if (user.containsKey("sexChangeCount")) return error(-1, "sex already changed");
                user.put("sex", "0".equals(form.get("sex")) ? "0" : "1");
                user.put("sexChangeCount", 1);
                toIm(user);
                return ok();
            case "/api/getUpgradeIdInfo":
            case "/api/upgradeId": {
                // A user may take an ID of its own once, typed ("custom") as up to 6 digits (no longer than the IDs given here) that
                // are no other user's ID; the plainest terms, as nothing posted sets them. The ID taken is the profile's "sid".
                if (user == null) return error(-99999, "not signed in");
                if (path.equals("/api/upgradeId")) {
                    String sid = String.valueOf(form.get("customUid"));
                    if (user.containsKey("sid")) return error(-1, "ID already upgraded");
                    if (!sid.matches("[0-9]{1,6}")) return error(-1, "ID must be up to 6 digits");
                    if (users.values().stream().anyMatch(u -> sid.equals(u.get("_id")) || sid.equals(u.get("sid")))) return error(-1, "ID is taken");
                    user.put("sid", sid);
                }
                Map<String, Object> a = ok();
                a.put("canUpgrade", user.containsKey("sid") ? 0 : 1);
                a.put("gentype", "custom");
                a.put("length", 6);
                a.put("sid", user.getOrDefault("sid", userid));
                return a;
            }
            case "/api/getMyCustomEmojs": {
                // The signed-in user's emojis, those added or put first last at the top, a page of pageSize.
                List<Map<String, Object>> mine = customEmojis.stream().filter(e -> e.get("userid").equals(userid)).toList();
                Map<String, Object> a = ok();
                a.put("totalCount", mine.size());
                a.put("list", page(mine, form, 100));
                return a;
            }
            case "/api/addCustomEmoj": {
                // Each image named (comma-joined) becomes an emoji of the signed-in user, put first in turn; answers their ids in
                // the names' order.
                if (user == null) return error(-99999, "not signed in");
                if (isEmpty(form.get("imgName"))) return error(-1, "imgName is empty");
                List<String> ids = new ArrayList<>();
                for (String name : form.get("imgName").split(",")) {
                    ids.add("em" + posted.get(path).size() + "_" + ids.size());
                    customEmojis.add(0, new LinkedHashMap<>(Map.of("_id", ids.get(ids.size() - 1), "userid", userid, "imgName", name)));
                }
                Map<String, Object> a = ok();
                a.put("ids", ids);
                return a;
            }
            case "/api/removeCustomEmoj":
            case "/api/topCustomEmoj": {
                // The user's emojis named (comma-joined ids) are removed, or put first one after another (so the last of them ends
                // first, as the app's emoji cache puts them).
                List<String> ids = List.of(form.getOrDefault("ids", "").split(","));
                List<Map<String, Object>> named = customEmojis.stream().filter(e -> e.get("userid").equals(userid) && ids.contains(e.get("_id"))).toList();
                customEmojis.removeAll(named);
                if (path.equals("/api/topCustomEmoj")) named.forEach(e -> customEmojis.add(0, e));
                return ok();
            }
            case "/api/v1/recommendEmojs": {
                // The recommended emojis (addRecommendEmoji) whose keyword holds the one asked for (all without one; a
                // family chat's row, "groupRecommend", is offered them all), each marked if the user has it among its emojis.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> e : recommendEmojis) {
                    if (!String.valueOf(e.get("keyword")).contains(form.getOrDefault("keyword", ""))) continue;
                    Map<String, Object> v = new LinkedHashMap<>(e);
                    v.put("isAdd", customEmojis.stream().anyMatch(c -> c.get("userid").equals(userid) && c.get("imgName").equals(e.get("imgName"))));
                    list.add(v);
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", page(list, form, 40));
                return a;
            }
            case "/api/followUser":
            case "/api/unfollow": {
                if (user == null) return error(-99999, "not signed in");
                if (!users.containsKey(form.get("userid"))) return error(-1, "user not found");
                List<String> mine = follows.computeIfAbsent(userid, k -> new ArrayList<>());
                mine.remove(form.get("userid"));
                if (path.equals("/api/followUser")) mine.add(form.get("userid"));
                if (path.equals("/api/followUser")) notice(form.get("userid"), "action", "fansChange", "fansCount", fansOf(form.get("userid")).size(), "newCount", newFans.merge(form.get("userid"), 1, Integer::sum));
                Map<String, Object> a = ok();
                a.put("isEachOther", mine.contains(form.get("userid")) && follows.getOrDefault(form.get("userid"), new ArrayList<>()).contains(userid));
                return a;
            }
            case "/api/isFollow": {
                // Whether the signed-in user follows "userid", and whether they follow each other.
                boolean follow = follows.getOrDefault(userid, new ArrayList<>()).contains(form.get("userid"));
                Map<String, Object> a = ok();
                a.put("isFollow", follow);
                a.put("isEachOther", follow && follows.getOrDefault(form.get("userid"), new ArrayList<>()).contains(userid));
                return a;
            }
            case "/api/getFansList":
            case "/api/getFollowList":
            case "/api/specialFocusList": {
                // A page of the user's fans or follows, or of the signed-in user's follows that are special follows: each
                // with the other user's card and whether they follow each other.
                String of = path.equals("/api/specialFocusList") ? userid : form.get("userid");
                List<String> ids = path.equals("/api/getFansList") ? fansOf(of) : follows.getOrDefault(of, new ArrayList<>());
                if (path.equals("/api/getFansList") && of.equals(userid)) newFans.remove(userid);
                if (path.equals("/api/specialFocusList")) {
                    ids = ids.stream().filter(id -> "1".equals(specialFocus.getOrDefault(of + "/" + id, Map.of()).get("state"))).toList();
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : ids) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("_id", id);
                    item.put(path.equals("/api/getFansList") ? "userid" : "followUid", id);
                    item.put("userData", card(users.get(id)));
                    item.put("isEachOther", fansOf(of).contains(id) && follows.getOrDefault(of, new ArrayList<>()).contains(id));
                    list.add(item);
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/getOnlineUserTags": {
                Map<String, Object> a = ok();
                a.put("list", page(onlineTags, form, 20));
                return a;
            }
            case "/api/updateOnlineUserTag":
                if (user == null) return error(-99999, "not signed in");
                user.put("onlineTagId", form.get("tagId"));
                return ok();
            case "/api/shopConfigs": {
                Map<String, Object> a = ok();
                a.put("list", new ArrayList<>(shopConfigs.values()));
                a.put("totalCount", shopConfigs.size());
                return a;
            }
            case "/api/createAlipayOrder": {
                // An unpaid order of a shop item; Alipay is handed its order string, and tells of the payment (alipayNotify).
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> shop = shopConfigs.getOrDefault(form.get("shopid"), Map.of("_id", String.valueOf(form.get("shopid"))));
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("_id", "order" + (orders.size() + 1));
                order.put("userid", userid);
                order.put("shopData", shop);
                order.put("money", shop.getOrDefault("money", 0));
                order.put("payWay", "alipay");
                order.put("createTime", System.currentTimeMillis() / 1000);
                order.put("success", false);
                orders.add(0, order);
                Map<String, Object> a = ok();
                a.put("params", "out_trade_no=" + order.get("_id") + "&total_amount=" + order.get("money"));
                return a;
            }
            case "/api/orderLogs": {
                if (user == null) return error(-99999, "not signed in");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> o : orders) if (userid.equals(o.get("userid"))) list.add(o);
                Map<String, Object> a = ok();
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/directUseCard": {
                // A profile card used at once: its data becomes the signed-in user's nickname, head, signature or
                // background. Card prices are not on this stand-in, so no coin is taken.
                if (user == null) return error(-99999, "not signed in");
                String field = Map.of("nickname", "nickname", "head", "head", "textSign", "textSign", "bg", "bgImg").get(form.get("_id"));
                if (field == null || isEmpty(form.get("data"))) return error(-1, "no such card");
                user.put(field, form.get("data"));
                toIm(user);
                return ok();
            }
            case "/api/v1/getMagicItemCount": {
                // The signed-in user's backpack place of an item ("_id"), or a count of 0.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> a = ok();
                a.put("count", 0);
                for (Map<String, Object> held : backpacks.getOrDefault(userid, new ArrayList<>())) {
                    if (held.get("itemId").equals(form.get("_id"))) a.putAll(held);
                }
                return a;
            }
            case "/api/useCard": {
                // One card of the backpack used with "data" (its item "_id"): a nickname, head, signature or background
                // card sets that profile field (as /api/directUseCard does); a follow card makes the user of that id and
                // the signed-in user follow each other; a message card opens a chat on the app's side. Answers the data.
                if (user == null) return error(-99999, "not signed in");
                String field = Map.of("nickname", "nickname", "head", "head", "textSign", "textSign", "bg", "bgImg").get(form.get("_id"));
                boolean toUser = List.of("follow", "chat").contains(form.get("_id"));
                if (isEmpty(form.get("data")) || field == null && !(toUser && users.containsKey(form.get("data")))) return error(-1, "no such card");
                if (!takeCard(userid, form.get("_id"))) return error(-1, "no card");
                if (field != null) user.put(field, form.get("data"));
                if ("follow".equals(form.get("_id"))) {
                    List<String> mine = follows.computeIfAbsent(userid, k -> new ArrayList<>()), theirs = follows.computeIfAbsent(form.get("data"), k -> new ArrayList<>());
                    if (!mine.contains(form.get("data"))) mine.add(form.get("data"));
                    if (!theirs.contains(userid)) theirs.add(userid);
                }
                Map<String, Object> a = ok();
                a.put("userid", userid);
                a.put("data", form.get("data"));
                return a;
            }
            case "/api/useHeadFrame":
            case "/api/useChatBubble":
            case "/api/useMagicItem": {
                // Wears a head frame, chat bubble, piece or mount of the backpack ("_id"); an empty "_id", or "take" "0",
                // takes it off. The profile's field names the worn one.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> held = null;
                for (Map<String, Object> b : backpacks.getOrDefault(userid, new ArrayList<>())) {
                    if (b.get("itemId").equals(form.get("_id"))) held = b;
                }
                boolean off = isEmpty(form.get("_id")) || "0".equals(form.get("take"));
                if (held == null && (!off || path.equals("/api/useMagicItem"))) return error(-1, "not in the backpack");
                String field = path.equals("/api/useHeadFrame") ? "headFrame" : path.equals("/api/useChatBubble") ? "chatBubble" : (String) held.get("itemType");
                user.put(field, off ? "" : form.get("_id"));
                return ok();
            }
            case "/api/sendGift": {
                // The receiver keeps the gifts by id ("gifts"); the sender pays the catalogue price times the count in coin.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> receiver = users.get(form.get("receiverUid"));
                if (receiver == null) return error(-1, "user not found");
                Map<String, Object> gift = byId(giftCatalogue, form.get("giftId"));
                if (gift == null) return error(-1, "gift not found");
                long cost = ((Number) gift.get("coin")).longValue() * Integer.parseInt(form.get("count"));
                long coin = (long) Double.parseDouble(String.valueOf(user.getOrDefault("coin", 0)));
                if (coin < cost) return error(-1, "not enough coin");
                user.put("coin", coin - cost);
                notice(userid, "action", "coinChanged", "coin", user.get("coin"));
                Map<String, Object> gifts = giftsOf(receiver);
                gifts.put(form.get("giftId"), ((Number) gifts.getOrDefault(form.get("giftId"), 0)).intValue() + Integer.parseInt(form.get("count")));
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("_id", "g" + (giftLogs.size() + 1));
                log.put("giftId", form.get("giftId"));
                log.put("count", Integer.parseInt(form.get("count")));
                log.put("senderUid", userid);
                log.put("senderUserData", card(user));
                log.put("receiverData", card(receiver));
                log.put("logId", form.get("logId"));
                log.put("time", System.currentTimeMillis() / 1000);
                giftLogs.add(0, log);
                return ok();
            }
            case "/api/myGifts": {
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> a = ok();
                a.put("gifts", giftsOf(user));
                return a;
            }
            case "/api/aliAuthToken":
            case "/api/checkAliAuthResult":
                // Real-name verification is Alibaba's identity service, which can't be had here: no verification is
                // started, and no user is ever verified.
                return error(-1, path.endsWith("Token") ? "real-name verification is not available" : "not verified");
            case "/api/exchangeGift": {
                // Takes the gifts of the posted dictionary (gift id to count) from the signed-in user's, if all are held, and
                // pays 60% of each catalogue gift's price (per gift, cut to whole coin, as the exchange screen totals it) into
                // the coin, or the bean for a bean gift; the exchange is logged (/api/exchangeLogs).
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> gifts = giftsOf(user);
                Map<?, ?> dict = gson.fromJson(form.get("giftDict"), Map.class);
                for (Map.Entry<?, ?> e : dict.entrySet()) {
                    if (((Number) gifts.getOrDefault(e.getKey(), 0)).intValue() < ((Number) e.getValue()).intValue()) return error(-1, "not enough gifts");
                }
                int coin = 0, bean = 0, total = 0;
                for (Map.Entry<?, ?> e : dict.entrySet()) {
                    int count = ((Number) e.getValue()).intValue();
                    gifts.put((String) e.getKey(), ((Number) gifts.get(e.getKey())).intValue() - count);
                    total += count;
                    Map<String, Object> gift = byId(giftCatalogue, (String) e.getKey());
                    int value = gift == null ? 0 : (int) (count * 0.6f * ((Number) gift.get("coin")).intValue());
                    if (gift != null && "bean".equals(gift.get("coinType"))) bean += value;
                    else coin += value;
                }
                user.put("coin", (long) Double.parseDouble(String.valueOf(user.getOrDefault("coin", 0))) + coin);
                notice(userid, "action", "coinChanged", "coin", user.get("coin"));
                user.put("bean", (long) Double.parseDouble(String.valueOf(user.getOrDefault("bean", 0))) + bean);
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("_id", "ex" + (exchangeLogs.size() + 1));
                log.put("userid", userid);
                log.put("exchangeType", form.get("exchangeType"));
                log.put("getValue", coin);
                log.put("getBean", bean);
                log.put("giftDict", dict);
                log.put("giftTotalCount", total);
                log.put("time", System.currentTimeMillis() / 1000);
                exchangeLogs.add(0, log);
                return ok();
            }
            case "/api/exchangeLogs": {
                // The signed-in user's exchanges of the posted type, newest first, paged.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> log : exchangeLogs) {
                    if (log.get("userid").equals(userid) && String.valueOf(form.get("exchangeType")).equals(log.get("exchangeType"))) list.add(log);
                }
                Map<String, Object> a = ok();
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/v2/playlist/add": {
                // Songs (one object or an array) put on the background music list named by "_id" (the room owner's id)
                // by the signed-in user, in the state posted, the newest on top. A folder's sub list is not kept.
                if (user == null) return error(-99999, "not signed in");
                Object data = gson.fromJson(form.get("data"), Object.class);
                if (!(data instanceof Map) && !(data instanceof List)) return error(-1, "no song");
                for (Object o : data instanceof List ? (List<?>) data : List.of(data)) {
                    @SuppressWarnings("unchecked") Map<String, Object> song = new LinkedHashMap<>((Map<String, Object>) o);
                    song.remove("subList");
                    song.put("_id", "song" + (roomSongs.size() + 1));
                    song.put("listId", form.get("_id"));
                    song.put("userid", userid);
                    song.put("userData", card(user));
                    song.put("order", (double) roomSongs.size() + 1);
                    roomSongs.add(0, song);
                }
                return ok();
            }
            case "/api/v2/playlist/get": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> song : roomSongs) {
                    if (song.get("listId").equals(form.get("_id")) && isEmpty(form.get("folder"))) list.add(song);
                }
                // The larger order on top (a new song's is the largest; /api/v2/playlist/setOrder moves one).
                list.sort((x, y) -> Double.compare((double) y.get("order"), (double) x.get("order")));
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("playlist", page(list, form, 20));
                return a;
            }
            case "/api/v2/playlist/review":
            case "/api/v2/playlist/delete": {
                // Only the owner of the list reviews ("1" agreed, "-1" refused) or deletes its songs.
                if (user == null) return error(-99999, "not signed in");
                List<String> ids = List.of(String.valueOf(path.endsWith("/review") ? form.get("_id") : form.get("deleteIds")).split(","));
                for (Map<String, Object> song : roomSongs) {
                    if (ids.contains(song.get("_id")) && !song.get("listId").equals(userid)) return error(-1, "not the list's owner");
                }
                if (path.endsWith("/delete")) roomSongs.removeIf(song -> ids.contains(song.get("_id")));
                for (Map<String, Object> song : roomSongs) {
                    if (ids.contains(song.get("_id"))) song.put("state", form.get("state"));
                }
                return ok();
            }
            case "/api/v2/playlist/setOrder": {
                // The list's owner drags a song to a new place: its order is the one posted.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> song = byId(roomSongs, form.get("_id"));
                if (song == null || !song.get("listId").equals(userid)) return error(-1, "not the list's owner");
                song.put("order", Double.parseDouble(form.get("order")));
                return ok();
            }
            case "/game/sendGift":
            case "/api/sendRoomGift": {
                // Kept per sender and receiver for the room's rank lists (a game room's gifts too).
                if (user == null) return error(-99999, "not signed in");
                if (!rooms.containsKey(form.get("roomId"))) return error(-1, "room not found");
                for (String to : String.valueOf(form.get("receiverUids")).split(",")) {
                    if (!users.containsKey(to)) return error(-1, "user not found");
                }
                if ("1".equals(form.get("isLockGift"))) {
                    // A gift from the backpack (/api/lockGifts) is taken from the sender's gifts, not paid for.
                    Map<String, Object> held = giftsOf(user);
                    int want = Integer.parseInt(form.get("count")) * form.get("receiverUids").split(",").length;
                    int has = ((Number) held.getOrDefault(form.get("giftId"), 0)).intValue();
                    if (has < want) return error(-1, "not enough gifts");
                    held.put(form.get("giftId"), has - want);
                }
                for (Map<String, Object> g : giftCatalogue) {
                    // A gift on the catalogue costs the sender its price for each receiver, out of the coin balance.
                    if (!g.get("_id").equals(form.get("giftId")) || "1".equals(form.get("isLockGift"))) continue;
                    long cost = (int) g.get("coin") * Long.parseLong(form.get("count")) * form.get("receiverUids").split(",").length;
                    long coin = user.get("coin") == null ? 0 : (long) Double.parseDouble(String.valueOf(user.get("coin")));
                    if (coin < cost) return error(-1, "not enough coin");
                    user.put("coin", coin - cost);
                    notice(userid, "action", "coinChanged", "coin", user.get("coin"));
                }
                for (String to : String.valueOf(form.get("receiverUids")).split(",")) {
                    roomGifts.add(Map.of("roomId", form.get("roomId"), "from", userid, "to", to, "count", form.get("count"),
                            "giftId", form.get("giftId"), "time", String.valueOf(System.currentTimeMillis() / 1000)));
                }
                return ok();
            }
            case "/api/peldanex/sendGift": {
                // A catalogue gift to each receiver's CP room (a room is its owner's, by user id), paid from the sender's
                // coin; each room's log keeps it (op "gift": the sender's nickname, the gift and count, the sender's
                // name linked, the gift as its item) and answers it as "jsonData".
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> gift = byId(giftCatalogue, form.get("giftId"));
                if (gift == null) return error(-1, "gift not found");
                List<String> to = List.of(String.valueOf(form.get("receiverUids")).split(","));
                if (!users.keySet().containsAll(to)) return error(-1, "user not found");
                int count = Integer.parseInt(form.get("count"));
                long cost = ((Number) gift.get("coin")).longValue() * count * to.size();
                long coin = (long) Double.parseDouble(String.valueOf(user.getOrDefault("coin", 0)));
                if (coin < cost) return error(-1, "not enough coin");
                user.put("coin", coin - cost);
                notice(userid, "action", "coinChanged", "coin", user.get("coin"));
                String nickname = String.valueOf(user.get("nickname"));
                List<Map<String, Object>> sent = new ArrayList<>();
                for (String id : to) {
                    Map<String, Object> log = new LinkedHashMap<>();
                    log.put("_id", "pn" + posted.get(path).size() + "-" + id);
                    log.put("peldaNexId", id);
                    log.put("op", "gift");
                    log.put("opUid", userid);
                    log.put("content", nickname + " " + gift.get("name") + " x" + count);
                    log.put("relatedInfo", List.of(Map.of("_id", userid, "position", Map.of("start", 0, "length", nickname.length()))));
                    // An item's "countDesc" is drawn right after its name ("Rose x2").
                    log.put("items", List.of(Map.of("_id", gift.get("_id"), "name", gift.get("name"), "img", gift.get("img"), "count", count, "countDesc", " x" + count)));
                    log.put("giftId", gift.get("_id"));
                    log.put("count", count);
                    log.put("totalCoin", ((Number) gift.get("coin")).intValue() * count);
                    log.put("senderUid", userid);
                    log.put("senderUserData", card(user));
                    log.put("userData", card(users.get(id)));
                    log.put("time", System.currentTimeMillis() / 1000);
                    log.put("isRead", false);
                    peldaNexLogs.add(0, log);
                    sent.add(log);
                }
                Map<String, Object> a = ok();
                a.put("jsonData", gson.toJson(sent));
                return a;
            }
            case "/api/peldanex/logs":
            case "/api/peldanex/giftLogsByUid":
            case "/api/peldanex/giftRanks": {
                // A CP room's log, newest first (its owner's listing reads it); the gifts in it sent by "uid"; or its
                // senders by the coin of what they sent, most first. Visits are not kept here.
                List<Map<String, Object>> list = new ArrayList<>();
                Map<String, Integer> coin = new LinkedHashMap<>();
                for (Map<String, Object> log : peldaNexLogs) {
                    if (!log.get("peldaNexId").equals(form.get("peldaNexId"))) continue;
                    if (path.endsWith("/logs") || log.get("senderUid") != null && log.get("senderUid").equals(form.get("uid"))) list.add(new LinkedHashMap<>(log));
                    if (path.endsWith("/logs") && log.get("peldaNexId").equals(userid)) log.put("isRead", true);
                    if (log.get("senderUid") != null) coin.merge((String) log.get("senderUid"), (int) log.get("totalCoin"), Integer::sum);
                }
                Map<String, Object> a = ok();
                if (path.endsWith("/giftRanks")) list = ranked(coin);
                a.put("total", list.size());
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/peldanex/deleteMessage": {
                // A message in a CP room, removed by the room's owner or its writer.
                Map<String, Object> log = byId(peldaNexLogs, form.get("logId"));
                if (log == null || !"message".equals(log.get("op")) || !(userid.equals(log.get("peldaNexId")) || userid.equals(log.get("opUid")))) return error(-1, "no such message");
                peldaNexLogs.remove(log);
                return ok();
            }
            case "/api/peldanex/updatePhoto":
                // The cover of the signed-in user's CP room (a file in the storage's "/peldanex/" folder), which the room's page shows.
                if (user == null) return error(-99999, "not signed in");
                user.put("peldaNexPhoto", form.get("image"));
                return ok();
            case "/api/roomContributionRankList":
            case "/api/roomHeartValueRankList": {
                // A room's senders (contribution) or receivers (heart value), by the catalogue coin of the gifts, most
                // first; all gifts kept are of today, so every "days" gives one list.
                String side = path.equals("/api/roomContributionRankList") ? "from" : "to";
                Map<String, Integer> scores = new LinkedHashMap<>();
                for (Map<String, String> g : roomGifts) {
                    if (g.get("roomId").equals(form.get("roomId"))) scores.merge(g.get(side), Integer.parseInt(g.get("count")) * (int) byId(giftCatalogue, g.get("giftId")).get("coin"), Integer::sum);
                }
                List<Map<String, Object>> list = ranked(scores);
                Map<String, Object> a = ok();
                a.put("total", list.size());
                a.put("list", list);
                return a;
            }
            case "/api/getRoomTopContributionUser": {
                // The room's first giver by its contribution rank (none before a gift); the room's 8th sofa is theirs.
                Map<String, Integer> scores = new LinkedHashMap<>();
                for (Map<String, String> g : roomGifts) {
                    if (g.get("roomId").equals(form.get("roomId"))) scores.merge(g.get("from"), Integer.parseInt(g.get("count")) * (int) byId(giftCatalogue, g.get("giftId")).get("coin"), Integer::sum);
                }
                List<Map<String, Object>> list = ranked(scores);
                Map<String, Object> a = ok();
                a.put("_id", form.get("roomId"));
                a.put("userid", list.isEmpty() ? null : list.get(0).get("_id"));
                return a;
            }
            case "/api/getLiveLogs": {
                // The signed-in owner's rooms, newest first, each opened once here (its live 1): the gifts given
                // in it, their count and their coin value at the catalogue's price.
                if (user == null) return error(-99999, "not signed in");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> room : rooms.values()) {
                    if (!userid.equals(((Map<?, ?>) room.get("roomOwner")).get("_id"))) continue;
                    int count = 0, value = 0;
                    for (Map<String, String> g : roomGifts) {
                        if (!g.get("roomId").equals(room.get("_id"))) continue;
                        count += Integer.parseInt(g.get("count"));
                        Map<String, Object> gift = byId(giftCatalogue, g.get("giftId"));
                        if (gift != null) value += Integer.parseInt(g.get("count")) * (int) gift.get("coin");
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("roomId", room.get("_id"));
                    row.put("roomLiveTimes", 1);
                    row.put("startTs", room.get("time"));
                    row.put("liveSeconds", System.currentTimeMillis() / 1000 - (long) room.get("time"));
                    row.put("totalGiftCount", count);
                    row.put("totalGiftValue", value);
                    list.add(0, row);
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/addCustomRoomBg": {
                // An uploaded background (its file under the storage's "/roomBg/") paid for with the coin or bean
                // of "coinType"; it waits for the content review (state "0", reviewCustomRoomBg).
                if (user == null) return error(-99999, "not signed in");
                String purse = "bean".equals(form.get("coinType")) ? "bean" : "coin";
                long balance = (long) Double.parseDouble(String.valueOf(user.getOrDefault(purse, 0)));
                if (balance < CUSTOM_BG_COIN) return error(-1, "not enough " + purse);
                user.put(purse, balance - CUSTOM_BG_COIN);
                notice(userid, "action", purse + "Changed", purse, user.get(purse));
                Map<String, Object> bg = new LinkedHashMap<>();
                bg.put("_id", "bg" + (customRoomBgs.size() + 1));
                bg.put("userid", userid);
                bg.put("imgName", form.get("imgName"));
                bg.put("state", "0");
                customRoomBgs.add(0, bg);
                return ok();
            }
            case "/api/getRoomCustomBgs": {
                // The signed-in user's backgrounds, newest first, with the price of another.
                if (user == null) return error(-99999, "not signed in");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> bg : customRoomBgs) if (bg.get("userid").equals(userid)) list.add(bg);
                Map<String, Object> a = ok();
                a.put("needCoin", CUSTOM_BG_COIN);
                a.put("totalCount", list.size());
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/deleteCustomRoomBg": {
                Map<String, Object> bg = byId(customRoomBgs, form.get("_id"));
                if (bg == null || !bg.get("userid").equals(userid)) return error(-1, "no such background");
                customRoomBgs.remove(bg);
                return ok();
            }
            case "/api/bedConfigs": {
                // The bed catalogue (addBed), each with whether the signed-in user has bought it ("isGet").
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> bed : beds) {
                    Map<String, Object> row = new LinkedHashMap<>(bed);
                    row.put("isGet", bedsBought.getOrDefault(userid, List.of()).contains(bed.get("_id")));
                    list.add(row);
                }
                Map<String, Object> a = ok();
                a.put("list", list);
                return a;
            }
            case "/api/buyBed": {
                // A catalogue bed bought with coin, or with bean where the bed allows it; it is the user's from then on.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> bed = byId(beds, form.get("_id"));
                if (bed == null) return error(-1, "no such bed");
                String purse = "bean".equals(form.get("coinType")) && Boolean.TRUE.equals(bed.get("canBeanBuy")) ? "bean" : "coin";
                long balance = (long) Double.parseDouble(String.valueOf(user.getOrDefault(purse, 0)));
                long price = ((Number) bed.getOrDefault("coin", 0)).longValue();
                if (balance < price) return error(-1, "not enough " + purse);
                user.put(purse, balance - price);
                notice(userid, "action", purse + "Changed", purse, user.get(purse));
                bedsBought.computeIfAbsent(userid, k -> new ArrayList<>()).add((String) bed.get("_id"));
                return ok();
            }
            case "/api/getRoomTopics": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> topic : roomTopics) if (topic.get("type").equals(form.get("type"))) list.add(topic);
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", page(list, form, 100));
                return a;
            }
            case "/api/roomManagerList": {
                // The admins the room socket keeps (setRoomManager), as users of the room.
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : roomManagers.getOrDefault(form.get("roomId"), List.of())) {
                    Map<String, Object> row = card(users.get(id));
                    row.put("manager", 1);
                    list.add(row);
                }
                Map<String, Object> a = ok();
                a.put("list", list);
                return a;
            }
            case "/api/musicRoom/scoreLogs": {
                // The room's sing rounds scored (addSingScore), newest first.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> log : singScores) if (log.get("roomId").equals(form.get("roomId"))) list.add(log);
                Map<String, Object> a = ok();
                a.put("list", list);
                return a;
            }
            case "/api/createChatRoom": {
                // A love room for two of a room's users: a chat room owned by "ownerUid", named by "title".
                Map<String, Object> owner = users.get(form.get("ownerUid"));
                if (user == null || owner == null) return error(-1, "user not found");
                Map<String, Object> room = new LinkedHashMap<>();
                room.put("_id", String.valueOf(10000 + rooms.size()));
                room.put("type", "chat");
                room.put("title", form.get("title"));
                room.put("password", false);
                room.put("roomOwner", card(owner));
                room.put("time", System.currentTimeMillis() / 1000);
                rooms.put((String) room.get("_id"), room);
                Map<String, Object> a = ok();
                a.put("roomId", room.get("_id"));
                a.put("roomid", room.get("_id"));
                return a;
            }
            case "/api/getBanners": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> banner : banners) if (banner.get("position").equals(form.get("position"))) list.add(banner);
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", list);
                return a;
            }
            case "/api/lockGifts": {
                // The gift dialog's backpack: the gifts the signed-in user holds (received or taken) and can send on.
                // No expiry is kept for them, so "expireAt" is 0.
                if (user == null) return error(-99999, "not signed in");
                List<Map<String, Object>> list = new ArrayList<>();
                giftsOf(user).forEach((id, count) -> list.add(new LinkedHashMap<>(Map.of("giftid", id, "count", count, "expireAt", 0))));
                Map<String, Object> a = ok();
                a.put("gifts", list);
                return a;
            }
            case "/api/liaotaConfigs": {
                Map<String, Object> a = ok();
                a.put("list", liaoTas);
                return a;
            }
            case "/api/sendBroadcast": {
                // A room's message pushed to every room open (the room socket sends it as a notice in their chat).
                if (user == null) return error(-99999, "not signed in");
                if (!rooms.containsKey(form.get("roomId"))) return error(-1, "room not found");
                if (isEmpty(form.get("msg"))) return error(-1, "no message");
                roomBroadcasts.accept(Map.of("roomId", form.get("roomId"), "msg", form.get("msg"), "user", card(user)));
                return ok();
            }
            case "/api/getVoices": {
                // The trends with a voice, newest first, as voice cards (the trend's id, voice and seconds, its user);
                // of the authors of "sex" if given. No screen posts a "type".
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> t : trends) {
                    Map<?, ?> author = (Map<?, ?>) t.get("userData");
                    if (isEmpty((String) t.get("voice")) || !isEmpty(form.get("sex")) && !form.get("sex").equals(String.valueOf(author.get("sex")))) continue;
                    Map<String, Object> card = new LinkedHashMap<>();
                    card.put("_id", t.get("_id"));
                    card.put("voice", t.get("voice"));
                    card.put("voiceSeconds", t.get("voiceSeconds"));
                    card.put("userData", author);
                    list.add(card);
                }
                Map<String, Object> a = ok();
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/movieConfigs": {
                Map<String, Object> a = ok();
                a.put("list", page(movies, form, 20));
                return a;
            }
            case "/api/savePlayLog": {
                // A web video played in a watch-together room: kept by its page address ("_id"), which a later play
                // of the same page counts again (its "hotValue"), with its name, cover and the user who first played it.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> log = byId(playLogs, form.get("url"));
                if (log == null) {
                    log = new LinkedHashMap<>();
                    log.put("_id", form.get("url"));
                    log.put("hotValue", 0);
                    log.put("userData", card(user));
                    playLogs.add(log);
                }
                log.put("name", form.get("name"));
                log.put("cover", form.get("cover"));
                log.put("hotValue", (int) log.get("hotValue") + 1);
                return ok();
            }
            case "/api/videoPlayLog": {
                // The videos played, the most played first.
                List<Map<String, Object>> list = new ArrayList<>(playLogs);
                list.sort((x, y) -> (int) y.get("hotValue") - (int) x.get("hotValue"));
                Map<String, Object> a = ok();
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/room/inviteUser": {
                // A video room's user invites another into it (the app tells the invitee in a chat message).
                if (user == null) return error(-99999, "not signed in");
                if (!rooms.containsKey(form.get("roomid")) || !users.containsKey(form.get("userid"))) return error(-1, "not found");
                List<String> invited = roomInvites.computeIfAbsent(form.get("roomid"), k -> new ArrayList<>());
                if (!invited.contains(form.get("userid"))) invited.add(form.get("userid"));
                return ok();
            }
            case "/api/room/getInviteUsers": {
                Map<String, Object> a = ok();
                a.put("userids", roomInvites.getOrDefault(form.get("roomid"), List.of()));
                return a;
            }
            case "/api/getMyRewardInfo":
            case "/api/withdrawRoomRewardCoin": {
                // A room owner's reward: {@link #setRoomRewardRate} percent of the catalogue coin of the gifts given in the
                // owner's rooms ("todayTotal": that of today's gifts), less what was withdrawn; withdrawing puts it in the
                // owner's coin. Tomorrow's rate is today's (the rate changes only as the operator sets it); no room union
                // is kept here, so "unionData" is empty.
                if (user == null) return error(-99999, "not signed in");
                int value = 0, today = 0;
                for (Map<String, String> g : roomGifts) {
                    Map<String, Object> room = rooms.get(g.get("roomId"));
                    Map<String, Object> gift = byId(giftCatalogue, g.get("giftId"));
                    if (room == null || gift == null || !userid.equals(((Map<?, ?>) room.get("roomOwner")).get("_id"))) continue;
                    int coin = Integer.parseInt(g.get("count")) * ((Number) gift.get("coin")).intValue();
                    value += coin;
                    if (day(Long.parseLong(g.get("time"))).equals(day(System.currentTimeMillis() / 1000))) today += coin;
                }
                int reward = value * roomRewardRate / 100 - roomRewardWithdrawn.getOrDefault(userid, 0);
                if (path.endsWith("/withdrawRoomRewardCoin")) {
                    if (reward <= 0) return error(-1, "no reward to withdraw");
                    roomRewardWithdrawn.merge(userid, reward, Integer::sum);
                    user.put("coin", (long) Double.parseDouble(String.valueOf(user.getOrDefault("coin", 0))) + reward);
                    notice(userid, "action", "coinChanged", "coin", user.get("coin"));
                    return ok();
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("roomRewardEnable", roomRewardRate > 0);
                data.put("rate", roomRewardRate);
                data.put("nextRate", roomRewardRate);
                data.put("todayTotal", today * roomRewardRate / 100);
                data.put("coin", reward);
                Map<String, Object> a = ok();
                a.put("roomRewardData", data);
                return a;
            }
            case "/api/getGiftLogsByLiveTimes": {
                // The gifts given in a room during its live 1 (the only one a room has here), newest first, paged.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, String> g : roomGifts) {
                    if (!g.get("roomId").equals(form.get("roomId")) || !"1".equals(form.get("roomLiveTimes"))) continue;
                    Map<String, Object> log = new LinkedHashMap<>();
                    log.put("giftId", g.get("giftId"));
                    log.put("count", Integer.parseInt(g.get("count")));
                    log.put("senderUid", g.get("from"));
                    log.put("senderUserData", card(users.get(g.get("from"))));
                    log.put("receiverData", card(users.get(g.get("to"))));
                    log.put("time", Long.parseLong(g.get("time")));
                    list.add(0, log);
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/createRedbag": {
                // A room red packet paid from the signed-in user's coin ("coin" of the profile), shared out in "count"
                // parts; a "code" packet opens with its code. A "rain" packet's count is the server's: one packet per 10 coin,
                // falling for 5 seconds (rainDuration) once its delaySeconds are over.
                if (user == null) return error(-99999, "not signed in");
                int coin = Integer.parseInt(form.get("coin"));
                int count = isEmpty(form.get("count")) ? 0 : Integer.parseInt(form.get("count"));
                if ("rain".equals(form.get("type"))) count = coin / 10;
                int balance = (int) Double.parseDouble(String.valueOf(user.getOrDefault("coin", 0)));
                if (coin <= 0 || count <= 0) return error(-1, "coin and count must be positive");
                if (balance < coin) return error(-1, "not enough coin");
                user.put("coin", balance - coin);
                notice(userid, "action", "coinChanged", "coin", user.get("coin"));
                Map<String, Object> bag = new LinkedHashMap<>(form);
                bag.put("_id", "rb" + (redbags.size() + 1));
                bag.put("coin", coin);
                bag.put("count", count);
                bag.put("fetchCoin", 0);
                bag.put("fetchCount", 0);
                bag.put("userid", userid);
                bag.put("userData", card(user));
                bag.put("time", System.currentTimeMillis() / 1000.0);
                bag.put("fetchLogs", new ArrayList<Map<String, Object>>());
                redbags.put((String) bag.get("_id"), bag);
                Map<String, Object> a = ok();
                a.put("_id", bag.get("_id"));
                a.put("roomid", bag.get("roomid"));
                a.put("redbagCode", bag.get("code"));
                if ("rain".equals(form.get("type"))) a.put("rainDuration", 5);
                return a;
            }
            case "/api/openRedbag":
            case "/api/pickRedbag": {
                // An even share of what is left (the last one takes the rest) goes to the user's coin, once per user;
                // a code packet needs its code.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> bag = redbags.get(form.get("_id"));
                if (bag == null) return error(-1, "red packet not found");
                if (path.equals("/api/openRedbag") && !String.valueOf(bag.get("code")).equals(form.get("code"))) return error(-1, "wrong code");
                @SuppressWarnings("unchecked") List<Map<String, Object>> logs = (List<Map<String, Object>>) bag.get("fetchLogs");
                Map<String, Object> a = ok();
                a.put("_id", bag.get("_id"));
                a.put("roomid", bag.get("roomid"));
                for (Map<String, Object> log : logs) {
                    if (log.get("userid").equals(userid)) {
                        a.put("isPick", true);
                        a.put("getCoin", log.get("getCoin"));
                        return a;
                    }
                }
                int left = (int) bag.get("coin") - (int) bag.get("fetchCoin");
                int partsLeft = (int) bag.get("count") - (int) bag.get("fetchCount");
                int share = partsLeft <= 0 ? 0 : left / partsLeft;
                if (share > 0) {
                    Map<String, Object> log = new LinkedHashMap<>();
                    log.put("_id", bag.get("_id") + "-" + (logs.size() + 1));
                    log.put("userid", userid);
                    log.put("userData", card(user));
                    log.put("getCoin", share);
                    log.put("time", System.currentTimeMillis() / 1000.0);
                    logs.add(log);
                    bag.put("fetchCoin", (int) bag.get("fetchCoin") + share);
                    bag.put("fetchCount", (int) bag.get("fetchCount") + 1);
                    user.put("coin", (int) Double.parseDouble(String.valueOf(user.getOrDefault("coin", 0))) + share);
                    notice(userid, "action", "coinChanged", "coin", user.get("coin"));
                }
                // A rain packet's share reaches the picker's phone (the IM signed in as the picker) as the IM server sends
                // it: a redbagRainResult notice once the rain is over.
                if ("rain".equals(bag.get("type")) && userid.equals(LocalIm.INSTANCE.account())) {
                    CustomNotification notice = new CustomNotification();
                    notice.setSessionType(SessionTypeEnum.P2P);
                    notice.setContent(gson.toJson(Map.of("action", "redbagRainResult", "roomid", bag.get("roomid"), "_id", bag.get("_id"), "getCoin", share)));
                    String delay = (String) bag.get("delaySeconds");
                    long rainEnd = (long) ((double) bag.get("time") * 1000) + 1000L * ((isEmpty(delay) ? 0 : Integer.parseInt(delay)) + 5);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> LocalIm.INSTANCE.receiveNotification(notice),
                            Math.max(0, rainEnd - System.currentTimeMillis()));
                }
                a.put("isPick", false);
                a.put("getCoin", share);
                a.put("isLastOne", share > 0 && partsLeft == 1);
                return a;
            }
            case "/api/v1/magicShopItems": {
                // The catalogue set by addShopItem, of the posted type or all.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> item : shopItems.values()) {
                    if (isEmpty(form.get("type")) || form.get("type").equals(item.get("type"))) list.add(item);
                }
                Map<String, Object> a = ok();
                a.put("list", list);
                return a;
            }
            case "/api/v1/buyMagicShopItem": {
                // "count" (default 1) of a catalogue item paid from the signed-in user's coin, logged as a consume
                // log (/api/consumeLogs), put in the backpack of the user or of "toUid". Bean prices are not on this stand-in.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> item = shopItems.get(form.get("_id"));
                if (item == null) return error(-1, "no such item");
                if (!"coin".equals(form.get("coinType"))) return error(-1, "only coin is taken here");
                int price = ((Number) item.get("coin")).intValue() * (isEmpty(form.get("count")) ? 1 : Integer.parseInt(form.get("count")));
                int balance = (int) Double.parseDouble(String.valueOf(user.getOrDefault("coin", 0)));
                if (balance < price) return error(-1, "not enough coin");
                String owner = isEmpty(form.get("toUid")) ? userid : form.get("toUid");
                if (!users.containsKey(owner)) return error(-1, "user not found");
                user.put("coin", balance - price);
                notice(userid, "action", "coinChanged", "coin", user.get("coin"));
                List<Map<String, Object>> backpack = backpacks.computeIfAbsent(owner, k -> new ArrayList<>());
                Map<String, Object> held = null;
                for (Map<String, Object> b : backpack) {
                    if (b.get("itemId").equals(item.get("_id"))) held = b;
                }
                if (held == null) {
                    held = new LinkedHashMap<>();
                    held.put("_id", owner + "-" + item.get("_id"));
                    held.put("name", item.get("name"));
                    held.put("img", item.get("img"));
                    held.put("itemType", item.get("type"));
                    held.put("itemId", item.get("_id"));
                    held.put("count", 0);
                    held.put("state", 1);
                    backpack.add(held);
                }
                held.put("count", (int) held.get("count") + (isEmpty(form.get("count")) ? 1 : Integer.parseInt(form.get("count"))));
                int days = ((Number) item.getOrDefault("days", 0)).intValue();
                if (days > 0) held.put("expireAt", Math.max(System.currentTimeMillis() / 1000, ((Number) held.getOrDefault("expireAt", 0L)).longValue()) + days * 86400L);
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("_id", "c" + (consumeLogs.size() + 1));
                log.put("userid", userid);
                log.put("type", "coin");
                log.put("desc", item.get("name"));
                log.put("changeValue", -price);
                log.put("afterValue", balance - price);
                log.put("time", System.currentTimeMillis() / 1000.0);
                consumeLogs.add(0, log);
                return ok();
            }
            case "/api/v1/myMagicShopItems": {
                // The signed-in user's backpack, of the posted type or all.
                if (user == null) return error(-99999, "not signed in");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> b : backpacks.getOrDefault(userid, new ArrayList<>())) {
                    if (isEmpty(form.get("type")) || form.get("type").equals(b.get("itemType"))) list.add(b);
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", list);
                return a;
            }
            case "/api/visitLogs": {
                // The users who looked at the signed-in user's profile, latest first, paged; "sexCount" counts those
                // of the other sex.
                if (user == null) return error(-99999, "not signed in");
                newVisitors.remove(userid);
                List<Map<String, Object>> list = new ArrayList<>();
                int sexCount = 0;
                for (Map.Entry<String, Map<String, Object>> e : visits.getOrDefault(userid, new HashMap<>()).entrySet()) {
                    Map<String, Object> visit = new LinkedHashMap<>(e.getValue());
                    visit.put("userData", card(users.get(e.getKey())));
                    list.add(visit);
                    if (!String.valueOf(users.get(e.getKey()).get("sex")).equals(String.valueOf(user.get("sex")))) sexCount++;
                }
                list.sort((x, y) -> Long.compare((long) y.get("time"), (long) x.get("time")));
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("sexCount", sexCount);
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/consumeLogs": {
                // The signed-in user's consume logs, newest first, paged.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> log : consumeLogs) {
                    if (log.get("userid").equals(userid)) list.add(log);
                }
                Map<String, Object> a = ok();
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/giftLogs": {
                // The gifts sent to the signed-in user in the last "days" days, newest first, paged.
                if (user == null) return error(-99999, "not signed in");
                long since = System.currentTimeMillis() / 1000 - Long.parseLong(form.get("days")) * 86400;
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> log : giftLogs) {
                    if (userid.equals(((Map<?, ?>) log.get("receiverData")).get("_id")) && (long) log.get("time") >= since) list.add(log);
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/myTaskData": {
                // The daily tasks set by addTask. Only the sign-in task ("signDaily") is tracked here: done once the user
                // signed today (/api/v2/signIn); today's exp is the score of the tasks done. The bean boxes of addBeanBox,
                // each with whether the user opened it today.
                if (user == null) return error(-99999, "not signed in");
                List<Long> mine = signs.getOrDefault(userid, new ArrayList<>());
                boolean signedToday = !mine.isEmpty() && day(mine.get(mine.size() - 1)).equals(day(System.currentTimeMillis() / 1000));
                List<Map<String, Object>> list = new ArrayList<>();
                int todayExp = 0;
                for (Map<String, Object> task : tasks) {
                    Map<String, Object> t = new LinkedHashMap<>(task);
                    int done = "signDaily".equals(task.get("_id")) && signedToday ? 1 : 0;
                    t.put("doneCount", done);
                    todayExp += done * ((Number) task.getOrDefault("score", 0)).intValue();
                    list.add(t);
                }
                Map<String, Object> a = ok();
                a.put("list", list);
                a.put("todayExp", todayExp);
                a.put("bean", user.getOrDefault("bean", 0));
                List<Map<String, Object>> boxes = new ArrayList<>();
                for (Map<String, Object> box : beanBoxes) {
                    Map<String, Object> b = new LinkedHashMap<>(box);
                    Long fetched = beanBoxFetches.get(userid + "/" + box.get("_id"));
                    b.put("isFetch", fetched != null && day(fetched).equals(day(System.currentTimeMillis() / 1000)));
                    boxes.add(b);
                }
                a.put("beanConfig", boxes);
                return a;
            }
            case "/api/fetchBean": {
                // Opens a bean box once a day, when today's exp (/api/myTaskData) reaches it: its beans go to the user.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> data = answer("/api/myTaskData", Map.of(), userid);
                @SuppressWarnings("unchecked") Map<String, Object> box = byId((List<Map<String, Object>>) data.get("beanConfig"), form.get("_id"));
                if (box == null || (boolean) box.get("isFetch") || (int) data.get("todayExp") < (int) box.get("needValue")) return error(-1, "box not open");
                beanBoxFetches.put(userid + "/" + box.get("_id"), System.currentTimeMillis() / 1000);
                user.put("bean", (long) Double.parseDouble(String.valueOf(user.getOrDefault("bean", 0))) + (int) box.get("getValue"));
                return ok();
            }
            case "/api/guardRanklist": {
                // The senders of gifts to the posted user (/api/sendGift), by the coin of the catalogue gifts sent, most first.
                Map<String, Integer> values = new LinkedHashMap<>();
                for (Map<String, Object> log : giftLogs) {
                    Map<String, Object> gift = byId(giftCatalogue, (String) log.get("giftId"));
                    if (gift == null || !String.valueOf(form.get("userid")).equals(((Map<?, ?>) log.get("receiverData")).get("_id"))) continue;
                    values.merge((String) log.get("senderUid"), ((Number) gift.get("coin")).intValue() * (int) log.get("count"), Integer::sum);
                }
                List<Map<String, Object>> list = new ArrayList<>();
                values.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).forEach(e -> {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("userData", card(users.get(e.getKey())));
                    item.put("value", e.getValue());
                    list.add(item);
                });
                Map<String, Object> a = ok();
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/feedback": {
                // A report (on user "heUid") or feedback by the signed-in user; a posted "_id" replaces that one.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> report = new LinkedHashMap<>(form);
                report.put("_id", isEmpty(form.get("_id")) ? "f" + (reports.size() + 1) : form.get("_id"));
                report.put("userid", userid);
                report.put("images", isEmpty(form.get("images")) ? new ArrayList<>() : List.of(form.get("images").split(",")));
                report.put("time", System.currentTimeMillis() / 1000);
                reports.removeIf(r -> r.get("_id").equals(report.get("_id")));
                reports.add(report);
                return ok();
            }
            case "/api/invalidLogs": {
                // The signed-in user's violations, newest first; one with an appeal on record (a feedback naming
                // it as "invalidId") is under review ("0").
                if (user == null) return error(-99999, "not signed in");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> v : violations) {
                    if (!userid.equals(v.get("userid"))) continue;
                    Map<String, Object> row = new LinkedHashMap<>(v);
                    for (Map<String, Object> r : reports) if (v.get("_id").equals(r.get("invalidId"))) row.put("state", "0");
                    list.add(0, row);
                }
                Map<String, Object> a = ok();
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/feedbackLogs": {
                // The signed-in user's reports and feedback, newest first, paged; a report names its user; none is
                // handled here, so each waits ("0").
                if (user == null) return error(-99999, "not signed in");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> r : reports) {
                    if (!userid.equals(r.get("userid"))) continue;
                    Map<String, Object> row = new LinkedHashMap<>(r);
                    if (users.containsKey(r.get("heUid"))) row.put("nickname", users.get(r.get("heUid")).get("nickname"));
                    row.putIfAbsent("state", "0");
                    list.add(0, row);
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", page(list, form, 20));
                return a;
            }
            case "/api/clearAllFeedback":
                if (user == null) return error(-99999, "not signed in");
                reports.removeIf(r -> userid.equals(r.get("userid")));
                return ok();
            case "/api/recentFeedbackHeLog": {
                // The signed-in user's latest report on the posted user, if any.
                Map<String, Object> a = ok();
                for (Map<String, Object> r : reports) {
                    if (r.get("userid").equals(userid) && String.valueOf(form.get("userid")).equals(r.get("heUid"))) a.put("log", r);
                }
                return a;
            }
            case "/api/v2/signIn": {
                // One sign a day (this machine's day) for the signed-in user.
                if (user == null) return error(-99999, "not signed in");
                List<Long> mine = signs.computeIfAbsent(userid, k -> new ArrayList<>());
                long now = System.currentTimeMillis() / 1000;
                if (!mine.isEmpty() && day(mine.get(mine.size() - 1)).equals(day(now))) return error(-1, "already signed today");
                mine.add(now);
                signMoods.put(userid + "-" + day(now), form.get("mood"));
                return ok();
            }
            case "/api/v2/signLogs": {
                // The days of the posted year and month that the user or the partner signed: each one's sign (seconds,
                // "mySignTs", "cpSignTs") and mood ("moods": "mine", "cp"); and the user's days signed in a row up to
                // today or yesterday. No sign rewards are set on this stand-in: each reward is 0.
                if (user == null) return error(-99999, "not signed in");
                String cp = partnerOf(userid);
                Map<java.time.LocalDate, Map<String, Object>> logs = new java.util.TreeMap<>();
                List<java.time.LocalDate> days = new ArrayList<>();
                for (String who : cp == null ? List.of(userid) : List.of(userid, cp)) {
                    boolean me = who.equals(userid);
                    for (long ts : signs.getOrDefault(who, new ArrayList<>())) {
                        java.time.LocalDate d = day(ts);
                        if (me) days.add(d);
                        if (d.getYear() == Integer.parseInt(form.get("year")) && d.getMonthValue() == Integer.parseInt(form.get("month"))) {
                            Map<String, Object> log = logs.computeIfAbsent(d, k -> new LinkedHashMap<>(Map.of("_id", userid + "-" + k)));
                            log.put(me ? "mySignTs" : "cpSignTs", ts);
                            Map<String, Object> moods = (Map<String, Object>) log.computeIfAbsent("moods", k -> new LinkedHashMap<>());
                            moods.put(me ? "mine" : "cp", signMoods.get(who + "-" + d));
                        }
                    }
                }
                java.time.LocalDate from = day(System.currentTimeMillis() / 1000);
                if (!days.contains(from)) from = from.minusDays(1);
                int inRow = 0;
                while (days.contains(from.minusDays(inRow))) inRow++;
                Map<String, Object> reward = new LinkedHashMap<>();
                reward.put("bean", 0);
                reward.put("exp", 0);
                reward.put("followCard", 0);
                Map<String, Object> a = ok();
                a.put("list", new ArrayList<>(logs.values()));
                a.put("continueSignDays", inRow);
                a.put("todayReward", reward);
                a.put("tomorrowReward", reward);
                return a;
            }
            case "/api/redbagFetchDetail": {
                Map<String, Object> bag = redbags.get(form.get("_id"));
                if (bag == null) return error(-1, "red packet not found");
                Map<String, Object> redbag = new LinkedHashMap<>(bag);
                Map<String, Object> a = ok();
                a.put("fetchLogs", redbag.remove("fetchLogs"));
                a.put("redbag", redbag);
                return a;
            }
            default:
                Map<String, Object> a = ok();
                a.putAll(form);
                List<Map<String, String>> all = posted.get(path);
                a.put("list", all.subList(0, all.size() - 1));
                return a;
        }
    }

    private Map<String, Object> login(Map<String, String> form) {
        String mobile = form.get("mobile");
        Map<String, Object> user = byMobile(mobile);
        String type = String.valueOf(form.get("loginType"));
        if (type.equals("password")) {
            if (user == null || !String.valueOf(form.get("password")).equals(user.get("password"))) {
                return error(-1, "wrong mobile or password");
            }
        } else if (type.equals("verifyCode")) {
            if (isEmpty(mobile) || !String.valueOf(form.get("verifyCode")).equals(codes.get(mobile))) {
                return error(-1, "wrong verify code");
            }
        } else {
            return error(-1, "not signed in with " + type);
        }
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("_id", String.valueOf(100000 + users.size()));
            user.put("mobile", mobile);
            // A new account starts with full credit (the score that commenting and publishing ask for).
            user.put("creditScore", 100);
            users.put((String) user.get("_id"), user);
            toIm(user);
        }
        Object banEnd = user == null ? null : bans.getOrDefault((String) user.get("_id"), Map.of()).get("endTs");
        if (banEnd != null && ((Number) banEnd).longValue() > System.currentTimeMillis() / 1000) {
            // A user banned from login (/api/review/banUser) is refused with the ban's reason and its id, for the appeal.
            Map<String, Object> a = error(-46, String.valueOf(bans.get(user.get("_id")).get("reason")));
            a.put("userid", user.get("_id"));
            return a;
        }
        String token = Long.toHexString(random.nextLong());
        tokens.put(token, (String) user.get("_id"));
        Map<String, Object> a = ok();
        a.put("userid", user.get("_id"));
        a.put("token", token);
        a.put("isBindMobile", !isEmpty(mobile));
        a.put("isSetInfo", user.containsKey("nickname"));
        a.put("isSetPassword", user.containsKey("password"));
        return a;
    }

    /** Hands the IM server the account's profile, as this backend registers the IM account and edits it. */
    private void toIm(Map<String, Object> user) {
        LocalIm.INSTANCE.putUser((String) user.get("_id"), (String) user.get("nickname"), (String) user.get("head"), gson.toJson(card(user)));
    }

    /**
     * Draws the full wish round: a wisher by the cards wished for them (the more, the likelier), who is given the gift;
     * the result is kept (/api/getWishResult, /api/getWishResults) and told to the wishers' phones (the IM signed in as
     * one of them) in a wishOpenNotify notice, as the IM server sends it.
     */
    private void drawWish(Map<String, Integer> counts) {
        int pick = random.nextInt(counts.values().stream().mapToInt(Integer::intValue).sum());
        String winner = null;
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            pick -= e.getValue();
            if (winner == null && pick < 0) winner = e.getKey();
        }
        Map<?, ?> gift = (Map<?, ?>) wish.get("giftData");
        giftsOf(users.get(winner)).merge(String.valueOf(gift.get("_id")), 1, (x, y) -> ((Number) x).intValue() + (int) y);
        wish.put("resultUserData", card(users.get(winner)));
        wish.put("endTs", System.currentTimeMillis() / 1000);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("_id", "wr" + wish.get("no"));
        result.put("no", wish.get("no"));
        result.put("giftData", gift);
        result.put("userData", wish.get("resultUserData"));
        result.put("luckyUserBuyCount", counts.get(winner));
        result.put("openTs", wish.get("endTs"));
        wishResults.add(0, result);
        if (counts.containsKey(LocalIm.INSTANCE.account())) {
            Map<String, Object> content = new LinkedHashMap<>(result);
            content.put("action", "wishOpenNotify");
            CustomNotification notice = new CustomNotification();
            notice.setSessionType(SessionTypeEnum.P2P);
            notice.setContent(gson.toJson(content));
            new Handler(Looper.getMainLooper()).post(() -> LocalIm.INSTANCE.receiveNotification(notice));
        }
    }

    /** A notice to the user's phone (the IM signed in as the user), as the IM server sends it: "action" and the fields, in pairs. */
    private void notice(String uid, Object... fields) {
        if (!uid.equals(LocalIm.INSTANCE.account())) return;
        Map<String, Object> content = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) content.put((String) fields[i], fields[i + 1]);
        CustomNotification notice = new CustomNotification();
        notice.setSessionType(SessionTypeEnum.P2P);
        notice.setContent(gson.toJson(content));
        new Handler(Looper.getMainLooper()).post(() -> LocalIm.INSTANCE.receiveNotification(notice));
    }

    /**
     * The author of trend t hears of what another user did to it (a comment, a gift): a notice of the type, with the
     * fields given in pairs, that /api/dongtaiNotifyList lists, and newDongtaiNotify on the author's phone.
     */
    private void trendNotice(Map<String, Object> t, Map<String, Object> user, String type, Object time, Object... fields) {
        String author = (String) ((Map<?, ?>) t.get("userData")).get("_id");
        if (author.equals(user.get("_id"))) return;
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("_id", "nt" + (notices.size() + 1));
        n.put("to", author);
        n.put("type", type);
        n.put("dongtaiData", trend(t, author));
        for (int i = 0; i < fields.length; i += 2) n.put((String) fields[i], fields[i + 1]);
        n.put("userData", card(user));
        n.put("read", 0);
        n.put("time", time);
        notices.add(0, n);
        notice(author, "action", "newDongtaiNotify");
    }

    /** What others see of a user. */
    private static Map<String, Object> card(Map<String, Object> user) {
        Map<String, Object> c = new LinkedHashMap<>();
        for (String k : new String[] {"_id", "nickname", "head", "sex", "textSign", "city"}) c.put(k, user.get(k));
        if (settingOn(user, "hiddenPosition")) c.remove("city");
        return c;
    }

    /** Whether the user's saved setting (/api/saveSetting) turns the key on, as "hiddenPosition" or "rejectStrangerMsg". */
    private static boolean settingOn(Map<String, Object> user, String key) {
        return Boolean.TRUE.equals(((Map<?, ?>) user.getOrDefault("setting", Map.of())).get(key));
    }

    /** A test as the app is shown it: without its answers' scores and its results. */
    private static Map<String, Object> testOf(Map<String, Object> t) {
        Map<String, Object> v = new LinkedHashMap<>(t);
        v.remove("results");
        List<Map<String, Object>> questions = new ArrayList<>();
        for (Object q : (List<?>) t.get("questions")) {
            List<Map<String, Object>> answers = new ArrayList<>();
            for (Object answer : (List<?>) ((Map<?, ?>) q).get("answers")) answers.add(Map.of("content", ((Map<?, ?>) answer).get("content")));
            questions.add(Map.of("content", ((Map<?, ?>) q).get("content"), "answers", answers));
        }
        v.put("questions", questions);
        return v;
    }

    /** A trend as the user asking sees it: its like count and whether they liked it. */
    private static Map<String, Object> trend(Map<String, Object> t, String userid) {
        Map<String, Object> v = new LinkedHashMap<>(t);
        List<?> likers = (List<?>) v.remove("likers");
        v.put("likeValue", likers.size());
        v.put("isPressLike", likers.contains(userid));
        return v;
    }

    /**
     * Whether the user sees the trend: none once a developer banned it; its author always, others unless it is visible to its
     * author only (visibleLimit 110 or 120).
     */
    private static boolean shown(Map<String, Object> t, String userid) {
        return !t.containsKey("banned")
                && (((Map<?, ?>) t.get("userData")).get("_id").equals(userid) || !List.of("110", "120").contains(String.valueOf(t.get("visibleLimit"))));
    }

    /** A comment as the user asking sees it: its like count and whether they liked it, its replies (the first 3 shown). */
    private Map<String, Object> comment(Map<String, Object> c, String userid) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        List<String> likers = commentLikes.getOrDefault(c.get("_id"), new ArrayList<>());
        v.put("likeValue", likers.size());
        v.put("isPressLike", likers.contains(userid));
        List<Map<String, Object>> replys = new ArrayList<>();
        for (Map<String, Object> r : comments) {
            if (c.get("_id").equals(r.get("replyCommentId"))) replys.add(r);
        }
        v.put("replyCount", replys.size());
        v.put("replys", replys.subList(0, Math.min(3, replys.size())));
        return v;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, String id) {
        for (Map<String, Object> item : items) {
            if (item.get("_id").equals(id)) return item;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> giftsOf(Map<String, Object> user) {
        return (Map<String, Object>) user.computeIfAbsent("gifts", k -> new LinkedHashMap<String, Object>());
    }

    private static java.time.LocalDate day(long seconds) {
        return java.time.Instant.ofEpochSecond(seconds).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }

    /** The users who follow this one. */
    private List<String> fansOf(String id) {
        List<String> fans = new ArrayList<>();
        follows.forEach((k, v) -> {
            if (v.contains(id)) fans.add(k);
        });
        return fans;
    }

    /** The user's couple: the accepted "rcp" relation not ended, or null. */
    private Map<String, Object> coupleOf(String id) {
        for (Map<String, Object> r : relations) {
            if ("rcp".equals(r.get("relation")) && "accept".equals(r.get("state")) && r.get("brokeUpTs") == null
                    && (r.get("uid").equals(id) || r.get("heuid").equals(id))) return r;
        }
        return null;
    }

    /** The other one of the user's couple, or null. */
    private String partnerOf(String id) {
        Map<String, Object> r = coupleOf(id);
        return r == null ? null : (String) relationOf(r, id).get("heuid");
    }

    /** A relation as one of its users sees it: the other as "heuid" and "heData", the days since it began. */
    private Map<String, Object> relationOf(Map<String, Object> r, String id) {
        Map<String, Object> v = new LinkedHashMap<>(r);
        String other = (String) (r.get("uid").equals(id) ? r.get("heuid") : r.get("uid"));
        v.put("heuid", other);
        v.put("heData", card(users.get(other)));
        if (r.get("builtTs") != null) v.put("days", (System.currentTimeMillis() / 1000 - (long) r.get("builtTs")) / 86400);
        return v;
    }

    /** The heads of those who sent gifts for a playlist (/api/playlistv3/giftLogs), latest first, each sender once. */
    private List<Object> rewardHeads(Object playlistId) {
        List<Object> heads = new ArrayList<>(), senders = new ArrayList<>();
        for (Map<String, Object> log : giftLogs) {
            if (!playlistId.equals(log.get("logId")) || senders.contains(log.get("senderUid"))) continue;
            senders.add(log.get("senderUid"));
            heads.add(((Map<?, ?>) log.get("senderUserData")).get("head"));
        }
        return heads;
    }

    /** The days the user signed in (/api/v2/signIn) from that day on. */
    private java.util.Set<java.time.LocalDate> signDays(String id, java.time.LocalDate from) {
        java.util.Set<java.time.LocalDate> days = new java.util.HashSet<>();
        for (long ts : signs.getOrDefault(id, new ArrayList<>())) {
            if (!day(ts).isBefore(from)) days.add(day(ts));
        }
        return days;
    }

    /** How many of these days run in a row up to today (or up to yesterday, if today is not among them). */
    private static int inRow(java.util.Set<java.time.LocalDate> days) {
        java.time.LocalDate from = day(System.currentTimeMillis() / 1000);
        if (!days.contains(from)) from = from.minusDays(1);
        int n = 0;
        while (days.contains(from.minusDays(n))) n++;
        return n;
    }

    /** Takes one of this item from the user's backpack (the last one empties its place); answers whether one was held. */
    private boolean takeCard(String id, String itemId) {
        List<Map<String, Object>> backpack = backpacks.getOrDefault(id, new ArrayList<>());
        for (Map<String, Object> held : backpack) {
            if (!held.get("itemId").equals(itemId)) continue;
            held.put("count", (int) held.get("count") - 1);
            if ((int) held.get("count") <= 0) backpack.remove(held);
            return true;
        }
        return false;
    }

    private Map<String, Object> byMobile(String mobile) {
        for (Map<String, Object> u : users.values()) {
            if (mobile != null && mobile.equals(u.get("mobile"))) return u;
        }
        return null;
    }

    /** Each user's card with its score, highest score first. */
    private List<Map<String, Object>> ranked(Map<String, Integer> scores) {
        List<Map<String, Object>> list = new ArrayList<>();
        scores.forEach((id, score) -> {
            Map<String, Object> row = card(users.get(id));
            row.put("score", score);
            list.add(row);
        });
        list.sort((x, y) -> (int) y.get("score") - (int) x.get("score"));
        return list;
    }

    /** The page of the list that the form asks for ("page" from 1, "pageSize" or this default). */
    private static <T> List<T> page(List<T> list, Map<String, String> form, int defaultSize) {
        int size = Integer.parseInt(form.getOrDefault("pageSize", String.valueOf(defaultSize)));
        int from = Math.min(list.size(), (Integer.parseInt(form.getOrDefault("page", "1")) - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, Object> ok() {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("code", 0);
        a.put("msg", "");
        return a;
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> a = ok();
        a.put("code", code);
        a.put("msg", msg);
        return a;
    }
}
