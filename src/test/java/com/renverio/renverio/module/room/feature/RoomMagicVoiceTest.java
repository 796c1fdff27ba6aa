package com.renverio.renverio.module.room.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.dialog.RoomMagicVoiceDialog;
import com.renverio.renverio.module.trend.Accounts;
import com.tencent.liteav.audio.TXAudioEffectManager.TXVoiceChangerType;
import com.tencent.trtc.TRTCCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/** The magic voice dialog of a chat room: a voice picked changes the mic's voice and is told to the room; a VIP voice is turned back for a user without VIP. */
@RunWith(RobolectricTestRunner.class)
public class RoomMagicVoiceTest {

    @Test
    public void voicePickedAndVipVoiceRefused() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");

        // As the room opens it for its owner in a chat room: with its TRTC engine, the mic on, effects and voice changes shown.
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        room.setTheme(R.style.AppTheme_NoActionBar);
        TRTCCloud trtc = TRTCCloud.sharedInstance(room);
        List<String> told = new ArrayList<>();
        RoomMagicVoiceDialog dialog = new RoomMagicVoiceDialog(room, trtc);
        dialog.setMessageListener(told::add);
        dialog.setSilent(false);
        dialog.setVoiceEffectVisible(true);
        dialog.setChangeVoiceVisible(true);
        dialog.show();
        idle();

        option(dialog.mRecyclerViewChangeVoice, "萝莉").performClick();
        idle();
        assertEquals(TXVoiceChangerType.TXLiveVoiceChangerType_2, trtc.getAudioEffectManager().getVoiceChangerType());
        assertEquals(List.of("使用了变声:萝莉"), told);

        // "外国人" is for VIPs only: turned back, the voice stays.
        option(dialog.mRecyclerViewChangeVoice, "外国人").performClick();
        idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals("需要VIP才能使用", toast.getText().toString());
        assertEquals(TXVoiceChangerType.TXLiveVoiceChangerType_2, trtc.getAudioEffectManager().getVoiceChangerType());
        assertEquals(1, told.size());

        // Back to the own voice.
        option(dialog.mRecyclerViewChangeVoice, "原声").performClick();
        idle();
        assertEquals(TXVoiceChangerType.TXLiveVoiceChangerType_0, trtc.getAudioEffectManager().getVoiceChangerType());
        assertEquals("取消了变声", told.get(1));
        assertTrue(option(dialog.mRecyclerViewReverberation, "KTV").isShown());
        backend.stop();
    }

    /** The option that the list draws with this name, scrolled to. */
    private static View option(RecyclerView list, String name) {
        list.scrollToPosition(0);
        idle();
        for (int round = 0; round < 20; round++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (Accounts.texts(row).contains(name) && row.getGlobalVisibleRect(new Rect())) return row;
            }
            list.scrollBy(200, 0);
            idle();
        }
        throw new AssertionError("no option " + name);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
