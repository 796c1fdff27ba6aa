/*
 * Handles the server reply when an account is completed on SettingAccountCompleteActivity. The
 * subscription is added to the activity's disposables, and errors pass to the activity's
 * handleError. On success the activity is closed with RESULT_OK and an Intent that carries the
 * account user id, the entered name, the head value and the sex.
 */
package app.setting.listener;

import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Intent;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.setting.ui.SettingAccountCompleteActivity;

public class AccountCompleteCallback extends ResponseObserver<ResponseBean> {
    public final SettingAccountCompleteActivity activity;
    public final String name;

  public AccountCompleteCallback(final SettingAccountCompleteActivity activity, final String name) {
        this.activity = activity;
        // The name is captured when the request is made. The other extras are read from the
        // activity only when the reply arrives.
        this.name = name;
    }

    @Override
    public void onDataResult(final Disposable disposable) {
            super.onDataResult(disposable);
            // Storing the subscription in the activity's set means whatever the activity later
            // does with disposables also covers this request.
            this.activity.disposables.add(disposable);
        }

    @Override
    public void handleError(final ApiException e) {
        super.handleError(e);
        this.activity.handleError(e);
    }

    @Override
    public void onSuccess(final ResponseBean data) {
        super.onSuccess(data);
        final Intent intent = new Intent();
        intent.putExtra("EXTRA_ACCOUNT_USER_ID", this.activity.accountUserId);
        intent.putExtra("EXTRA_ACCOUNT_USER_NAME", this.name);
        intent.putExtra("EXTRA_ACCOUNT_USER_HEAD", this.activity.randomHead);
        // Sex is put as a String, so the receiver must read it with getStringExtra, not
        // getIntExtra.
        intent.putExtra("EXTRA_ACCOUNT_USER_SEX", String.valueOf(this.activity.sex));
        // The result must be set before finish() for the caller to receive it.
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
