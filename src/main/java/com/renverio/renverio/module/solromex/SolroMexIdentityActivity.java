/*
 * Starts the voice identification flow: it puts a new SolroMexIdentifyFragment into
 * fragment_container and passes along the intent's EXTRA_TYPE string.
 */
package com.renverio.renverio.module.solromex;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BaseFragment;
import com.app.core.util.StatusBarUtils;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

/**
 * @description: 声音特征识别页
 */
@Route(path = "/solromex/identify")
public class SolroMexIdentityActivity extends BaseActivity {

    /**
     * Stays null until onCreate runs, and is assigned there.
     */
    public FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_color);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        String type = getIntent().getStringExtra("EXTRA_TYPE");
        BaseFragment fragment = new SolroMexIdentifyFragment();
        // type is null when the intent lacks EXTRA_TYPE, and it is passed on without a check.
        fragment.putStringArgument("EXTRA_TYPE", type);

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Like the result screen, a recreated activity replaces any restored fragment with a new
        // one.
        ft.replace(R.id.fragment_container, fragment);
        ft.commit();
    }

}
