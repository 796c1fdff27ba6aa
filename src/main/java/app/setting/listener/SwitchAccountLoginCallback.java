/*
 * Second stage of an account switch: receives the NIM login result started by
 * LoginAndSwitchCallback and reaches SettingAccountChildActivity through that callback's activity
 * field. Both outcomes dismiss the progress and show a toast. Success also refreshes the adapter,
 * calls logoutAll and posts an EVENT_TYPE_SWITCH_ACCOUNT event.
 */
package app.setting.listener;

import app.callback.RequestListener;
import com.app.core.util.AppEventBus;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.setting.ui.SettingAccountChildActivity;

public class SwitchAccountLoginCallback implements RequestListener<LoginInfo> {
    public final LoginAndSwitchCallback callback;
    
    public SwitchAccountLoginCallback(final LoginAndSwitchCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void onFailure(final Throwable t) {
        this.callback.activity.dismissProgress();
        this.callback.activity.showToastRes(R.string.switch_account_failed);
    }
    
    @Override
    public void onSuccess(final LoginInfo loginInfo) {
        this.callback.activity.dismissProgress();
        this.callback.activity.showToastRes(R.string.switch_account_success);
        this.callback.activity.adapter.notifyDataSetChanged();
        this.callback.activity.logoutAll();
        // The event is posted last, so anything listening to it runs after logoutAll has been
        // called.
        AppEventBus.getInstance().post(new Event<Object>("EVENT_TYPE_SWITCH_ACCOUNT"));
    }
}
