/*
 * Shows the family settings screen with its layout, title and a light title bar, then sets the
 * status bar to colour 0 with light-mode icons.
 */
package com.renverio.renverio.module.chat.ui.family;

import com.app.core.util.StatusBarUtils;

import android.os.Bundle;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

public class FamilySettingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_setting);
        setTitle(getString(R.string.chat_family_setting));
        setTitleBarBackground(R.color.color_f8);
        // Colour 0 is passed as a plain int, and the next line switches on light-mode icons.
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setStatusBarLightMode(this, true);
    }
}
