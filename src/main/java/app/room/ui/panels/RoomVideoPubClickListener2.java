/*
 * Debounced click relay identical to the first publishing listener: every click reaches
 * RoomVideoPubActivity.onViewClicked. The stored binding reference plays no part in handling the
 * click.
 */
package app.room.ui.panels;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity_ViewBinding;

public class RoomVideoPubClickListener2 extends DebouncingOnClickListener {
  public final RoomVideoPubActivity activity;
  public final RoomVideoPubActivity_ViewBinding binding;

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

  public RoomVideoPubClickListener2(RoomVideoPubActivity_ViewBinding binding,RoomVideoPubActivity activity){
    this.binding = binding;
    this.activity = activity;
  }
}
