package com.renverio.renverio.module.game.ui.werewolf;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.renverio.renverio.module.game.adapter.RvWolfSeatAdapter;
import com.renverio.renverio.module.game.ui.GameStage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Werewolf night: Mo, seated, is dealt the seer; the check on Lin, a wolf, says wolf. */
@RunWith(RobolectricTestRunner.class)
public class GameWerewolfSeerTest {
    private GameWerewolfActivity game;

    @Test
    public void seerChecksAWolf() throws Exception {
        // Lin opens the room (on its first seat); Mo enters it as the app does and takes the second seat.
        GameStage stage = new GameStage();
        String owner = stage.account("13900000001", "Lin");
        String lin = stage.id(owner);
        String roomId = stage.openRoom(owner, "wolfGame", "title", "Wolf night");
        String player = stage.account("13900000002", "Mo");
        String mo = stage.id(player);
        stage.signIn(player);
        game = stage.enter(GameWerewolfActivity.class, "wolfGame", roomId);
        GameStage.until(() -> seatName(0).equals("1 Lin"));
        seat(1).itemView.performClick();
        GameStage.until(() -> seatName(1).equals("2 Mo"));

        stage.games.deal(roomId, Map.of(lin, "wolf", mo, "seer"));
        GameStage.until(() -> "预言家".equals(seat(1).mTvFlag.getText().toString()));

        stage.push(roomId, "daySwitch", "dayCount", 1, "type", "night", "cd", 10);
        stage.push(roomId, "seerStartCheck", "cd", 30);
        GameStage.until(() -> GameStage.drawn(seat(0).mTvAction));
        assertEquals("查验", seat(0).mTvAction.getText().toString());
        assertEquals(View.GONE, seat(1).mTvAction.getVisibility());
        seat(0).mTvAction.performClick();
        GameStage.until(() -> "狼".equals(game.gameHolder.mWerewolfStepView.mDeathUserPos.getText().toString()));
        assertEquals("狼", game.gameHolder.mWerewolfStepView.mDeathUserPos.getText().toString());
        assertEquals("狼", seat(0).mTvFlag.getText().toString());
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
