/*
 * Uses no backend: the choice is kept in AppPrefs2, so a second screen built afterwards reads it
 * back.
 */
package com.renverio.renverio.module.setting.ui;

import static com.renverio.renverio.module.setting.ui.Accounts.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import app.common.manager.AppPrefs2;

import com.renverio.cpdd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Dark mode: off "follow the system", dark chosen and finished, it is applied and kept for the next opening. */
@RunWith(RobolectricTestRunner.class)
public class SettingDarkModeTest {

    @Test
    public void darkModeChosenAndKept() {
        SettingDarkActivity dark = Robolectric.buildActivity(SettingDarkActivity.class).setup().get();
        // Following the system at first: the manual choices are hidden.
        assertTrue(dark.mSwitchDarkAuto.isChecked());
        // INVISIBLE, not GONE, keeps the space of the manual choices while they are hidden.
        assertEquals(View.INVISIBLE, dark.mLayoutDarkManual.getVisibility());

        click(dark.mSwitchDarkAuto);
        assertEquals(View.VISIBLE, dark.mLayoutDarkManual.getVisibility());
        // With follow-system off, tapping the dark row picks dark; the title's right text then
        // stores the choice and finishes the screen.
        click(dark.findViewById(R.id.layout_dark));
        click(dark.titleRightText);
        assertTrue(dark.isFinishing());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppPrefs2.getInstance().getDarkMode());

        // A new instance with no intent shows the stored choice: follow-system off and the dark
        // check shown.
        SettingDarkActivity again = Robolectric.buildActivity(SettingDarkActivity.class).setup().get();
        assertFalse(again.mSwitchDarkAuto.isChecked());
        assertEquals(View.VISIBLE, again.mIvCheckDark.getVisibility());
        assertEquals(View.INVISIBLE, again.mIvCheckNormal.getVisibility());
    }
}
