/*
 * Drives the home tab against a stub backend in three flows: the voice-match card, the game cards'
 * quick match and a chat match cancelled after an earlier pairing. Each flow builds its screen
 * only after its backend and accounts exist, then idles the main looper in bounded loops until the
 * expected request or screen appears. Rooms and matches are checked both on screen and through the
 * backend's records or replies.
 */
package com.renverio.renverio.module.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;
import com.renverio.renverio.module.chat.ui.SignedIn;
import com.renverio.renverio.module.game.ui.GameStage;
import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity;
import com.renverio.renverio.module.game.ui.spy.GameSpyVoiceActivity;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Map;

import app.common.manager.RoomNavigator;
import start.AppStart;
import stub.backend.BackendServer;

/**
 * The home tab draws the voice matches left and the recommended users' cloud; a tap on its drawn voice match starts a
 * voice match. Its game cards quick-match: into an open room of that game, else a new one, leaving the room the user
 * is in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainHomeCpddTest {

    @Test
    public void homeStartsVoiceMatch() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.account(backend, "13900000001", "Mei");
        Accounts.signIn(backend, "13900000002", "Lin");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainHomeCpddFragment home = (MainHomeCpddFragment) main.fragments.get(MainActivity.TAB_HOME);

        // The card's text must equal the match_surplus_count string formatted with 10.
        assertTrue(Accounts.draws(home.mActionMatch, home.getString(R.string.match_surplus_count, 10)));
        // Mei's head in the cloud, drawn.
        for (int i = 0; i < 50 && home.mUserCloud.getChildCount() == 0; i++) Accounts.idle();
        // The loop above stops after 50 idles, so a cloud that never fills fails here instead of
        // hanging.
        assertEquals(1, Accounts.drawnRows(home.mUserCloud).size());
        new File("target/screens").mkdirs();
        AppStart.shoot(main.getWindow().getDecorView(), new File("target/screens", "MainHome.png"));

        // The match area is checked as drawn before the click, so the tap lands on something on
        // screen.
        View match = home.rootView.findViewById(R.id.layout_match);
        assertTrue(Accounts.isDrawn(match));
        match.performClick();
        // The matching layout shows right after the click, before any request goes out.
        assertEquals(View.VISIBLE, home.mLayoutMatching.getVisibility());
        // The card shows its matching state.
        assertTrue(Accounts.draws(home.mLayoutMatching, home.getString(R.string.matching)));
        AppStart.shoot(main.getWindow().getDecorView(), new File("target/screens", "MainHomeMatching.png"));
        // The request goes out 2 to 4 s after the tap.
        for (int i = 0; i < 80 && backend.posted("/api/startMatch").isEmpty(); i++) Accounts.idle();
        // The loop above allows up to 80 idles for the delayed request; the first one posted must
        // ask for a voice match.
        assertEquals("voice", backend.posted("/api/startMatch").get(0).get("type"));
        backend.stop();
    }

    @Test
    public void gameCardsQuickMatch() throws Exception {
        // GameStage supplies the backend, and Lin's draw room is created by a direct post before
        // Mo signs in, so it is already open when the card is tapped.
        GameStage stage = new GameStage();
        BackendServer backend = stage.backend;
        String lin = Accounts.account(backend, "13900000001", "Lin");
        String linRoom = (String) Accounts.post(backend, "/game/v1/createRoom", lin, "roomType", "drawGame").get("roomId");
        Accounts.signIn(backend, "13900000002", "Mo");
        // The fragment is shown on its own, not inside MainActivity.
        MainHomeCpddFragment home = Accounts.show(MainHomeCpddFragment.newInstance());
        Application app = RuntimeEnvironment.getApplication();

        // Lin's draw room is open: the draw card puts Mo in it.
        View draw = home.rootView.findViewById(R.id.action_draw);
        assertTrue(Accounts.isDrawn(draw));
        draw.performClick();
        // AppStart.settle hands back the activity intent the click started; its room bean, under
        // EXTRA_GAME_ROOM, names the room that was joined.
        Intent next = AppStart.settle(app);
        assertEquals(GameDrawVoiceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(linRoom, ((GameRoomBean) next.getParcelableExtra("EXTRA_GAME_ROOM")).getRoomId());
        ActivityController<GameDrawVoiceActivity> drawRoom = Robolectric.buildActivity(GameDrawVoiceActivity.class, next).setup();
        // The navigator's current room becomes Lin's only once the draw activity is running.
        GameStage.until(() -> linRoom.equals(RoomNavigator.getInstance().currentRoomId));

        // No spy room is open: the spy card, tapped in Lin's room, leaves it and makes one, Mo's own.
        View spy = home.rootView.findViewById(R.id.action_spy);
        assertTrue(Accounts.isDrawn(spy));
        spy.performClick();
        // Finishing the draw activity is how leaving Lin's room shows before the spy room opens.
        GameStage.until(() -> drawRoom.get().isFinishing());
        assertTrue(drawRoom.get().isFinishing());
        // The finished activity is taken through pause, stop and destroy before the next intent is
        // read.
        drawRoom.pause().stop().destroy();
        next = AppStart.settle(app);
        String spyRoom = ((GameRoomBean) next.getParcelableExtra("EXTRA_GAME_ROOM")).getRoomId();
        GameSpyVoiceActivity spyGame = Robolectric.buildActivity(GameSpyVoiceActivity.class, next).setup().get();
        GameStage.until(() -> spyRoom.equals(RoomNavigator.getInstance().currentRoomId));
        assertEquals(spyRoom, RoomNavigator.getInstance().currentRoomId);
        new File("target/screens").mkdirs();
        AppStart.shoot(spyGame.getWindow().getDecorView(), new File("target/screens", "MainHomeSpyRoom.png"));
        // Room info is read straight from the backend with a null token, to check the type and
        // owner of the room the card made.
        Map<?, ?> info = Accounts.post(backend, "/api/getRoomInfo", null, "roomId", spyRoom);
        assertEquals("spyGame", info.get("type"));
        assertEquals("Mo", ((Map<?, ?>) info.get("roomOwner")).get("nickname"));
        backend.stop();
    }

    @Test
    public void cancelledChatMatchAfterAPairLeavesNoOneWaiting() throws Exception {
        BackendServer backend = new BackendServer();
        Intent start = SignedIn.start(backend, "13900000071", "Lin");
        Map<?, ?> mei = SignedIn.register(backend, "13900000072", "Mei");
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        MainHomeCpddFragment home = (MainHomeCpddFragment) main.fragments.get(MainActivity.TAB_HOME);
        // Waits up to 50 idles for chatRemainCount to become nonzero before the first tap.
        for (int i = 0; i < 50 && home.chatRemainCount == 0; i++) Accounts.idle();

        // Lin's chat match pairs with Mei's: the chat with Mei opens.
        home.mBtnMatch.performClick();
        for (int i = 0; i < 80 && backend.posted("/api/startMatch").isEmpty(); i++) Accounts.idle();
        // Mei's own request, posted with her token, is the match Lin's pairs with.
        Accounts.post(backend, "/api/startMatch", (String) mei.get("token"), "type", "chat");
        Intent next = AppStart.settle(app);
        assertEquals(ChatMessageActivity.class.getName(), next.getComponent().getClassName());
        // Waits for the button to lose its selected state, so the second tap starts a new match.
        for (int i = 0; i < 50 && home.mBtnMatch.isSelected(); i++) Accounts.idle();

        // Lin starts a second chat match and cancels it: he waits no more.
        home.mBtnMatch.performClick();
        // Three posts are expected: Lin's first, Mei's and Lin's second.
        for (int i = 0; i < 80 && backend.posted("/api/startMatch").size() < 3; i++) Accounts.idle();
        home.mBtnMatch.performClick();
        for (int i = 0; i < 50 && backend.posted("/api/cancelMatch").isEmpty(); i++) Accounts.idle();

        // Kai, matching next, finds no one waiting.
        String kai = Accounts.account(backend, "13900000073", "Kai");
        // The reply's count arrives as a Double, so it is compared with 1.0; 1 means Kai alone,
        // with Lin's cancelled match no longer waiting.
        assertEquals(1.0, Accounts.post(backend, "/api/startMatch", kai, "type", "chat").get("onlineUsers"));
        backend.stop();
    }
}
