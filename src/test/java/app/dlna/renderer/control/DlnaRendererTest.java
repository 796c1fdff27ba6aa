/*
 * Runs the cast path under Robolectric against a stub backend. A user signs in, opens a video room
 * and enters it as its owner. The room's UPnP binding is routed to a real AndroidUpnpServiceImpl,
 * and an AVTransport call on the registered renderer must make the room's player show the video
 * and its title. Destroying the screen must then unbind the service.
 */
package app.dlna.renderer.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import app.common.manager.AppPrefs;
import app.common.manager.RoomNavigator;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.video.RoomVideoActivity;
import com.renverio.renverio.module.trend.Accounts;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.LocalService;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The owner of a video room opens an app to cast from (the room binds the UPnP service as it does: DlnaManager.bind),
 * and the phone is offered as a media renderer; a video cast to it by a DLNA controller plays in the room.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DlnaRendererTest {

    @Test
    public void castVideoPlaysInTheRoom() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        Accounts.signIn(backend, "13900000001", "Lin");
        // The room is created through the backend API with the signed-in token, and the returned
        // roomid is the one the navigator enters.
        String roomId = (String) Accounts.post(backend, "/api/openRoomLive", AppPrefs.getInstance().getToken(),
                "type", "video", "title", "Movie night").get("roomid");
        RoomNavigator.getInstance().enterRoom(app, "video", roomId);
        ActivityController<RoomVideoActivity> screen = Robolectric.buildActivity(RoomVideoActivity.class, AppStart.settle(app)).setup();
        RoomVideoActivity room = screen.get();
        // Owner status arrives asynchronously, so up to 100 idle rounds are allowed for it before
        // the cast steps.
        for (int i = 0; i < 100 && !room.isRoomOwner; i++) Accounts.idle();

        // The host's part: the UPnP service the binding reaches.
        Intent toService = new Intent(room, AndroidUpnpServiceImpl.class);
        AndroidUpnpServiceImpl service = Robolectric.setupService(AndroidUpnpServiceImpl.class);
        // Maps the intent to the real service's binder, so that the room's bindService connects to
        // it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                toService, new ComponentName(room, AndroidUpnpServiceImpl.class), service.onBind(toService));
        room.findViewById(R.id.iv_fetch_baidu).performClick();
        Accounts.idle();
        // The first local device in the registry is taken as the one the click registered.
        LocalDevice device = DlnaManager.getService(DlnaManager.getInstance()).getRegistry().getLocalDevices().iterator().next();
        assertEquals("MediaRenderer", device.getType().getType());

        // The controller's side: the renderer's AVTransport gets the video and is told to play it.
        String video = "http://127.0.0.1/video/1.mp4";
        AVTransportService transport = null;
        // The AVTransport implementation is found by its service class; if none matches, transport
        // stays null and the calls below throw.
        for (LocalService<?> s : device.getServices()) {
            if (s.getServiceClass() == AVTransportService.class) transport = (AVTransportService) s.getManager().getImplementation();
        }
        UnsignedIntegerFourBytes instance = new UnsignedIntegerFourBytes(0);
        // Transport instance 0 is addressed, and the DIDL-Lite metadata carries the title that the
        // room's title view must show.
        transport.setAVTransportURI(instance, video, "<DIDL-Lite><item><dc:title>Holiday</dc:title></item></DIDL-Lite>");
        transport.play(instance, "1");
        // Playback starts asynchronously, so up to 50 idle rounds wait for the player to get a
        // data source.
        for (int i = 0; i < 50 && room.mVideoPlayer.jzDataSource == null; i++) Accounts.idle();
        new File("target/screens").mkdirs();
        AppStart.shoot(room.getWindow().getDecorView(), new File("target/screens", "RoomVideoCast.png"));
        assertTrue(room.mLayoutVideo.isShown() && room.mVideoPlayer.getHeight() > 0);
        assertFalse(room.mTvWaitPlay.isShown());
        assertEquals(video, room.mVideoPlayer.jzDataSource.getCurrentUrl().toString());
        assertEquals("Holiday", room.mVideoPlayer.titleTextView.getText().toString());

        screen.pause().stop().destroy();
        // Destroying the room must leave exactly one unbound service connection.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        backend.stop();
    }
}
