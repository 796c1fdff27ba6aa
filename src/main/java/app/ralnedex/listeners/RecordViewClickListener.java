package app.ralnedex.listeners;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.ralnedex.ui.RalneDexRecordView;
import com.renverio.renverio.module.ralnedex.ui.RalneDexRecordView_ViewBinding;

public class RecordViewClickListener extends O0000OOo_2 {
  public final RalneDexRecordView_ViewBinding binding;
  public final RalneDexRecordView view;

  public RecordViewClickListener(RalneDexRecordView_ViewBinding binding, RalneDexRecordView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void O0oo0O0(View v) {
    // Calls the no-argument onViewClicked and discards the View, so every bound view triggers the
    // same action.
    view.onViewClicked();
  }
}
