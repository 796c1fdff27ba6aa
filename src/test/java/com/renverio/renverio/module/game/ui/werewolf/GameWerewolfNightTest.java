package com.renverio.renverio.module.game.ui.werewolf;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.renverio.renverio.module.game.ui.GameStage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Map;

import start.AppStart;

/**
 * Werewolf night: Mo, seated, is dealt the wolf; at night the seats offer Mo a live other player to vote for, and the
 * only wolf's vote ends the night with that player dead. The night's background is opaque under the seat names.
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
        // The night background is opaque, so the white seat names stand on the night blue.
        assertEquals(0xFF0C2846, ((GradientDrawable) pair.game.mLayoutBg.getBackground()).getColors()[0]);
        new File("target/screens").mkdirs();
        AppStart.shoot(pair.game.getWindow().getDecorView(), new File("target/screens", "GameWerewolfNight.png"));
        assertEquals("刀", pair.seat(0).mTvAction.getText().toString());
        assertEquals(View.GONE, pair.seat(1).mTvAction.getVisibility());
        pair.seat(0).mTvAction.performClick();
        GameStage.until(() -> "出局".equals(pair.seat(0).mTvTag.getText().toString()));
        assertEquals("出局", pair.seat(0).mTvTag.getText().toString());
        assertEquals("1号玩家死亡", pair.game.gameHolder.mWerewolfStepView.mDeathUserPos.getText().toString());
        stage.stop();
    }
}
