/*
 * Bottom-sheet dialog that edits a match Setting in place. It shows the setting's nearby,
 * match-me, age range and sex values. Each user change is written straight back into that same
 * Setting object, which is handed to the callback when OK is pressed. setSetting and
 * setFilterCallback are chained before the dialog is shown, and setting must be non-null by the
 * time initViews and initData run. initViews must run before initData, because it builds the tab
 * array that selectSexTab walks.
 */
package com.renverio.renverio.module.match.ui;

import app.callback.ResultCallback;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.MatchInfoBean;
import com.renverio.renverio.widget.RangeSeekBar;

public class MatchFilterDialog extends BaseDialog {
    public Switch mSwitchPriorNearby;
    public TextView mTvFilterWoman;
    public TextView mTvFilterMale;
    public TextView mTvFilterAll;
    public Button mBtnOk;
    public RangeSeekBar mAgeBar;
    public TextView mTvAgeMin;
    public TextView mTvAgeMax;
    public Switch mSwitchEnableMatch;

    /**
     * Tabs in the order woman, male, all; an array index here is the position passed to
     * selectSexTab.
     */
    public TextView[] sexTabs;

    /**
     * Holds the caller's own instance, not a copy, so edits made here are visible to whoever
     * passed it in even if OK is never pressed.
     */
    public MatchInfoBean.Setting setting;
    public ResultCallback<MatchInfoBean.Setting> filterCallback;

    public MatchFilterDialog(Context context) {
        super(context);
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_match_filter;
    }

    @Override
    public void initViews() {
        sexTabs = new TextView[]{mTvFilterWoman, mTvFilterMale, mTvFilterAll};

        mAgeBar.setOnSeekBarChangeListener((seekbar, progressLeft, progressRight) -> {
            // Progress values are cast to int, dropping any fraction (24.9 becomes 24), and the
            // same truncated values go into the labels.
            setting.setAgeStart((int) progressLeft);
            setting.setAgeEnd((int) progressRight);

            mTvAgeMin.setText(String.format("%d岁", (int) progressLeft));
            mTvAgeMax.setText(String.format("%d岁", (int) progressRight));
        });
    }

    @Override
    public void initData() {
        // getNearbyFirst and getDontMatchMe are dereferenced directly, so both must be non-null;
        // the enable switch is inverted and is on when dontMatchMe is "0".
        mSwitchPriorNearby.setChecked(setting.getNearbyFirst().equals("1"));
        mSwitchEnableMatch.setChecked(setting.getDontMatchMe().equals("0"));
        mTvAgeMin.setText(String.format("%d岁", setting.getAgeStart()));
        mTvAgeMax.setText(String.format("%d岁", setting.getAgeEnd()));
        mAgeBar.setProgressLow(setting.getAgeStart());
        mAgeBar.setProgressHigh(setting.getAgeEnd());

        // sex is compared with the literal on the left, so null is tolerated: "0" selects tab 0,
        // "1" tab 1, and anything else, including empty or null, selects the all tab.
        String sex = setting.getSex();
        if ("0".equals(sex)) {
            selectSexTab(0);
        } else if ("1".equals(sex)) {
            selectSexTab(1);
        } else {
            selectSexTab(2);
        }
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter_woman:
                selectSexTab(0);
                setting.setSex("0");
                break;
            case R.id.tv_filter_male:
                selectSexTab(1);
                setting.setSex("1");
                break;
            case R.id.tv_filter_all:
                selectSexTab(2);
                // The all tab is stored as an empty string, which initData maps back to tab 2.
                setting.setSex("");
                break;
            case R.id.btn_ok:
                // The callback receives the same Setting instance this dialog has been editing all
                // along; a null callback means OK only dismisses.
                if (filterCallback != null) {
                    filterCallback.onResult(setting);
                }

                dismiss();
                break;
            default:
                break;
        }
    }

    public void onCheckChanged(CompoundButton button) {
        // The new state is read from the bound switch fields rather than from the button argument,
        // and stored as "1"/"0" strings.
        switch (button.getId()) {
            case R.id.switch_prior_nearby:
                setting.setNearbyFirst(mSwitchPriorNearby.isChecked() ? "1" : "0");
                break;
            case R.id.switch_enable_match:
                // 开关打开时不设置“不匹配我”
                setting.setDontMatchMe(mSwitchEnableMatch.isChecked() ? "0" : "1");
                break;
            default:
                break;
        }
    }

    public final void selectSexTab(int position) {
        // Exactly one tab ends up selected for positions 0 to 2; an out-of-range position such as
        // 3 deselects all three.
        for (int i = 0; i < sexTabs.length; i++) {
            sexTabs[i].setSelected(i == position);
        }
    }

    public MatchFilterDialog setFilterCallback(ResultCallback<MatchInfoBean.Setting> filterCallback) {
        this.filterCallback = filterCallback;
        return this;
    }

    public MatchFilterDialog setSetting(MatchInfoBean.Setting setting) {
        this.setting = setting;
        return this;
    }
}
