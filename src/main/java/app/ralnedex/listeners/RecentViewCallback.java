package app.ralnedex.listeners;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.ralnedex.ui.RalneDexRecentView;

public class RecentViewCallback extends O0000o00_2 {
  public final RalneDexRecentView view;

  public RecentViewCallback(RalneDexRecentView view) {
    this.view = view;
  }

  @Override
  public void O0000O0o(O000OOOo_2 layout) {
    // Superclass handling runs first, then the view reloads. The layout argument is used only by
    // the super call.
    super.O0000O0o(layout);
    RalneDexRecentView.reload(view);
  }
}
