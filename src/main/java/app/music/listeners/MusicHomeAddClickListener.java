/*
 * A debounced click handler for MusicHomeActivity that passes each accepted click, with its view,
 * to the activity's onViewClicked.
 */
package app.music.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.music.ui.MusicHomeActivity;
import com.renverio.renverio.module.music.ui.MusicHomeActivity_ViewBinding;

public class MusicHomeAddClickListener extends DebouncingOnClickListener {
  public final MusicHomeActivity_ViewBinding binding;

  public final MusicHomeActivity activity;

  public MusicHomeAddClickListener(MusicHomeActivity_ViewBinding binding, MusicHomeActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
