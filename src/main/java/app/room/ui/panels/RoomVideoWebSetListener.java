package app.room.ui.panels;

import app.widget.option.core.event.LifecycleEvent;
import app.widget.option.core.listener.LifecycleListener;

import com.renverio.renverio.module.room.videopub.RoomVideoWebSetActivity;

/**
 * Turning the option on reloads the page with true, and turning it off reloads with false. The
 * event itself is ignored.
 */
public class RoomVideoWebSetListener extends LifecycleListener {
  public final RoomVideoWebSetActivity activity;

  @Override
  public void onOptionOff(LifecycleEvent event) {
    RoomVideoWebSetActivity.reloadPage(activity,false);
  }

  @Override
  public void onOptionOn(LifecycleEvent event) {
    RoomVideoWebSetActivity.reloadPage(activity,true);
  }

  public RoomVideoWebSetListener(RoomVideoWebSetActivity activity){
    this.activity = activity;
  }
}
