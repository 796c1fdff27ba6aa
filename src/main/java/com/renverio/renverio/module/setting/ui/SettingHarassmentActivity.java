/*
 * Settings screen for privacy and anti-harassment options. onCreate loads the user and match
 * settings. refreshViews then copies them into the switches and the sex filter tabs, and keeps the
 * loaded user values in boolean fields as a baseline. Switch and tab handlers edit the setting
 * objects in memory. onDestroy calls saveSettings, which stores the push flag locally and submits
 * only the user flags that changed. Turning on the position switch starts a location permission
 * request through HarassmentLocationPermission.
 */
package com.renverio.renverio.module.setting.ui;

import app.setting.listener.HarassmentLocationListener;
import app.setting.listener.HarassmentLocationPermission;
import app.repository.transform.UserRepository;
import app.common.manager.AppPrefs2;
import app.common.manager.UserDataManager;
import com.app.core.util.location.RequestScheduler;
import com.app.core.util.AppEventBus;
import com.app.core.util.StatusBarUtils;
import app.common.util.DisplayUtils;
import app.common.util.location.LocationSettings;
import permissions.dispatcher.PermissionRequest;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.MatchInfoBean;
import com.renverio.renverio.bean.UserSettingBean;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/setting/harassment")
public class SettingHarassmentActivity extends BaseActivity {

  public TextView mTvFilterAll;
  public TextView mTvFilterWoman;
  public TextView mTvFilterMale;
  public Switch mSwitchInvisible;
  public Switch mSwitchReceiveStrangerMsg;
  public Switch mSwitchReceiveMatchMsg;
  public Switch mSwitchHiddenPosition;
  public Switch mSwitchHiddenIdentify;
  public Switch mSwitchCloseGroupRecommend;
  public Switch mSwitchPersonalizedPush;
  public Switch mSwitchPriorNearby;

  /**
   * Tab order is woman, male, all, so indexes 0, 1 and 2 address those tabs; the array is built in
   * refreshViews, so selectSexTab must not run before it.
   */
  public TextView[] filterTextViews;

  public UserSettingBean userSetting;
  public MatchInfoBean.Setting matchSetting;

  /**
   * Values as loaded at creation; saveSettings compares the current state against them to decide
   * which keys to send.
   */
  public boolean hiddenOnline;
  public boolean rejectStrangerMsg;
  public boolean showMyJoinRoom;
  public boolean hiddenVoiceIdentify;
  public boolean hiddenPosition;
  public boolean closeGroupRecommend;

  /**
   * Marks exactly the tab at index as selected and clears the rest; an index outside 0 to 2 clears
   * every tab.
   */
  public final void selectSexTab(int index) {
    for (int i = 0; i < filterTextViews.length; i++) {
      filterTextViews[i].setSelected(i == index);
    }
  }

  public final void loadSettings() {
    userSetting = UserDataManager.getInstance().getUserSetting();
    matchSetting = UserDataManager.getInstance().getMatchSetting();
  }

  public final void refreshViews() {
    filterTextViews = new TextView[]{
        mTvFilterWoman,
        mTvFilterMale,
        mTvFilterAll
    };
    hiddenOnline = userSetting.isHiddenOnline();
    mSwitchInvisible.setChecked(hiddenOnline);
    rejectStrangerMsg = userSetting.isRejectStrangerMsg();
    // Several switches show the inverse of the stored flag: the switch means "receive stranger
    // messages", so it is checked when rejectStrangerMsg is false. Position, voice identify and
    // group recommend are inverted the same way.
    mSwitchReceiveStrangerMsg.setChecked(!rejectStrangerMsg);
    showMyJoinRoom = userSetting.isShowMyJoinRoom();
    // Match settings are strings: dontMatchMe "0" turns the switch on, and any other value turns
    // it off.
    mSwitchReceiveMatchMsg.setChecked(matchSetting.getDontMatchMe()
        .equals("0"));
    hiddenPosition = userSetting.isHiddenPosition();
    mSwitchHiddenPosition.setChecked(!hiddenPosition);
    hiddenVoiceIdentify = userSetting.isHiddenVoiceIdentify();
    mSwitchHiddenIdentify.setChecked(!hiddenVoiceIdentify);
    closeGroupRecommend = userSetting.isCloseGroupRecommend();
    mSwitchCloseGroupRecommend.setChecked(!closeGroupRecommend);
    boolean isPushEnabled = AppPrefs2.getInstance().isPushEnabled();
    mSwitchPersonalizedPush.setChecked(isPushEnabled);
    mSwitchPriorNearby.setChecked(matchSetting.getNearbyFirst().equals("1"));
    // Sex "0" selects the woman tab, "1" the male tab, and any other value, null included, the all
    // tab.
    String sex = matchSetting.getSex();
    if ("0".equals(sex)) {
      selectSexTab(0);
    } else if ("1".equals(sex)) {
      selectSexTab(1);
    } else {
      selectSexTab(2);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting_harassment);
    // A caller can override the title with EXTRA_BAR_TITLE; a null or empty extra falls back to
    // the default string.
    String barTitle = getIntent().getStringExtra("EXTRA_BAR_TITLE");
    setTitle(TextUtils.isEmpty(barTitle) ? getString(R.string.setting_harassment_mode) : barTitle);
    setTitleBarBackground(R.color.color_f8);
    StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    StatusBarUtils.setLightStatusBar(this, true);
    loadSettings();
    refreshViews();
  }

  @Override
  public void onDestroy() {
    saveSettings();
    super.onDestroy();
  }

  public final void saveSettings() {
    // The push flag is written locally on every exit, whether or not it changed.
    boolean isPushEnabled = this.mSwitchPersonalizedPush.isChecked();
    AppPrefs2.getInstance().setPushEnabled(isPushEnabled);
    // Only values that differ from the loaded settings are sent
    Map<String, Object> map = new HashMap<>();
    // hiddenOnline maps directly to its switch, so any difference means the new value is the
    // negation of the loaded one.
    if (hiddenOnline != mSwitchInvisible.isChecked()) {
      map.put("hiddenOnline", !hiddenOnline);
    }
    // Inverted switch: a change shows up when the checked state equals the old flag. E.g. loaded
    // reject=false shows the switch checked; unchecking it gives false == false, so
    // rejectStrangerMsg=true is sent.
    if (rejectStrangerMsg == mSwitchReceiveStrangerMsg.isChecked()) {
      map.put("rejectStrangerMsg", !rejectStrangerMsg);
    }
    // These three are compared against userSetting, which onSwitchChange has already updated, and
    // they send its current value.
    if (hiddenPosition != userSetting.isHiddenPosition()) {
      map.put("hiddenPosition", userSetting.isHiddenPosition());
    }
    if (hiddenVoiceIdentify != userSetting.isHiddenVoiceIdentify()) {
      map.put("hiddenVoiceIdentify", userSetting.isHiddenVoiceIdentify());
    }
    if (closeGroupRecommend != userSetting.isCloseGroupRecommend()) {
      map.put("closeGroupRecommend", userSetting.isCloseGroupRecommend());
    }
    // When nothing changed, no request is made.
    if (map.size() != 0) {
      UserRepository.getInstance()
          .submitJsonBody(map)
          .subscribe(bean -> {
            // Other screens learn the new group recommendation value only after the request emits
            // a result, and only if that key was part of it.
            if (map.containsKey("closeGroupRecommend")) {
              AppEventBus.getInstance()
                  .post(new Event<>("EVENT_TYPE_CHAT_CLOSE_GROUP_RECOMMEND", userSetting.isCloseGroupRecommend()));
            }
          });
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    HarassmentLocationPermission.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  public void showLocationRationale(PermissionRequest callback) {
    showConfirmDialog(DisplayUtils.getAppString(R.string.permission_location_tip), callback);
  }

  public void showLocationPermissionTip() {
    showToast(DisplayUtils.getAppString(R.string.permission_location_tip));
  }

  public void showLocationPermissionDescription() {
    showToast(DisplayUtils.getAppString(R.string.permission_location_des));
  }

  public void requestLocationPermission() {
    // The returned code picks the follow-up: 3 shows the tip and opens the app's location
    // permission page, 2 shows the settings tip and opens location settings, and any other value
    // does nothing here.
    int result = RequestScheduler.getInstance().requestPermission(new HarassmentLocationListener(this));
    switch (result) {
      case 3:
        showToast(DisplayUtils.getAppString(R.string.permission_location_tip));
        LocationSettings.openLocationPermission(context);
        break;
      case 2:
        showToast(DisplayUtils.getAppString(R.string.permission_location_setting_tip));
        LocationSettings.openLocationSettings(context);
        break;
      default:
        break;
    }
  }

  public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {
    // For the inverted switches listed in refreshViews, the handlers store the inverse of
    // isChecked so the stored flags keep their meaning.
    switch (buttonView.getId()) {
      case R.id.switch_invisible:
        userSetting.setHiddenOnline(isChecked);
        break;
      case R.id.switch_receive_stranger_msg:
        userSetting.setRejectStrangerMsg(!isChecked);
        break;
      case R.id.switch_receive_match_msg:
        // Switch on stores dontMatchMe "0", which is how refreshViews reads it back.
        matchSetting.setDontMatchMe(!isChecked ? "1" : "0");
        break;
      case R.id.switch_hidden_position:
        userSetting.setHiddenPosition(!isChecked);
        // Showing the position again asks for location permission; hiding it needs none.
        if (isChecked) {
          HarassmentLocationPermission.requestLocationPermission(this);
        }
        break;
      case R.id.switch_hidden_identify:
        userSetting.setHiddenVoiceIdentify(!isChecked);
        break;
      case R.id.switch_close_group_recommend:
        userSetting.setCloseGroupRecommend(!isChecked);
        break;
      case R.id.switch_prior_nearby:
        // Nearby-first is stored as "1" only when location permission is already held; otherwise
        // the switch is turned back off and the setting is left unchanged.
        if (isChecked) {
          if (UserDataManager.getInstance().checkLocationPermission(context)) {
            matchSetting.setNearbyFirst(mSwitchPriorNearby.isChecked() ? "1" : "0");
          } else {
            mSwitchPriorNearby.setChecked(false);
          }
        } else {
          // Turning the switch off stores "0", since it is now unchecked.
          matchSetting.setNearbyFirst(mSwitchPriorNearby.isChecked() ? "1" : "0");
        }
        break;
      default:
        break;
    }
  }

  /**
   * Tapping a tab selects it and sets sex to "0", "1" or "", the values refreshViews reads back;
   * the all tab stores an empty string rather than a code.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_filter_woman:
        selectSexTab(0);
        this.matchSetting.setSex("0");
        break;
      case R.id.tv_filter_male:
        selectSexTab(1);
        matchSetting.setSex("1");
        break;
      case R.id.tv_filter_all:
        selectSexTab(2);
        this.matchSetting.setSex("");
        break;
      default:
        break;
    }
  }

}
