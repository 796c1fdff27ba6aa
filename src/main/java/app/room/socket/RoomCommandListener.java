/*
 * Routes socket replies to pending request callbacks held on a RoomSocketClient. Each reply
 * arrives as a type string plus a JSON body. onEvent picks the bean class by type, parses the body
 * with a fresh Gson and hands the result to the matching callback field on the client. Every
 * callback is one-shot: it is cleared or removed after one reply, so a sender must register a new
 * callback before each request. A reply that finds no callback is parsed and then dropped.
 */
package app.room.socket;

import app.callback.ValueCallback;

import com.google.gson.Gson;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.bean.room.AccompanyGiftLog;
import com.renverio.renverio.bean.room.CheckCompanionResponse;
import com.renverio.renverio.bean.room.RoomAuctionQueueList;
import com.renverio.renverio.bean.room.RoomCmdBaseBean;
import com.renverio.renverio.bean.room.RoomCmdBlackUsersBean;
import com.renverio.renverio.bean.room.RoomCmdGetUserStateBean;
import com.renverio.renverio.bean.room.RoomCmdOnlineUsersBean;
import com.renverio.renverio.bean.room.RoomCmdShutUpUsersBean;
import com.renverio.renverio.bean.room.RoomDiceCallRecordBean;
import com.renverio.renverio.bean.room.RoomDiceHistoryScoreBean;
import com.renverio.renverio.bean.room.RoomDiceHistoryStatisticsBean;

public class RoomCommandListener implements RoomSocketClient.SocketListener {
    public final RoomSocketClient client;

    /**
     * Keeps the client whose callback fields this listener reads and clears. Those fields are
     * state shared between the side that sends requests and this dispatcher.
     */
    public RoomCommandListener(RoomSocketClient client) {
        this.client = client;
    }

    @Override
    public void onEvent(String type, String msg) {
        // Types not listed fall through the switch and are ignored. A malformed body makes Gson
        // throw JsonSyntaxException out of onEvent before any callback runs.
        switch (type) {
            case "getUserState": {
                RoomCmdBaseBean userStateBean = new Gson().fromJson(msg, RoomCmdGetUserStateBean.class);
                String userId = userStateBean.getUserid();
                // User-state requests can be pending for several users at once, so callbacks are
                // kept per user id. The reply's userid picks the one to remove and call, and the
                // callbacks for other users keep waiting.
                if (client.userStateCallbacks.containsKey(userId)) {
                    ValueCallback callback = (ValueCallback) client.userStateCallbacks.remove(userId);
                    if (null != callback) {
                        callback.accept(userStateBean);
                    }
                }
                break;
            }
            case "roomUsers": {
                RoomCmdOnlineUsersBean baseBean = new Gson().fromJson(msg, RoomCmdOnlineUsersBean.class);
                if (client.onlineUsersCallback != null) {
                    // The callback runs before the field is nulled, so a callback registered from
                    // inside accept would be cleared by the next line. Every case below uses the
                    // same order.
                    client.onlineUsersCallback.accept(baseBean);
                    client.onlineUsersCallback = null;
                }
                break;
            }
            case "roomShutupList": {
                RoomCmdShutUpUsersBean baseBean = new Gson().fromJson(msg, RoomCmdShutUpUsersBean.class);
                if (client.shutUpUsersCallback != null) {
                    client.shutUpUsersCallback.accept(baseBean);
                    client.shutUpUsersCallback = null;
                }
                break;
            }
            case "roomBlacklist": {
                RoomCmdBlackUsersBean baseBean = new Gson().fromJson(msg, RoomCmdBlackUsersBean.class);
                if (client.blackUsersCallback != null) {
                    client.blackUsersCallback.accept(baseBean);
                    client.blackUsersCallback = null;
                }
                break;
            }
            case "usersInWaitSeatQueue": {
                RoomCmdOnlineUsersBean baseBean = new Gson().fromJson(msg, RoomCmdOnlineUsersBean.class);
                if (client.waitSeatQueueCallback != null) {
                    client.waitSeatQueueCallback.accept(baseBean);
                    client.waitSeatQueueCallback = null;
                }
                break;
            }
            // These three types share auctionQueueCallback and the RoomAuctionQueueList shape, so
            // only one of these queue replies can be awaited at a time, and a later registration
            // replaces an earlier one.
            case "getBlindDateQueue":
            case "getSingerQueue":
            case "getAuctionQueue": {
                RoomAuctionQueueList baseBean = new Gson().fromJson(msg, RoomAuctionQueueList.class);
                if (client.auctionQueueCallback != null) {
                    client.auctionQueueCallback.accept(baseBean);
                    client.auctionQueueCallback = null;
                }
                break;
            }
            // Each dice reply has its own callback field and bean class. Adding a new reply type
            // needs a new case, since unknown types are dropped.
            case "dicePkLogs": {
                RoomDiceHistoryScoreBean baseBean = new Gson().fromJson(msg, RoomDiceHistoryScoreBean.class);
                if (client.dicePkLogsCallback != null) {
                    client.dicePkLogsCallback.accept(baseBean);
                    client.dicePkLogsCallback = null;
                }
                break;
            }
            case "diceUserTotalScore": {
                RoomDiceHistoryStatisticsBean baseBean = new Gson().fromJson(msg, RoomDiceHistoryStatisticsBean.class);
                if (client.diceTotalScoreCallback != null) {
                    client.diceTotalScoreCallback.accept(baseBean);
                    client.diceTotalScoreCallback = null;
                }
                break;
            }
            case "getDiceCallHistory": {
                RoomDiceCallRecordBean baseBean = new Gson().fromJson(msg, RoomDiceCallRecordBean.class);
                if (client.diceCallHistoryCallback != null) {
                    client.diceCallHistoryCallback.accept(baseBean);
                    client.diceCallHistoryCallback = null;
                }
                break;
            }
            // createCompanionGift replies use the generic ResponseBean, unlike the companion
            // queries below, which have their own beans.
            case "createCompanionGift": {
                ResponseBean baseBean = new Gson().fromJson(msg, ResponseBean.class);
                if (client.createGiftCallback != null) {
                    client.createGiftCallback.accept(baseBean);
                    client.createGiftCallback = null;
                }
                break;
            }
            case "getCompanionGifts": {
                AccompanyGiftList baseBean = new Gson().fromJson(msg, AccompanyGiftList.class);
                if (client.companionGiftsCallback != null) {
                    client.companionGiftsCallback.accept(baseBean);
                    client.companionGiftsCallback = null;
                }
                break;
            }
            case "getCompanionGiftLogs": {
                AccompanyGiftLog baseBean = new Gson().fromJson(msg, AccompanyGiftLog.class);
                if (client.companionGiftLogsCallback != null) {
                    client.companionGiftLogsCallback.accept(baseBean);
                    client.companionGiftLogsCallback = null;
                }
                break;
            }
            // checkCompanionGift is the last handled type. Like the others, its callback fires at
            // most once per registration.
            case "checkCompanionGift": {
                CheckCompanionResponse baseBean = new Gson().fromJson(msg, CheckCompanionResponse.class);
                if (client.checkCompanionCallback != null) {
                    client.checkCompanionCallback.accept(baseBean);
                    client.checkCompanionCallback = null;
                }
                break;
            }
        }
    }
}
