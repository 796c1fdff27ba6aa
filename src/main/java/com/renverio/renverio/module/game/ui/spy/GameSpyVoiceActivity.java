/*
 * Runs the client side of a spy word game room with eight seats, driven by JSON commands that
 * arrive in onCommandHandled and are dispatched on their "cmd" field. Each handler first changes
 * shared state on the calling thread, then posts view work with postOnUiThread or
 * runOnUiThreadDelayed. That state includes the seat beans held by seatAdapter, the flags
 * isGameStarted, isPk, isSpeaking and selfDead, the current round and the descRecords history. On
 * joining, a roomInfo command rebuilds the seats and replays a running game by building synthetic
 * commands for the same handlers that live play uses. Local actions such as ready, description,
 * vote, abstain, guess and voice-done go back out through sendCommand.
 */
package com.renverio.renverio.module.game.ui.spy;

import androidx.recyclerview.widget.SimpleItemAnimator;

import game.room.state.GameStateHolder;
import game.room.state.ParamsBuilder;
import app.game.room.api.GameRoomService;
import app.game.room.api.SpyRoomManager;
import app.floatwindow.RoomFloatWindows;
import app.common.util.DisplayUtils;
import app.common.util.AppUtils;
import app.common.util.ViewAnimUtils;
import app.log.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.game.GameCmdBaseBean;
import com.renverio.renverio.bean.game.GameCmdLeaveSeatBean;
import com.renverio.renverio.bean.game.GameCmdPkBean;
import com.renverio.renverio.bean.game.GameCmdSpySettingBean;
import com.renverio.renverio.bean.game.GameDrawCmdReadyBean;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameSpyCmdBaseBean;
import com.renverio.renverio.bean.game.GameSpyCmdCommitDescBean;
import com.renverio.renverio.bean.game.GameSpyCmdDeathBean;
import com.renverio.renverio.bean.game.GameSpyCmdEndBean;
import com.renverio.renverio.bean.game.GameSpyCmdGuessWordBean;
import com.renverio.renverio.bean.game.GameSpyCmdNewRoundDesc;
import com.renverio.renverio.bean.game.GameSpyCmdStartBean;
import com.renverio.renverio.bean.game.GameSpyCmdStartDescBean;
import com.renverio.renverio.bean.game.GameSpyCmdStartVoteBean;
import com.renverio.renverio.bean.game.GameSpyCmdVoteBean;
import com.renverio.renverio.bean.game.GameSpyRoomInfoBean;
import com.renverio.renverio.bean.game.GameSpySeatBean;
import com.renverio.renverio.module.game.adapter.RvSpySeatAdapter;
import com.renverio.renverio.module.game.adapter.RvSpyUserAdapter;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;
import com.renverio.renverio.module.game.ui.GameVoiceBaseHeader;
import com.renverio.renverio.module.game.ui.dialog.GameRoomSpySettingDialog;
import com.renverio.renverio.module.game.ui.header.GameNormalHeader;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Room screen of the spy game. Seat 0 is "master" and seats 1..7 are "n_1".."n_7". Server commands
 * arrive in onCommandHandled; state fields are changed there and every view change is posted with
 * postOnUiThread.
 */
@Route(path = "/game/spy")
public class GameSpyVoiceActivity extends GameVoiceBaseActivity<GameSpyVoiceActivity.SpyHolder, GameSpyRoomInfoBean, GameSpySeatBean, RvSpySeatAdapter.ViewHolder, RvSpySeatAdapter> {
    /**
     * One master seat plus "n_1".."n_7". createSeatAdapter and the roomInfo parsing both build exactly
     * this many seats.
     */
    public int seatCount = 8;
    /**
     * Created on the first showSelfMenu call and reused after that. It is rebound to the current
     * room info before each show and dismissed in onDestroy.
     */
    public GameRoomSpySettingDialog settingDialog;
    /**
     * Created lazily by showCommitDescDialog. The startDesc countdown callback forwards ticks to
     * it only once it exists. It is dismissed when voting starts and in onDestroy.
     */
    public SpyCommitDescDialog commitDescDialog;
    /**
     * Number of the normal description round. startDescRound raises it for each live non-PK round,
     * and it is overwritten from newDescRoundStart and from the restored currentTurn. resetRound
     * sets it back to 0, and updateDescCountIcon picks its icon from it.
     */
    public int currentRound;
    /**
     * True while only tied players describe again. Result code 120 sets it, as does a restore with
     * a non-empty pinUids list, and clearDescState clears it. While it is true, startDescRound
     * does not raise currentRound and labels the turn as PK.
     */
    public boolean isPk;
    /**
     * Uids allowed to describe in the current round, taken from roomInfo or newDescRoundStart.
     * startSpeaking uses their order to build the seat-number strip in voice mode.
     */
    public List<String> canDescUids;
    /**
     * The local player's word from gameStart or a restore. It fills the word views and is passed
     * to the commit dialog as its forbidden word.
     */
    public String word;
    /**
     * Set by startSpeaking and cleared by startVote and endGame. While it is true, both mic click
     * handlers refuse to toggle the mic.
     */
    public boolean isSpeaking;
    /**
     * Set when a userDeath names the local user or a restore finds the local seat dead. It makes
     * the vote phase 4 instead of 3, and startGame, resetRound and endGame clear it.
     */
    public boolean selfDead;
    public SpyGuessDialog spyGuessDialog;
    public SpyGameWinDialog winDialog;
    /**
     * Tells the mic click handlers which refusal toast to show. startSpeaking sets it only when
     * the speaking seat is the local user's.
     */
    public boolean isMyTurnSpeaking;
    /**
     * Set when the local user abstains from voting in voice mode, so voteForSeat ignores seat taps
     * afterwards. It is cleared again by newDescRoundStart and resetRound.
     */
    public boolean skipDesc;
    /**
     * Inflated in initGame. It is shown only in text-description mode and opens the description
     * record.
     */
    public View recordEntryView;
    public SpyRecordDialog recordDialog;
    /**
     * Flat history shown by the record dialog, in three kinds. Code 1 is a turn label, code 2 is a
     * divider, and code 0 is a description whose value is the seat index and whose text is the
     * description. recordDesc treats the latest label or divider as the start of the current turn.
     */
    public List<ParamsBuilder> descRecords = new ArrayList<>();
    /**
     * Holds the seats tied in a PK round and feeds the three-column grid in the PK layout.
     */
    public RvSpyUserAdapter userPkAdapter;

    /**
     * Commands without a matching case are ignored. Every branch except startCD and isReady parses
     * the extension a second time into its own bean type.
     */
    @Override
    public void onCommandHandled(String from, String receiverExtension) {
        // This parse only reads the cmd, code, msg and userid fields shared by every command.
        GameCmdBaseBean receiver = App.getGson().fromJson(receiverExtension, GameCmdBaseBean.class);
        switch (receiver.getCmd()) {
            case "roomInfo": {
                GameSpyRoomInfoBean roomInfoBean = App.getGson().fromJson(receiverExtension, GameSpyRoomInfoBean.class);
                Map<String, GameSpySeatBean> seats = roomInfoBean.getSeats();
                canDescUids = roomInfoBean.getCanDescUids();
                List<GameSpySeatBean> roomSeats = new ArrayList<>();
                // The owner always sits under the "master" key, so an empty master seat means the
                // room has no owner.
                GameSpySeatBean masterSeat = seats.get("master");
                // Returns before roomInfo and roomOwner are assigned, so the fields keep their
                // earlier values. The activity finishes when the message is dismissed.
                if (!GameSeatBean.hasOccupancy(masterSeat)) {
                    // the owner is not in the room
                    postOnUiThread(() -> {
                        exitRoom(false);
                        showMessage(DisplayUtils.getAppString(R.string.owner_is_not_at_home), this::exitRoomAndFinish);
                    });
                    return;
                }
                this.roomInfo = roomInfoBean;
                this.roomOwner = masterSeat.getUser();
                GameSpySeatBean masterSeatConvert = assignPos(masterSeat, "master");
                onRoomOwnerLoaded();
                roomSeats.add(masterSeatConvert);
                // Adds n_1 through n_(seatCount-1) in order, so list index 0 is master and index i
                // is n_i. With seatCount 8 that gives indices 0 to 7. Keys missing from the map
                // become empty beans through assignPos.
                for (int i = 1; i < seatCount; i++) {
                    String key = "n_" + i;
                    roomSeats.add(assignPos(seats.get(key), key));
                }
                seatAdapter.setHideDescription(!roomInfo.isTextDesc());
                // The list is swapped here on the command thread, while the matching
                // notifyDataSetChanged runs in the posted block below.
                seatAdapter.setDataWithoutNotify(roomSeats);
                postOnUiThread(() -> {
                    // Text mode gets a flat color, and voice mode gets a gradient built from
                    // getBackgroundColors.
                    if (roomInfo.isTextDesc()) {
                        mLayoutBg.setBackgroundColor(Color.parseColor("#479CA4"));
                    } else {
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setColors(getBackgroundColors());
                        mLayoutBg.setBackground(gradientDrawable);
                    }
                    seatAdapter.notifyDataSetChanged();
                    onRoomInfoLoaded();
                    // Only the first seat holding the local user triggers onSelfTakeSeat, on the
                    // UI thread after the adapter has been notified.
                    for (GameSpySeatBean seat : roomSeats) {
                        if (GameSeatBean.equalsUser(seat, (selfInfo.get_id()))) {
                            onSelfTakeSeat(seat);
                            break;
                        }
                    }
                });

                // A second pass over the same seats sets selfDead and syncs the ready button with
                // the seat's ready flag.
                for (GameSpySeatBean seat : roomSeats) {
                    if (seat != null && TextUtils.equals(seat.getUserId(), selfInfo.get_id())) {
                        if (seat.isDeath() && (roomInfoBean.getStage() != 0 || roomInfoBean.getStage() != 40)) {
                            selfDead = true;
                        }
                        postOnUiThread(() -> {
                            gameHolder.mTvReady.setSelected(seat.isReady());
                            gameHolder.mTvReady.setText(seat.isReady() ?
                                    R.string.already_prepared : R.string.ready);
                        });
                        break;
                    }
                }
                // restore the game state when joining a running game
                switch (roomInfoBean.getStage()) {
                    case 5: {
                        isGameStarted = true;
                        // A start bean is built from the room snapshot's word and role counts, so
                        // startGame renders exactly as for a live gameStart.
                        GameSpyCmdStartBean spyCmdStartDeath = new GameSpyCmdStartBean();
                        spyCmdStartDeath.setWord(roomInfoBean.getWord());
                        spyCmdStartDeath.setGenCount(roomInfoBean.getGenCount());
                        spyCmdStartDeath.setSpyCount(roomInfoBean.getSpyCount());
                        startGame(spyCmdStartDeath);
                        break;
                    }
                    case 10: {
                        isGameStarted = true;
                        // A non-empty pinUids list means the running turn is a PK re-description.
                        // restoreTurns must run after isPk is set and before startDescRound,
                        // because it reads isPk and rebuilds currentRound.
                        isPk = roomInfoBean.getPinUids().size() > 0;
                        restoreTurns(roomInfoBean);
                        GameSpyCmdStartDescBean spyCmdStartDesc = new GameSpyCmdStartDescBean();
                        spyCmdStartDesc.setUids(isPk ? roomInfoBean.getPinUids() :
                                roomInfoBean.getCanDescUids());
                        // In voice mode only the current speaker is restored, through a synthetic
                        // userStartDesc with a countdown of 30. The break skips the
                        // text-description replay below.
                        if (!roomInfo.isTextDesc()) {
                            GameSpyCmdBaseBean spyCmdUserStartDesc = new GameSpyCmdBaseBean("userStartDesc");
                            spyCmdUserStartDesc.setUserid(roomInfoBean.getCurrentDescUid());
                            spyCmdUserStartDesc.setCd(30);
                            startSpeaking(spyCmdUserStartDesc);
                            break;
                        }
                        // the last matching turn tells whether the own description was already sent
                        boolean isSelfDesc = false;
                        for (GameSpyRoomInfoBean.TurnDescInfo turnDesc : roomInfoBean.getTurnDescList()) {
                            if (turnDesc.getTurn() == currentRound && isPk == turnDesc.isPk()) {
                                Map<String, String> userDescDict = turnDesc.getUserDescDict();
                                String desc = userDescDict.get(selfInfo.get_id());
                                isSelfDesc = !TextUtils.isEmpty(desc) && !TextUtils.equals("\u672a\u63cf\u8ff0", desc);
                            }
                        }
                        // recover=true keeps currentRound and the record unchanged, and
                        // isSelfDesc=true stops the commit dialog from reopening for a description
                        // already sent.
                        startDescRound(spyCmdStartDesc, true, isSelfDesc);
                        // Real descriptions of the current turn are replayed through commitDesc
                        // with recover=true. This updates the seats without recording again,
                        // because restoreTurns already wrote them to descRecords.
                        for (GameSpyRoomInfoBean.TurnDescInfo turnDesc : roomInfoBean.getTurnDescList()) {
                            if (turnDesc.getTurn() == currentRound && isPk == turnDesc.isPk()) {
                                Map<String, String> userDescDict = turnDesc.getUserDescDict();
                                Set<String> uids = userDescDict.keySet();
                                for (String userid : uids) {
                                    String desc = userDescDict.get(userid);
                                    if (!TextUtils.isEmpty(desc) && !TextUtils.equals("\u672a\u63cf\u8ff0", desc)) {
                                        GameSpyCmdCommitDescBean commitDescBean = new GameSpyCmdCommitDescBean();
                                        commitDescBean.setUserid(userid);
                                        commitDescBean.setDesc(desc);
                                        LogUtil.log("\u6062\u590d\u63cf\u8ff0\uff1a" + userid + ":" + desc);
                                        commitDesc(commitDescBean, true);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 20: {
                        isGameStarted = true;
                        isPk = roomInfoBean.getPinUids().size() > 0;
                        restoreTurns(roomInfoBean);
                        // Vote flags and tallies are cleared on every seat, and needDes is set
                        // only for the uids that described this round, before startVote runs in
                        // recovery mode.
                        GameSpyCmdStartVoteBean startVote = new GameSpyCmdStartVoteBean();
                        startVote.setCanVoteUids(roomInfoBean.getCanVoteUids());
                        List<GameSpySeatBean> mSeats = seatAdapter.getData();
                        for (GameSpySeatBean seat : mSeats) {
                            if (null == seat) {
                                continue;
                            }
                            seat.setNeedDes(false);
                            seat.setVoted(false);
                            seat.getVoteUser().clear();
                            if (roomInfoBean.getCanDescUids().contains(seat.getUserId())) {
                                seat.setNeedDes(true);
                            }
                        }
                        startVote(startVote, true);
                        // The delay of 2000 is longer than the 1500 startVote uses when
                        // recovering. So the replayed votes, which can set phase 4 for the local
                        // voter, land after startVote's delayed phase change instead of being
                        // overwritten by it.
                        runOnUiThreadDelayed(() -> {
                            // replay the votes already cast
                            Map<String, List<String>> voteDict = roomInfoBean.getVoteDict();
                            Set<String> targetUids = voteDict.keySet();
                            for (String targetUid : targetUids) {
                                List<String> voteUids = voteDict.get(targetUid);
                                if (voteUids != null) {
                                    for (String voteUid : voteUids) {
                                        GameSpyCmdVoteBean voteBean = new GameSpyCmdVoteBean();
                                        voteBean.set_uid(voteUid);
                                        voteBean.setUserid(targetUid);
                                        onVote(voteBean);
                                    }
                                }
                            }
                        }, 2000);
                        break;
                    }
                    case 30: {
                        isGameStarted = true;
                        restoreTurns(roomInfoBean);
                        // A synthetic spyGuess carries only the guessing player's uid, which is
                        // all startSpyGuess reads.
                        final GameCmdBaseBean spyCmdDeath = new GameCmdBaseBean("spyGuess");
                        spyCmdDeath.setUserid(roomInfoBean.getSpyGuessUid());
                        startSpyGuess(spyCmdDeath);
                        break;
                    }
                    // Both stage values fall through to the same reset of round state and lobby
                    // views.
                    case 0:
                    case 40: {
                        resetRound();
                    }
                    break;
                }
                break;

            }
            case "updateRoomSetting": {
                GameCmdSpySettingBean settingBean = App.getGson().fromJson(receiverExtension, GameCmdSpySettingBean.class);
                // Posted because updateRoomDesc changes the background view.
                postOnUiThread(() -> {
                    updateRoomDesc(settingBean.getSettings());
                });
                break;
            }
            case "isReady": {
                GameDrawCmdReadyBean readyBean = App.getGson().fromJson(receiverExtension, GameDrawCmdReadyBean.class);
                // Only the local user's ready state changes the ready button, and other players'
                // ready flags are not stored here.
                updateReadyState(readyBean);
                break;
            }
            case "startCD": {
                header.handleGameCmd(receiver);
                break;
            }
            case "toastMsg": {
                // Toasts with a code of 100 or 120 change the game flow, and any other code is
                // only shown as text.
                handleResultCode(receiver, receiverExtension);
                break;
            }
            case "gameStart": {
                // The header handles the command before startGame so its own display starts
                // together with the room views.
                header.handleGameCmd(receiver);
                final GameSpyCmdStartBean spyCmdStart = App.getGson().fromJson(receiverExtension, GameSpyCmdStartBean.class);
                startGame(spyCmdStart);
                break;
            }
            case "startDesc": {
                // The header reports countdown ticks through this callback. The cd + "" step turns
                // the tick into a string before parsing it back to an int for the dialog.
                header.requestGameCmd(receiver, cd -> {
                    if (commitDescDialog != null) {
                        commitDescDialog.updateSendCountDown(Integer.parseInt(cd + ""));
                    }
                });
                final GameSpyCmdStartDescBean spyCmdStartDesc = App.getGson().fromJson(receiverExtension, GameSpyCmdStartDescBean.class);
                // A live round always raises the round when it is not PK and opens the commit
                // dialog for a local describer.
                startDescRound(spyCmdStartDesc, false, false);
                break;
            }
            case "userStartDesc": {
                final GameSpyCmdBaseBean spyCmdStartDesc = App.getGson().fromJson(receiverExtension, GameSpyCmdBaseBean.class);
                startSpeaking(spyCmdStartDesc);
                break;
            }
            case "newDescRoundStart": {
                final GameSpyCmdNewRoundDesc cmdNewRoundDesc = App.getGson().fromJson(receiverExtension, GameSpyCmdNewRoundDesc.class);
                startNewRound(cmdNewRoundDesc);
                break;
            }
            case "commitDesc": {
                final GameSpyCmdCommitDescBean commitDesc = App.getGson().fromJson(receiverExtension, GameSpyCmdCommitDescBean.class);
                commitDesc(commitDesc, false);
                break;
            }
            case "startVote": {
                header.handleGameCmd(receiver);
                final GameSpyCmdStartVoteBean startVoteBean = App.getGson().fromJson(receiverExtension, GameSpyCmdStartVoteBean.class);
                startVote(startVoteBean, false);
                break;
            }
            case "vote": {
                final GameSpyCmdVoteBean voteBean = App.getGson().fromJson(receiverExtension, GameSpyCmdVoteBean.class);
                onVote(voteBean);
                break;
            }
            case "userDeath": {
                final GameSpyCmdDeathBean spyCmdDeath = App.getGson().fromJson(receiverExtension, GameSpyCmdDeathBean.class);
                showDeath(spyCmdDeath);
                break;
            }
            case "spyGuess": {
                header.handleGameCmd(receiver);
                startSpyGuess(receiver);
                break;
            }
            case "guessWord": {
                final GameSpyCmdGuessWordBean guessWordBean = App.getGson().fromJson(receiverExtension, GameSpyCmdGuessWordBean.class);
                showGuessResult(guessWordBean);
                break;
            }
            case "gameEnd": {
                final GameSpyCmdEndBean spyCmdEnd = App.getGson().fromJson(receiverExtension, GameSpyCmdEndBean.class);
                endGame(spyCmdEnd);
                break;
            }
        }
    }

    /**
     * getChildAt(pos) indexes the RecyclerView's attached children, so the lookup depends on every
     * seat being laid out. With no child at pos, or if the lookup throws, the method returns null.
     */
    @Override
    public RoomSeatLiaoView getSeatLiaoView(int pos) {
        try {
            View view = gameHolder.mRvSeats.getChildAt(pos);
            if (view != null) {
                return view.findViewById(R.id.seat_liao_view);
            }
        } catch (Exception e) {
            LogUtil.log(e);
        }
        return null;
    }

    @Override
    public void onSeatsChanged(boolean isFull) {
        // A full room disables the invite button and relabels it.
        gameHolder.mTvInvite.setText(isFull ? R.string.full : R.string.invite);
        gameHolder.mTvInvite.setEnabled(!isFull);
    }

    /**
     * true hides the ready and invite buttons and false shows them. INVISIBLE keeps their layout
     * space, and the method is called with true whenever the local user is not seated.
     */
    public final void setReadyInviteVisible(boolean isReady) {
        gameHolder.mTvReady.setVisibility(isReady ? View.INVISIBLE : View.VISIBLE);
        gameHolder.mTvInvite.setVisibility(isReady ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * During a game a waiting user is removed outright, while a playing user is only marked
     * offline so the seat stays in play. endGame later empties the offline seats.
     */
    @Override
    public void removeUserFromSeat(String userId) {
        if (isGameStarted) {
            final GameSpySeatBean seat = findSeatByUserId(userId);
            if (GameSeatBean.hasOccupancy(seat)) {
                if (seat.getUser().isWait()) {
                    seat.setUser(null);
                } else {
                    seat.getUser().setOffline(true);
                }
            }
            updateSeat(seat);
        } else {
            super.removeUserFromSeat(userId);
        }
    }

    @Override
    public void switchRoomOwner(String userId) {
        // Changing owner recreates the spy room with the current description method and order and
        // the new owner's uid.
        gameCommander.createSpyRoom(roomInfo.getDescMethod(), roomInfo.getDescOrder(), userId);
    }

    /**
     * Adds a status-1 entry to the room's chat list and also writes the text to the log.
     */
    public final void sendTipMessage(String message) {
        GameStateHolder gameStateHolder = new GameStateHolder();
        gameStateHolder.setStatus(1);
        gameStateHolder.setMessage(message);
        addChatMessage(gameStateHolder);
        LogUtil.log(message);
    }

    @Override
    public String getGameType() {
        return "spyGame";
    }

    /**
     * Builds seatCount empty beans whose pos values match the server keys used in roomInfo, so
     * index 0 is "master" and index i is "n_i". Seat taps go to onSeatClick and vote taps to
     * voteForSeat.
     */
    @Override
    public RvSpySeatAdapter createSeatAdapter() {
        List<GameSpySeatBean> seats = new ArrayList<>();
        for (int i = 0; i < seatCount; i++) {
            GameSpySeatBean seat = new GameSpySeatBean();
            if (i == 0) {
                seat.setPos("master");
            } else {
                seat.setPos("n_" + i);
            }
            seats.add(seat);
        }
        RvSpySeatAdapter adapter = new RvSpySeatAdapter(context);
        adapter.setDataWithoutNotify(seats);
        adapter.setUserClickListener(this::onSeatClick);
        adapter.setVoteClickListener(this::voteForSeat);
        return adapter;
    }

    @Override
    public SpyHolder createGameHolder() {
        return new SpyHolder();
    }

    @Override
    public GameSpyRoomInfoBean createRoomInfo() {
        return new GameSpyRoomInfoBean(true);
    }

    @Override
    public GameSpySeatBean createSeatBean() {
        return new GameSpySeatBean();
    }

    @Override
    public CustomShareAttachment createShareAttachment() {
        // Without both a room url and a room id no share card is built, and null is returned.
        if (TextUtils.isEmpty(roomUrl) || TextUtils.isEmpty(roomId)) {
            return null;
        }
        final CustomShareAttachment attachment = new CustomShareAttachment();
        attachment.setType("spyGame");
        attachment.setUrl(roomUrl);
        attachment.setId(roomId);
        attachment.setName(selfInfo.getNickname());
        return attachment;
    }

    /**
     * The guess command carries only the word, and no uid is set here.
     */
    public final void sendGuessWord(String word) {
        GameSpyCmdGuessWordBean isSpy = new GameSpyCmdGuessWordBean();
        isSpy.setWord(word);
        sendCommand(isSpy);
    }

    /**
     * Only the description text is set, and the server's echo comes back as a commitDesc command
     * naming the sender.
     */
    public final void sendDesc(String desc) {
        GameSpyCmdCommitDescBean descBean = new GameSpyCmdCommitDescBean();
        descBean.setDesc(desc);
        sendCommand(descBean);
    }

    /**
     * A room passed in the intent under EXTRA_GAME_ROOM is used as is. Otherwise the room is
     * fetched by game type.
     */
    @Override
    public Observable<GameRoomBean> requestGameRoom() {
        final GameRoomBean gameRoomBean = (GameRoomBean) getIntent().getParcelableExtra("EXTRA_GAME_ROOM");
        if (gameRoomBean != null) {
            return Observable.just(gameRoomBean);
        }
        return GameRoomService.getInstance().fetchRoomByCode(gameType);
    }

    @Override
    public int getRoomType() {
        return 3;
    }

    @Override
    public int getServiceType() {
        return 2;
    }

    @Override
    public GameVoiceBaseHeader createHeader() {
        return new GameNormalHeader(context);
    }

    /**
     * Both stops are the same color, so the gradient paints a flat fill.
     */
    @Override
    public int[] getBackgroundColors() {
        return new int[]{Color.parseColor("#FF744EDD"), Color.parseColor("#FF744EDD")};
    }

    @Override
    public void onRoomRelease() {
        // Clears the floating window that onBackground shows.
        RoomFloatWindows.getInstance().hideGameSpyFloat();
    }

    @Override
    public void initGame() {
        //init ui
        setReadyInviteVisible(true);
        // The cloud is inserted at child index 0, so it is drawn beneath every other child of the
        // background layout.
        ImageView cloudView = new ImageView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.END;
        params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        params.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp_12);
        cloudView.setLayoutParams(params);
        cloudView.setImageResource(R.mipmap.ic_game_spy_cloud);
        mLayoutBg.addView(cloudView, 0);

        recordEntryView = LayoutInflater.from(context).inflate(R.layout.view_game_spy_record, mLayoutBg, false);
        mLayoutBg.addView(recordEntryView);
        recordEntryView.setOnClickListener(v -> {
            showRecordDialog();
        });
        // Turning off change animations lets updateItem refresh a single seat in place without a
        // cross-fade.
        if (gameHolder.mRvSeats.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) gameHolder.mRvSeats.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // A horizontal grid with 4 spans fills columns first. With eight seats, indices 0 to 3
        // form the first column and 4 to 7 the second.
        gameHolder.mRvSeats.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.HORIZONTAL, false));
        gameHolder.mRvSeats.setAdapter(seatAdapter);
        // Tied players appear in a vertical grid three per row, fed by userPkAdapter.
        gameHolder.mRvUserPk.setLayoutManager(new GridLayoutManager(context, 3));
        userPkAdapter = new RvSpyUserAdapter(context, false);
        gameHolder.mRvUserPk.setAdapter(userPkAdapter);
    }


    @Override
    public void onAudienceMicClick() {
        // During a speaking turn the mic cannot be toggled, and the toast differs depending on
        // whether the turn is the local user's.
        if (isSpeaking) {
            if (isMyTurnSpeaking) {
                showToastRes(R.string.not_your_turn_close_mic);
            } else {
                showToastRes(R.string.not_your_turn_action);
            }
            return;
        }
        super.onAudienceMicClick();
    }

    @Override
    public void onMasterMicClick() {
        // Applies the same speaking-turn guard as onAudienceMicClick to the master mic.
        if (isSpeaking) {
            if (isMyTurnSpeaking) {
                showToastRes(R.string.not_your_turn_close_mic);
            } else {
                showToastRes(R.string.not_your_turn_action);
            }
            return;
        }
        super.onMasterMicClick();
    }

    @Override
    public void onSelfLeftSeat() {
        // After the base handling, the user switches to the audience role, the ready and invite
        // buttons are hidden, and the audience mic is hidden.
        super.onSelfLeftSeat();
        setReadyInviteVisible(true);
        switchAudienceRole(true);
        setAudienceMicVisible(false);
    }

    @Override
    public boolean isInGame() {
        final GameSpySeatBean spySeatBean = findSeatByUserId(selfInfo.get_id());
        // A player who joined a running game and is still marked waiting does not count as in the
        // game.
        return isGameStarted && GameSeatBean.hasOccupancy(spySeatBean) && !spySeatBean.getUser().isWait();
    }

    @Override
    public void onBackground() {
        // The floating window needs the owner's avatar, so it is skipped until the owner is known.
        if (roomOwner != null) {
            RoomFloatWindows.getInstance().showGameSpyFloat(roomOwner.getHead());
        }
    }

    @Override
    public void showSelfMenu() {
        if (settingDialog == null) {
            settingDialog = new GameRoomSpySettingDialog(context, this::saveRoomSettings);
        }
        settingDialog.bindRoomInfo(roomId, roomInfo, gameType);
        settingDialog.show();
    }

    @Override
    public Disposable createLiveSubscription() {
        // The live subscription is the spy room manager's timer, and disposeLiveSubscription
        // resets that timer after the base disposal.
        return SpyRoomManager.getInstance().startTimer().subscribe();
    }

    @Override
    public void disposeLiveSubscription() {
        super.disposeLiveSubscription();
        SpyRoomManager.getInstance().resetTime();
    }

    /**
     * Builds one line per voted-for seat listing its voters, then one line for eligible voters who
     * cast no vote. Seat numbers are index+1 in brackets. For example, if seats at index 1 and 3
     * voted for index 0, the line is "[2][4]", then the literal, then "[1]" and a newline. Callers
     * must invoke it before vote lists are cleared.
     */
    public final void sendVoteSummary() {
        StringBuilder stringBuilder = new StringBuilder();
        List<String> uids = new ArrayList<>();
        List<GameSpySeatBean> mSeats = seatAdapter.getData();
        for (GameSpySeatBean seat : mSeats) {
            if (seat == null) {
                continue;
            }
            // Each voter seat is also collected, so the abstain pass below can tell who voted.
            List<GameSpySeatBean> voteUsers = seat.getVoteUser();
            if (voteUsers.size() > 0) {
                for (GameSpySeatBean voteSeat : voteUsers) {
                    stringBuilder.append("[").append(voteSeat.getIndex() + 1).append("]");
                    uids.add(voteSeat.getUserId());
                }
                stringBuilder.append("\u6295\u7ed9\u4e86[").append(seat.getIndex() + 1).append("]\n");
            }
        }
        // players allowed to vote who did not vote
        boolean hasAbandon = false;
        // A seat counts as abstaining when startVote marked it able to vote and its uid is absent
        // from the voters gathered above.
        for (GameSpySeatBean seat : mSeats) {
            if (seat != null && seat.isCanVote() && !uids.contains(seat.getUserId())) {
                stringBuilder.append("[").append(seat.getIndex() + 1).append("]");
                hasAbandon = true;
            }
        }
        if (hasAbandon) {
            stringBuilder.append("\u5f03\u7968\n");
        }
        // Every line ends in a newline, so deleting the last character drops only the final
        // newline before the message is sent.
        if (stringBuilder.length() > 0) {
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            sendTipMessage(String.format("\u6295\u7968\u73af\u8282\u7ed3\u675f\uff0c\u7968\u578b\u5982\u4e0b:\n%s", stringBuilder.toString()));
        }
    }


    /**
     * Hides the done button and mic icon and swaps the tip text. It is used after the local user
     * votes or abstains, and for users who cannot vote.
     */
    public final void showWaitingForVotes() {
        gameHolder.mVoiceDone.setVisibility(View.INVISIBLE);
        gameHolder.mVoiceIcon.setVisibility(View.INVISIBLE);
        gameHolder.mGameCurrentTip.setText("\u6b63\u5728\u7b49\u5f85\u5176\u4ed6\u73a9\u5bb6\u6295\u7968");
    }

    public final void sendAbandonVote() {
        GameSpyCmdBaseBean abandonVote = new GameSpyCmdBaseBean("abandonVote");
        sendCommand(abandonVote);
    }

    /**
     * Besides clearing the flags, each seat is reset and any seat still marked offline is replaced
     * by an empty bean through setSeat. The description history and round counter also restart,
     * and the lobby views return with phase 0.
     */
    public final void resetRound() {
        isGameStarted = false;
        selfDead = false;
        skipDesc = false;
        for (int i = 0; i < seatAdapter.getData().size(); i++) {
            GameSpySeatBean seat = seatAdapter.getData().get(i);
            if (seat == null) {
                continue;
            }
            // reset runs before the offline check, so the check reads the seat's state after its
            // own reset.
            seat.reset();
            if (seat.isOffline()) {
                setSeat(i, new GameSpySeatBean());
            }
        }
        descRecords.clear();
        currentRound = 0;
        postOnUiThread(() -> {
            gameHolder.mTvWord.setVisibility(View.INVISIBLE);
            recordEntryView.setVisibility(View.INVISIBLE);
            ViewAnimUtils.fadeIn(gameHolder.mLayoutReady);
            gameHolder.mLayoutStart.setVisibility(View.INVISIBLE);
            gameHolder.mIvGameState.setVisibility(View.INVISIBLE);
            gameHolder.mTvRoleCount.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutSpyGuess.setVisibility(View.INVISIBLE);
            gameHolder.mTvRoleCount.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutDeath.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutVoiceDesc.setVisibility(View.INVISIBLE);
            seatAdapter.setPhase(0);
        });
    }

    public final void addRoundDivider() {
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        // A divider also marks where recordDesc's backward search stops.
        paramsBuilder.setCode(2);
        descRecords.add(paramsBuilder);
    }

    /**
     * Used when a vote round ends. It drops PK mode and the describe and voted flags, but keeps
     * each seat's vote list so sendVoteSummary can still read it.
     */
    public final void clearDescState() {
        isPk = false;
        seatAdapter.setPkMode(false);
        List<GameSpySeatBean> mSeats = seatAdapter.getData();
        for (GameSpySeatBean seat : mSeats) {
            if (seat != null) {
                seat.setNeedDes(false);
                seat.setVoted(false);
            }
        }
    }

    public final void updateDescCountIcon() {
        // Rounds 1 to 9 have their own icon, and any other value, such as 0 or 10, falls to the
        // generic one.
        int res = currentRound == 1 ? R.mipmap.ic_game_spy_start_desc_1
                : (currentRound == 2 ? R.mipmap.ic_game_spy_start_desc_2
                : (currentRound == 3 ? R.mipmap.ic_game_spy_start_desc_3
                : (currentRound == 4 ? R.mipmap.ic_game_spy_start_desc_4
                : (currentRound == 5 ? R.mipmap.ic_game_spy_start_desc_5
                : (currentRound == 6 ? R.mipmap.ic_game_spy_start_desc_6
                : (currentRound == 7 ? R.mipmap.ic_game_spy_start_desc_7
                : (currentRound == 8 ? R.mipmap.ic_game_spy_start_desc_8
                : (currentRound == 9 ? R.mipmap.ic_game_spy_start_desc_9
                : R.mipmap.ic_game_spy_start_desc_n))))))));
        gameHolder.mIvDescCount.setImageResource(res);
    }

    public final void showCommitDescDialog() {
        // Phase 1 is set before the dialog opens.
        seatAdapter.setPhase(1);
        if (commitDescDialog == null) {
            commitDescDialog = new SpyCommitDescDialog(context, this::sendDesc);
        }
        // The forbidden word is reset on every show because word changes between games.
        commitDescDialog.setForbiddenWord(word);
        commitDescDialog.show();
    }

    public final void showRecordDialog() {
        if (recordDialog == null) {
            recordDialog = new SpyRecordDialog(context);
        }
        // The live descRecords list is handed over on every open, so the dialog shows the current
        // history.
        recordDialog.setRecords(descRecords);
        recordDialog.show();
    }

    public final void sendVoiceDescDone() {
        GameSpyCmdBaseBean baseBean = new GameSpyCmdBaseBean("voiceDescDone");
        sendCommand(baseBean);
    }

    public final void showSpyGuessDialog() {
        if (spyGuessDialog == null) {
            spyGuessDialog = new SpyGuessDialog(context, this::sendGuessWord);
        }
        spyGuessDialog.show();
    }

    @Override
    public void onDestroy() {
        // Every dialog is dismissed and the seat countdown stopped before the base teardown.
        if (commitDescDialog != null) {
            commitDescDialog.dismiss();
        }
        if (winDialog != null) {
            winDialog.dismiss();
        }
        if (spyGuessDialog != null) {
            spyGuessDialog.dismiss();
        }
        if (recordDialog != null) {
            recordDialog.dismiss();
        }
        if (settingDialog != null) {
            settingDialog.dismiss();
        }
        if (seatAdapter != null) {
            seatAdapter.stopCountdown();
        }
        super.onDestroy();
    }

    public final void updateRoomDesc(GameSpyRoomInfoBean gameSpyRoomInfoBean) {
        // The base handler runs first. After that only non-null fields that differ from the stored
        // room info are copied, and a changed method also switches the background.
        super.onRoomSettingChanged(gameSpyRoomInfoBean);
        if (gameSpyRoomInfoBean.getDescMethod() != null && !TextUtils.equals(gameSpyRoomInfoBean.getDescMethod(), roomInfo.getDescMethod())) {
            roomInfo.setDescMethod(gameSpyRoomInfoBean.getDescMethod());
            if (roomInfo.isTextDesc()) {
                mLayoutBg.setBackgroundColor(Color.parseColor("#FF3E3468"));
            } else {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColors(getBackgroundColors());
                mLayoutBg.setBackground(gradientDrawable);
            }
        }
        if (gameSpyRoomInfoBean.getDescOrder() != null && !TextUtils.equals(gameSpyRoomInfoBean.getDescOrder(), roomInfo.getDescOrder())) {
            roomInfo.setDescOrder(gameSpyRoomInfoBean.getDescOrder());
        }
    }

    @Override
    public void onSelfTakeSeat(GameSpySeatBean seat) {
        // The ready button mirrors the seat's ready flag, and the mic starts closed for a waiting
        // or muted seat.
        gameHolder.mTvReady.setSelected(seat.isReady());
        gameHolder.mTvReady.setText(seat.isReady() ?
                R.string.already_prepared : R.string.ready);
        switchAudienceRole(false);
        setReadyInviteVisible(false);
        setAudienceMicVisible(true);
        updateMicState(seat.getUser().isWait() || seat.isMute());
    }

    /**
     * Adds the seat's current description to the record, replacing an earlier entry
     * of the same seat within the current turn.
     */
    public final void recordDesc(GameSpySeatBean seat) {
        // Walks back from the end and stops at the first label or divider, so only the current
        // turn is searched. For example, with [label, desc of index 2, desc of index 5], recording
        // index 5 finds position 2 and overwrites it. Recording index 7 finds nothing and appends.
        int replaceIndex = -1;
        for (int i = descRecords.size() - 1; i >= 0; i--) {
            ParamsBuilder record = descRecords.get(i);
            if (record.getCode() == 1 || record.getCode() == 2) {
                break;
            }
            if (record.getValue() == seat.getIndex()) {
                replaceIndex = i;
            }
        }
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        paramsBuilder.setCode(0);
        paramsBuilder.setValue(seat.getIndex());
        paramsBuilder.setText(seat.getCurrentDes());
        if (replaceIndex == -1) {
            descRecords.add(paramsBuilder);
        } else {
            descRecords.set(replaceIndex, paramsBuilder);
        }
    }

    public final void voteForSeat(GameSpySeatBean seat) {
        // Taps are ignored after the local user has abstained this round.
        if (skipDesc) {
            return;
        }
        GameCmdBaseBean voteBean = new GameSpyCmdVoteBean();
        voteBean.setUserid(seat.getUserId());
        sendCommand(voteBean);
    }

    @Override
    public void showBigEmojiImage(BigEmojiBean emoji, int pos) {
        // Uses the same child-by-position lookup as getSeatLiaoView, and does nothing when the
        // view or emoji image is missing.
        try {
            View view = gameHolder.mRvSeats.getChildAt(pos);
            if (view != null) {
                ImageView emojiView = view.findViewById(R.id.iv_big_emoji);
                if (emojiView != null) {
                    showBigEmojiGif(emoji.getResId(), emojiView);
                }
            }
        } catch (Exception e) {
            LogUtil.log(e);
        }
    }

    @Override
    public void showSeatVolume(int volume, int pos) {
        // Any positive volume starts the seat's wave animation, and zero or less stops it.
        try {
            View view = gameHolder.mRvSeats.getChildAt(pos);
            if (view != null) {
                WaveView waveView = view.findViewById(R.id.wv_speaker);
                if (waveView != null) {
                    if (volume > 0) {
                        waveView.start();
                    } else {
                        waveView.stop();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.log(e);
        }
    }

    /**
     * Rebuilds word, round and description record from the server's turn history.
     */
    public final void restoreTurns(GameSpyRoomInfoBean roomInfoBean) {
        // Rebuilds the description history from the server's turn list. Each turn adds its label,
        // then every description through recordDesc, then a divider. isPk must already hold the
        // running turn's PK state.
        word = roomInfoBean.getWord();
        this.currentRound = roomInfoBean.getCurrentTurn();
        descRecords.clear();
        for (GameSpyRoomInfoBean.TurnDescInfo turnDesc : roomInfoBean.getTurnDescList()) {
            int turn = turnDesc.getTurn();
            // Labels go in before the descriptions, so recordDesc's backward search stops at this
            // turn's own label.
            addTurnLabel(turnDesc.isPk(), turn);
            Map<String, String> userDescDict = turnDesc.getUserDescDict();
            for (String userid : userDescDict.keySet()) {
                GameSpySeatBean seat = findSeatByUserId(userid);
                String desc = userDescDict.get(userid);
                if (seat != null) {
                    seat.setCurrentDes(desc);
                    recordDesc(seat);
                }
            }
            // The divider is skipped for the running turn so later live descriptions attach to it.
            // For example, with currentRound 2, isPk true and turns [1, 2, 2 PK], turn 1 and the
            // normal turn 2 get dividers, and the PK turn 2 does not.
            if (turn >= currentRound && (turn != currentRound || !isPk || turnDesc.isPk())) {
                continue;
            }
            addRoundDivider();
        }
        postOnUiThread(() -> {
            // The role counts come from the room snapshot, because restored games pass through no
            // gameStart.
            gameHolder.mTvRoleCount.setText(String.format("%s%d %s%d", DisplayUtils.getAppString(R.string.plebeian),
                    roomInfoBean.getGenCount(), DisplayUtils.getAppString(R.string.undercover),
                    roomInfoBean.getSpyCount()));
            gameHolder.mTvRoleCount.setVisibility(View.VISIBLE);
            gameHolder.mTvStartWord.setText(word);
            if (TextUtils.isEmpty(word)) {
                gameHolder.mTvWord.setText("");
                gameHolder.mTvWord.setVisibility(View.INVISIBLE);
            } else {
                gameHolder.mTvWord.setText(String.format(getString(R.string.my_words_), word));
                gameHolder.mTvWord.setVisibility(View.VISIBLE);
            }
            // The record entry is only reachable in text-description mode.
            recordEntryView.setVisibility(roomInfo.isTextDesc() ? View.VISIBLE : View.INVISIBLE);
        });
    }

    public final GameSpySeatBean assignPos(GameSpySeatBean seat, String pos) {
        // Missing seats become empty beans, so the seat list never holds null for restored keys.
        if (seat == null) {
            seat = new GameSpySeatBean();
        }
        seat.setPos(pos);
        return seat;
    }

    public final void startSpyGuess(GameCmdBaseBean guessBean) {
        isGameStarted = true;
        // Nothing is shown if the guessing player's seat is empty.
        GameSpySeatBean guessSeat = findSeatByUserId(guessBean.getUserid());
        if (!GameSeatBean.hasOccupancy(guessSeat)) {
            return;
        }
        sendTipMessage("\u5367\u5e95\u5f00\u59cb\u731c\u8bcd");
        // The guess panel appears after a delay of 2000. Only the guessing player gets the word
        // dialog.
        runOnUiThreadDelayed(() -> {
            gameHolder.mLayoutReady.setVisibility(View.INVISIBLE);
            gameHolder.mIvGameState.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStart.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutDeath.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutVoiceDesc.setVisibility(View.INVISIBLE);
            ViewAnimUtils.fadeIn(gameHolder.mLayoutSpyGuess);
            gameHolder.mTvSpyGuessName.setVipText(guessSeat.getUser().getNickname(), 0);
            gameHolder.mTvSpyGuessName.setSelected(guessSeat.getUser().isWoman());
            gameHolder.mIvSpyGuessAvatar.setHeadQuietly(guessSeat.getUser().getHead(), guessSeat.getUser().getHeadFrame());
            seatAdapter.setPhase(10);
            if (TextUtils.equals(guessSeat.getUserId(), selfInfo.get_id())) {
                showSpyGuessDialog();
            }
        }, 2000);
    }

    public final void saveRoomSettings(String title, String descMethod, String descOrder) {
        // while a game runs only the title may change
        if (isGameStarted) {
            if (!TextUtils.equals(descMethod, roomInfo.getDescMethod())) {
                showToastRes(R.string.change_game_setting_with_start_tip);
                return;
            }
            if (!TextUtils.equals(descOrder, roomInfo.getDescOrder())) {
                showToastRes(R.string.change_game_setting_with_start_tip);
                return;
            }
        }
        Map<String, String> settingMap = new ArrayMap<>();
        settingMap.put("title", title);
        settingMap.put("descMethod", descMethod);
        settingMap.put("descOrder", descOrder);
        gameCommander.updateRoomSetting(settingMap);
    }

    @Override
    public void onLeaveSeat(GameCmdLeaveSeatBean seat) {
        // During a game a waiting user is removed and a player is marked offline, as in
        // removeUserFromSeat but looked up by position. The local user also drops to audience and
        // sees the reason if one is given.
        if (isGameStarted) {
            final GameSpySeatBean spySeatBean = findSeatByPos(seat.getPos());
            if (GameSeatBean.hasOccupancy(spySeatBean)) {
                if (spySeatBean.getUser().isWait()) {
                    spySeatBean.setUser(null);
                } else {
                    spySeatBean.getUser().setOffline(true);
                }
            }
            updateSeat(spySeatBean);
            postOnUiThread(() -> {
                if (TextUtils.equals(seat.getUserid(), selfInfo.get_id())) {
                    onSelfLeftSeat();
                    if (!TextUtils.isEmpty(seat.getReason())) {
                        showTip(seat.getReason());
                    }
                }
            });
            return;
        }
        super.onLeaveSeat(seat);
    }

    @Override
    public void onMasterSeatClick(GameSeatBean bean) {
        // For another player, info appears only when the local user is not playing, mute only in
        // text mode, and forced linking only before the game or for a waiting player. An empty
        // seat can be locked or unlocked only before the game.
        if (GameSeatBean.hasOccupancy(bean)) {
            if (!TextUtils.equals(bean.getUserId(), selfInfo.get_id())) {
                List<String> menus = new ArrayList<>();
                if (!isInGame()) {
                    menus.add(actionUserInfo);
                }
                if (roomInfo.isTextDesc()) {
                    menus.add(bean.isMuteWithAdmin() ? actionMuteCancel : actionMute);
                }
                if (!isGameStarted || bean.getUser().isWait()) {
                    menus.add(actionLinkForce);
                }
                showSeatActions(bean, menus);
            } else if (!isGameStarted) {
                showSelfMenu();
            }
        } else {
            if (!isGameStarted) {
                List<String> menus = new ArrayList<>();
                menus.add(bean.isLock() ? actionLockCancel : actionLock);
                showSeatActions(bean, menus);
            }
        }
    }

    public final void updateReadyState(GameDrawCmdReadyBean readyBean) {
        if (TextUtils.equals(readyBean.getUserid(), selfInfo.get_id())) {
            postOnUiThread(() -> {
                gameHolder.mTvReady.setSelected(readyBean.isReady());
                gameHolder.mTvReady.setText(readyBean.isReady() ?
                        R.string.already_prepared : R.string.ready);
            });
        }
    }

    public final void handleResultCode(GameCmdBaseBean toast, String receiver) {
        // 100: everyone tied, nobody is out; 120: tied players describe again
        switch (toast.getCode()) {
            case 100: {
                // The order matters. clearDescState keeps the vote lists, so sendVoteSummary can
                // still report them before the drawn-game image is shown.
                clearDescState();
                sendVoteSummary();
                sendTipMessage("\u6240\u6709\u4eba\u5e73\u7968\uff0c\u65e0\u4eba\u6dd8\u6c70\uff0c\u8fdb\u5165\u4e0b\u4e00\u8f6e");
                postOnUiThread(() -> {
                    gameHolder.mLayoutReady.setVisibility(View.INVISIBLE);
                    gameHolder.mLayoutStart.setVisibility(View.INVISIBLE);
                    gameHolder.mLayoutDeath.setVisibility(View.INVISIBLE);
                    gameHolder.mLayoutSpyGuess.setVisibility(View.INVISIBLE);
                    gameHolder.mLayoutVoiceDesc.setVisibility(View.INVISIBLE);
                    gameHolder.mIvGameState.setImageResource(R.mipmap.ic_game_spy_drawn);
                    seatAdapter.setPhase(10);
                    ViewAnimUtils.fadeIn(gameHolder.mIvGameState);
                });
                break;
            }
            case 120: {
                // The summary runs before the loop below, because the loop clears each seat's vote
                // list.
                isPk = true;
                seatAdapter.setPkMode(true);
                sendVoteSummary();
                sendTipMessage("\u5e73\u7968\u4eba\u7ee7\u7eed\u63cf\u8ff0");
                final GameCmdPkBean cmdPkBean = App.getGson().fromJson(receiver, GameCmdPkBean.class);
                List<GameSpySeatBean> pkSeats = new ArrayList<>();
                List<GameSpySeatBean> mSeats = seatAdapter.getData();
                StringBuilder stringBuilder = new StringBuilder();
                // Every seat loses its description, flags and votes, and only the pinned uids are
                // marked to describe and listed. For example, tied seats at index 1 and 4 produce
                // the numbers 2 and 5, each followed by the two-character separator.
                for (GameSpySeatBean seat : mSeats) {
                    if (null == seat) {
                        continue;
                    }
                    seat.setCurrentDes("");
                    seat.setNeedDes(false);
                    seat.setVoted(false);
                    seat.getVoteUser().clear();
                    if (cmdPkBean.getPinUids().contains(seat.getUserId())) {
                        seat.setNeedDes(true);
                        stringBuilder.append(seat.getIndex() + 1).append("\u53f7\u3001");
                        pkSeats.add(seat);
                    }
                }
                // deleteCharAt drops only the last character of the trailing separator before the
                // closing text is added.
                stringBuilder.deleteCharAt(stringBuilder.length() - 1).append("\u73a9\u5bb6\u5f00\u59cb\u63cf\u8ff0");
                postOnUiThread(() -> {
                    gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
                    gameHolder.mLayoutVoiceDesc.setVisibility(View.INVISIBLE);
                    gameHolder.mLayoutPk.setVisibility(View.VISIBLE);
                    // Posted because the PK adapter's list is shared with the RecyclerView and
                    // must change on the UI thread.
                    userPkAdapter.getData().clear();
                    userPkAdapter.getData().addAll(pkSeats);
                    userPkAdapter.notifyDataSetChanged();
                    gameHolder.mTvPkDesc.setText(stringBuilder);
                    seatAdapter.setPhase(10);
                });
                break;
            }
            default: {
                showToast(toast.getMsg());
            }
            break;
        }
    }

    public final void startGame(GameSpyCmdStartBean spyCmdStart) {
        // Resets the elimination flag and stores the local word, and a restored start uses the
        // same path.
        isGameStarted = true;
        selfDead = false;
        sendTipMessage("\u6e38\u620f\u5f00\u59cb");
        this.word = spyCmdStart.getWord();
        // in voice mode a closed mic is opened again when the game starts
        if (!roomInfo.isTextDesc()) {
            GameSpySeatBean selfSeat = findSeatByUserId(selfInfo.get_id());
            if (GameSeatBean.hasOccupancy(selfSeat) && selfSeat.isMute()) {
                changeSeatMute(selfSeat.getPos(), "0", selfSeat.getUserId());
                showToastRes(R.string.the_game_started_the_microphone_closed_has_been_cancelled);
            }
        }
        postOnUiThread(() -> {
            seatAdapter.setHideDescription(!roomInfo.isTextDesc());
            gameHolder.mLayoutReady.setVisibility(View.INVISIBLE);
            gameHolder.mIvGameState.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutSpyGuess.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutDeath.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutVoiceDesc.setVisibility(View.INVISIBLE);
            gameHolder.mIvGameState.setImageResource(R.mipmap.ic_game_spy_start);
            // The start image shows first. After a delay of 2000 it gives way to the start layout
            // with the role counts and word.
            ViewAnimUtils.fadeIn(gameHolder.mIvGameState);
            if (TextUtils.isEmpty(word)) {
                gameHolder.mTvWord.setText("");
                gameHolder.mTvWord.setVisibility(View.INVISIBLE);
            } else {
                gameHolder.mTvWord.setText(String.format(DisplayUtils.getAppString(R.string.my_words_), word));
                gameHolder.mTvWord.setVisibility(View.VISIBLE);
            }
            recordEntryView.setVisibility(roomInfo.isTextDesc() ? View.VISIBLE : View.INVISIBLE);
            runOnUiThreadDelayed(() -> {
                gameHolder.mIvGameState.setVisibility(View.INVISIBLE);
                ViewAnimUtils.fadeIn(gameHolder.mLayoutStart);
                int spyCount = spyCmdStart.getSpyCount();
                int genCount = spyCmdStart.getGenCount();
                gameHolder.mTvRoleCount.setText(String.format("%s%d %s%d", DisplayUtils.getAppString(R.string.plebeian), genCount,
                        DisplayUtils.getAppString(R.string.undercover), spyCount));
                gameHolder.mTvRoleCount.setVisibility(View.VISIBLE);
                gameHolder.mTvStartWord.setText(word);
            }, 2000);
        });
    }

    public final void startNewRound(GameSpyCmdNewRoundDesc cmdNewRoundDesc) {
        // Only sets needDes for the new describers and never clears it for others. The PK layout
        // is hidden only when the new round is not PK.
        isGameStarted = true;
        skipDesc = false;
        currentRound = cmdNewRoundDesc.getRound();
        canDescUids = cmdNewRoundDesc.getCanDescUids();
        List<GameSpySeatBean> mSeats = seatAdapter.getData();
        for (GameSpySeatBean seat : mSeats) {
            if (GameSeatBean.hasOccupancy(seat) && canDescUids.contains(seat.getUserId())) {
                seat.setNeedDes(true);
            }
        }
        postOnUiThread(() -> {
            if (!cmdNewRoundDesc.isPk()) {
                gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
            }
        });
    }

    public final void addTurnLabel(boolean pk, int round) {
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        paramsBuilder.setCode(1);
        // The label text is built from the round through AppUtils.toChineseNumber, with a separate
        // format for PK turns.
        if (pk) {
            paramsBuilder.setText(String.format("\u7b2c%s\u8f6ePK", AppUtils.toChineseNumber(round)));
        } else {
            paramsBuilder.setText(String.format("\u7b2c%s\u8f6e", AppUtils.toChineseNumber(round)));
        }
        descRecords.add(paramsBuilder);
    }

    /**
     * recover=true skips the round increment and all new record entries, because restoreTurns
     * already built them. isSelfDesc=true keeps the commit dialog closed.
     */
    public final void startDescRound(GameSpyCmdStartDescBean spyCmdStartDesc, boolean recover, boolean isSelfDesc) {
        isGameStarted = true;
        List<String> uids = spyCmdStartDesc.getUids();
        seatAdapter.setPkMode(isPk);
        if (!recover) {
            if (!isPk) {
                // Raised before the label is written. For example, after round 2 a normal start
                // makes currentRound 3 and labels the turn 3.
                currentRound++;
            }
        }
        if (!recover) {
            // A divider goes in only when history exists, so the first label of a game is never
            // preceded by one.
            if (descRecords.size() > 0) {
                addRoundDivider();
            }
            addTurnLabel(isPk, currentRound);
            // Each expected describer first gets the placeholder description in the record, which
            // a later commitDesc replaces through recordDesc.
            for (String uid : uids) {
                GameSpySeatBean userSeat = findSeatByUserId(uid);
                if (userSeat != null) {
                    userSeat.setCurrentDes("\u672a\u63cf\u8ff0");
                    recordDesc(userSeat);
                }
            }
        }
        userPkAdapter.getData().clear();
        List<GameSpySeatBean> mSeats = seatAdapter.getData();
        StringBuilder stringBuilder = new StringBuilder();
        // Every seat is cleared, and describers are flagged. In PK mode they are also added to the
        // PK list and numbered as index+1 with a separator.
        for (GameSpySeatBean seat : mSeats) {
            if (null == seat) {
                continue;
            }
            seat.setCurrentDes("");
            seat.setNeedDes(false);
            seat.setVoted(false);
            seat.getVoteUser().clear();
            for (String uid : uids) {
                if (TextUtils.equals(uid, seat.getUserId())) {
                    seat.setNeedDes(true);
                    if (isPk) {
                        userPkAdapter.getData().add(seat);
                        stringBuilder.append(seat.getIndex() + 1).append("\u53f7\u3001");
                    }
                }
            }
        }
        // Removes only the last character of the trailing separator.
        if (isPk && stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        sendTipMessage(isPk ? String.format("%s\u7968\u6570\u76f8\u540c\uff0c\u8bf7\u518d\u6b21\u63cf\u8ff0", stringBuilder.toString()) :
                String.format("\u7b2c%d\u8f6e\u63cf\u8ff0\u5f00\u59cb\uff0c\u8bf7\u5927\u5bb6\u5f00\u59cb\u63cf\u8ff0", currentRound));
        boolean isMySpeaking = false;
        // The commit dialog opens only if the local user is among the describers.
        for (String uid : uids) {
            if (TextUtils.equals(selfInfo.get_id(), uid)) {
                isMySpeaking = true;
                break;
            }
        }
        final boolean finalIsMySpeaking = isMySpeaking;
        postOnUiThread(() -> {
            gameHolder.mLayoutReady.setVisibility(View.INVISIBLE);
            gameHolder.mIvGameState.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStart.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutDeath.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutSpyGuess.setVisibility(View.INVISIBLE);
            if (isPk) {
                gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
                ViewAnimUtils.fadeIn(gameHolder.mLayoutPk);
                gameHolder.mTvPkDesc.setText(String.format(getString(R.string.player_begins_to_describe), stringBuilder.toString()));
                userPkAdapter.notifyItemRangeChanged(0, userPkAdapter.getItemCount());
            } else {
                gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
                updateDescCountIcon();
                ViewAnimUtils.fadeIn(gameHolder.mLayoutStartDesc);
            }
            // After the round banner, a local describer who has not yet described gets the dialog,
            // and everyone else gets phase 2. The delay is 1500 when recovering and 2000
            // otherwise.
            runOnUiThreadDelayed(() -> {
                gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
                gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
                if (finalIsMySpeaking && !isSelfDesc) {
                    showCommitDescDialog();
                } else {
                    seatAdapter.setPhase(2);
                }
            }, recover ? 1500 : 2000);
        });
    }

    public final void showGuessResult(GameSpyCmdGuessWordBean guessWordBean) {
        // Reports the guess result as a tip and swaps every overlay for the success or fail image.
        isGameStarted = true;
        sendTipMessage(String.format("\u5367\u5e95\u731c\u8bcd%s", guessWordBean.isRight() ? "\u6210\u529f" : "\u5931\u8d25"));
        postOnUiThread(() -> {
            if (spyGuessDialog != null) {
                spyGuessDialog.dismiss();
            }
            gameHolder.mLayoutReady.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStart.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutSpyGuess.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutDeath.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutVoiceDesc.setVisibility(View.INVISIBLE);
            gameHolder.mIvGameState.setImageResource(guessWordBean.isRight()
                    ? R.mipmap.ic_game_spy_guess_success : R.mipmap.ic_game_spy_guess_fail);
            ViewAnimUtils.fadeIn(gameHolder.mIvGameState);
        });
    }

    public final void showWinDialog(GameSpyCmdEndBean spyCmdEnd, List<GameSpySeatBean> genSeat, List<GameSpySeatBean> spySeat) {
        if (winDialog == null) {
            winDialog = new SpyGameWinDialog(context);
        }
        // A whoWin of -1 selects the spy-win display, and endGame uses the same test for its
        // message.
        winDialog.setSpyWin(spyCmdEnd.getWhoWin() == -1)
                .setSeats(genSeat, spySeat)
                .setWords(spyCmdEnd.getGenWord(), spyCmdEnd.getSpyWord())
                .show();
    }

    /**
     * Marks one seat as the current voice speaker and starts its countdown. The local speaker's
     * mic is opened, and the mic is closed for everyone else.
     */
    public final void startSpeaking(GameSpyCmdBaseBean spyCmdStartDesc) {
        isGameStarted = true;
        isSpeaking = true;
        GameSpySeatBean speakingSeat = findSeatByUserId(spyCmdStartDesc.getUserid());
        postOnUiThread(() -> {
            gameHolder.mLayoutReady.setVisibility(View.INVISIBLE);
            gameHolder.mIvGameState.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStart.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutSpyGuess.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutDeath.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutVoiceDesc.setVisibility(View.VISIBLE);
            List<String> canDes = new ArrayList<>();
            int index = 0;
            if (null != canDescUids) {
                // The number strip is built only in voice mode when isDescOrder is false. index is
                // the speaker's position in canDescUids. For example, with canDescUids [uA at n_3,
                // uB at master] and uB speaking, the strip is ["4", "1"] with index 1.
                if (!roomInfo.isTextDesc() && !roomInfo.isDescOrder()) {
                    for (int i = 0; i < canDescUids.size(); i++) {
                        final GameSpySeatBean seatBean = findSeatByUserId(canDescUids.get(i));
                        canDes.add(String.valueOf(getSeatNumber(seatBean)));
                        if (GameSeatBean.equalsUser(seatBean, spyCmdStartDesc.getUserid())) {
                            index = i;
                        }
                    }
                }
            }
            gameHolder.mSpyRandomDescView.setVisibility(canDes.size() > 0 ? View.VISIBLE : View.INVISIBLE);
            gameHolder.mSpyRandomDescView.setWords(canDes, index);
            List<GameSpySeatBean> mSeats = seatAdapter.getData();
            // Clears talking on every seat before marking the speaker, so only one seat shows as
            // talking.
            for (int i = 0; i < mSeats.size(); i++) {
                GameSpySeatBean seat = mSeats.get(i);
                seat.setTalking(false);
            }
            speakingSeat.setTalking(true);
            speakingSeat.setNeedDes(true);
            seatAdapter.startCountdown(spyCmdStartDesc.getCd());
            seatAdapter.setPhase(1);
            // The "speaking" tag makes the done button send voiceDescDone.
            if (TextUtils.equals(selfInfo.get_id(), speakingSeat.getUserId())) {
                isMyTurnSpeaking = true;
                gameHolder.mVoiceDone.setVisibility(View.VISIBLE);
                gameHolder.mVoiceIcon.setVisibility(View.VISIBLE);
                gameHolder.mVoiceDone.setText(R.string.speak_finished);
                gameHolder.mVoiceDone.setTag("speaking");
                gameHolder.mGameCurrentTip.setText(R.string.it_your_turn_to_speak);
                gameHolder.mVoiceIcon.setImageResource(R.mipmap.ic_game_spy_speaking_mic);
                // A seat muted by the player is unmuted for the turn through changeSeatMute.
                if (speakingSeat.getUser().isMuteWitSelf()) {
                    final String action = speakingSeat.changeMute(false);
                    changeSeatMute(speakingSeat.getPos(), action, speakingSeat.getUserId());
                }
                updateMicState(false);
            } else {
                isMyTurnSpeaking = false;
                gameHolder.mGameCurrentTip.setText(getSeatNumber(speakingSeat) + "\u53f7\u73a9\u5bb6\u6b63\u5728\u8bf4\u8bdd");
                gameHolder.mVoiceDone.setVisibility(View.INVISIBLE);
                gameHolder.mVoiceIcon.setVisibility(View.INVISIBLE);
                updateMicState(true);
                if (TextUtils.equals(selfInfo.get_id(), spyCmdStartDesc.getUserid())
                        && !findSeatByUserId(spyCmdStartDesc.getUserid()).getUser().isMute()) {
                    final String action = speakingSeat.changeMute(false);
                    changeSeatMute(speakingSeat.getPos(), action, speakingSeat.getUserId());
                }
            }
            // The header gets the command last, after the room views are set.
            header.handleGameCmd(spyCmdStartDesc);
        });
    }

    /**
     * Turns a pos key into a one-based seat number. "master" gives 1 and "n_k" gives k+1, so "n_3"
     * gives 4. A null seat or a pos that fails to parse gives 0.
     */
    public final int getSeatNumber(GameSpySeatBean seat) {
        if (seat == null) {
            return 0;
        }
        try {
            final String pos = seat.getPos();
            if (pos.startsWith("master")) {
                return 1;
            }
            return Integer.parseInt(pos.replace("n_", "")) + 1;
        } catch (Exception e) {
            //ignore
        }
        return 0;
    }

    /**
     * The description is stored on the seat, and it is recorded only for live commands. A local
     * commit moves the local player to phase 2.
     */
    public final void commitDesc(GameSpyCmdCommitDescBean commitDescBean, boolean recover) {
        isGameStarted = true;
        final String uid = commitDescBean.getUserid();
        GameSpySeatBean seat = findSeatByUserId(uid);
        if (seat != null) {
            seat.setCurrentDes(commitDescBean.getDesc());
            // a restored description is already in the record
            if (!recover) {
                recordDesc(seat);
            }
        }
        postOnUiThread(() -> {
            seatAdapter.updateItem(seat);
        });
        if (TextUtils.equals(uid, selfInfo.get_id())) {
            postOnUiThread(() -> seatAdapter.setPhase(2));
        }
    }

    public final void startVote(GameSpyCmdStartVoteBean startVoteBean, boolean recover) {
        isGameStarted = true;
        isSpeaking = false;
        isMyTurnSpeaking = false;
        sendTipMessage(isPk ? "\u5e73\u7968\u63cf\u8ff0\u7ed3\u675f\uff0c\u6295\u7968\u5f00\u59cb" :
                String.format("\u7b2c%d\u8f6e\u63cf\u8ff0\u7ed3\u675f\uff0c\u6295\u7968\u5f00\u59cb", currentRound));
        // Every seat's vote list is cleared and canVote is set only for the listed uids, which
        // sendVoteSummary later reads to find abstainers.
        List<String> uids = startVoteBean.getCanVoteUids();
        List<GameSpySeatBean> mSeats = seatAdapter.getData();
        for (GameSpySeatBean seat : mSeats) {
            if (seat == null) {
                continue;
            }
            seat.getVoteUser().clear();
            seat.setCanVote(false);
            if (uids.contains(seat.getUserId())) {
                seat.setCanVote(true);
            }
        }
        boolean isMyVote = uids.contains(selfInfo.get_id());
        // Vote buttons are shown only if the local user may vote.
        seatAdapter.setVoteVisible(isMyVote);
        postOnUiThread(() -> {
            if (commitDescDialog != null) {
                commitDescDialog.dismiss();
            }
            seatAdapter.stopCountdown();
            // Text mode moves straight to phase 2. Voice mode instead reopens the mic, since the
            // speaking turn had closed it.
            if (roomInfo.isTextDesc()) {
                seatAdapter.setPhase(2);
            } else {
                updateMicState(false);
            }
            gameHolder.mIvGameState.setImageResource(R.mipmap.ic_game_spy_start_vote);
            ViewAnimUtils.fadeIn(gameHolder.mIvGameState);

            gameHolder.mLayoutReady.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStart.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutSpyGuess.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutDeath.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutVoiceDesc.setVisibility(View.INVISIBLE);
            // After the delay, dead players get phase 4 and others phase 3. In voice mode the
            // voice panel is reused as the vote panel, and its "voting" tag turns the done button
            // into abstain.
            runOnUiThreadDelayed(() -> {
                gameHolder.mIvGameState.setVisibility(View.INVISIBLE);
                seatAdapter.setPhase(selfDead ? 4 : 3);
                if (!roomInfo.isTextDesc()) {
                    gameHolder.mLayoutVoiceDesc.setVisibility(View.VISIBLE);
                    gameHolder.mSpyRandomDescView.setVisibility(View.INVISIBLE);
                    gameHolder.mGameCurrentTip.setText("\u70b9\u51fb\u5934\u50cf\u9009\u62e9\u8981\u6295\u7968\u7684\u4eba");
                    gameHolder.mVoiceIcon.setImageResource(R.mipmap.ic_game_spy_click_vote);
                    gameHolder.mVoiceIcon.setVisibility(View.VISIBLE);
                    gameHolder.mVoiceDone.setVisibility(View.VISIBLE);
                    gameHolder.mVoiceDone.setText("\u653e\u5f03");
                    gameHolder.mVoiceDone.setTag("voting");
                    if (!isMyVote) {
                        showWaitingForVotes();
                    }
                }
            }, recover ? 1500 : 2000);
        });
    }

    public final void onVote(GameSpyCmdVoteBean voteBean) {
        // The local user's own vote moves them to phase 4 and the waiting tip.
        if (TextUtils.equals(selfInfo.get_id(), voteBean.get_uid())) {
            LogUtil.log("\u6211\u6295\u7684\uff0c\u66f4\u65b0\u6211\u7684\u72b6\u6001");
            postOnUiThread(() -> {
                seatAdapter.setPhase(4);
                showWaitingForVotes();
            });
        }
        // The voter's seat is appended to the target's vote list and marked voted, and both items
        // are redrawn. A vote naming an unknown seat changes nothing.
        final GameSpySeatBean voteSeat = findSeatByUserId(voteBean.getUserid());
        if (null != voteSeat) {
            GameSpySeatBean seat = findSeatByUserId(voteBean.get_uid());
            if (seat != null) {
                voteSeat.getVoteUser().add(seat);
                seat.setVoted(true);
                postOnUiThread(() -> {
                    seatAdapter.updateItem(seat);
                    seatAdapter.updateItem(voteSeat);
                });
            }

        }
    }

    public final void showDeath(GameSpyCmdDeathBean spyCmdDeath) {
        isGameStarted = true;
        // clearDescState keeps the vote lists, so the summary still reports this vote before the
        // death is shown.
        clearDescState();
        sendVoteSummary();
        // selfDead is set before the seat check, so the vote phase changes even if the seat is
        // empty.
        if (TextUtils.equals(spyCmdDeath.getUserid(), selfInfo.get_id())) {
            selfDead = true;
        }
        final GameSpySeatBean spySeatBean = findSeatByUserId(spyCmdDeath.getUserid());
        if (!GameSeatBean.hasOccupancy(spySeatBean)) {
            return;
        }
        // The seat keeps its user, and only its death and spy flags change, so the death panel can
        // still show the avatar.
        spySeatBean.setDeath(true);
        spySeatBean.setSpy(spyCmdDeath.isSpy());
        sendTipMessage(String.format("%d\u53f7\u73a9\u5bb6\u88ab\u6295\u51fa\u5c40\uff0c\u4ed6\u662f%s", spySeatBean.getIndex() + 1,
                spyCmdDeath.isSpy() ? "\u5367\u5e95" : "\u5e73\u6c11"));
        postOnUiThread(() -> {
            gameHolder.mLayoutReady.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStart.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutSpyGuess.setVisibility(View.INVISIBLE);
            gameHolder.mIvGameState.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutVoiceDesc.setVisibility(View.INVISIBLE);
            gameHolder.mIvDeathAvatar.setHeadQuietly(spySeatBean.getUser().getHead(), spySeatBean.getUser().getHeadFrame());
            gameHolder.mTvDeathDes.setText(String.format("%d\u53f7%s", spySeatBean.getIndex() + 1,
                    spyCmdDeath.isSpy() ? "\u5367\u5e95" : "\u5e73\u6c11"));
            gameHolder.mTvDeathDes.setSelected(spyCmdDeath.isSpy());
            seatAdapter.setPhase(10);
            ViewAnimUtils.fadeIn(gameHolder.mLayoutDeath);
            userPkAdapter.clearData();
            seatAdapter.updateItem(spySeatBean);
        });
    }

    public final void endGame(GameSpyCmdEndBean spyCmdEnd) {
        // Game flags are cleared at once, so mic clicks and seat actions behave as in the lobby
        // even before the header finishes.
        isGameStarted = false;
        selfDead = false;
        isSpeaking = false;
        isMyTurnSpeaking = false;
        List<GameSpySeatBean> genSeat = new ArrayList<>();
        List<GameSpySeatBean> spySeat = new ArrayList<>();
        StringBuilder spyPos = new StringBuilder();
        List<GameSpySeatBean> mSeats = seatAdapter.getData();
        // Splits the seats by the spy and civilian uid lists, and collects the spy seat numbers as
        // index+1 with a separator.
        for (GameSpySeatBean seat : mSeats) {
            if (null == seat) {
                continue;
            }
            if (spyCmdEnd.getSpyUids().contains(seat.getUserId())) {
                spySeat.add(seat);
                spyPos.append(seat.getIndex() + 1).append("\u53f7\u548c");
            }
            if (spyCmdEnd.getGenUids().contains(seat.getUserId())) {
                genSeat.add(seat);
            }
        }
        // Drops the last character of the separator, then appends both words to the message.
        if (spyPos.length() > 0) {
            spyPos.deleteCharAt(spyPos.length() - 1).append("\u662f\u5367\u5e95\uff0c")
                    .append("\u5367\u5e95\u8bcd\u662f").append(spyCmdEnd.getSpyWord()).append("\uff0c")
                    .append("\u5e73\u6c11\u8bcd\u662f").append(spyCmdEnd.getGenWord());
        }
        sendTipMessage(String.format("\u6e38\u620f\u7ed3\u675f\uff0c%s\u80dc\u5229\uff01\n%s", spyCmdEnd.getWhoWin() == -1 ? "\u5367\u5e95" : "\u5e73\u6c11",
                spyPos.toString()));
        // Seat cleanup waits for the header to finish with the end command. Seats are then reset
        // and marked unready, waiting is cleared, and users still offline are removed before
        // resetRound runs.
        header.sendGameCmd(spyCmdEnd, () -> {
            for (int i = 0; i < seatAdapter.getData().size(); i++) {
                GameSpySeatBean seat = seatAdapter.getData().get(i);
                if (seat != null) {
                    seat.reset();
                    seat.setReady("0");
                }
                if (GameSeatBean.hasOccupancy(seat)) {
                    seat.getUser().setWait(null);
                    if (seat.getUser().isOffline()) {
                        seat.setUser(null);
                    }
                }
            }
            postOnUiThread(() -> {
                seatAdapter.notifyItemRangeChanged(0, seatAdapter.getItemCount());
                gameHolder.mTvReady.setSelected(false);
                gameHolder.mTvReady.setText(R.string.ready);
                resetRound();
            });
        });
        // The overlays are hidden and the win dialog is shown at once, independent of the header
        // callback.
        postOnUiThread(() -> {
            gameHolder.mLayoutReady.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStart.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutSpyGuess.setVisibility(View.INVISIBLE);
            gameHolder.mIvGameState.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutVoiceDesc.setVisibility(View.INVISIBLE);
            seatAdapter.setPhase(10);
            if (recordDialog != null) {
                recordDialog.dismiss();
            }
            showWinDialog(spyCmdEnd, genSeat, spySeat);
        });
    }

    /**
     * Views of the spy room layout bound by ButterKnife. Several methods hide or show these
     * overlays as a group, so a new overlay must be added to each of those lists.
     */
    public class SpyHolder extends GameLayoutHolder {
        @BindView(R.id.rv_seats)
        public RecyclerView mRvSeats;
        @BindView(R.id.view_spy_random_desc)
        public SpyRandomDescView mSpyRandomDescView;
        @BindView(R.id.tv_pk_desc)
        public TextView mTvPkDesc;

        @BindView(R.id.rv_user_pk)
        public RecyclerView mRvUserPk;
        @BindView(R.id.layout_game_start)
        public View mLayoutStart;
        @BindView(R.id.tv_start_word)
        public TextView mTvStartWord;
        @BindView(R.id.tv_role_count)
        public TextView mTvRoleCount;
        @BindView(R.id.layout_start_desc)
        public View mLayoutStartDesc;
        @BindView(R.id.iv_desc_count)
        public ImageView mIvDescCount;
        @BindView(R.id.layout_pk)
        public View mLayoutPk;
        @BindView(R.id.layout_spy_guess)
        public View mLayoutSpyGuess;
        @BindView(R.id.iv_spy_guess_avatar)
        public VipHeadView mIvSpyGuessAvatar;
        @BindView(R.id.tv_spy_guess_name)
        public VipTextView mTvSpyGuessName;
        @BindView(R.id.iv_game_state)
        public ImageView mIvGameState;
        @BindView(R.id.layout_death)
        public View mLayoutDeath;
        @BindView(R.id.iv_death_avatar)
        public VipHeadView mIvDeathAvatar;
        @BindView(R.id.tv_death_des)
        public TextView mTvDeathDes;
        @BindView(R.id.layout_voice_desc)
        public View mLayoutVoiceDesc;
        @BindView(R.id.layout_ready)
        public View mLayoutReady;
        @BindView(R.id.tv_ready)
        public TextView mTvReady;
        @BindView(R.id.tv_current_tip)
        public TextView mGameCurrentTip;
        @BindView(R.id.tv_invite)
        public TextView mTvInvite;
        @BindView(R.id.tv_voice_done)
        public TextView mVoiceDone;
        @BindView(R.id.tv_word)
        public TextView mTvWord;
        @BindView(R.id.iv_icon)
        public ImageView mVoiceIcon;

        @Override
        public int getLayoutId() {
            return R.layout.layout_game_spy_voice;
        }

        @OnClick({R.id.tv_ready, R.id.tv_invite, R.id.tv_voice_done})
        public void onViewClickedWithReady(View view) {
            switch (view.getId()) {
                case R.id.tv_ready: {
                    final GameDrawCmdReadyBean ready = new GameDrawCmdReadyBean();
                    // Sends the opposite of the button's selected state. The selected state
                    // changes only when the server echoes isReady back through updateReadyState.
                    ready.setReady(mTvReady.isSelected() ? "0" : "1");
                    sendCommand(ready);
                    break;
                }
                case R.id.tv_invite: {
                    showShareDialog();
                    break;
                }
                case R.id.tv_voice_done: {
                    // The button's tag, set by startSpeaking or startVote, decides whether a tap
                    // abstains from voting or ends the speaking turn.
                    if ("voting".equals(mVoiceDone.getTag())) {
                        // give up voting in voice mode
                        skipDesc = true;
                        // Setting skipDesc first makes voteForSeat ignore taps after abstaining,
                        // and phase 4 matches the phase used after casting a vote.
                        sendAbandonVote();
                        showWaitingForVotes();
                        seatAdapter.setPhase(4);
                    } else if ("speaking".equals(mVoiceDone.getTag())) {
                        sendVoiceDescDone();
                    }
                    break;
                }
            }
        }
    }
}
