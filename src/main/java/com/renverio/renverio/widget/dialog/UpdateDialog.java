/*
 * Shows an app update prompt with release notes and a single button that first downloads the
 * package and, once installReady is set, installs it. setUpdateInfo supplies the text, URL, force
 * flag and close callback; initViews reads content and forceUpdate, so they must be set before the
 * views are initialized. The dialog cannot be cancelled by back press or an outside touch, and in
 * forced mode the close icon is hidden too, leaving the update button as the only control. The
 * static helpers expose the dialog's fields and methods to code that holds only a reference to it.
 */
package com.renverio.renverio.widget.dialog;

import app.callback.ActionCallback;
import app.ui.dialog.handlers.UpdateDialogObserver;
import app.common.util.UpdateManager;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

import io.reactivex.disposables.CompositeDisposable;

public class UpdateDialog extends BaseDialog {
    public TextView mTvContent;
    public ProgressBar mProgress;
    public Button mBtnUpdate;
    public ImageView mIvClose;

    public String content;
    public boolean forceUpdate;

    public String url;

    public ActionCallback closeListener;
    /**
     * Set through setInstallReady; switches the update button from downloading to installing.
     */
    public boolean installReady;

    public UpdateDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    public void initViews() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mTvContent.setText(content);
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        mIvClose.setVisibility(forceUpdate ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Returns this so calls can be chained.
     */
    public UpdateDialog setUpdateInfo(String content, String url, boolean forceUpdate, ActionCallback closeListener) {
        this.content = content;
        this.url = url;
        this.forceUpdate = forceUpdate;
        this.closeListener = closeListener;
        return this;
    }

    public final void install() {
        UpdateManager.getInstance().installApk(context);
    }

    public final void download() {
        // Download progress and completion are handled by UpdateDialogObserver, which receives
        // this dialog.
        UpdateManager.getInstance().downloadApk(url).subscribe(new UpdateDialogObserver(this));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_update) {

            // Once the package is downloaded, the button installs it instead of downloading again
            if (installReady) {
                install();
            } else {
                download();
            }

        } else if (id == R.id.iv_close) {
            // The dismiss happens before closeListener runs.
            dismiss();
            if (null != closeListener) {
                closeListener.run();
            }
        }
    }

    /**
     * Static bridges that take the dialog as an argument: they forward errors to handleError, read
     * forceUpdate, set installReady, trigger install and hand out the dialog's disposables.
     */
    public static void handleError(UpdateDialog updateDialog, Throwable throwable) {
        updateDialog.handleError(throwable);
    }

    public static boolean isForceUpdate(UpdateDialog dialog) {
        return dialog.forceUpdate;
    }

    public static boolean setInstallReady(UpdateDialog dialog, boolean installReady) {
        // Returns the value just assigned.
        return dialog.installReady = installReady;
    }

    public static void callInstall(UpdateDialog dialog) {
        dialog.install();
    }

    public static CompositeDisposable getDownloadTask(UpdateDialog dialog) {
        // disposables is inherited from BaseDialog.
        return dialog.disposables;
    }
}
