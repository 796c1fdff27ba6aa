/*
 * Click listener for the auction header. A debounced click reaches doClick, which passes the
 * clicked view to RoomLiveHeaderAuctionHolder.onAuctionClicked. ButterKnife's debounce flag is
 * static, so a click here briefly blocks other such listeners too.
 */
package app.room.header.click;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder_ViewBinding;

/**
 * Passes a debounced click on the bound view to the target's onAuctionClicked.
 */
public class AuctionClickListener extends DebouncingOnClickListener {
  private final RoomLiveHeaderAuctionHolder_ViewBinding binding;

  private final RoomLiveHeaderAuctionHolder target;

  public AuctionClickListener(RoomLiveHeaderAuctionHolder_ViewBinding binding, RoomLiveHeaderAuctionHolder target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * Forwards the exact view clicked, so the holder can branch on it.
   */
  @Override
  public void doClick(View view) {
    target.onAuctionClicked(view);
  }
}
