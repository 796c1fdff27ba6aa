/*
 * Debounced click handler that passes each click straight to the publishing activity's
 * onViewClicked. The view binding is kept in a field, but doClick never reads it.
 */
package app.room.ui.panels;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity_ViewBinding;

public class RoomVideoPubClickListener extends DebouncingOnClickListener {
  public final RoomVideoPubActivity activity;
  public final RoomVideoPubActivity_ViewBinding binding;

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

  public RoomVideoPubClickListener(RoomVideoPubActivity_ViewBinding binding,RoomVideoPubActivity activity){
    this.binding = binding;
    this.activity = activity;
  }
}
