package com.renverio.renverio.module.game.ui.werewolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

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
import java.util.List;
import java.util.Map;

/**
 * Werewolf: a player enters a room the way the app opens it and takes a seat (the step view draws the roles, Ready and
 * Invite); in the day vote they vote a player out, and a tie shows the PK players.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameWerewolfTest {
    @Test
    public void voteAndSeePkPlayers() throws Exception {
        // The seats are shown with the owner on the first; clicking the second takes it.
        SeatedPair pair = new SeatedPair();
        GameStage stage = pair.stage;
        assertEquals("1 Lin", pair.seatName(0));
        assertEquals("2 Mo", pair.seatName(1));
        assertEquals("n_1", stage.games.received("takeASeat").get(0).get("pos"));
        // Before the game the step view draws the room's roles with Ready and Invite under them.
        WerewolfStepView step = pair.game.gameHolder.mWerewolfStepView;
        assertTrue(GameStage.drawn(step.mRecyclerViewRole) && GameStage.drawn(step.mTextViewReady) && GameStage.drawn(step.mTvInvite));
        new File("target/screens").mkdirs();
        AppStart.shoot(pair.game.getWindow().getDecorView(), new File("target/screens", "GameWerewolfReady.png"));

        // Day one's vote: Mo may vote and Lin may be voted out; Mo's vote goes to the room.
        stage.push(pair.roomId, "daySwitch", "dayCount", 1, "type", "day", "cd", 10);
        List<String> both = Arrays.asList(pair.lin, pair.mo);
        stage.push(pair.roomId, "startVote", "canVoteUids", both, "canBeVoteUids", both, "cd", 30);
        GameStage.until(() -> GameStage.drawn(pair.seat(0).mTvAction));
        assertTrue(GameStage.drawn(pair.seat(1).mTvAction));
        pair.seat(0).mTvAction.performClick();
        GameStage.until(() -> !stage.games.received("vote").isEmpty());
        assertEquals(pair.lin, stage.games.received("vote").get(0).get("userid"));

        // A tie: the PK players are listed.
        Map<String, Object> votes = Map.of(pair.lin, Collections.singletonList(pair.mo), pair.mo, Collections.singletonList(pair.lin));
        stage.push(pair.roomId, "onVoteEnd", "voteDict", votes, "pkUids", both, "cd", 10);
        GameStage.until(() -> ShadowDialog.getLatestDialog() instanceof WerewolfPkDialog);
        WerewolfPkDialog pk = (WerewolfPkDialog) ShadowDialog.getLatestDialog();
        assertTrue(pk.isShowing());
        assertEquals("1号、2号玩家开始描述", pk.mTvPkDesc.getText().toString());
        assertEquals(2, Accounts.drawnRows(pk.mRvItems).size());
        assertEquals("PK", pair.seat(0).mTvTag.getText().toString());
        AppStart.shoot(pair.game.getWindow().getDecorView(), new File("target/screens", "GameWerewolf.png"));
        stage.stop();
    }
}
