package app.ralnedex.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.luckyzodiac.ui.RalneDexRecordView;

public class RecordViewCallback extends SimpleMultiPurposeListener {
  public final RalneDexRecordView view;

  public RecordViewCallback(RalneDexRecordView view) {
    this.view = view;
  }

  @Override
  public void onRefresh(RefreshLayout layout) {
    // Both overrides run super first and differ only in the flag: onRefresh reloads with false,
    // onLoadMore with true.
    super.onRefresh(layout);
    RalneDexRecordView.requestPage(view, false);
  }

  @Override
  public void onLoadMore(RefreshLayout layout) {
    super.onLoadMore(layout);
    RalneDexRecordView.requestPage(view, true);
  }
}
