/*
 * The first test flips three harassment switches, leaves the screen so the save is posted, and
 * checks both the reloaded user and a new screen. The second shadows Geocoder with CityGeocoder
 * and feeds a position through the shadow LocationManager, so toggling the location switch posts a
 * city. It then signs in as Mei to read that city off Lin's profile, and as Lin again to hide it.
 * The third turns special follow on for another user and checks which switch changes are sent and
 * which are turned back.
 */
package com.renverio.renverio.module.setting.ui;

import static com.renverio.renverio.module.setting.ui.Accounts.await;
import static com.renverio.renverio.module.setting.ui.Accounts.click;
import static com.renverio.renverio.module.setting.ui.Accounts.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import app.common.manager.AppPrefs;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.module.user.ui.UserInfoActivity;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * Privacy against harassment, from the settings: invisibility, stranger messages and family recommendations go to
 * the backend on leaving; the location, turned on, reports the phone's city, which another user sees on the profile.
 * Special follow of a user: turned on, a kind of notice left out; a VIP-only kind is turned back.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingHarassmentFollowTest {

    @Test
    public void harassmentSettingsSavedWithUser() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        Accounts.signIn(backend, "13900000000", "Lin");
        SettingMainActivity settings = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        tap(settings.findViewById(R.id.ll_harassment_mode));
        ActivityController<SettingHarassmentActivity> screen = Robolectric.buildActivity(SettingHarassmentActivity.class, AppStart.settle(app)).setup();
        SettingHarassmentActivity harassment = screen.get();
        // Defaults for a new account: invisible off, stranger messages and family recommendations
        // on.
        assertFalse(harassment.mSwitchInvisible.isChecked());
        assertTrue(harassment.mSwitchReceiveStrangerMsg.isChecked());
        assertTrue(harassment.mSwitchCloseGroupRecommend.isChecked());

        click(harassment.mSwitchInvisible);
        click(harassment.mSwitchReceiveStrangerMsg);
        click(harassment.mSwitchCloseGroupRecommend);
        screen.pause().stop().destroy();
        await(() -> !backend.posted("/api/saveSetting").isEmpty());

        UserSettingBean saved = Accounts.loadUser().getSetting();
        // Two switches are the opposite of their stored flags: receive-stranger-messages turned
        // off saves rejectStrangerMsg true, and the family recommendation switch turned off saves
        // closeGroupRecommend true.
        assertTrue(saved.isHiddenOnline() && saved.isRejectStrangerMsg() && saved.isCloseGroupRecommend());
        SettingHarassmentActivity again = Robolectric.buildActivity(SettingHarassmentActivity.class).setup().get();
        assertTrue(again.mSwitchInvisible.isChecked());
        assertFalse(again.mSwitchReceiveStrangerMsg.isChecked());
        assertFalse(again.mSwitchCloseGroupRecommend.isChecked());
        backend.stop();
    }

    /** The device's geocoder: the locality of the position, as the phone's location service names it. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            // Only latitudes strictly between 30 and 31 get a locality; the 30.27 used below does,
            // and anywhere else the address has none.
            address.setLocality(latitude > 30 && latitude < 31 ? "杭州市" : null);
            return List.of(address);
        }
    }

    @Test
    @Config(shadows = CityGeocoder.class)
    public void reportedPositionIsTheCityOthersSee() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        // The fine location permission is granted first so the screen may read the position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        String lin = Accounts.signIn(backend, "13900000000", "Lin");
        SettingHarassmentActivity harassment = Robolectric.buildActivity(SettingHarassmentActivity.class).setup().get();
        assertEquals("Show my location", harassment.mSwitchHiddenPosition.getText().toString());
        assertTrue(harassment.mSwitchHiddenPosition.isChecked());
        // The phone is in Hangzhou; turning the location off and on again reports the position.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        // The simulated fix at 30.27 falls in CityGeocoder's band, so its address carries the
        // locality.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        click(harassment.mSwitchHiddenPosition);
        // Off and back on: turning it on again is what sends the position to updateLocation.
        click(harassment.mSwitchHiddenPosition);
        await(() -> !backend.posted("/api/updateLocation").isEmpty());
        // The posted city is the geocoder's locality without its last character, so the app
        // shortens the locality before posting it.
        assertEquals("杭州", backend.posted("/api/updateLocation").get(0).get("city"));

        // Signing in as a second account makes the profile below a view by another user.
        Accounts.signIn(backend, "13900000001", "Mei");
        Intent profile = new Intent(app, UserInfoActivity.class).putExtra("ACTION_KEY_USER_ID", lin);
        UserInfoMainFragment seen = Robolectric.buildActivity(UserInfoActivity.class, profile).setup().get().mainFragment;
        // The profile loads asynchronously, so the city is awaited before it is asserted.
        await(() -> "杭州".contentEquals(seen.mTvCity.getText()));
        assertEquals("杭州", seen.mTvCity.getText().toString());

        // Lin hides the location again and leaves the screen: Mei no longer sees the city.
        Accounts.signIn(backend, "13900000000", "Lin");
        ActivityController<SettingHarassmentActivity> hide = Robolectric.buildActivity(SettingHarassmentActivity.class).setup();
        click(hide.get().mSwitchHiddenPosition);
        // As with the other switches, the hidden location is posted to saveSetting once the screen
        // is left.
        hide.pause().stop().destroy();
        await(() -> !backend.posted("/api/saveSetting").isEmpty());
        Accounts.signIn(backend, "13900000001", "Mei");
        UserInfoMainFragment hidden = Robolectric.buildActivity(UserInfoActivity.class, profile).setup().get().mainFragment;
        // Any text is awaited rather than a given one, so a wrong text fails on the assertion
        // below, not on a timeout.
        await(() -> hidden.mTvCity.getText().length() > 0);
        // With the location hidden, the profile shows this fixed text instead of a city.
        assertEquals("布吉岛", hidden.mTvCity.getText().toString());
        backend.stop();
    }

    @Test
    public void specialFollowLeavesOutTrends() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String mei = (String) Accounts.register(backend, "13900000001", "Mei").get("userid");
        Accounts.signIn(backend, "13900000000", "Lin");
        // As the chat settings open it for the other user.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SpecialFollowSettingActivity.class).putExtra("id", mei);
        SpecialFollowSettingActivity follow = Robolectric.buildActivity(SpecialFollowSettingActivity.class, open).setup().get();
        // The switches are read only after the screen's specialFocusInfo request has gone out.
        await(() -> !backend.posted("/api/specialFocusInfo").isEmpty());
        assertFalse(follow.mSwitchSpecialFollow.isChecked());
        // While special follow is off, the per-notice settings are gone.
        assertEquals(View.GONE, follow.mLayoutSetting.getVisibility());

        click(follow.mSwitchSpecialFollow);
        await(() -> follow.mLayoutSetting.getVisibility() == View.VISIBLE);
        // Turned on, all three notice switches start checked.
        assertTrue(follow.mSwitchTrend.isChecked() && follow.mSwitchOnline.isChecked() && follow.mSwitchOpenLive.isChecked());

        // Online notices are for VIPs: the switch goes back and nothing is sent.
        click(follow.mSwitchOnline);
        assertEquals(follow.getString(R.string.need_vip), Accounts.lastToast());
        assertTrue(follow.mSwitchOnline.isChecked());
        // One setSpecialFocus post so far: the one from turning special follow on.
        assertEquals(1, backend.posted("/api/setSpecialFocus").size());

        click(follow.mSwitchTrend);
        await(() -> backend.posted("/api/setSpecialFocus").size() == 2);
        // Read back through the API with Lin's token: state is "1" after turning it on, and the
        // trend switch turned off appears as the single entry in unpush.
        Map<?, ?> data = (Map<?, ?>) Accounts.post(backend, "/api/specialFocusInfo", AppPrefs.getInstance().getToken(), "userid", mei).get("data");
        assertEquals("1", data.get("state"));
        assertEquals(List.of("dongtai"), data.get("unpush"));

        SpecialFollowSettingActivity again = Robolectric.buildActivity(SpecialFollowSettingActivity.class, open).setup().get();
        await(() -> again.mLayoutSetting.getVisibility() == View.VISIBLE);
        assertTrue(again.mSwitchSpecialFollow.isChecked());
        assertFalse(again.mSwitchTrend.isChecked());
        assertTrue(again.mSwitchOpenLive.isChecked());
        backend.stop();
    }
}
