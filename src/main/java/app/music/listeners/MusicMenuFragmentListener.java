package app.music.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.music.ui.MusicMenuFragment;

/**
 * Hands the onRefresh callback to the fragment's doLoad; the layout argument is ignored.
 */
public class MusicMenuFragmentListener extends SimpleMultiPurposeListener {
  public final MusicMenuFragment fragment;

  public MusicMenuFragmentListener(MusicMenuFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout layout) {
    fragment.doLoad();
  }
}
