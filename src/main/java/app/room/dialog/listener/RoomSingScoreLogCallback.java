/*
 * Links the score-log dialog's pull-to-refresh gesture to its score request.
 */
package app.room.dialog.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreLogDialog;

public class RoomSingScoreLogCallback extends SimpleMultiPurposeListener {
    public final RoomSingScoreLogDialog dialog;

    public RoomSingScoreLogCallback(RoomSingScoreLogDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        // Runs after the base listener; onLoadMore is not overridden, so pulling up does not call
        // requestScores.
        dialog.requestScores();
    }
}
