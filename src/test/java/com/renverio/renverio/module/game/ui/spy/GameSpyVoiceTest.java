package com.renverio.renverio.module.game.ui.spy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.game.adapter.RvSpySeatAdapter;
import com.renverio.renverio.module.game.ui.GameStage;
import com.renverio.renverio.widget.dialog.ShareCardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.AppStart;

import java.io.File;
import java.util.Arrays;

/**
 * Who is the spy: a player enters a text-description room the way the app opens it, takes a seat, describes their
 * word (a description that gives the word away is refused) and votes for another player.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameSpyVoiceTest {
    private GameSpyVoiceActivity game;

    @Test
    public void describeAndVote() throws Exception {
        GameStage stage = new GameStage();
        String owner = stage.account("13900000001", "Lin");
        String lin = stage.id(owner);
        String roomId = stage.openRoom(owner, "spyGame", "title", "Spy night", "descMethod", "text", "descOrder", "order");
        String player = stage.account("13900000002", "Mo");
        String mo = stage.id(player);
        stage.signIn(player);
        game = stage.enter(GameSpyVoiceActivity.class, "spyGame", roomId);

        // The seats are shown with the owner on the first; clicking the second takes it.
        GameStage.until(() -> seatName(0).equals("Lin"));
        assertEquals("Lin", seatName(0));
        // The right column's seats stand at the window's right edge, and a seat's number stands apart from its name.
        int[] at = new int[2];
        seat(4).mLayoutUser.getLocationInWindow(at);
        assertEquals(game.getWindow().getDecorView().getWidth(), at[0] + seat(4).mLayoutUser.getWidth());
        assertTrue(seat(0).mTvSeatPos.getRight() < seat(0).mTvSeatUser.getLeft());
        seat(4).mLayoutUser.performClick();
        GameStage.until(() -> seatName(4).equals("Mo"));
        assertEquals("n_4", stage.games.received("takeASeat").get(0).get("pos"));
        // Before the game Mo's Ready and Invite are drawn on the stage: Ready goes to the room, Invite opens the share card.
        assertTrue(GameStage.drawn(game.gameHolder.mTvReady) && GameStage.drawn(game.gameHolder.mTvInvite));
        new File("target/screens").mkdirs();
        AppStart.shoot(game.getWindow().getDecorView(), new File("target/screens", "GameSpyVoiceReady.png"));
        game.gameHolder.mTvReady.performClick();
        GameStage.until(() -> !stage.games.received("isReady").isEmpty());
        assertEquals("1", stage.games.received("isReady").get(0).get("ready"));
        game.gameHolder.mTvInvite.performClick();
        GameStage.until(() -> ShadowDialog.getLatestDialog() instanceof ShareCardDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // The game starts with Mo's word, and Mo's turn to describe opens the description dialog.
        stage.push(roomId, "gameStart", "word", "apple", "genCount", 1, "spyCount", 1);
        stage.push(roomId, "startDesc", "uids", Arrays.asList(lin, mo), "cd", 30);
        GameStage.until(() -> game.commitDescDialog != null && game.commitDescDialog.isShowing());
        SpyCommitDescDialog dialog = game.commitDescDialog;
        dialog.mEtDesc.setText("a red apple");
        dialog.mBtnOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(game.getString(R.string.please_express_implicitly), toastText());
        assertTrue(dialog.isShowing());
        dialog.mEtDesc.setText("grows on trees in orchards");
        dialog.mBtnOk.performClick();
        GameStage.until(() -> !stage.games.received("commitDesc").isEmpty());
        assertEquals(1, stage.games.received("commitDesc").size());
        assertEquals("grows on trees in orchards", stage.games.received("commitDesc").get(0).get("desc"));

        // The server shows the description on Mo's seat, in the right column; in the vote Mo votes for Lin.
        stage.push(roomId, "commitDesc", "userid", mo, "desc", "grows on trees in orchards");
        GameStage.until(() -> "grows on trees in orchards".equals(seat(4).mTvDes.getText().toString()));
        assertEquals("grows on trees in orchards", seat(4).mTvDes.getText().toString());
        // Longer than the seat, it ends with "…" inside the seat.
        GameStage.until(() -> seat(4).mTvDes.getLayout().getEllipsisCount(0) > 0);
        int[] des = new int[2];
        seat(4).mTvDes.getLocationInWindow(des);
        seat(4).itemView.getLocationInWindow(at);
        assertTrue(des[0] >= at[0] && seat(4).mTvDes.getLayout().getEllipsisCount(0) > 0);
        stage.push(roomId, "startVote", "canVoteUids", Arrays.asList(lin, mo), "cd", 30);
        GameStage.until(() -> GameStage.drawn(seat(0).mTvSeatVote));
        // Lin's description (on the left) ends before Mo's (on the right, same row) begins, with space between.
        seat(0).mTvDes.getLocationInWindow(at);
        seat(4).mTvDes.getLocationInWindow(des);
        assertTrue(at[0] + seat(0).mTvDes.getWidth() < des[0]);
        seat(0).mTvSeatVote.performClick();
        GameStage.until(() -> !stage.games.received("vote").isEmpty());
        assertEquals(lin, stage.games.received("vote").get(0).get("userid"));
        AppStart.shoot(game.getWindow().getDecorView(), new File("target/screens", "GameSpyVoice.png"));
        stage.stop();
    }

    private RvSpySeatAdapter.ViewHolder seat(int position) {
        RvSpySeatAdapter.ViewHolder seat = (RvSpySeatAdapter.ViewHolder) game.gameHolder.mRvSeats.findViewHolderForAdapterPosition(position);
        return seat != null && GameStage.drawn(seat.itemView) ? seat : null;
    }

    private String seatName(int position) {
        RvSpySeatAdapter.ViewHolder seat = seat(position);
        return seat == null || seat.mTvSeatUser.getVisibility() != View.VISIBLE ? "" : seat.mTvSeatUser.getText().toString();
    }

    private static String toastText() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        return text.getText().toString();
    }
}
