/*
 * Receives named commands with JSON payloads from the room socket and applies each one to the live
 * room screen. onEvent switches on the command name and parses the payload with Gson into a
 * command bean. It then changes state held on the RoomLiveFragment, such as roomInfo, seat beans,
 * the dice lists, dialogs and flags, and asks the fragment to redraw. Longer cases go to private
 * handle methods that follow the same parse, update, refresh order. Many handlers compare the
 * payload's user id with the current user's id to decide whether to touch local mic, mute or seat
 * state, and when the current user is master they add a system tip naming the operator. A command
 * name that matches no case falls through the switch and does nothing.
 */
package app.room.listener;

import app.common.manager.UserDataManager;
import app.common.util.AppLogger;
import app.common.util.AppUtils;
import app.common.util.ValueUtils;
import app.callback.ValueCallback;
import room.model.MediaLinkInfo;
import app.room.socket.RoomRepository;
import app.room.socket.RoomSocketClient;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomBlessBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.egg.RoomEgg;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.bean.room.RoomAuctionBidding;
import com.renverio.renverio.bean.room.RoomAuctionData;
import com.renverio.renverio.bean.room.RoomAuctionEnd;
import com.renverio.renverio.bean.room.RoomCmdAuctionCountDown;
import com.renverio.renverio.bean.room.RoomCmdAuctionQueue;
import com.renverio.renverio.bean.room.RoomCmdBaseBean;
import com.renverio.renverio.bean.room.RoomCmdCreateGame;
import com.renverio.renverio.bean.room.RoomCmdDiceCallPointBean;
import com.renverio.renverio.bean.room.RoomCmdDiceRequestHandleBean;
import com.renverio.renverio.bean.room.RoomCmdDiceRequestOpenBean;
import com.renverio.renverio.bean.room.RoomCmdDiceStartBean;
import com.renverio.renverio.bean.room.RoomCmdGetUserStateBean;
import com.renverio.renverio.bean.room.RoomCmdHeartValue;
import com.renverio.renverio.bean.room.RoomCmdImageAuth;
import com.renverio.renverio.bean.room.RoomCmdJoinBean;
import com.renverio.renverio.bean.room.RoomCmdLeaveBean;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;
import com.renverio.renverio.bean.room.RoomCmdLottery;
import com.renverio.renverio.bean.room.RoomCmdMsgBean;
import com.renverio.renverio.bean.room.RoomCmdOnlineUsersBean;
import com.renverio.renverio.bean.room.RoomCmdRandomValue;
import com.renverio.renverio.bean.room.RoomCmdReadyBean;
import com.renverio.renverio.bean.room.RoomCmdSeatChange;
import com.renverio.renverio.bean.room.RoomCmdSeatLeave;
import com.renverio.renverio.bean.room.RoomCmdSeatLock;
import com.renverio.renverio.bean.room.RoomCmdSeatState;
import com.renverio.renverio.bean.room.RoomCmdSeatUp;
import com.renverio.renverio.bean.room.RoomCmdSetBed;
import com.renverio.renverio.bean.room.RoomCmdSetting;
import com.renverio.renverio.bean.room.RoomCmdSingGiftBean;
import com.renverio.renverio.bean.room.RoomCmdSingScoreBean;
import com.renverio.renverio.bean.room.RoomCmdSponsors;
import com.renverio.renverio.bean.room.RoomCmdStartCdBean;
import com.renverio.renverio.bean.room.RoomCmdTopSponsorChange;
import com.renverio.renverio.bean.room.RoomCmdUserMsgBean;
import com.renverio.renverio.bean.room.RoomCmdWait;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomIyatoData;
import com.renverio.renverio.bean.room.RoomMarryData;
import com.renverio.renverio.bean.room.RoomSingStage;
import com.renverio.renverio.bean.room.RoomUserState;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatView;
import com.renverio.renverio.module.room.ui.RoomDiceFloatCallView;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceNotCallPointDialog;
import com.renverio.renverio.nim.custom.CustomBlessAppearAttachment;
import com.renverio.renverio.nim.custom.CustomRedPacketEndAttachment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps no state of its own beyond the fragment reference, so every update made here lands in
 * fields and views owned by that fragment.
 */
public class RoomCommandHandler implements RoomSocketClient.SocketListener {

    /**
     * The fragment whose roomInfo, seat views, dialogs and flags every case reads and writes; it
     * is set once and never replaced.
     */
    private final RoomLiveFragment liveFragment;

    /**
     * Binds the handler to one fragment; the handler is only useful once registered as the socket
     * client's listener.
     */
    public RoomCommandHandler(RoomLiveFragment fragment) {
        this.liveFragment = fragment;
    }

    /**
     * Dispatches one socket command by its name, with json as the raw payload for that command.
     * Some cases parse with a new Gson, others with the fragment's gson field. Cases that read
     * fields of the parsed bean without a null check expect the payload to be present and well
     * formed.
     */
    @Override
    public void onEvent(String command, String json) {
        switch (command) {
            case "error":
                handleErrorCommand(json);
                break;
            case "runLottery":
                // The parsed lottery bean is passed on unchanged; the fragment decides how to
                // display it.
                RoomCmdLottery lottery = new Gson().fromJson(json, RoomCmdLottery.class);
                liveFragment.showLottery(lottery);
                break;
            case "blessAppear":
                CustomBlessAppearAttachment attachment = new Gson().fromJson(json, CustomBlessAppearAttachment.class);
                // Only a payload that carries bless data changes state: the data is stored on
                // roomBean and the egg display is stopped. A payload without bless data changes
                // nothing.
                RoomBlessBean blessData = attachment.getBlessData();
                if (blessData != null) {
                    liveFragment.roomBean.setBlessData(blessData);
                    liveFragment.stopEggs();
                }
                break;
            case "onEggAppear":
                // Parsed with the fragment's gson; a null result is ignored, otherwise the egg is
                // stored on roomInfo first because refreshRoomEgg draws from that stored value.
                RoomEgg egg = liveFragment.gson.fromJson(json, RoomEgg.class);
                if (egg != null) {
                    liveFragment.roomInfo.setRoomEgg(egg);
                    liveFragment.refreshRoomEgg();
                }
                break;
            case "openRedbag":
                RedPacketBean redPacketBean = new Gson().fromJson(json, RedPacketBean.class);
                // Starts the red packet rain using the packet id and the rain duration from the
                // payload.
                liveFragment.startRedPacket(redPacketBean.get_id(), redPacketBean.getRainDuration());
                break;
            case "redbagRainEnd":
                CustomRedPacketEndAttachment redPacketEndAttachment = new Gson().fromJson(json, CustomRedPacketEndAttachment.class);
                // Builds a rain result from the sender's nickname, the top users list and the red
                // packet id, then posts it as a chat message.
                RoomMsgBean.RainResult result = new RoomMsgBean.RainResult();
                result.setNickname(redPacketEndAttachment.getSenderData().getNickname());
                result.setUsers(redPacketEndAttachment.getTopUsers());
                result.setRedPacketId(redPacketEndAttachment.getRedbagid());
                liveFragment.appendChatMsg(RoomMsgBean.createRedPacketRainResultMsg(result));
                break;
            case "musicRoomScoreResult":
                RoomCmdSingScoreBean singScoreBean = new Gson().fromJson(json, RoomCmdSingScoreBean.class);
                liveFragment.showSingScoreResult(singScoreBean);
                break;
            case "onGift2Player":
                RoomCmdSingGiftBean singGiftBean = new Gson().fromJson(json, RoomCmdSingGiftBean.class);
                liveFragment.handleSingGiftCmd(singGiftBean);
                break;
            case "createGameRoom":
                RoomCmdCreateGame roomCmdCreateGame = new Gson().fromJson(json, RoomCmdCreateGame.class);
                // Passes both the whole command and its game type, so the fragment can pick the
                // game without parsing the payload again.
                liveFragment.openGame(roomCmdCreateGame, roomCmdCreateGame.getGameType());
                break;
            case "createRoom":
                RoomCmdBaseBean cmdBaseBean = new Gson().fromJson(json, RoomCmdBaseBean.class);
                // Leaves the current room, passing the room id carried in the payload to exitRoom.
                liveFragment.exitRoom(cmdBaseBean.getRoomid());
                break;
            case "closeRoom":
                // The payload is not read; what happens depends only on whether the current user
                // is master.
                handleCloseRoomCmd();
                break;
            case "roomInfo": {
                // A full room snapshot. It is applied with updateRoomInfo, and then each server
                // seat is pushed through onSeatChanged one by one.
                RoomInfo roomInfo = new Gson().fromJson(json, RoomInfo.class);
                liveFragment.updateRoomInfo(roomInfo);
                // The fragment's own seat is read once before the loop; the loop and the check
                // after it compare it against the seats in the snapshot.
                RoomSeatBean currentSeat = liveFragment.getOwnSeat();
                Map<String, RoomSeatBean> seatMap = roomInfo.getSeats();
                // The map key is the seat position, so it is copied into each non-null seat bean
                // before onSeatChanged, which receives the same key.
                for (String seatPos : seatMap.keySet()) {
                    RoomSeatBean seat = seatMap.get(seatPos);
                    if (seat != null) {
                        seat.setPos(seatPos);
                        liveFragment.onSeatChanged(seatPos, seat);
                    }
                    // Mute values are compared only when the local user held a seat and the same
                    // user sits in this server seat. If the server value differs from the local
                    // one, the local value is sent back through muteUser for that position.
                    if (RoomSeatBean.hasOccupancy(currentSeat) && RoomSeatBean.equalsUser(currentSeat, seat)) {
                        String mute = currentSeat.getUser().getMute();
                        // after reconnecting, restore the own mic mute state if the server lost it
                        if (!TextUtils.equals(mute, seat.getUser().getMute())) {
                            AppLogger.getInstance().log("Live", "重连后自己的闭麦状态不对，恢复一下");
                            liveFragment.roomController.muteUser(seatPos, mute, seat.getUserId());
                        }
                    }
                    // Whichever server seat holds the current user drives the local mic state,
                    // even if it is not the position the user held before.
                    if (RoomSeatBean.equalsUser(seat, liveFragment.currentUser.get_id())) {
                        liveFragment.updateSeatMicState(seat);
                    }
                }
                // If the position the user held locally no longer holds that user in the snapshot,
                // local room state is reset. For example, the user sat at "3" locally but snapshot
                // seat "3" is empty or taken by someone else, so resetRoomState runs.
                if (RoomSeatBean.hasOccupancy(currentSeat)
                        && !RoomSeatBean.equalsUser(seatMap.get(currentSeat.getPos()), currentSeat)) {
                    liveFragment.resetRoomState();
                }
                // Only the blind date header holder restores stage, sweet value and the liked
                // seat. These values are read from the fragment's roomInfo after updateRoomInfo
                // has run.
                if (liveFragment.headerHolder instanceof RoomLiveHeaderIyatoHolder) {
                    liveFragment.updateIyatoState(liveFragment.roomInfo.getBlindDateCurrentStage().intValue());
                    RoomLiveHeaderIyatoHolder holder = (RoomLiveHeaderIyatoHolder) liveFragment.headerHolder;
                    holder.setHeartValue(liveFragment.roomInfo.getBlindDateCurrentSweetValue());
                    RoomSeatBean likeSeat = liveFragment.findSeatByUserId(liveFragment.roomInfo.getBlindDateMyLike());
                    holder.updateSuccessSeat(likeSeat);
                    if (likeSeat != null) {
                        // Seat views are looked up by tag; a liked seat at position 2 maps to the
                        // tag "seat_view_2". The view's title is set to the liked user's id and
                        // then redrawn.
                        SeatView view = (SeatView) liveFragment.mSeatGroupView.findViewWithTag("seat_view_" + likeSeat.getPosition());
                        view.setSeatTitle(likeSeat.getUserId());
                        view.refreshSeat();
                    }
                }
                if (liveFragment.isMarryRoom()) {
                    // For each non-null match pair, the pair's value is copied as the heart value
                    // onto the seat of uid1. Pairs whose uid1 has no seat are skipped.
                    for (RoomMarryData.RoomMiaiMatchBean matchBean : liveFragment.roomInfo.getMarryMatchUsers()) {
                        if (matchBean != null) {
                            RoomSeatBean matchSeat = liveFragment.findSeatByUserId(matchBean.getUid1());
                            if (matchSeat != null) {
                                matchSeat.setMiaiHeartValue(matchBean.getValue());
                            }
                        }
                    }
                    liveFragment.refreshMiaiStage();
                }
                liveFragment.refreshHeader();
                // Clears the seat map on the fragment's roomInfo once every entry has gone through
                // onSeatChanged. Later reads in this handler go through the fragment's seat
                // lookups, not this map.
                liveFragment.roomInfo.setSeats(null);
                liveFragment.refreshLiveHeader();
                liveFragment.mSeatGroupView.refreshSeats();
                // The companion gift check state is set up from whether the room has a password.
                liveFragment.initCompanionGiftCheckState(liveFragment.roomInfo.isPassword());
                break;
            }
            case "updateRoomSetting":
            // Both setting commands share one payload shape and one handler.
            case "upObjSetting":
                handleUpObjSettingCmd(json);
                break;
            case "changeBgImg":
                handleChangeBgImgCmd(json);
                break;
            case "takeASeat":
                handleTakeASeatCmd(json);
                break;
            case "leaveSeat":
            // Both leave commands share one handler; the command name is passed on so that only
            // the forced variant produces a system tip.
            case "forceLeaveSeat":
                handleLeaveSeatCmd(json, command);
                break;
            case "changeSeat":
                handleChangeSeatCmd(json);
                break;
            case "setBed":
                handleSetBedCmd(json);
                break;
            case "muteUser":
                handleMuteUserCmd(json);
                break;
            case "imageAuth":
                handleImageAuthCmd(json);
                break;
            case "lockSeat":
                handleLockSeatCmd(json);
                break;
            case "micControl":
                handleMicControlCmd(json);
                break;
            case "heartValueChanged":
                handleHeartValueChanged(json);
                break;
            case "joinWaitSeatQueue":
                handleJoinWaitSeatQueueCmd(json);
                break;
            case "removeFromWaitSeatQueue":
            case "push2SeatFromWait":
                // Removal from the wait queue and a push from the queue to a seat update the wait
                // count the same way. The blindDateFlag that the join command sets is cleared only
                // when the payload names the current user.
                RoomCmdWait roomCmdWait = new Gson().fromJson(json, RoomCmdWait.class);
                liveFragment.roomInfo.setSeatWaitUserCount(roomCmdWait.getWaitCount());
                if (TextUtils.equals(roomCmdWait.getUserid(), liveFragment.currentUser.get_id())) {
                    liveFragment.blindDateFlag = false;
                }
                liveFragment.updateWaitLayout();
                liveFragment.mSeatGroupView.refreshSeats();
                break;
            case "usersInWaitSeatQueue":
                // Only the total count from this payload is used; the seat views are then redrawn
                // with the new wait count.
                RoomCmdOnlineUsersBean onlineUsersBean = new Gson().fromJson(json, RoomCmdOnlineUsersBean.class);
                liveFragment.roomInfo.setSeatWaitUserCount(onlineUsersBean.getTotalCount());
                liveFragment.mSeatGroupView.refreshSeats();
                break;
            case "clearWaitSeatQueue":
                // Clearing the queue drops the current user's flag no matter who was waiting, and
                // sets the count to zero.
                liveFragment.blindDateFlag = false;
                liveFragment.roomInfo.setSeatWaitUserCount(0);
                liveFragment.updateWaitLayout();
                liveFragment.mSeatGroupView.refreshSeats();
                break;
            case "joinRoom":
                RoomCmdJoinBean roomCmdJoinBean = new Gson().fromJson(json, RoomCmdJoinBean.class);
                // The joining user is cached before the fragment is notified. Later tips for seat
                // pushes, locks and mutes resolve nicknames through getCachedUserInfo, so a user
                // missing from this cache produces no tip.
                RoomRepository.getInstance().cacheUserInfo(roomCmdJoinBean.getUser());
                liveFragment.onUserJoined(roomCmdJoinBean.getUser());
                break;
            case "leaveRoom":
                RoomCmdLeaveBean roomCmdLeaveBean = new Gson().fromJson(json, RoomCmdLeaveBean.class);
                liveFragment.onUserLeaveRoom(roomCmdLeaveBean.getUserid());
                // 更新房间在线人数
                liveFragment.roomInfo.setOnlineCount(roomCmdLeaveBean.getOnlineCount());
                // A missing recent-join list becomes an empty list, so roomInfo never receives
                // null from this path before the header redraws.
                List<BasicUserInfoBean> recentJoinUsers = roomCmdLeaveBean.getRecentJoinUsers();
                if (recentJoinUsers == null) {
                    recentJoinUsers = new ArrayList<>();
                }
                liveFragment.roomInfo.setRecentJoinUsers(recentJoinUsers);
                liveFragment.refreshHeader();
                break;
            case "setManager":
                handleSetManagerCmd(json);
                break;
            case "shutupUser":
                handleShutupUserCmd(json);
                break;
            case "blackUser":
                handleBlackUserCmd(json);
                break;
            case "getUserState":
                handleGetUserStateCmd(json);
                break;
            // Accepted but has no effect here.
            case "roomUsers":
                break;
            case "roomMsg":
                handleRoomMsgCmd(json);
                break;
            case "sendMsgToUser":
                handleSendMsgToUserCmd(json);
                break;
            case "liaota":
                RoomCmdLiaoTaBean liaoTaBean = new Gson().fromJson(json, RoomCmdLiaoTaBean.class);
                liveFragment.handleLiaoTaCmd(liaoTaBean);
                break;
            case "randomValue":
                RoomCmdRandomValue roomCmdRandomValue = new Gson().fromJson(json, RoomCmdRandomValue.class);
                // Ends the case when the game type is empty or the value is missing. Game types
                // that match none of the inner cases also produce nothing.
                if (TextUtils.isEmpty(roomCmdRandomValue.getGameType()) || roomCmdRandomValue.getRandomValue() == null) {
                    break;
                }
                Integer randomValue = roomCmdRandomValue.getRandomValue();
                RoomUserInfoBean userInfoBean = roomCmdRandomValue.getUserData();
                switch (roomCmdRandomValue.getGameType()) {
                    case "fingerGuess": {
                        // The finger guess message receives the value minus one; for example a
                        // randomValue of 3 passes 2, while dice and lucky number receive the value
                        // unchanged.
                        liveFragment.appendChatMsg(RoomMsgBean.createRandomCycles(randomValue - 1, userInfoBean));
                        break;
                    }
                    case "dice": {
                        liveFragment.appendChatMsg(RoomMsgBean.createRandomDice(randomValue, userInfoBean));
                        break;
                    }
                    case "luckyNumber": {
                        liveFragment.showLuckyNum(randomValue, userInfoBean);
                        break;
                    }
                }
                break;
            case "startAuction": {
                // Parses the auction data, stores it on the auction seat and redraws the header.
                // The wait dialog's queue is reloaded only if that dialog exists.
                RoomAuctionData auctionData = liveFragment.gson.fromJson(json, RoomAuctionData.class);
                liveFragment.auctionSeat.setAuctionData(auctionData);
                liveFragment.updateAuctionHeader();
                if (liveFragment.auctionWaitDialog != null) {
                    liveFragment.auctionWaitDialog.reloadQueue();
                }
                break;
            }
            case "auctionBidding": {
                RoomAuctionBidding auctionBidding = liveFragment.gson.fromJson(json, RoomAuctionBidding.class);
                // The bid is stored on the auction seat as the winner before the bidding UI and
                // the header are updated.
                liveFragment.auctionSeat.setAuctionWin(auctionBidding);
                liveFragment.updateAuctionBidding(auctionBidding);
                liveFragment.updateAuctionHeader();
                break;
            }
            case "endAuction": {
                RoomAuctionEnd auctionEnd = liveFragment.gson.fromJson(json, RoomAuctionEnd.class);
                liveFragment.handleAuctionEnd(auctionEnd);
                // If the current user was on the auction seat, local room state is reset. The seat
                // is then emptied for every client before the header redraws.
                if (RoomSeatBean.equalsUser(liveFragment.auctionSeat, liveFragment.currentUser.get_id())) {
                    liveFragment.resetRoomState();
                }
                liveFragment.auctionSeat.setUser(null);
                liveFragment.updateAuctionHeader();
                break;
            }
            case "joinSingerQueue":
            case "leaveSingerQueue":
            case "joinBlindDateQueue":
            case "leaveBlindDateQueue":
            case "joinAuctionQueue":
            case "leaveAuctionQueue": {
                // All six queue commands share one payload. Only the two auction queue commands
                // for the current user switch auction mode on or off; the singer and blind date
                // commands only update the queue length.
                RoomCmdAuctionQueue roomCmdAuctionQueue = liveFragment.gson.fromJson(json, RoomCmdAuctionQueue.class);
                if (TextUtils.equals(roomCmdAuctionQueue.get_uid(), liveFragment.currentUser.get_id())) {
                    if (TextUtils.equals(command, "joinAuctionQueue")) {
                        RoomLiveFragment.setAuctionEnabled(liveFragment, true);
                    } else if (TextUtils.equals(command, "leaveAuctionQueue")) {
                        RoomLiveFragment.setAuctionEnabled(liveFragment, false);
                    }
                }
                // The queue length is stored on roomInfo and also handed to the header as the seat
                // index.
                int index = roomCmdAuctionQueue.getQueueLen();
                liveFragment.roomInfo.setAuctionQueueLen(index);
                liveFragment.headerHolder.onSeatIndexChanged(index);
                if (liveFragment.auctionWaitDialog != null) {
                    liveFragment.auctionWaitDialog.reloadQueue();
                }
                break;
            }
            case "extendAuctionCountdown":
            case "countdownEndAuction": {
                RoomCmdAuctionCountDown auctionCountDown = liveFragment.gson.fromJson(json, RoomCmdAuctionCountDown.class);
                // The end time is the countdown seconds plus the server time in whole seconds. For
                // example, 30 seconds with a server time of 1,000,000 ms gives 1000 + 30 = 1030.
                int s = auctionCountDown.getSeconds();
                int now = (int) (UserDataManager.getInstance().getServerTime() / 1000L);
                liveFragment.roomInfo.setAuctionEndTs(s + now);
                break;
            }
            case "blindDateNextStep": {
                RoomIyatoData iyatoData = liveFragment.gson.fromJson(json, RoomIyatoData.class);
                // The stage is stored on roomInfo before updateIyatoState, which receives the same
                // value.
                liveFragment.roomInfo.setBlindDateCurrentStage(iyatoData.getStage());
                liveFragment.updateIyatoState(iyatoData.getStage());
                break;
            }
            case "blindDateLightDecision": {
                RoomIyatoData iyatoData = liveFragment.gson.fromJson(json, RoomIyatoData.class);
                RoomSeatBean seatBean = liveFragment.getSeatByPos(iyatoData.getPos());
                if (RoomSeatBean.hasOccupancy(seatBean)) {
                    // The light state is stored as stage and light joined by an underscore; stage
                    // 2 with light 1 gives "2_1". Empty seats are skipped.
                    seatBean.getUser().setBlindDateLightState(String.format("%s_%s", iyatoData.getStage(), iyatoData.getLight()));
                    liveFragment.mSeatGroupView.updateSeat(iyatoData.getPos(), seatBean);
                }
                break;
            }
            case "blindDateEnd": {
                RoomIyatoData iyatoData = liveFragment.gson.fromJson(json, RoomIyatoData.class);
                // On success, the seat at the liked position becomes the my-like user: the header
                // marks it, the seat view's title is set and redrawn, and the effect plays on it.
                if (iyatoData.isSuccess()) {
                    RoomSeatBean successSeat = liveFragment.getSeatByPos(iyatoData.getMyLikePos());
                    liveFragment.roomInfo.setBlindDateMyLike(successSeat.getUserId());
                    ((RoomLiveHeaderIyatoHolder) liveFragment.headerHolder).updateSuccessSeat(successSeat);

                    SeatView view = (SeatView) liveFragment.mSeatGroupView.findViewWithTag("seat_view_" + successSeat.getPosition());
                    view.setSeatTitle(successSeat.getUserId());
                    view.refreshSeat();

                    liveFragment.showIyatoEffect(successSeat);
                } else {
                    // On failure, my-like is cleared to an empty string and the stage goes back to
                    // 0, so the header and seats return to their starting look.
                    liveFragment.roomInfo.setBlindDateMyLike("");
                    liveFragment.roomInfo.setBlindDateCurrentStage(0);
                    liveFragment.updateIyatoState(0);
                    liveFragment.dismissGuestLightAndEffect();
                    liveFragment.mSeatGroupView.refreshSeats();
                }
                break;
            }
            case "sweetValueChanged": {
                // In the blind date room the header heart value is set. The effect is turned on
                // only the first time the value reaches the limit; with a limit of 100, a value of
                // 100 or more sets iyatoActive, and later values do not call updateBlindDateEffect
                // again.
                if (liveFragment.isIyatoRoom()) {
                    RoomIyatoData iyatoData = liveFragment.gson.fromJson(json, RoomIyatoData.class);
                    ((RoomLiveHeaderIyatoHolder) liveFragment.headerHolder).setHeartValue(iyatoData.getSweetValue());
                    if (iyatoData.getSweetValue() >= liveFragment.roomInfo.getSweetValueLimit() && !liveFragment.iyatoActive) {
                        liveFragment.iyatoActive = true;
                        liveFragment.updateBlindDateEffect();
                    }
                } else if (liveFragment.isMarryRoom()) {
                    // In the marry room, each seat held by the sender gets the new sweet value as
                    // its heart value.
                    RoomMarryData marryData = liveFragment.gson.fromJson(json, RoomMarryData.class);
                    for (RoomSeatBean seat : liveFragment.mSeatGroupView.getDatas()) {
                        if (RoomSeatBean.equalsUser(seat, marryData.getSenderUid())) {
                            seat.setMiaiHeartValue(marryData.getSweetValue());
                        }
                    }
                    // Updates the matched pair for this key, when one is stored, in addition to
                    // each matching seat's heart value.
                    if (liveFragment.roomInfo.getMatchedDict() != null
                            && liveFragment.roomInfo.getMatchedDict().get(marryData.getKey()) != null) {
                        liveFragment.roomInfo.getMatchedDict().get(marryData.getKey()).setValue(marryData.getSweetValue());
                    }
                    // Redraws the marry stage after the seat heart values and any matched pair
                    // value have been updated.
                    liveFragment.refreshMiaiStage();
                }
                break;
            }
            case "goNextStage4Singing": {
                // The sing stage is stored on roomInfo first because updateSingStage reads it from
                // there.
                RoomSingStage roomSingStage = liveFragment.gson.fromJson(json, RoomSingStage.class);
                String stage = roomSingStage.getSingStage();
                liveFragment.roomInfo.setSingStage(stage);
                liveFragment.updateSingStage();
                break;
            }
            case "goNextStage4Marry": {
                // The new marry stage and its end time are stored. When the stage is the ready
                // stage, choices and heart values on the marry seats and the matched pairs are
                // cleared so the next round starts empty.
                RoomMarryData marryData = liveFragment.gson.fromJson(json, RoomMarryData.class);
                liveFragment.roomInfo.setMarryStage(marryData.getMarryStage());
                liveFragment.roomInfo.setMarryStageEndAtTs(marryData.getEndTs());
                if (liveFragment.roomInfo.isMarryStageReady()) {
                    for (RoomSeatBean seat : liveFragment.mSeatGroupView.getDatas()) {
                        if (liveFragment.isMarrySeat(seat)) {
                            if (seat.getUser() != null) {
                                seat.getUser().setMarryChoice("");
                            }
                            seat.setMiaiHeartValue(0);
                        }
                    }
                    liveFragment.roomInfo.setMatchedDict(null);
                    liveFragment.updateMiaiLayout();
                }
                liveFragment.refreshMiaiStage();
                break;
            }
            case "choiceMyLove": {
                RoomMarryData marryData = liveFragment.gson.fromJson(json, RoomMarryData.class);
                // Records the chosen user's id as the marry choice on the chooser's seat and
                // redraws that seat. The change is skipped if the chooser has no seat.
                RoomSeatBean seat = liveFragment.findSeatByUserId(marryData.getMyuid());

                if (seat != null) {
                    seat.getUser().setMarryChoice(marryData.getHeUid());
                    liveFragment.mSeatGroupView.updateSeat(seat.getPos(), seat);
                }
                break;
            }
            case "loveChoiceResult": {
                RoomMarryData marryData = liveFragment.gson.fromJson(json, RoomMarryData.class);

                // The matched pairs are stored even when empty. A null or empty result shows the
                // fail dialog and closes the select dialog without showing matches; otherwise the
                // matches are shown and the stage redraws.
                liveFragment.roomInfo.setMatchedDict(marryData.getMatchedDict());
                if (marryData.getMatchedDict() == null || marryData.getMatchedDict().isEmpty()) {
                    liveFragment.showMiaiHandFailDialog();
                    liveFragment.dismissMiaiSelectDialog();
                    break;
                }
                liveFragment.showMiaiMatches(liveFragment.roomInfo.getMarryMatchUsers());
                liveFragment.refreshMiaiStage();
                break;
            }
            case "extendMarryCountdown": {
                // Only the end time moves; the marry stage itself is unchanged.
                RoomMarryData marryData = liveFragment.gson.fromJson(json, RoomMarryData.class);
                liveFragment.roomInfo.setMarryStageEndAtTs(marryData.getEndTs());
                break;
            }
            case "isReady": {
                // The ready flag is written only onto an occupied seat at the payload's position,
                // and then that seat is redrawn.
                RoomCmdReadyBean roomCmdReadyBean = liveFragment.gson.fromJson(json, RoomCmdReadyBean.class);
                String pos = roomCmdReadyBean.getPos();

                RoomSeatBean seatBean = liveFragment.getSeatByPos(pos);
                if (RoomSeatBean.hasOccupancy(seatBean)) {
                    seatBean.getUser().setReady(roomCmdReadyBean.getReady());
                    liveFragment.onSeatChanged(pos, seatBean);
                }
                break;
            }
            case "startCD": {
                RoomCmdStartCdBean cmdStartCdBean = liveFragment.gson.fromJson(json, RoomCmdStartCdBean.class);
                // Passes the countdown from the payload straight to the dice value display.
                int countDown = cmdStartCdBean.getCd();
                liveFragment.updateDiceValue(countDown);
                break;
            }
            case "startDice": {

                // Only the user the command names reacts. The shake animation starts at once; 2500
                // ms later the seat is looked up again, its points are set and the round starts,
                // so the points appear after the shake.
                RoomCmdDiceStartBean startBean = liveFragment.gson.fromJson(json, RoomCmdDiceStartBean.class);
                int[] points = startBean.getPoints();
                String uid = startBean.getToUid();

                if (TextUtils.equals(uid, liveFragment.currentUser.get_id())) {
                    if (liveFragment.diceEffectsView != null) {
                        liveFragment.diceEffectsView.startShakeAnim();
                    }
                    liveFragment.runOnUiThreadDelayed(() -> {
                        RoomSeatBean seatBean = liveFragment.findSeatByUserId(uid);
                        if (RoomSeatBean.hasOccupancy(seatBean)) {
                            seatBean.getUser().setPoints(points);
                            liveFragment.onSeatChanged(seatBean.getPos(), seatBean);
                        }
                        if (liveFragment.mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
                            SeatDiceLayout layout = (SeatDiceLayout) liveFragment.mSeatGroupView.getLayout();
                            layout.startRound();
                        }
                    }, 2500);
                }

                break;
            }
            case "reShakeDice": {
                // Unlike startDice, the points are written to the seat at once and only the redraw
                // is delayed by 2500 ms. No new round is started.
                RoomCmdDiceStartBean startBean = liveFragment.gson.fromJson(json, RoomCmdDiceStartBean.class);
                int[] points = startBean.getPoints();
                String uid = startBean.getToUid();

                if (TextUtils.equals(uid, liveFragment.currentUser.get_id())) {
                    if (liveFragment.diceEffectsView != null) {
                        liveFragment.diceEffectsView.startShakeAnim();
                    }
                    RoomSeatBean seatBean = liveFragment.findSeatByUserId(uid);
                    if (RoomSeatBean.hasOccupancy(seatBean)) {
                        seatBean.getUser().setPoints(points);
                    }
                    liveFragment.runOnUiThreadDelayed(() -> {
                        if (RoomSeatBean.hasOccupancy(seatBean)) {
                            liveFragment.onSeatChanged(seatBean.getPos(), seatBean);
                        }
                    }, 2500);
                }
                break;
            }
            case "startDiceNotify": {
                // A new shake round clears the per-round user and seat lists and resets the call
                // state: who is calling, count, point, pure and reverse. These are the values the
                // call dialog later reads.
                liveFragment.userIdList.clear();
                liveFragment.seatList.clear();
                RoomCmdStartCdBean cmdStartCdBean = liveFragment.gson.fromJson(json, RoomCmdStartCdBean.class);
                liveFragment.updateDiceValue(cmdStartCdBean.getCd());

                liveFragment.roomInfo.setDiceStage("shake");
                liveFragment.roomInfo.setWhoCallNow("");
                liveFragment.roomInfo.setCurrentCallCount(0);
                liveFragment.roomInfo.setCurrentCallPoint(0);
                liveFragment.roomInfo.setPure(false);
                liveFragment.roomInfo.setReverseCall(false);

                // Hides the axe and ready markers when the seat group is using the dice layout.
                if (liveFragment.mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
                    SeatDiceLayout layout = (SeatDiceLayout) liveFragment.mSeatGroupView.getLayout();
                    layout.hideAxeAndReady();
                }

                // Only a client that does not count the dice as started plays the shake and starts
                // the round, 3000 ms later.
                if (!liveFragment.isDiceStarted()) {
                    if (liveFragment.diceEffectsView != null) {
                        liveFragment.diceEffectsView.startShakeAnim();
                    }
                    liveFragment.runOnUiThreadDelayed(() -> {
                        if (liveFragment.mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
                            SeatDiceLayout layout = (SeatDiceLayout) liveFragment.mSeatGroupView.getLayout();
                            layout.startRound();
                        }
                    }, 3000);
                }

                liveFragment.updateDiceHeader("正在摇骰");
                break;
            }
            case "endDice": {
                liveFragment.userIdList.clear();
                liveFragment.seatList.clear();

                // Ending the round returns the stage to "ready" and resets the same call fields
                // that startDiceNotify resets.
                liveFragment.roomInfo.setDiceStage("ready");
                liveFragment.roomInfo.setWhoCallNow("");
                liveFragment.roomInfo.setCurrentCallCount(0);
                liveFragment.roomInfo.setCurrentCallPoint(0);
                liveFragment.roomInfo.setReverseCall(false);
                liveFragment.roomInfo.setPure(false);

                liveFragment.mSeatGroupView.refreshSeats();
                // The result payload is parsed and shown only when the seat group uses the dice
                // layout; the round is reset first.
                if (liveFragment.mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
                    SeatDiceLayout layout = (SeatDiceLayout) liveFragment.mSeatGroupView.getLayout();
                    layout.resetRound();
                    RoomDiceResultBean resultBean = liveFragment.gson.fromJson(json, RoomDiceResultBean.class);
                    liveFragment.showDiceResult(resultBean);
                }
                // Any open calling UI is removed whichever layout is in use, then the dice layout
                // and header update.
                liveFragment.removeDiceCallFloat();
                liveFragment.dismissCallPointDialog();

                liveFragment.updateDiceLayout();
                liveFragment.updateDiceHeader("准备阶段");
                break;
            }
            case "startCallPoint": {
                // Moves the stage to "call" and shows who is calling. The layout shows that user's
                // countdown before the branch on whose turn it is.
                liveFragment.roomInfo.setDiceStage("call");
                RoomCmdStartCdBean cmdStartCdBean = liveFragment.gson.fromJson(json, RoomCmdStartCdBean.class);
                int countDown = cmdStartCdBean.getCd();
                String uid = cmdStartCdBean.getUserid();

                String name = liveFragment.getMicPositionText(uid);
                liveFragment.updateDiceHeader(String.format("%s正在叫骰", name));

                if (liveFragment.mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
                    SeatDiceLayout layout = (SeatDiceLayout) liveFragment.mSeatGroupView.getLayout();
                    layout.startCalling(uid, countDown);
                }

                // On the current user's own turn with an occupied seat, the call dialog, the float
                // view and a countdown are set up.
                if (TextUtils.equals(liveFragment.currentUser.get_id(), uid)) {
                    // 自己
                    RoomSeatBean seatBean = liveFragment.findSeatByUserId(uid);
                    if (RoomSeatBean.hasOccupancy(seatBean)) {
                        // The dialog is built once and reused, so its callbacks are bound only at
                        // creation. Its dismiss callback reads whoCallNow, which the callPoint
                        // command updates, at the time the dialog is dismissed.
                        if (liveFragment.diceCallPointDialog == null) {
                            liveFragment.diceCallPointDialog = new RoomDiceCallPointDialog(liveFragment.activity);
                            liveFragment.diceCallPointDialog.setCallPointCallback(point -> {
                                // A chosen point goes to the dice layout; the dialog does not send
                                // it anywhere itself.
                                if (liveFragment.mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
                                    SeatDiceLayout layout = (SeatDiceLayout) liveFragment.mSeatGroupView.getLayout();
                                    layout.setDiceCallPoint(point);
                                }
                            });

                            liveFragment.diceCallPointDialog.setDismissCallback(() -> {
                                // Show the not-called dialog when someone else is calling now
                                if (!TextUtils.equals(liveFragment.roomInfo.getWhoCallNow(), liveFragment.currentUser.get_id())) {
                                    new RoomDiceNotCallPointDialog(liveFragment.activity)
                                            .setRoomInfo(liveFragment.roomInfo)
                                            .show();
                                }
                            });
                        }
                        // The reused dialog is refreshed each turn with the seat, dice settings,
                        // reverse flag, player count from the fragment's seat list, and the last
                        // call count, point and pure flag.
                        liveFragment.diceCallPointDialog
                                .setSeat(seatBean)
                                .setSetting(liveFragment.roomInfo.getDiceSetting())
                                .setReverse(liveFragment.roomInfo.getReverseCall())
                                .setUserCount(liveFragment.getSeatList().size())
                                .setLastCount(liveFragment.roomInfo.getCurrentCallCount())
                                .setLastCallPoint(liveFragment.roomInfo.getCurrentCallPoint())
                                .setPure(liveFragment.roomInfo.getPure())
                                .show();
                        if (liveFragment.diceCallPointDialog != null) {
                            // Starts the dialog's own countdown with the same number of seconds
                            // the layout received.
                            liveFragment.diceCallPointDialog.startCountDown(countDown);
                        }

                        // The float view is created and added to the float layout only once;
                        // clicking it shows the same call dialog again.
                        if (liveFragment.diceFloatCallView == null) {
                            liveFragment.diceFloatCallView = new RoomDiceFloatCallView(liveFragment.activity);
                            liveFragment.diceFloatCallView.setOnClickListener(v -> {
                                liveFragment.diceCallPointDialog.show();
                            });
                            liveFragment.mLayoutFloat.addView(liveFragment.diceFloatCallView);
                        }
                        liveFragment.diceFloatCallView.setProgressSeconds(countDown);
                        liveFragment.diceFloatCallView.setUserInfo(seatBean.getUser());
                        // Each tick goes to the layout, the float view and the dialog, with the
                        // full countdown passed as the total. When the countdown ends, the float
                        // view and dialog are removed.
                        liveFragment.updateDice(countDown,
                                (ValueCallback<Long>) time -> {
                                    if (liveFragment.mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
                                        SeatDiceLayout layout = (SeatDiceLayout) liveFragment.mSeatGroupView.getLayout();
                                        layout.updateCountdown(time);
                                    }

                                    if (liveFragment.diceFloatCallView != null) {
                                        liveFragment.diceFloatCallView.updateCountDown(time, countDown);
                                    }

                                    if (liveFragment.diceCallPointDialog != null) {
                                        liveFragment.diceCallPointDialog.updateCountDown(time.longValue(), countDown);
                                    }
                                },
                                () -> {
                                    // Over count down
                                    liveFragment.removeDiceCallFloat();
                                    liveFragment.dismissCallPointDialog();
                                });
                    }

                } else {
                    // On another user's turn only the layout ticks, with no end callback, and any
                    // local calling UI left from an earlier turn is removed.
                    liveFragment.updateDice(countDown,
                            (ValueCallback<Long>) time -> {
                                if (liveFragment.mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
                                    SeatDiceLayout layout = (SeatDiceLayout) liveFragment.mSeatGroupView.getLayout();
                                    layout.updateCountdown(time);
                                }
                            },
                            null);

                    liveFragment.removeDiceCallFloat();
                    liveFragment.dismissCallPointDialog();
                }
                break;
            }

            case "callPoint": {
                // A call clears the seat list and appends the caller to the user id list. The call
                // values are stored on roomInfo for the next startCallPoint dialog.
                liveFragment.seatList.clear();
                liveFragment.updateDiceLayout();

                RoomCmdDiceCallPointBean callPointBean = liveFragment.gson.fromJson(json, RoomCmdDiceCallPointBean.class);

                liveFragment.userIdList.add(callPointBean.getUid());
                liveFragment.roomInfo.setWhoCallNow(callPointBean.getUid());
                liveFragment.roomInfo.setCurrentCallCount(callPointBean.getCount());
                liveFragment.roomInfo.setCurrentCallPoint(callPointBean.getPoint());
                liveFragment.roomInfo.setPure(callPointBean.isPure());
                // Reverse is updated only when the payload carries it; otherwise the previous
                // value stays.
                if (callPointBean.getReverse() != null) {
                    liveFragment.roomInfo.setReverseCall(callPointBean.isReverse());
                }

                if (liveFragment.mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
                    // The position text names the jump target, which the layout shows next to the
                    // call.
                    String name = liveFragment.getMicPositionText(callPointBean.getJump2Uid());
                    SeatDiceLayout layout = (SeatDiceLayout) liveFragment.mSeatGroupView.getLayout();
                    layout.onDiceCallPoint(callPointBean, liveFragment.isPureDice(), name);
                }
                break;
            }

            case "requestOpenDice": {
                // The open stage clears the seat list. The countdown drives the handle-request
                // dialog only if that dialog exists; nothing runs when it ends.
                liveFragment.roomInfo.setDiceStage("open");
                liveFragment.seatList.clear();
                liveFragment.updateDiceLayout();
                RoomCmdDiceRequestOpenBean cmdRequestOpenBean = liveFragment.gson.fromJson(json, RoomCmdDiceRequestOpenBean.class);

                liveFragment.updateDice(cmdRequestOpenBean.getCd(),
                        (ValueCallback<Long>) duration -> {
                            if (liveFragment.diceHandleRequestDialog != null) {
                                liveFragment.diceHandleRequestDialog.updateCountdown(duration.longValue());
                            }
                        },
                        null
                );
                String jump2Uid = cmdRequestOpenBean.getTargetUid();
                String fromUid = cmdRequestOpenBean.getUid();

                if (liveFragment.mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
                    SeatDiceLayout layout = (SeatDiceLayout) liveFragment.mSeatGroupView.getLayout();
                    // Shows the challenge between the requester and the target with the fight
                    // type, plays the matching effect and removes the calling UI.
                    layout.updatePk(fromUid, jump2Uid, cmdRequestOpenBean.getFightType());
                }
                liveFragment.playInteractionEffect(cmdRequestOpenBean.getFightType(), fromUid, jump2Uid);
                liveFragment.removeDiceCallFloat();
                liveFragment.dismissCallPointDialog();

                String name = liveFragment.getMicPositionText(fromUid);
                // The header text is the requester's position text followed by the translated
                // fight type.
                liveFragment.updateDiceHeader(String.format("%s%s", name, ValueUtils.translateStatus(cmdRequestOpenBean.getFightType())));
                break;
            }
            case "handleOpenDiceRequest": {
                // Handling a request shows the decision between the same two users. The stage is
                // not changed and the calling UI is not removed here.
                RoomCmdDiceRequestHandleBean cmdRequestHandleBean = liveFragment.gson.fromJson(json, RoomCmdDiceRequestHandleBean.class);
                liveFragment.updateDice(cmdRequestHandleBean.getCd(),
                        (ValueCallback<Long>) duration -> {
                            if (liveFragment.diceHandleRequestDialog != null) {
                                liveFragment.diceHandleRequestDialog.updateCountdown(duration.longValue());
                            }
                        },
                        null
                );
                String jump2Uid = cmdRequestHandleBean.getTargetUid();
                String fromUid = cmdRequestHandleBean.getUid();

                if (liveFragment.mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
                    SeatDiceLayout layout = (SeatDiceLayout) liveFragment.mSeatGroupView.getLayout();
                    layout.updatePk(fromUid, jump2Uid, cmdRequestHandleBean.getDecide());
                }

                liveFragment.playInteractionEffect(cmdRequestHandleBean.getDecide(), fromUid, jump2Uid);
                String name = liveFragment.getMicPositionText(fromUid);
                liveFragment.updateDiceHeader(String.format("%s%s", name, ValueUtils.translateStatus(cmdRequestHandleBean.getDecide())));
                break;
            }
            case "onTopSponsorChanged": {
                // The top sponsor is stored on roomInfo and pushed to the header.
                RoomCmdTopSponsorChange sponsorChange = liveFragment.gson.fromJson(json, RoomCmdTopSponsorChange.class);
                liveFragment.roomInfo.setTopSponsor(sponsorChange.getTopSponsor());
                liveFragment.headerHolder.updateSponsor(sponsorChange.getTopSponsor());
                break;
            }
            case "getSponsors": {
                RoomCmdSponsors cmdSponsors = liveFragment.gson.fromJson(json, RoomCmdSponsors.class);
                // The list is applied only while the sponsors dialog is showing; otherwise it is
                // dropped.
                if (liveFragment.sponsorsDialog != null && liveFragment.sponsorsDialog.isShowing()) {
                    liveFragment.sponsorsDialog.setSponsors(cmdSponsors.getSponsors());
                }
                break;
            }
            case "createCompanionGift": {
                AccompanyGiftList.AccompanyGift companionGift = liveFragment.gson.fromJson(json, AccompanyGiftList.AccompanyGift.class);
                // A missing start time of 0 is replaced with the server time in seconds, for
                // example 5,000 ms gives 5, before the gift is appended to the room's companion
                // gifts.
                if (companionGift.getCompanionStartTs() == 0L) {
                    companionGift.setCompanionStartTs(UserDataManager.getInstance().getServerTime() / 1000L);
                }
                liveFragment.roomInfo.getCompanionGifts().add(companionGift);
                AppLogger.getInstance().log("Live", "createCompanionGift:" + json);
                break;
            }

        }
    }

    /**
     * Alert errors show a message. The exit flag is true only for a non-null exitRoom that is
     * true, and then the live screen is closed before the message appears. Other errors only show
     * a toast.
     */
    private void handleErrorCommand(String json) {
        RoomCmdBaseBean bean = new Gson().fromJson(json, RoomCmdBaseBean.class);
        if (bean.isAlertError()) {
            boolean exit = bean.getExitRoom() != null && bean.getExitRoom();
            if (exit) {
                liveFragment.closeLive(null, false, true);
            }
            liveFragment.showCommonMsg(bean.getMsg(), exit);
        } else {
            liveFragment.showToast(bean.getMsg());
        }
    }

    /**
     * The master ignores this command. Other users mark the room closed and leave it 200 ms later.
     */
    private void handleCloseRoomCmd() {
        if (!liveFragment.isMaster) {
            liveFragment.closed = true;
            liveFragment.runOnUiThreadDelayed(() -> liveFragment.exitRoom(liveFragment.roomId), 200L);
        }
    }

    /**
     * Applies the settings map along with the id of the user who changed them.
     */
    private void handleUpObjSettingCmd(String json) {
        RoomCmdSetting cmdSetting = new Gson().fromJson(json, RoomCmdSetting.class);
        liveFragment.updateRoomInfo(cmdSetting.getSettings(), cmdSetting.getFromUid());
    }

    /**
     * The background map is keyed by room type. The custom background is cleared before the room
     * background is applied again.
     */
    private void handleChangeBgImgCmd(String json) {
        Gson gson = new Gson();
        Map<String, Object> map = AppUtils.jsonToMap(gson, json);
        String roomType = (String) map.get("roomType");
        String imgName = (String) map.get("imgName");
        liveFragment.roomInfo.getBg().put(roomType, imgName);
        liveFragment.roomInfo.setCustomBgImg("");
        liveFragment.applyRoomBackground(liveFragment.roomInfo);
    }

    /**
     * Puts the payload user on the seat at the given position and redraws it. This expects a seat
     * bean to exist for that position.
     */
    private void handleTakeASeatCmd(String json) {
        RoomCmdSeatUp roomCmdSeatUp = new Gson().fromJson(json, RoomCmdSeatUp.class);
        String pos = roomCmdSeatUp.getPos();

        RoomSeatBean bean = liveFragment.getSeatByPos(pos);
        bean.setUser(roomCmdSeatUp.getUser());
        liveFragment.onSeatChanged(pos, bean);

        // For the current user: the mic state is updated, and the voice changer and reverb are
        // reset to type 0 when the audio engine exists.
        if (RoomSeatBean.equalsUser(bean, liveFragment.currentUser.get_id())) {
            liveFragment.updateSeatMicState(bean);
            if (liveFragment.trtcCloud != null) {
                liveFragment.trtcCloud.getAudioEffectManager().setVoiceChangerType(TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_0);
                liveFragment.trtcCloud.getAudioEffectManager().setVoiceReverbType(TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_0);
            }

            // A non-empty pushByUid means someone else placed the user; the auto-mute flag follows
            // it and a tip is shown. The mute state is synced either way.
            boolean needActiveMic = !TextUtils.isEmpty(roomCmdSeatUp.getPushByUid());
            liveFragment.onAutoMuteChanged(needActiveMic);
            if (needActiveMic) {
                liveFragment.showSeatUpTip(bean);
            }

            liveFragment.syncMuteState();
        }

        // The pusher is looked up in the user cache. The master sees a tip only when the pusher is
        // cached, the sender is not the master, and the seat is occupied.
        BasicUserInfoBean fromUser = RoomRepository.getInstance().getCachedUserInfo(roomCmdSeatUp.getPushByUid());
        if (liveFragment.isMaster && fromUser != null
                && !TextUtils.equals(roomCmdSeatUp.getFromUid(), liveFragment.currentUser.get_id())
                && RoomSeatBean.hasOccupancy(bean)) {
            String fromNickname = fromUser.getNickname();
            String fromUserId = fromUser.get_id();
            liveFragment.appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(
                    fromNickname,
                    fromUserId,
                    bean.getUser().getNickname(),
                    bean.getUser().get_id(),
                    "将",
                    "抱上麦"
            )));
        }

        // The wait layout is redrawn too, since a take-seat command can come from the wait queue.
        liveFragment.updateWaitLayout();
        liveFragment.mSeatGroupView.refreshSeats();
    }

    private void handleLeaveSeatCmd(String json, String command) {
        RoomCmdSeatLeave roomCmdSeatLeave = new Gson().fromJson(json, RoomCmdSeatLeave.class);
        String pos = roomCmdSeatLeave.getPos();

        RoomSeatBean bean = liveFragment.getSeatByPos(pos);
        BasicUserInfoBean fromUser = RoomRepository.getInstance().getCachedUserInfo(roomCmdSeatLeave.getFromUid());
        // The tip is added only for a forced leave by another cached user, on an occupied seat,
        // when the current user is master.
        if (liveFragment.isMaster && fromUser != null
                && !TextUtils.equals(roomCmdSeatLeave.getFromUid(), liveFragment.currentUser.get_id())
                && TextUtils.equals(command, "forceLeaveSeat")
                && RoomSeatBean.hasOccupancy(bean)) {
            String fromNickname = fromUser.getNickname();
            String fromUserId = fromUser.get_id();

            liveFragment.appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(
                    fromNickname,
                    fromUserId,
                    bean.getUser().getNickname(),
                    bean.getUser().get_id(),
                    "将",
                    "下麦"
            )));
        }

        if (liveFragment.isMaster) {
            // Before the sing round is ready, if one of the two sing seats empties while the other
            // is already empty, the master is asked to end the round, which moves to the next
            // singing stage.
            if (liveFragment.isSingRoom() && liveFragment.isSingNotReady() && liveFragment.isSingSeat(bean)) {
                boolean needNextStep = false;
                if (RoomSeatBean.equalsUser(bean, liveFragment.singSeat1)) {
                    needNextStep = !RoomSeatBean.hasOccupancy(liveFragment.singSeat2);
                } else if (RoomSeatBean.equalsUser(bean, liveFragment.singSeat2)) {
                    needNextStep = !RoomSeatBean.hasOccupancy(liveFragment.singSeat1);
                }
                if (needNextStep) {
                    liveFragment.showDialog("嘉宾已离开麦位，点击确定结束本轮表演。", "确定", () -> {
                        liveFragment.roomController.goNextStage4Singing();
                    });
                }
            }
        }

        liveFragment.updateSingerHeader();

        // While dice is running, the leaver is removed from both round lists by reading the user
        // id before the seat is cleared.
        if (liveFragment.isDiceRoom() && liveFragment.isDiceStarted()) {
            liveFragment.userIdList.remove(bean.getUserId());
            liveFragment.seatList.remove(bean);
        }
        bean.setUser(null);
        liveFragment.onSeatChanged(pos, bean);
        // If the current user is the one leaving, local room state is reset and the server's
        // reason, if any, is shown.
        if (TextUtils.equals(liveFragment.currentUser.get_id(), roomCmdSeatLeave.getUserid())) {
            liveFragment.resetRoomState();
            if (!TextUtils.isEmpty(roomCmdSeatLeave.getReason())) {
                liveFragment.showToast(roomCmdSeatLeave.getReason());
            }
        }
        liveFragment.updateWaitLayout();
        liveFragment.mSeatGroupView.refreshSeats();
    }

    /**
     * Moves the user from one position to the other, empties the old seat and redraws both. The
     * current user sees the tip only when someone else moved them.
     */
    private void handleChangeSeatCmd(String json) {
        RoomCmdSeatChange roomCmdSeatChange = new Gson().fromJson(json, RoomCmdSeatChange.class);
        String fromPos = roomCmdSeatChange.getFromPos();
        String toPos = roomCmdSeatChange.getToPos();
        RoomSeatBean fromBean = liveFragment.getSeatByPos(fromPos);
        RoomSeatBean toBean = liveFragment.getSeatByPos(toPos);
        toBean.setUser(fromBean.getUser());
        fromBean.setUser(null);
        liveFragment.onSeatChanged(fromPos, fromBean);
        liveFragment.onSeatChanged(toPos, toBean);

        if (RoomSeatBean.equalsUser(toBean, liveFragment.currentUser.get_id())) {
            if (!TextUtils.isEmpty(roomCmdSeatChange.getPushByUid())) {
                liveFragment.showSeatUpTip(toBean);
            }
        }
    }

    /**
     * The bed id is set only on an occupied seat that holds the payload user.
     */
    private void handleSetBedCmd(String json) {
        RoomCmdSetBed cmdSetBed = new Gson().fromJson(json, RoomCmdSetBed.class);
        RoomSeatBean bean = liveFragment.findSeatByUserId(cmdSetBed.getUserid());
        if (RoomSeatBean.hasOccupancy(bean)) {
            bean.getUser().setBed(cmdSetBed.getBedId());
            liveFragment.onSeatChanged(bean.getPos(), bean);
        }
    }

    /**
     * For the current user, a state that is empty or "0" means the mic is closed; any other value
     * means open.
     */
    private void handleMuteUserCmd(String json) {
        RoomCmdSeatState cmdSeatState = new Gson().fromJson(json, RoomCmdSeatState.class);
        String userid = cmdSeatState.getUserid();
        String userSeatState = cmdSeatState.getState();

        if (TextUtils.equals(userid, liveFragment.currentUser.get_id())) {
            boolean micOpen = !TextUtils.isEmpty(userSeatState) && !TextUtils.equals("0", userSeatState);
            liveFragment.muteAudio(micOpen);
        }

        String pos = cmdSeatState.getPos();
        // The seat is found by user id, but onSeatChanged receives the position from the payload.
        RoomSeatBean bean = liveFragment.findSeatByUserId(userid);
        if (RoomSeatBean.hasOccupancy(bean)) {
            // The admin-mute value is read before setMute so changes can be detected: false to
            // true shows the mute toast, true to false the unmute toast, and no change shows
            // nothing.
            boolean oldMuteWithAdmin = bean.isMuteWithAdmin();
            bean.setMute(cmdSeatState.getState());
            liveFragment.onSeatChanged(pos, bean);
            if (RoomSeatBean.equalsUser(bean, liveFragment.currentUser.get_id())) {
                if (bean.isMuteWithAdmin()) {
                    liveFragment.showToast("您已被禁麦");
                } else if (oldMuteWithAdmin) {
                    liveFragment.showToast("您已被解除禁麦");
                }
            }

            // The master gets a tip only when the change came from another cached user, and only
            // when the admin mute turns on or off.
            if (liveFragment.isMaster && liveFragment.currentUser != null) {
                if (!TextUtils.equals(liveFragment.currentUser.get_id(), cmdSeatState.getFromUid())) {
                    BasicUserInfoBean fromUser = RoomRepository.getInstance().getCachedUserInfo(cmdSeatState.getFromUid());
                    if (fromUser != null) {
                        String fromNickname = fromUser.getNickname();
                        String fromUserId = fromUser.get_id();

                        if (bean.isMuteWithAdmin()) {
                            liveFragment.appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(
                                    fromNickname,
                                    fromUserId,
                                    bean.getUser().getNickname(),
                                    bean.getUser().get_id(),
                                    "把",
                                    "禁麦"
                            )));
                        } else if (oldMuteWithAdmin) {
                            liveFragment.appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(
                                    fromNickname,
                                    fromUserId,
                                    bean.getUser().getNickname(),
                                    bean.getUser().get_id(),
                                    "把",
                                    "解除禁麦"
                            )));
                        }
                    }
                }
            }
        }
    }

    /**
     * For the current user, the expiry is stored as the image send limit, and a toast is shown
     * when isChatIntervalPassed is false.
     */
    private void handleImageAuthCmd(String json) {
        RoomCmdImageAuth cmdImageAuth = new Gson().fromJson(json, RoomCmdImageAuth.class);
        String userId = cmdImageAuth.getUserid();

        if (TextUtils.equals(userId, liveFragment.currentUser.get_id())) {
            RoomLiveFragment.accessSetLimitSeconds(liveFragment, cmdImageAuth.getImgAuthExpireAt());
            if (!liveFragment.isChatIntervalPassed()) {
                liveFragment.showToast("已对你允许发送图片，快去试试吧");
            }
        }

        // The target comes from an occupied seat, where the expiry is also stored, or else from
        // the user cache.
        RoomSeatBean bean = liveFragment.findSeatByUserId(userId);
        BasicUserInfoBean targetUser;

        if (RoomSeatBean.hasOccupancy(bean)) {
            bean.getUser().setImgAuthExpireAt(cmdImageAuth.getImgAuthExpireAt());
            targetUser = bean.getUser();
        } else {
            targetUser = RoomRepository.getInstance().getCachedUserInfo(cmdImageAuth.getUserid());
        }

        // An expiry above 0 is reported as granting, 0 or less as revoking. The wording differs
        // when the operator changed their own permission.
        if (targetUser != null && liveFragment.isMaster
                && !TextUtils.equals(liveFragment.currentUser.get_id(), cmdImageAuth.getFromUid())) {
            BasicUserInfoBean fromUser = RoomRepository.getInstance().getCachedUserInfo(cmdImageAuth.getFromUid());
            if (fromUser != null) {
                if (cmdImageAuth.getImgAuthExpireAt() > 0) {
                    if (TextUtils.equals(fromUser.get_id(), targetUser.get_id())) {
                        liveFragment.appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(
                                fromUser.getNickname(),
                                fromUser.get_id(),
                                "",
                                "",
                                "允许了",
                                "自己发送图片"
                        )));
                    } else {
                        liveFragment.appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(
                                fromUser.getNickname(),
                                fromUser.get_id(),
                                targetUser.getNickname(),
                                targetUser.get_id(),
                                "允许了",
                                "发送图片"
                        )));
                    }
                } else {
                    if (TextUtils.equals(fromUser.get_id(), targetUser.get_id())) {
                        liveFragment.appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(
                                fromUser.getNickname(),
                                fromUser.get_id(),
                                "",
                                "",
                                "关闭了",
                                "自己的发送图片权限"
                        )));
                    } else {
                        liveFragment.appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(
                                fromUser.getNickname(),
                                fromUser.get_id(),
                                targetUser.getNickname(),
                                targetUser.get_id(),
                                "将",
                                "关闭了发送图片权限"
                        )));
                    }
                }
            }
        }
    }

    /**
     * Sets the lock state on the seat at the payload position and redraws it.
     */
    private void handleLockSeatCmd(String json) {
        RoomCmdSeatLock cmdLockSeat = new Gson().fromJson(json, RoomCmdSeatLock.class);
        String lockState = cmdLockSeat.getLock();
        String pos = cmdLockSeat.getPos();

        RoomSeatBean bean = liveFragment.getSeatByPos(pos);
        bean.setLock(lockState);

        liveFragment.onSeatChanged(pos, bean);
        liveFragment.mSeatGroupView.refreshSeats();

        BasicUserInfoBean fromUser = RoomRepository.getInstance().getCachedUserInfo(cmdLockSeat.getFromUid());
        // The tip covers only locking, by another cached user; unlocking adds no tip.
        if (liveFragment.isMaster
                && fromUser != null
                && bean.isLock()
                && !TextUtils.equals(cmdLockSeat.getFromUid(), liveFragment.currentUser.get_id())) {
            String fromNickname = fromUser.getNickname();
            String fromUserId = fromUser.get_id();

            liveFragment.appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(
                    fromNickname,
                    fromUserId,
                    "锁了麦"
            )));
        }
    }

    /**
     * Mic control is set only on an occupied seat at the position; the local mic is updated when
     * that seat holds the current user.
     */
    private void handleMicControlCmd(String json) {
        RoomCmdSeatState cmdSeatState = new Gson().fromJson(json, RoomCmdSeatState.class);
        String pos = cmdSeatState.getPos();
        String state = cmdSeatState.getState();

        RoomSeatBean bean = liveFragment.getSeatByPos(pos);
        if (RoomSeatBean.hasOccupancy(bean)) {
            bean.getUser().setMicControl(state);
            liveFragment.onSeatChanged(pos, bean);
            if (RoomSeatBean.equalsUser(bean, liveFragment.currentUser.get_id())) {
                liveFragment.updateSeatMicState(bean);
            }
        }
    }

    /**
     * Each value string is parsed per user; empty or unparsable text becomes 0, so "12" gives 12
     * and "abc" gives 0. Only seated users are updated.
     */
    private void handleHeartValueChanged(String json) {
        RoomCmdHeartValue cmdHeartValue = new Gson().fromJson(json, RoomCmdHeartValue.class);
        Map<String, String> changeMap = cmdHeartValue.getChangeDict();
        for (String userId : changeMap.keySet()) {
            int value;
            try {
                String hv = changeMap.get(userId);
                value = TextUtils.isEmpty(hv) ? 0 : Integer.parseInt(hv);
            } catch (Exception e) {
                value = 0;
            }
            RoomSeatBean bean = liveFragment.findSeatByUserId(userId);
            if (RoomSeatBean.hasOccupancy(bean)) {
                bean.getUser().setHeartValue(value);
                liveFragment.onSeatChanged(bean.getPos(), bean);
            }
        }
    }

    /**
     * Joining sets the flag for the current user, which the removal, push and clear commands turn
     * off again.
     */
    private void handleJoinWaitSeatQueueCmd(String json) {
        RoomCmdWait roomCmdWait = new Gson().fromJson(json, RoomCmdWait.class);
        liveFragment.roomInfo.setSeatWaitUserCount(roomCmdWait.getWaitCount());
        if (TextUtils.equals(roomCmdWait.getUserid(), liveFragment.currentUser.get_id())) {
            liveFragment.blindDateFlag = true;
        }
        liveFragment.updateWaitLayout();
        liveFragment.mSeatGroupView.refreshSeats();
    }

    /**
     * A manager value of 1 means admin, and the true third argument separates this path from the
     * getUserState call, which passes false.
     */
    private void handleSetManagerCmd(String json) {
        RoomUserState cmdRoomUser = new Gson().fromJson(json, RoomUserState.class);
        Integer manager = cmdRoomUser.getManager();
        String userid = cmdRoomUser.getUserid();

        liveFragment.onAdminChanged(userid, manager == 1, true);
        RoomSeatBean bean = liveFragment.findSeatByUserId(userid);
        if (RoomSeatBean.hasOccupancy(bean)) {
            bean.getUser().setRoomAdmin(manager == 1 ? true : false);
        }
    }

    /**
     * fromNickname and fromUserId hold the target user's name and id, taken from their seat or
     * from the cache. The tip needs a name, a cached operator other than the current user, and an
     * active shut-up.
     */
    private void handleShutupUserCmd(String json) {
        RoomUserState cmdRoomUser = new Gson().fromJson(json, RoomUserState.class);
        String userid = cmdRoomUser.getUserid();
        Integer expires = cmdRoomUser.getShutUpExpireAt();

        RoomSeatBean seatBean = liveFragment.findSeatByUserId(userid);
        String fromNickname = "";
        String fromUserId = "";
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            seatBean.getUser().setShutUpExpireAt(expires);
            fromNickname = seatBean.getUser().getNickname();
            fromUserId = seatBean.getUser().get_id();
        } else {
            BasicUserInfoBean fromUser = RoomRepository.getInstance().getCachedUserInfo(userid);
            if (fromUser != null) {
                fromNickname = fromUser.getNickname();
                fromUserId = fromUser.get_id();
            }
        }

        BasicUserInfoBean fromUser = RoomRepository.getInstance().getCachedUserInfo(cmdRoomUser.getFromUid());
        if (liveFragment.isMaster
                && fromUser != null
                && !TextUtils.isEmpty(fromNickname)
                && cmdRoomUser.isShutUp()
                && !TextUtils.equals(cmdRoomUser.getFromUid(), liveFragment.currentUser.get_id())) {
            liveFragment.appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(
                    fromUser.getNickname(),
                    fromUser.get_id(),
                    fromNickname,
                    fromUserId,
                    "把",
                    "禁言"
            )));
        }

        // Only the current user's own mute state is changed, and only when the payload carries an
        // expiry.
        if (!TextUtils.equals(userid, liveFragment.currentUser.get_id())) {
            return;
        }
        if (expires != null) {
            liveFragment.setMuteState(expires);
        }
    }

    /**
     * A black value of 1 for the current user shows the kick-out dialog; for any other user, or
     * any other value, nothing happens.
     */
    private void handleBlackUserCmd(String json) {
        RoomUserState cmdRoomUser = new Gson().fromJson(json, RoomUserState.class);
        String userid = cmdRoomUser.getUserid();
        Integer expires = cmdRoomUser.getBlack();
        if (expires != null && expires == 1) {
            if (TextUtils.equals(userid, liveFragment.currentUser.get_id())) {
                liveFragment.showKickOutDialog();
            }
        }
    }

    /**
     * Applies only the current user's state. The admin role and mute state are each applied only
     * when present, and no tips are added.
     */
    private void handleGetUserStateCmd(String json) {
        RoomCmdGetUserStateBean cmdGetUserState = new Gson().fromJson(json, RoomCmdGetUserStateBean.class);
        String userid = cmdGetUserState.getUserid();
        if (TextUtils.equals(userid, liveFragment.currentUser.get_id())) {
            RoomUserState userState = cmdGetUserState.getData();
            Integer manager = userState.getManager();
            if (manager != null) {
                liveFragment.onAdminChanged(userid, manager == 1, false);
            }
            Integer shutUpExpire = userState.getShutUpExpireAt();
            if (shutUpExpire != null) {
                liveFragment.setMuteState(shutUpExpire);
            }
        }
    }

    /**
     * Hands the message body and the sender id to the fragment's message dispatcher.
     */
    private void handleRoomMsgCmd(String json) {
        RoomCmdMsgBean cmdRoomMsgBean = new Gson().fromJson(json, RoomCmdMsgBean.class);
        liveFragment.dispatchMessage(cmdRoomMsgBean.getMsgBody(), cmdRoomMsgBean.getFromUid());
    }

    /**
     * The body is turned back into JSON with the same Gson and passed on only when the message is
     * addressed to the current user.
     */
    private void handleSendMsgToUserCmd(String json) {
        Gson gson = new Gson();
        RoomCmdUserMsgBean cmdUserMsgBean = gson.fromJson(json, RoomCmdUserMsgBean.class);
        Object msgObj = cmdUserMsgBean.getMsgBody();

        if (TextUtils.equals(cmdUserMsgBean.getUserid(), liveFragment.currentUser.get_id())) {
            liveFragment.onReceiveUserMsg(gson.toJson(msgObj), cmdUserMsgBean.getFromUid());
        }
    }
}
