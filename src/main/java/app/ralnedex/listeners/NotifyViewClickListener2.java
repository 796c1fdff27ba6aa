package app.ralnedex.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.ralnedex.ui.RalneDexNotifyView;
import com.renverio.renverio.module.luckyzodiac.ui.RalneDexNotifyView_ViewBinding;

/**
 * Same as NotifyViewClickListener: forwards the clicked View to
 * RalneDexNotifyView.onViewClicked. binding is held but never read.
 */
public class NotifyViewClickListener2 extends DebouncingOnClickListener {
  public final RalneDexNotifyView_ViewBinding binding;
  public final RalneDexNotifyView view;

  public NotifyViewClickListener2(RalneDexNotifyView_ViewBinding binding, RalneDexNotifyView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
