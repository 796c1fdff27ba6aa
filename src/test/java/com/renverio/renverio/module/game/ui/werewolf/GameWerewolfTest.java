package com.renverio.renverio.module.game.ui.werewolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.renverio.renverio.module.game.adapter.RvWolfSeatAdapter;
import com.renverio.renverio.module.game.ui.GameStage;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import start.AppStart;

import java.io.File;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Werewolf: a player enters a room the way the app opens it and takes a seat; in the day vote they vote a player out,
 * and a tie shows the PK players.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameWerewolfTest {
    private GameWerewolfActivity game;

    @Test
    public void voteAndSeePkPlayers() throws Exception {
        GameStage stage = new GameStage();
        String owner = stage.account("13900000001", "Lin");
        String lin = stage.id(owner);
        String roomId = stage.openRoom(owner, "wolfGame", "title", "Wolf night");
        String player = stage.account("13900000002", "Mo");
        String mo = stage.id(player);
        stage.signIn(player);
        game = stage.enter(GameWerewolfActivity.class, "wolfGame", roomId);

        // The seats are shown with the owner on the first; clicking the second takes it.
        GameStage.until(() -> seatName(0).equals("1 Lin"));
        assertEquals("1 Lin", seatName(0));
        seat(1).itemView.performClick();
        GameStage.until(() -> seatName(1).equals("2 Mo"));
        assertEquals("n_1", stage.games.received("takeASeat").get(0).get("pos"));

        // Day one's vote: Mo may vote and Lin may be voted out; Mo's vote goes to the room.
        stage.push(roomId, "daySwitch", "dayCount", 1, "type", "day", "cd", 10);
        stage.push(roomId, "startVote", "canVoteUids", Arrays.asList(lin, mo), "canBeVoteUids", Arrays.asList(lin, mo), "cd", 30);
        GameStage.until(() -> GameStage.drawn(seat(0).mTvAction));
        assertTrue(GameStage.drawn(seat(1).mTvAction));
        seat(0).mTvAction.performClick();
        GameStage.until(() -> !stage.games.received("vote").isEmpty());
        assertEquals(lin, stage.games.received("vote").get(0).get("userid"));

        // A tie: the PK players are listed.
        Map<String, Object> votes = Map.of(lin, Collections.singletonList(mo), mo, Collections.singletonList(lin));
        stage.push(roomId, "onVoteEnd", "voteDict", votes, "pkUids", Arrays.asList(lin, mo), "cd", 10);
        GameStage.until(() -> ShadowDialog.getLatestDialog() instanceof WerewolfPkDialog);
        WerewolfPkDialog pk = (WerewolfPkDialog) ShadowDialog.getLatestDialog();
        assertTrue(pk.isShowing());
        assertEquals("1号、2号玩家开始描述", pk.mTvPkDesc.getText().toString());
        assertEquals(2, Accounts.drawnRows(pk.mRvItems).size());
        assertEquals("PK", seat(0).mTvTag.getText().toString());
        new File("target/screens").mkdirs();
        AppStart.shoot(game.getWindow().getDecorView(), new File("target/screens", "GameWerewolf.png"));
        stage.stop();
    }

    private RvWolfSeatAdapter.ViewHolder seat(int position) {
        RvWolfSeatAdapter.ViewHolder seat = (RvWolfSeatAdapter.ViewHolder) game.gameHolder.mRvSeats.findViewHolderForAdapterPosition(position);
        return seat != null && GameStage.drawn(seat.itemView) ? seat : null;
    }

    private String seatName(int position) {
        RvWolfSeatAdapter.ViewHolder seat = seat(position);
        return seat == null ? "" : seat.mTvName.getText().toString();
    }
}
