/*
 * A third debounced relay for the publishing activity: each click is forwarded to onViewClicked
 * with the clicked view. The binding field is only stored by the constructor.
 */
package app.room.ui.panels;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity_ViewBinding;

public class RoomVideoPubClickListener3 extends DebouncingOnClickListener {
  public final RoomVideoPubActivity activity;
  public final RoomVideoPubActivity_ViewBinding binding;

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

  public RoomVideoPubClickListener3(RoomVideoPubActivity_ViewBinding binding,RoomVideoPubActivity activity){
    this.binding = binding;
    this.activity = activity;
  }
}
