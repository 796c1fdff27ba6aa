package com.renverio.renverio.module.game.ui.werewolf;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.renverio.renverio.module.game.ui.GameStage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Werewolf night: Mo, seated, is dealt the seer; the check on Lin, a wolf, says wolf. */
@RunWith(RobolectricTestRunner.class)
public class GameWerewolfSeerTest {
    @Test
    public void seerChecksAWolf() throws Exception {
        SeatedPair pair = new SeatedPair();
        GameStage stage = pair.stage;

        stage.games.deal(pair.roomId, Map.of(pair.lin, "wolf", pair.mo, "seer"));
        GameStage.until(() -> "预言家".equals(pair.seat(1).mTvFlag.getText().toString()));

        stage.push(pair.roomId, "daySwitch", "dayCount", 1, "type", "night", "cd", 10);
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
