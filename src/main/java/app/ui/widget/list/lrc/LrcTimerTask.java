/*
 * Runnable that clears the view's pending-update flag and then runs its update; the flag is
 * cleared first.
 */
package app.ui.widget.list.lrc;

import com.renverio.renverio.widget.lrc.LrcView;

public class LrcTimerTask implements Runnable {

    public final LrcView lrcView;

    public LrcTimerTask(LrcView lrcView) {
        this.lrcView = lrcView;
    }

    @Override
    public void run() {
        LrcView.setUpdatePending(lrcView, false);
        LrcView.performUpdate(lrcView);
    }
}
