/*
 * Binds RoomDiceResultMultiDialog to its layout. The constructor finds five views by id and
 * assigns them to the dialog, and sends clicks on btn_ok to a DiceResultMultiClick holding this
 * binding and the dialog. It also reads the 335dp width in pixels. unbind nulls those view fields,
 * removes the button listener and throws on a second call.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.DiceResultMultiClick;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.RoomDiceScoreView;

public class RoomDiceResultMultiDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which rejects a second call.
   */
  public RoomDiceResultMultiDialog target;

  public View okView;

  public RoomDiceResultMultiDialog_ViewBinding(final RoomDiceResultMultiDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or the view has the wrong type.
    target.mIvDiceResult = Utils.findRequiredViewAsType(source, R.id.iv_dice_result, "field 'mIvDiceResult'", ImageView.class);
    target.mDsvOpen = Utils.findRequiredViewAsType(source, R.id.dsv_open, "field 'mDsvOpen'", RoomDiceScoreView.class);
    target.mTvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    target.mLayoutUser = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'mLayoutUser'", LinearLayout.class);
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    // The description names onViewClicked, which dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DiceResultMultiClick(this,target));
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mDp335 = res.getDimensionPixelSize(R.dimen.dp_335);
  }

  @Override
  public void unbind() {
    RoomDiceResultMultiDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDiceResult = null;
    target.mDsvOpen = null;
    target.mTvOpen = null;
    target.mLayoutUser = null;
    target.mRvItems = null;

    // mDp335 stays on the dialog; only the views and the listener are released.
    okView.setOnClickListener(null);
    okView = null;
  }
}
