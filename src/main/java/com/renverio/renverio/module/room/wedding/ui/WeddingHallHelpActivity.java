/*
 * Screen routed at /wedding/hall's help icon path /wedding/help that shows a static help layout
 * under a fixed title, with the same status bar calls as WeddingHallActivity.
 */
package com.renverio.renverio.module.room.wedding.ui;

import com.app.core.util.StatusBarUtils;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

@Route(path = "/wedding/help")
public class WeddingHallHelpActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wedding_hall_help);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        setTitle("帮助");
    }
}
