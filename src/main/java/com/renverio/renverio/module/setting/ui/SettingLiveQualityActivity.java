/*
 * Lets the user pick the live-room audio quality from four check boxes and toggle a media-volume
 * switch, writing each change into the in-memory user setting right away. loadSettings reads the
 * stored values and must run before initViews, which checks the matching box. On finish, the
 * choices are compared with the values read at start, only the changed keys go to the server in
 * one request, and a toast appears if anything changed.
 */
package com.renverio.renverio.module.setting.ui;

import app.common.manager.UserDataManager;
import app.client.core.repository.user.remote.UserRelationApi;
import com.app.core.util.StatusBarUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserSettingBean;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/setting/liveQuality")
public class SettingLiveQualityActivity extends BaseActivity {
    public CheckBox mCbQualityBest;
    public CheckBox mCbQualityHeightStereo;
    public CheckBox mCbQualityLow;
    public CheckBox mCbSmart;
    public Switch mCbSystemVolume;
    public TextView mTvTips;
    public UserSettingBean userSetting;
    /**
     * Ordered smart, low, height-stereo, best, matching the indexes 0 to 3 that onViewClicked
     * passes.
     */
    public CheckBox[] qualityBoxes;
    public int selectedQualityIndex;
    public int originalAudioQuality;
    public boolean originalMediaVolume;
    public boolean fromLive;
    /**
     * Maps a box index to its stored quality value; because the mapping is the identity, a stored
     * quality also serves directly as a box index.
     */
    public int[] qualityValues = {0, 1, 2, 3};

    /**
     * Checks only the box at index and records qualityValues[index] through setLivePlayQuality.
     * selectedQualityIndex is the value finish later compares.
     */
    public final void selectQuality(int index) {
        int i = 0;
        while (true) {
            CheckBox[] boxes = this.qualityBoxes;
            if (i >= boxes.length) {
                this.selectedQualityIndex = index;
                this.userSetting.setLivePlayQuality(this.qualityValues[index]);
                return;
            }
            boxes[i].setChecked(i == index);
            i++;
        }
    }

    /**
     * Only the system-volume switch is handled; its state goes straight into userSetting and is
     * compared with originalMediaVolume on finish.
     */
    public void onSwitchChange(CompoundButton compoundButton, boolean checked) {
        if (compoundButton.getId() == R.id.cb_system_volume) {
            this.userSetting.setLiveMediaVolume(checked);
        }
    }

    public final void loadSettings() {
        this.userSetting = UserDataManager.getInstance().getUserSetting();
        this.originalAudioQuality = this.userSetting.getLiveAudioQuality();
        this.originalMediaVolume = this.userSetting.isLiveMediaVolume();
        // Legacy quality values 4 and 5 map onto the last two options
        int quality = this.originalAudioQuality;
        // For example, a stored 5 becomes 3, so the best box is checked, and finish sees no change
        // unless another box is picked.
        if (quality == 4) {
            this.originalAudioQuality = 2;
        } else if (quality == 5) {
            this.originalAudioQuality = 3;
        }
    }

    public final void initViews() {
        this.qualityBoxes = new CheckBox[]{this.mCbSmart, this.mCbQualityLow, this.mCbQualityHeightStereo, this.mCbQualityBest};
        selectQuality(this.originalAudioQuality);
        this.mCbSystemVolume.setChecked(this.originalMediaVolume);
        // 0 and 8 are View.VISIBLE and View.GONE, so the tip shows only when the screen was opened
        // with the from-live extra set.
        this.mTvTips.setVisibility(this.fromLive ? 0 : 8);
    }

    @Override
    public void finish() {
        // Collects only the keys that changed; if nothing changed, no request is made.
        Map<String, Object> changes = new HashMap<>();
        // Compares against the remapped original, so a stored 4 with the third box still chosen
        // (value 2) counts as unchanged.
        if (this.qualityValues[this.selectedQualityIndex] != this.originalAudioQuality) {
            changes.put("liveAudioQuality", Integer.valueOf(this.qualityValues[this.selectedQualityIndex]));
            UserDataManager.getInstance().getUserSetting().setLiveAudioQuality(this.qualityValues[this.selectedQualityIndex]);
        }
        // userSetting already holds the switch state written by onSwitchChange, so it is compared
        // with the value captured at load time.
        if (this.originalMediaVolume != this.userSetting.isLiveMediaVolume()) {
            changes.put("liveMediaVolume", Boolean.valueOf(this.userSetting.isLiveMediaVolume()));
            UserDataManager.getInstance().getUserSetting().setLiveMediaVolume(this.userSetting.isLiveMediaVolume());
        }
        if (changes.size() != 0) {
            // subscribe() is called with no callbacks, so the request runs without the activity
            // waiting for its result, and super.finish follows at once.
            UserRelationApi.getInstance().submitJsonBody(changes).subscribe();
            showToast("下次进房时生效");
        }
        // Always reached, whether or not anything was sent.
        super.finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_best:
                selectQuality(3);
                return;
            case R.id.layout_height_stereo:
                selectQuality(2);
                return;
            case R.id.layout_low:
                selectQuality(1);
                return;
            case R.id.layout_smart:
                selectQuality(0);
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting_live_quality);
        setTitle(getString(R.string.setting_live_tone_quality));
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightMode(this, true);
        // Read before loadSettings and initViews because initViews uses it to set the tip's
        // visibility.
        this.fromLive = getIntent().getBooleanExtra("EXTRA_SETTING_FROM_LIVE", false);
        loadSettings();
        initViews();
    }
}
