package app.ralnedex.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.ralnedex.ui.RalneDexNotifyView;
import com.renverio.renverio.module.luckyzodiac.ui.RalneDexNotifyView_ViewBinding;

/**
 * Routes the clicked View to RalneDexNotifyView.onViewClicked, where the source view is told
 * apart. binding is stored but unused here.
 */
public class NotifyViewClickListener extends DebouncingOnClickListener {
  public final RalneDexNotifyView_ViewBinding binding;
  public final RalneDexNotifyView view;

  public NotifyViewClickListener(RalneDexNotifyView_ViewBinding binding, RalneDexNotifyView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
