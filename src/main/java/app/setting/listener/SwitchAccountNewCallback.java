/*
 * Handles the reply to creating a new account on SettingAccountChildActivity. On success it
 * reloads the activity's data and then calls openAccountComplete with the returned user id. The
 * subscription is added to the activity's disposables. Alert-type errors appear in a dialog, and
 * all other errors go to the activity's handleError.
 */
package app.setting.listener;

import io.reactivex.disposables.Disposable;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.AccountNewBean;
import com.renverio.renverio.module.setting.ui.SettingAccountChildActivity;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;

public class SwitchAccountNewCallback extends ResponseObserver<AccountNewBean> {
    public final SettingAccountChildActivity activity;

  public SwitchAccountNewCallback(final SettingAccountChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final AccountNewBean data) {
        super.onSuccess(data);
        // initData runs before openAccountComplete, so the activity's data is reloaded before the
        // next step is opened with data.getUserid().
        this.activity.initData();
        this.activity.openAccountComplete(data.getUserid());
    }

    @Override
    public void onDataResult(final Disposable disposable) {
        super.onDataResult(disposable);
        this.activity.disposables.add(disposable);
    }

    @Override
    public void handleError(final ApiException e) {
            super.handleError(e);
            if (e.isAlertError()) {
                new CommonMsgDialog(this.activity).setTitle(activity.getString(R.string.common_dialog_title)).setContent(e.getMessage()).show();
            } else {
                this.activity.handleError(e);
            }
        }
}
