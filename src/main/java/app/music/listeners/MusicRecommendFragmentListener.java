package app.music.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.music.ui.MusicRecommendFragment;

/**
 * Both callbacks call loadMusic and differ only in the flag passed.
 */
public class MusicRecommendFragmentListener extends SimpleMultiPurposeListener {
  public final MusicRecommendFragment fragment;

  public MusicRecommendFragmentListener(MusicRecommendFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout layout) {
    // Passes false here; onLoadMore passes true.
    fragment.loadMusic(false);
  }

  @Override
  public void onLoadMore(RefreshLayout layout) {
    fragment.loadMusic(true);
  }
}
