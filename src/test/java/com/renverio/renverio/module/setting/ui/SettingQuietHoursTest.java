/*
 * Sets quiet hours and vibration on the message alert screen, reached from the settings screen,
 * and checks that they reach the IM SDK's notification config. Times are chosen through pick,
 * which turns the time picker's hour and minute wheels and presses its confirm button. The screen
 * is then torn down so the save is posted, and the user is loaded before
 * NIMClient.notificationConfig is read.
 */
package com.renverio.renverio.module.setting.ui;

import static com.renverio.renverio.module.setting.ui.Accounts.await;
import static com.renverio.renverio.module.setting.ui.Accounts.click;
import static com.renverio.renverio.module.setting.ui.Accounts.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.ViewGroup;

import com.bigkoo.pickerview.view.TimePickerView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.renverio.cpdd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import start.AppStart;
import stub.backend.BackendServer;

/** Message alerts: quiet hours picked on the hour and minute wheels and the vibration are saved, and the IM's notifications follow them once the user is loaded. */
@RunWith(RobolectricTestRunner.class)
public class SettingQuietHoursTest {

    @Test
    public void quietHoursReachImNotifications() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        Accounts.signIn(backend, "13900000000", "Lin");
        SettingMainActivity settings = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        tap(settings.findViewById(R.id.ll_msg_alert));
        ActivityController<SettingMsgAlertActivity> screen = Robolectric.buildActivity(SettingMsgAlertActivity.class, AppStart.settle(app)).setup();
        SettingMsgAlertActivity alert = screen.get();
        // The starting vibration state is kept so the check works whichever way it starts.
        boolean vibrate = alert.mSwitchVibrate.isChecked();

        click(alert.mSwitchQuietHour);
        click(alert.findViewById(R.id.ll_quiet_start));
        pick(alert.timePicker, 22, 30);
        click(alert.findViewById(R.id.ll_quiet_end));
        pick(alert.timePicker, 7, 0);
        // Times show two-digit hours and minutes: hour 7 and minute 0 read 07:00.
        assertEquals("22:30", alert.mTvQuietStart.getText().toString());
        assertEquals("07:00", alert.mTvQuietEnd.getText().toString());
        click(alert.mSwitchVibrate);
        screen.pause().stop().destroy();
        await(() -> !backend.posted("/api/saveSetting").isEmpty());

        Accounts.loadUser();
        StatusBarNotificationConfig config = NIMClient.notificationConfig;
        assertTrue(config.downTimeToggle);
        assertEquals("22:30", config.downTimeBegin);
        assertEquals("07:00", config.downTimeEnd);
        assertEquals(!vibrate, config.vibrate);
        backend.stop();
    }

    /** Turns the hour and minute wheels (the ones the screen shows) and confirms. */
    private static void pick(TimePickerView picker, int hour, int minute) {
        // The picker must be showing, with wheel 3 attached and wheel 0 left out of the layout, as
        // the screen shows it.
        assertTrue(picker.isShowing());
        assertNotNull(picker.wheels[3].getParent());
        assertNull(picker.wheels[0].getParent());
        // Each wheel is set to the position of the value in its list; a value not in the list
        // gives indexOf −1.
        picker.wheels[3].setCurrentItem(picker.values.get(3).indexOf(hour));
        picker.wheels[4].setCurrentItem(picker.values.get(4).indexOf(minute));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm button is found by position, as the third child of the first row under the
        // dialog's content root; another layout would make this click something else.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
    }
}
