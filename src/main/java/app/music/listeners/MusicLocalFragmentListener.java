package app.music.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.music.ui.MusicLocalFragment;

/**
 * Hands the onRefresh callback to the fragment's doLoad; the layout argument is ignored.
 */
public class MusicLocalFragmentListener extends SimpleMultiPurposeListener {
  public final MusicLocalFragment fragment;

  public MusicLocalFragmentListener(MusicLocalFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout layout) {
    fragment.doLoad();
  }
}
