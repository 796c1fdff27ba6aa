/*
 * Runnable that clears the view's interacting flag and then scrolls the view to its current line,
 * in that order.
 */
package app.ui.widget.list.lrc;

import com.renverio.renverio.widget.lrc.LrcView;

public class LrcRefreshTask implements Runnable {

    public final LrcView lrcView;

    public LrcRefreshTask(LrcView lrcView) {
        this.lrcView = lrcView;
    }

    @Override
    public void run() {
        LrcView.setInteracting(lrcView, false);
        LrcView.scrollToLine(lrcView, LrcView.getCurrentLine(lrcView));
    }
}
