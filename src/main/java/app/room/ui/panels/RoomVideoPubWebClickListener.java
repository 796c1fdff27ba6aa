/*
 * Debounced click handler for the web publishing screen. Every click is forwarded to
 * RoomVideoPubWebActivity.onViewClicked, and the held binding is not used while handling it.
 */
package app.room.ui.panels;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.videopub.RoomVideoPubWebActivity;
import com.renverio.renverio.module.room.videopub.RoomVideoPubWebActivity_ViewBinding;

public class RoomVideoPubWebClickListener extends DebouncingOnClickListener {
  public final RoomVideoPubWebActivity activity;
  public final RoomVideoPubWebActivity_ViewBinding binding;

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

  public RoomVideoPubWebClickListener(RoomVideoPubWebActivity_ViewBinding binding,RoomVideoPubWebActivity activity){
    this.binding = binding;
    this.activity = activity;
  }
}
