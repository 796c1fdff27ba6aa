/*
 * Binds a ShareCardDialog to its layout. The constructor finds the five tappable rows and the two
 * avatar/name pairs and stores them in the dialog's fields. Each row gets its own click listener
 * object, built with this binding and the dialog. unbind may run once: it nulls those fields and
 * detaches the five listeners through the copies this class keeps.
 */
package com.renverio.renverio.widget.dialog;

import butterknife.internal.Utils;

import app.ui.dialog.handlers.ShareCardFriendClickListener;
import app.ui.dialog.handlers.ShareCardWxClickListener;
import app.ui.dialog.handlers.ShareCardUser1ClickListener;
import app.ui.dialog.handlers.ShareCardUser2ClickListener;
import app.ui.dialog.handlers.ShareCardMoreClickListener;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class ShareCardDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the binding as already released.
   */
  public ShareCardDialog target;

  /**
   * Rows carrying listeners, kept so unbind can detach them.
   */
  public View viewLayoutWx;

  public View viewLayoutFriend;

  public View viewLayoutUser1;

  public View viewLayoutUser2;

  public View viewLayoutMore;

  /**
   * findRequiredView and castView throw when an id is absent or of another type, so a layout
   * missing any of these nine views fails at construction; the strings only name the field in that
   * error.
   */
  public ShareCardDialog_ViewBinding(ShareCardDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_wx, "field 'mLayoutWx' and method 'onViewClicked'");
    target.mLayoutWx = Utils.castView(view, R.id.layout_wx, "field 'mLayoutWx'", LinearLayout.class);
    viewLayoutWx = view;
    view.setOnClickListener(new ShareCardWxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_friend, "field 'mLayoutFriend' and method 'onViewClicked'");
    target.mLayoutFriend = Utils.castView(view, R.id.layout_friend, "field 'mLayoutFriend'", LinearLayout.class);
    viewLayoutFriend = view;
    view.setOnClickListener(new ShareCardFriendClickListener(this, target));
    // Each user row's avatar and name are bound alongside the row itself.
    // ShareCardDialog.initViews later groups them into its slot arrays by index, so the row,
    // avatar and name ids with the same number must belong together.
    target.mIvAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_1, "field 'mIvAvatar1'", VipHeadView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'mTvName1'", VipTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_user_1, "field 'mLayoutUser1' and method 'onViewClicked'");
    target.mLayoutUser1 = Utils.castView(view, R.id.layout_user_1, "field 'mLayoutUser1'", LinearLayout.class);
    viewLayoutUser1 = view;
    view.setOnClickListener(new ShareCardUser1ClickListener(this, target));
    target.mIvAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_2, "field 'mIvAvatar2'", VipHeadView.class);
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'mTvName2'", VipTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_user_2, "field 'mLayoutUser2' and method 'onViewClicked'");
    target.mLayoutUser2 = Utils.castView(view, R.id.layout_user_2, "field 'mLayoutUser2'", LinearLayout.class);
    viewLayoutUser2 = view;
    view.setOnClickListener(new ShareCardUser2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_more, "field 'mLayoutMore' and method 'onViewClicked'");
    target.mLayoutMore = Utils.castView(view, R.id.layout_more, "field 'mLayoutMore'", LinearLayout.class);
    viewLayoutMore = view;
    view.setOnClickListener(new ShareCardMoreClickListener(this, target));
  }

  @Override
  public void unbind() {
    ShareCardDialog target = this.target;
    // The local copy lets the fields be cleared after target is nulled, so any second call fails
    // at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutWx = null;
    target.mLayoutFriend = null;
    target.mIvAvatar1 = null;
    target.mTvName1 = null;
    target.mLayoutUser1 = null;
    target.mIvAvatar2 = null;
    target.mTvName2 = null;
    target.mLayoutUser2 = null;
    target.mLayoutMore = null;

    // All five views were assigned in the constructor; each listener is removed before the
    // reference is dropped.
    viewLayoutWx.setOnClickListener(null);
    viewLayoutWx = null;
    viewLayoutFriend.setOnClickListener(null);
    viewLayoutFriend = null;
    viewLayoutUser1.setOnClickListener(null);
    viewLayoutUser1 = null;
    viewLayoutUser2.setOnClickListener(null);
    viewLayoutUser2 = null;
    viewLayoutMore.setOnClickListener(null);
    viewLayoutMore = null;
  }
}
