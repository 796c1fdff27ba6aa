/*
 * Wires RoomThemeActivity to its layout. It binds the dark switch, attaches listener objects to
 * the back and help views, and loads the theme tab titles from resources. unbind clears the switch
 * field and both listeners, and it throws if it is called twice.
 */
package com.renverio.renverio.module.room.ui;

import app.room.listener.ThemeActivityClick;
import app.room.listener.ThemeActivityViewClick;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RoomThemeActivity_ViewBinding implements Unbinder {
  public RoomThemeActivity target;

  public View backView;
  public View helpView;

  public RoomThemeActivity_ViewBinding(RoomThemeActivity target, View source) {
    this.target = target;

    target.mSwitchDark = Utils.findRequiredViewAsType(source, R.id.switch_dark, "field 'mSwitchDark'", Switch.class);
    // The back and help views are kept only in this binding, because unbind needs them to remove
    // their listeners.
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView.setOnClickListener(new ThemeActivityClick(this, target));
    helpView = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    helpView.setOnClickListener(new ThemeActivityViewClick(this, target));

    Context context = source.getContext();
    // The titles are read through the source view's context; unbind leaves this array in place
    // because it is not a view.
    target.mTabTitles = context.getResources().getStringArray(R.array.theme_tab_titles);
  }

  @Override
  public void unbind() {
    RoomThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchDark = null;

    backView.setOnClickListener(null);
    backView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
