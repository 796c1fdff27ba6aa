package com.renverio.renverio.module.game.ui;

import static org.junit.Assert.assertTrue;

import com.renverio.renverio.module.game.ui.header.GameNormalHeader;
import com.renverio.renverio.module.game.ui.spy.GameSpyVoiceActivity;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.RoomOnlineUserAvatarView;

import okhttp3.WebSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import start.AppStart;

/**
 * A game room's header shows its online users: another user joining the room shows there beside the owner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameRoomJoinTest {

    @Test
    public void joinerShowsInTheHeader() throws Exception {
        GameStage stage = new GameStage();
        String lin = stage.account("13900000001", "Lin");
        String roomId = stage.openRoom(lin, "spyGame", "title", "Spy night");
        String mo = stage.account("13900000002", "Mo");
        // Mo's account exists before Lin signs in, and the app runs as Lin, the room's owner.
        stage.signIn(lin);
        GameSpyVoiceActivity game = stage.enter(GameSpyVoiceActivity.class, "spyGame", roomId);
        GameNormalHeader header = (GameNormalHeader) game.header;
        RoomOnlineUserAvatarView online = header.mViewOnlineUserAvatar;
        GameStage.until(() -> GameStage.drawn(online.mIvOnlineUser1));
        // Only the owner is in the room, so the second avatar slot is not drawn.
        assertTrue(GameStage.drawn(online.mIvOnlineUser1) && !GameStage.drawn(online.mIvOnlineUser2));

        // Mo's phone joins the room: his head joins Lin's among the header's online users, and the count is two.
        WebSocket moPhone = stage.join(mo, roomId);
        GameStage.until(() -> GameStage.drawn(online.mIvOnlineUser2));
        assertTrue(GameStage.drawn(online.mIvOnlineUser2));
        assertTrue(Accounts.draws(header.mTvOnlineCount, "2人"));
        new File("target/screens").mkdirs();
        AppStart.shoot(game.getWindow().getDecorView(), new File("target/screens", "GameRoomJoin.png"));
        moPhone.close(1000, null);
        stage.stop();
    }
}
