package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.common.manager.AppPrefs;
import app.common.manager.RoomNavigator;
import app.login.api.LoginApi;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.video.RoomVideoActivity;
import com.renverio.renverio.module.room.video.RoomVideoSearchActivity;
import com.renverio.renverio.module.user.ui.CommonSelectUserActivity;
import com.renverio.renverio.module.user.ui.CommonSelectUserFragment;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import start.AppStart;

/**
 * The owner of a video room: the room draws its video area (the guide to find a video) and its users; a movie from
 * the catalogue plays in the video area; a friend invited from the users row is sent the room's card and told the TV
 * is on, and told it is off when the owner closes the room.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomVideoTest {

    @Test
    public void ownerPlaysMovieAndInvitesFriend() throws Exception {
        RoomStage stage = new RoomStage();
        stage.backend.addMovie("Moon", "http://127.0.0.1/moon.mp4", true);
        Application app = RuntimeEnvironment.getApplication();
        String token = stage.account("13900000001", "Lin");
        String moToken = stage.account("13900000002", "Mo");
        String mo = (String) stage.post("/api/getMyInfo", moToken).get("_id");
        String roomId = (String) stage.post("/api/openRoomLive", token, "type", "video", "title", "Movie night").get("roomid");
        stage.signIn(token);
        // Signed in to the IM, as the splash does.
        LoginApi.getInstance().loginNim(null);
        stage.post("/api/followUser", AppPrefs.getInstance().getToken(), "userid", mo);

        RoomNavigator.getInstance().enterRoom(app, "video", roomId);
        Intent open = AppStart.settle(app);
        assertEquals(RoomVideoActivity.class.getName(), open.getComponent().getClassName());
        RoomVideoActivity room = Robolectric.buildActivity(RoomVideoActivity.class, open).setup().get();
        RoomStage.until(() -> room.roomInfo.getTitle() != null && room.mRvUser.getChildCount() > 1);
        // The video area shows the owner the ways to find a video, the users row shows the owner.
        assertTrue(RoomStage.drawn(room.mLayoutGuide) && RoomStage.drawn(room.mIvFetchSearch));
        assertTrue(RoomStage.drawn(room.mRvUser.getChildAt(1)) && RoomStage.drawn(room.mRvChat));
        assertFalse(RoomStage.drawn(room.mTvWaitPlay) || RoomStage.drawn(room.mLayoutReplay));
        RoomStage.shoot(room.mLayoutVideo, "RoomVideo");

        // The movie catalogue; its movie plays in the video area.
        room.mIvFetchSearch.performClick();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        RoomStage.until(() -> (started[0] = shadowOf(room).getNextStartedActivityForResult()) != null
                && started[0].intent.getComponent().getClassName().equals(RoomVideoSearchActivity.class.getName()));
        ShadowActivity.IntentForResult search = started[0];
        assertEquals(RoomVideoSearchActivity.class.getName(), search.intent.getComponent().getClassName());
        RoomVideoSearchActivity movies = Robolectric.buildActivity(RoomVideoSearchActivity.class, search.intent).setup().get();
        RoomStage.until(() -> RoomStage.drawnItem(movies.mRvItems, "Moon") != null);
        RoomStage.clickItem(movies.mRvItems, "Moon");
        assertTrue(movies.isFinishing());
        shadowOf(room).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(movies).getResultIntent());
        RoomStage.until(() -> RoomStage.drawn(room.mLayoutVideo));
        assertTrue(RoomStage.drawn(room.mLayoutVideo));
        assertFalse(RoomStage.drawn(room.mLayoutGuide) || RoomStage.drawn(room.mTvWaitPlay) || RoomStage.drawn(room.mLayoutReplay));
        RoomStage.until(() -> !stage.rooms.received("upObjSetting").isEmpty());
        assertEquals("http://127.0.0.1/moon.mp4", ((Map<?, ?>) stage.rooms.received("upObjSetting").get(0).get("settings")).get("videoURL"));
        RoomStage.shoot(room.mLayoutVideo, "RoomVideoPlaying");

        // The invite at the head of the users row: Mo, whom Lin follows, gets the room's card and the TV state.
        room.mRvUser.getChildAt(0).performClick();
        Intent select = AppStart.settle(app);
        // (the movie screen, started before, is still in the application's list of started screens)
        while (select != null && !CommonSelectUserActivity.class.getName().equals(select.getComponent().getClassName())) select = AppStart.settle(app);
        assertEquals(CommonSelectUserActivity.class.getName(), select.getComponent().getClassName());
        CommonSelectUserActivity users = Robolectric.buildActivity(CommonSelectUserActivity.class, select).setup().get();
        users.mViewpager.setCurrentItem(2, false);
        CommonSelectUserFragment follows = (CommonSelectUserFragment) users.fragments.get(2);
        RoomStage.until(() -> RoomStage.drawnItem(follows.mRecyclerView, "Mo") != null);
        RoomStage.clickItem(follows.mRecyclerView, "Mo");
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof CustomAlertDialog);
        ((CustomAlertDialog) ShadowDialog.getLatestDialog()).mTvRight.performClick();
        RoomStage.until(() -> !LocalIm.INSTANCE.session(mo, SessionTypeEnum.P2P).isEmpty());
        Map<String, String> invite = stage.backend.posted("/api/room/inviteUser").get(0);
        assertEquals(roomId, invite.get("roomid"));
        assertEquals(mo, invite.get("userid"));
        assertEquals(roomId, ((CustomShareAttachment) LocalIm.INSTANCE.session(mo, SessionTypeEnum.P2P).get(0).getAttachment()).getId());
        assertEquals("1", tvState(mo));

        // Closing the room: the invited friend is told the TV is off.
        room.mIvBarMore.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.layout_close) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_close).performClick();
        RoomStage.until(() -> "0".equals(tvState(mo)));
        assertEquals("0", tvState(mo));
        stage.stop();
    }

    /** The last TV state sent to this user, or null. */
    private static String tvState(String userid) {
        String state = null;
        for (CustomNotification n : LocalIm.INSTANCE.sentNotifications) {
            if (userid.equals(n.getSessionId()) && n.getContent().contains("tvState")) state = n.getContent().replaceAll(".*\"state\":\"([^\"]*)\".*", "$1");
        }
        return state;
    }
}
