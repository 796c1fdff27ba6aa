package app.dlna.renderer.control;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.LocalService;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.model.TransportState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * A video room binds the UPnP service as it opens (DlnaManager.bind): the phone is then offered as a media renderer,
 * and a video cast to it by a DLNA controller (set URI, play) plays; the room's close unbinds it.
 */
@RunWith(RobolectricTestRunner.class)
public class DlnaRendererTest {

    @Test
    public void castVideoPlaysOnThePhone() throws Exception {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent toService = new Intent(room, AndroidUpnpServiceImpl.class);
        AndroidUpnpServiceImpl service = Robolectric.setupService(AndroidUpnpServiceImpl.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                toService, new ComponentName(room, AndroidUpnpServiceImpl.class), service.onBind(toService));
        DlnaManager.getInstance().bind(room);
        shadowOf(Looper.getMainLooper()).idle();

        List<LocalDevice> devices = new ArrayList<>(DlnaManager.getService(DlnaManager.getInstance()).getRegistry().getLocalDevices());
        assertEquals(1, devices.size());
        assertEquals("MediaRenderer", devices.get(0).getType().getType());

        // The controller's side: the renderer's AVTransport gets the video and is told to play it.
        String video = "http://127.0.0.1/video/1.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        AVTransportService transport = null;
        for (LocalService<?> s : devices.get(0).getServices()) {
            if (s.getServiceClass() == AVTransportService.class) transport = (AVTransportService) s.getManager().getImplementation();
        }
        UnsignedIntegerFourBytes instance = new UnsignedIntegerFourBytes(0);
        transport.setAVTransportURI(instance, video, "");
        assertEquals(TransportState.STOPPED, transport.getTransportInfo(instance).getCurrentTransportState());
        transport.play(instance, "1");
        assertEquals(TransportState.PLAYING, transport.getTransportInfo(instance).getCurrentTransportState());
        assertEquals(video, transport.getMediaInfo(instance).getCurrentURI());

        DlnaManager.getInstance().unbind(room);
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
    }
}
