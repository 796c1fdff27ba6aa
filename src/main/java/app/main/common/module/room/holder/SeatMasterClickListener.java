/*
 * Click listener for the bed header. DebouncingOnClickListener drops repeat clicks and runs
 * doClick, which hands the clicked view to RoomLiveHeaderBedHolder.onClick. ButterKnife keeps the
 * debounce flag static, so it is shared across such listeners.
 */
package app.main.common.module.room.holder;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.holder.RoomLiveHeaderBedHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderBedHolder_ViewBinding;

/**
 * Passes a debounced click on the bound view to the target's onClick.
 */
public class SeatMasterClickListener extends DebouncingOnClickListener {
  private final RoomLiveHeaderBedHolder_ViewBinding binding;

  private final RoomLiveHeaderBedHolder target;

  public SeatMasterClickListener(RoomLiveHeaderBedHolder_ViewBinding binding, RoomLiveHeaderBedHolder target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * The clicked view is passed on, so the holder can tell its views apart by id.
   */
  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
