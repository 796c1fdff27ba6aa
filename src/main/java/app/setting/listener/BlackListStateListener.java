package app.setting.listener;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.setting.ui.SettingBlackListActivity;

public class BlackListStateListener extends O0000o00_2 {
    public final SettingBlackListActivity activity;

    public BlackListStateListener(SettingBlackListActivity activity) {
        this.activity = activity;
    }

    public void O0000O0o(O000OOOo_2 refreshLayout) {
        super.O0000O0o(refreshLayout);
        // Passes false, which the page subscriber treats as a replace through setData.
        SettingBlackListActivity.invokeLoadPage(this.activity, false);
    }

    public void O0000OOo(O000OOOo_2 refreshLayout) {
        super.O0000OOo(refreshLayout);
        // Passes true, so the page subscriber appends the loaded rows through addData.
        SettingBlackListActivity.invokeLoadPage(this.activity, true);
    }
}
