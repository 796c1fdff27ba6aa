/*
 * Puts state on the backend before the app starts: a banner in the "roomTop_cpdd" slot, Lin's chat
 * room and Kai's draw-game room. It then signs Mo in and builds MainActivity. The room tab's
 * fragment holds list pages: page 0 is checked for the banner, the "hot" list request and Lin's
 * room, and page 1 for Kai's game room alone. Tapping the first hot row must start
 * RoomLiveActivity for Lin's room.
 */
package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import start.AppStart;

/**
 * The main screen's rooms tab draws the operator's banner and lists the rooms open on the backend, its Game page the
 * game rooms; tapping one opens it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomListTest {

    @Test
    public void roomsTabListsOpenRooms() throws Exception {
        RoomStage stage = new RoomStage();
        Application app = RuntimeEnvironment.getApplication();
        // Only this one banner is added, so once it has loaded the banner's imageUrls holds
        // exactly one entry.
        stage.backend.addBanner("roomTop_cpdd", Map.of("name", "Summer", "image", "banner/summer.png", "url", "https://app.example/summer"));
        String roomId = stage.openRoom(stage.account("13900000001", "Lin"), "Night talk");
        // Kai, on his phone, opens a draw room as the room open screen does.
        stage.post("/game/v1/createRoom", stage.account("13900000003", "Kai"), "drawMode", "0", "drawDuration", "60", "hardLevel", "1", "roomType", "drawGame");
        // Mo is a third account, so both rooms listed belong to other users.
        stage.signIn(stage.account("13900000002", "Mo"));
        // setup() takes the activity through create, start and resume, so its views can be clicked
        // at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.fl_room).performClick();
        MainCpddRoomFragment tab = (MainCpddRoomFragment) main.fragments.get(MainActivity.TAB_ROOM);
        MainCpddRoomListFragment hot = (MainCpddRoomListFragment) tab.fragments.get(0);
        // The operator's banner over the lists.
        RoomStage.until(() -> RoomStage.drawn(tab.mBanner) && tab.mBanner.imageUrls.size() == 1);
        assertTrue(RoomStage.drawn(tab.mBanner));
        assertTrue(String.valueOf(tab.mBanner.imageUrls.get(0)).endsWith("banner/summer.png"));
        RoomStage.until(() -> hot.mRvItems != null && hot.mRvItems.getChildCount() > 0);
        // The first roomList request the hot page posts carries type "hot".
        assertEquals("hot", stage.backend.posted("/api/roomList").get(0).get("type"));
        // This row is kept and tapped after the page switches back.
        View item = hot.mRvItems.getChildAt(0);
        RoomStage.until(() -> RoomStage.drawn(item.findViewById(R.id.tv_title)));
        assertTrue(RoomStage.drawn(item.findViewById(R.id.tv_title)));
        assertEquals("Night talk", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());

        // The Game page lists Kai's draw room, not Lin's chat room.
        tab.mVpItem.setCurrentItem(1, false);
        MainCpddRoomListFragment game = (MainCpddRoomListFragment) tab.fragments.get(1);
        RoomStage.until(() -> RoomStage.drawnItem(game.mRvItems, "Kai") != null);
        assertNotNull(RoomStage.drawnItem(game.mRvItems, "Kai"));
        // A null result means no drawn row holds that text, so the chat room is not on the Game
        // page.
        assertNull(RoomStage.drawnItem(game.mRvItems, "Night talk"));
        RoomStage.shoot(game.mRvItems, "RoomListGame");

        // Back to page 0 without animation, so the kept hot row is on screen for the tap.
        tab.mVpItem.setCurrentItem(0, false);
        item.performClick();
        // AppStart.settle gives the intent the tap started; its component and extra name the room
        // to open.
        Intent next = AppStart.settle(app);
        assertEquals(RoomLiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(roomId, next.getStringExtra("EXTRA_ROOM_ID"));
        stage.stop();
    }
}
