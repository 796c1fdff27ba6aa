/*
 * Handles the privacy dialog on the splash screen. Agreeing saves the acceptance and moves on to
 * the storage check, while declining closes the splash.
 */
package app.ui.callback;

import app.common.manager.AppPrefs2;

import com.renverio.renverio.module.other.ui.SplashActivity;
import com.renverio.renverio.widget.dialog.PrivacyDialog;

/**
 * 隐私协议回调，用户同意后记录同意状态并继续启动流程，取消则结束页面。
 */
public class PrivacyAgreeListener implements PrivacyDialog.PrivacyDialogListener {

    public final SplashActivity activity;

    public PrivacyAgreeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AppPrefs2.getInstance().setPrivacyAccepted();
        SplashActivity.requestStorageCheck(activity);
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
