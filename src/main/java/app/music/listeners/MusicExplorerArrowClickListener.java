/*
 * A debounced click handler that hands each accepted click on its explorer view to
 * MusicExplorerActivity.onViewClicked, together with the clicked view.
 */
package app.music.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.music.ui.MusicExplorerActivity;
import com.renverio.renverio.module.music.ui.MusicExplorerActivity_ViewBinding;

public class MusicExplorerArrowClickListener extends DebouncingOnClickListener {
  public final MusicExplorerActivity_ViewBinding binding;

  public final MusicExplorerActivity activity;

  public MusicExplorerArrowClickListener(MusicExplorerActivity_ViewBinding binding,
      MusicExplorerActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
