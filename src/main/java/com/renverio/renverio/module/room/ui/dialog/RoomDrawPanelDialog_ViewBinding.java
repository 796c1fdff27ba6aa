/*
 * Binds the draw panel view from the dialog's layout and nulls it on unbind. Calling unbind twice
 * throws.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.panel.InputDrawPanelView;

public class RoomDrawPanelDialog_ViewBinding implements Unbinder {
  public RoomDrawPanelDialog target;

  public RoomDrawPanelDialog_ViewBinding(RoomDrawPanelDialog target, View source) {
    this.target = target;
    target.mPanelView = Utils.findRequiredViewAsType(source, R.id.draw_panel, "field 'mPanelView'", InputDrawPanelView.class);
  }

  @Override
  public void unbind() {
    RoomDrawPanelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPanelView = null;
  }
}
