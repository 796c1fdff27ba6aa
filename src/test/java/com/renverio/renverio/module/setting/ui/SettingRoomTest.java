/*
 * Runs the room settings screen end to end against a BackendServer. The test signs a user in,
 * reaches the screen from the main settings page and edits it, then destroys it so that a save is
 * posted to /api/saveSetting. It checks the posted form and the reloaded user, then opens the
 * screen again to see the values return and to switch the greeting off. Each save is awaited by
 * counting posts, so the second wait (size 2) relies on the first post still being recorded.
 */
package com.renverio.renverio.module.setting.ui;

import static com.renverio.renverio.module.setting.ui.Accounts.await;
import static com.renverio.renverio.module.setting.ui.Accounts.click;
import static com.renverio.renverio.module.setting.ui.Accounts.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.UserSettingBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** The room settings page: auto take seat, the greeting sent on entering (typed only while it is on) and the effect volume are saved with the user on leaving; only what changed is sent. */
@RunWith(RobolectricTestRunner.class)
public class SettingRoomTest {

    @Test
    public void roomSettingsSavedWithUser() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        Accounts.signIn(backend, "13900000000", "Lin");
        SettingMainActivity settings = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        tap(settings.findViewById(R.id.ll_room_setting));
        // The settings page is tapped first so that AppStart.settle can answer the intent it
        // started, and the room screen is built from that intent rather than a bare one.
        ActivityController<SettingRoomActivity> screen = Robolectric.buildActivity(SettingRoomActivity.class, AppStart.settle(app)).setup();
        SettingRoomActivity room = screen.get();
        assertTrue(room.mSwitchAutoSendMsg.isChecked());
        assertTrue(room.mEtMsg.isEnabled());

        // The starting auto-seat state is read, not assumed, so the later check only expects it
        // flipped.
        boolean takeSeat = room.mSwitchAutoTakeSeat.isChecked();
        click(room.mSwitchAutoTakeSeat);
        room.mEtMsg.setText("Hi all");
        // The tip counts typed characters against a limit: "Hi all" is six characters, giving
        // 6/10.
        assertEquals("6/10", room.mTvMsgTip.getText().toString());
        room.mSeekVolume.setProgress(40);
        // Tearing the controller down is what sends the save; the post is awaited rather than
        // checked at once.
        screen.pause().stop().destroy();
        await(() -> !backend.posted("/api/saveSetting").isEmpty());

        Map<String, String> sent = backend.posted("/api/saveSetting").get(0);
        // The setting JSON must not name autoMute, which was never touched, nor the key
        // autoRoomMsg, whose switch stayed on; the closing quote keeps autoRoomMsgStr from
        // matching.
        assertFalse(sent.get("setting").contains("autoMute") || sent.get("setting").contains("autoRoomMsg\""));
        UserSettingBean saved = Accounts.loadUser().getSetting();
        assertEquals(!takeSeat, saved.isAutoTakeSeat());
        assertTrue(saved.isAutoRoomMsg());
        assertEquals("Hi all", saved.getAutoRoomMsgStr());
        assertEquals(40, saved.getRoomEffectVolume());

        // The next opening shows them; turning the greeting off locks its box and clears it at the backend.
        screen = Robolectric.buildActivity(SettingRoomActivity.class).setup();
        SettingRoomActivity again = screen.get();
        assertEquals(!takeSeat, again.mSwitchAutoTakeSeat.isChecked());
        assertEquals("Hi all", again.mEtMsg.getText().toString());
        assertEquals(40, again.mSeekVolume.getProgress());
        click(again.mSwitchAutoSendMsg);
        assertFalse(again.mEtMsg.isEnabled());
        screen.pause().stop().destroy();
        await(() -> backend.posted("/api/saveSetting").size() == 2);
        saved = Accounts.loadUser().getSetting();
        assertFalse(saved.isAutoRoomMsg());
        // Switching the greeting off empties its stored text as well as clearing the flag.
        assertEquals("", saved.getAutoRoomMsgStr());
        backend.stop();
    }
}
