package com.renverio.renverio.module.game.ui.spy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.renverio.renverio.module.game.adapter.RvSpySeatAdapter;
import com.renverio.renverio.module.game.ui.GameStage;
import com.renverio.renverio.module.game.ui.header.GameNormalHeader;
import com.renverio.renverio.module.trend.Accounts;

import okhttp3.WebSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import start.AppStart;

import java.io.File;

/**
 * Who is the spy: a player who leaves the room frees their seat on the owner's screen, and the room counts one less.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameSpyLeaveTest {
    private GameSpyVoiceActivity game;

    @Test
    public void leaverFreesTheSeat() throws Exception {
        GameStage stage = new GameStage();
        String owner = stage.account("13900000001", "Lin");
        String roomId = stage.openRoom(owner, "spyGame", "title", "Spy night");
        String player = stage.account("13900000002", "Mo");
        stage.signIn(owner);
        game = stage.enter(GameSpyVoiceActivity.class, "spyGame", roomId);
        GameStage.until(() -> seatName(0).equals("Lin"));

        // Mo's phone joins and takes the second seat, then leaves as his app's exit does (it sends exitRoom):
        // on Lin's screen the seat is free again and the room counts one.
        WebSocket moPhone = stage.join(player, roomId);
        moPhone.send("{\"cmd\":\"takeASeat\",\"pos\":\"n_1\"}");
        GameStage.until(() -> seatName(1).equals("Mo"));
        assertEquals("Mo", seatName(1));
        moPhone.send("{\"cmd\":\"exitRoom\"}");
        GameStage.until(() -> seatName(1).isEmpty());
        assertEquals("", seatName(1));
        assertTrue(Accounts.draws(((GameNormalHeader) game.header).mTvOnlineCount, "1人"));
        new File("target/screens").mkdirs();
        AppStart.shoot(game.getWindow().getDecorView(), new File("target/screens", "GameSpyLeave.png"));
        moPhone.close(1000, null);
        stage.stop();
    }

    private String seatName(int position) {
        RvSpySeatAdapter.ViewHolder seat = (RvSpySeatAdapter.ViewHolder) game.gameHolder.mRvSeats.findViewHolderForAdapterPosition(position);
        return seat == null || !GameStage.drawn(seat.itemView) || seat.mTvSeatUser.getVisibility() != View.VISIBLE
                ? "" : seat.mTvSeatUser.getText().toString();
    }
}
