/*
 * Shows the recommended-families screen: it sets the layout, title and a light status bar, then
 * puts a DiscoverFamilyFragment into the layout_family container.
 */
package com.renverio.renverio.module.chat.ui.family;

import com.app.core.util.StatusBarUtils;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.match.ui.DiscoverFamilyFragment;

@Route(path = "/family/recommend")
public class FamilyRecommendActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_family_recommend);
        setTitle(getString(R.string.chat_family_recommend_title));
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        initFragment();
    }

    public final void initFragment() {
        // A new fragment instance is made on each call, and onCreate is the only caller here.
        switchFragment(R.id.layout_family, DiscoverFamilyFragment.newInstance());
    }
}
