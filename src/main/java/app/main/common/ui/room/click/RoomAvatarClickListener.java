/*
 * Click listener for the room header avatar. A debounced click reaches doClick, which passes the
 * clicked view to RoomLiveHeaderHolder.onViewClicked. ButterKnife's debounce flag is static and
 * shared with other such listeners.
 */
package app.main.common.ui.room.click;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder_ViewBinding;

/**
 * Passes a debounced click on the bound view to the target's onViewClicked.
 */
public class RoomAvatarClickListener extends DebouncingOnClickListener {
  private final RoomLiveHeaderHolder_ViewBinding binding;

  private final RoomLiveHeaderHolder target;

  public RoomAvatarClickListener(RoomLiveHeaderHolder_ViewBinding binding, RoomLiveHeaderHolder target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * The holder gets the clicked view itself, so one handler can serve several bound views.
   */
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
