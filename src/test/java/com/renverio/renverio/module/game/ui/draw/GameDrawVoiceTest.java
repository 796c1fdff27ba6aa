package com.renverio.renverio.module.game.ui.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.game.adapter.RvDrawSeatAdapter;
import com.renverio.renverio.module.game.ui.GameStage;
import com.renverio.renverio.module.game.ui.header.GameNormalHeader;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import start.AppStart;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

/**
 * Draw and guess: a player enters a room the way the app opens it and takes a seat; as the drawer they choose a word
 * and a colour and draw in it; as a guesser they type a guess (an empty one is refused) and see the server's verdict on their seat. The
 * header offers no follow of the owner the player follows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameDrawVoiceTest {
    private GameDrawVoiceActivity game;

    @Test
    public void chooseWordDrawAndGuess() throws Exception {
        GameStage stage = new GameStage();
        String owner = stage.account("13900000001", "Lin");
        String lin = stage.id(owner);
        String roomId = stage.openRoom(owner, "drawGame", "title", "Guess night", "drawMode", "orderDraw");
        String player = stage.account("13900000002", "Mo");
        String mo = stage.id(player);
        // Mo followed Lin earlier, from Lin's profile.
        Accounts.post(stage.backend, "/api/followUser", player, "userid", lin);
        stage.signIn(player);
        game = stage.enter(GameDrawVoiceActivity.class, "drawGame", roomId);

        // The room's seats are shown: the owner on the first, the next one free; clicking it takes it. Lin followed,
        // the header offers no follow.
        GameNormalHeader header = (GameNormalHeader) game.header;
        GameStage.until(() -> seatName(0).equals("Lin") && header.mIvFollow.getVisibility() == View.GONE);
        assertEquals("Lin", seatName(0));
        assertEquals(View.GONE, header.mIvFollow.getVisibility());
        seat(1).itemView.performClick();
        GameStage.until(() -> seatName(1).equals("Mo"));
        assertEquals("n_1", stage.games.received("takeASeat").get(0).get("pos"));
        assertEquals("Mo", seatName(1));

        // Mo's turn: the words shown, one chosen; the board and tools given to Mo, whose strokes go to the room.
        stage.push(roomId, "whoTurn", "userid", mo, "cd", 15);
        stage.push(roomId, "words", "words", Arrays.asList(word("w1", "apple"), word("w2", "kite")));
        GameStage.until(() -> game.gameHolder.mRvWords.getChildCount() == 2);
        TextView kite = (TextView) game.gameHolder.mRvWords.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("kite", kite.getText().toString());
        assertTrue(GameStage.drawn(kite));
        kite.performClick();
        GameStage.until(() -> !stage.games.received("selectWord").isEmpty());
        assertEquals("w2", stage.games.received("selectWord").get(0).get("_id"));

        stage.push(roomId, "selectWord", "word", word("w2", "kite"));
        stage.push(roomId, "drawBegin", "wordTip", "2 letters", "roundId", "r1", "cd", 60);
        GameStage.until(() -> GameStage.drawn(game.gameHolder.mDrawBoardView)
                && "kite".equals(game.gameHolder.mTvWord.getText().toString()));
        assertEquals("kite", game.gameHolder.mTvWord.getText().toString());
        assertTrue(GameStage.drawn(game.gameHolder.mLayoutDrawTools));
        assertTrue(GameStage.drawn(game.gameHolder.mTvWord));
        assertFalse(GameStage.drawn(game.gameHolder.mTvInputAnswer));
        new File("target/screens").mkdirs();
        AppStart.shoot(game.getWindow().getDecorView(), new File("target/screens", "GameDrawVoiceDrawer.png"));

        // Mo picks a colour: Color opens the sixteen colours, each drawn; the one clicked paints the strokes.
        View colorTool = game.gameHolder.mLayoutDrawTools.findViewById(R.id.view_paint_color);
        assertTrue(GameStage.drawn(colorTool));
        colorTool.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.colorPopWindow.isShowing());
        RecyclerView colors = game.colorPopWindow.mRecyclerView;
        assertEquals(16, Accounts.drawnRows(colors).size());
        AppStart.shoot(game.colorPopWindow.getContentView(), new File("target/screens", "GameDrawVoiceColors.png"));
        View green = colors.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.view_select);
        assertTrue(GameStage.drawn(green));
        green.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(game.colorPopWindow.isShowing());

        DrawBoardView board = game.gameHolder.mDrawBoardView;
        // The board hands on one frame object that it changes at each touch: each is waited for, as a finger is slower.
        board.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        GameStage.until(() -> stage.games.received("draw").size() >= 1);
        board.onTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 40f, 30f, 0));
        board.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 40f, 30f, 0));
        GameStage.until(() -> stage.games.received("draw").size() >= 2);
        assertEquals("begin", stage.games.received("draw").get(0).get("type"));
        assertEquals(Color.parseColor("#FF00BE6A"), ((Number) stage.games.received("draw").get(0).get("color")).intValue());
        assertTrue(board.hasShapes());

        // Lin's turn: Mo sees the tip and guesses; an empty guess is refused, a typed one sent and judged wrong.
        stage.push(roomId, "whoTurn", "userid", lin, "cd", 15);
        stage.push(roomId, "drawBegin", "wordTip", "a fruit", "roundId", "r1", "cd", 60);
        GameStage.until(() -> GameStage.drawn(game.gameHolder.mTvInputAnswer));
        assertTrue(GameStage.drawn(game.gameHolder.mTvInputAnswer));
        assertFalse(GameStage.drawn(game.gameHolder.mLayoutDrawTools));
        assertEquals("a fruit", game.gameHolder.mTvWord.getText().toString());

        game.gameHolder.mTvInputAnswer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.answerInputWindow.isShowing());
        View send = game.answerInputWindow.getContentView().findViewById(R.id.tv_send_answer);
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(game.getString(R.string.hint_text_answer), toastText());
        assertTrue(stage.games.received("commitAnswer").isEmpty());
        game.answerInputWindow.mEtInputAnswer.setText("pear");
        send.performClick();
        GameStage.until(() -> !stage.games.received("commitAnswer").isEmpty());
        assertEquals(1, stage.games.received("commitAnswer").size());
        assertEquals("pear", stage.games.received("commitAnswer").get(0).get("word"));

        stage.push(roomId, "commitAnswer", "userid", mo, "word", "pear", "score", 0);
        GameStage.until(() -> seatState(1).equals("pear X"));
        assertEquals("pear X", seatState(1));
        AppStart.shoot(game.getWindow().getDecorView(), new File("target/screens", "GameDrawVoice.png"));
        stage.stop();
    }

    private static Map<String, String> word(String id, String word) {
        return Map.of("_id", id, "word", word);
    }

    private RvDrawSeatAdapter.ViewHolder seat(int position) {
        RvDrawSeatAdapter.ViewHolder seat = (RvDrawSeatAdapter.ViewHolder) game.gameHolder.mRvSeats.findViewHolderForAdapterPosition(position);
        return seat != null && GameStage.drawn(seat.itemView) ? seat : null;
    }

    private String seatName(int position) {
        RvDrawSeatAdapter.ViewHolder seat = seat(position);
        return seat == null ? "" : seat.mTvSeatUser.getText().toString();
    }

    private String seatState(int position) {
        RvDrawSeatAdapter.ViewHolder seat = seat(position);
        return seat == null ? "" : seat.mTvSeatState.getText().toString();
    }

    private static String toastText() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        return text.getText().toString();
    }
}
