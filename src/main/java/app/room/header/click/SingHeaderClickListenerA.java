/*
 * Routes debounced clicks on a sing header view to RoomLiveHeaderSingHolder.onSingClicked, passing
 * the tapped view along. The butterknife base class discards quick repeat taps, so the holder gets
 * at most one call per debounce window.
 */
package app.room.header.click;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder_ViewBinding;

public class SingHeaderClickListenerA extends DebouncingOnClickListener {
  private final RoomLiveHeaderSingHolder_ViewBinding binding;

  private final RoomLiveHeaderSingHolder holder;

  public SingHeaderClickListenerA(
    RoomLiveHeaderSingHolder_ViewBinding binding, RoomLiveHeaderSingHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onSingClicked(view);
  }
}
