/*
 * Bridges the refresh layout to paging. A pull-to-refresh asks the activity for a page with false,
 * and a load-more asks with true, so one requestPage method serves both gestures.
 */
package app.room.ui.panels;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.room.videopub.RoomVideoWebSetActivity;

public class RoomVideoWebSetListener extends SimpleMultiPurposeListener {
  public final RoomVideoWebSetActivity activity;

  @Override
  public void onRefresh(RefreshLayout event) {
    RoomVideoWebSetActivity.requestPage(activity,false);
  }

  @Override
  public void onLoadMore(RefreshLayout event) {
    RoomVideoWebSetActivity.requestPage(activity,true);
  }

  public RoomVideoWebSetListener(RoomVideoWebSetActivity activity){
    this.activity = activity;
  }
}
