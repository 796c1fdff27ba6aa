package com.renverio.renverio.module.game.ui.werewolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.renverio.renverio.module.game.ui.GameStage;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Map;

import start.AppStart;

/**
 * Werewolf night: Mo, seated, is dealt the wolf; at night the seats offer Mo a live other player to vote for, and the
 * only wolf's vote ends the night with that player dead. The night's background is opaque under the seat names. All
 * twelve seats are drawn; the step view draws the wolves' night panel without the role or death lines, and the day's
 * death line; the game chat draws the night's line.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameWerewolfNightTest {
    @Test
    public void wolfVoteKillsAtNight() throws Exception {
        SeatedPair pair = new SeatedPair();
        GameStage stage = pair.stage;

        stage.games.deal(pair.roomId, Map.of(pair.lin, "civilian", pair.mo, "wolf"));
        GameStage.until(() -> "狼人".equals(pair.seat(1).mTvFlag.getText().toString()));

        stage.push(pair.roomId, "daySwitch", "dayCount", 1, "type", "night", "cd", 10);
        stage.push(pair.roomId, "wolfStartVote", "cd", 30);
        GameStage.until(() -> GameStage.drawn(pair.seat(0).mTvAction));
        // All twelve seats are drawn; the step view draws the wolves' night panel alone, the game chat the night's line.
        assertEquals(12, pair.game.gameHolder.mRvSeats.getAdapter().getItemCount());
        for (int i = 0; i < 12; i++) assertNotNull("seat " + (i + 1), pair.seat(i));
        WerewolfStepView step = pair.game.gameHolder.mWerewolfStepView;
        assertTrue(GameStage.drawn(step.mTextViewTipSubmit));
        assertEquals("放弃", step.mTextViewTipSubmit.getText().toString());
        assertFalse(GameStage.drawn(step.mTextViewRoleDesc) || GameStage.drawn(step.mTvNightNiceManTip)
                || GameStage.drawn(step.mDeathUserPos) || GameStage.drawn(step.mRecyclerViewRole));
        assertTrue(Accounts.draws(pair.game.mRvChat, "天黑请闭眼"));
        // The night background is opaque, so the white seat names stand on the night blue.
        assertEquals(0xFF0C2846, ((GradientDrawable) pair.game.mLayoutBg.getBackground()).getColors()[0]);
        new File("target/screens").mkdirs();
        AppStart.shoot(pair.game.getWindow().getDecorView(), new File("target/screens", "GameWerewolfNight.png"));
        assertEquals("刀", pair.seat(0).mTvAction.getText().toString());
        assertEquals(View.GONE, pair.seat(1).mTvAction.getVisibility());
        pair.seat(0).mTvAction.performClick();
        GameStage.until(() -> "出局".equals(pair.seat(0).mTvTag.getText().toString()));
        assertEquals("出局", pair.seat(0).mTvTag.getText().toString());
        // Day: the step view draws the death line.
        GameStage.until(() -> GameStage.drawn(step.mDeathUserPos));
        assertTrue(GameStage.drawn(step.mDeathUserPos));
        assertEquals("1号玩家死亡", step.mDeathUserPos.getText().toString());
        AppStart.shoot(pair.game.getWindow().getDecorView(), new File("target/screens", "GameWerewolfDay.png"));
        // Next Mo is dealt the witch and the wolves kill nobody: the night still moves on for Mo.
        stage.games.deal(pair.roomId, Map.of(pair.mo, "witch"));
        GameStage.until(() -> "witch".equals(pair.game.roomInfo.getRole()));
        stage.push(pair.roomId, "onWolfVoteEnd", "cd", 5);
        GameStage.until(() -> "wolfVoteEnd".equals(pair.game.roomInfo.getStage()));
        assertEquals("wolfVoteEnd", pair.game.roomInfo.getStage());
        stage.stop();
    }
}
