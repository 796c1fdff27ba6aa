/*
 * Lets a VIP user toggle two privacy settings and sends only the changed ones to the server when
 * the screen is destroyed. onCreate reads the cached user settings, remembers their starting
 * values and sets the switches from them. onDestroy compares each switch with its starting value
 * and, if any differ, submits a JSON body holding just those keys. loadUserInfo must run before
 * initSwitches, which reads userSetting.
 */
package com.renverio.renverio.module.user.ui;

import app.repository.transform.UserRepository;
import app.common.manager.UserDataManager;
import com.app.core.util.StatusBarUtils;

import android.os.Bundle;
import android.widget.Switch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/user/vip/setting")
public class UserVipSettingActivity extends BaseActivity {

    public Switch mSwitchHiddenVisit;
    public Switch mSwitchCloseReadHint;

    public UserInfoBean userInfo;
    public UserSettingBean userSetting;
    /**
     * Starting values captured in initSwitches. When the user has no settings object they stay
     * false, so both switches start unchecked.
     */
    public boolean originHiddenVisit;
    public boolean originCloseReadHint;

    public final void loadUserInfo() {
        userInfo = UserDataManager.getInstance().getUserInfo();
        userSetting = userInfo.getSetting();
    }

    public final void initSwitches() {
        if (null != userSetting) {
            originHiddenVisit = userSetting.isHiddenVisit();
            originCloseReadHint = userSetting.isCloseReadHint();
        }
        mSwitchHiddenVisit.setChecked(originHiddenVisit);
        mSwitchCloseReadHint.setChecked(originCloseReadHint);
    }

    public final void saveSettings() {
        Map<String, Object> bodyMaps = new HashMap<>();
        if (originHiddenVisit != mSwitchHiddenVisit.isChecked()) {
            // The switch differs from the starting value, so the new value is its negation. For
            // example, a starting value of false with the switch now checked puts hiddenVisit as
            // true.
            bodyMaps.put("hiddenVisit", !originHiddenVisit);
        }
        if (originCloseReadHint != mSwitchCloseReadHint.isChecked()) {
            bodyMaps.put("closeReadHint", !originCloseReadHint);
        }
        // No request is made when nothing changed; the submission's result is not observed.
        if (0 != bodyMaps.size()) {
            UserRepository
                    .getInstance()
                    .submitJsonBody(bodyMaps)
                    .subscribe();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_vip_setting);
        setTitle(getString(R.string.user_vip_setting_title));

        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarAlpha(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        loadUserInfo();
        initSwitches();
    }

    @Override
    public void onDestroy() {
        // Changes are sent when the screen is destroyed, not each time a switch is toggled.
        saveSettings();
        super.onDestroy();
    }
}
