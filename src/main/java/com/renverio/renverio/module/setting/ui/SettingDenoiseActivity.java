/*
 * Screen with a single noise-suppression switch for calls. onCreate loads the user setting,
 * remembers its denoise flag, then sets the switch from it. loadSettings must run before
 * refreshSwitch, because refreshSwitch reads userSetting. Toggling only updates the in-memory
 * setting through onSwitchChange. The server is told once, in onDestroy, and only if the switch
 * ends up different from the loaded value.
 */
package com.renverio.renverio.module.setting.ui;

import app.repository.transform.UserRepository;
import app.common.manager.UserDataManager;
import com.app.core.util.StatusBarUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserSettingBean;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/setting/denoise")
public class SettingDenoiseActivity extends BaseActivity {
  public Switch mSwitchMicQuality;

  public UserSettingBean userSetting;

  /**
   * Denoise value as loaded at creation, kept as the baseline onDestroy compares against.
   */
  public boolean denoiseEnabled;

  public final void loadSettings() {
    userSetting = UserDataManager.getInstance().getUserSetting();
    denoiseEnabled = userSetting.isDenoise();
  }

  public final void refreshSwitch() {
    mSwitchMicQuality.setChecked(userSetting.isDenoise());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting_denoise);
    setTitle(getString(R.string.setting_call_denoise));
    setTitleBarBackground(R.color.color_f8);
    StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    StatusBarUtils.setLightStatusBar(this, true);
    loadSettings();
    refreshSwitch();
  }

  @Override
  public void onDestroy() {
    // A boolean that differs can only be its negation, so !denoiseEnabled equals the switch's
    // value: loaded true with the switch now off sends denoise=false. Toggling twice sends
    // nothing.
    if (denoiseEnabled != mSwitchMicQuality.isChecked()) {
      Map<String, Object> map = new HashMap<>();
      map.put("denoise", !denoiseEnabled);
      // The request is fire-and-forget; neither its result nor an error is handled here.
      UserRepository.getInstance()
          .submitJsonBody(map)
          .subscribe();
    }
    super.onDestroy();
  }

  public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {
    userSetting.setDenoise(isChecked);
  }

}
