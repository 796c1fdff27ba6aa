/*
 * A MusicMenuDetailActivity click listener that lets ButterKnife's debouncing drop rapid repeat
 * clicks and passes the others to onViewClicked.
 */
package app.music.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.music.ui.MusicMenuDetailActivity;
import com.renverio.renverio.module.music.ui.MusicMenuDetailActivity_ViewBinding;

public class MusicMenuDetailTitleClickListener extends DebouncingOnClickListener {
  public final MusicMenuDetailActivity_ViewBinding binding;

  public final MusicMenuDetailActivity activity;

  public MusicMenuDetailTitleClickListener(MusicMenuDetailActivity_ViewBinding binding,
      MusicMenuDetailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
