/*
 * Declares the shared event envelope used across the app: a string type that names what happened,
 * and an optional payload of any type T. Each type constant's value is the same text as its name,
 * and the constants are grouped by feature: player lifecycles, social actions, rooms, chat,
 * family, music and the main tabs. Nothing links a type string to a payload class. A receiver must
 * know from the type which T to expect, and a wrong cast fails only at runtime with a
 * ClassCastException.
 */
package com.renverio.renverio.bean;

/**
 * Both fields are public and have setters, so an instance can be changed after it is built or
 * reused for another event; getters and direct field access read the same values.
 */
public class Event<T> {

    /**
     * Lifecycle for the home voice player: START, PROGRESS, COMPLETE, STOP and DESTROY, all five
     * declared.
     */
    public static final String EVENT_TYPE_HOME_VOICE_PLAYER_START = "EVENT_TYPE_HOME_VOICE_PLAYER_START";
    public static final String EVENT_TYPE_HOME_VOICE_PLAYER_PROGRESS = "EVENT_TYPE_HOME_VOICE_PLAYER_PROGRESS";
    public static final String EVENT_TYPE_HOME_VOICE_PLAYER_COMPLETE = "EVENT_TYPE_HOME_VOICE_PLAYER_COMPLETE";
    public static final String EVENT_TYPE_HOME_VOICE_PLAYER_STOP = "EVENT_TYPE_HOME_VOICE_PLAYER_STOP";
    public static final String EVENT_TYPE_HOME_VOICE_PLAYER_DESTROY = "EVENT_TYPE_HOME_VOICE_PLAYER_DESTROY";
    /**
     * The sound color player has only START and STOP, with no progress, complete or destroy types.
     */
    public static final String EVENT_TYPE_SOUND_COLOR_PLAYER_START = "EVENT_TYPE_SOUND_COLOR_PLAYER_START";
    public static final String EVENT_TYPE_SOUND_COLOR_PLAYER_STOP = "EVENT_TYPE_SOUND_COLOR_PLAYER_STOP";
    /**
     * Trend player lifecycle, the same five steps as the home voice player above.
     */
    public static final String EVENT_TYPE_TREND_PLAYER_START = "EVENT_TYPE_TREND_PLAYER_START";
    public static final String EVENT_TYPE_TREND_PLAYER_PROGRESS = "EVENT_TYPE_TREND_PLAYER_PROGRESS";
    public static final String EVENT_TYPE_TREND_PLAYER_COMPLETE = "EVENT_TYPE_TREND_PLAYER_COMPLETE";
    public static final String EVENT_TYPE_TREND_PLAYER_STOP = "EVENT_TYPE_TREND_PLAYER_STOP";
    public static final String EVENT_TYPE_TREND_PLAYER_DESTROY = "EVENT_TYPE_TREND_PLAYER_DESTROY";
    /**
     * Listener-level lifecycle has four steps and no DESTROY, unlike the two player groups above.
     */
    public static final String EVENT_TYPE_PLAYER_LISTENER_START = "EVENT_TYPE_PLAYER_LISTENER_START";
    public static final String EVENT_TYPE_PLAYER_LISTENER_PROGRESS = "EVENT_TYPE_PLAYER_LISTENER_PROGRESS";
    public static final String EVENT_TYPE_PLAYER_LISTENER_COMPLETE = "EVENT_TYPE_PLAYER_LISTENER_COMPLETE";
    public static final String EVENT_TYPE_PLAYER_LISTENER_STOP = "EVENT_TYPE_PLAYER_LISTENER_STOP";
    /**
     * Button variants of sound color start and stop, kept apart from the player's own START and
     * STOP types so receivers can tell a button press from a player callback.
     */
    public static final String EVENT_TYPE_SOUND_COLOR_PLAYER_BTN_START = "EVENT_TYPE_SOUND_COLOR_PLAYER_BTN_START";
    public static final String EVENT_TYPE_SOUND_COLOR_PLAYER_BTN_STOP = "EVENT_TYPE_SOUND_COLOR_PLAYER_BTN_STOP";

    /**
     * Unlike most constants here, this name has no TYPE_ segment; its value still matches its own
     * name exactly.
     */
    public static final String EVENT_UPDATE_USER_CARD_MINE = "EVENT_UPDATE_USER_CARD_MINE";
    /**
     * Follow state is sent as two separate types rather than one type carrying a boolean, so a
     * receiver learns the new state from which constant arrived.
     */
    public static final String EVENT_TYPE_FOLLOW_STATUS = "EVENT_TYPE_FOLLOW_STATUS";
    public static final String EVENT_TYPE_UNFOLLOW_STATUS = "EVENT_TYPE_UNFOLLOW_STATUS";
    /**
     * Trend likes use a paired ILIKE and UNLIKE type, in the same style as follow and unfollow.
     */
    public static final String EVENT_TYPE_ILIKE_TREND_STATUS = "EVENT_TYPE_ILIKE_TREND_STATUS";
    public static final String EVENT_TYPE_UNLIKE_TREND_STATUS = "EVENT_TYPE_UNLIKE_TREND_STATUS";
    /**
     * Room and content moderation actions: kick, the four ban scopes, and adding to the black
     * list.
     */
    public static final String EVENT_TYPE_KICK_ROOM = "EVENT_TYPE_KICK_ROOM";
    public static final String EVENT_TYPE_BAN_ROOM = "EVENT_TYPE_BAN_ROOM";
    public static final String EVENT_TYPE_BAN_SEAT = "EVENT_TYPE_BAN_SEAT";
    public static final String EVENT_TYPE_BAN_CHAT = "EVENT_TYPE_BAN_CHAT";
    public static final String EVENT_TYPE_BAN_TREND = "EVENT_TYPE_BAN_TREND";
    public static final String EVENT_TYPE_ADD_BLACK = "EVENT_TYPE_ADD_BLACK";

    public static final String EVENT_TYPE_COMMON_SELECT_TYPE = "EVENT_TYPE_COMMON_SELECT_TYPE";
    public static final String EVENT_TYPE_COMMON_SELECT_CLICK_SEARCH_USER = "EVENT_TYPE_COMMON_SELECT_CLICK_SEARCH_USER";
    /**
     * Paired by the WX suffix, with payment and login kept as separate types.
     */
    public static final String EVENT_TYPE_PAY_WX = "EVENT_TYPE_PAY_WX";
    public static final String EVENT_TYPE_LOGIN_WX = "EVENT_TYPE_LOGIN_WX";
    public static final String EVENT_TYPE_NETWORK_BROADCAST = "EVENT_TYPE_NETWORK_BROADCAST";

    /**
     * General refresh and notify signals for user info, titles, activity and room exit.
     */
    public static final String EVENT_TYPE_GET_NEW_TITLE = "EVENT_TYPE_GET_NEW_TITLE";
    public static final String EVENT_TYPE_USER_INFO_NEW_COUNT = "EVENT_TYPE_USER_INFO_NEW_COUNT";
    public static final String EVENT_TYPE_USER_INFO_REFRESH = "EVENT_TYPE_USER_INFO_REFRESH";
    public static final String EVENT_TYPE_USER_INFO_REVIEW_STATE = "EVENT_TYPE_USER_INFO_REVIEW_STATE";
    public static final String EVENT_TYPE_ACTIVITY_DESTROY = "EVENT_TYPE_ACTIVITY_DESTROY";
    public static final String EVENT_TYPE_EXIT_ROOM = "EVENT_TYPE_EXIT_ROOM";
    /**
     * PELDANEX-named events are used as they stand; photo update and reward finish each have their
     * own type.
     */
    public static final String EVENT_TYPE_PELDANEX_ON_UPDATE_PHOTO_FINISH = "EVENT_TYPE_PELDANEX_ON_UPDATE_PHOTO_FINISH";
    public static final String EVENT_TYPE_PELDANEX_REWARD_FINISH = "EVENT_TYPE_PELDANEX_REWARD_FINISH";
    public static final String EVENT_TYPE_MATCH_MULTIPLE_HAND_UP = "EVENT_TYPE_MATCH_MULTIPLE_HAND_UP";
    public static final String EVENT_TYPE_HOLDER_CLICK_AGREE_FRIEND = "EVENT_TYPE_HOLDER_CLICK_AGREE_FRIEND";
    public static final String EVENT_TYPE_REFRESH_ITEM_MESSAGE = "EVENT_TYPE_REFRESH_ITEM_MESSAGE";
    public static final String EVENT_TYPE_REFRESH_RELATION = "EVENT_TYPE_REFRESH_RELATION";
    public static final String EVENT_TYPE_RECEIVE_GIFT = "EVENT_TYPE_RECEIVE_GIFT";
    public static final String EVENT_TYPE_RECEIVE_FRIEND = "EVENT_TYPE_RECEIVE_FRIEND";
    public static final String EVENT_TYPE_FINISH_FAMILY_MESSAGE = "EVENT_TYPE_FINISH_FAMILY_MESSAGE";
    public static final String EVENT_TYPE_UPDATE_USER_SEX = "EVENT_TYPE_UPDATE_USER_SEX";
    public static final String EVENT_TYPE_UPDATE_USER_INFO = "EVENT_TYPE_UPDATE_USER_INFO";
    public static final String EVENT_TYPE_SWITCH_ACCOUNT = "EVENT_TYPE_SWITCH_ACCOUNT";
    /**
     * Trend management: top, block, hide notify, delete, comment delete and release.
     */
    public static final String EVENT_TYPE_TREND_TOP = "EVENT_TYPE_TREND_TOP";
    public static final String EVENT_TYPE_TREND_BLOCK = "EVENT_TYPE_TREND_BLOCK";
    public static final String EVENT_TYPE_HIDE_TREND_NOTIFY = "EVENT_TYPE_HIDE_TREND_NOTIFY";
    public static final String EVENT_TYPE_TREND_DELETE = "EVENT_TYPE_TREND_DELETE";
    public static final String EVENT_TYPE_TREND_COMMENT_DELETE = "EVENT_TYPE_TREND_COMMENT_DELETE";
    public static final String EVENT_TYPE_TREND_RELEASE = "EVENT_TYPE_TREND_RELEASE";

    public static final String EVENT_TYPE_LUCKY_ZODIAC_OPEN = "EVENT_TYPE_LUCKY_ZODIAC_OPEN";
    public static final String EVENT_TYPE_UPDATE_SIGN_SETTING = "EVENT_TYPE_UPDATE_SIGN_SETTING";
    /**
     * Two NIM notice types, one general and one for AVCHAT custom notices.
     */
    public static final String EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG = "EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG";
    public static final String EVENT_TYPE_NIM_CUSTOM_AVCHAT_NOTICE_MSG = "EVENT_TYPE_NIM_CUSTOM_AVCHAT_NOTICE_MSG";
    public static final String EVENT_TYPE_GAIN_ITEM = "EVENT_TYPE_GAIN_ITEM";
    public static final String EVENT_TYPE_CHAT_CLEAR_HISTORY = "EVENT_TYPE_CHAT_CLEAR_HISTORY";
    public static final String EVENT_TYPE_CHAT_REVOKE_MESSAGE = "EVENT_TYPE_CHAT_REVOKE_MESSAGE";
    /**
     * Comment likes mirror the trend like pair, but this group declares UNLIKE before ILIKE.
     */
    public static final String EVENT_TYPE_UNLIKE_COMMENT_STATUS = "EVENT_TYPE_UNLIKE_COMMENT_STATUS";
    public static final String EVENT_TYPE_ILIKE_COMMENT_STATUS = "EVENT_TYPE_ILIKE_COMMENT_STATUS";
    /**
     * A separate filter variant of exit room, distinct from EVENT_TYPE_EXIT_ROOM declared above.
     */
    public static final String EVENT_TYPE_EXIT_ROOM_FILTER = "EVENT_TYPE_EXIT_ROOM_FILTER";
    public static final String EVENT_TYPE_SEND_RECOMMEND_EMOJI = "EVENT_TYPE_SEND_RECOMMEND_EMOJI";
    public static final String EVENT_TYPE_WISH_NOTIFY = "EVENT_TYPE_WISH_NOTIFY";
    /**
     * Topic follow is split into two types, like user follow.
     */
    public static final String EVENT_TYPE_FOLLOW_TOPIC_STATUS = "EVENT_TYPE_FOLLOW_TOPIC_STATUS";
    public static final String EVENT_TYPE_UNFOLLOW_TOPIC_STATUS = "EVENT_TYPE_UNFOLLOW_TOPIC_STATUS";
    public static final String EVENT_TYPE_EMOJI_REFRESH = "EVENT_TYPE_EMOJI_REFRESH";
    /**
     * Uses an EVENT_PROP prefix instead of EVENT_TYPE; a receiver comparing by value must use this
     * exact text.
     */
    public static final String EVENT_PROP_TAKE_IMAGE = "EVENT_PROP_TAKE_IMAGE";
    /**
     * Family group: open game, member edit, notice and info updates, ban, request, transfer, own
     * name and manager count refreshes, spread through this block.
     */
    public static final String EVENT_TYPE_FAMILY_OPEN_GAME = "EVENT_TYPE_FAMILY_OPEN_GAME";
    public static final String EVENT_TYPE_FAMILY_MEMBER_EDIT = "EVENT_TYPE_FAMILY_MEMBER_EDIT";
    public static final String EVENT_TYPE_UPDATE_FAMILY_NOTICE = "EVENT_TYPE_UPDATE_FAMILY_NOTICE";
    public static final String EVENT_TYPE_UPDATE_FAMILY_INFO = "EVENT_TYPE_UPDATE_FAMILY_INFO";
    public static final String EVENT_TYPE_NOTICE_MATCH = "EVENT_TYPE_NOTICE_MATCH";
    public static final String EVENT_TYPE_NOTICE_MATCH_SUCCESS = "EVENT_TYPE_NOTICE_MATCH_SUCCESS";
    public static final String EVENT_TYPE_REFRESH_USER_TAG = "EVENT_TYPE_REFRESH_USER_TAG";
    public static final String EVENT_TYPE_REFRESH_FAMILY_BAN = "EVENT_TYPE_REFRESH_FAMILY_BAN";
    public static final String EVENT_TYPE_REFRESH_FAMILY_REQUEST = "EVENT_TYPE_REFRESH_FAMILY_REQUEST";
    public static final String EVENT_TYPE_REFRESH_FAMILY_TRANSFER = "EVENT_TYPE_REFRESH_FAMILY_TRANSFER";
    public static final String EVENT_TYPE_UPDATE_FAMILY_MY_NAME = "EVENT_TYPE_UPDATE_FAMILY_MY_NAME";
    public static final String EVENT_TYPE_UPDATE_FAMILY_MANAGER_COUNT = "EVENT_TYPE_UPDATE_FAMILY_MANAGER_COUNT";
    public static final String EVENT_TYPE_CHAT_INVITE_TV_STATE = "EVENT_TYPE_CHAT_INVITE_TV_STATE";
    public static final String EVENT_TYPE_CHAT_CLOSE_GROUP_RECOMMEND = "EVENT_TYPE_CHAT_CLOSE_GROUP_RECOMMEND";
    /**
     * Refresh requests for the home room list, recent chats and the chat message list, plus an
     * insert type for adding one message instead of reloading.
     */
    public static final String EVENT_TYPE_REFRESH_HOME_ROOM_LIST = "EVENT_TYPE_REFRESH_HOME_ROOM_LIST";
    public static final String EVENT_TYPE_REFRESH_CHAT_RECENT = "EVENT_TYPE_REFRESH_CHAT_RECENT";
    public static final String EVENT_TYPE_REFRESH_MESSAGE_CHAT = "EVENT_TYPE_REFRESH_MESSAGE_CHAT";
    public static final String EVENT_TYPE_INSERT_MESSAGE_CHAT = "EVENT_TYPE_INSERT_MESSAGE_CHAT";
    /**
     * Music list and playback commands: delete, play, and local and group list updates.
     */
    public static final String EVENT_TYPE_DELETE_PLAY_MUSIC = "EVENT_TYPE_DELETE_PLAY_MUSIC";
    public static final String EVENT_TYPE_MUSIC_PLAY = "EVENT_TYPE_MUSIC_PLAY";
    public static final String EVENT_TYPE_MUSIC_LOCAL_UPDATE = "EVENT_TYPE_MUSIC_LOCAL_UPDATE";
    public static final String EVENT_TYPE_MUSIC_GROUP_UPDATE = "EVENT_TYPE_MUSIC_GROUP_UPDATE";
    public static final String EVENT_TYPE_DISCOVERY_VIDEO = "EVENT_TYPE_DISCOVERY_VIDEO";

    /**
     * Playback callbacks with start, stop and complete only; there is no progress or destroy type
     * here, unlike the voice and trend players.
     */
    public static final String EVENT_TYPE_MUSIC_PLAY_ON_START = "EVENT_TYPE_MUSIC_PLAY_ON_START";
    public static final String EVENT_TYPE_MUSIC_PLAY_ON_STOP = "EVENT_TYPE_MUSIC_PLAY_ON_STOP";
    public static final String EVENT_TYPE_MUSIC_PLAY_ON_COMPLETE = "EVENT_TYPE_MUSIC_PLAY_ON_COMPLETE";

    /**
     * Home voice refreshes are split into group and voice types.
     */
    public static final String EVENT_TYPE_HOME_VOICE_REFRESH_GROUP = "EVENT_TYPE_HOME_VOICE_REFRESH_GROUP";
    public static final String EVENT_TYPE_HOME_VOICE_REFRESH_VOICE = "EVENT_TYPE_HOME_VOICE_REFRESH_VOICE";

    public static final String EVENT_TYPE_REFRESH_CUSTOM_EMOJI = "EVENT_TYPE_REFRESH_CUSTOM_EMOJI";
    public static final String EVENT_TYPE_REFRESH_MATCH_UI = "EVENT_TYPE_REFRESH_MATCH_UI";
    /**
     * Single-click tab events are declared only for HOME and CHAT.
     */
    public static final String EVENT_MAIN_TAB_CLICK_HOME = "EVENT_MAIN_TAB_CLICK_HOME";
    public static final String EVENT_MAIN_TAB_CLICK_CHAT = "EVENT_MAIN_TAB_CLICK_CHAT";

    /**
     * Double-click events exist for all five tabs: HOME, TREND, ROOM, CHAT and MINE.
     */
    public static final String EVENT_MAIN_TAB_DOUBLE_CLICK_HOME = "EVENT_MAIN_TAB_DOUBLE_CLICK_HOME";
    public static final String EVENT_MAIN_TAB_DOUBLE_CLICK_TREND = "EVENT_MAIN_TAB_DOUBLE_CLICK_TREND";
    public static final String EVENT_MAIN_TAB_DOUBLE_CLICK_ROOM = "EVENT_MAIN_TAB_DOUBLE_CLICK_ROOM";
    public static final String EVENT_MAIN_TAB_DOUBLE_CLICK_CHAT = "EVENT_MAIN_TAB_DOUBLE_CLICK_CHAT";
    public static final String EVENT_MAIN_TAB_DOUBLE_CLICK_MINE = "EVENT_MAIN_TAB_DOUBLE_CLICK_MINE";
    public static final String EVENT_TYPE_REFRESH_MINE_FAMILY_LIST = "EVENT_TYPE_REFRESH_MINE_FAMILY_LIST";

    /**
     * Holds one of the constants above, but any string is accepted. Since the constants are
     * compile-time literals they are interned, so == happens to work between them; a type built at
     * runtime matches only with equals.
     */
    public String type;
    /**
     * The payload; null when the one-argument constructor is used and setData is never called.
     */
    public T data;

    public Event(String type, T data) {
        this.type = type;
        this.data = data;
    }

    /**
     * For events that carry no payload: data stays null, so receivers of these types must not read
     * it.
     */
    public Event(String type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters return void, so they cannot be chained, unlike the chaining setters in several
     * payload beans.
     */
    public void setData(T data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }
}
