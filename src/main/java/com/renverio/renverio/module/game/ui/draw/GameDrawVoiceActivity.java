/*
 * Runs the client side of a voice room drawing game. onCommandHandled parses each server JSON
 * command by its cmd field and routes it to handlers such as onWhoTurn, setWords, startDrawRound,
 * endRound, startVoting and endGame. These handlers update seat beans and room fields on the
 * calling thread, then swap the visible stage panel through showLayoutOnly inside postOnUiThread.
 * In allDraw mode every seated non-waiting player draws and the uploaded images are voted on. In
 * the other mode one drawer per turn streams strokes as commands while the others submit guesses.
 * State such as isDrawer, drawWord, lastTurnSeat and drawerSeat is written by command handlers and
 * read by the click handlers in DrawVoiceHolder, so onWhoTurn must run before startDrawRound
 * copies lastTurnSeat into drawerSeat.
 */
package com.renverio.renverio.module.game.ui.draw;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.config.StoragePaths;
import game.room.state.GameStateHolder;
import app.game.draw.VoiceAnswerParserCallback;
import app.game.room.api.GameRoomService;
import app.game.room.api.ShareManager;
import app.floatwindow.RoomFloatWindows;
import app.common.util.AppUtils;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.FileUtils2;
import app.common.util.ImageLoader;
import app.common.util.ViewAnimUtils;
import app.cloud.storage.CosStorageManager;
import app.log.util.LogUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import com.alibaba.android.arouter.launcher.ARouter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAParser;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.game.GameCmdBaseBean;
import com.renverio.renverio.bean.game.GameCmdBroadcastBean;
import com.renverio.renverio.bean.game.GameCmdDrawImageBean;
import com.renverio.renverio.bean.game.GameCmdDrawSettingBean;
import com.renverio.renverio.bean.game.GameCmdLeaveSeatBean;
import com.renverio.renverio.bean.game.GameDrawCmdAnswerBean;
import com.renverio.renverio.bean.game.GameDrawCmdBeginBean;
import com.renverio.renverio.bean.game.GameDrawCmdDrawBean;
import com.renverio.renverio.bean.game.GameDrawCmdEndBean;
import com.renverio.renverio.bean.game.GameDrawCmdGameEndBean;
import com.renverio.renverio.bean.game.GameDrawCmdReadyBean;
import com.renverio.renverio.bean.game.GameDrawCmdSelectWord;
import com.renverio.renverio.bean.game.GameDrawCmdUpScoreBean;
import com.renverio.renverio.bean.game.GameDrawCmdVoteDrawBean;
import com.renverio.renverio.bean.game.GameDrawCmdWordBean;
import com.renverio.renverio.bean.game.GameDrawRoomInfo;
import com.renverio.renverio.bean.game.GameDrawSeatBean;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.module.game.adapter.RvDrawSeatAdapter;
import com.renverio.renverio.module.game.adapter.RvDrawShowAdapter;
import com.renverio.renverio.module.game.adapter.RvDrawWordAdapter;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;
import com.renverio.renverio.module.game.ui.GameVoiceBaseHeader;
import com.renverio.renverio.module.game.ui.dialog.GameAnswerInputWindow;
import com.renverio.renverio.module.game.ui.dialog.GameRoomDrawSettingDialog;
import com.renverio.renverio.module.game.ui.header.GameNormalHeader;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Voice room for the drawing game. In "allDraw" mode every active seat draws the same voted word
 * and then votes on the drawings. Otherwise one player draws per turn and the others guess. Server
 * commands come in through dispatchGameCommand.
 */
@Route(path = "/game/draw")
public class GameDrawVoiceActivity extends GameVoiceBaseActivity<GameDrawVoiceActivity.DrawVoiceHolder, GameDrawRoomInfo, GameDrawSeatBean, RvDrawSeatAdapter.ViewHolder, RvDrawSeatAdapter> {


    /**
     * Gallery of finished drawings. In one-drawer mode endRound adds local bitmaps to it. In
     * allDraw mode startVoting switches it to network mode with the round id as path prefix, so it
     * loads uploaded images instead.
     */
    public RvDrawShowAdapter drawShowAdapter;
    /**
     * Last colour picked in the colour popup. The paint size popup reapplies it, so going from the
     * eraser (which paints white) back to the pen restores this colour.
     */
    public int paintColor = Color.BLACK;
    /**
     * Last stroke width picked in either the eraser or the pen size popup. Both popups write it
     * and pass it to the board.
     */
    public int paintSize;
    /**
     * True only while this client is the one whose strokes are broadcast. onWhoTurn sets it from
     * the turn holder's userid, and endRound and startVoting clear it. initGame's point listener
     * and the undo and redo buttons check it before sending commands, so guessers' boards never
     * send.
     */
    public boolean isDrawer;
    /**
     * Word the drawer has to draw. It comes from the selectWord command, or from roomInfo when a
     * round is restored at stage 20. Only the drawer sees it during the round, and it is later
     * shown in the answer panel and attached to gallery beans.
     */
    public String drawWord;
    /**
     * Screen position of the drawing tool bar, as filled by getLocationOnScreen. It is measured
     * once in ensureToolsLocation and then reused to place every tool popup above the bar.
     */
    public int[] toolsLocation;
    /**
     * Vertical gap subtracted, together with the tool bar height, when placing a popup above the
     * tool bar.
     */
    public int mDp16;
    public SVGAParser svgaParser;
    public DrawPaintSizePopWindow eraserSizePopWindow;
    public DrawPaintSizePopWindow paintSizePopWindow;
    public DrawPaintColorPopWindow colorPopWindow;
    public GameAnswerInputWindow answerInputWindow;
    /**
     * Seat whose drawing is the current subject. It is copied from lastTurnSeat at drawBegin, or
     * set when a gallery item is opened. It is cleared by the close button and by endGame. Like
     * messages, the end-of-round gallery entry and saveDrawing all read it.
     */
    public GameDrawSeatBean drawerSeat;
    public DrawGameEndDialog gameEndDialog;
    public String topicId;
    /**
     * Number of whoTurn commands handled since the last reset. Only the first one posts the
     * game-start chat message. resetRoundState and endGame set it back to 0.
     */
    public int gameStartCount;
    /**
     * Seat matched to the turn holder in onWhoTurn. startDrawRound later promotes it to
     * drawerSeat, because the drawBegin command itself carries no user.
     */
    public GameDrawSeatBean lastTurnSeat;
    public CustomAlertDialog shareDialog;
    /**
     * Set after a share is confirmed, so confirmShare refuses a second share. resetRoundState and
     * endGame clear it.
     */
    public boolean shareDone;
    public RvDrawWordAdapter wordAdapter;
    /**
     * Candidate words split into pages of six. wordPageIndex is the index of the next page to show
     * and wraps back to 0 after the last page.
     */
    public List<List<GameDrawCmdWordBean.WordBean>> wordPages;
    public int wordPageIndex;
    public GameRoomDrawSettingDialog roomSettingDialog;
    public int mColorPaint;
    public int mDp30;
    /**
     * Number of seat slots: "master" plus n_1 to n_5. It is also the grid column count, so all
     * seats sit in a single row.
     */
    public int seatCount = 6;

    @Override
    public int getRoomType() {
        return 2;
    }

    @Override
    public int getServiceType() {
        return 1;
    }


    @Override
    public String getGameType() {
        return "drawGame";
    }

    @Override
    public boolean isInGame() {
        return false;
    }

    /**
     * The seat view is looked up by child index, so seatNum has to equal the adapter position of
     * an attached child. Returns null when the child is missing, and also when the cast or lookup
     * throws, since the exception is only logged.
     */
    @Override
    public RoomSeatLiaoView getSeatLiaoView(int seatNum) {
        try {
            View view = gameHolder.mRvSeats.getChildAt(seatNum);
            if (view != null) {
                return (RoomSeatLiaoView) view.findViewById(R.id.seat_liao_view);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return null;
    }


    /**
     * While the user holds a seat, the invite button reads "full" and is disabled. Otherwise it
     * reads "invite" and is enabled.
     */
    @Override
    public void onSeatsChanged(boolean onSeat) {
        gameHolder.mTvInvite.setText(getString(onSeat ? R.string.full : R.string.invite));
        gameHolder.mTvInvite.setEnabled(!onSeat);
    }

    /**
     * During a game the seat bean is kept so scores and drawings stay attached to it. A user
     * flagged as waiting is removed at once, while a playing user is only marked offline; endGame
     * later empties seats whose user is offline. Outside a game the base class does the removal.
     */
    @Override
    public void removeUserFromSeat(String userId) {
        if (isGameStarted) {
            GameDrawSeatBean seat = findSeatByUserId(userId);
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
     * Re-creates the room with the current draw mode, duration and hard level, passing the new
     * owner id.
     */
    @Override
    public void switchRoomOwner(String userId) {
        gameCommander.createDrawRoom(roomInfo.getDrawMode(), roomInfo.getDrawDuration(), roomInfo.getHardLevel(), userId);
    }

    /**
     * After the base handling, reacts to draw-specific broadcast types. "clear" wipes the board,
     * "like" posts a chat line, plays an animation and bumps the drawer's like count, "shit" plays
     * an animation only, and "drawImage" refreshes the sender's gallery and share entries.
     */
    @Override
    public void handleBroadcast(GameCmdBroadcastBean result, String userId) {
        super.handleBroadcast(result, userId);
        switch (result.getType()) {
            case "clear":
                // The sender already cleared its own board in the eraser popup's clear listener
                // before broadcasting, so only clears from other users are applied here.
                if (!TextUtils.equals(result.get_uid(), selfInfo.get_id())) {
                    postOnUiThread(() -> gameHolder.mDrawBoardView.clear());
                }
                break;
            case "like":
                // The chat text needs the drawer's nickname, so a like that arrives with no
                // occupied drawer seat is dropped before anything is shown.
                if (!GameSeatBean.hasOccupancy(drawerSeat)) {
                    return;
                }
                GameStateHolder chatBean = new GameStateHolder();
                chatBean.setStatus(1);
                chatBean.setMessage(String.format("%s赞了%s的作品", result.getUser().getNickname(), drawerSeat.getUser().getNickname()));
                addChatMessage(chatBean);
                playSvga("svga/draw_like.svga");
                if (drawerSeat != null) {
                    // The like counter is changed on the UI thread, in the same step as the
                    // adapter rebind that displays it.
                    postOnUiThread(() -> {
                        drawerSeat.setGoodCount(drawerSeat.getGoodCount() + 1);
                        drawShowAdapter.updateItem(drawerSeat);
                    });
                }
                break;
            case "shit":
                playSvga("svga/draw_shit.svga");
                break;
            case "drawImage":
                postOnUiThread(() -> refreshShare(result.getUserid()));
                break;
            default:
                break;
        }
    }

    /**
     * Hides the floating draw-game window shown by onBackground.
     */
    @Override
    public void onRoomRelease() {
        RoomFloatWindows.getInstance().hideGameDrawFloat();
    }

    /**
     * Uses the room handed over in the intent under EXTRA_GAME_ROOM when there is one. Otherwise
     * it asks GameRoomService to fetch a room for gameType.
     */
    @Override
    public Observable<GameRoomBean> requestGameRoom() {
        GameRoomBean room = getIntent().getParcelableExtra("EXTRA_GAME_ROOM");
        if (room != null) {
            return Observable.just(room);
        }
        return GameRoomService.getInstance().fetchRoomByCode(gameType);
    }

    @Override
    public void initGame() {
        // Each stroke the board produces is forwarded only while this client is the drawer. Boards
        // that are only replaying remote strokes stay silent.
        gameHolder.mDrawBoardView.setOnPointChangeListener(cmd -> {
            if (isDrawer) {
                sendCommand(cmd);
            }
        });
        // A single parser is kept for all like and dislike animations played through playSvga.
        svgaParser = new SVGAParser(context);
        initRecyclerViews();
    }

    /**
     * Calling setReadyInviteVisible(true) hides the ready and invite buttons. The user then
     * becomes an audience member without the mic, and the seat adapter's round-over flag is
     * cleared.
     */
    @Override
    public void onSelfLeftSeat() {
        super.onSelfLeftSeat();
        setReadyInviteVisible(true);
        switchAudienceRole(true);
        setAudienceMicVisible(false);
        seatAdapter.setRoundOver(false);
    }

    /**
     * The floating window needs the owner's avatar, so nothing is shown until roomInfo has set
     * roomOwner.
     */
    @Override
    public void onBackground() {
        if (roomOwner != null) {
            RoomFloatWindows.getInstance().showGameDrawFloat(roomOwner.getHead());
        }
    }

    /**
     * The dialog is created once and rebound with the current roomId and roomInfo on every open,
     * so it always shows the latest settings. Submitting goes to submitRoomSetting.
     */
    @Override
    public void showSelfMenu() {
        if (roomSettingDialog == null) {
            roomSettingDialog = new GameRoomDrawSettingDialog(context, this::submitRoomSetting);
        }
        roomSettingDialog.bindRoomInfo(roomId, roomInfo);
        roomSettingDialog.show();
    }

    /**
     * Closes the answer input only if it was created and is currently showing.
     */
    public final void dismissAnswerWindow() {
        if (answerInputWindow != null && answerInputWindow.isShowing()) {
            answerInputWindow.dismiss();
        }
    }

    /**
     * Closes the game-end dialog, stops gallery image loading and closes the answer input before
     * the base class tears the activity down.
     */
    @Override
    public void onDestroy() {
        if (gameEndDialog != null) {
            gameEndDialog.dismiss();
        }
        if (drawShowAdapter != null) {
            drawShowAdapter.disposeLoading();
        }

        dismissAnswerWindow();
        super.onDestroy();
    }

    @Override
    public DrawVoiceHolder createGameHolder() {
        return new DrawVoiceHolder();
    }

    @Override
    public GameVoiceBaseHeader createHeader() {
        return new GameNormalHeader(context);
    }

    @Override
    public GameDrawRoomInfo createRoomInfo() {
        // The true argument is passed to the GameDrawRoomInfo constructor for every room this
        // activity creates.
        return new GameDrawRoomInfo(true);
    }

    @Override
    public GameDrawSeatBean createSeatBean() {
        return new GameDrawSeatBean();
    }

    @Override
    public RvDrawSeatAdapter createSeatAdapter() {
        // Builds seatCount empty placeholder seats before any roomInfo arrives. With seatCount 6
        // the positions are master, n_1, n_2, n_3, n_4 and n_5, which are the same keys the
        // roomInfo handler later reads from the server map.
        List<GameDrawSeatBean> seats = new ArrayList<>();
        for (int i = 0; i < seatCount; i++) {
            GameDrawSeatBean seat = new GameDrawSeatBean();
            if (i == 0) {
                seat.setPos("master");
            } else {
                seat.setPos("n_" + i);
            }
            seats.add(seat);
        }
        RvDrawSeatAdapter adapter = new RvDrawSeatAdapter(context);
        adapter.setOnItemClickListener((item, position) -> onSeatClick(item));
        adapter.resetData(seats);
        return adapter;
    }

    @Override
    public void onSelfTakeSeat(GameDrawSeatBean seat) {
        // The ready button mirrors the seat's ready flag, selected and labelled as already
        // prepared when ready. It is hidden again by setReadyInviteVisible(false).
        gameHolder.mTvReady.setSelected(seat.isReady());
        gameHolder.mTvReady.setText(seat.isReady() ? R.string.already_prepared : R.string.ready);
        switchAudienceRole(false);
        setReadyInviteVisible(false);
        setAudienceMicVisible(true);
        updateMicState(seat.isMute());
        // Marks the round as over for a seated user who is not waiting, which lets the seat
        // adapter distinguish players in the current game from players who are waiting.
        seatAdapter.setRoundOver(!seat.getUser().isWait());
    }

    /**
     * Parses the base command first and then parses the same json again into the bean for that
     * cmd. Seat data is changed directly in this method, while every view change is routed through
     * postOnUiThread.
     */
    @Override
    public void onCommandHandled(String from, String json) {
        // Every command is first parsed as GameCmdBaseBean only to read cmd. Each case then parses
        // the same JSON again into its own bean type.
        GameCmdBaseBean command = App.getGson().fromJson(json, GameCmdBaseBean.class);
        String cmd = command.getCmd();
        // Countdown value of -1 given to the commands that are built locally when a roomInfo
        // snapshot is replayed through the live handlers.
        Integer cd = -1;
        switch (cmd) {
            case "draw":
                gameHolder.mDrawBoardView.postDrawCmd(App.getGson().fromJson(json, GameDrawCmdDrawBean.class));
                break;
            case "roomInfo": {
                // roomInfo is a full snapshot, sent for example on joining. It rebuilds all seats
                // and then replays the current stage by calling the same handlers the live
                // commands use.
                GameDrawRoomInfo info = App.getGson().fromJson(json, GameDrawRoomInfo.class);
                Map<String, GameDrawSeatBean> seats = info.getSeats();
                List<GameDrawSeatBean> seatList = new ArrayList<>();
                GameDrawSeatBean masterSeat = seats.get("master");
                // Without an occupied master seat the room is left and a message is shown.
                // roomInfo is not replaced and no seats are rebuilt.
                if (!GameSeatBean.hasOccupancy(masterSeat)) {
                    postOnUiThread(() -> {
                        exitRoom(false);
                        showMessage(getString(R.string.owner_is_not_at_home), this::exitRoomAndFinish);
                    });
                    return;
                }
                // Assigned before the UI post and the stage switch below, because both read
                // drawMode and roundId from roomInfo.
                roomInfo = info;
                topicId = info.getTopicId();
                roomOwner = masterSeat.getUser();
                // ensureSeat turns a missing master entry into an empty bean with pos "master", so
                // the list always has seatCount entries in slot order.
                GameDrawSeatBean master = ensureSeat(masterSeat, "master");
                Map<String, Integer> scores = info.getScores();
                List<String> voteUids = info.getVoteUids();
                if (GameSeatBean.hasOccupancy(master)) {
                    // The server totals and the list of users who already voted for a word are
                    // copied onto the master seat. A null map or list, or a missing user id,
                    // leaves the seat's values unchanged.
                    if (scores != null) {
                        Integer score = scores.get(master.getUserId());
                        if (score != null) {
                            master.setTotalScore(score);
                        }
                    }
                    if (voteUids != null && voteUids.contains(master.getUserId())) {
                        master.setVoted(true);
                    }
                }
                // Called only after roomOwner has been set from the master seat.
                onRoomOwnerLoaded();
                seatList.add(master);
                // Fills slots n_1 to n_(seatCount-1) in order, applying scores and votes the same
                // way as for the master seat, so list index equals slot number.
                for (int i = 1; i < seatCount; i++) {
                    String pos = "n_" + i;
                    GameDrawSeatBean seat = ensureSeat(seats.get(pos), pos);
                    if (GameSeatBean.hasOccupancy(seat)) {
                        if (scores != null) {
                            Integer score = scores.get(seat.getUserId());
                            if (score != null) {
                                seat.setTotalScore(score);
                            }
                        }
                        if (voteUids != null && voteUids.contains(seat.getUserId())) {
                            seat.setVoted(true);
                        }
                    }
                    seatList.add(seat);
                }
                seatAdapter.setDrawer(TextUtils.equals(roomInfo.getDrawMode(), "allDraw"));
                // The adapter's list is swapped on the command thread without notifying. The
                // redraw is posted to the UI thread below, together with the rule text and the
                // user's own seat state.
                seatAdapter.setDataWithoutNotify(seatList);
                postOnUiThread(() -> {
                    seatAdapter.notifyDataSetChanged();
                    onRoomInfoLoaded();
                    refreshRuleText();
                    // Finds the user's own seat in the new list to restore the ready button, mic
                    // state and audience role.
                    for (GameDrawSeatBean self : seatList) {
                        if (GameSeatBean.equalsUser(self, selfInfo.get_id())) {
                            onSelfTakeSeat(self);
                            break;
                        }
                    }
                });
                // Replays the snapshot's stage. For stage 10 in one-drawer mode, the turn holder
                // only gets the word list, while everyone else only gets the who-turn panel. In
                // allDraw mode the who-turn handling runs first and the word list is then shown to
                // everyone.
                switch (info.getStage()) {
                    case 10: {
                        GameCmdBaseBean turnCmd = new GameCmdBaseBean("whoTurn");
                        turnCmd.setUserid(info.getWhoTurn());
                        turnCmd.setCd(cd);
                        isDrawer = TextUtils.equals(info.getWhoTurn(), selfInfo.get_id());
                        if (TextUtils.equals(roomInfo.getDrawMode(), "allDraw")) {
                            onWhoTurn(turnCmd);
                            setWords(info.getWords());
                        } else if (isDrawer) {
                            setWords(info.getWords());
                        } else {
                            onWhoTurn(turnCmd);
                        }
                        break;
                    }
                    case 20: {
                        // For stage 20 the word is restored only when this client draws or the
                        // mode is allDraw. Non-drawers still get onWhoTurn so lastTurnSeat is set
                        // before startDrawRound turns it into drawerSeat.
                        isDrawer = TextUtils.equals(info.getWhoTurn(), selfInfo.get_id());
                        if (!isDrawer && !TextUtils.equals(roomInfo.getDrawMode(), "allDraw")) {
                            GameCmdBaseBean turnCmd = new GameCmdBaseBean("whoTurn");
                            turnCmd.setUserid(info.getWhoTurn());
                            turnCmd.setCd(cd);
                            onWhoTurn(turnCmd);
                        } else {
                            drawWord = info.getWord();
                            if (!isDrawer) {
                                GameCmdBaseBean turnCmd = new GameCmdBaseBean("whoTurn");
                                turnCmd.setUserid(info.getWhoTurn());
                                turnCmd.setCd(cd);
                                onWhoTurn(turnCmd);
                            }
                        }
                        // A drawBegin command is built from the snapshot's word tip and round id,
                        // so the board and tool visibility are set up exactly as for a live round.
                        GameDrawCmdBeginBean beginCmd = new GameDrawCmdBeginBean();
                        beginCmd.setCd(cd);
                        beginCmd.setWordTip(info.getWordTip());
                        beginCmd.setRoundId(roomInfo.getRoundId());
                        startDrawRound(beginCmd);
                        // wait until the board is shown before replaying the strokes
                        while (!gameHolder.mDrawBoardView.isShown()) {
                        }
                        // Stored strokes are replayed in order onto a cleared board, so a client
                        // entering mid-round sees the drawing made so far.
                        List<GameDrawCmdDrawBean> drawSteps = info.getDrawSteps();
                        if (drawSteps != null) {
                            gameHolder.mDrawBoardView.clear();
                            for (GameDrawCmdDrawBean step : drawSteps) {
                                gameHolder.mDrawBoardView.postDrawCmd(step);
                            }
                        }
                        break;
                    }
                    case 30: {
                        // For stage 30 the round-end view is rebuilt from the snapshot's word and
                        // right count. In allDraw mode endRound goes on to startVoting.
                        GameDrawCmdEndBean endCmd = new GameDrawCmdEndBean();
                        endCmd.setAnswer(info.getWord());
                        endCmd.setRightCount(info.getRightCount());
                        endRound(endCmd);
                        break;
                    }
                    case 35:
                        // For stage 35 the base command itself is passed on to startVoting, which
                        // passes it to the header.
                        startVoting(command);
                        break;
                    // For stages 0, 40 and 60 the view goes back to the ready panel with flags
                    // cleared. Any other stage value changes nothing beyond the seats already
                    // rebuilt.
                    case 0:
                    case 40:
                    case 60:
                        resetRoundState();
                        break;
                    default:
                        break;
                }
                break;
            }
            case "updateRoomSetting": {
                // Only fields that are present and changed are copied into roomInfo, in
                // updateDrawRoomInfo on the UI thread.
                GameCmdDrawSettingBean settingBean = App.getGson().fromJson(json, GameCmdDrawSettingBean.class);
                postOnUiThread(() -> updateDrawRoomInfo(settingBean.getSettings()));
                break;
            }
            case "isReady": {
                // Only the user's own ready change updates the ready button. Other players' ready
                // states are not handled in this case.
                GameDrawCmdReadyBean readyBean = App.getGson().fromJson(json, GameDrawCmdReadyBean.class);
                if (TextUtils.equals(readyBean.getUserid(), selfInfo.get_id())) {
                    postOnUiThread(() -> {
                        gameHolder.mTvReady.setSelected(readyBean.isReady());
                        gameHolder.mTvReady.setText(readyBean.isReady() ? R.string.already_prepared : R.string.ready);
                    });
                }
                break;
            }
            case "startCD":
                // The pre-game countdown is handled entirely by the header.
                header.handleGameCmd(command);
                break;
            case "whoTurn":
                onWhoTurn(command);
                break;
            case "words":
                // A new word list resets paging to the first page and opens the word selection
                // panel.
                setWords(App.getGson().fromJson(json, GameDrawCmdWordBean.class).getWords());
                break;
            case "voteWord": {
                // Marks the seat of the user who voted for a word, so the seat list can show who
                // has voted.
                GameDrawSeatBean seat = findSeatByUserId(App.getGson().fromJson(json, GameCmdBaseBean.class).getUserid());
                seat.setVoted(true);
                updateSeat(seat);
                break;
            }
            case "selectWord":
                // Every client stores the chosen word, but only the drawer sees it at once.
                // Guessers get just the word tip in drawBegin.
                drawWord = App.getGson().fromJson(json, GameDrawCmdSelectWord.class).getWord().getWord();
                if (isDrawer) {
                    postOnUiThread(() -> gameHolder.mTvWord.setText(drawWord));
                }
                break;
            case "drawBegin":
                startDrawRound(App.getGson().fromJson(json, GameDrawCmdBeginBean.class));
                break;
            case "commitAnswer":
                showAnswerResult(App.getGson().fromJson(json, GameDrawCmdAnswerBean.class));
                break;
            case "upScore":
                // The server sends the new total in "now". It replaces the seat's total rather
                // than adding to it.
                applyUpScore(App.getGson().fromJson(json, GameDrawCmdUpScoreBean.class));
                break;
            case "drawEnd":
                endRound(App.getGson().fromJson(json, GameDrawCmdEndBean.class));
                break;
            case "voteDraw":
                // voteDict maps user ids to the current like count of each drawing in the gallery.
                updateVoteCounts(App.getGson().fromJson(json, GameDrawCmdVoteDrawBean.class).getVoteDict());
                break;
            case "gameEnd":
                endGame(App.getGson().fromJson(json, GameDrawCmdGameEndBean.class));
                break;
            default:
                break;
        }
    }

    /**
     * Starts a turn: it flags the game as started, sets isDrawer and passes the command to the
     * header. On the UI thread it shows the turn holder's avatar and nickname, records that seat
     * in lastTurnSeat, and resets every occupied seat's score and error word. The turn holder gets
     * draw state 1 and the other seats 0.
     */
    public final void onWhoTurn(GameCmdBaseBean result) {
        isGameStarted = true;
        gameStartCount++;
        // Only the first turn since the last reset posts the game-start chat line. Later turns in
        // the same game are silent.
        if (gameStartCount == 1) {
            GameStateHolder chatBean = new GameStateHolder();
            chatBean.setStatus(1);
            chatBean.setMessage("游戏开始");
            addChatMessage(chatBean);
        }
        // Set before anything is posted, so a drawBegin handled right after sees the correct role
        // even if the UI post has not run yet.
        isDrawer = TextUtils.equals(result.getUserid(), selfInfo.get_id());
        header.handleGameCmd(result);
        postOnUiThread(() -> {
            // In allDraw mode the who-turn panel is skipped, because everyone draws and no single
            // turn holder is shown.
            if (!TextUtils.equals(((GameDrawRoomInfo) roomInfo).getDrawMode(), "allDraw")) {
                showLayoutOnly(gameHolder.mLayoutWhoTurn);
            }
            gameHolder.mTvWord.setText("");
            // The drawer cannot guess, so any open answer input is closed.
            if (isDrawer) {
                dismissInputWindow();
            }
            List<GameDrawSeatBean> seats = seatAdapter.getData();
            for (GameDrawSeatBean seat : seats) {
                if (GameSeatBean.hasOccupancy(seat)) {
                    if (TextUtils.equals(seat.getUserId(), result.getUserid())) {
                        lastTurnSeat = seat;
                        BasicUserInfoBean user = seat.getUser();
                        gameHolder.mTvNicknameTurn.setVipText(user.getNickname(), 0);
                        gameHolder.mTvNicknameTurn.setSelected(user.isWoman());
                        gameHolder.mIvAvatarTurn.setHeadQuietly(user.getHead(), user.getHeadFrame());
                        seat.setDrawState(1);
                        seat.setScore(0);
                        seat.setErrorWord("");
                    } else {
                        seat.setDrawState(0);
                        seat.setScore(0);
                        seat.setErrorWord("");
                    }
                }
            }
            seatAdapter.setDrawState(1);
        });
    }

    /**
     * The wave animation on a seat runs while the reported volume is above 0 and stops at 0. A
     * missing child view or wave view is ignored.
     */
    @Override
    public void showSeatVolume(int volume, int seatNum) {
        try {
            View view = gameHolder.mRvSeats.getChildAt(seatNum);
            if (view != null) {
                WaveView vv = view.findViewById(R.id.wv_speaker);
                if (vv != null) {
                    if (volume > 0) {
                        vv.start();
                    } else {
                        vv.stop();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    /**
     * Plays the emoji on the seat at child index seatNum. A missing view is ignored, and
     * exceptions are logged and swallowed.
     */
    @Override
    public void showBigEmojiImage(BigEmojiBean bean, int seatNum) {
        try {
            View view = gameHolder.mRvSeats.getChildAt(seatNum);
            if (view != null) {
                ImageView vv = view.findViewById(R.id.iv_big_emoji);
                if (vv != null) {
                    showBigEmojiGif(bean.getResId(), vv);
                }
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    /**
     * Passing true hides both the ready and invite buttons; passing false shows them. INVISIBLE
     * keeps their space in the layout, so the panel does not shift.
     */
    public final void setReadyInviteVisible(boolean ready) {
        gameHolder.mTvReady.setVisibility(ready ? View.INVISIBLE : View.VISIBLE);
        gameHolder.mTvInvite.setVisibility(ready ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 显示指定的layout
     *
     * @param target
     */
    public final void showLayoutOnly(View target) {
        // Exactly one of the seven stage panels is faded in and the rest are made invisible. A
        // target that is not in this array hides all seven.
        View[] items = new View[]{
                gameHolder.mLayoutReady, gameHolder.mLayoutWhoTurn, gameHolder.mLayoutSelectWord, gameHolder.mLayoutDrawBoard,
                gameHolder.mLayoutShow, gameHolder.mLayoutAnswer, gameHolder.mLayoutVoteReady
        };
        for (View item : items) {
            if (item != target) {
                item.setVisibility(View.INVISIBLE);
            } else {
                ViewAnimUtils.fadeIn(target);
            }
        }
    }

    /**
     * A missing seat from the server map becomes an empty bean. The pos is always overwritten with
     * the slot key, so each bean matches the slot it is placed in.
     */
    public final GameDrawSeatBean ensureSeat(GameDrawSeatBean seatBean, String pos) {
        if (seatBean == null) {
            seatBean = new GameDrawSeatBean();
        }
        seatBean.setPos(pos);
        return seatBean;
    }

    /**
     * Wires the three grids: seats with change animations off so per-item updates redraw without a
     * cross-fade, words in two columns so a page of six fills three rows, and the gallery in three
     * columns with like and open callbacks.
     */
    public final void initRecyclerViews() {
        setReadyInviteVisible(true);
        if (gameHolder.mRvSeats.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) gameHolder.mRvSeats.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        gameHolder.mRvSeats.setLayoutManager(new GridLayoutManager(context, seatCount));
        gameHolder.mRvSeats.setAdapter(seatAdapter);

        gameHolder.mRvWords.setLayoutManager(new GridLayoutManager(context, 2));
        wordAdapter = new RvDrawWordAdapter(context);
        wordAdapter.setOnItemClickListener((item, position) -> chooseWord(item));
        gameHolder.mRvWords.setAdapter(wordAdapter);

        gameHolder.mRvShow.setLayoutManager(new GridLayoutManager(context, 3));
        drawShowAdapter = new RvDrawShowAdapter(context);
        drawShowAdapter.setLikeListener(this::onSeatLikeClicked);
        drawShowAdapter.setShowListener(this::showDrawerAnswer);
        gameHolder.mRvShow.setAdapter(drawShowAdapter);
    }

    /**
     * Ignored before a game has started. The user cannot like their own drawing. A like on an
     * occupied seat sends a voteDraw command, and the gallery controls are then reset through
     * showShowStage.
     */
    public final void onSeatLikeClicked(GameDrawSeatBean seatBean) {
        if (!isGameStarted) {
            return;
        }
        if (GameSeatBean.equalsUser(seatBean, selfInfo.get_id())) {
            showToastRes(R.string.please_like_others);
            return;
        }
        if (GameSeatBean.hasOccupancy(seatBean)) {
            voteDraw(seatBean.getUserId());
        }
        showShowStage();
    }

    /**
     * Sends a voteDraw command for the drawing by drawerId. The server answers with a voteDraw
     * command whose voteDict updates the counts.
     */
    public final void voteDraw(String drawerId) {
        Map<String, Object> data = new ArrayMap<>();
        data.put("cmd", "voteDraw");
        data.put("userid", drawerId);
        sendCommand(data);
    }

    /**
     * Switches the rule texts, select-word title, gallery title and background between the two
     * modes. It also stores topicId in the share button's tag, where confirmShare later reads it.
     */
    public final void refreshRuleText() {
        boolean allDraw = TextUtils.equals(roomInfo.getDrawMode(), "allDraw");
        gameHolder.mTvSelectWord.setText(getString(allDraw ? R.string.voting_word_painting : R.string.word_selection_painting));
        gameHolder.mTvShareTrend.setTag(topicId);
        if (allDraw) {
            mLayoutBg.setBackgroundColor(Color.parseColor("#FF586AF4"));
            gameHolder.mTvRole1.setText(getResources().getString(R.string.game_rule_draw_all_1));
            // The allDraw rule text is filled in with the room's draw duration.
            gameHolder.mTvRole2.setText(String.format(getResources().getString(R.string.game_rule_draw_all_2), roomInfo.getDrawDuration()));
            gameHolder.mTvRole3.setVisibility(View.GONE);
            gameHolder.mTvRole4.setVisibility(View.GONE);
            gameHolder.mTvShowTitle.setText(R.string.please_give_a_thumbs_up_to_the_person_who_draws_the_best);
            gameHolder.mTvAnswer.setVisibility(View.GONE);
            gameHolder.mLayoutAnswerShow.setVisibility(View.GONE);
            gameHolder.mIvCloseDraw.setVisibility(View.VISIBLE);
        } else {
            // The one-drawer mode uses a gradient built from getBackgroundColors. Both colours are
            // the same, so it looks like a solid fill.
            GradientDrawable gd = new GradientDrawable();
            gd.setColors(getBackgroundColors());
            mLayoutBg.setBackground(gd);
            gameHolder.mTvRole1.setText(getResources().getString(R.string.game_rule_draw_1));
            gameHolder.mTvRole2.setText(getResources().getString(R.string.game_rule_draw_2));
            gameHolder.mTvRole3.setText(getResources().getString(R.string.game_rule_draw_3));
            gameHolder.mTvRole4.setText(getResources().getString(R.string.game_rule_draw_4));
            gameHolder.mTvRole3.setVisibility(View.VISIBLE);
            gameHolder.mTvRole4.setVisibility(View.VISIBLE);
            gameHolder.mTvShowTitle.setText(R.string.draw_gallery);
            gameHolder.mTvAnswer.setVisibility(View.VISIBLE);
            gameHolder.mLayoutAnswerShow.setVisibility(View.GONE);
            gameHolder.mIvCloseDraw.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int[] getBackgroundColors() {
        return new int[]{Color.parseColor("#FF4EBEDD"), Color.parseColor("#FF4EBEDD")};
    }

    /**
     * A drawDuration or hardLevel of 0 and a null drawMode count as not provided, so only supplied
     * fields that differ from the current values are copied. A mode change also updates the seat
     * adapter's allDraw flag before the rule texts are refreshed.
     */
    public final void updateDrawRoomInfo(GameDrawRoomInfo newInfo) {
        super.onRoomSettingChanged(newInfo);
        if (newInfo.getDrawDuration() != 0 && newInfo.getDrawDuration() != roomInfo.getDrawDuration()) {
            roomInfo.setDrawDuration(newInfo.getDrawDuration());
        }
        if (newInfo.getDrawMode() != null && !TextUtils.equals(newInfo.getDrawMode(), roomInfo.getDrawMode())) {
            roomInfo.setDrawMode(newInfo.getDrawMode());
            seatAdapter.setDrawer(TextUtils.equals(roomInfo.getDrawMode(), "allDraw"));
        }
        if (newInfo.getHardLevel() != 0 && newInfo.getHardLevel() != roomInfo.getHardLevel()) {
            roomInfo.setHardLevel(newInfo.getHardLevel());
        }

        refreshRuleText();
    }

    /**
     * While a game runs, changing the mode, duration or hard level is refused with a toast and
     * nothing is sent. For example, resubmitting the same settings with only a new title is still
     * sent.
     */
    public final void submitRoomSetting(String title, String drawMode, int drawDuration, int hardLevel) {
        if (isGameStarted) {
            if (!TextUtils.equals(drawMode, roomInfo.getDrawMode())) {
                showToastRes(R.string.change_game_setting_with_start_tip);
                return;
            }
            if (drawDuration != roomInfo.getDrawDuration()) {
                showToastRes(R.string.change_game_setting_with_start_tip);
                return;
            }
            if (hardLevel != roomInfo.getHardLevel()) {
                showToastRes(R.string.change_game_setting_with_start_tip);
                return;
            }
        }
        Map<String, Object> data = new ArrayMap<>();
        data.put("title", title);
        data.put("drawMode", drawMode);
        data.put("drawDuration", drawDuration);
        data.put("hardLevel", hardLevel);
        gameCommander.updateRoomSetting(data);
    }

    /**
     * In allDraw mode every seated user draws, so isDrawer here is local and based on holding a
     * real seat. It does not change the isDrawer field. The board is reset to black at size 4, and
     * the answer input is hidden because nobody guesses.
     */
    public final void startAllDrawRound(GameDrawCmdBeginBean result) {
        roomInfo.setRoundId(result.getRoundId());
        header.handleGameCmd(result);
        postOnUiThread(() -> {
            boolean isDrawer = isSelfOnRealSeat();
            gameHolder.mTvWord.setText(result.getWordTip());
            gameHolder.mDrawBoardView.setDraw(isDrawer);
            gameHolder.mDrawBoardView.setColor(Color.BLACK);
            gameHolder.mDrawBoardView.setSize(4);
            gameHolder.mDrawBoardView.clear();

            showLayoutOnly(gameHolder.mLayoutDrawBoard);
            gameHolder.mLayoutDrawTools.setVisibility(isDrawer ? View.VISIBLE : View.GONE);
            gameHolder.mTvInputAnswer.setVisibility(View.GONE);
            seatAdapter.setDrawState(2);

            // The tool popups are reset so they show the default size and no colour selection,
            // matching the board's reset.
            if (eraserSizePopWindow != null) {
                eraserSizePopWindow.resetSize();
            }
            if (paintSizePopWindow != null) {
                paintSizePopWindow.resetSize();
            }
            if (colorPopWindow != null) {
                colorPopWindow.clearSelection();
            }
        });
    }

    /**
     * Starts a one-drawer round. drawerSeat comes from the seat recorded by the last whoTurn.
     * Guessers see the word tip plus a chat line naming the drawer, and the drawer sees the real
     * word.
     */
    public final void startDrawRound(GameDrawCmdBeginBean result) {
        if (TextUtils.equals(roomInfo.getDrawMode(), "allDraw")) {
            startAllDrawRound(result);
            return;
        }

        drawerSeat = lastTurnSeat;
        header.handleGameCmd(result);
        postOnUiThread(() -> {
            if (!isDrawer) {
                gameHolder.mTvWord.setText(result.getWordTip());
                if (GameSeatBean.hasOccupancy(drawerSeat)) {
                    GameStateHolder chatBean = new GameStateHolder();
                    chatBean.setStatus(1);
                    chatBean.setMessage(String.format("%s开始绘画,提示:%s", drawerSeat.getUser().getNickname(), result.getWordTip()));
                    addChatMessage(chatBean);
                }
            } else {
                gameHolder.mTvWord.setText(drawWord);
            }

            // Only the drawer's board accepts touch input. The board goes back to black at size 4
            // and is cleared for the new round.
            gameHolder.mDrawBoardView.setDraw(isDrawer);
            gameHolder.mDrawBoardView.setColor(Color.BLACK);
            gameHolder.mDrawBoardView.setSize(4);
            gameHolder.mDrawBoardView.clear();
            showLayoutOnly(gameHolder.mLayoutDrawBoard);
            gameHolder.mLayoutDrawTools.setVisibility(isDrawer ? View.VISIBLE : View.GONE);
            // The answer input is shown only to seated users who are not drawing. Audience members
            // and the drawer do not see it.
            gameHolder.mTvInputAnswer.setVisibility(isDrawer || !isSelfOnRealSeat() ? View.GONE : View.VISIBLE);
            seatAdapter.setDrawState(2);

            if (eraserSizePopWindow != null) {
                eraserSizePopWindow.resetSize();
            }
            if (paintSizePopWindow != null) {
                paintSizePopWindow.resetSize();
            }
            if (colorPopWindow != null) {
                colorPopWindow.clearSelection();
            }
        });
    }

    /**
     * During a game the seat at the command's pos keeps its bean: a waiting user is removed and a
     * playing user is marked offline, the same rule as removeUserFromSeat. If the leaver is this
     * user, the role is reset and the server's reason is shown when present.
     */
    @Override
    public void onLeaveSeat(GameCmdLeaveSeatBean result) {
        if (isGameStarted) {
            GameDrawSeatBean seat = findSeatByPos(result.getPos());
            if (GameSeatBean.hasOccupancy(seat)) {
                if (seat.getUser().isWait()) {
                    seat.setUser(null);
                } else {
                    seat.getUser().setOffline(true);
                }
            }
            updateSeat(seat);
            postOnUiThread(() -> {
                if (TextUtils.equals(result.getUserid(), selfInfo.get_id())) {
                    onSelfLeftSeat();
                    if (!TextUtils.isEmpty(result.getReason())) {
                        showTip(result.getReason());
                    }
                }
            });
        } else {
            super.onLeaveSeat(result);
        }
    }

    /**
     * Renders the DrawShareView tagged with the current drawer's user id to a bitmap, writes it to
     * path and recycles it. If there is no drawer or no matching view, nothing is written.
     */
    public final void saveDrawing(String path) {
        if (GameSeatBean.hasOccupancy(drawerSeat)) {
            View view = gameHolder.mLayoutShareContainer.findViewWithTag(drawerSeat.getUserId());
            if (view instanceof DrawShareView) {
                Bitmap bitmap = ((DrawShareView) view).getShareBitmap();
                FileUtils2.saveBitmap(bitmap, path);
                bitmap.recycle();
            }
        }
    }

    /**
     * Called when a drawImage broadcast says a user's upload is done. It redraws that user's
     * gallery item and rebinds their share view with the current round id, so the uploaded image
     * is used.
     */
    public final void refreshShare(String userId) {
        GameDrawSeatBean seat = findSeatByUserId(userId);
        if (GameSeatBean.hasOccupancy(seat)) {
            drawShowAdapter.updateItem(seat);
            View view = gameHolder.mLayoutShareContainer.findViewWithTag(userId);
            if (view instanceof DrawShareView) {
                ((DrawShareView) view).bindData(seat, roomInfo.getRoundId());
            }
        }
    }

    /**
     * Ends an allDraw round. It freezes the board and collects every occupied non-waiting seat
     * with the round word and any known like count. It uploads this user's own drawing, shuffles
     * the list into the gallery and builds one share view per drawing.
     */
    public final void startVoting(GameCmdBaseBean result) {
        isDrawer = false;
        drawShowAdapter.setNetworkMode(true);
        header.handleGameCmd(result);
        gameHolder.mDrawBoardView.setDraw(false);
        List<GameDrawSeatBean> seats = seatAdapter.getData();
        List<GameDrawSeatBean> showBeans = new ArrayList<>();
        for (GameDrawSeatBean seat : seats) {
            if (GameSeatBean.hasOccupancy(seat) && !seat.getUser().isWait()) {
                seat.setDrawWord(drawWord);
                Map<String, Integer> voteDict = ((GameDrawRoomInfo) roomInfo).getVoteDict();
                if (voteDict != null) {
                    Integer score = voteDict.get(seat.getUserId());
                    if (score != null) {
                        seat.setGoodCount(score);
                    }
                }
                showBeans.add(seat);
                // Only this user's own drawing is uploaded here. The other players' images become
                // available through their drawImage broadcasts, which call refreshShare.
                if (GameSeatBean.equalsUser(seat, selfInfo.get_id())) {
                    sendDrawImage();
                }
            }
        }
        // The prefix is the round id, the same one sendDrawImage puts at the start of uploaded
        // file names.
        drawShowAdapter.setPathPrefix(roomInfo.getRoundId());
        // Shuffled so the gallery order differs from the seat order.
        Collections.shuffle(showBeans);
        drawShowAdapter.setDataWithoutNotify(showBeans);
        postOnUiThread(() -> {
            seatAdapter.setDrawState(3);
            showLayoutOnly(gameHolder.mLayoutVoteReady);
            gameHolder.mIvAnswerBad.setVisibility(View.VISIBLE);
            gameHolder.mIvAnswerGood.setVisibility(View.VISIBLE);
            gameHolder.mIvAnswerGood.setEnabled(true);
            gameHolder.mIvAnswerBad.setEnabled(true);
            gameHolder.mTvAnswer.setVisibility(View.GONE);
            gameHolder.mLayoutAnswerShow.setVisibility(View.INVISIBLE);
            // Tool popups are closed because the board can no longer be drawn on.
            if (eraserSizePopWindow != null) {
                eraserSizePopWindow.dismiss();
            }
            if (paintSizePopWindow != null) {
                paintSizePopWindow.dismiss();
            }
            if (colorPopWindow != null) {
                colorPopWindow.dismiss();
            }

            gameHolder.mLayoutShareContainer.removeAllViews();
            for (GameDrawSeatBean bean : showBeans) {
                if (GameSeatBean.hasOccupancy(bean)) {
                    DrawShareView view = new DrawShareView(context);
                    view.bindData(bean, ((GameDrawRoomInfo) roomInfo).getRoundId());
                    gameHolder.mLayoutShareContainer.addView(view);
                }
            }
        });
        // Shows the vote-ready panel for 2000 ms and then switches to the gallery.
        runOnUiThreadDelayed(() -> {
            showLayoutOnly(gameHolder.mLayoutShow);
            drawShowAdapter.setVoteClosed(true);
        }, 2000L);
    }

    /**
     * Copies the like counts from voteDict onto the gallery beans whose user id it contains, then
     * redraws the whole gallery on the UI thread. A null map changes nothing.
     */
    public final void updateVoteCounts(Map<String, Integer> voteDict) {
        if (voteDict == null) {
            return;
        }
        List<GameDrawSeatBean> beans = drawShowAdapter.getData();
        for (GameDrawSeatBean bean : beans) {
            if (GameSeatBean.hasOccupancy(bean) && voteDict.containsKey(bean.getUserId())) {
                Integer score = voteDict.get(bean.getUserId());
                if (score != null) {
                    bean.setGoodCount(score);
                }
            }
        }
        postOnUiThread(() -> drawShowAdapter.notifyDataSetChanged());
    }

    /**
     * Puts the gallery in its browsing state: like and dislike buttons disabled, the answer area
     * shown, and the share button shown only when a topic id exists, with its confirm button
     * hidden.
     */
    public final void showShowStage() {
        drawShowAdapter.setVoteClosed(false);
        gameHolder.mIvAnswerBad.setEnabled(false);
        gameHolder.mIvAnswerGood.setEnabled(false);
        gameHolder.mTvShareTrend.setVisibility(TextUtils.isEmpty(topicId) ? View.INVISIBLE : View.VISIBLE);
        gameHolder.mTvShareTrendOK.setVisibility(View.INVISIBLE);
        gameHolder.mLayoutAnswerShow.setVisibility(View.VISIBLE);
    }

    /**
     * Each call shows the next page of six words and advances the index, wrapping at the end. For
     * example, 14 words make pages of 6, 6 and 2, so repeated next taps show pages 0, 1, 2, 0 and
     * so on. The next button is shown only when there is more than one page.
     */
    public final void showSelectWordStage() {
        boolean allDraw = TextUtils.equals(roomInfo.getDrawMode(), "allDraw");
        if (allDraw) {
            // In allDraw mode seated players are asked to vote for a word, while the audience sees
            // a waiting message.
            boolean onSeat = isSelfOnRealSeat();
            gameHolder.mTvSelectWord.setText(onSeat ? R.string.voting_word_painting : R.string.painters_are_voting_for_words);
            gameHolder.mTvSelectWordTips.setText(getString(onSeat ? R.string.select_your_word : R.string.wait_all_draw));
            seatAdapter.setRoundOver(onSeat);
        } else {
            gameHolder.mTvSelectWord.setText(R.string.select_your_word);
        }
        showLayoutOnly(gameHolder.mLayoutSelectWord);
        gameHolder.mTvWordNext.setVisibility(wordPages != null && wordPages.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        if (wordPages != null && wordPages.size() > 0) {
            if (wordPageIndex >= wordPages.size()) {
                wordPageIndex = 0;
            }
            wordAdapter.resetData(wordPages.get(wordPageIndex));
            wordPageIndex++;
        }
    }

    public final void setWords(List<GameDrawCmdWordBean.WordBean> words) {
        // The words are split into pages of six, and the first page is shown on the UI thread.
        wordPages = AppUtils.partition(words, 6);
        wordPageIndex = 0;
        postOnUiThread(this::showSelectWordStage);
    }

    /**
     * Opens one drawing from the gallery. The image name is roundId_userId.jpg, the name
     * sendDrawImage uploads. The storage check runs on an io thread, then the image is loaded from
     * the CDN or the view is cleared. The user id is stored as a tag so the like button knows whom
     * to vote for.
     */
    public final void showDrawerAnswer(GameDrawSeatBean seatBean) {
        if (!isGameStarted) {
            return;
        }
        drawerSeat = seatBean;

        gameHolder.mTvAnswer.setVisibility(View.GONE);
        String filename = String.format("%s_%s.jpg", roomInfo.getRoundId(), seatBean.getUserId());
        String url = CdnUrl.getDrawGameUrl(filename);
        // The subscription is kept in disposables so a lookup still running when the activity is
        // torn down can be disposed.
        disposables.add(Observable.just("")
                .map(s -> {
                    return CosStorageManager.getInstance().doesObjectExist("/drawGame/" + filename);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    if (b) {
                        ImageLoader.loadPlaceholderImage(context, url, gameHolder.mIvAnswerDraw);
                    } else {
                        gameHolder.mIvAnswerDraw.setImageDrawable(null);
                    }
                }));

        // The panel is switched at once, before the existence check returns, so the image fills in
        // afterwards.
        showLayoutOnly(gameHolder.mLayoutAnswer);
        gameHolder.mLayoutAnswerShow.setTag(seatBean.getUserId());
        gameHolder.mTvAnswerShow.setText(drawWord);
        gameHolder.mTvNameShow.setText(seatBean.getUser().getNickname());
        ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(seatBean.getUser().getHead()), gameHolder.mIvUserShow);
    }


    /**
     * Ends a one-drawer round; in allDraw mode it hands over to startVoting. The board's bitmap is
     * captured before clear() so the finished drawing survives. It is shown in the answer panel
     * and, if there is a drawer, added to the gallery and to the share container.
     */
    public final void endRound(GameDrawCmdEndBean bean) {
        if (TextUtils.equals(roomInfo.getDrawMode(), "allDraw")) {
            startVoting(bean);
            return;
        }
        drawShowAdapter.setNetworkMode(false);
        header.handleGameCmd(bean);
        gameHolder.mDrawBoardView.setDraw(false);
        Bitmap bitmap = gameHolder.mDrawBoardView.getBitmap();
        gameHolder.mDrawBoardView.clear();
        postOnUiThread(() -> {
            gameHolder.mTvWord.setText("");
            isDrawer = false;
            gameHolder.mTvAnswer.setVisibility(View.VISIBLE);
            gameHolder.mTvAnswer.setText(String.format("%s%s", DisplayUtils.getAppString(R.string.layout_game_draw_answer_), bean.getAnswer()));
            gameHolder.mIvAnswerDraw.setImageBitmap(bitmap);
            showLayoutOnly(gameHolder.mLayoutAnswer);
            gameHolder.mIvAnswerBad.setEnabled(true);
            gameHolder.mIvAnswerGood.setEnabled(true);
            // Only seated users get the like and dislike buttons for the finished drawing.
            boolean showAction = isSelfOnRealSeat();
            gameHolder.mIvAnswerBad.setVisibility(showAction ? View.VISIBLE : View.GONE);
            gameHolder.mIvAnswerGood.setVisibility(showAction ? View.VISIBLE : View.GONE);
            seatAdapter.setDrawState(3);

            if (GameSeatBean.hasOccupancy(drawerSeat)) {
                GameStateHolder chatBean = new GameStateHolder();
                chatBean.setStatus(1);
                // The drawer's points are shown as twice the right count. For example, 3 correct
                // guesses give the drawer 6 in the message.
                chatBean.setMessage(String.format("答案是 \"%s\",有%d个人答对,%s加%d分", bean.getAnswer(), bean.getRightCount(), drawerSeat.getUser().getNickname(), bean.getRightCount() * 2));
                addChatMessage(chatBean);

                // The drawer's seat keeps the bitmap and answer, so the gallery item and the share
                // view built from it show this round's drawing.
                drawerSeat.setDrawBitmap(bitmap);
                drawerSeat.setDrawWord(bean.getAnswer());
                drawShowAdapter.addData(drawerSeat);

                DrawShareView view = new DrawShareView(context);
                view.setData(drawerSeat);

                gameHolder.mLayoutShareContainer.addView(view);
            }
            if (eraserSizePopWindow != null) {
                eraserSizePopWindow.dismiss();
            }
            if (paintSizePopWindow != null) {
                paintSizePopWindow.dismiss();
            }
            if (colorPopWindow != null) {
                colorPopWindow.dismiss();
            }
            dismissAnswerWindow();
        });
    }

    /**
     * A score above 0 marks the guess as correct. The seat gets draw state 2 and its score, and a
     * chat line shows its rank. A zero score gives draw state 3 and stores the wrong word. Only
     * the first seat matching the user id is updated.
     */
    public final void showAnswerResult(GameDrawCmdAnswerBean bean) {
        // A correct guess from this user hides their own answer input for the rest of the round.
        if (bean.getScore() > 0 && TextUtils.equals(bean.getUserid(), selfInfo.get_id())) {
            postOnUiThread(() -> gameHolder.mTvInputAnswer.setVisibility(View.INVISIBLE));
        }
        for (GameDrawSeatBean seat : seatAdapter.getData()) {
            if (!GameSeatBean.hasOccupancy(seat)) {
                continue;
            }
            if (TextUtils.equals(bean.getUserid(), seat.getUserId())) {
                if (bean.getScore() > 0) {
                    seat.setDrawState(2);
                    seat.setScore(bean.getScore());
                    GameStateHolder chatBean = new GameStateHolder();
                    chatBean.setStatus(1);
                    chatBean.setMessage(String.format("%s 回答正确--第%d名+%d分", seat.getUser().getNickname(), bean.getRightNo(), bean.getScore()));
                    chatBean.setCount(1);
                    addChatMessage(chatBean);
                } else {
                    seat.setDrawState(3);
                    seat.setErrorWord(bean.getWord());
                    GameStateHolder chatBean = new GameStateHolder();
                    chatBean.setStatus(1);
                    chatBean.setMessage(String.format("%s 回答错误--%s", seat.getUser().getNickname(), bean.getWord()));
                    chatBean.setCount(2);
                    addChatMessage(chatBean);
                }
                postOnUiThread(() -> seatAdapter.updateItem(seat));
                break;
            }
        }
    }

    /**
     * Empty input shows a hint toast and sends nothing. Otherwise the text goes to the server, and
     * the reply arrives as commitAnswer.
     */
    public final void submitAnswer(String content) {
        if (TextUtils.isEmpty(content)) {
            showToastRes(R.string.hint_text_answer);
            return;
        }
        GameDrawCmdAnswerBean cmdAnswer = new GameDrawCmdAnswerBean();
        cmdAnswer.setWord(content);
        sendCommand(cmdAnswer);
    }


    /**
     * In allDraw mode a tapped word counts as a vote, and only from a seated user. In the other
     * mode it sends selectWord with the word id, and the server replies with selectWord.
     */
    public final void chooseWord(GameDrawCmdWordBean.WordBean word) {
        boolean allDraw = TextUtils.equals(roomInfo.getDrawMode(), "allDraw");
        if (allDraw) {
            if (isSelfOnRealSeat()) {
                voteWord(word);
            }
        } else {
            GameCmdBaseBean cmd = new GameCmdBaseBean("selectWord");
            cmd.set_id(word.get_id());
            sendCommand(cmd);
        }
    }

    /**
     * Sends a voteWord command carrying the id of the tapped word.
     */
    public final void voteWord(GameDrawCmdWordBean.WordBean selected) {
        Map<String, Object> data = new ArrayMap<>();
        data.put("cmd", "voteWord");
        data.put("wordId", selected.get_id());
        sendCommand(data);
    }

    /**
     * The eraser is the pen painting white at the chosen size. The popup's clear action wipes the
     * local board and broadcasts clear only when this client is the drawer.
     */
    public final void showEraserSizePopup() {
        ensureToolsLocation();
        if (eraserSizePopWindow == null) {
            eraserSizePopWindow = new DrawPaintSizePopWindow(context, true, size -> {
                paintSize = eraserSizePopWindow.getSelectedSize();
                gameHolder.mDrawBoardView.setColor(Color.WHITE);
                gameHolder.mDrawBoardView.setSize(paintSize);
                eraserSizePopWindow.dismiss();
            });
            eraserSizePopWindow.setClearListener(view -> {
                gameHolder.mDrawBoardView.clear();
                if (isDrawer) {
                    GameCmdBroadcastBean cmd = new GameCmdBroadcastBean("clear");
                    sendCommand(cmd);
                }
            });
        }
        // The popup's top-left corner sits above the tool bar by the bar's height plus mDp16, at
        // the bar's left edge.
        eraserSizePopWindow.showAtLocation(gameHolder.mLayoutDrawTools, Gravity.TOP | Gravity.START, toolsLocation[0], toolsLocation[1] - mDp16 - gameHolder.mLayoutDrawTools.getHeight());
    }

    /**
     * Measured only on the first popup. After that the stored location is reused.
     */
    public final void ensureToolsLocation() {
        if (toolsLocation == null) {
            toolsLocation = new int[2];
            gameHolder.mLayoutDrawTools.getLocationOnScreen(toolsLocation);
        }
    }

    /**
     * Picking a colour stores it in paintColor and applies it to the board, so a later paint size
     * pick keeps it.
     */
    public final void showColorPopup() {
        ensureToolsLocation();
        if (colorPopWindow == null) {
            colorPopWindow = new DrawPaintColorPopWindow(context, color -> {
                paintColor = colorPopWindow.getSelectedColor();
                gameHolder.mDrawBoardView.setColor(paintColor);
                colorPopWindow.dismiss();
            });
        }
        colorPopWindow.showAtLocation(gameHolder.mLayoutDrawTools, Gravity.TOP | Gravity.START, toolsLocation[0], toolsLocation[1] - mDp16 - gameHolder.mLayoutDrawTools.getHeight());
    }

    /**
     * Picking a size sets both paintColor and the size, which turns the eraser's white back into
     * the pen colour.
     */
    public final void showPaintSizePopup() {
        ensureToolsLocation();
        if (paintSizePopWindow == null) {
            paintSizePopWindow = new DrawPaintSizePopWindow(context, false, size -> {
                paintSize = paintSizePopWindow.getSelectedSize();
                gameHolder.mDrawBoardView.setColor(paintColor);
                gameHolder.mDrawBoardView.setSize(paintSize);
                paintSizePopWindow.dismiss();
            });
        }
        paintSizePopWindow.selectSize(paintColor);
        paintSizePopWindow.showAtLocation(gameHolder.mLayoutDrawTools, Gravity.TOP | Gravity.START, toolsLocation[0], toolsLocation[1] - mDp16 - gameHolder.mLayoutDrawTools.getHeight());
    }

    /**
     * Shares the gallery drawings chosen in selection mode. It refuses a repeat after a successful
     * share, or an empty selection, with a toast. The right button of the confirmation dialog
     * posts the share container to the topic stored in the share button's tag.
     */
    public final void confirmShare() {
        if (shareDone) {
            showToastRes(R.string.please_do_not_share_repeatedly);
            return;
        }
        List<GameDrawSeatBean> seats = drawShowAdapter.getSelectedBeans();
        if (seats == null || seats.isEmpty()) {
            // 没有选中作品
            showToastRes(R.string.please_select_the_work_to_be_shared);
            return;
        }
        shareDialog = new CustomAlertDialog(context);
        shareDialog.setContent("将一键生成动态发送至#灵魂画手话题哦~")
                .setRightText(DisplayUtils.getAppString(R.string.share)).setTitle(DisplayUtils.getAppString(R.string.common_dialog_title))
                .setDismissListener((CustomAlertDialog.OnRightClickListener) () -> {
                    String topicId = (String) gameHolder.mTvShareTrend.getTag();
                    ShareManager.getInstance().shareDrawing(topicId, gameHolder.mLayoutShareContainer);
                    shareDone = true;
                }).show();
    }

    /**
     * Writes the board bitmap to a time-named png in the cache folder and uploads it as
     * roundId_selfId.jpg under /drawGame/, both on an io thread. It then sends drawImage with that
     * file name so other clients refresh this user's gallery entry.
     */
    public final void sendDrawImage() {
        Bitmap bitmap = gameHolder.mDrawBoardView.getBitmap();
        disposables.add(Observable.just(bitmap)
                .map(bitmap1 -> {
                    String cacheImagePath = StoragePaths.cacheImageDir + System.currentTimeMillis() + ".png";
                    FileUtils2.saveBitmap(bitmap1, cacheImagePath);
                    return cacheImagePath;
                })
                .map(path -> {
                    String filename = ((GameDrawRoomInfo) roomInfo).getRoundId() + "_" + selfInfo.get_id() + ".jpg";
                    String remotePath = "/drawGame/" + filename;
                    CosStorageManager.getInstance().uploadFile(path, remotePath);
                    return filename;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(filename -> {
                    GameCmdDrawImageBean cmdDrawImageBean = new GameCmdDrawImageBean();
                    cmdDrawImageBean.setFilename(filename);
                    cmdDrawImageBean.setUserid(selfInfo.get_id());
                    sendCommand(cmdDrawImageBean);
                }));
    }

    /**
     * Replaces the total score of the first seat with a matching user id, then redraws only that
     * item on the UI thread. An unknown user id changes nothing.
     */
    public final void applyUpScore(GameDrawCmdUpScoreBean result) {
        List<GameDrawSeatBean> seats = seatAdapter.getData();
        GameDrawSeatBean updateSeat = null;
        for (GameDrawSeatBean seat : seats) {
            if (seat != null && TextUtils.equals(result.getUserid(), seat.getUserId())) {
                seat.setTotalScore(result.getNow());
                updateSeat = seat;
                break;

            }
        }
        if (updateSeat != null) {
            GameDrawSeatBean finalUpdateSeat = updateSeat;
            postOnUiThread(() -> seatAdapter.updateItem(finalUpdateSeat));
        }
    }

    /**
     * Returns to the ready panel between games. It clears the started, share and turn counters,
     * empties the gallery and share views, and closes an open share dialog.
     */
    public final void resetRoundState() {
        isGameStarted = false;
        shareDone = false;
        gameStartCount = 0;
        postOnUiThread(() -> {
            showLayoutOnly(gameHolder.mLayoutReady);
            gameHolder.mTvWord.setText("");
            seatAdapter.setDrawState(0);
            if (shareDialog != null && shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
            drawShowAdapter.clearData();
            gameHolder.mLayoutShareContainer.removeAllViews();

            List<GameDrawSeatBean> seats = seatAdapter.getData();
            // Invite stays enabled as long as at least one seat is empty. When every seat is
            // occupied it reads "full" and is disabled.
            boolean hasNullSeat = false;
            for (GameDrawSeatBean bean : seats) {
                if (!GameSeatBean.hasOccupancy(bean)) {
                    hasNullSeat = true;
                    break;
                }
            }
            gameHolder.mTvInvite.setText(hasNullSeat ? R.string.invite : R.string.full);
            gameHolder.mTvInvite.setEnabled(hasNullSeat);
        });
    }

    /**
     * Builds the end dialog from deep copies of the occupied non-waiting seats. In allDraw mode
     * each total is first replaced by that user's like count from the end command. Seats are
     * sorted by total, highest first, and nothing is shown if no seat qualifies.
     */
    public final void showGameEnd(GameDrawCmdGameEndBean result) {
        boolean allDraw = TextUtils.equals(roomInfo.getDrawMode(), "allDraw");
        List<GameDrawSeatBean> seatBeans = new ArrayList<>();
        Map<String, Integer> scores = result.getVoteDict();
        if (allDraw) {
            for (GameDrawSeatBean seat : seatAdapter.getData()) {
                if (GameSeatBean.hasOccupancy(seat) && !seat.getUser().isWait()) {
                    Integer score = scores.get(seat.getUserId());
                    if (score != null) {
                        seat.setTotalScore(score);
                    }
                    // Deep copies through Gson give the dialog seat data that the seat reset in
                    // endGame does not change.
                    seatBeans.add(AppUtils.deepCopy(new Gson(), seat));
                }
            }
        } else {
            for (GameDrawSeatBean seat : seatAdapter.getData()) {
                if (GameSeatBean.hasOccupancy(seat) && !seat.getUser().isWait()) {
                    seatBeans.add(AppUtils.deepCopy(new Gson(), seat));
                }
            }
        }
        // Descending order: totals 3 and 5 compare as 5 - 3 = 2, so 5 comes first. Ties keep their
        // seat order.
        Collections.sort(seatBeans, (o1, o2) -> o2.getTotalScore() - o1.getTotalScore());
        if (seatBeans.size() == 0) {
            return;
        }
        postOnUiThread(() -> {
            gameEndDialog = new DrawGameEndDialog(context);
            gameEndDialog.setSeats(seatBeans, allDraw);
            gameEndDialog.show();

            GameStateHolder chatBean = new GameStateHolder();
            chatBean.setStatus(1);
            GameDrawSeatBean firstSeat = seatBeans.get(0);
            // A top total of 0 posts the no-winner line. Otherwise the first seat's nickname is
            // named as the winner.
            chatBean.setMessage(firstSeat.getTotalScore() == 0 ? "游戏结束，很遗憾无人获得冠军~" : String.format("游戏结束，%s获得了冠军，恭喜！", firstSeat.getUser().getNickname()));
            addChatMessage(chatBean);
        });
    }

    /**
     * Ends the game. The flags are cleared at once, and the header gets the command together with
     * a callback that resets every seat and the room's vote and score maps. The gallery is shown
     * for browsing, and the end dialog is built from copies.
     */
    public final void endGame(GameDrawCmdGameEndBean bean) {
        isGameStarted = false;
        shareDone = false;
        header.sendGameCmd(bean, () -> {
            lastTurnSeat = null;
            drawerSeat = null;
            gameStartCount = 0;
            ((GameDrawRoomInfo) roomInfo).setVoteDict(null);
            ((GameDrawRoomInfo) roomInfo).setScores(null);
            ((GameDrawRoomInfo) roomInfo).setVoteUids(null);
            // Each seat is reset to not ready with no score, vote, drawing or word. Users marked
            // offline during the game are removed now, and the waiting flag is cleared for
            // everyone who stays.
            for (int i = 0; i < seatAdapter.getData().size(); i++) {
                GameDrawSeatBean item = seatAdapter.getData().get(i);
                if (item != null) {
                    item.setReady("0");
                    item.setScore(0);
                    item.setVoted(false);
                    item.setDrawBitmap(null);
                    item.setGoodCount(0);
                    item.setTotalScore(0);
                    item.setErrorWord(null);
                    item.setDrawWord(null);
                    item.setDrawState(0);
                    if (GameSeatBean.hasOccupancy(item)) {
                        item.getUser().setWait(null);
                        if (item.getUser().isOffline()) {
                            item.setUser(null);
                        }
                    }
                }
            }
            // The seats are redrawn and the ready button reset before resetRoundState switches
            // back to the ready panel.
            postOnUiThread(() -> {
                seatAdapter.notifyItemRangeChanged(0, seatAdapter.getItemCount());
                gameHolder.mTvReady.setSelected(false);
                gameHolder.mTvReady.setText(R.string.ready);
                resetRoundState();
            });
        });

        postOnUiThread(() -> {
            boolean allDraw = TextUtils.equals(((GameDrawRoomInfo) roomInfo).getDrawMode(), "allDraw");
            // Both modes show the gallery and the share button. allDraw also hides the like and
            // dislike buttons, shows the answer area and sets the gallery's vote-closed flag to
            // false.
            if (!allDraw) {
                showLayoutOnly(gameHolder.mLayoutShow);
                gameHolder.mTvShareTrend.setVisibility(TextUtils.isEmpty(topicId) ? View.INVISIBLE : View.VISIBLE);
                gameHolder.mTvShareTrendOK.setVisibility(View.INVISIBLE);
            } else {
                showLayoutOnly(gameHolder.mLayoutShow);
                gameHolder.mTvShareTrend.setVisibility(TextUtils.isEmpty(topicId) ? View.INVISIBLE : View.VISIBLE);
                gameHolder.mTvShareTrendOK.setVisibility(View.INVISIBLE);
                gameHolder.mIvAnswerGood.setVisibility(View.GONE);
                gameHolder.mIvAnswerBad.setVisibility(View.GONE);
                gameHolder.mLayoutAnswerShow.setVisibility(View.VISIBLE);
                drawShowAdapter.setVoteClosed(false);
            }
        });
        // Called last, after the header and UI work above has been started.
        showGameEnd(bean);
    }


    /**
     * The callback receives this activity and is given the decoded animation from assets.
     */
    public final void playSvga(String svgaName) {
        svgaParser.decodeFromAssets(svgaName, new VoiceAnswerParserCallback(this));
    }

    /**
     * Returns null when the room has no URL or id, so there is nothing to share. Otherwise it
     * builds a drawGame attachment named after the user.
     */
    @Override
    public CustomShareAttachment createShareAttachment() {
        if (TextUtils.isEmpty(roomUrl) || TextUtils.isEmpty(roomId)) {
            return null;
        }
        CustomShareAttachment attachment = new CustomShareAttachment();
        attachment.setType("drawGame");
        attachment.setUrl(roomUrl);
        attachment.setId(roomId);
        attachment.setName(selfInfo.getNickname());
        return attachment;
    }


    @Override
    public Disposable createLiveSubscription() {
        // Starts ShareManager's timer. The timer is reset in disposeLiveSubscription.
        return ShareManager.getInstance().startTimer().subscribe();
    }

    /**
     * Dispose the timer started in createLiveSubscription as well.
     */
    @Override
    public void disposeLiveSubscription() {
        super.disposeLiveSubscription();
        ShareManager.getInstance().resetTime();
    }

    /**
     * The input window is created on first use and submits through submitAnswer.
     */
    public final void showAnswerInput() {
        if (answerInputWindow == null) {
            answerInputWindow = new GameAnswerInputWindow(this, this::submitAnswer);
        }
        answerInputWindow.show();
    }

    /**
     * View bindings for layout_game_draw, plus the click handlers for the ready, answer, board and
     * word-page controls.
     */
    public class DrawVoiceHolder extends GameLayoutHolder {
        @BindView(R.id.rv_seats)
        public RecyclerView mRvSeats;
        @BindView(R.id.tv_invite)
        public TextView mTvInvite;
        @BindView(R.id.tv_ready)
        public TextView mTvReady;
        @BindView(R.id.layout_ready)
        public LinearLayout mLayoutReady;
        @BindView(R.id.iv_avatar_turn)
        public VipHeadView mIvAvatarTurn;
        @BindView(R.id.tv_nickname_turn)
        public VipTextView mTvNicknameTurn;
        @BindView(R.id.layout_who_turn)
        public LinearLayout mLayoutWhoTurn;
        @BindView(R.id.tv_select_word)
        public TextView mTvSelectWord;
        @BindView(R.id.tv_select_word_tips)
        public TextView mTvSelectWordTips;
        @BindView(R.id.rv_words)
        public RecyclerView mRvWords;
        @BindView(R.id.tv_word_next)
        public TextView mTvWordNext;
        @BindView(R.id.layout_select_word)
        public LinearLayout mLayoutSelectWord;
        @BindView(R.id.tv_word)
        public TextView mTvWord;
        @BindView(R.id.tv_input_answer)
        public TextView mTvInputAnswer;
        @BindView(R.id.layout_draw_tools)
        public View mLayoutDrawTools;
        @BindView(R.id.draw_board_view)
        public DrawBoardView mDrawBoardView;
        @BindView(R.id.layout_draw_board)
        public CardView mLayoutDrawBoard;
        @BindView(R.id.iv_close_draw)
        public ImageView mIvCloseDraw;
        @BindView(R.id.tv_share_trend)
        public TextView mTvShareTrend;
        @BindView(R.id.tv_share_trend_ok)
        public TextView mTvShareTrendOK;
        @BindView(R.id.rv_show)
        public RecyclerView mRvShow;
        @BindView(R.id.layout_vote_ready)
        public View mLayoutVoteReady;
        @BindView(R.id.tv_show_title)
        public TextView mTvShowTitle;
        @BindView(R.id.layout_show)
        public View mLayoutShow;
        @BindView(R.id.iv_answer_good)
        public ImageView mIvAnswerGood;
        @BindView(R.id.iv_answer_bad)
        public ImageView mIvAnswerBad;
        @BindView(R.id.layout_show_container)
        public View mLayoutShowContainer;
        @BindView(R.id.layout_answer_show)
        public View mLayoutAnswerShow;
        @BindView(R.id.iv_user_show)
        public ImageView mIvUserShow;
        @BindView(R.id.tv_name_show)
        public TextView mTvNameShow;
        @BindView(R.id.tv_answer_show)
        public TextView mTvAnswerShow;
        @BindView(R.id.iv_answer_draw)
        public ImageView mIvAnswerDraw;
        @BindView(R.id.iv_answer_share)
        public ImageView mIvAnswerShare;
        @BindView(R.id.iv_answer_save)
        public ImageView mIvAnswerSave;
        @BindView(R.id.tv_answer)
        public TextView mTvAnswer;
        @BindView(R.id.layout_answer)
        public CardView mLayoutAnswer;
        @BindView(R.id.layout_share_container)
        public FrameLayout mLayoutShareContainer;
        @BindView(R.id.tv_role_1)
        public TextView mTvRole1;
        @BindView(R.id.tv_role_2)
        public TextView mTvRole2;
        @BindView(R.id.tv_role_3)
        public TextView mTvRole3;
        @BindView(R.id.tv_role_4)
        public TextView mTvRole4;

        @SuppressLint("NonConstantResourceId")
        @OnClick({R.id.tv_invite, R.id.tv_ready})
        public void onViewClickedWithReady(View v) {
            switch (v.getId()) {
                case R.id.tv_invite: {
                    showShareDialog();
                }
                break;
                case R.id.tv_ready: {
                    GameDrawCmdReadyBean cmdReadyBean = new GameDrawCmdReadyBean();
                    // Toggles readiness: "0" when the button is already selected, otherwise "1".
                    // The button itself changes only when the server echoes isReady for this user.
                    cmdReadyBean.setReady(mTvReady.isSelected() ? "0" : "1");
                    sendCommand(cmdReadyBean);
                }
                break;
                default:
                    break;
            }
        }

        @SuppressLint("NonConstantResourceId")
        @OnClick({R.id.iv_answer_bad, R.id.iv_answer_good, R.id.iv_answer_save, R.id.iv_answer_share,
                R.id.iv_close_draw, R.id.tv_share_trend, R.id.tv_share_trend_ok})
        public void onViewClickedWithAnswer(View v) {
            switch (v.getId()) {
                case R.id.iv_close_draw:
                    // Leaves the single-drawing view and goes back to the gallery, clearing
                    // drawerSeat so saveDrawing has no target.
                    drawerSeat = null;
                    showLayoutOnly(mLayoutShow);
                    break;
                case R.id.tv_share_trend_ok:
                    confirmShare();
                    break;
                case R.id.tv_share_trend:
                    // Puts the gallery into selection mode and swaps the share button for its
                    // confirm button, which calls confirmShare.
                    mTvShareTrend.setVisibility(View.INVISIBLE);
                    mTvShareTrendOK.setVisibility(View.VISIBLE);
                    drawShowAdapter.setSelecting(true);
                    break;
                case R.id.iv_answer_good:
                    // In allDraw mode the like goes to the user tagged on the answer panel by
                    // showDrawerAnswer, a user cannot like their own drawing, and the animation
                    // plays locally. In the other mode a like broadcast carries this user's head
                    // and nickname, and handleBroadcast shows it on every client.
                    if (TextUtils.equals(((GameDrawRoomInfo) roomInfo).getDrawMode(), "allDraw")) {
                        String drawerId = (String) mLayoutAnswerShow.getTag();
                        if (TextUtils.equals(drawerId, selfInfo.get_id())) {
                            GameDrawVoiceActivity.this.showToastRes(R.string.please_like_others);
                            break;
                        }
                        voteDraw(drawerId);
                        showShowStage();
                        playSvga("svga/draw_like.svga");
                    } else {
                        GameCmdBroadcastBean broadcastBean = new GameCmdBroadcastBean("like");
                        BasicUserInfoBean userInfoBean = new BasicUserInfoBean();
                        userInfoBean.setHead(selfInfo.getHead());
                        userInfoBean.setNickname(selfInfo.getNickname());
                        broadcastBean.setUser(userInfoBean);

                        sendCommand(broadcastBean);
                    }
                    // Once either like or dislike is sent, both buttons are disabled, so each
                    // drawing gets one reaction per view.
                    mIvAnswerGood.setEnabled(false);
                    mIvAnswerBad.setEnabled(false);
                    break;
                case R.id.iv_answer_bad:
                    // In allDraw mode the dislike is only a local animation with no command. In
                    // the other mode it is broadcast as "shit" so every client plays it.
                    if (TextUtils.equals(((GameDrawRoomInfo) roomInfo).getDrawMode(), "allDraw")) {
                        showShowStage();
                        playSvga("svga/draw_shit.svga");
                    } else {
                        GameCmdBroadcastBean broadcastBean = new GameCmdBroadcastBean("shit");
                        sendCommand(broadcastBean);
                    }
                    mIvAnswerGood.setEnabled(false);
                    mIvAnswerBad.setEnabled(false);
                    break;
                case R.id.iv_answer_share: {
                    // The drawing is saved to a time-named cache file whose path is passed to the
                    // select screen, which does the sharing.
                    String filePath = StoragePaths.cacheImageDir + System.currentTimeMillis() + ".png";
                    saveDrawing(filePath);
                    ARouter.getInstance()
                            .build("/user/common/select")
                            .withInt("EXTRA_USER_SHARE_TYPE", 4)
                            .withSerializable("EXTRA_USER_SHARE_DATA", filePath)
                            .navigation(GameDrawVoiceActivity.this, 0);
                }
                break;
                case R.id.iv_answer_save:
                    // Saved under the image folder and then added to the device gallery. If no
                    // drawing view matched, saveDrawing writes no file.
                    String saveFilePath = StoragePaths.imageDir + System.currentTimeMillis() + ".png";
                    saveDrawing(saveFilePath);
                    FileUtils2.saveImageToGallery(context, saveFilePath);
                    break;
                default:
                    break;
            }
        }

        @SuppressLint("NonConstantResourceId")
        @OnClick({R.id.tv_input_answer, R.id.view_action_last, R.id.view_action_next, R.id.view_eraser_size,
                R.id.view_paint_color, R.id.view_paint_size})
        public void onViewClickedWithBoard(View v) {
            switch (v.getId()) {
                case R.id.tv_input_answer: {
                    showAnswerInput();
                }
                break;
                case R.id.view_action_next: {
                    // Redo and undo run on the local board first. They are sent as forward and
                    // goback commands only when this client is the drawer, so the others' boards
                    // stay in step.
                    mDrawBoardView.redo();
                    if (isDrawer) {
                        GameDrawCmdDrawBean drawCmdBean = new GameDrawCmdDrawBean("forward");
                        sendCommand(drawCmdBean);
                    }
                }
                break;
                case R.id.view_action_last: {
                    mDrawBoardView.undo();
                    if (isDrawer) {
                        GameDrawCmdDrawBean drawCmdBean = new GameDrawCmdDrawBean("goback");
                        sendCommand(drawCmdBean);
                    }
                }
                break;
                case R.id.view_eraser_size:
                    showEraserSizePopup();
                    break;
                case R.id.view_paint_color:
                    showColorPopup();
                    break;
                case R.id.view_paint_size:
                    showPaintSizePopup();
                    break;
                default:
                    break;
            }
        }


        @SuppressLint("NonConstantResourceId")
        @OnClick(R.id.tv_word_next)
        public void onViewClickedWithSelectWord(View v) {
            if (v.getId() == R.id.tv_word_next) {
                // Each tap shows the next page of words, wrapping after the last page.
                showSelectWordStage();
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_game_draw;
        }
    }
}
