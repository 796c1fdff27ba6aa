/*
 * Click listener for the header bound by RoomLiveHeaderIyatoHolder_ViewBinding. A debounced click
 * goes to doClick, which passes the view to RoomLiveHeaderIyatoHolder.onIyatoClicked.
 * ButterKnife's debounce flag is static and shared across listeners.
 */
package app.room.header.click;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder_ViewBinding;

/**
 * Passes a debounced click on the bound view to the target's onIyatoClicked.
 */
public class IyatoClickListener extends DebouncingOnClickListener {
  private final RoomLiveHeaderIyatoHolder_ViewBinding binding;

  private final RoomLiveHeaderIyatoHolder target;

  public IyatoClickListener(RoomLiveHeaderIyatoHolder_ViewBinding binding, RoomLiveHeaderIyatoHolder target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * The clicked view is passed through so the holder can tell its bound views apart.
   */
  @Override
  public void doClick(View view) {
    target.onIyatoClicked(view);
  }
}
