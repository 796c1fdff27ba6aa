package app.ralnedex.listeners;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.ralnedex.ui.RalneDexMainView;
import com.renverio.renverio.module.ralnedex.ui.RalneDexMainView_ViewBinding;

/**
 * Routes the clicked View to RalneDexMainView.onViewClicked, which distinguishes the source.
 * binding is stored but not read here.
 */
public class MainViewClickListener extends O0000OOo_2 {
  public final RalneDexMainView_ViewBinding binding;
  public final RalneDexMainView view;

  public MainViewClickListener(RalneDexMainView_ViewBinding binding, RalneDexMainView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void O0oo0O0(View v) {
    view.onViewClicked(v);
  }
}
