/*
 * A debounced click handler for MusicSelectActivity that forwards each accepted click, with its
 * view, to the activity's onViewClicked.
 */
package app.music.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.music.ui.MusicSelectActivity;
import com.renverio.renverio.module.music.ui.MusicSelectActivity_ViewBinding;

public class MusicSelectAllClickListener extends DebouncingOnClickListener {
  public final MusicSelectActivity_ViewBinding binding;

  public final MusicSelectActivity activity;

  public MusicSelectAllClickListener(MusicSelectActivity_ViewBinding binding,
      MusicSelectActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
