/*
 * Handles item taps in the home voice tab by opening the "/voice/detail" route through ARouter,
 * whatever item was tapped.
 */
package app.home.ui.header;

import com.alibaba.android.arouter.launcher.ARouter;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.module.home.ui.view.HomeVoiceTabView;

/**
 * 首页声音Tab点击监听
 */
public class HomeVoiceTabClickListener implements BaseRvAdapter.ItemListener<Object> {

    public final HomeVoiceTabView tabView;

    public HomeVoiceTabClickListener(HomeVoiceTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public void onItemAction(Object data, int position) {
        ARouter.getInstance().build("/voice/detail").navigation();
    }
}
