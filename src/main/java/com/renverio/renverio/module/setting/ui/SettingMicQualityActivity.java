/*
 * Shows two switches for microphone recording quality and noise reduction, filled from the shared
 * user settings. onCreate loads the settings into userSetting and two snapshot fields, then copies
 * them onto the switches. onSwitchChange writes each user toggle straight into userSetting.
 * onDestroy compares the snapshot with the final switch states and submits both values only if
 * either differs. Both switch fields must already be assigned before applySettingsToSwitches runs.
 */
package com.renverio.renverio.module.setting.ui;

import app.common.manager.UserDataManager;
import com.app.core.util.StatusBarUtils;
import app.repository.transform.UserRepository;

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

@Route(path = "/setting/micQuality")
public class SettingMicQualityActivity extends BaseActivity {

    public Switch mSwitchMicDenoise;
    public Switch mSwitchMicQuality;

    public UserSettingBean userSetting;
    /**
     * Snapshot of the quality taken at load time; 1 turns the quality switch on and any other
     * value leaves it off. onDestroy compares it with the switch to detect a change.
     */
    public int recordQuality;
    public boolean denoise;

    /**
     * True only while applySettingsToSwitches is setting the switches, so onSwitchChange ignores
     * those programmatic changes.
     */
    private boolean applyingSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_mic_quality);

        setTitle(getString(R.string.setting_mic_tone_quality));
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightMode(this, true);


        loadSettings();

        applySettingsToSwitches();
    }

    /**
     * 加载用户设置数据
     */
    public final void loadSettings() {
        // No null fallback here, so getUserSetting must return a bean before this screen opens.
        userSetting = UserDataManager.getInstance().getUserSetting();
        recordQuality = userSetting.getLiveRecordQuality();
        denoise = userSetting.getLiveDenoise();
    }

    /**
     * 将加载到的用户设置应用到switch组件上
     */
    public final void applySettingsToSwitches() {
        // setChecked reports a state change to the registered checked-change listener. Raising the
        // flag first stops those calls from writing back or showing the toast.
        applyingSettings = true;
        mSwitchMicQuality.setChecked(userSetting.getLiveRecordQuality() == 1);
        mSwitchMicDenoise.setChecked(userSetting.getLiveDenoise());
        applyingSettings = false;
    }

    @Override
    public void onDestroy() {

        // Example: quality loaded as 1 with the switch now off gives (true == false) = false,
        // negated to true, so the request is sent. Toggling a switch off and on again sends
        // nothing.
        if (!(recordQuality == 1 == mSwitchMicQuality.isChecked())
                || denoise != mSwitchMicDenoise.isChecked()) {
            Map<String, Object> params = new HashMap<>();
            params.put("liveRecordQuality", userSetting.getLiveRecordQuality());
            params.put("liveDenoise", userSetting.getLiveDenoise());
            // Sends the values held in userSetting, which onSwitchChange has already updated; the
            // result of the request is not observed here.
            UserRepository.getInstance().submitJsonBody(params).subscribe();
        }
        super.onDestroy();
    }

    public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {
        if (applyingSettings) {
            return;
        }
        switch (buttonView.getId()) {
            case R.id.switch_mic_quality:
                // On maps to quality 1 and off maps to 0, the same rule applySettingsToSwitches
                // uses when reading the value back.
                userSetting.setLiveRecordQuality(isChecked ? 1 : 0);
                break;
            case R.id.switch_mic_denoise:
                userSetting.setLiveDenoise(isChecked);
                break;
        }
        showToast("下一次使用麦克风时生效");
    }
}
