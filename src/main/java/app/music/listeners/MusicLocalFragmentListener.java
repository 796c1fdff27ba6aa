package app.music.listeners;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.music.ui.MusicLocalFragment;

/**
 * Hands the O0000O0o callback to the fragment's doLoad; the layout argument is ignored.
 */
public class MusicLocalFragmentListener extends O0000o00_2 {
  public final MusicLocalFragment fragment;

  public MusicLocalFragmentListener(MusicLocalFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void O0000O0o(O000OOOo_2 layout) {
    fragment.doLoad();
  }
}
