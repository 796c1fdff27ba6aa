package app.ralnedex.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.ralnedex.ui.RalneDexMainView;
import com.renverio.renverio.module.ralnedex.ui.RalneDexMainView_ViewBinding;

/**
 * Routes the clicked View to RalneDexMainView.onViewClicked, which distinguishes the source.
 * binding is stored but not read here.
 */
public class MainViewRecordClickListener extends DebouncingOnClickListener {
  public final RalneDexMainView_ViewBinding binding;
  public final RalneDexMainView view;

  public MainViewRecordClickListener(RalneDexMainView_ViewBinding binding, RalneDexMainView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
