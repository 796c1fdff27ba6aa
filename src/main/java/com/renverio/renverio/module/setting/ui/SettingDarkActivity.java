/*
 * Lets the user choose the app's night mode: follow the system, or pick light or dark by hand.
 * refreshThemeState shows the current AppCompat default. The two check icons hold the manual
 * choice and are set by onViewClicked. applyTheme, run from the title bar's finish text, reads the
 * switch and icons back into a mode, applies it app-wide, stores it through AppPrefs2 and closes
 * the screen.
 */
package com.renverio.renverio.module.setting.ui;

import androidx.appcompat.app.AppCompatDelegate;

import app.common.manager.AppPrefs2;
import com.app.core.util.StatusBarUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

@Route(path = "/setting/dark")
public class SettingDarkActivity extends BaseActivity {

    public Switch mSwitchDarkAuto;
    public LinearLayout mLayoutDarkManual;
    public ImageView mIvCheckNormal;
    public ImageView mIvCheckDark;

    public void OnCheckedChanged(CompoundButton button) {
        // INVISIBLE rather than GONE hides the manual rows but keeps their space in the layout.
        if (button.isChecked()) {
            mLayoutDarkManual.setVisibility(View.INVISIBLE);
        } else {
            mLayoutDarkManual.setVisibility(View.VISIBLE);
        }
    }

    public final void refreshThemeState() {
        int mode = AppCompatDelegate.getDefaultNightMode();
        mSwitchDarkAuto.setChecked(mode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Any other mode, such as following the system, leaves both icons as they were.
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            mIvCheckDark.setVisibility(View.VISIBLE);
            mIvCheckNormal.setVisibility(View.INVISIBLE);
        } else if (mode == AppCompatDelegate.MODE_NIGHT_NO) {
            mIvCheckDark.setVisibility(View.INVISIBLE);
            mIvCheckNormal.setVisibility(View.VISIBLE);
        }
    }

    public final void applyTheme() {
        int mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        if (!mSwitchDarkAuto.isChecked()) {
            // A visible dark icon means dark. Otherwise light is chosen, even if neither icon is
            // visible.
            mode = mIvCheckDark.getVisibility() == View.VISIBLE ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        }
        // The mode is applied before it is saved, and the screen closes afterwards.
        AppCompatDelegate.setDefaultNightMode(mode);
        AppPrefs2.getInstance().setDarkMode(mode);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_dark);

        StatusBarUtils.setColorWithAlpha(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        setTitleBarBackground(R.color.color_f8);
        setTitleAndRightText(getString(R.string.dark_title), getString(R.string.finish), view -> applyTheme());

        refreshThemeState();
    }

    public void onViewClicked(View view) {
        // After either click exactly one icon is visible, so applyTheme reads a clear choice.
        // Other ids change nothing.
        switch (view.getId()) {
            case R.id.layout_dark:
                mIvCheckNormal.setVisibility(View.INVISIBLE);
                mIvCheckDark.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_normal:
                mIvCheckNormal.setVisibility(View.VISIBLE);
                mIvCheckDark.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
