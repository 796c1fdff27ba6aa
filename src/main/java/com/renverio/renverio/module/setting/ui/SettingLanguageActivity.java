/*
 * Lets the user pick the app language from four rows: follow system, two Chinese variants, and
 * English. One check icon is kept selected for the current choice, and a finish action appears
 * only when that choice differs from the stored one. Finishing saves the index, applies it to both
 * the application and this activity's context, and restarts the main screen in a fresh task.
 */
package com.renverio.renverio.module.setting.ui;

import app.common.manager.AppPrefs2;
import app.core.common.util.LanguageUtils;
import com.app.core.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.main.ui.MainActivity;

@Route(path = "/setting/language")
public class SettingLanguageActivity extends BaseActivity {
    public ImageView mIvCheckChineseSimplified;
    public ImageView mIvCheckChineseTw;
    public ImageView mIvCheckEnglish;
    public ImageView mIvCheckFollowSystem;
    public LinearLayout mLayoutChineseSimplified;
    public LinearLayout mLayoutChineseTw;
    public LinearLayout mLayoutDarkManual;
    public LinearLayout mLayoutEnglish;
    public LinearLayout mLayoutFollowSystem;
    /**
     * Indexed by language mode, in the same order onViewClicked uses: 0 follow system, 1
     * simplified Chinese, 2 the tw row, 3 English.
     */
    public ImageView[] checkIcons;
    /**
     * The mode read from preferences after clamping; selectedLanguageIndex holds the pending
     * choice that finishing will save.
     */
    public int savedLanguageIndex;
    public int selectedLanguageIndex;
    public View.OnClickListener finishClickListener = view -> applyLanguageAndRestart();

    /**
     * Marks only the icon at index as selected. For example, index 2 selects the third icon and
     * clears the other three, then the title bar is rebuilt for that choice.
     */
    public final void selectLanguage(int index) {
        int i = 0;
        while (true) {
            ImageView[] icons = this.checkIcons;
            if (i >= icons.length) {
                break;
            }
            icons[i].setSelected(index == i);
            i++;
        }
        this.selectedLanguageIndex = index;
        // The "finish" action is only offered when the choice differs from the saved language
        boolean languageChanged = index != this.savedLanguageIndex;
        String title = getString(R.string.activity_setting_main_setting_language);
        if (languageChanged) {
            setTitleAndRightText(title, getString(R.string.finish), this.finishClickListener);
        } else {
            // Empty text with a null listener removes the finish action when the user comes back
            // to the saved language.
            setTitleAndRightText(title, "", null);
        }
    }

    /**
     * Ids not listed fall through with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_chinese_simplified:
                selectLanguage(1);
                return;
            case R.id.layout_chinese_tw:
                selectLanguage(2);
                return;
            case R.id.layout_english:
                selectLanguage(3);
                return;
            case R.id.layout_follow_system:
                selectLanguage(0);
                return;
            default:
                return;
        }
    }

    public final void initCheckIcons() {
        this.checkIcons = new ImageView[]{this.mIvCheckFollowSystem, this.mIvCheckChineseSimplified, this.mIvCheckChineseTw, this.mIvCheckEnglish};
    }

    public final void initData() {
        this.savedLanguageIndex = AppPrefs2.getInstance().getLanguageMode();
        ImageView[] icons = this.checkIcons;
        int index = this.savedLanguageIndex;
        // A stored mode past the last icon, such as 4 or 5 with four icons, falls back to 0
        // (follow system) so that selectLanguage gets an index the array holds.
        if (icons.length <= index) {
            index = 0;
        }
        this.savedLanguageIndex = index;
        selectLanguage(this.savedLanguageIndex);
    }

    public final void applyLanguageAndRestart() {
        // The new mode is saved first, then applied to both the application context and this
        // activity's context before the restart.
        AppPrefs2.getInstance().setLanguageMode(this.selectedLanguageIndex);
        LanguageUtils.applyLanguage(App.getInstance(), this.selectedLanguageIndex);
        LanguageUtils.applyLanguage(this.context, this.selectedLanguageIndex);
        Intent intent = new Intent(this, MainActivity.class);
        // The task is emptied, so earlier screens are rebuilt under the new language.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting_language);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        setTitleBarBackground(R.color.color_f8);
        setTitle(getString(R.string.activity_setting_main_setting_language));
        // initCheckIcons must run first, because initData reads checkIcons.length and
        // selectLanguage walks the array.
        initCheckIcons();
        initData();
    }
}
