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

/**
 * Routes server replies by type to the pending callbacks kept on RoomSocketClient. Each callback
 * is used for one reply and then cleared. A reply with no pending callback is still parsed, then
 * dropped.
 */
public class RoomCommandListener implements RoomSocketClient.SocketListener {
    public final RoomSocketClient client;

    public RoomCommandListener(RoomSocketClient client) {
        this.client = client;
    }

    @Override
    public void onCommand(String type, String msg) {
        switch (type) {
            // User-state callbacks are keyed by user id, so queries for several users can be
            // pending at once. Each is removed as it fires. A key mapped to null is removed
            // without any call.
            case "getUserState": {
                RoomCmdBaseBean userStateBean = new Gson().fromJson(msg, RoomCmdGetUserStateBean.class);
                String userId = userStateBean.getUserid();
                if (RoomSocketClient.getUserStateCallbacks(client).containsKey(userId)) {
                    ValueCallback callback = (ValueCallback) RoomSocketClient.getUserStateCallbacks(client).remove(userId);
                    if (null != callback) {
                        callback.accept(userStateBean);
                    }
                }
                break;
            }
            case "roomUsers": {
                RoomCmdOnlineUsersBean baseBean = new Gson().fromJson(msg, RoomCmdOnlineUsersBean.class);
                // accept runs before the slot is cleared. A callback that registers a new one from
                // inside accept has it wiped by the following set to null. The same order holds in
                // every case below.
                if (RoomSocketClient.getOnlineUsersCallback(client) != null) {
                    RoomSocketClient.getOnlineUsersCallback(client).accept(baseBean);
                    RoomSocketClient.setOnlineUsersCallback(client, null);
                }
                break;
            }
            case "roomShutupList": {
                RoomCmdShutUpUsersBean baseBean = new Gson().fromJson(msg, RoomCmdShutUpUsersBean.class);
                if (RoomSocketClient.getShutUpUsersCallback(client) != null) {
                    RoomSocketClient.getShutUpUsersCallback(client).accept(baseBean);
                    RoomSocketClient.setShutUpUsersCallback(client, null);
                }
                break;
            }
            case "roomBlacklist": {
                RoomCmdBlackUsersBean baseBean = new Gson().fromJson(msg, RoomCmdBlackUsersBean.class);
                if (RoomSocketClient.getBlackUsersCallback(client) != null) {
                    RoomSocketClient.getBlackUsersCallback(client).accept(baseBean);
                    RoomSocketClient.setBlackUsersCallback(client, null);
                }
                break;
            }
            // Reuses the online-users bean shape but has its own callback slot, so it does not
            // consume a pending roomUsers request.
            case "usersInWaitSeatQueue": {
                RoomCmdOnlineUsersBean baseBean = new Gson().fromJson(msg, RoomCmdOnlineUsersBean.class);
                if (RoomSocketClient.getWaitSeatQueueCallback(client) != null) {
                    RoomSocketClient.getWaitSeatQueueCallback(client).accept(baseBean);
                    RoomSocketClient.setWaitSeatQueueCallback(client, null);
                }
                break;
            }
            // The three queue types share one callback slot and one bean class. Only one of these
            // requests can be pending at a time, and whichever reply arrives first is delivered to
            // it.
            case "getBlindDateQueue":
            case "getSingerQueue":
            case "getAuctionQueue": {
                RoomAuctionQueueList baseBean = new Gson().fromJson(msg, RoomAuctionQueueList.class);
                if (RoomSocketClient.getAuctionQueueCallback(client) != null) {
                    RoomSocketClient.getAuctionQueueCallback(client).accept(baseBean);
                    RoomSocketClient.setAuctionQueueCallback(client, null);
                }
                break;
            }
            case "dicePkLogs": {
                RoomDiceHistoryScoreBean baseBean = new Gson().fromJson(msg, RoomDiceHistoryScoreBean.class);
                if (RoomSocketClient.getDicePkLogsCallback(client) != null) {
                    RoomSocketClient.getDicePkLogsCallback(client).accept(baseBean);
                    RoomSocketClient.setDicePkLogsCallback(client, null);
                }
                break;
            }
            case "diceUserTotalScore": {
                RoomDiceHistoryStatisticsBean baseBean = new Gson().fromJson(msg, RoomDiceHistoryStatisticsBean.class);
                if (RoomSocketClient.getDiceTotalScoreCallback(client) != null) {
                    RoomSocketClient.getDiceTotalScoreCallback(client).accept(baseBean);
                    RoomSocketClient.setDiceTotalScoreCallback(client, null);
                }
                break;
            }
            case "getDiceCallHistory": {
                RoomDiceCallRecordBean baseBean = new Gson().fromJson(msg, RoomDiceCallRecordBean.class);
                if (RoomSocketClient.getDiceCallHistoryCallback(client) != null) {
                    RoomSocketClient.getDiceCallHistoryCallback(client).accept(baseBean);
                    RoomSocketClient.setDiceCallHistoryCallback(client, null);
                }
                break;
            }
            case "createCompanionGift": {
                // The reply is read as a plain ResponseBean, so only the generic response fields
                // reach the callback.
                ResponseBean baseBean = new Gson().fromJson(msg, ResponseBean.class);
                if (RoomSocketClient.getCreateGiftCallback(client) != null) {
                    RoomSocketClient.getCreateGiftCallback(client).accept(baseBean);
                    RoomSocketClient.setCreateGiftCallback(client, null);
                }
                break;
            }
            case "getCompanionGifts": {
                AccompanyGiftList baseBean = new Gson().fromJson(msg, AccompanyGiftList.class);
                if (RoomSocketClient.getCompanionGiftsCallback(client) != null) {
                    RoomSocketClient.getCompanionGiftsCallback(client).accept(baseBean);
                    RoomSocketClient.setCompanionGiftsCallback(client, null);
                }
                break;
            }
            case "getCompanionGiftLogs": {
                AccompanyGiftLog baseBean = new Gson().fromJson(msg, AccompanyGiftLog.class);
                if (RoomSocketClient.getCompanionGiftLogsCallback(client) != null) {
                    RoomSocketClient.getCompanionGiftLogsCallback(client).accept(baseBean);
                    RoomSocketClient.setCompanionGiftLogsCallback(client, null);
                }
                break;
            }
            case "checkCompanionGift": {
                CheckCompanionResponse baseBean = new Gson().fromJson(msg, CheckCompanionResponse.class);
                if (RoomSocketClient.getCheckCompanionCallback(client) != null) {
                    RoomSocketClient.getCheckCompanionCallback(client).accept(baseBean);
                    RoomSocketClient.setCheckCompanionCallback(client, null);
                }
                break;
            }
        }
    }
}
