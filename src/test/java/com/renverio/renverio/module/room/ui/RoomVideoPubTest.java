package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.common.manager.RoomNavigator;

import com.renverio.renverio.bean.EventVideoDiscover;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;
import com.renverio.renverio.module.room.videopub.RoomVideoPubWebActivity;
import com.renverio.renverio.module.room.videopub.RoomVideoWebSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import start.AppStart;

/**
 * The owner of a watch-together room: the room draws its video area (the way to a web video) and its seats; the web
 * videos played before are listed, the most played first; one picked plays in the video area, with no waiting or
 * failure text over it; a GIF picked for the chat is sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomVideoPubTest {

    @Test
    public void ownerPicksPlayedVideo() throws Exception {
        RoomStage stage = new RoomStage();
        Application app = RuntimeEnvironment.getApplication();
        // Videos Kai's app played in his rooms: the dogs' page twice.
        String kaiToken = stage.account("13900000003", "Kai");
        stage.post("/api/savePlayLog", kaiToken, "url", "http://v.example/cats", "name", "Cats", "cover", "c1.jpg");
        stage.post("/api/savePlayLog", kaiToken, "url", "http://v.example/dogs", "name", "Dogs", "cover", "c2.jpg");
        stage.post("/api/savePlayLog", kaiToken, "url", "http://v.example/dogs", "name", "Dogs", "cover", "c2.jpg");
        String token = stage.account("13900000001", "Lin");
        String roomId = (String) stage.post("/api/openRoomLive", token, "type", "video-pub", "title", "Watch with me").get("roomid");
        stage.signIn(token);

        RoomNavigator.getInstance().enterRoom(app, "video-pub", roomId);
        Intent open = AppStart.settle(app);
        assertEquals(RoomVideoPubActivity.class.getName(), open.getComponent().getClassName());
        RoomVideoPubActivity room = Robolectric.buildActivity(RoomVideoPubActivity.class, open).setup().get();
        RoomStage.until(() -> room.mRvSeats.getChildCount() > 2 && RoomStage.drawn(room.mLayoutGuide));
        // The video area (for the owner, the way to a web video) and the seats, the owner's first.
        assertTrue(RoomStage.drawn(room.mIvFetchWeb) && RoomStage.drawn(room.mRvSeats.getChildAt(1)));
        assertFalse(RoomStage.drawn(room.mTvWaitPlay) || RoomStage.drawn(room.mLayoutReplay));
        RoomStage.shoot(room.mLayoutVideo, "RoomVideoPub");

        room.mIvFetchWeb.performClick();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        RoomStage.until(() -> (started[0] = shadowOf(room).getNextStartedActivityForResult()) != null && started[0].intent.getComponent() != null
                && RoomVideoWebSetActivity.class.getName().equals(started[0].intent.getComponent().getClassName()));
        RoomVideoWebSetActivity played = Robolectric.buildActivity(RoomVideoWebSetActivity.class, started[0].intent).setup().get();
        RoomStage.until(() -> RoomStage.drawnItem(played.mRvItems, "Cats") != null);
        assertTrue(RoomStage.drawnItem(played.mRvItems, "Dogs").getLeft() < RoomStage.drawnItem(played.mRvItems, "Cats").getLeft());
        RoomStage.shoot(played.mRvItems, "RoomVideoWebSet");

        // Dogs, its page opened; the page's video is what the page answers.
        RoomStage.clickItem(played.mRvItems, "Dogs");
        ShadowActivity.IntentForResult[] pages = new ShadowActivity.IntentForResult[1];
        RoomStage.until(() -> (pages[0] = shadowOf(played).getNextStartedActivityForResult()) != null && pages[0].intent.getComponent() != null
                && RoomVideoPubWebActivity.class.getName().equals(pages[0].intent.getComponent().getClassName()));
        ShadowActivity.IntentForResult page = pages[0];
        assertTrue(String.valueOf(page.intent.getExtras().get("data")).contains("http://v.example/dogs"));
        shadowOf(played).receiveResult(page.intent, Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_SEARCH_RESULT", new EventVideoDiscover("http://v.example/dogs.mp4", "Dogs")));
        assertTrue(played.isFinishing());
        shadowOf(room).receiveResult(started[0].intent, Activity.RESULT_OK, shadowOf(played).getResultIntent());
        RoomStage.until(() -> RoomStage.drawn(room.mLayoutVideo));
        assertTrue(RoomStage.drawn(room.mLayoutVideo));
        assertFalse(RoomStage.drawn(room.mLayoutGuide) || RoomStage.drawn(room.mTvWaitPlay) || RoomStage.drawn(room.mLayoutReplay));
        RoomStage.until(() -> !stage.rooms.received("upObjSetting").isEmpty());
        assertEquals("http://v.example/dogs.mp4", ((Map<?, ?>) stage.rooms.received("upObjSetting").get(0).get("settings")).get("videoURL"));
        RoomStage.shoot(room.mLayoutVideo, "RoomVideoPubPlaying");

        // A 4 KB GIF picked for the chat is uploaded and sent to the room.
        room.onActivityResult(2, Activity.RESULT_OK, RoomStage.pickedGif(4096));
        RoomStage.until(() -> stage.sentPicture(".gif"));
        assertTrue(stage.sentPicture(".gif"));
        stage.stop();
    }
}
