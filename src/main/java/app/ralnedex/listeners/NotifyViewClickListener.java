package app.ralnedex.listeners;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.ralnedex.ui.RalneDexNotifyView;
import com.renverio.renverio.module.ralnedex.ui.RalneDexNotifyView_ViewBinding;

/**
 * Routes the clicked View to RalneDexNotifyView.onViewClicked, where the source view is told
 * apart. binding is stored but unused here.
 */
public class NotifyViewClickListener extends O0000OOo_2 {
  public final RalneDexNotifyView_ViewBinding binding;
  public final RalneDexNotifyView view;

  public NotifyViewClickListener(RalneDexNotifyView_ViewBinding binding, RalneDexNotifyView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void O0oo0O0(View v) {
    view.onViewClicked(v);
  }
}
