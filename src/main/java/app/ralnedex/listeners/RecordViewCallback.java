package app.ralnedex.listeners;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.ralnedex.ui.RalneDexRecordView;

public class RecordViewCallback extends O0000o00_2 {
  public final RalneDexRecordView view;

  public RecordViewCallback(RalneDexRecordView view) {
    this.view = view;
  }

  @Override
  public void O0000O0o(O000OOOo_2 layout) {
    // Both overrides run super first and differ only in the flag: O0000O0o reloads with false,
    // O0000OOo with true.
    super.O0000O0o(layout);
    RalneDexRecordView.reload(view, false);
  }

  @Override
  public void O0000OOo(O000OOOo_2 layout) {
    super.O0000OOo(layout);
    RalneDexRecordView.reload(view, true);
  }
}
