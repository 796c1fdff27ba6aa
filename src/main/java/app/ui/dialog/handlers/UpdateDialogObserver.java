/*
 * Drives the update dialog from an RxJava stream of Integer download progress values. Subscribing
 * registers the disposable with the dialog's download task and locks the controls. Each value
 * moves the progress bar. Completion marks the dialog ready and starts the install, while an error
 * restores the download button and hides the bar. By the Observer contract, onSubscribe comes
 * first, then any number of onNext calls, then at most one of onComplete or onError.
 */
package app.ui.dialog.handlers;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.renverio.renverio.widget.dialog.UpdateDialog;

public class UpdateDialogObserver implements Observer<Integer> {
    public final UpdateDialog dialog;

    public UpdateDialogObserver(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNext(Integer value) {
        // Each value is handed to setProgress as is; the bar's own range decides how full it
        // looks.
        this.dialog.mProgress.setProgress(value.intValue());
    }

    @Override
    public void onComplete() {
        // The ready flag is set before callInstall at the end, so the install step runs with the
        // dialog already marked ready.
        UpdateDialog.setInstallReady(this.dialog, true);
        // Close returns only when the update is not forced.
        this.dialog.mIvClose.setVisibility(UpdateDialog.isForceUpdate(this.dialog) ? View.INVISIBLE : View.VISIBLE);
        this.dialog.mBtnUpdate.setText("\u7acb\u5373\u5b89\u88c5");
        // Re-enabling the button with its new label gives the user a way to start the install
        // again after the automatic call.
        this.dialog.mBtnUpdate.setEnabled(true);
        UpdateDialog.callInstall(this.dialog);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The disposable is stored on the dialog before any progress arrives, which is why this is
        // done in onSubscribe.
        UpdateDialog.getDownloadTask(this.dialog).add(disposable);
        this.dialog.mProgress.setVisibility(View.VISIBLE);
        this.dialog.mBtnUpdate.setText("\u4e0b\u8f7d\u4e2d");
        // A disabled button cannot be tapped, so no second download can be started while this one
        // runs.
        this.dialog.mBtnUpdate.setEnabled(false);
        // INVISIBLE rather than GONE keeps the layout's space.
        this.dialog.mIvClose.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onError(Throwable e) {
        // The close button comes back under the same forced-update rule as on completion, so a
        // forced update stays without one.
        this.dialog.mIvClose.setVisibility(UpdateDialog.isForceUpdate(this.dialog) ? View.INVISIBLE : View.VISIBLE);
        this.dialog.mBtnUpdate.setText("\u7acb\u5373\u4e0b\u8f7d");
        this.dialog.mBtnUpdate.setEnabled(true);
        // GONE drops the bar. The re-enabled button allows another try.
        this.dialog.mProgress.setVisibility(View.GONE);
        // The UI is reset before handleError runs, so whatever that call shows appears over a
        // usable dialog.
        UpdateDialog.handleError(this.dialog, e);
    }
}
