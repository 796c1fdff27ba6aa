/*
 * Shows three switches for head frame, chat bubble and VIP nickname display, filled from the
 * shared user settings. onCreate loads userSetting and snapshots the three flags, then sets the
 * switches from that snapshot. Each toggle writes straight into userSetting through
 * onSwitchChange. onDestroy compares the snapshot with the final switch states and submits all
 * three current values only if at least one differs.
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

@Route(path = "/setting/optimize")
public class SettingOptimizeActivity extends BaseActivity {

    public Switch mSwitchHeadFrame;
    public Switch mSwitchChatBubble;
    public Switch mSwitchVip;

    public UserSettingBean userSetting;
    /**
     * The three flags are snapshots taken at load time; onDestroy compares them with the switches
     * to decide whether to submit.
     */
    public boolean showHeadFrame;
    public boolean showChatBubble;
    public boolean showVipNick;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_optimize);

        setTitle(getString(R.string.setting_optimized));
        setTitleBarBackground(R.color.color_f8);

        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightMode(this, true);


        loadUserSetting();

        //将switch的状态调整到正确状态
        applySettingsToSwitches();
    }

    /**
     * 加载用户设置数据
     */
    public final void loadUserSetting() {
        // No null fallback here, so getUserSetting must return a bean before this screen opens.
        userSetting = UserDataManager.getInstance().getUserSetting();
        showHeadFrame = userSetting.isShowHeadFrame();
        showChatBubble = userSetting.isShowChatBubble();
        showVipNick = userSetting.isShowVipNick();
    }

    /**
     * 将加载到的用户设置应用到switch组件上
     */
    public final void applySettingsToSwitches() {
        // No flag guards these calls. If a listener is registered and a state changes,
        // onSwitchChange writes back the same loaded value, which leaves userSetting as it was.
        mSwitchHeadFrame.setChecked(showHeadFrame);
        mSwitchChatBubble.setChecked(showChatBubble);
        mSwitchVip.setChecked(showVipNick);
    }

    @Override
    public void onDestroy() {
        // Example: head frame loaded as true and now off gives (true == false) = false, negated to
        // true, so all three flags are sent even though the other two did not change.
        if (!(showHeadFrame == mSwitchHeadFrame.isChecked())
                || !(showChatBubble == mSwitchChatBubble.isChecked())
                || !(showVipNick == mSwitchVip.isChecked())) {
            Map<String, Object> params = new HashMap<>();
            params.put("showHeadFrame", userSetting.isShowHeadFrame());
            params.put("showChatBubble", userSetting.isShowChatBubble());
            params.put("showVipNick", userSetting.isShowVipNick());
            // Sends the values already updated in userSetting; the request result is not observed
            // here.
            UserRepository.getInstance().submitJsonBody(params).subscribe();
        }
        super.onDestroy();
    }

    public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {

        // An id not listed below changes nothing.
        switch (buttonView.getId()){
            case R.id.switch_head_frame:
                userSetting.setShowHeadFrame(isChecked);
                break;
            case R.id.switch_chat_bubble:
                userSetting.setShowChatBubble(isChecked);
                break;
            case R.id.switch_vip:
                userSetting.setShowVipNick(isChecked);
                break;
        }
    }
}
