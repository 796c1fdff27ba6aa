/*
 * Hosts a single HomeRankFragment inside the activity_identify_home layout, with a transparent
 * status bar in light mode.
 */
package com.renverio.renverio.module.home.ui;

import com.app.core.util.StatusBarUtils;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

@Route(path = "/home/rank")
public class HomeRankActivity extends BaseActivity {

    public final void initFragment() {
        HomeRankFragment rankFragment = HomeRankFragment.newInstance();

        Bundle bundle = new Bundle();
        final String EXTRA_RANK_TYPE = "EXTRA_RANK_TYPE";
        // The fragment receives HomeRankFragment.pageCount as its EXTRA_RANK_TYPE, plus the
        // launching intent's flag extra, which is 0 when absent.
        bundle.putInt(EXTRA_RANK_TYPE,  HomeRankFragment.pageCount);
        bundle.putInt("flag", getIntent().getIntExtra("flag", 0));
        rankFragment.setArguments(bundle);

        switchFragment(R.id.layout_relation_data, rankFragment);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_home);

        StatusBarUtils.setTransparent(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        // The fragment is placed only after setContentView, because its container
        // layout_relation_data comes from that layout.
        initFragment();
    }
}
