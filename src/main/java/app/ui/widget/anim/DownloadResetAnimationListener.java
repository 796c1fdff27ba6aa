/*
 * When the animator ends, returns the download view to fraction 0 and state 0 and then reports a
 * failure to its listener.
 */
package app.ui.widget.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renverio.renverio.widget.DownloadView;

public class DownloadResetAnimationListener extends AnimatorListenerAdapter {

    public final DownloadView downloadView;

    public DownloadResetAnimationListener(DownloadView downloadView) {
        this.downloadView = downloadView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DownloadView.setFraction(downloadView, 0.0F);
        DownloadView.setState(downloadView, 0);
        // The reset comes before the callback, so a listener that reads the view sees the cleared
        // values; a null listener is skipped.
        if (DownloadView.getListener(downloadView) != null) {
            DownloadView.getListener(downloadView).onFailure();
        }
    }
}
