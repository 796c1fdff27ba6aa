/*
 * Room settings screen with three switches (auto mute, auto take seat, auto send message), a
 * message text box and a room effect volume seek bar. onCreate binds the views, reads the shared
 * UserSettingBean and then applies it, in that order, because applySettingsToViews uses both.
 * While the screen is open, listeners write changes into userSetting. The plain fields keep the
 * values as they were when the screen opened. On destroy, saveSettings compares those open-time
 * values with the current views and uploads only the keys that differ.
 */
package com.renverio.renverio.module.setting.ui;

import app.setting.listener.RoomTextWatcher;
import app.setting.listener.RoomSeekBarListener;
import app.client.core.repository.user.remote.UserRelationApi;
import app.common.manager.UserDataManager;
import com.app.core.util.StatusBarUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserSettingBean;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/setting/room")
public class SettingRoomActivity extends BaseActivity {

    public Switch mSwitchAutoMute;
    public Switch mSwitchAutoTakeSeat;
    public Switch mSwitchAutoSendMsg;
    public EditText mEtMsg;
    public TextView mTvMsgTip;
    public SeekBar mSeekVolume;

    /**
     * These are snapshots taken in applySettingsToViews. saveSettings compares the views against
     * them, so they must not be updated while the screen is open.
     */
    public boolean autoSendMsg;
    public boolean autoTakeSeat;
    public boolean autoMute;
    public String autoRoomMsgStr;
    public UserSettingBean userSetting;
    public int roomEffectVolume;

    /**
     * Kept in a field so that onDestroy can remove the same watcher instance it added.
     */
    public TextWatcher msgWatcher;

    // Lets the listeners of this screen reach the setting being edited.
    public static UserSettingBean getUserSetting(SettingRoomActivity activity) {
        return activity.userSetting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_room);
        // The view fields are null until this call, and applySettingsToViews dereferences them
        // without checks.
        ButterKnife.bind(this);
        setTitle(getString(R.string.setting_room_setting));
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);
        loadUserSetting();
        applySettingsToViews();
    }

    public final void loadUserSetting() {
        // Must run before applySettingsToViews, which reads userSetting without a null check.
        userSetting = UserDataManager.getInstance().getUserSetting();
    }

    public final void applySettingsToViews() {
        // The listeners are attached before setText and setProgress below, so those restoring
        // calls can reach them too.
        msgWatcher = new RoomTextWatcher(this);
        mSeekVolume.setOnSeekBarChangeListener(new RoomSeekBarListener(this));
        mEtMsg.addTextChangedListener(msgWatcher);

        autoMute = userSetting.isAutoMute();
        mSwitchAutoMute.setChecked(autoMute);

        autoTakeSeat = userSetting.isAutoTakeSeat();
        mSwitchAutoTakeSeat.setChecked(autoTakeSeat);

        autoSendMsg = userSetting.isAutoRoomMsg();
        mSwitchAutoSendMsg.setChecked(autoSendMsg);

        autoRoomMsgStr = userSetting.getAutoRoomMsgStr();
        roomEffectVolume = userSetting.getRoomEffectVolume();

        mEtMsg.setText(autoRoomMsgStr);
        // Places the cursor after the restored message instead of at its start.
        mEtMsg.setSelection(mEtMsg.length());
        // The text box is editable only while auto-send is on; onSwitchChange keeps it in step
        // when that switch changes.
        mEtMsg.setEnabled(autoSendMsg);
        mSeekVolume.setProgress(roomEffectVolume);
    }

    @Override
    public void onDestroy() {

        // Both fields can still be null if onCreate stopped before binding or before
        // applySettingsToViews ran.
        if (mEtMsg != null && msgWatcher != null) {
            mEtMsg.removeTextChangedListener(msgWatcher);
        }

        // Runs before super.onDestroy while the views are still readable, because saveSettings
        // reads their current state.
        this.saveSettings();

        super.onDestroy();
    }

    // Uploads only the values that changed while the screen was open.
    public final void saveSettings() {
        Map<String, Object> map = new HashMap<>();

        // Each check compares the open-time snapshot with the view's current state, but the value
        // sent is read from userSetting. For example, if the screen opened with autoMute false and
        // the user turned it on, false != true and "autoMute" is put. Turning a switch on and back
        // off leaves it equal to the snapshot, so nothing is sent for it.
        if (autoMute != mSwitchAutoMute.isChecked()) {
            map.put("autoMute", userSetting.isAutoMute());
        }

        if (autoTakeSeat != mSwitchAutoTakeSeat.isChecked()) {
            map.put("autoTakeSeat", userSetting.isAutoTakeSeat());
        }

        if (autoSendMsg != mSwitchAutoSendMsg.isChecked()) {
            map.put("autoRoomMsg", userSetting.isAutoRoomMsg());
            // When auto-send has just been turned on, the message is sent too, with a fixed
            // fallback text if the box is empty. When it has been turned off, the message is
            // cleared to an empty string.
            if (userSetting.isAutoRoomMsg()) {
                String msg = mEtMsg.getText().toString();
                if (TextUtils.isEmpty(msg)) {
                    msg = "我来了..";
                }
                map.put("autoRoomMsgStr", msg);
            } else {
                map.put("autoRoomMsgStr", "");
            }
        }

        // A text edit alone is also uploaded while the switch is on. This block runs after the one
        // above, so when both apply, its autoRoomMsgStr replaces the value put there.
        if (mSwitchAutoSendMsg.isChecked()) {
            String msg = mEtMsg.getText().toString();
            if (!TextUtils.equals(msg, autoRoomMsgStr)) {
                map.put("autoRoomMsgStr", msg);
            }
        }

        // The volume is compared against the seek bar, but the value sent comes from userSetting,
        // not from the seek bar.
        if (roomEffectVolume != mSeekVolume.getProgress()) {
            map.put("roomEffectVolume", userSetting.getRoomEffectVolume());
        }

        // If nothing changed, no request is made.
        if (map.size() == 0) return;

        // The request is started, but its result and errors are not observed here.
        UserRelationApi.getInstance().submitJsonBody(map).subscribe();
    }

    /**
     * Called by the switch listeners of the binding. It writes the new state into userSetting, and
     * for auto-send it also enables or disables the text box. Ids not listed are ignored.
     */
    public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switch_auto_mute:
                userSetting.setAutoMute(isChecked);
                break;
            case R.id.switch_auto_take_seat:
                userSetting.setAutoTakeSeat(isChecked);
                break;
            case R.id.switch_auto_send_msg:
                userSetting.setAutoRoomMsg(isChecked);
                mEtMsg.setEnabled(isChecked);
                break;
            default:
                break;
        }
    }
}
