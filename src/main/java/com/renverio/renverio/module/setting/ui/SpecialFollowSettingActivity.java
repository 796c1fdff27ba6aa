/*
 * Screen for special follow of one user. A master switch turns special follow on or off on the
 * server. While it is on, four switches choose which kinds of notification from that user are
 * pushed. The server stores the kinds that are switched off as an "unpush" list, and each switch
 * shows the inverse of membership in that list. The activity listens to all five switches. Every
 * time it sets a switch in code, it removes and then reattaches itself as listener, so the change
 * does not send a request. A failed request puts the switches back as they were.
 */
package com.renverio.renverio.module.setting.ui;

import app.setting.listener.SpecialFollowResultListener;
import app.client.core.repository.user.remote.UserRelationApi;
import app.common.manager.UserDataManager;
import ui.toast.ToastUtils;
import com.app.core.util.StatusBarUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.user.SpecialFocusInfo;

import java.util.ArrayList;

@Route(path = "/setting/special/follow")
public class SpecialFollowSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    public Switch mSwitchSpecialFollow;
    public Switch mSwitchTrend;
    public Switch mSwitchOnline;
    public Switch mSwitchOpenLive;

    public View mLayoutSetting;
    public Switch mSwitchNicknameChange;

    /**
     * Id of the followed user, read from the intent extra "id"; it is sent with every request.
     */
    public String userId;

    public UserInfoBean userInfo;

    /**
     * The last known list of switched-off kinds. It is null while special follow is off.
     * collectUnpushTypes rebuilds it, and the error path of saveUnpushSettings restores it.
     */
    public ArrayList<String> unpushList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_special_follow);
        StatusBarUtils.setColorAndAlpha(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        setTitle(getString(R.string.special_follow_title));
        userId = getIntent().getStringExtra("id");
        userInfo = UserDataManager.getInstance().getUserInfo();
        initSwitches();
        loadSpecialFollowState();
    }

    public final void initSwitches() {
        // The tags let onCheckedChanged tell the switches apart. Trend and open-live have no tag,
        // so their changes always go to the save branch.
        mSwitchSpecialFollow.setTag("special_follow");
        this.mSwitchNicknameChange.setTag("nickname");
        mSwitchOnline.setTag("online");
        mSwitchTrend.setOnCheckedChangeListener(this);
        mSwitchOnline.setOnCheckedChangeListener(this);
        mSwitchOpenLive.setOnCheckedChangeListener(this);
        mSwitchNicknameChange.setOnCheckedChangeListener(this);
        mSwitchSpecialFollow.setOnCheckedChangeListener(this);
    }

    public final void loadSpecialFollowState() {
        disposables.add(UserRelationApi.getInstance()
                .getSpecialFocus(userId)
                .subscribe(t -> {
                    SpecialFocusInfo.Setting data = t.getData();
                    // Only state "1" counts as on. Null data or any other state is treated as off,
                    // clears unpushList and hides the per-kind settings.
                    if (data != null && "1".equals(data.getState())) {
                        unpushList = data.getUnpush();
                        // The listener is detached around setChecked so that this display update
                        // does not fire onCheckedChanged and send a new request.
                        mSwitchSpecialFollow.setOnCheckedChangeListener(null);
                        mSwitchSpecialFollow.setChecked(true);
                        mSwitchSpecialFollow.setOnCheckedChangeListener(this);
                        mLayoutSetting.setVisibility(View.VISIBLE);
                        applyUnpushSettings(data.getUnpush());
                    } else {
                        unpushList = null;
                        mSwitchSpecialFollow.setOnCheckedChangeListener(null);
                        mSwitchSpecialFollow.setChecked(false);
                        mSwitchSpecialFollow.setOnCheckedChangeListener(this);
                        mLayoutSetting.setVisibility(View.GONE);
                    }
                }, ToastUtils::toastThrowable));
    }

    public void applyUnpushSettings(ArrayList<String> unpushList) {
        // A null list leaves the four switches as they are. For example, unpush ["online"] turns
        // online off and trend, open-live and nickname on.
        if (unpushList != null) {
            mSwitchTrend.setOnCheckedChangeListener(null);
            mSwitchOnline.setOnCheckedChangeListener(null);
            mSwitchOpenLive.setOnCheckedChangeListener(null);
            mSwitchNicknameChange.setOnCheckedChangeListener(null);
            mSwitchTrend.setChecked(!unpushList.contains("dongtai"));
            mSwitchOnline.setChecked(!unpushList.contains("online"));
            mSwitchOpenLive.setChecked(!unpushList.contains("room"));
            mSwitchNicknameChange.setChecked(!unpushList.contains("nickname"));
            mSwitchTrend.setOnCheckedChangeListener(this);
            mSwitchOnline.setOnCheckedChangeListener(this);
            mSwitchOpenLive.setOnCheckedChangeListener(this);
            mSwitchNicknameChange.setOnCheckedChangeListener(this);
        }
    }

    // Restores the previous switch state if the upload fails.
    public final void saveUnpushSettings() {
        // A snapshot is taken before collectUnpushTypes replaces unpushList, so the error handler
        // can put the old list and switch states back.
        ArrayList<String> cur = unpushList;
        String unpushTypes = collectUnpushTypes();
        disposables.add(UserRelationApi.getInstance()
                .setSpecialFocus(userId, unpushTypes, "1")
                .subscribe(new SpecialFollowResultListener(this), throwable -> {
                    unpushList = cur;
                    applyUnpushSettings(cur);
                    ToastUtils.toastThrowable(throwable);
                }));
    }

    // Builds the comma separated list of notification types that are switched off.
    public final String collectUnpushTypes() {
        StringBuilder sb = new StringBuilder();
        // unpushList is replaced with a fresh list on each call, so it always matches the switches
        // at this moment.
        unpushList = new ArrayList<>();
        if (!mSwitchTrend.isChecked()) {
            sb.append("dongtai,");
            unpushList.add("dongtai");
        }
        if (!mSwitchOnline.isChecked()) {
            sb.append("online,");
            unpushList.add("online");
        }
        if (!mSwitchOpenLive.isChecked()) {
            sb.append("room,");
            unpushList.add("room");
        }
        if (!mSwitchNicknameChange.isChecked()) {
            sb.append("nickname,");
            unpushList.add("nickname");
        }
        // Drops the trailing comma. For example, trend and open-live off gives "dongtai,room".
        // With all switches on, the result is an empty string.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The master switch sends "1" or "0" with no unpush types. On success the state is
        // reloaded, which shows or hides the settings and sets the four switches. On failure the
        // switch is put back silently.
        if ("special_follow".equals(buttonView.getTag())) {
            String userId = this.userId;
            // Captured now so that the error handler reverts to the opposite of what was
            // requested.
            boolean checked = buttonView.isChecked();
            disposables.add(UserRelationApi.getInstance()
                    .setSpecialFocus(userId, null, checked ? "1" : "0")
                    .subscribe(bean -> loadSpecialFollowState(), throwable -> {
                        mSwitchSpecialFollow.setOnCheckedChangeListener(null);
                        mSwitchSpecialFollow.setChecked(!checked);
                        mSwitchSpecialFollow.setOnCheckedChangeListener(this);
                        ToastUtils.toastThrowable(throwable);
                    }));
        } else if ("online".equals(buttonView.getTag()) && userInfo.getVip() <= 0) {
            ToastUtils.showResToast(R.string.need_vip);
            this.mSwitchOnline.setOnCheckedChangeListener(null);
            mSwitchOnline.setChecked(!mSwitchOnline.isChecked());
            mSwitchOnline.setOnCheckedChangeListener(this);
        } else if ("nickname".equals(buttonView.getTag()) && userInfo.getVip() <= 0) {
            ToastUtils.showResToast(R.string.need_vip);
            this.mSwitchNicknameChange.setOnCheckedChangeListener(null);
            mSwitchNicknameChange.setChecked(!this.mSwitchNicknameChange.isChecked());
            this.mSwitchNicknameChange.setOnCheckedChangeListener(this);
        } else {
            // Any other change uploads the full current set of switched-off kinds, not only the
            // switch that moved.
            saveUnpushSettings();
        }
    }
}
