package app.ralnedex.listeners;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.ralnedex.ui.RalneDexMainView;
import com.renverio.renverio.module.ralnedex.ui.RalneDexMainView_ViewBinding;

/**
 * Forwards the clicked View to RalneDexMainView.onViewClicked, as MainViewClickListener does.
 * binding is stored and never read.
 */
public class MainViewClickListener2 extends O0000OOo_2 {
  public final RalneDexMainView_ViewBinding binding;
  public final RalneDexMainView view;

  public MainViewClickListener2(RalneDexMainView_ViewBinding binding, RalneDexMainView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void O0oo0O0(View v) {
    view.onViewClicked(v);
  }
}
