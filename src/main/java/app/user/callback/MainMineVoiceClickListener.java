/*
 * Forwards a click to MainMineFragment.onViewClicked. The ButterKnife base class swallows further
 * clicks until a runnable it posts to the view has run, so a quick double tap reaches the fragment
 * once.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.MainMineFragment;
import com.renverio.renverio.module.user.ui.MainMineFragment_ViewBinding;

public class MainMineVoiceClickListener extends DebouncingOnClickListener {
  public final MainMineFragment_ViewBinding binding;

  public final MainMineFragment fragment;

  public MainMineVoiceClickListener(com.renverio.renverio.module.user.ui.MainMineFragment_ViewBinding binding,
      com.renverio.renverio.module.user.ui.MainMineFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View view) {
    // Passes on the clicked view itself, so the fragment's shared handler can branch on it.
    fragment.onViewClicked(view);
  }
}
