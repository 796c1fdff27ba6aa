/*
 * First stage of switching accounts on SettingAccountChildActivity. It handles the login request's
 * reply, and on success starts the NIM login with a SwitchAccountLoginCallback that reaches the
 * activity through this object. On failure the progress is dismissed here; on success the second
 * stage dismisses it.
 */
package app.setting.listener;

import io.reactivex.disposables.Disposable;

import app.login.api.LoginApi;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.module.setting.ui.SettingAccountChildActivity;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;

public class LoginAndSwitchCallback extends ResponseObserver<LoginBean> {
    public final SettingAccountChildActivity activity;
    
    public LoginAndSwitchCallback(final SettingAccountChildActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDataResult(final Disposable disposable) {
        super.onDataResult(disposable);
        this.activity.disposables.add(disposable);
    }
    
    @Override
    public void handleError(final ApiException ex) {
        super.handleError(ex);
        this.activity.dismissProgress();
        // Alert-type errors are shown as a dialog with the common title and the error message.
        // Every other error goes to the activity's general handleError instead.
        if (ex.isAlertError()) {
            new CommonMsgDialog(this.activity).setTitle(this.activity.getString(R.string.common_dialog_title)).setContent(ex.getMessage()).show();
        }
        else {
            this.activity.handleError(ex);
        }
    }
    
    @Override
    public void onSuccess(final LoginBean loginBean) {
        super.onSuccess(loginBean);
        // The NIM login result does not come back here; it is handled by
        // SwitchAccountLoginCallback.
        LoginApi.getInstance().loginNim(new SwitchAccountLoginCallback(this));
    }
}
