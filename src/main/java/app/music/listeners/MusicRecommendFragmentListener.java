package app.music.listeners;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.music.ui.MusicRecommendFragment;

/**
 * Both callbacks call loadMusicFor and differ only in the flag passed.
 */
public class MusicRecommendFragmentListener extends O0000o00_2 {
  public final MusicRecommendFragment fragment;

  public MusicRecommendFragmentListener(MusicRecommendFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void O0000O0o(O000OOOo_2 layout) {
    // Passes false here; O0000OOo passes true.
    MusicRecommendFragment.loadMusicFor(fragment, false);
  }

  @Override
  public void O0000OOo(O000OOOo_2 layout) {
    MusicRecommendFragment.loadMusicFor(fragment, true);
  }
}
