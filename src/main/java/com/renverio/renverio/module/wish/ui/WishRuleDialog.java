/*
 * Bottom-sheet dialog, 4/5 of the screen tall, that shows the wish rule text taken from the
 * locally stored app config.
 */
package com.renverio.renverio.module.wish.ui;

import app.common.manager.AppPrefs;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

/**
 * 心愿规则
 */
public class WishRuleDialog extends BaseDialog {


    public YTTextView mTvContent;

    public WishRuleDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wish_rule;
    }

    @Override
    public void initViews() {
        // The text is read once during view setup, so it reflects the config at that moment;
        // initData therefore has nothing to load.
        ConfigBean data = AppPrefs.getInstance().getConfig();
        mTvContent.setText(data.getWishRule());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams attributes) {
        attributes.width = -1;
        // The multiplication comes before the division in integers, so a 2000 px screen gives
        // 1600; -1 makes the width match the parent.
        attributes.height = DisplayUtils.getScreenSize(context).y * 4 / 5;
    }


}
