/*
 * Forwards debounced clicks on the dice header to the holder's onClick with the tapped view. The
 * butterknife base class drops rapid repeat taps before doClick runs, and the holder is fixed at
 * construction.
 */
package app.room.header.click;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder_ViewBinding;

public class DiceHeaderClickListener extends DebouncingOnClickListener {
  private final RoomLiveHeaderDiceHolder_ViewBinding binding;

  private final RoomLiveHeaderDiceHolder holder;

  public DiceHeaderClickListener(
    RoomLiveHeaderDiceHolder_ViewBinding binding, RoomLiveHeaderDiceHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onClick(view);
  }
}
