package com.renverio.renverio.module.identify.ui;

import static org.junit.Assert.assertEquals;

import app.common.manager.UserDataManager;

import com.renverio.renverio.bean.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The birthday screen shows the zodiac animal of the lunar year: a birthday before the spring festival counts in the year before. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyBirthdayTest {

    @Test
    public void zodiacFollowsLunarYear() {
        UserInfoBean user = new UserInfoBean();
        user.setBirthday("2000-01-15");
        UserDataManager.getInstance().userInfo = user;

        IdentifyBirthdayActivity activity = Robolectric.buildActivity(IdentifyBirthdayActivity.class).setup().get();

        assertEquals("2000-01-15", activity.mTvBirthday.getText().toString());
        // 2000-01-15 is still in lunar 1999 (the spring festival was 2000-02-05): rabbit, not dragon.
        assertEquals("兔", activity.mTvZodiac.getText().toString());
    }
}
