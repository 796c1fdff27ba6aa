/*
 * When the animator ends, notifies the download view's listener of success through DownloadView's
 * static accessor; if no listener is set, nothing happens.
 */
package app.ui.widget.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renverio.renverio.widget.DownloadView;

public class DownloadStartAnimationListener extends AnimatorListenerAdapter {

    public final DownloadView downloadView;

    public DownloadStartAnimationListener(DownloadView downloadView) {
        this.downloadView = downloadView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (DownloadView.getListener(downloadView) != null) {
            DownloadView.getListener(downloadView).onSuccess();
        }
    }
}
