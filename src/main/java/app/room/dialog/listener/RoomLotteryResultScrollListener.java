/*
 * Completes the lottery result display when its list stops scrolling. It sets the status text,
 * enables gift display in the three adapters, shows the close button and stops the lottery layout
 * intercepting touches.
 */
package app.room.dialog.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.room.ui.dialog.RoomLotteryResultDialog;

public class RoomLotteryResultScrollListener extends RecyclerView.OnScrollListener {
    public final RoomLotteryResultDialog dialog;

    public RoomLotteryResultScrollListener(RoomLotteryResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling states are ignored. Every return to idle reapplies the same state,
        // including after later scrolls.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            dialog.mTvState.setText("以上是中奖用户");
            RoomLotteryResultDialog.getAdapter1(dialog).setShowGift(true);
            RoomLotteryResultDialog.getAdapter2(dialog).setShowGift(true);
            RoomLotteryResultDialog.getAdapter3(dialog).setShowGift(true);
            dialog.mIvClose.setVisibility(View.VISIBLE);
            // Lets touches reach the layout's children again.
            dialog.mLayoutLottery.setInterceptAll(false);
        }
    }
}
