/*
 * Lets the user edit message alert preferences: several reminder switches plus a quiet-hours
 * window with start and end times. onCreate loads userSetting, using a fresh bean if none exists.
 * It then builds one time picker shared by both time rows and fills the switches and time labels.
 * onViewClicked sets pickingQuietStart before showing the picker, so the picker's callback knows
 * which time to update. onDestroy always writes every switch state back into userSetting, pushes
 * the detail and quiet-hour options to the NIM mix push service, and submits all values to the
 * server.
 */
package com.renverio.renverio.module.setting.ui;

import androidx.core.app.NotificationManagerCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import app.common.manager.UserDataManager;
import com.app.core.util.StatusBarUtils;
import app.core.common.util.SystemSettingsUtils;
import app.repository.transform.UserRepository;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.NoDisturbTimeRange;
import com.renverio.renverio.bean.UserSettingBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/setting/msgAlert")
public class SettingMsgAlertActivity extends BaseActivity {
    public TextView mTvMsgAlertState;
    public Switch mSwitchNotificationShowDetail;
    public Switch mSwitchSound;
    public Switch mSwitchGiftSound;
    public Switch mSwitchVibrate;
    public View mLayoutQuietSetting;
    public Switch mSwitchQuietHour;
    public TextView mTvQuietStart;
    public TextView mTvQuietEnd;
    public Switch mSwitchCallRemind;
    public Switch mSwitchFriendTrendMsg;
    public Switch mSwitchLiveStart;

    public TimePickerView timePicker;

    //取色参数
    public int mPvBgColor;
    /**
     * These colour fields start at 0, which is a transparent colour. They must hold real values
     * before initTimePicker passes them to the builder.
     */
    public int mPvCancelColor;
    public int mPvSubmitColor;
    public int mPvCenterColor;
    public int mPvTitleBgColor;

    public UserSettingBean userSetting;
    /**
     * Selects which time the shared picker's callback updates: true for the start row and false
     * for the end row.
     */
    public boolean pickingQuietStart = true;
    /**
     * 24-hour hours and minutes. The same format parses the stored times and formats the picked
     * ones, so both use the same "HH:mm" text.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Defaults only; initData replaces both with the stored range's values.
     */
    public String quietStartTime = "23:00";
    public String quietEndTime = "08:00";

    /**
     * Parses an "HH:mm" string into calendar; only the hour and minute of the result matter. If
     * parsing fails, the trace is printed and calendar keeps its earlier value.
     */
    public final void parseTimeInto(Calendar calendar, String time) {
        try {
            calendar.setTime(timeFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the picker preset to originTime. If originTime cannot be parsed, the picker opens at
     * the current time taken from Calendar.getInstance.
     */
    public final void showTimePicker(String originTime) {
        Calendar originDate = Calendar.getInstance();
        parseTimeInto(originDate, originTime);
        timePicker.setDate(originDate);
        timePicker.show();
    }

    /**
     * 载入用户配置数据
     */
    public final void loadUserSetting() {
        // Falls back to an empty bean so initData and saveSettings have an object to read and
        // write.
        userSetting = UserDataManager.getInstance().getUserSetting();
        if (userSetting == null) {
            userSetting = new UserSettingBean();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_msg_alert);

        setTitle(getString(R.string.setting_msg_alert));
        setTitleBarBackground(R.color.color_f8);

        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightMode(this, true);

        loadUserSetting();
        initTimePicker();

        initData();
    }

    public final void initTimePicker() {
        // Runs when the user confirms a time. It stores the formatted time in the field and the
        // label chosen by pickingQuietStart, so the label and the value to be saved stay in step.
        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {
            if (pickingQuietStart) {
                quietStartTime = timeFormat.format(date);
                mTvQuietStart.setText(quietStartTime);
            } else {
                quietEndTime = timeFormat.format(date);
                mTvQuietEnd.setText(quietEndTime);
            }
        });
        builder.setSubmitColor(mPvSubmitColor);
        builder.setCancelColor(mPvCancelColor);
        builder.setTextColorCenter(mPvCenterColor);
        builder.setTitleBgColor(mPvTitleBgColor);
        builder.setBgColor(mPvBgColor);
        builder.setContentTextSize(18);
        // Cyclic wheels wrap around, so scrolling past 23 returns to 00.
        builder.isCyclic(true);
        // 只显示时和分
        builder.setType(new boolean[]{false, false, false, true, true, false});
        builder.setLineSpacingMultiplier(2.0f);
        timePicker = builder.build();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the label also reflects a change made in system settings
        // after the notification row opened them.
        boolean isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        mTvMsgAlertState.setText(isEnabled ? "已开启" : "已关闭");
    }

    @Override
    public void onDestroy() {
        // Saves unconditionally on each destroy, with no comparison against the loaded values.
        saveSettings();
        super.onDestroy();
    }

    /**
     * 保存提醒设置
     */
    public final void saveSettings() {
        Map<String, Object> params = new HashMap<>();
        userSetting.setNotificationShowContent(mSwitchNotificationShowDetail.isChecked());
        params.put("notificationShowContent", mSwitchNotificationShowDetail.isChecked());
        // The push service takes the inverse flag, so showing detail means no-detail is false.
        NIMClient.getService(MixPushService.class).setPushShowNoDetail(!mSwitchNotificationShowDetail.isChecked());

        userSetting.setVibrateRemind(mSwitchVibrate.isChecked());
        params.put("vibrateRemind", mSwitchVibrate.isChecked());
        userSetting.setSoundRemind(mSwitchSound.isChecked());
        params.put("soundRemind", mSwitchSound.isChecked());

        userSetting.setGiftSoundRemind(mSwitchGiftSound.isChecked());
        params.put("giftSoundRemind", mSwitchGiftSound.isChecked());

        // Creates and attaches a range when none exists, so the saved bean always carries one.
        NoDisturbTimeRange timeRange = userSetting.getNoDisturbTimeRange();
        if (timeRange == null) {
            timeRange = new NoDisturbTimeRange();
            userSetting.setNoDisturbTimeRange(timeRange);
        }
        timeRange.setOn(mSwitchQuietHour.isChecked());
        timeRange.setStart(quietStartTime);
        timeRange.setEnd(quietEndTime);
        // Pushes the same switch state and time strings that go to the server, so the local push
        // setting matches what is saved.
        NIMClient.getService(MixPushService.class).setPushNoDisturbConfig(mSwitchQuietHour.isChecked(), quietStartTime, quietEndTime);
        // The range is sent as a JSON string produced by the app's Gson, not as a nested object.
        params.put("noDisturbTimeRange", App.getGson().toJson(timeRange));
        userSetting.setCallRemind(mSwitchCallRemind.isChecked());
        params.put("callRemind", mSwitchCallRemind.isChecked());
        userSetting.setDongtaiRemind(mSwitchFriendTrendMsg.isChecked());
        params.put("dongtaiRemind", mSwitchFriendTrendMsg.isChecked());
        userSetting.setLiveRemind(mSwitchLiveStart.isChecked());
        params.put("liveRemind", mSwitchLiveStart.isChecked());
        // The request result is not observed here.
        UserRepository.getInstance().submitJsonBody(params).subscribe();
    }

    public final void initData() {
        mSwitchNotificationShowDetail.setChecked(userSetting.isNotificationShowContent());
        mSwitchSound.setChecked(userSetting.isSoundRemind());
        mSwitchVibrate.setChecked(userSetting.isVibrateRemind());
        mSwitchFriendTrendMsg.setChecked(userSetting.isDongtaiRemind());
        mSwitchCallRemind.setChecked(userSetting.isCallRemind());
        mSwitchGiftSound.setChecked(userSetting.isGiftSoundRemind());
        mSwitchLiveStart.setChecked(userSetting.isLiveRemind());

        // A missing range is replaced by a local default that is not stored in userSetting;
        // saveSettings attaches its own range later.
        NoDisturbTimeRange timeRange = userSetting.getNoDisturbTimeRange();
        if (timeRange == null) {
            timeRange = new NoDisturbTimeRange();
        }

        // setChecked notifies the checked-change listener only when the switch state actually
        // changes.
        if (!timeRange.isOn()) {
            mSwitchQuietHour.setChecked(false);
        } else {
            mSwitchQuietHour.setChecked(true);
        }

        mTvQuietStart.setText(timeRange.getStart());
        mTvQuietEnd.setText(timeRange.getEnd());

        // Keeping these fields equal to the labels makes the picker open at the stored time and
        // saves an untouched range exactly as it was loaded.
        quietStartTime = timeRange.getStart();
        quietEndTime = timeRange.getEnd();
    }

    /**
     * Only the quiet-hour switch is handled here; GONE hides the start and end rows and frees
     * their space. The other switches are read only when the settings are saved.
     */
    public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switch_quiet_hour:
                mLayoutQuietSetting.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_msg_notification_setting:
                // After the user returns from system settings, onResume refreshes the state label.
                SystemSettingsUtils.openNotificationSettings(this);
                break;
            case R.id.ll_quiet_start:
                pickingQuietStart = true;
                showTimePicker(quietStartTime);
                break;
            case R.id.ll_quiet_end:
                pickingQuietStart = false;
                showTimePicker(quietEndTime);
                break;
        }
    }
}
