/*
 * Grid span rule in which the item at position 0 takes two spans and every later item takes one.
 * The activity reference is stored but not consulted.
 */
package app.room.ui.panels;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.room.videopub.RoomVideoWebSetActivity;

public class RoomVideoWebSetSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  public final RoomVideoWebSetActivity activity;

  @Override
  public int getSpanSize(int position) {
    if(position == 0){
      return  2;
    }
    return 1;
  }

  public RoomVideoWebSetSpanSizeLookup(RoomVideoWebSetActivity activity){
    this.activity = activity;
  }
}
