/*
 * Binds the gift view from the dialog's layout into ShowGiftDialog and nulls it on unbind;
 * unbinding a second time throws IllegalStateException.
 */
package com.renverio.renverio.widget.dialog;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.ShowGiftView;

public class ShowGiftDialog_ViewBinding implements Unbinder{
  public ShowGiftDialog target;

  public ShowGiftDialog_ViewBinding(ShowGiftDialog target, View source) {
    this.target = target;

    // Looks up show_gift_view and casts it, throwing with a message naming the field if the view
    // is absent.
    target.mShowGiftView = Utils.findRequiredViewAsType(source, R.id.show_gift_view, "field 'mShowGiftView'", ShowGiftView.class);
  }

  @Override
  public void unbind() {
    ShowGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowGiftView = null;
  }
}
