/*
 * Finds each child view of the game account card by id and assigns it to the card's fields. It
 * attaches a GameAccountClickListener, given this binding and the card, to the name row, and
 * stores the dp_1 pixel size in mDp1. unbind sets the view fields to null, removes that listener,
 * and throws on a second call.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import app.user.callback.GameAccountClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserInfoGameAccountView_ViewBinding implements Unbinder {
  public UserInfoGameAccountView target;

  public View layoutNameView;

  public UserInfoGameAccountView_ViewBinding(UserInfoGameAccountView target, View source) {
    this.target = target;

    target.mIvGame = Utils.findRequiredViewAsType(source, R.id.iv_game, "field 'mIvGame'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNoComplete = Utils.findRequiredViewAsType(source, R.id.tv_no_complete, "field 'mTvNoComplete'", TextView.class);
    target.mIvCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'mIvCopy'", ImageView.class);
    // A single lookup serves both the mLayoutName field and the click target. castView then checks
    // that the same view is a LinearLayout.
    View view = Utils.findRequiredView(source, R.id.layout_name, "field 'mLayoutName' and method 'onViewClicked'");
    target.mLayoutName = Utils.castView(view, R.id.layout_name, "field 'mLayoutName'", LinearLayout.class);
    layoutNameView = view;
    view.setOnClickListener(new GameAccountClickListener(this, target));

    target.mLayoutDes = Utils.findRequiredViewAsType(source, R.id.layout_des, "field 'mLayoutDes'", LinearLayout.class);
    target.mTvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'mTvServer'", TextView.class);
    // The divider is kept as a plain View with no cast, since only its visibility is changed.
    target.mLineServerDan = Utils.findRequiredView(source, R.id.line_server_dan, "field 'mLineServerDan'");
    target.mTvGameDan = Utils.findRequiredViewAsType(source, R.id.tv_game_dan, "field 'mTvGameDan'", TextView.class);

    // getDimensionPixelSize converts the dimension to whole pixels for the current density.
    // bindData multiplies this value by 12 for the corner radius.
    target.mDp1 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_1);
  }

  @Override
  public void unbind() {
    UserInfoGameAccountView target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGame = null;
    target.mTvName = null;
    target.mTvNoComplete = null;
    target.mIvCopy = null;
    target.mLayoutName = null;
    target.mLayoutDes = null;
    target.mTvServer = null;
    target.mLineServerDan = null;
    target.mTvGameDan = null;

    layoutNameView.setOnClickListener(null);
    layoutNameView = null;
  }
}
