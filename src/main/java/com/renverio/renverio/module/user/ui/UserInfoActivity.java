/*
 * Hosts the user profile screen as a single fragment. onCreate sets the layout and a transparent,
 * light status bar, then setupFragment reads the intent extras and works out which user is shown
 * and whether that is the signed-in user. It then places UserInfoMainFragment into the container,
 * and activity results are passed on to that fragment.
 */
package com.renverio.renverio.module.user.ui;

import app.common.manager.UserDataManager;
import com.app.core.util.StatusBarUtils;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;

@Route(path = "/user/info")
public class UserInfoActivity extends BaseActivity {

    public FrameLayout mLayoutContainer;

    /**
     * Set in setupFragment and null until onCreate has run, which is why onActivityResult checks
     * it before forwarding.
     */
    public UserInfoMainFragment mainFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        StatusBarUtils.setTranslucentStatus(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);
        setupFragment();
        afterCreate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mainFragment != null) mainFragment.onActivityResult(requestCode, resultCode, data);
    }

    public final void afterCreate() {
    }

    public final void setupFragment() {
        String actionUserId = getIntent().getStringExtra("ACTION_KEY_USER_ID");
        boolean isOwn = getIntent().getBooleanExtra("ACTION_KEY_IS_OWN", false);
        boolean showBgCard = getIntent().getBooleanExtra("EXTRA_USER_INFO_SHOW_BG_CARD", false);
        boolean showTrend = getIntent().getBooleanExtra("ACTION_KEY_SHOW_TREND", false);
        boolean showRelation = getIntent().getBooleanExtra("ACTION_KEY_SHOW_RELATION", false);
        UserInfoBean userInfoBean = UserDataManager.getInstance().getUserInfo();
        // An own-profile request without an id falls back to the signed-in user's id; with no
        // stored user info the id stays as passed.
        if (isOwn && userInfoBean != null && TextUtils.isEmpty(actionUserId)) {
            actionUserId = userInfoBean.get_id();
        }
        // Any profile whose id equals the signed-in user's id is marked as own, even if the caller
        // passed false: id "u1" with isOwn false, while signed in as "u1", yields isOwn true.
        if (userInfoBean != null && userInfoBean.get_id() != null && userInfoBean.get_id().equals(actionUserId)) {
            isOwn = true;
        }

        mainFragment = UserInfoMainFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("ACTION_KEY_USER_ID", actionUserId);
        // 来自这个页面的详情
        bundle.putBoolean("EXTRA_USER_INFO_INSIDE", true);
        bundle.putBoolean("ACTION_KEY_IS_OWN", isOwn);
        bundle.putBoolean("EXTRA_USER_INFO_SHOW_BG_CARD", showBgCard);
        bundle.putBoolean("ACTION_KEY_SHOW_TREND", showTrend);
        bundle.putBoolean("ACTION_KEY_SHOW_RELATION", showRelation);
        bundle.putBoolean("ACTION_KEY_IS_OWN", isOwn);
        mainFragment.setArguments(bundle);
        // The fragment receives every setting only through this arguments bundle, so the bundle is
        // filled before the fragment is switched into the container.
        switchFragment(R.id.layout_container, mainFragment);
    }
}
