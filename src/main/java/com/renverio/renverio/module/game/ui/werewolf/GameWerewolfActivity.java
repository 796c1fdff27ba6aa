package com.renverio.renverio.module.game.ui.werewolf;

import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.log.util.LogUtil;
import app.game.room.api.RoleNames;
import app.game.room.api.GameRoomService;
import app.game.voice.listeners.binding.click.werewolf.WerewolfStartThread;
import app.game.voice.listeners.binding.click.werewolf.WerewolfStepListener;
import app.common.manager.UserDataManager;
import app.audio.player.SoundEffectPlayer;
import com.app.core.util.AppEventBus;
import app.common.util.AppUtils;
import app.common.util.DisplayUtils;
import app.floatwindow.RoomFloatWindows;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.game.GameCmdBaseBean;
import com.renverio.renverio.bean.game.GameCmdLeaveSeatBean;
import com.renverio.renverio.bean.game.GameCmdSettingBean;
import com.renverio.renverio.bean.game.GameDrawCmdReadyBean;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameWolfAddSpeakTime;
import com.renverio.renverio.bean.game.GameWolfApply4Commander;
import com.renverio.renverio.bean.game.GameWolfApplyCommanderEnd;
import com.renverio.renverio.bean.game.GameWolfApplyCommanderVoteEnd;
import com.renverio.renverio.bean.game.GameWolfCmdBaseBean;
import com.renverio.renverio.bean.game.GameWolfDaySwitch;
import com.renverio.renverio.bean.game.GameWolfGameEnd;
import com.renverio.renverio.bean.game.GameWolfHunterChoice;
import com.renverio.renverio.bean.game.GameWolfNightDeath;
import com.renverio.renverio.bean.game.GameWolfRoomInfo;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.bean.game.GameWolfSeeRole;
import com.renverio.renverio.bean.game.GameWolfSeeUser;
import com.renverio.renverio.bean.game.GameWolfSelectRole;
import com.renverio.renverio.bean.game.GameWolfSelectRoleStart;
import com.renverio.renverio.bean.game.GameWolfVoteDeath;
import com.renverio.renverio.bean.game.GameWolfVoteEnd;
import com.renverio.renverio.bean.game.GameWolfVoteStart;
import com.renverio.renverio.bean.game.GameWolfWitchChoice;
import com.renverio.renverio.bean.game.GameWolfWitchStartChoice;
import com.renverio.renverio.bean.game.GameWolfWolfVoteEnd;
import com.renverio.renverio.module.game.adapter.RvWolfSeatAdapter;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;
import com.renverio.renverio.module.game.ui.GameVoiceBaseHeader;
import com.renverio.renverio.module.game.ui.dialog.GameSettingDialog;
import com.renverio.renverio.module.game.ui.header.GameNormalHeader;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.widget.WaveView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 狼人杀
 */
@Route(path = "/game/wolf")
public class GameWerewolfActivity extends GameVoiceBaseActivity<GameWerewolfActivity.WereLayoutHolder,
        GameWolfRoomInfo,
        GameWolfSeatBean, RvWolfSeatAdapter.ViewHolder, RvWolfSeatAdapter> {

    /**
     * Uid the wolves chose to kill tonight. handleWolfKillChosen and handleWitchStart set it;
     * wolf-vote start, day switch, role selection and game end clear it. handleWitchChoice sends
     * it as the rescue target, so it must be set before the witch picks the antidote.
     */
    public String wolfKillUid;
    /**
     * Antidote-used flag, kept for the whole game. It is set by handleWitchChoice, or from
     * roomInfo on rejoin, and handleWitchStart uses it to stop offering the antidote again.
     */
    public boolean witchRescued;
    /**
     * Poison-used flag, kept for the whole game. When set, the witch screens show the "poison
     * empty" view instead of the poison prompt.
     */
    public boolean witchPoisoned;
    /**
     * Created on first use by showSelfMenu and reused after that.
     */
    public GameSettingDialog settingDialog;
    /**
     * Must stay declared above speakAudioIds, because that initializer reads it to size the array.
     */
    public int seatCount = 12;
    /**
     * All zeros until loadWolfSounds replaces it with the twelve loaded ids, indexed by seat index
     * (index 0, the master seat, maps to wolf_speak_1).
     */
    public int[] speakAudioIds = new int[seatCount];
    /**
     * The twelve per-seat sound ids are also kept as separate fields so that releaseSounds can
     * unload each one.
     */
    public int speakAudio1;
    public int speakAudio2;
    public int speakAudio3;
    public int speakAudio4;
    public int speakAudio5;
    public int speakAudio6;
    public int speakAudio7;
    public int speakAudio8;
    public int speakAudio9;
    public int speakAudio10;
    public int speakAudio11;
    public int speakAudio12;
    /**
     * Effect ids loaded in loadWolfSounds and played through playSoundId or playSpeechSound.
     */
    public int startAudioId;
    public int dayAudioId;
    public int voteAudioId;
    public int hunterChoiceAudioId;
    public int hunterShootAudioId;
    public int witchChoiceAudioId;
    public int guardChoiceAudioId;
    public int seerChoiceAudioId;
    public int winGoodAudioId;
    public int winWolfAudioId;
    /**
     * Night background music. playNightMusic creates it and stopNightMusic releases it and sets it
     * back to null.
     */
    public MediaPlayer nightPlayer;
    /**
     * Stream id of the most recent effect started by playSpeechSound. Only this stream can be
     * stopped or have its volume changed later, for example when a vote ends.
     */
    public int currentStreamId;

    /**
     * Seat the guard just tapped. It is remembered so that the "guardUser" echo can mark that
     * seat; startGuardChoice clears it each night.
     */
    public String guardTargetUid;
    /**
     * Uid of a wolf that self-exploded. While set, that player still takes part in the wolf vote
     * even though marked dead. It also counts as an active player for the chat and feature limits.
     * handleWolfKillChosen clears it, so the extra wolf-vote participation lasts one night.
     */
    public String exposedUid;
    /**
     * Kept so that per-seat views (speaking wave, big emoji, seat chat view) can be found by
     * adapter position.
     */
    public GameWereLayoutManager seatLayoutManager;
    /**
     * Current sheriff candidates. handleApplyCommanderEnd replaces the whole list, and a "cancel"
     * apply removes one entry.
     */
    public List<String> applyCommanderUids = new ArrayList<>();
    /**
     * Tonight's wolf kill votes, grouped by target with recordVote. startWolfVote and
     * startRoleSelection clear it.
     */
    public List<WerewolfVoteView.VoteGroup> voteRecords = new ArrayList<>();
    /**
     * Whether this client may still vote in the wolf kill vote. startWolfVote sets it only for a
     * living, non-waiting wolf; self-explosion, finishWolfVote and closeWolfVote clear it.
     */
    public boolean canVote = true;
    /**
     * Vote groups for the day vote and the sheriff vote. These are rebuilt from the server's full
     * result at vote end.
     */
    public List<WerewolfVoteView.VoteGroup> currentVoteRecords = new ArrayList<>();
    /**
     * Pending delayed mic unmute from startAutoHideTimer. The setMicMuted override disposes it, so
     * any explicit mute change cancels the unmute.
     */
    public Disposable timerDisposable;
    /**
     * Created on first use, and dismissed in onDestroy if it is showing.
     */
    public GameWerewolfHistoryVoteDialog historyVoteDialog;

    /**
     * Static forwarders for collaborators that hold only an activity reference. Each one delegates
     * straight to the instance method of the same purpose.
     */
    public static void callLoadWolfSounds(GameWerewolfActivity activity) {
        activity.loadWolfSounds();
    }

    public static void callInvite(GameWerewolfActivity activity) {
        activity.showShareDialog();
    }

    public static void callCloseWolfVote(GameWerewolfActivity activity) {
        activity.closeWolfVote();
    }

    public static void callFinishWolfVote(GameWerewolfActivity activity) {
        activity.finishWolfVote();
    }

    public static void callGiveUpHunterShoot(GameWerewolfActivity activity) {
        activity.giveUpHunterShoot();
    }

    public static void callHandleWitchPoisonAsk(GameWerewolfActivity activity, boolean usePoison) {
        activity.handleWitchPoisonAsk(usePoison);
    }

    public static void callHandleWitchChoice(GameWerewolfActivity activity, boolean antidote) {
        activity.handleWitchChoice(antidote);
    }

    public static void callSelectNextSpeaker(GameWerewolfActivity activity, boolean clockwise) {
        activity.selectNextSpeaker(clockwise);
    }

    public static void callShowAddSpeakTimeDialog(GameWerewolfActivity activity) {
        activity.showAddSpeakTimeDialog();
    }

    /**
     * Used by the inner layout holder to open the rule dialog with the activity's context.
     */
    public static Context contextOf(GameWerewolfActivity activity) {
        return activity.context;
    }

    /**
     * Factory hooks the base activity calls to build the typed holder, room info, empty seat beans
     * and seat adapter.
     */
    @Override
    public WereLayoutHolder createGameHolder() {
        return new WereLayoutHolder();
    }

    @Override
    public GameWolfRoomInfo createRoomInfo() {
        return new GameWolfRoomInfo(true);
    }

    @Override
    public GameWolfSeatBean createSeatBean() {
        return new GameWolfSeatBean();
    }

    /**
     * Builds twelve empty seats. Index 0 gets pos "master" and the rest get "n_1" to "n_11". These
     * are the same keys the roomInfo handler reads from the server's seat map, so adapter index
     * and server position stay aligned.
     */
    @Override
    public RvWolfSeatAdapter createSeatAdapter() {
        List<GameWolfSeatBean> seats = new ArrayList<>();
        for (int i = 0; i < seatCount; i++) {
            GameWolfSeatBean seatBean = new GameWolfSeatBean();
            if (i == 0) {
                seatBean.setPos("master");
            } else {
                seatBean.setPos("n_" + i);
            }
            seats.add(seatBean);
        }
        RvWolfSeatAdapter seatAdapter = new RvWolfSeatAdapter(context, gameCommander);
        // A plain tap goes to the base seat-click handling. A tap while the adapter is in an
        // action stage goes to dispatchStageAction.
        seatAdapter.setOnItemClickListener((seat, position) -> onSeatClick((GameSeatBean) seat));
        seatAdapter.setSeatActionListener(this::dispatchStageAction);
        seatAdapter.resetData(seats);
        return seatAdapter;
    }

    /**
     * Maps the adapter's stage string at tap time to the matching command. Stages not listed, such
     * as "wolfVote", "yuYanCheck" or "imWait", fall to default and do nothing here, so changing an
     * adapter stage name also requires changing this switch.
     */
    public final void dispatchStageAction(String stage, GameWolfSeatBean seat) {
        switch (stage) {
            case "usersVote":
                showWaitingVoteForSeat(seat);
                break;
            case "witchChoice":
                witchPoisonSeat(seat);
                break;
            case "hunterChoice":
                hunterShootSeat(seat);
                break;
            case "commanderVote":
                voteCommanderForSeat(seat);
                break;
            case "commanderTransition":
                commanderSelectNext(seat);
                break;
            case "guardChoice":
                guardProtectSeat(seat);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the day vote, then replaces currentVoteRecords with this client's pick only;
     * handleVoteEnd rebuilds it from the full result.
     */
    public final void showWaitingVoteForSeat(GameWolfSeatBean seatBean) {
        // Taps on empty seats are ignored, so no vote goes out for an unoccupied position.
        if (GameSeatBean.hasOccupancy(seatBean)) {
            GameCmdBaseBean info = new GameWolfCmdBaseBean("vote");
            info.setUserid(seatBean.getUserId());
            sendCommand(info);
            // Clearing first leaves one group holding only this client. For example, picking seat
            // 3 gives a single group led by seat 3 with self as its voter, and the screen shows
            // that until the server sends the full tally.
            currentVoteRecords.clear();
            recordVote(seatBean.getUserId(), selfInfo.get_id(), currentVoteRecords
            );
            postOnUiThread(() ->
                    gameHolder.mWerewolfStepView.setWaitingOtherVoteDataUI(currentVoteRecords)
            );
        }
    }

    /**
     * Sheriff-vote version of the day vote: it sends "voteCommander" and shows the sheriff waiting
     * screen, with the same one-group local preview.
     */
    public final void voteCommanderForSeat(GameWolfSeatBean seatBean) {
        if (!GameSeatBean.hasOccupancy(seatBean)) {
            return;
        }
        GameCmdBaseBean info = new GameWolfCmdBaseBean("voteCommander");
        info.setUserid(seatBean.getUserId());
        sendCommand(info);
        currentVoteRecords.clear();
        recordVote(seatBean.getUserId(), selfInfo.get_id(), currentVoteRecords
        );
        postOnUiThread(() ->
                gameHolder.mWerewolfStepView.setWaitingOtherVoteDataPoliceUI(currentVoteRecords)
        );
    }

    /**
     * Sends the hunter's target, then moves both stages to "imWait" so that later taps no longer
     * fire shots. At night the step view returns to the night screen; in daytime the step view is
     * not changed here.
     */
    public final void hunterShootSeat(GameWolfSeatBean seatBean) {
        if (!GameSeatBean.hasOccupancy(seatBean)) {
            return;
        }
        GameCmdBaseBean info = new GameWolfCmdBaseBean("hunterShoot");
        info.setUserid(seatBean.getUserId());
        sendCommand(info);
        showToast(String.format("你选择带走%s", seatBean.getUser().getNickname()));
        roomInfo.setStage("imWait");
        seatAdapter.setStage("imWait");
        if (roomInfo.isNight()) {
            gameHolder.mWerewolfStepView.setNightUI(null);
        }
    }

    /**
     * No occupancy check is made and the command goes through gameCommander.send. The remembered
     * uid is what the "guardUser" handler compares seats against when it marks the protected seat.
     */
    public final void guardProtectSeat(GameWolfSeatBean seatBean) {
        GameCmdBaseBean info = new GameWolfCmdBaseBean("guardUser");
        String uid = seatBean.getUserId();
        info.setUserid(uid);
        this.guardTargetUid = uid;
        gameCommander.send(info);
    }

    /**
     * Sets the flag before sending so that later witch screens show the poison as used. The seat
     * is marked locally so the witch sees who she poisoned.
     */
    public final void witchPoisonSeat(GameWolfSeatBean seatBean) {
        witchPoisoned = true;
        GameWolfWitchChoice provision = new GameWolfWitchChoice();
        provision.setChoice("poison");
        provision.setUserid(seatBean.getUserId());
        sendCommand(provision);
        showToast(String.format("你选择毒死%s", seatBean.getUser().getNickname()));
        seatBean.setBeWitchPoison(true);
        updateSeat(seatBean);
        // 回到黑夜
        gameHolder.mWerewolfStepView.setNightUI(null);
    }

    /**
     * The dialog is built once, with recordRoomMasterTitle as its title callback. It is rebound to
     * the current roomInfo on every open, so it reflects the latest snapshot even after roomInfo
     * is replaced.
     */
    @Override
    public void showSelfMenu() {
        if (settingDialog == null) {
            settingDialog = new GameSettingDialog(context, this::recordRoomMasterTitle);
        }
        settingDialog.bindRoomInfo(roomInfo);
        settingDialog.show();
    }

    /**
     * index is an adapter position. findViewByPosition returns null for a seat that is not laid
     * out, and then nothing happens. Any positive volume starts the wave and zero stops it;
     * failures are logged, not thrown.
     */
    @Override
    public void showSeatVolume(int volume, int index) {
        try {
            View view = seatLayoutManager.findViewByPosition(index);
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
     * Applied whenever this user is found on or takes a seat. During a game, mic and speakers are
     * forced muted because the stages control audio; before a game, the user's own mute choices
     * are reapplied.
     */
    @Override
    public void onSelfTakeSeat(GameWolfSeatBean seat) {
        gameHolder.mWerewolfStepView.setReadyState(seat.isReady(), isMaster);
        mIvBottomAudienceMicHand.setVisibility(View.GONE);
        switchRole(false);
        setAudienceMicVisible(true);
        if (isGameStarted) {
            setAllRemoteMuted(true);
            setMicMuted(true);
        } else {
            toggleAllRemoteMute(isAllRemoteMuted);
            updateMicState(seat.isMute());
        }
        // A user who joined mid-game (wait flag) cannot use seat flags or role selection until the
        // next game.
        seatAdapter.setFlagEnabled(!seat.getUser().isWait());
        gameHolder.mWerewolfStepView.setCanSelectRole(!seat.getUser().isWait());

        // The ready button only makes sense before the game starts.
        if (!isGameStarted) {
            gameHolder.mWerewolfStepView.setReadyVisible(true);
        }
    }

    /**
     * A new player changes the count that the role preview is based on.
     */
    @Override
    public void onSeatTaken(GameWolfSeatBean seat) {
        updateIdentityCountText();
    }

    /**
     * Each branch parses data with the app Gson into the bean for that command and hands it to a
     * handler. Handlers change model state on the calling thread and post view work. Unknown
     * command names are ignored.
     */
    @Override
    public void onCommandHandled(String cmd, String data) {
        switch (cmd) {
            // Full room snapshot, received on join or rejoin. If the master seat is empty, the
            // room is left with a notice and the snapshot is not applied.
            case "roomInfo":
                GameWolfRoomInfo settingInfo = App.getGson().fromJson(data, GameWolfRoomInfo.class);
                Map<String, GameWolfSeatBean> serverSeats = settingInfo.getSeats();
                List<GameWolfSeatBean> seats = new ArrayList<>();
                GameWolfSeatBean roomMasterSeat = serverSeats.get("master");
                if (!GameSeatBean.hasOccupancy(roomMasterSeat)) {
                    postOnUiThread(() -> {
                        exitRoom(false);
                        showMessage(DisplayUtils.getAppString(R.string.owner_is_not_at_home),
                                this::exitRoomAndFinish);
                    });
                    return;
                }
                // roomInfo is replaced only after the master check, so a rejected snapshot leaves
                // the previous state in place.
                roomInfo = settingInfo;
                roomOwner = roomMasterSeat.getUser();

                // The master seat goes to index 0, then n_1 to n_11 follow in order. assignSeatPos
                // turns any missing server entry into an empty bean so the list always has
                // seatCount entries.
                GameWolfSeatBean masterSeat = assignSeatPos(roomMasterSeat, "master");
                onRoomOwnerLoaded();
                seats.add(masterSeat);
                for (int i = 1; i < seatCount; i++) {
                    String p = "n_" + i;
                    seats.add(assignSeatPos(serverSeats.get(p), p));
                }
                // The data is swapped without notifying the adapter; the posted block below issues
                // the change notification.
                seatAdapter.setDataWithoutNotify(seats);
                // 恢复状态
                isGameStarted = !TextUtils.isEmpty(roomInfo.getStage())
                        && !(TextUtils.equals(roomInfo.getStage(), "ready")
                        || TextUtils.equals(roomInfo.getStage(), "end"));

                // On the UI thread: refresh all seats, run the base room-loaded hook, reapply this
                // user's seat state if they are seated, and refresh the role preview.
                postOnUiThread(() -> {
                    seatAdapter.notifyItemRangeChanged(0, seatCount);
                    onRoomInfoLoaded();
                    for (GameWolfSeatBean seatBean : seats) {
                        if (GameSeatBean.equalsUser(seatBean, selfInfo.get_id())) {
                            onSelfTakeSeat(seatBean);
                            break;
                        }
                    }
                    updateIdentityCountText();
                });
                // isGameStarted is true for any non-empty stage other than "ready" or "end". For
                // example, "wolfVote" restores roles and replays that stage, while "ready" leaves
                // the room in its pre-game state.
                if (isGameStarted) {
                    restoreSeatRoles();
                }
                break;
            // Room settings changed; the new settings map is applied on the UI thread.
            case "updateRoomSetting":
                //房间设置
                GameCmdSettingBean cmdSettingBean = App.getGson().fromJson(data, GameCmdSettingBean.class);
                postOnUiThread(() -> onRoomSettingChanged(cmdSettingBean.getSettings()));
                break;
            // Ready toggles are broadcast for every seat, but onPlayerReady only updates this
            // user's own button.
            case "isReady":
                //准备状态
                GameDrawCmdReadyBean readyBean = App.getGson().fromJson(data, GameDrawCmdReadyBean.class);
                onPlayerReady(readyBean);
                break;
            // Pre-game countdown; cd is passed to the step view in the units the server sends.
            case "startCD":
                GameCmdBaseBean baseBean = App.getGson().fromJson(data, GameCmdBaseBean.class);
                postOnUiThread(() -> gameHolder.mWerewolfStepView
                        .startCountdown(baseBean.getCd()));
                break;
            case "startSelectRole":
                startRoleSelection(App.getGson().fromJson(data, GameWolfSelectRoleStart.class));
                break;
            // Live role counts during role selection.
            case "selectRole":
                GameWolfSelectRole selectRole = App.getGson().fromJson(data, GameWolfSelectRole.class);
                showRoleCount(selectRole.getRoleCountDict());
                break;
            case "seeRole":
                GameWolfSeeRole seeRole = App.getGson().fromJson(data, GameWolfSeeRole.class);
                showSeeRole(seeRole);
                break;
            case "daySwitch":
                GameWolfDaySwitch gwds = App.getGson().fromJson(data, GameWolfDaySwitch.class);
                handleDaySwitch(gwds);
                break;
            case "commanderApplyStart":
                GameCmdBaseBean gameCmdBaseBean = App.getGson().fromJson(data, GameCmdBaseBean.class);
                startCommanderApply(gameCmdBaseBean.getCd());
                break;
            case "apply4Commander":
                GameWolfApply4Commander gameWolfApply4Commander = App.getGson().fromJson(data, GameWolfApply4Commander.class);
                handleApplyCommander(gameWolfApply4Commander);
                break;
            case "onApplyCommanderEnd":
                GameWolfApplyCommanderEnd gameWolfApplyCommanderEnd = App.getGson().fromJson(data, GameWolfApplyCommanderEnd.class);
                handleApplyCommanderEnd(gameWolfApplyCommanderEnd);
                break;
            case "commanderVoteStart":
                GameWolfVoteStart gameWolfCommanderVoteStart = App.getGson().fromJson(data, GameWolfVoteStart.class);
                handleCommanderVoteStart(gameWolfCommanderVoteStart);
                break;
            case "onCommanderVoteEnd":
                GameWolfApplyCommanderVoteEnd commanderVoteEnd = App.getGson().fromJson(data, GameWolfApplyCommanderVoteEnd.class);
                handleCommanderVoteEnd(commanderVoteEnd);
                break;
            case "commanderStartSelectNextOne":
                GameCmdBaseBean commanderTransferInfo = App.getGson().fromJson(data, GameCmdBaseBean.class);
                startCommanderNextSelect(commanderTransferInfo.getCd());
                break;
            case "commanderSelectNextOne":
                GameCmdBaseBean commanderTransferBean = App.getGson().fromJson(data, GameCmdBaseBean.class);
                setCommanderSeat(commanderTransferBean);
                break;
            case "seerStartCheck":
                GameCmdBaseBean baseCmdBaseBean = App.getGson().fromJson(data, GameCmdBaseBean.class);
                startYuyanCheck(baseCmdBaseBean.getCd(), false);
                break;
            case "witchStartChoice":
                handleWitchStart(App.getGson().fromJson(data, GameWolfWitchStartChoice.class));
                break;
            case "guardStartChoice":
                GameCmdBaseBean guardCmdBaseBean = App.getGson().fromJson(data, GameCmdBaseBean.class);
                startGuardChoice(guardCmdBaseBean.getCd(), false);
                break;
            // Only the guard's client reacts. All guard marks are cleared first, then the seat
            // matching guardTargetUid is marked. If that uid was reset, no seat ends up marked.
            case "guardUser":
                if (TextUtils.equals("guard", roomInfo.getRole())) {
                    List<GameWolfSeatBean> gdata = seatAdapter.getData();
                    for (GameWolfSeatBean s : gdata) {
                        s.setBeGuard(false);
                        if (GameSeatBean.equalsUser(s, guardTargetUid)) {
                            //选中守护目标
                            s.setBeGuard(true);
                            showToast(String.format("你选择守卫%s", s.getUser().getNickname()));
                        }
                    }
                    postOnUiThread(() -> seatAdapter.notifyItemRangeChanged(0, seatCount));
                }
                break;
            case "hunterChoice":
                handleHunterChoice(App.getGson().fromJson(data, GameWolfHunterChoice.class));
                break;
            case "hunterShoot":
                GameWolfCmdBaseBean baseCmd = App.getGson().fromJson(data, GameWolfCmdBaseBean.class);
                handleHunterKill(baseCmd);
                break;
            case "wolfStartVote":
                GameCmdBaseBean baseData = App.getGson().fromJson(data, GameCmdBaseBean.class);
                startWolfVote(baseData.getCd());
                break;
            case "seeUser":
                handleSeeUser(App.getGson().fromJson(data, GameWolfSeeUser.class));
                break;
            // One event per wolf vote. handleWolfVote folds it into voteRecords, so a wolf who
            // changes target moves rather than counts twice.
            case "wolfVote":
                GameWolfCmdBaseBean wolfVoteBean = App.getGson().fromJson(data, GameWolfCmdBaseBean.class);
                handleWolfVote(wolfVoteBean.getCd(), wolfVoteBean.getUserid(), wolfVoteBean.getFromUid());
                break;
            // The wolves' final kill target and the countdown for showing it.
            case "onWolfVoteEnd":
                GameWolfWolfVoteEnd wolfVoteEndBean = App.getGson().fromJson(data, GameWolfWolfVoteEnd.class);
                handleWolfKillChosen(wolfVoteEndBean.getKillUid(), wolfVoteEndBean.getCd());
                break;
            case "selfExpose":
                GameWolfCmdBaseBean selfExposeBean = App.getGson().fromJson(data, GameWolfCmdBaseBean.class);
                handleSelfExplode(selfExposeBean);
                break;
            case "nightDeathNotify":
                GameWolfNightDeath gameWolfNightDeath = App.getGson().fromJson(data, GameWolfNightDeath.class);
                handleNightDeath(gameWolfNightDeath);
                break;
            case "commanderStartSelectSpeakUser":
                GameWolfCmdBaseBean selectSpeakPoliceBean = App.getGson().fromJson(data, GameWolfCmdBaseBean.class);
                //警长选人发言
                startPoliceSpeakOrder(selectSpeakPoliceBean.getCd());
                break;
            case "userSpeak":
                GameWolfCmdBaseBean userSpeakBean = App.getGson().fromJson(data, GameWolfCmdBaseBean.class);
                startUserSpeech(userSpeakBean.getUserid(), userSpeakBean.getCd());
                break;
            case "startVote":
                GameWolfVoteStart startVoteBean = App.getGson().fromJson(data, GameWolfVoteStart.class);
                startUsersVote(startVoteBean.getCanVoteUids(), startVoteBean.getCanBeVoteUids(), startVoteBean.getCd());
                break;
            case "onVoteEnd":
                GameWolfVoteEnd onVoteEndBean = App.getGson().fromJson(data, GameWolfVoteEnd.class);
                handleVoteEnd(onVoteEndBean);
                break;
            case "voteDeathNotify":
                GameWolfVoteDeath onVoteDeathBean = App.getGson().fromJson(data, GameWolfVoteDeath.class);
                handleVoteDeath(onVoteDeathBean);
                break;
            // Reveals every role, resets the room to its ready state and shows the result.
            case "gameEnd":
                GameWolfGameEnd gwge = App.getGson().fromJson(data, GameWolfGameEnd.class);
                handleGameEnd(gwge);
                break;
            case "addSpeakTime":
                GameWolfAddSpeakTime gameWolfAddSpeakTime = App.getGson().fromJson(data, GameWolfAddSpeakTime.class);
                addSpeakTime(gameWolfAddSpeakTime);
                break;
            default:
                break;
        }
    }

    /**
     * Forwards the extended time to the step view on the UI thread.
     */
    public final void addSpeakTime(GameWolfAddSpeakTime gameWolfAddSpeakTime) {
        postOnUiThread(() -> gameHolder.mWerewolfStepView.onSpeakTimeAdded(gameWolfAddSpeakTime));
    }

    /**
     * Rebuilds the sheriff vote tally. In voteDict each key is a target and its list holds the
     * voters. For example {"A":["B","C"]} gives one group led by A containing B and C, sorted by
     * seat index.
     */
    public final void handleCommanderVoteEnd(GameWolfApplyCommanderVoteEnd commanderVoteEndBean) {
        roomInfo.setStage("commanderVote");
        currentVoteRecords.clear();
        Map<String, List<String>> voteDict = commanderVoteEndBean.getVoteDict();
        for (String u : voteDict.keySet()) {
            List<String> filterVotes = voteDict.get(u);
            if (filterVotes != null) {
                for (String v : filterVotes) {
                    recordVote(u, v, currentVoteRecords);
                }
            }
        }
        // A non-empty pkUids means a tie. The tied seats are collected in seat order for the PK
        // dialog.
        boolean inPK = commanderVoteEndBean.getPkUids() != null && !commanderVoteEndBean.getPkUids().isEmpty();
        List<GameWolfSeatBean> pkSeats = new ArrayList<>();
        if (inPK) {
            for (GameWolfSeatBean seat : seatAdapter.getData()) {
                for (String uid : commanderVoteEndBean.getPkUids()) {
                    if (GameSeatBean.equalsUser(seat, uid)) {
                        pkSeats.add(seat);
                    }
                }
            }
        }
        // The sheriff flag is set on the model here. A missing or unknown commander uid finds no
        // occupied seat and no flag is set.
        GameWolfSeatBean commanderSeat = findSeatByUserId(commanderVoteEndBean.getCommanderUid());
        if (GameSeatBean.hasOccupancy(commanderSeat)) {
            commanderSeat.setCommander(true);
        }

        // The vote sound is stopped and the adapter's pk and voted lists are cleared before
        // showing the result screen.
        postOnUiThread(() -> {
            SoundEffectPlayer.getInstance().stopStream(currentStreamId);
            seatAdapter.setPkIds(null);
            seatAdapter.setVotedIds(null);
            seatAdapter.setPkMode(inPK);
            seatAdapter.setStage("usersVoteEnd");
            gameHolder.mWerewolfStepView.showVoteResultUI(commanderVoteEndBean.getCd(), currentVoteRecords);
            // After three seconds a tie feeds the tied uids back into handleApplyCommanderEnd as
            // the new candidates, so they go through another campaign-speech round. Without a tie,
            // the sheriff screen is shown with no countdown.
            if (inPK) {
                new WerewolfPkDialog(context).setSeatList(pkSeats).show();
                runOnUiThreadDelayed(() -> {
                    GameWolfApplyCommanderEnd endBean = new GameWolfApplyCommanderEnd();
                    endBean.setApplyUids(commanderVoteEndBean.getPkUids());
                    handleApplyCommanderEnd(endBean);
                }, 3000L);
            } else {
                runOnUiThreadDelayed(() -> gameHolder.mWerewolfStepView.
                        showSheriffUI(null, commanderSeat), 3000L);
            }
        });
    }

    /**
     * Only "cancel" is handled here: the candidate is removed from the adapter and the list, and a
     * system message is added. The message uses 1-based seat numbers, so seat index 2 reads as
     * player 3.
     */
    public final void handleApplyCommander(GameWolfApply4Commander gameWolfApply4Commander) {
        if (TextUtils.equals(gameWolfApply4Commander.getOpera(), "cancel")) {
            GameWolfSeatBean cancelSeat = findSeatByUserId(gameWolfApply4Commander.getUserid());
            seatAdapter.removeCandidate(gameWolfApply4Commander.getUserid());
            applyCommanderUids.remove(gameWolfApply4Commander.getUserid());
            LogUtil.log("onCommanderApply:" + applyCommanderUids);
            if (GameSeatBean.hasOccupancy(cancelSeat)) {
                addSystemMessage(String.format(Locale.CHINA,
                        "%d号玩家退选警长", cancelSeat.getIndex() + 1));
            }
            postOnUiThread(() -> seatAdapter.notifyItemRangeChanged(0, seatCount));
        }
    }

    /**
     * Replaces the candidate list with the server's final one; applyUids must not be null because
     * of the addAll call. pks is a separate copy, so the adapter's pk list and its candidate list
     * are not the same list object.
     */
    public final void handleApplyCommanderEnd(GameWolfApplyCommanderEnd endBean) {
        applyCommanderUids.clear();
        List<String> applyUids = endBean.getApplyUids();
        applyCommanderUids.addAll(applyUids);
        LogUtil.log("onCommanderApplyEnd:" + applyCommanderUids);
        List<String> pks = new ArrayList<>(applyUids);
        postOnUiThread(() -> {
            // With candidates, the campaign-speech stage starts and highlights them. With none,
            // the room goes to "imWait" and the "no sheriff" screen shows for the given cd.
            if (!applyUids.isEmpty()) {
                ((GameWolfRoomInfo) roomInfo).setStage("applyCommanderSpeak");
                seatAdapter.setCommanderApplyIds(applyCommanderUids);
                seatAdapter.setPkIds(pks);
                seatAdapter.setStage("applyCommanderSpeak");
            } else {
                ((GameWolfRoomInfo) roomInfo).setStage("imWait");
                gameHolder.mWerewolfStepView.setCampaignPoliceNoUI(endBean.getCd());
            }
        });
    }

    /**
     * Sheriff hand-over: the current sheriff's tap names the next sheriff. Empty seats are
     * ignored.
     */
    public final void commanderSelectNext(GameWolfSeatBean seatBean) {
        if (!GameSeatBean.hasOccupancy(seatBean)) {
            return;
        }
        GameCmdBaseBean commanderTransferInfo = new GameWolfCmdBaseBean("commanderSelectNextOne");
        commanderTransferInfo.setUserid(seatBean.getUserId());
        sendCommand(commanderTransferInfo);
    }

    /**
     * The campaign screen is told whether this user holds a real seat, which decides whether they
     * can run for sheriff.
     */
    public final void startCommanderApply(Integer cd) {
        roomInfo.setStage("commanderApply");
        postOnUiThread(() -> {
            seatAdapter.setStage("commanderApply");
            gameHolder.mWerewolfStepView.showCampaignUI(cd, isSelfOnRealSeat());
        });
    }

    /**
     * Only a seat whose model already carries the commander flag gets the hand-over stage and
     * picker. Every other client waits on the sheriff-death screen.
     */
    public final void startCommanderNextSelect(Integer cd) {
        GameWolfSeatBean myselfSeat = findSeatByUserId(selfInfo.get_id());
        roomInfo.setStage("commanderTransition");
        postOnUiThread(() -> {
            if (GameSeatBean.hasOccupancy(myselfSeat) && myselfSeat.isCommander()) {
                seatAdapter.setStage("commanderTransition");
                gameHolder.mWerewolfStepView.setSelectNextPoliceUI(cd);
            } else {
                seatAdapter.setStage("imWait");
                gameHolder.mWerewolfStepView.setPoliceDeathUI(cd);
            }
        });
    }

    /**
     * Everyone can hear but nobody can talk. The sheriff gets the order picker, which leads to
     * selectNextSpeaker; others see a waiting screen.
     */
    public final void startPoliceSpeakOrder(Integer speakCd) {
        setAllRemoteMuted(false);
        setMicMuted(true);
        GameWolfSeatBean seatBean = findSeatByUserId(selfInfo.get_id());
        postOnUiThread(() -> {
            if (GameSeatBean.hasOccupancy(seatBean) && seatBean.isCommander()) {
                gameHolder.mWerewolfStepView.setPoliceSelectingSpeakOrder(speakCd);
            } else {
                gameHolder.mWerewolfStepView.setPoliceSelectingSpeakerUI(speakCd);
            }
        });
    }

    /**
     * Generic night screen with music, used when rejoining a night stage this role has no action
     * in.
     */
    public final void startNightPhase(Integer cd) {
        setAllRemoteMuted(true);
        setMicMuted(true);
        postOnUiThread(() -> {
            playNightMusic();
            gameHolder.mWerewolfStepView.setNightUI(cd);
        });
    }

    /**
     * Resets tonight's kill and tally. canVote is true only for a wolf whose seat is occupied,
     * alive and not waiting.
     */
    public final void startWolfVote(Integer cd) {
        wolfKillUid = null;
        voteRecords.clear();
        setAllRemoteMuted(true);
        setMicMuted(true);
        GameWolfSeatBean selfSeat = findSeatByUserId(selfInfo.get_id());
        canVote = TextUtils.equals(roomInfo.getRole(), "wolf")
                && GameSeatBean.hasOccupancy(selfSeat)
                && !selfSeat.getUser().isDeath()
                && !selfSeat.getUser().isWait();

        postOnUiThread(() -> {
            seatAdapter.setWolfVoteTarget(null);
            // && binds tighter than ||, so this passes for the self-exploded wolf or for any
            // occupied, living, non-waiting seat. Non-wolves pass the outer test but do nothing
            // inside.
            if (TextUtils.equals(exposedUid, selfInfo.get_id())
                    || GameSeatBean.hasOccupancy(selfSeat)
                    && !selfSeat.getUser().isDeath()
                    && !selfSeat.getUser().isWait()) {
                if (TextUtils.equals(((GameWolfRoomInfo) roomInfo).getRole(), "wolf")) {
                    // Wolves are unmuted so they can talk among themselves during their vote.
                    setAllRemoteMuted(false);
                    // 开麦
                    setMicMuted(false);
                    ((GameWolfRoomInfo) roomInfo).setStage("wolfVote");
                    // The self-exploded wolf sees the vote but its taps do nothing ("imWait") and
                    // canVote is turned off.
                    boolean exposeVote = TextUtils.equals(exposedUid, selfInfo.get_id());
                    seatAdapter.setStage(exposeVote
                            ? "imWait"
                            : "wolfVote");
                    if (exposeVote) {
                        canVote = false;
                        gameHolder.mWerewolfStepView.setNightWolfExposeVote(cd);
                    } else {
                        gameHolder.mWerewolfStepView.setNightWithWolfUI(cd);
                    }
                }
            }
        });
    }

    /**
     * Seer-only screen, shown only for a living, non-waiting seat. Without withReconnect, a timer
     * after cd seconds returns the seer to a 30-unit night screen; a rejoin skips that timer.
     */
    public final void startYuyanCheck(Integer cd, boolean withReconnect) {
        GameWolfSeatBean selfSeat = findSeatByUserId(selfInfo.get_id());
        roomInfo.setStage("yuYanCheck");
        postOnUiThread(() -> {
            if (GameSeatBean.hasOccupancy(selfSeat)
                    && !selfSeat.getUser().isDeath()
                    && !selfSeat.getUser().isWait()) {
                String myRole = ((GameWolfRoomInfo) roomInfo).getRole();
                if (TextUtils.equals(myRole, "seer")) {
                    playSoundId(seerChoiceAudioId);
                    seatAdapter.setStage("yuYanCheck");
                    gameHolder.mWerewolfStepView.setYuyanjiaCheckUI(cd);
                    if (!withReconnect) {
                        runOnUiThreadDelayed(() -> {
                            seatAdapter.setStage("imWait");
                            gameHolder.mWerewolfStepView.setNightUI(30);
                        }, cd * 1000);
                    }
                }
            }
        });
    }

    /**
     * Guard-only screen. guardTargetUid is cleared first so that a stale pick is not marked when
     * the next "guardUser" echo arrives. A live session returns to the night screen after cd
     * seconds; a rejoin does not.
     */
    public final void startGuardChoice(Integer cd, boolean reconnectGame) {
        guardTargetUid = null;
        roomInfo.setStage("guardChoice");
        postOnUiThread(() -> {
            String myRole = ((GameWolfRoomInfo) roomInfo).getRole();
            if (TextUtils.equals(myRole, "guard")) {
                playSoundId(guardChoiceAudioId);
                seatAdapter.setStage("guardChoice");
                gameHolder.mWerewolfStepView.setShouWeiTipUI(cd);
                if (!reconnectGame) {
                    runOnUiThreadDelayed(() -> {
                        seatAdapter.setStage("imWait");
                        gameHolder.mWerewolfStepView.setNightUI(30);
                    }, cd * 1000);
                }
            }
        });
    }

    /**
     * Chooses the witch's screen. It checks the seat's identity, not roomInfo's role, so on rejoin
     * it relies on restoreSeatRoles having set that identity.
     */
    public final void handleWitchStart(GameWolfWitchStartChoice choiceUser) {
        setAllRemoteMuted(true);
        setMicMuted(true);
        wolfKillUid = choiceUser.getWolfKillUid();
        GameWolfSeatBean wolfKillSeat = findSeatByUserId(choiceUser.getWolfKillUid());
        GameWolfSeatBean seat = findSeatByUserId(selfInfo.get_id());
        postOnUiThread(() -> {
            if (!GameSeatBean.hasOccupancy(seat)
                    || seat.getUser().isWait()
                    || seat.getUser().isDeath()) {
                return;
            }
            String myRole = seat.getIdentity();
            if (!TextUtils.equals(myRole, "witch")) {
                return;
            }
            playSoundId(witchChoiceAudioId);
            // The antidote is offered only if it is unused, there is a kill target, and the witch
            // is not herself the target while hasPendingGuardOrHunterAction holds. For example, a
            // witch who is the target in a game with one guard gets the poison path. A rejoin
            // passes no wolfKillUid and also lands on the poison path.
            if (witchRescued || TextUtils.isEmpty(choiceUser.getWolfKillUid())
                    || (TextUtils.equals(selfInfo.get_id(), choiceUser.getWolfKillUid())
                    && hasPendingGuardOrHunterAction())) {
                if (witchPoisoned) {
                    //毒药已用
                    gameHolder.mWerewolfStepView.showPoisonEmptyUI();
                } else {
                    gameHolder.mWerewolfStepView.setAskUsePoisonUI(choiceUser.getCd());
                }
            } else {
                gameHolder.mWerewolfStepView.showAntidoteUI(choiceUser.getCd(), wolfKillSeat);
            }
        });
    }

    /**
     * Every seat whose uid is in deathUids (which must not be null) is marked dead. The seat
     * matching hunterUid is revealed as the hunter. Dead seats are gathered in seat order for the
     * death list.
     */
    public final void handleNightDeath(GameWolfNightDeath gameWolfNightDeath) {
        setAllRemoteMuted(false);
        setMicMuted(true);
        List<String> deathUids = gameWolfNightDeath.getDeathUids();
        List<GameWolfSeatBean> deathSeats = new ArrayList<>();
        for (GameWolfSeatBean seat : seatAdapter.getData()) {
            if (GameSeatBean.hasOccupancy(seat)) {
                if (deathUids.contains(seat.getUserId())) {
                    seat.getUser().setDeath(true);
                    deathSeats.add(seat);
                }
                if (GameSeatBean.equalsUser(seat, gameWolfNightDeath.getHunterUid())) {
                    seat.setIdentity("hunter");
                }
            }
        }

        postOnUiThread(() -> {
            seatAdapter.notifyItemRangeChanged(0, seatCount);
            gameHolder.mWerewolfStepView.showDeathListUI(gameWolfNightDeath.getCd(), deathSeats);
        });
    }

    /**
     * The vote sound is started with loop -1, and its stream id stays in currentStreamId for
     * handleVoteEnd to stop. The adapter highlights who can be voted for and who can vote.
     */
    public final void startUsersVote(List<String> canVoteUids, List<String> canBeVoteUids, Integer cd) {
        setAllRemoteMuted(true);
        setMicMuted(true);
        boolean canVoteSelf = canVoteUids.contains(selfInfo.get_id());
        postOnUiThread(() -> {
            playSpeechSound(voteAudioId, -1);
            seatAdapter.setPkIds(canBeVoteUids);
            seatAdapter.setVotedIds(canVoteUids);
            seatAdapter.setStage("usersVote");
            if (canVoteSelf) {
                gameHolder.mWerewolfStepView.setTipClickVoteUI(cd);
            } else {
                gameHolder.mWerewolfStepView.setWaitingOtherVoteUI(cd);
            }
        });
    }

    /**
     * Rebuilds currentVoteRecords from the full result, with the same key-is-target layout as the
     * sheriff vote.
     */
    public final void handleVoteEnd(GameWolfVoteEnd gameWolfVoteEnd) {
        setAllRemoteMuted(true);
        setMicMuted(true);
        currentVoteRecords.clear();

        Map<String, List<String>> voteDict = gameWolfVoteEnd.getVoteDict();
        for (String u : voteDict.keySet()) {
            List<String> filterVotes = voteDict.get(u);
            if (filterVotes != null) {
                for (String v : filterVotes) {
                    recordVote(u, v, currentVoteRecords);
                }
            }
        }
        // On a tie, the pk uids stay on the adapter in PK mode and the PK dialog lists the tied
        // seats. Unlike the sheriff vote, no follow-up stage is started here.
        boolean inPK = gameWolfVoteEnd.getPkUids() != null && !gameWolfVoteEnd.getPkUids().isEmpty();
        List<GameWolfSeatBean> pkSeats = new ArrayList<>();
        if (inPK) {
            for (GameWolfSeatBean seat : seatAdapter.getData()) {
                for (String uid : gameWolfVoteEnd.getPkUids()) {
                    if (GameSeatBean.equalsUser(seat, uid)) {
                        pkSeats.add(seat);
                    }
                }
            }
        }

        postOnUiThread(() -> {
            SoundEffectPlayer.getInstance().stopStream(currentStreamId);
            seatAdapter.setPkIds(gameWolfVoteEnd.getPkUids());
            seatAdapter.setVotedIds(null);
            seatAdapter.setPkMode(inPK);
            seatAdapter.setStage("usersVoteEnd");
            gameHolder.mWerewolfStepView.showVoteResultUI(gameWolfVoteEnd.getCd(), currentVoteRecords);
            if (inPK) {
                new WerewolfPkDialog(context).setSeatList(pkSeats).show();
            }
        });
    }

    /**
     * Marks the voted-out seat dead and reveals it as the hunter when flagged. An unknown uid does
     * nothing.
     */
    public final void handleVoteDeath(GameWolfVoteDeath gameWolfVoteDeath) {
        setAllRemoteMuted(true);
        setMicMuted(true);
        GameWolfSeatBean deathSeat = findSeatByUserId(gameWolfVoteDeath.getUserid());
        if (GameSeatBean.hasOccupancy(deathSeat)) {
            deathSeat.getUser().setDeath(true);
            if (gameWolfVoteDeath.isHunter()) {
                deathSeat.setIdentity("hunter");
            }
            postOnUiThread(() -> {
                gameHolder.mWerewolfStepView.showVoteResultDeathUI(gameWolfVoteDeath.getCd(),
                        deathSeat, gameWolfVoteDeath.isHunter());
            });
        }
    }

    /**
     * Clears all per-game state before rebuilding the seats, so a new game starts from clean
     * flags.
     */
    public final void handleGameEnd(GameWolfGameEnd wge) {
        isGameStarted = false;
        setAllRemoteMuted(false);
        setMicMuted(false);
        witchPoisoned = false;
        witchRescued = false;
        wolfKillUid = null;
        exposedUid = null;
        roomInfo.reset();
        boolean wolfWin = TextUtils.equals(wge.getWhoWin(), "wolf");
        Map<String, String> uid2role = wge.getUid2role();
        List<GameWolfSeatBean> roleAll = new ArrayList<>();
        List<GameWolfSeatBean> roleCitizens = new ArrayList<>();
        List<GameWolfSeatBean> roleWolfs = new ArrayList<>();

        // For each occupied seat, the revealed role is set and a deep copy is taken before
        // seat.reset, so the result lists keep roles after the live seats are cleared. Ready, wait
        // and death are cleared, and offline users are removed from their seats.
        for (GameWolfSeatBean seat : seatAdapter.getData()) {
            if (GameSeatBean.hasOccupancy(seat)) {
                String role = uid2role.get(seat.getUserId());
                if (!TextUtils.isEmpty(role)) {
                    seat.setIdentity(role);
                    GameWolfSeatBean copy = AppUtils.deepCopy(new Gson(), seat);
                    if (TextUtils.equals(role, "wolf")) {
                        roleWolfs.add(copy);
                    } else {
                        roleCitizens.add(copy);
                    }
                    roleAll.add(copy);
                }
                seat.getUser().setReady("0");
                seat.getUser().setWait(null);
                seat.getUser().setDeath(null);
                if (seat.getUser().isOffline()) {
                    seat.setUser(null);
                }
            }
            seat.reset();
        }
        // The summary is the winner line followed by one entry per revealed seat: the 1-based seat
        // number, a colon and the role's Chinese name. The separator depends on the entry's
        // position in roleAll.
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("游戏结束,%s胜利！", wolfWin ? "狼人" : "好人"));
        for (int j = 0; j < roleAll.size(); j++) {
            GameWolfSeatBean resultSeat = roleAll.get(j);
            if (GameSeatBean.hasOccupancy(resultSeat)) {
                sb.append((resultSeat.getIndex() + 1));
                sb.append("：");
                String myRole = resultSeat.getUser().getRole();
                if (TextUtils.equals(myRole, "civilian")) {
                    sb.append("平民");
                } else if (TextUtils.equals(myRole, "wolf")) {
                    sb.append("狼人");
                } else if (TextUtils.equals(myRole, "witch")) {
                    sb.append("女巫");
                } else if (TextUtils.equals(myRole, "seer")) {
                    sb.append("预言家");
                } else if (TextUtils.equals(myRole, "guard")) {
                    sb.append("守卫");
                } else if (TextUtils.equals(myRole, "hunter")) {
                    sb.append("猎人");
                }
                if (j < roleAll.size() - 1) {
                    sb.append("、");
                }
            }
        }
        String summary = sb.toString();
        // Night music and the last effect are stopped, the winner sound plays, and the adapter is
        // reset to "ready" with every highlight list cleared.
        postOnUiThread(() -> {
            stopNightMusic();
            SoundEffectPlayer.getInstance().stopStream(currentStreamId);
            if (wolfWin) {
                playSoundId(winWolfAudioId);
            } else {
                playSoundId(winGoodAudioId);
            }
            addSystemMessage(summary);
            gameHolder.mWerewolfStepView.setReadyUI(countOnlinePlayers());
            gameHolder.mWerewolfStepView.setReadyVisible(isSelfOnRealSeat());
            gameHolder.mWerewolfStepView.setReadyState(false, isMaster);
            seatAdapter.setVotedIds(null);
            seatAdapter.setPkIds(null);
            seatAdapter.setCommanderApplyIds(null);
            seatAdapter.setRole(null);
            seatAdapter.setWolfVoteTarget(null);
            seatAdapter.setStage("ready");
            GameWerewolfResultDialog dialog = new GameWerewolfResultDialog(context);
            dialog.setResult(roleCitizens, roleWolfs, wolfWin).show();
        });
    }

    /**
     * Stores the final kill target. On the witch's client that seat is marked so she can see who
     * was attacked.
     */
    public final void handleWolfKillChosen(String wolfKillUid, Integer cd) {
        this.wolfKillUid = wolfKillUid;
        setAllRemoteMuted(true);
        setMicMuted(true);
        GameWolfSeatBean wolfKillSeat = findSeatByUserId(wolfKillUid);

        if (TextUtils.equals(roomInfo.getRole(), "witch") && GameSeatBean.hasOccupancy(wolfKillSeat)) {
            wolfKillSeat.setBeWolfWithWitch(true);
        }
        GameWolfSeatBean selfSeat = findSeatByUserId(selfInfo.get_id());
        roomInfo.setStage("wolfVoteEnd");
        postOnUiThread(() -> {
            seatAdapter.setWolfVoteTarget(null);
            seatAdapter.setStage("wolfVoteEnd");
            // Only living, non-waiting wolves (or the self-exploded wolf) see the kill-target
            // screen.
            if (TextUtils.equals(exposedUid, selfInfo.get_id())
                    || GameSeatBean.hasOccupancy(selfSeat)
                    && !selfSeat.getUser().isWait()
                    && !selfSeat.getUser().isDeath()) {
                if (TextUtils.equals(((GameWolfRoomInfo) roomInfo).getRole(), "wolf")) {
                    gameHolder.mWerewolfStepView.showKillTargetUI(cd, wolfKillSeat);
                }
            }
            // exposedUid is cleared here, inside the posted block after the check above. This
            // limits the exploded wolf's extra participation to the night after it exploded.
            exposedUid = null;
        });
    }

    /**
     * Rejoin path. It rebuilds what this role is allowed to see from the snapshot, then restarts
     * the current stage with fixed countdowns, since the remaining time is not in the snapshot.
     */
    public final void restoreSeatRoles() {
        GameWolfSeatBean selfSeat = findSeatByUserId(selfInfo.get_id());
        gameHolder.mWerewolfStepView.setRoomInfo(roomInfo);
        // 恢复身份
        boolean withRole = false;
        // Waiting users get no role state, and finalWithRole stays false for them.
        if (GameSeatBean.hasOccupancy(selfSeat)
                && !selfSeat.getUser().isWait()) {
            withRole = true;
            selfSeat.setIdentity(roomInfo.getRole());
            List<String> wolfs = ((GameWolfRoomInfo) roomInfo).getWolfs();
            for (GameWolfSeatBean seat : seatAdapter.getData()) {
                if (GameSeatBean.hasOccupancy(seat)) {
                    if (GameSeatBean.equalsUser(seat, roomInfo.getHunterKillUid())) {
                        seat.setBeHunter(true);
                    }
                    // Each role restores only its own knowledge: fellow wolves, poison and
                    // antidote targets, seer checks, or the guarded seat. The hunter-kill mark is
                    // restored for every role.
                    if (TextUtils.equals(roomInfo.getRole(), "wolf")
                            && wolfs.contains(seat.getUserId())) {
                        // 恢复狼人状态
                        seat.setIdentity("wolf");
                    } else if (TextUtils.equals(roomInfo.getRole(), "witch")) {
                        // 恢复毒药
                        if (GameSeatBean.equalsUser(seat, roomInfo.getWitchKillUid())) {
                            witchPoisoned = true;
                            seat.setBeWitchPoison(true);
                        } else if (GameSeatBean.equalsUser(seat, roomInfo.getWitchRescueUid())) {
                            // 恢复解药状态
                            witchRescued = true;
                            seat.setBeWitchRescue(true);
                        }
                    } else if (TextUtils.equals(roomInfo.getRole(), "seer")) {
                        // 恢复查验信息
                        Boolean isWolf = (Boolean) ((GameWolfRoomInfo) roomInfo).getSeerCheckedUser().get(seat.getUserId());
                        if (isWolf != null) {
                            if (isWolf) {
                                seat.setBeSeerWolf(true);
                            } else {
                                seat.setBeSeerGood(true);
                            }
                        }
                    } else if (TextUtils.equals(roomInfo.getRole(), "guard")
                            && GameSeatBean.equalsUser(seat, roomInfo.getGuardUid())) {
                        seat.setBeGuard(true);
                    }
                }
            }
        }
        // A final copy is needed because withRole is reassigned and is later read in the stage
        // switch.
        boolean finalWithRole = withRole;
        postOnUiThread(() -> {
            //恢复阶段
            seatAdapter.setRole(((GameWolfRoomInfo) roomInfo).getRole());
            gameHolder.mWerewolfStepView.setReadyVisible(false);
            seatAdapter.setStage("imWait");
            updateRoleCountText(((GameWolfRoomInfo) roomInfo).getRoleCountDict());
            setNightBackground(((GameWolfRoomInfo) roomInfo).isNight());
        });
        String stage = roomInfo.getStage();
        // The stage must be non-null here; the roomInfo handler calls this only when isGameStarted,
        // which requires a non-empty stage.
        switch (stage) {
            // A rejoin during role selection restarts the role-selection screen with a 5-unit
            // countdown.
            case "selectRole":
                GameWolfSelectRoleStart roleStart = new GameWolfSelectRoleStart();
                roleStart.setRoleCountDict(((GameWolfRoomInfo) roomInfo).getRoleCountDict());
                roleStart.setCd(5);
                startRoleSelection(roleStart);
                break;
            case "seeRole":
                // In "seeRole", a seated player is shown their role again. A waiting player gets
                // the role-selection screen instead.
                if (finalWithRole) {
                    GameWolfSeeRole seeRole = new GameWolfSeeRole();
                    seeRole.setCd(5);
                    seeRole.setRole(roomInfo.getRole());
                    seeRole.setWolfs(((GameWolfRoomInfo) roomInfo).getWolfs());
                    showSeeRole(seeRole);
                } else {
                    GameWolfSelectRoleStart seeRoleStart = new GameWolfSelectRoleStart();
                    seeRoleStart.setRoleCountDict(((GameWolfRoomInfo) roomInfo).getRoleCountDict());
                    seeRoleStart.setCd(5);
                    startRoleSelection(seeRoleStart);
                }
                break;
            case "commanderStartSelectNextOne":
                startCommanderNextSelect(15);
                break;
            case "guardChoice":
                if (TextUtils.equals(roomInfo.getRole(), "guard")) {
                    startGuardChoice(30, true);
                } else {
                    startNightPhase(60);
                }
                break;
            case "witchChoice":
                if (TextUtils.equals(roomInfo.getRole(), "witch")) {
                    GameWolfWitchStartChoice witchChoice = new GameWolfWitchStartChoice();
                    witchChoice.setCd(15);
                    handleWitchStart(witchChoice);
                } else {
                    startNightPhase(60);
                }
                break;
            // The seer checks during the wolf-vote stage, so a rejoining seer gets the check
            // screen, wolves get the vote, and every other role gets the night screen.
            case "wolfVote":
                if (TextUtils.equals(roomInfo.getRole(), "seer")) {
                    startYuyanCheck(30, true);
                } else if (TextUtils.equals(roomInfo.getRole(), "wolf")) {
                    startWolfVote(30);
                } else {
                    startNightPhase(60);
                }
                break;
            case "commanderApply":
                startCommanderApply(15);
                break;
            case "commanderVote":
                GameWolfVoteStart startCommanderVote = new GameWolfVoteStart();
                startCommanderVote.setCd(15);
                startCommanderVote.setCanVoteUids(((GameWolfRoomInfo) roomInfo).getCanVoteUids());
                startCommanderVote.setCanBeVoteUids(((GameWolfRoomInfo) roomInfo).getCanBeVoteUids());
                handleCommanderVoteStart(startCommanderVote);
                break;
            case "usersSpeak":
                List<String> pkIds = (((GameWolfRoomInfo) roomInfo).getPinUids());
                if (pkIds != null && !pkIds.isEmpty()) {
                    seatAdapter.setPkIds(pkIds);
                    seatAdapter.setVotedIds(null);
                    seatAdapter.setPkMode(true);
                }
                // The "commanderSelect" speak stage maps to "applyCommanderSpeak", which makes
                // startUserSpeech send the speaker through the campaign-speech path.
                String speekStage = roomInfo.getSpeakStage();
                if (TextUtils.equals(speekStage, "commanderSelect")) {
                    roomInfo.setStage("applyCommanderSpeak");
                } else {
                    roomInfo.setStage("usersSpeak");
                }
                startUserSpeech(roomInfo.getCurrentSpeakUid(), 60);
                break;
            case "commanderSelectUser":
                startPoliceSpeakOrder(10);
                break;
            // Rebuilds a hunter-choice event from the snapshot's hunter uid with a 15-unit
            // countdown.
            case "hunterChoice":
                GameWolfHunterChoice hunterChoice = new GameWolfHunterChoice();
                hunterChoice.setCd(15);
                hunterChoice.setHunterUid(roomInfo.getHunterUid());
                handleHunterChoice(hunterChoice);
                break;
            case "usersVote":
                startUsersVote(((GameWolfRoomInfo) roomInfo).getCanVoteUids(),
                        ((GameWolfRoomInfo) roomInfo).getCanBeVoteUids(), 15);
                break;
            default:
                break;
        }
    }

    /**
     * Each incoming vote is folded into voteRecords. Only active wolves see the tally, and their
     * own vote highlights its target seat.
     */
    public final void handleWolfVote(Integer cd, String targetUid, String voterUid) {
        GameWolfSeatBean selfSeat = findSeatByUserId(selfInfo.get_id());
        recordVote(targetUid, voterUid, voteRecords);
        postOnUiThread(() -> {
            if (TextUtils.equals(exposedUid, selfInfo.get_id())
                    || GameSeatBean.hasOccupancy(selfSeat)
                    && !selfSeat.getUser().isWait()
                    && !selfSeat.getUser().isDeath()) {
                if (TextUtils.equals(((GameWolfRoomInfo) roomInfo).getRole(), "wolf")) {
                    if (TextUtils.equals(voterUid, selfInfo.get_id())) {
                        seatAdapter.setWolfVoteTarget(targetUid);
                    }
                    gameHolder.mWerewolfStepView.showWolfKillVoteUI(cd, voteRecords, canVote);
                }
            }
        });
    }

    /**
     * Marks the checked seat for the seer and sets its guessed identity to "wolf" or "civilian".
     * The stage returns to "wolfVote", the night stage the check runs in.
     */
    public final void handleSeeUser(GameWolfSeeUser seeUser) {
        GameWolfSeatBean seatBean = findSeatByUserId(seeUser.getUserid());
        if (GameSeatBean.hasOccupancy(seatBean)) {
            if (seeUser.isWolf()) {
                seatBean.setBeSeerWolf(true);
                seatBean.setGuessIdentity("wolf");
            } else {
                seatBean.setBeSeerGood(true);
                seatBean.setGuessIdentity("civilian");
            }
        }
        roomInfo.setStage("wolfVote");
        postOnUiThread(() -> {
            seatAdapter.setStage("wolfVote");
            gameHolder.mWerewolfStepView.showSeerResultUI(seeUser.getCd(), seeUser.isWolf(), seatBean);
        });
    }

    /**
     * Remembers the exploder for the next wolf vote. The seat is revealed as a wolf, marked dead
     * and loses any sheriff flag.
     */
    public final void handleSelfExplode(GameWolfCmdBaseBean exposeCommand) {
        exposedUid = exposeCommand.getUserid();
        GameWolfSeatBean seatBean = findSeatByUserId(exposeCommand.getUserid());
        if (GameSeatBean.hasOccupancy(seatBean)) {
            seatBean.setIdentity("wolf");
            seatBean.getUser().setDeath(true);
            seatBean.setCommander(false);
            updateSeat(seatBean);
        }
        postOnUiThread(() -> {
            if (GameSeatBean.hasOccupancy(seatBean)) {
                addSystemMessage(String.format("%d号%s自爆狼人，游戏立刻进去黑夜",
                        seatBean.getIndex() + 1, seatBean.getUser().getNickname()));
                gameHolder.mWerewolfStepView.showSelfExplodeUI(exposeCommand.getCd(), seatBean);
            }
        });
    }

    /**
     * Marks the shot player dead and hunter-killed, and plays the shot sound. The death notice
     * uses the 1-based seat number.
     */
    public final void handleHunterKill(GameWolfCmdBaseBean shootCommand) {
        GameWolfSeatBean seatBean = findSeatByUserId(shootCommand.getUserid());
        if (GameSeatBean.hasOccupancy(seatBean)) {
            seatBean.getUser().setDeath(true);
            seatBean.setBeHunter(true);
            updateSeat(seatBean);
        }
        postOnUiThread(() -> {
            playSoundId(hunterShootAudioId);
            if (GameSeatBean.hasOccupancy(seatBean)) {
                String tip = String.format(Locale.CHINA, "%d号玩家被猎人带走", seatBean.getIndex() + 1);
                gameHolder.mWerewolfStepView.showDeathDescUI(shootCommand.getCd(), tip, seatBean);
            }
        });
    }

    /**
     * The hunter is marked dead first. The hunter's own client gets the "hunterChoice" stage, so
     * seat taps become shots through dispatchStageAction; everyone else sees who is choosing.
     */
    public final void handleHunterChoice(GameWolfHunterChoice hunterChoice) {
        GameWolfSeatBean hsb = findSeatByUserId(hunterChoice.getHunterUid());
        if (GameSeatBean.hasOccupancy(hsb)) {
            hsb.getUser().setDeath(true);
            updateSeat(hsb);
        }
        roomInfo.setStage("hunterChoice");
        postOnUiThread(() -> {
            if (TextUtils.equals(((GameWolfRoomInfo) roomInfo).getRole(), "hunter")) {
                playSoundId(hunterChoiceAudioId);
                seatAdapter.setStage("hunterChoice");
                gameHolder.mWerewolfStepView.setImLIEDeathUI(hunterChoice.getCd());
            } else {
                gameHolder.mWerewolfStepView.showHunterShootUI(hunterChoice.getCd(), hsb);
            }
        });
    }

    /**
     * The mic is muted in both phases, and speakers are muted only at night. At night the stage
     * becomes "wolfVote"; by day it becomes "usersSpeak".
     */
    public final void handleDaySwitch(GameWolfDaySwitch gwds) {
        wolfKillUid = null;
        roomInfo.setDayCount(gwds.getDayCount());
        roomInfo.setNight(gwds.isNight());
        gameHolder.mWerewolfStepView.setRoomInfo(roomInfo);
        GameWolfSeatBean seatBean = findSeatByUserId(selfInfo.get_id());
        boolean night = gwds.isNight();
        setMicMuted(true);
        setAllRemoteMuted(night);
        if (night) {
            roomInfo.setStage("wolfVote");
            // Last night's guard mark is cleared so the guard starts each night with no seat
            // marked.
            if (TextUtils.equals(roomInfo.getRole(), "guard")) {
                for (GameWolfSeatBean seat : seatAdapter.getData()) {
                    seat.setBeGuard(false);
                }
            }
        } else {
            roomInfo.setStage("usersSpeak");
        }

        postOnUiThread(() -> {
            setNightBackground(night);
            if (night) {
                // Living wolves get no night music because they talk during the vote. A dead wolf
                // (not the exploder) hears it, and every other role hears it.
                if (TextUtils.equals(((GameWolfRoomInfo) roomInfo).getRole(), "wolf")) {
                    if (GameSeatBean.hasOccupancy(seatBean)
                            && seatBean.getUser().isDeath()
                            && !TextUtils.equals(exposedUid, selfInfo.get_id())) {
                        playNightMusic();
                    }
                } else {
                    playNightMusic();
                }
                addSystemMessage("天黑请闭眼");
                seatAdapter.setWolfVoteTarget(null);
                seatAdapter.setStage("wolfVote");
                gameHolder.mWerewolfStepView.setNightUI(gwds.getCd());
            } else {
                stopNightMusic();
                playSoundId(dayAudioId);
                addSystemMessage("天亮请睁眼");
                seatAdapter.setWolfVoteTarget(null);
                seatAdapter.setStage("usersSpeak");
            }
        });
    }

    /**
     * A wolf learns every non-waiting wolf seat. Any other role only learns its own seat's
     * identity.
     */
    public final void showSeeRole(GameWolfSeeRole seeRole) {
        setAllRemoteMuted(true);
        setMicMuted(true);
        if (TextUtils.equals(seeRole.getRole(), "wolf")) {
            List<String> wolfs = seeRole.getWolfs();
            if (wolfs != null && wolfs.size() > 0) {
                for (GameWolfSeatBean seat : seatAdapter.getData()) {
                    if (GameSeatBean.hasOccupancy(seat) && !seat.getUser().isWait()) {
                        for (String s : wolfs) {
                            if (GameSeatBean.equalsUser(seat, s)) {
                                seat.setIdentity("wolf");
                            }
                        }
                    }
                }
            }
        } else {
            GameWolfSeatBean seatBean = findSeatByUserId(selfInfo.get_id());
            if (GameSeatBean.hasOccupancy(seatBean)) {
                seatBean.setIdentity(seeRole.getRole());
            }
        }
        roomInfo.setRole(seeRole.getRole());
        roomInfo.setStage("seeRole");
        postOnUiThread(() -> {
            addSystemMessage("请查看身份");
            seatAdapter.setStage("seeRole");
            seatAdapter.setRole(seeRole.getRole());
            gameHolder.mWerewolfStepView.showMyRoleUI(seeRole.getRole(), seeRole.getCd());
        });
    }

    /**
     * Starts a new game. Role and vote state is reset, the day count is set to 0, and every seat
     * is reset before the role-selection screen opens.
     */
    public final void startRoleSelection(GameWolfSelectRoleStart start) {
        roomInfo.reset();
        isGameStarted = true;
        voteRecords.clear();
        wolfKillUid = null;
        witchRescued = false;
        witchPoisoned = false;
        currentVoteRecords.clear();
        roomInfo.setDayCount(0);
        ((GameWolfRoomInfo) roomInfo).setRoleCountDict(start.getRoleCountDict());
        roomInfo.setStage("selectRole");
        for (GameWolfSeatBean seat : seatAdapter.getData()) {
            seat.reset();
        }
        GameWolfSeatBean selfSeat = findSeatByUserId(selfInfo.get_id());
        // A muted seat is unmuted through the server with "0", since the stages take over mic
        // control from here.
        if (GameSeatBean.hasOccupancy(selfSeat) && selfSeat.isMute()) {
            changeSeatMute(selfSeat.getPos(), "0", selfSeat.getUserId());
        }
        postOnUiThread(() -> {
            seatAdapter.setStage("selectRole");
            updateRoleCountText(start.getRoleCountDict());
            gameHolder.mWerewolfStepView
                    .showGetRoleUI(start.getCd(), start.getCoin(), start.getRoleCountDict());
            addSystemMessage("游戏开始");
        });
        // The start sound is delayed by the selection countdown, in seconds.
        runOnUiThreadDelayed(() -> playSoundId(startAudioId), start.getCd() * 1000);
    }

    /**
     * Campaign speech. The speaker's seat index picks its number sound; for example, index 4 plays
     * wolf_speak_5. speakerSeat is used without an occupancy check, so the uid must match a seat.
     */
    public final void startCommanderApplySpeech(String speakerUid, Integer cd) {
        setAllRemoteMuted(false);
        GameWolfSeatBean speakerSeat = findSeatByUserId(speakerUid);
        GameWolfSeatBean selfSeat = findSeatByUserId(selfInfo.get_id());
        postOnUiThread(() -> {
            seatAdapter.setStage("applyCommanderSpeak");
            seatAdapter.setSpeakingUid(speakerUid);
            seatAdapter.setSpeakCd(cd);
            playSoundId(speakAudioIds[speakerSeat.getIndex()]);
            // The speaker is unmuted two seconds later by startAutoHideTimer. Listeners are muted
            // and told whether they are candidates and whether they are a living wolf.
            if (GameSeatBean.equalsUser(speakerSeat, selfInfo.get_id())) {
                startAutoHideTimer();
                gameHolder.mWerewolfStepView.setCampaignPoliceSpeaking(cd);
            } else {
                setMicMuted(true);
                LogUtil.log("onCommanderApplySpeak:" + applyCommanderUids);
                boolean applied = applyCommanderUids.contains(selfInfo.get_id());
                boolean aliveWolf = GameSeatBean.hasOccupancy(selfSeat)
                        && !selfSeat.getUser().isWait()
                        && !selfSeat.getUser().isDeath()
                        && TextUtils.equals(((GameWolfRoomInfo) roomInfo).getRole(), "wolf");
                gameHolder.mWerewolfStepView.showCampaignSpeakerUI(cd, speakerSeat, applied, aliveWolf);
            }
        });
    }

    /**
     * Routes to the campaign path when the stage is "applyCommanderSpeak", so that branch must run
     * before the stage is overwritten below.
     */
    public final void startUserSpeech(String speakerUid, Integer cd) {
        GameWolfSeatBean speakerSeat = findSeatByUserId(speakerUid);
        if (TextUtils.equals(roomInfo.getStage(), "applyCommanderSpeak")) {
            startCommanderApplySpeech(speakerUid, cd);
            return;
        }
        setAllRemoteMuted(false);
        setMicMuted(true);
        roomInfo.setStage("usersSpeak");
        postOnUiThread(() -> {
            playSoundId(speakAudioIds[speakerSeat.getIndex()]);
            // The speaker gets a two-second delayed unmute. The tip asks a dead speaker for last
            // words and a living one to speak.
            if (GameSeatBean.equalsUser(speakerSeat, selfInfo.get_id())) {
                String tip = speakerSeat.getUser().isDeath() ? "请发表遗言"
                        : "轮到你说话了";
                startAutoHideTimer();
                gameHolder.mWerewolfStepView.showSpeakUI(cd, tip);
            } else {
                String tip;
                boolean aliveWolf;
                // Listeners see who is speaking. The aliveWolf flag is computed only for a living
                // speaker and depends on this user being a living wolf.
                if (speakerSeat.getUser().isDeath()) {
                    tip = String.format("%d号玩家发表遗言", speakerSeat.getIndex() + 1);
                    aliveWolf = false;
                } else {
                    tip = String.format("%d号玩家正在说话", speakerSeat.getIndex() + 1);
                    GameWolfSeatBean selfSeat = findSeatByUserId(selfInfo.get_id());
                    aliveWolf = GameSeatBean.hasOccupancy(selfSeat) && !selfSeat.getUser().isDeath()
                            && TextUtils.equals(selfSeat.getIdentity(), "wolf");
                }
                gameHolder.mWerewolfStepView.showSpeakTipUI(cd, tip, aliveWolf);
            }
            if (speakerSeat.getUser().isDeath()) {
                addSystemMessage(String.format("%d号玩家发表遗言", speakerSeat.getIndex() + 1));
            } else {
                addSystemMessage(String.format("%d号玩家发言", speakerSeat.getIndex() + 1));
            }
            seatAdapter.setStage("usersSpeak");
            seatAdapter.setSpeakingUid(speakerUid);
            seatAdapter.setSpeakCd(cd);
        });
    }

    /**
     * Everyone can hear during the sheriff vote. The adapter shows the candidates, the votable
     * seats and the voters, and only listed voters get the vote screen.
     */
    public final void handleCommanderVoteStart(GameWolfVoteStart start) {
        setAllRemoteMuted(false);
        setMicMuted(true);
        List<String> canBeVoteUids = start.getCanBeVoteUids();
        List<String> canVoteUids = start.getCanVoteUids();
        boolean canVoteSelf = canVoteUids.contains(selfInfo.get_id());
        roomInfo.setStage("commanderVote");
        postOnUiThread(() -> {
            playSpeechSound(voteAudioId, -1);
            seatAdapter.setCommanderApplyIds(applyCommanderUids);
            seatAdapter.setPkIds(canBeVoteUids);
            seatAdapter.setVotedIds(canVoteUids);
            seatAdapter.setStage("commanderVote");
            if (canVoteSelf) {
                gameHolder.mWerewolfStepView.setCampaignPoliceVoteUI(start.getCd());
            } else {
                gameHolder.mWerewolfStepView.setWaitOtherVotePoliceUI(start.getCd());
            }
        });
    }

    /**
     * During a game, a waiting user's seat is freed, while an active player stays seated but
     * marked offline so seat order and roles stay intact. handleGameEnd removes offline users
     * later.
     */
    @Override
    public void onLeaveSeat(GameCmdLeaveSeatBean leaveBean) {
        if (isGameStarted) {
            GameWolfSeatBean seat = findSeatByPos(leaveBean.getPos());
            if (GameSeatBean.hasOccupancy(seat)) {
                if (seat.getUser().isWait()) {
                    seat.setUser(null);
                } else {
                    seat.getUser().setOffline(true);
                }
            }
            updateSeat(seat);
            postOnUiThread(() -> {
                if (TextUtils.equals(leaveBean.getUserid(), selfInfo.get_id())) {
                    onSelfLeftSeat();
                    if (!TextUtils.isEmpty(leaveBean.getReason())) {
                        showTip(leaveBean.getReason());
                    }
                }
            });
        } else {
            // Before the game, the base class frees the seat and the role preview is refreshed.
            postOnUiThread(this::updateIdentityCountText);
            super.onLeaveSeat(leaveBean);
        }
    }

    /**
     * Preview of the role split for the current player count. Six or fewer gives 2/2/2, nine gives
     * 3/3/3, and twelve or more gives 4/4/4; from seven to twelve players the three numbers add up
     * to the count.
     */
    public final void updateIdentityCountText() {
        if (!isGameStarted) {
            int count = countOnlinePlayers();
            gameHolder.mWerewolfStepView.setReadyUI(count);
            String formatSummary = count <= 6
                    ? String.format(Locale.CHINA,
                    "平民%d 神职%d 狼人%d", 2, 2, 2)
                    : count == 7
                    ? String.format(Locale.CHINA,
                    "平民%d 神职%d 狼人%d", 3, 2, 2)
                    : count == 8
                    ? String.format(Locale.CHINA,
                    "平民%d 神职%d 狼人%d", 3, 2, 3)
                    : count == 9
                    ? String.format(Locale.CHINA,
                    "平民%d 神职%d 狼人%d", 3, 3, 3)
                    : count == 10
                    ? String.format(Locale.CHINA,
                    "平民%d 神职%d 狼人%d", 4, 3, 3)
                    : count == 11
                    ? String.format(Locale.CHINA,
                    "平民%d 神职%d 狼人%d", 3, 4, 4)
                    : String.format(Locale.CHINA,
                    "平民%d 神职%d 狼人%d", 4, 4, 4);
            gameHolder.mTvIdentityCount.setText(formatSummary);
        }
    }

    /**
     * Loads every effect through SoundEffectPlayer and rebuilds speakAudioIds in seat order from
     * the twelve per-seat ids.
     */
    public final void loadWolfSounds() {
        speakAudio1 = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_speak_1);
        speakAudio2 = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_speak_2);
        speakAudio3 = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_speak_3);
        speakAudio4 = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_speak_4);
        speakAudio5 = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_speak_5);
        speakAudio6 = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_speak_6);
        speakAudio7 = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_speak_7);
        speakAudio8 = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_speak_8);
        speakAudio9 = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_speak_9);
        speakAudio10 = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_speak_10);
        speakAudio11 = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_speak_11);
        speakAudio12 = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_speak_12);
        speakAudioIds = new int[]{
                speakAudio1, speakAudio2, speakAudio3, speakAudio4
                , speakAudio5, speakAudio6, speakAudio7, speakAudio8
                , speakAudio9, speakAudio10, speakAudio11, speakAudio12
        };
        startAudioId = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_start);
        dayAudioId = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_day);
        voteAudioId = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_vote);
        hunterChoiceAudioId = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_hunter_choice);
        hunterShootAudioId = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_hunter_shoot);
        witchChoiceAudioId = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_witch_choice);
        guardChoiceAudioId = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_guard_choice);
        seerChoiceAudioId = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_seer_choice);
        winGoodAudioId = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_end_win_good);
        winWolfAudioId = SoundEffectPlayer.getInstance().loadSound(R.raw.wolf_end_win_wolf);
    }

    /**
     * The stored setting is a percentage, so 80 becomes 0.8. The new stream id replaces
     * currentStreamId, so only the latest effect can be stopped later.
     */
    public final void playSpeechSound(int soundId, int loop) {
        float volume = UserDataManager.getInstance().getUserSetting().getRoomEffectVolume() / 100f;
        currentStreamId = SoundEffectPlayer.getInstance().playWithVolume(soundId, loop, volume);
    }

    /**
     * Reapplied on the user-info event registered in initGame; only the night player and the
     * latest effect stream change.
     */
    public final void setRoomEffectVolume(float volume) {
        try {
            if (nightPlayer != null) {
                nightPlayer.setVolume(volume, volume);
            }
            SoundEffectPlayer.getInstance().setVolume(currentStreamId, volume);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays once (loop 0) at the user's effect volume.
     */
    public final void playSoundId(int soundId) {
        playSpeechSound(soundId, 0);
    }

    /**
     * Any current player is released first, so only one night track exists at a time. The
     * first-night track plays when dayCount is 1.
     */
    public final void playNightMusic() {
        stopNightMusic();
        if (roomInfo.getDayCount() == 1) {
            //播放第一晚
            nightPlayer = MediaPlayer.create(context, R.raw.wolf_night_first);
        } else {
            nightPlayer = MediaPlayer.create(context, R.raw.wolf_night_other);
        }
        float volume = UserDataManager.getInstance().getUserSetting().getRoomEffectVolume() / 100f;
        nightPlayer.setVolume(volume, volume);
        nightPlayer.start();
    }

    /**
     * Works through a local copy and sets the field to null after release, so a second call does
     * nothing.
     */
    public final void stopNightMusic() {
        MediaPlayer player = this.nightPlayer;
        if (player != null) {
            player.stop();
            player.release();
            this.nightPlayer = null;
        }
    }

    /**
     * Stops the last effect and the night music, then unloads every id that loadWolfSounds loaded.
     */
    public final void releaseSounds() {
        SoundEffectPlayer.getInstance().stopStream(currentStreamId);
        stopNightMusic();
        SoundEffectPlayer.getInstance().unloadSound(speakAudio1);
        SoundEffectPlayer.getInstance().unloadSound(speakAudio2);
        SoundEffectPlayer.getInstance().unloadSound(speakAudio3);
        SoundEffectPlayer.getInstance().unloadSound(speakAudio4);
        SoundEffectPlayer.getInstance().unloadSound(speakAudio5);
        SoundEffectPlayer.getInstance().unloadSound(speakAudio6);
        SoundEffectPlayer.getInstance().unloadSound(speakAudio7);
        SoundEffectPlayer.getInstance().unloadSound(speakAudio8);
        SoundEffectPlayer.getInstance().unloadSound(speakAudio9);
        SoundEffectPlayer.getInstance().unloadSound(speakAudio10);
        SoundEffectPlayer.getInstance().unloadSound(speakAudio11);
        SoundEffectPlayer.getInstance().unloadSound(speakAudio12);
        SoundEffectPlayer.getInstance().unloadSound(startAudioId);
        SoundEffectPlayer.getInstance().unloadSound(dayAudioId);
        SoundEffectPlayer.getInstance().unloadSound(voteAudioId);
        SoundEffectPlayer.getInstance().unloadSound(hunterChoiceAudioId);
        SoundEffectPlayer.getInstance().unloadSound(hunterShootAudioId);
        SoundEffectPlayer.getInstance().unloadSound(witchChoiceAudioId);
        SoundEffectPlayer.getInstance().unloadSound(guardChoiceAudioId);
        SoundEffectPlayer.getInstance().unloadSound(seerChoiceAudioId);
        SoundEffectPlayer.getInstance().unloadSound(winGoodAudioId);
        SoundEffectPlayer.getInstance().unloadSound(winWolfAudioId);
    }

    /**
     * The dialog receives the live seat list each time it opens.
     */
    public final void showHistoryVoteDialog() {
        if (historyVoteDialog == null) {
            historyVoteDialog = new GameWerewolfHistoryVoteDialog(context);
        }
        historyVoteDialog.setSeats(seatAdapter.getData()).show();
    }

    /**
     * Confirmation dialog; only the right-hand button sends the "addSpeakTime" request.
     */
    public final void showAddSpeakTimeDialog() {
        new CustomAlertDialog(context).setTitle(DisplayUtils.getAppString(R.string.common_dialog_title))
                .setContent(getString(R.string.add_speak_time_tip))
                .setOnRightClickListener(() -> sendCommand(new GameWolfCmdBaseBean("addSpeakTime")))
                .show();
    }

    /**
     * A "hunterShoot" with no userid means the hunter declined to shoot. The stage changes match
     * hunterShootSeat.
     */
    public final void giveUpHunterShoot() {
        sendCommand(new GameWolfCmdBaseBean("hunterShoot"));
        showToast("你放弃开枪");
        roomInfo.setStage("imWait");
        seatAdapter.setStage("imWait");
        if (roomInfo.isNight()) {
            gameHolder.mWerewolfStepView.setNightUI(null);
        }
    }

    /**
     * The final tally is shown with the current canVote value before the flag is cleared, so the
     * order of these two steps matters.
     */
    public final void finishWolfVote() {
        roomInfo.setStage("wolfVoteEnd");
        seatAdapter.setStage("wolfVoteEnd");
        gameHolder.mWerewolfStepView.showWolfKillVoteUI(null, voteRecords, canVote);
        canVote = false;
    }

    /**
     * Ends the wolf vote locally without redrawing the tally.
     */
    public final void closeWolfVote() {
        roomInfo.setStage("wolfVoteEnd");
        seatAdapter.setStage("wolfVoteEnd");
        canVote = false;
    }

    /**
     * True when a guard is in the role set (any day), or a hunter is in the role set on day 1. For
     * example, {guard:0, hunter:1} gives true on day 1 and false on day 2. roleCountDict must not
     * be null.
     */
    public final boolean hasPendingGuardOrHunterAction() {
        Map<String, Integer> roleCountDict = ((GameWolfRoomInfo) roomInfo).getRoleCountDict();
        Integer guardCount = roleCountDict.get("guard");
        if (guardCount != null && guardCount > 0) {
            return true;
        }
        Integer hunterCount = roleCountDict.get("hunter");
        return hunterCount != null && hunterCount > 0 && roomInfo.getDayCount() == 1;
    }

    /**
     * The night background uses two equal color stops, so it is a solid color. The day background
     * uses getBackgroundColors.
     */
    public final void setNightBackground(boolean forNight) {
        if (forNight) {
            GradientDrawable drawable = new GradientDrawable();
            int nightColor = -15980474;
            drawable.setColors(new int[]{nightColor, nightColor});
            mLayoutBg.setBackground(drawable);
        } else {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColors(getBackgroundColors());
            mLayoutBg.setBackground(drawable);
        }
    }

    /**
     * Passes whether the caller is the owner on to the step view's invite state.
     */
    @Override
    public void onSeatsChanged(boolean isOwner) {
        gameHolder.mWerewolfStepView.setInviteFull(isOwner);
    }

    /**
     * Only this user's ready toggle changes their own button.
     */
    public final void onPlayerReady(GameDrawCmdReadyBean bean) {
        if (TextUtils.equals(bean.getUserid(), selfInfo.get_id())) {
            postOnUiThread(() -> {
                gameHolder.mWerewolfStepView.setReadyState(bean.isReady(), isMaster);
            });
        }
    }

    /**
     * Shows the floating window with the room owner's avatar when the app goes to the background,
     * once the owner is known.
     */
    @Override
    public void onBackground() {
        if (roomOwner != null) {
            RoomFloatWindows.getInstance().showGameWerewolfFloat(roomOwner.getHead());
        }
    }

    @Override
    public void onRoomRelease() {
        RoomFloatWindows.getInstance().hideGameWerewolfFloat();
    }

    /**
     * The RoleNames timer runs for the life of the live subscription, and disposeLiveSubscription
     * resets its time after the base disposal.
     */
    @Override
    public Disposable createLiveSubscription() {
        return RoleNames.getInstance().startTimer().subscribe();
    }

    @Override
    public void disposeLiveSubscription() {
        super.disposeLiveSubscription();
        RoleNames.getInstance().resetTime();
    }

    /**
     * Blocks the feature for active players: seated, not waiting, and alive (or the self-exploded
     * wolf). Audience and dead players fall back to the base rule.
     */
    @Override
    public String getSpeakForbiddenReason() {
        if (isGameStarted) {
            GameWolfSeatBean selfSeat = findSeatByUserId(selfInfo.get_id());
            if (GameSeatBean.hasOccupancy(selfSeat)
                    && !selfSeat.getUser().isWait()
                    && (!selfSeat.getUser().isDeath()
                    || TextUtils.equals(selfInfo.get_id(), exposedUid))) {
                return "游戏已开始，参与游戏的玩家无法使用该功能";
            }
        }
        return super.getSpeakForbiddenReason();
    }

    /**
     * One-time setup. It starts on the day background, adds the vote-history button to the
     * background layout at index 0, starts the startup thread, wires the adapter into a 4-by-4
     * layout manager and links the step view to the commander and the room.
     */
    @Override
    public void initGame() {
        setNightBackground(false);
        // Change animations are turned off because seats are refreshed often with
        // notifyItemRangeChanged.
        if (gameHolder.mRvSeats.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) gameHolder.mRvSeats.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        ImageView recordView = new ImageView(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END | Gravity.BOTTOM;
        lp.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp_64);
        recordView.setImageResource(R.mipmap.ic_werewolf_record);
        mLayoutBg.addView(recordView, 0, lp);
        recordView.setOnClickListener(v -> showHistoryVoteDialog());
        new WerewolfStartThread(this).start();
        seatLayoutManager = new GameWereLayoutManager(4, 4);
        gameHolder.mRvSeats.setLayoutManager(seatLayoutManager);
        gameHolder.mRvSeats.setAdapter(seatAdapter);
        gameHolder.mWerewolfStepView
                .setCommandSender(gameCommander)
                .setRoomInfo(roomInfo);
        gameHolder.mWerewolfStepView.setListener(new WerewolfStepListener(this));
        // Reapplies the effect volume on the main thread when a user-info update event arrives.
        // The subscription is added to disposables so it ends with the activity.
        disposables.add(
                AppEventBus.getInstance().getEvents(Event.class)
                        .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_UPDATE_USER_INFO"))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            setRoomEffectVolume(UserDataManager.getInstance().getUserSetting().getRoomEffectVolume() / 100.0F);
                        })
        );
    }

    /**
     * Moves one vote into records. The voter is first removed from every group, so each voter
     * appears once. Groups left empty are dropped unless they are the target's group. The target
     * group is matched by leader uid, and a "0" target matches the group with no leader. For
     * example, [A:{B}] with B now voting C becomes [C:{B}].
     */
    public final void recordVote(String targetUid, String voterUid, List<WerewolfVoteView.VoteGroup> records) {
        GameWolfSeatBean targetSeat = findSeatByUserId(targetUid);
        GameWolfSeatBean voterSeat = findSeatByUserId(voterUid);
        Iterator<WerewolfVoteView.VoteGroup> iterator = records.iterator();
        WerewolfVoteView.VoteGroup targetGroup = null;
        while (iterator.hasNext()) {
            WerewolfVoteView.VoteGroup group = iterator.next();
            List<GameWolfSeatBean> voters = group.getSeats();
            // 每人只能投1次
            voters.remove(voterSeat);
            if (!GameSeatBean.equalsUser(group.getLeader(), targetUid)
                    && (!TextUtils.equals(targetUid, "0") || group.getLeader() != null)) {
                if (voters.isEmpty()) {
                    iterator.remove();
                }
                continue;
            }
            targetGroup = group;
        }
        // With no matching group, a new one is created led by the target's seat. A target with no
        // seat gives a null leader, which is the group a later "0" vote matches.
        if (targetGroup == null) {
            targetGroup = new WerewolfVoteView.VoteGroup();
            targetGroup.setLeader(targetSeat);
            records.add(targetGroup);
        }
        targetGroup.getSeats().add(voterSeat);
        // Voters are kept in ascending seat-index order for display.
        Collections.sort(targetGroup.getSeats(), (first, second) -> first.getIndex() - second.getIndex());
    }

    /**
     * Posts the live role counts to the step view.
     */
    public final void showRoleCount(Map<String, Integer> mapData) {
        postOnUiThread(() -> gameHolder.mWerewolfStepView.updateRoleCounts(mapData));
    }

    /**
     * Same rule as onLeaveSeat: during a game, waiting users are freed and active players are
     * marked offline. Outside a game, the base removal runs.
     */
    @Override
    public void removeUserFromSeat(String userId) {
        updateIdentityCountText();
        if (isGameStarted) {
            GameWolfSeatBean seat = findSeatByUserId(userId);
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

    /**
     * Counts occupied seats whose user is not waiting; offline and dead flags are not checked.
     */
    public final int countOnlinePlayers() {
        int onlineCount = 0;
        for (GameWolfSeatBean onSeat : seatAdapter.getData()) {
            if (GameSeatBean.hasOccupancy(onSeat) && !onSeat.getUser().isWait()) {
                onlineCount++;
            }
        }
        return onlineCount;
    }

    /**
     * Special roles are the witch, hunter, seer and guard added together, with a missing key
     * counted as 0. For example, {civilian:3, wolf:3, witch:1, seer:1, hunter:1} gives civilians
     * 3, special roles 3, wolves 3.
     */
    public final void updateRoleCountText(Map<String, Integer> roleCounMap) {
        try {
            Integer civilianNum = roleCounMap.get("civilian");
            Integer wolfNum = roleCounMap.get("wolf");
            Integer witchNum = roleCounMap.get("witch");
            Integer hunterNum = roleCounMap.get("hunter");
            Integer seerNum = roleCounMap.get("seer");
            Integer guardNum = roleCounMap.get("guard");
            int godNum = 0;
            if (witchNum != null) {
                godNum += witchNum;
            }
            if (hunterNum != null) {
                godNum += hunterNum;
            }
            if (seerNum != null) {
                godNum += seerNum;
            }
            if (guardNum != null) {
                godNum += guardNum;
            }
            String text = String.format(Locale.CHINA, "平民%d 神职%d 狼人%d", civilianNum, godNum, wolfNum);
            gameHolder.mTvIdentityCount.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chat from a seated, non-waiting dead player is masked for a seated, non-waiting player who
     * is alive (or is the self-exploded wolf). Everyone else sees the text unchanged.
     */
    @Override
    public void addUserChatMessage(BasicUserInfoBean userInfo, String msg) {
        GameWolfSeatBean seat = findSeatByUserId(userInfo.get_id());
        if (GameSeatBean.hasOccupancy(seat)
                && !seat.getUser().isWait()
                && seat.getUser().isDeath()
        ) {
            GameWolfSeatBean mySeat = findSeatByUserId(selfInfo.get_id());
            if (GameSeatBean.hasOccupancy(mySeat)
                    && !mySeat.getUser().isWait()
                    && (!mySeat.getUser().isDeath()
                    || TextUtils.equals(selfInfo.get_id(), exposedUid)
            )) {
                // 死亡玩家的发言对存活玩家隐藏
                msg = "***";
            }
        }
        super.addUserChatMessage(userInfo, msg);
    }

    /**
     * The adapter is reset, the countdown cancelled and the dialog dismissed before sounds are
     * released and the base teardown runs.
     */
    @Override
    public void onDestroy() {
        if (seatAdapter != null) {
            seatAdapter.reset();
        }
        if (gameHolder.mWerewolfStepView != null) {
            gameHolder.mWerewolfStepView.cancelCountdown();
        }
        if (historyVoteDialog != null && historyVoteDialog.isShowing()) {
            historyVoteDialog.dismiss();
        }
        releaseSounds();
        super.onDestroy();
    }

    /**
     * Uses the room passed in the intent if there is one; otherwise it fetches the room by
     * gameType.
     */
    @Override
    public Observable<GameRoomBean> requestGameRoom() {
        GameRoomBean roomBean = getIntent().getParcelableExtra("EXTRA_GAME_ROOM");
        if (roomBean != null) {
            return Observable.just(roomBean);
        }
        return GameRoomService.getInstance().fetchRoomByCode(gameType);
    }

    /**
     * Returns null when the room url or id is missing, so there is nothing to share.
     */
    @Override
    public CustomShareAttachment createShareAttachment() {
        if (TextUtils.isEmpty(roomUrl) || TextUtils.isEmpty(roomId)) {
            return null;
        }
        CustomShareAttachment attachment = new CustomShareAttachment();
        attachment.setType("wolfGame");
        // 房间url
        attachment.setUrl(roomUrl);
        attachment.setId(roomId);
        attachment.setName(selfInfo.getNickname());
        return attachment;
    }

    /**
     * Same type string as the share attachment.
     */
    @Override
    public String getGameType() {
        return "wolfGame";
    }

    @Override
    public int getRoomType() {
        return 4;
    }

    @Override
    public int getServiceType() {
        return 3;
    }

    /**
     * Returns null when the seat view is not laid out or the lookup fails.
     */
    @Override
    public RoomSeatLiaoView getSeatLiaoView(int index) {
        try {
            View view = seatLayoutManager.findViewByPosition(index);
            if (view != null) {
                return view.findViewById(R.id.seat_liao_view);
            }
        } catch (Exception e) {
            LogUtil.log(e);
        }
        return null;
    }

    /**
     * Shows the emoji only on a seat view that is currently laid out.
     */
    @Override
    public void showBigEmojiImage(BigEmojiBean face, int index) {
        try {
            View view = seatLayoutManager.findViewByPosition(index);
            if (view != null) {
                ImageView imageView = view.findViewById(R.id.iv_big_emoji);
                if (imageView != null) {
                    showBigEmojiGif(face.getResId(), imageView);
                }
            }
        } catch (Exception e) {
            LogUtil.log(e);
        }
    }

    /**
     * Two equal stops, so the day background is a solid color.
     */
    @Override
    public int[] getBackgroundColors() {
        return new int[]{Color.parseColor("#FF2D89E0"), Color.parseColor("#FF2D89E0")};
    }

    /**
     * Undoes onSelfTakeSeat: audience controls come back, and seat flags, role selection and the
     * ready button are disabled.
     */
    @Override
    public void onSelfLeftSeat() {
        super.onSelfLeftSeat();
        switchRole(true);
        mIvBottomAudienceMicHand.setVisibility(View.VISIBLE);
        setAudienceMicVisible(false);
        seatAdapter.setFlagEnabled(false);
        gameHolder.mWerewolfStepView.setCanSelectRole(false);
        gameHolder.mWerewolfStepView.setReadyVisible(false);
    }

    @Override
    public GameVoiceBaseHeader createHeader() {
        return new GameNormalHeader(context);
    }

    /**
     * During a game the speakers belong to the stages, so a manual toggle only shows a notice.
     */
    @Override
    public void toggleAllRemoteMute(boolean needMute) {
        if (isGameStarted) {
            showToast("游戏已开始,由系统控制喇叭");
            return;
        }
        super.toggleAllRemoteMute(needMute);
    }

    /**
     * During a game the stages control who speaks, so mic-order clicks only show a notice.
     */
    @Override
    public void onMasterMicClick() {
        if (isGameStarted) {
            showToast("游戏已开始,由系统控制麦序");
            return;
        }
        super.onMasterMicClick();
    }

    @Override
    public void onAudienceMicClick() {
        if (isGameStarted) {
            showToast("游戏已开始,由系统控制麦序");
            return;
        }
        super.onAudienceMicClick();
    }

    /**
     * The mic-off marker is hidden during a game, since the stages control muting.
     */
    @Override
    public boolean isOnSeatMicOff() {
        return isSelfOnSeat() && isMicMuted() && !isGameStarted;
    }

    /**
     * Any mute change cancels a pending delayed unmute, so a stage that mutes within the two
     * seconds wins.
     */
    @Override
    public void setMicMuted(boolean mute) {
        Disposable disposable = this.timerDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.timerDisposable.dispose();
        }
        super.setMicMuted(mute);
    }

    /**
     * Handing over the room asks the commander to create a werewolf room for the new owner.
     */
    @Override
    public void switchRoomOwner(String userId) {
        gameCommander.createWolfRoom(userId);
    }

    /**
     * Callback from the settings dialog; sends the new title as a one-key settings map.
     */
    public final void recordRoomMasterTitle(String title) {
        Map<String, String> settings = new ArrayMap<>();
        settings.put("title", title);
        gameCommander.updateRoomSetting(settings);
    }

    public final void switchRole(boolean ownerSeat) {
    }

    /**
     * Unmutes the speaker two seconds later. Observable.delay runs by default on RxJava's
     * computation scheduler, so setMicMuted is called off the main thread. The disposable is
     * tracked so that it ends with the activity.
     */
    public final void startAutoHideTimer() {
        // 两秒后打开麦克风
        timerDisposable = Observable.just("")
                .delay(2L, TimeUnit.SECONDS)
                .subscribe(it -> {
                    setMicMuted(false);
                });
        disposables.add(timerDisposable);
    }

    /**
     * Every commander flag is cleared on the calling thread, and the new sheriff is flagged in the
     * posted block. An unknown uid shows the "no sheriff" screen.
     */
    public final void setCommanderSeat(GameCmdBaseBean gameCmdBean) {
        GameWolfSeatBean commanderSeat = findSeatByUserId(gameCmdBean.getUserid());
        // 清除所有警长
        for (GameWolfSeatBean s : seatAdapter.getData()) {
            s.setCommander(false);
        }
        postOnUiThread(() -> {
            if (GameSeatBean.hasOccupancy(commanderSeat)) {
                // 设置警长
                commanderSeat.setCommander(true);
                seatAdapter.setStage("imWait");
                gameHolder.mWerewolfStepView.showSheriffUI(gameCmdBean.getCd(), commanderSeat);
            } else {
                seatAdapter.setStage("imWait");
                gameHolder.mWerewolfStepView.setNoPoliceUI(gameCmdBean.getCd());
            }
        });
    }

    /**
     * Gives a missing server seat an empty bean so the seat list keeps its fixed positions.
     */
    public final GameWolfSeatBean assignSeatPos(GameWolfSeatBean seatBean, String pos) {
        if (seatBean == null) {
            seatBean = new GameWolfSeatBean();
        }
        seatBean.setPos(pos);
        return seatBean;
    }

    /**
     * Walks from this user's seat, wrapping at either end, to the next occupied, living,
     * non-waiting seat. Clockwise from index 11 goes to 0, and counter-clockwise from 0 goes to
     * 11. That seat's uid is sent as the first speaker.
     */
    public final void selectNextSpeaker(boolean clockwise) {
        GameWolfSeatBean me = findSeatByUserId(selfInfo.get_id());
        if (!GameSeatBean.hasOccupancy(me)) {
            return;
        }
        String targetUid = null;
        int targetIndex = -1;
        while (TextUtils.isEmpty(targetUid)) {
            if (targetIndex == -1) {
                targetIndex = me.getIndex();
            }
            if (clockwise) {
                targetIndex += 1;
                if (targetIndex >= seatCount) {
                    targetIndex = 0;
                }
            } else {
                targetIndex -= 1;
                if (targetIndex < 0) {
                    targetIndex = seatCount - 1;
                }
            }
            GameWolfSeatBean target = seatAdapter.getItem(targetIndex);
            if (GameSeatBean.hasOccupancy(target)
                    && !target.getUser().isWait() && !target.getUser().isDeath()) {
                targetUid = target.getUserId();
            }
        }
        if (TextUtils.isEmpty(targetUid)) {
            return;
        }
        GameCmdBaseBean baseBean = new GameWolfCmdBaseBean("commanderSelectSpeakUser");
        baseBean.setUserid(targetUid);
        sendCommand(baseBean);
    }

    /**
     * "Yes" shows the poison prompt unless the poison is already used. "No" returns to the night
     * screen.
     */
    public final void handleWitchPoisonAsk(boolean usePoison) {
        if (usePoison) {
            if (witchPoisoned) {
                gameHolder.mWerewolfStepView.showPoisonEmptyUI();
            } else {
                gameHolder.mWerewolfStepView.setAskUsePoisonUI(null);
            }
        } else {
            gameHolder.mWerewolfStepView.setNightUI(null);
        }
    }

    /**
     * Antidote: the flag is set, a rescue is sent for wolfKillUid and that seat is marked;
     * wolfKillUid must match a seat. Declining with poison left enters "witchChoice", so the next
     * seat tap reaches witchPoisonSeat through dispatchStageAction.
     */
    public final void handleWitchChoice(boolean antidote) {
        if (antidote) {
            witchRescued = true;
            GameWolfWitchChoice provision = new GameWolfWitchChoice();
            provision.setChoice("rescue");
            provision.setUserid(wolfKillUid);
            sendCommand(provision);
            GameWolfSeatBean wolfKillSeat = findSeatByUserId(wolfKillUid);
            wolfKillSeat.setBeWitchRescue(true);
            updateSeat(wolfKillSeat);
            // 回到黑夜
            gameHolder.mWerewolfStepView.setNightUI(null);
        } else if (witchPoisoned) {
            gameHolder.mWerewolfStepView.showPoisonEmptyUI();
        } else {
            roomInfo.setStage("witchChoice");
            seatAdapter.setStage("witchChoice");
            gameHolder.mWerewolfStepView.showWitchTipUI();
        }
    }

    /**
     * On another player's seat, user info is always offered, and force-link is added only before
     * the game or for a waiting user. A single option runs straight away. An empty seat before the
     * game offers lock or unlock.
     */
    @Override
    public void onMasterSeatClick(GameSeatBean seatBean) {
        if (GameSeatBean.hasOccupancy(seatBean)) {
            if (!TextUtils.equals(seatBean.getUserId(), selfInfo.get_id())) {
                List<String> actions = new ArrayList<>();
                actions.add(actionUserInfo);
                if (!isGameStarted || seatBean.getUser().isWait()) {
                    actions.add(actionLinkForce);
                }
                if (actions.size() == 1) {
                    handleSeatAction(seatBean, actions.get(0));
                } else {
                    showSeatActions(seatBean, actions);
                }
            } else {
                //  相当于点击自己
                if (!isGameStarted) {
                    showSelfMenu();
                }
            }
        } else {
            if (!isGameStarted) {
                List<String> actions = new ArrayList<>();
                actions.add(seatBean.isLock() ? actionLockCancel : actionLock);
                showSeatActions(seatBean, actions);
            }
        }
    }

    /**
     * Views bound by id from layout_game_were: the seat grid, the role-count text and the step
     * view that drives each stage screen.
     */
    public class WereLayoutHolder extends GameVoiceBaseActivity.GameLayoutHolder {

        @BindView(R.id.rv_seats)
        public RecyclerView mRvSeats;
        @BindView(R.id.tv_identity_count)
        public TextView mTvIdentityCount;
        @BindView(R.id.werewolf_step_view)
        public WerewolfStepView mWerewolfStepView;

        public WereLayoutHolder() {
            super();
        }

        /**
         * The rule text opens in a dialog using the outer activity's context.
         */
        @OnClick({R.id.tv_rule})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_rule:
                    new WerewolfRuleDialog(contextOf(GameWerewolfActivity.this)).show();
                    break;
            }
        }

        /**
         * Layout that the bound views above come from.
         */
        @Override
        public int getLayoutId() {
            return R.layout.layout_game_were;
        }
    }
}
