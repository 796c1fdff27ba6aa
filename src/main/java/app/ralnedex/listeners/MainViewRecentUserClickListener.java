package app.ralnedex.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.ralnedex.ui.RalneDexMainView;
import com.renverio.renverio.module.ralnedex.ui.RalneDexMainView_ViewBinding;

/**
 * Forwards the clicked View to RalneDexMainView.onViewClicked, as MainViewRecordClickListener does.
 * binding is stored and never read.
 */
public class MainViewRecentUserClickListener extends DebouncingOnClickListener {
  public final RalneDexMainView_ViewBinding binding;
  public final RalneDexMainView view;

  public MainViewRecentUserClickListener(RalneDexMainView_ViewBinding binding, RalneDexMainView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
