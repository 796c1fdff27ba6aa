package app.ralnedex.listeners;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.ralnedex.ui.RalneDexRecentView;
import com.renverio.renverio.module.ralnedex.ui.RalneDexRecentView_ViewBinding;

public class RecentViewClickListener extends O0000OOo_2 {
  public final RalneDexRecentView_ViewBinding binding;
  public final RalneDexRecentView view;

  public RecentViewClickListener(RalneDexRecentView_ViewBinding binding, RalneDexRecentView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void O0oo0O0(View v) {
    // Calls the no-argument onViewClicked and drops the View, so the handler cannot tell which
    // view was clicked.
    view.onViewClicked();
  }
}
