/*
 * Connects the language screen to its layout. Each language row is found, stored on the activity
 * as a LinearLayout, kept here, and given its own click listener built from this object and the
 * activity. Each row's check icon and the dark-manual layout are only stored. unbind nulls all
 * nine activity fields, detaches the four click listeners, and may run once; a second call throws.
 */
package com.renverio.renverio.module.setting.ui;

import butterknife.internal.Utils;

import app.setting.listener.LanguageChineseSimplifiedClickListener;
import app.setting.listener.LanguageChineseTwClickListener;
import app.setting.listener.LanguageEnglishClickListener;
import app.setting.listener.LanguageFollowSystemClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * The four view fields exist only so that unbind can remove the listeners the constructor added.
 */
public class SettingLanguageActivity_ViewBinding implements Unbinder {
    public SettingLanguageActivity target;
    public View viewLayoutFollowSystem;
    public View viewLayoutChineseSimplified;
    public View viewLayoutChineseTw;
    public View viewLayoutEnglish;

    /**
     * Every required lookup throws if its id is missing from the given tree, and every typed
     * lookup or cast throws on a wrong widget type, naming the field in the message. The layout
     * must therefore hold all nine ids with matching types.
     */
    public SettingLanguageActivity_ViewBinding(SettingLanguageActivity settingLanguageActivity, View view) {
        this.target = settingLanguageActivity;
        // Check icons get no listener; the activity gathers them into its checkIcons array in mode
        // order.
        settingLanguageActivity.mIvCheckFollowSystem = Utils.findRequiredViewAsType(view, R.id.iv_check_follow_system, "field 'mIvCheckFollowSystem'", ImageView.class);
        // Each row lookup keeps the plain View here because unbind still needs it after the
        // activity's typed field has been cleared.
        View followSystemView = Utils.findRequiredView(view, R.id.layout_follow_system, "field 'mLayoutFollowSystem' and method 'onViewClicked'");
        settingLanguageActivity.mLayoutFollowSystem = Utils.castView(followSystemView, R.id.layout_follow_system, "field 'mLayoutFollowSystem'", LinearLayout.class);
        this.viewLayoutFollowSystem = followSystemView;
        // Each row gets its own listener class rather than one shared handler.
        followSystemView.setOnClickListener(new LanguageFollowSystemClickListener(this, settingLanguageActivity));
        settingLanguageActivity.mIvCheckChineseSimplified = Utils.findRequiredViewAsType(view, R.id.iv_check_chinese_simplified, "field 'mIvCheckChineseSimplified'", ImageView.class);
        View chineseSimplifiedView = Utils.findRequiredView(view, R.id.layout_chinese_simplified, "field 'mLayoutChineseSimplified' and method 'onViewClicked'");
        settingLanguageActivity.mLayoutChineseSimplified = Utils.castView(chineseSimplifiedView, R.id.layout_chinese_simplified, "field 'mLayoutChineseSimplified'", LinearLayout.class);
        this.viewLayoutChineseSimplified = chineseSimplifiedView;
        chineseSimplifiedView.setOnClickListener(new LanguageChineseSimplifiedClickListener(this, settingLanguageActivity));
        settingLanguageActivity.mIvCheckChineseTw = Utils.findRequiredViewAsType(view, R.id.iv_check_chinese_tw, "field 'mIvCheckChineseTw'", ImageView.class);
        View chineseTwView = Utils.findRequiredView(view, R.id.layout_chinese_tw, "field 'mLayoutChineseTw' and method 'onViewClicked'");
        settingLanguageActivity.mLayoutChineseTw = Utils.castView(chineseTwView, R.id.layout_chinese_tw, "field 'mLayoutChineseTw'", LinearLayout.class);
        this.viewLayoutChineseTw = chineseTwView;
        chineseTwView.setOnClickListener(new LanguageChineseTwClickListener(this, settingLanguageActivity));
        settingLanguageActivity.mIvCheckEnglish = Utils.findRequiredViewAsType(view, R.id.iv_check_english, "field 'mIvCheckEnglish'", ImageView.class);
        View englishView = Utils.findRequiredView(view, R.id.layout_english, "field 'mLayoutEnglish' and method 'onViewClicked'");
        settingLanguageActivity.mLayoutEnglish = Utils.castView(englishView, R.id.layout_english, "field 'mLayoutEnglish'", LinearLayout.class);
        this.viewLayoutEnglish = englishView;
        englishView.setOnClickListener(new LanguageEnglishClickListener(this, settingLanguageActivity));
        // Stored with no listener and no view field here, so unbind only nulls it on the activity.
        settingLanguageActivity.mLayoutDarkManual = Utils.findRequiredViewAsType(view, R.id.layout_dark_manual, "field 'mLayoutDarkManual'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SettingLanguageActivity settingLanguageActivity = this.target;
        // target doubles as the flag that the bindings are still active.
        if (settingLanguageActivity != null) {
            // Clearing target first sends a second unbind to the exception below.
            this.target = null;
            settingLanguageActivity.mIvCheckFollowSystem = null;
            settingLanguageActivity.mLayoutFollowSystem = null;
            settingLanguageActivity.mIvCheckChineseSimplified = null;
            settingLanguageActivity.mLayoutChineseSimplified = null;
            settingLanguageActivity.mIvCheckChineseTw = null;
            settingLanguageActivity.mLayoutChineseTw = null;
            settingLanguageActivity.mIvCheckEnglish = null;
            settingLanguageActivity.mLayoutEnglish = null;
            settingLanguageActivity.mLayoutDarkManual = null;
            // Each listener was created with the activity, so removing it keeps the rows from
            // referring back to the activity after unbinding.
            this.viewLayoutFollowSystem.setOnClickListener(null);
            this.viewLayoutFollowSystem = null;
            this.viewLayoutChineseSimplified.setOnClickListener(null);
            this.viewLayoutChineseSimplified = null;
            this.viewLayoutChineseTw.setOnClickListener(null);
            this.viewLayoutChineseTw = null;
            this.viewLayoutEnglish.setOnClickListener(null);
            this.viewLayoutEnglish = null;
            return;
        }
        // Reached only after an earlier unbind has already cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
