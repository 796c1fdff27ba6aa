/*
 * Connects a UserInfoGameCardView to the child views of its inflated layout. Each required view is
 * looked up by id in source, cast to its field type and stored on the target. The game account
 * view also gets a UserInfoGameCardClickListener built from this binding and the target. unbind
 * reverses this by nulling the fields and detaching that listener, and it may run only once.
 */
package com.renverio.renverio.module.user.ui.view;

import butterknife.internal.Utils;

import app.user.click.UserInfoGameCardClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserInfoGameCardView_ViewBinding implements Unbinder {
  public UserInfoGameCardView target;

  public View gameAccountView;

  /**
   * Each findRequired call throws if source has no view with that id, or if the view has another
   * type; the quoted field text names the field in that error. A layout missing any of these ids
   * fails here, not at first use.
   */
  public UserInfoGameCardView_ViewBinding(final UserInfoGameCardView target, View source) {
    this.target = target;

    View view;
    target.mTvNoComplete = Utils.findRequiredViewAsType(source, R.id.tv_no_complete, "field 'mTvNoComplete'", TextView.class);
    target.mIvGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'mIvGameIcon'", ImageView.class);
    target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_game_account, "field 'mTvGameAccount' and method 'onViewClicked'");
    target.mTvGameAccount = Utils.castView(view, R.id.tv_game_account, "field 'mTvGameAccount'", TextView.class);
    // Kept on the binding so unbind can still reach the view and remove its listener after
    // target.mTvGameAccount has been nulled.
    gameAccountView = view;
    view.setOnClickListener(new UserInfoGameCardClickListener(this, target));
    target.mTvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'mTvServer'", TextView.class);
    target.mLineServerDan = Utils.findRequiredView(source, R.id.line_server_dan, "field 'mLineServerDan'");
    target.mTvGameDan = Utils.findRequiredViewAsType(source, R.id.tv_game_dan, "field 'mTvGameDan'", TextView.class);
    target.mLayoutGameTags = Utils.findRequiredViewAsType(source, R.id.layout_game_tags, "field 'mLayoutGameTags'", LinearLayout.class);
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);

    // The dp_1 dimension converted to whole pixels for the current display density; unbind leaves
    // this int in place.
    target.mDp1 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_1);
  }

  @Override
  public void unbind() {
    UserInfoGameCardView target = this.target;
    // this.target is nulled on the first call, so any later call throws here before touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoComplete = null;
    target.mIvGameIcon = null;
    target.mTvGameName = null;
    target.mTvGameAccount = null;
    target.mTvServer = null;
    target.mLineServerDan = null;
    target.mTvGameDan = null;
    target.mLayoutGameTags = null;
    target.mLayoutInfo = null;

    gameAccountView.setOnClickListener(null);
    gameAccountView = null;
  }
}
