/*
 * A debounced click listener that calls RalneDexRecordView.onViewClicked with no arguments and
 * discards the clicked View.
 */
package app.ralnedex.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.luckyzodiac.ui.RalneDexRecordView;
import com.renverio.renverio.module.luckyzodiac.ui.RalneDexRecordView_ViewBinding;

public class RecordViewClickListener extends DebouncingOnClickListener {
  public final RalneDexRecordView_ViewBinding binding;
  public final RalneDexRecordView view;

  public RecordViewClickListener(RalneDexRecordView_ViewBinding binding, RalneDexRecordView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    // Only view is used here; binding is stored but never read, and the clicked View is not
    // forwarded.
    view.onViewClicked();
  }
}
