/*
 * Lets the user edit a room's background, and is reached through the /room/theme route. onCreate
 * reads the incoming theme item and colour string, sets the dark switch from the colour, and shows
 * the custom-theme fragment with the theme as its argument. Every close through finish ends in
 * finishWithTheme, which returns RESULT_OK with the theme extra and the "light" or "dark" colour
 * from the switch. Activity results are forwarded to the custom fragment.
 */
package com.renverio.renverio.module.room.ui;

import com.app.core.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.RoomThemeItem;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;

/**
 * 房间背景编辑
 */
@Route(path = "/room/theme")
public class RoomThemeActivity extends BaseActivity {

    public String[] mTabTitles;

    public RoomThemeCustomFragment customFragment;
    public RoomThemeItem theme;
    public String themeColor;

    public Switch mSwitchDark;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_theme);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        initTheme();
    }

    @Override
    public void finish() {
        finishWithTheme(null);
    }

    /**
     * 关闭并返回选中主题
     *
     * @param theme 主题数据
     */
    public void finishWithTheme(RoomThemeItem theme) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_THEME", theme);
        intent.putExtra("EXTRA_THEME_COLOR", getThemeColor());
        // The result is RESULT_OK even when theme is null, so the caller always receives the
        // colour extra.
        setResult(RESULT_OK, intent);

        // This calls super.finish, not finish, because the override routes back here and calling
        // it would recurse without end.
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // customFragment is set during onCreate through initTheme, so it is present for any later
        // result.
        if (customFragment != null) {
            customFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_help:
                new CommonMsgDialog(context)
                        .setTitle("温馨提示")
                        .setContent("背景遮罩，是针对一些浅色的自定义背景（如：偏白色、浅色的图片）设置后房间的字体和图标等存在看不清的情况，开启遮罩后，在自定义背景图片上叠加一层浅黑色的透明层，使文字和图标能看得清楚，不建议上传过于浅色的背景图哦~")
                        .show();
                break;
            default:break;
        }
    }

    public String getThemeColor() {
        // An unchecked switch gives "light" and a checked switch gives "dark".
        return !mSwitchDark.isChecked() ? "light" : "dark";
    }

    public final void showCustomFragment() {
        customFragment = RoomThemeCustomFragment.newInstance();
        // When the intent carried no theme, the fragment gets no arguments at all.
        if (theme != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("EXTRA_THEME", theme);
            customFragment.setArguments(bundle);
        }
        switchFragment(R.id.layout_container, customFragment);
    }

    public final void initTheme() {
        theme = getIntent().getParcelableExtra("EXTRA_THEME");
        themeColor = getIntent().getStringExtra("EXTRA_THEME_COLOR");
        // Only the exact string "dark" checks the switch; null or any other value leaves it
        // unchecked.
        if (TextUtils.equals(themeColor, "dark")) {
            mSwitchDark.setChecked(true);
        } else {
            mSwitchDark.setChecked(false);
        }
        showCustomFragment();
    }
}
