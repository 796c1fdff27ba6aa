/*
 * Sets the layout for the screen at route /user/scan; the screen adds no logic of its own.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

@Route(path = "/user/scan")
public class UserScanActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_scan);
    }
}
