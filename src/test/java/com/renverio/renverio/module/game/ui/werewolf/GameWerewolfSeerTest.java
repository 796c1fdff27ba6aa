package com.renverio.renverio.module.game.ui.werewolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
 * Werewolf night: Mo, seated, is dealt the seer; at nightfall (its music playing) the night panel and the night's line
 * are drawn; the check on Lin, a wolf, says wolf.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameWerewolfSeerTest {
    @Test
    public void seerChecksAWolf() throws Exception {
        SeatedPair pair = new SeatedPair();
        GameStage stage = pair.stage;

        // The game starts with its role table; the roles are dealt.
        stage.push(pair.roomId, "startSelectRole", "cd", 5, "roleCountDict", Map.of("civilian", 0, "wolf", 1, "seer", 1));
        stage.games.deal(pair.roomId, Map.of(pair.lin, "wolf", pair.mo, "seer"));
        GameStage.until(() -> "预言家".equals(pair.seat(1).mTvFlag.getText().toString()));

        stage.push(pair.roomId, "daySwitch", "dayCount", 1, "type", "night", "cd", 10);
        // Nightfall with the night music: the step view draws the night panel, the game chat the night's line.
        WerewolfStepView step = pair.game.gameHolder.mWerewolfStepView;
        GameStage.until(() -> GameStage.drawn(step.mTvNightNiceManTip));
        assertTrue(GameStage.drawn(step.mTvNightNiceManTip));
        assertTrue(step.mTvNightNiceManTip.getText().toString().endsWith("· 预言家查验身份"));
        assertTrue(Accounts.draws(pair.game.mRvChat, "天黑请闭眼"));
        new File("target/screens").mkdirs();
        AppStart.shoot(pair.game.getWindow().getDecorView(), new File("target/screens", "GameWerewolfSeerNight.png"));
        stage.push(pair.roomId, "seerStartCheck", "cd", 30);
        GameStage.until(() -> GameStage.drawn(pair.seat(0).mTvAction));
        assertEquals("查验", pair.seat(0).mTvAction.getText().toString());
        assertEquals(View.GONE, pair.seat(1).mTvAction.getVisibility());
        pair.seat(0).mTvAction.performClick();
        GameStage.until(() -> "狼".equals(pair.game.gameHolder.mWerewolfStepView.mDeathUserPos.getText().toString()));
        assertEquals("狼", pair.game.gameHolder.mWerewolfStepView.mDeathUserPos.getText().toString());
        assertEquals("狼", pair.seat(0).mTvFlag.getText().toString());
        stage.stop();
    }
}
