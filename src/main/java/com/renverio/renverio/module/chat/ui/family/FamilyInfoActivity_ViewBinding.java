/*
 * Connects FamilyInfoActivity to its inflated layout. The constructor looks up each required view
 * under the given root and stores it in the matching activity field. Sixteen clickable views each
 * get their own listener, built with this binding and the activity, and the binding keeps a plain
 * View reference to each one. unbind() first nulls the activity's view fields, then uses those
 * kept references to detach the listeners. A binding can be unbound only once; the second call
 * throws.
 */
package com.renverio.renverio.module.chat.ui.family;

import butterknife.internal.Utils;

import app.family.listener.FamilyInfoClearHistoryClickListener;
import app.family.listener.FamilyInfoDescClickListener;
import app.family.listener.FamilyInfoExitClickListener;
import app.family.listener.FamilyInfoIconClickListener;
import app.family.listener.FamilyInfoInvitePermissionClickListener;
import app.family.listener.FamilyInfoJoinVerifyClickListener;
import app.family.listener.FamilyInfoManagerClickListener;
import app.family.listener.FamilyInfoMemberAddClickListener;
import app.family.listener.FamilyInfoMemberClickListener;
import app.family.listener.FamilyInfoMsgAlertClickListener;
import app.family.listener.FamilyInfoMuteClickListener;
import app.family.listener.FamilyInfoMyNameClickListener;
import app.family.listener.FamilyInfoNameClickListener;
import app.family.listener.FamilyInfoNoticeClickListener;
import app.family.listener.FamilyInfoTagClickListener;
import app.family.listener.FamilyInfoUpdateClickListener;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * Holds the only references to the clickable views that exist outside the activity's fields, so
 * the same instance must be the one whose unbind() is called.
 */
public class FamilyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null, and the null value is how
   * a repeated unbind is detected.
   */
  public FamilyInfoActivity target;

  /**
   * Kept as an uncast View for unbind(), because unbind() nulls target.mIvFamilyIcon before it
   * detaches the listener.
   */
  public View familyIconView;

  public View descLayoutView;

  public View tagLayoutView;

  public View memberAddLayoutView;

  public View familyMemberLayoutView;

  public View myNameLayoutView;

  public View noticeLayoutView;

  public View msgAlertLayoutView;

  public View joinVerifyLayoutView;

  public View invitePermissionLayoutView;

  /**
   * The field name's spelling matches the layout id and the activity field, which all use
   * "manger".
   */
  public View infoUpdateLayoutView;

  public View mangerLayoutView;

  public View muteLayoutView;

  public View exitButtonView;

  /**
   * Unlike most kept views, this one and clearHistoryLayoutView have no matching activity field,
   * so this binding holds the only reference to them.
   */
  public View nameLayoutView;

  public View clearHistoryLayoutView;

  /**
   * Butterknife's Utils helpers throw IllegalStateException when an id is missing under source or
   * the view has the wrong type. The quoted description goes into that message, so a layout
   * missing any of these ids fails here rather than later.
   */
  public FamilyInfoActivity_ViewBinding(final FamilyInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, and overwritten after its reference has been copied into the
    // matching kept field.
    View view;
    target.mTvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'mTvFamilyName'", TextView.class);
    target.mTvFamilyId = Utils.findRequiredViewAsType(source, R.id.tv_family_id, "field 'mTvFamilyId'", TextView.class);
    // Each clickable view follows the same four steps: look it up as a plain View, cast it into
    // the activity field, keep the View here, then set its click listener.
    view = Utils.findRequiredView(source, R.id.iv_family_icon, "field 'mIvFamilyIcon' and method 'onViewClicked'");
    target.mIvFamilyIcon = Utils.castView(view, R.id.iv_family_icon, "field 'mIvFamilyIcon'", ImageView.class);
    familyIconView = view;
    // The listener receives both this binding and the activity. Its behaviour lives in the
    // listener class.
    view.setOnClickListener(new FamilyInfoIconClickListener(this, target));
    target.mIvMoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_icon, "field 'mIvMoreIcon'", ImageView.class);
    target.mLayoutFamily = Utils.findRequiredViewAsType(source, R.id.layout_family, "field 'mLayoutFamily'", LinearLayout.class);
    target.mIvMoreDesc = Utils.findRequiredViewAsType(source, R.id.iv_more_desc, "field 'mIvMoreDesc'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_desc, "field 'mLayoutDesc' and method 'onViewClicked'");
    target.mLayoutDesc = Utils.castView(view, R.id.layout_desc, "field 'mLayoutDesc'", LinearLayout.class);
    descLayoutView = view;
    view.setOnClickListener(new FamilyInfoDescClickListener(this, target));
    target.mIvMoreTag = Utils.findRequiredViewAsType(source, R.id.iv_more_tag, "field 'mIvMoreTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_tag, "field 'mLayoutTag' and method 'onViewClicked'");
    target.mLayoutTag = Utils.castView(view, R.id.layout_tag, "field 'mLayoutTag'", LinearLayout.class);
    tagLayoutView = view;
    view.setOnClickListener(new FamilyInfoTagClickListener(this, target));
    target.mFamilyTagView = Utils.findRequiredViewAsType(source, R.id.family_tag_view, "field 'mFamilyTagView'", FamilyTagView.class);
    target.mTvFamilyMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_family_member_count, "field 'mTvFamilyMemberCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_member_add, "field 'mLayoutMemberAdd' and method 'onViewClicked'");
    target.mLayoutMemberAdd = Utils.castView(view, R.id.layout_member_add, "field 'mLayoutMemberAdd'", LinearLayout.class);
    memberAddLayoutView = view;
    view.setOnClickListener(new FamilyInfoMemberAddClickListener(this, target));
    // All five member slots are required, so the layout must define member_1 through member_5.
    target.mMember1 = Utils.findRequiredViewAsType(source, R.id.member_1, "field 'mMember1'", FamilyDescMemberView.class);
    target.mMember2 = Utils.findRequiredViewAsType(source, R.id.member_2, "field 'mMember2'", FamilyDescMemberView.class);
    target.mMember3 = Utils.findRequiredViewAsType(source, R.id.member_3, "field 'mMember3'", FamilyDescMemberView.class);
    target.mMember4 = Utils.findRequiredViewAsType(source, R.id.member_4, "field 'mMember4'", FamilyDescMemberView.class);
    target.mMember5 = Utils.findRequiredViewAsType(source, R.id.member_5, "field 'mMember5'", FamilyDescMemberView.class);
    view = Utils.findRequiredView(source, R.id.layout_family_member, "field 'mLayoutFamilyMember' and method 'onViewClicked'");
    target.mLayoutFamilyMember = Utils.castView(view, R.id.layout_family_member, "field 'mLayoutFamilyMember'", LinearLayout.class);
    familyMemberLayoutView = view;
    view.setOnClickListener(new FamilyInfoMemberClickListener(this, target));
    target.mTvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'mTvMyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_my_name, "field 'mLayoutMyName' and method 'onViewClicked'");
    target.mLayoutMyName = Utils.castView(view, R.id.layout_my_name, "field 'mLayoutMyName'", LinearLayout.class);
    myNameLayoutView = view;
    view.setOnClickListener(new FamilyInfoMyNameClickListener(this, target));
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_notice, "field 'mLayoutNotice' and method 'onViewClicked'");
    target.mLayoutNotice = Utils.castView(view, R.id.layout_notice, "field 'mLayoutNotice'", LinearLayout.class);
    noticeLayoutView = view;
    view.setOnClickListener(new FamilyInfoNoticeClickListener(this, target));
    target.mTvMsgAlertState = Utils.findRequiredViewAsType(source, R.id.tv_msg_alert_state, "field 'mTvMsgAlertState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_msg_alert, "field 'mLayoutMsgAlert' and method 'onViewClicked'");
    target.mLayoutMsgAlert = Utils.castView(view, R.id.layout_msg_alert, "field 'mLayoutMsgAlert'", LinearLayout.class);
    msgAlertLayoutView = view;
    view.setOnClickListener(new FamilyInfoMsgAlertClickListener(this, target));
    target.mTvJoinVerify = Utils.findRequiredViewAsType(source, R.id.tv_join_verify, "field 'mTvJoinVerify'", TextView.class);
    target.mIvMoreJoinVerify = Utils.findRequiredViewAsType(source, R.id.iv_more_join_verify, "field 'mIvMoreJoinVerify'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_join_verify, "field 'mLayoutJoinVerify' and method 'onViewClicked'");
    target.mLayoutJoinVerify = Utils.castView(view, R.id.layout_join_verify, "field 'mLayoutJoinVerify'", LinearLayout.class);
    joinVerifyLayoutView = view;
    view.setOnClickListener(new FamilyInfoJoinVerifyClickListener(this, target));
    target.mTvInvitePermission = Utils.findRequiredViewAsType(source, R.id.tv_invite_permission, "field 'mTvInvitePermission'", TextView.class);
    target.mIvMoreInvitePermission = Utils.findRequiredViewAsType(source, R.id.iv_more_invite_permission, "field 'mIvMoreInvitePermission'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_invite_permission, "field 'mLayoutInvitePermission' and method 'onViewClicked'");
    target.mLayoutInvitePermission = Utils.castView(view, R.id.layout_invite_permission, "field 'mLayoutInvitePermission'", LinearLayout.class);
    invitePermissionLayoutView = view;
    view.setOnClickListener(new FamilyInfoInvitePermissionClickListener(this, target));
    target.mTvInfoUpdate = Utils.findRequiredViewAsType(source, R.id.tv_info_update, "field 'mTvInfoUpdate'", TextView.class);
    target.mIvMoreInfoUpdate = Utils.findRequiredViewAsType(source, R.id.iv_more_info_update, "field 'mIvMoreInfoUpdate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_info_update, "field 'mLayoutInfoUpdate' and method 'onViewClicked'");
    target.mLayoutInfoUpdate = Utils.castView(view, R.id.layout_info_update, "field 'mLayoutInfoUpdate'", LinearLayout.class);
    infoUpdateLayoutView = view;
    view.setOnClickListener(new FamilyInfoUpdateClickListener(this, target));
    target.mTvMangerCount = Utils.findRequiredViewAsType(source, R.id.tv_manger_count, "field 'mTvMangerCount'", TextView.class);
    target.mIvMoreManger = Utils.findRequiredViewAsType(source, R.id.iv_more_manger, "field 'mIvMoreManger'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_manger, "field 'mLayoutManger' and method 'onViewClicked'");
    target.mLayoutManger = Utils.castView(view, R.id.layout_manger, "field 'mLayoutManger'", LinearLayout.class);
    mangerLayoutView = view;
    view.setOnClickListener(new FamilyInfoManagerClickListener(this, target));
    // The mute row only gets a layout field and a listener. No text or arrow view is looked up for
    // it.
    view = Utils.findRequiredView(source, R.id.layout_mute, "field 'mLayoutMute' and method 'onViewClicked'");
    target.mLayoutMute = Utils.castView(view, R.id.layout_mute, "field 'mLayoutMute'", LinearLayout.class);
    muteLayoutView = view;
    view.setOnClickListener(new FamilyInfoMuteClickListener(this, target));
    // The three checking labels are display-only, with no listeners.
    target.mTvIconChecking = Utils.findRequiredViewAsType(source, R.id.tv_icon_checking, "field 'mTvIconChecking'", TextView.class);
    target.mTvNameChecking = Utils.findRequiredViewAsType(source, R.id.tv_name_checking, "field 'mTvNameChecking'", TextView.class);
    target.mTvDescChecking = Utils.findRequiredViewAsType(source, R.id.tv_desc_checking, "field 'mTvDescChecking'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'mBtnExit' and method 'onViewClicked'");
    target.mBtnExit = Utils.castView(view, R.id.btn_exit, "field 'mBtnExit'", Button.class);
    exitButtonView = view;
    view.setOnClickListener(new FamilyInfoExitClickListener(this, target));
    // Bound only for clicks. The description names just the method because no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.layout_name, "method 'onViewClicked'");
    nameLayoutView = view;
    view.setOnClickListener(new FamilyInfoNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_clear_history, "method 'onViewClicked'");
    clearHistoryLayoutView = view;
    view.setOnClickListener(new FamilyInfoClearHistoryClickListener(this, target));

    // getDimensionPixelSize scales the dimension by display density and returns whole pixels. For
    // example, a 3dp value on a 2.0-density screen gives 6.
    Context context = source.getContext();
    target.mIconCorner = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
  }

  @Override
  public void unbind() {
    FamilyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a second call fails at the check above even if this call
    // throws part way through.
    this.target = null;

    // After these assignments the activity no longer refers to any view from the layout.
    // mIconCorner is a plain number and is left as it is.
    target.mTvFamilyName = null;
    target.mTvFamilyId = null;
    target.mIvFamilyIcon = null;
    target.mIvMoreIcon = null;
    target.mLayoutFamily = null;
    target.mIvMoreDesc = null;
    target.mTvDesc = null;
    target.mLayoutDesc = null;
    target.mIvMoreTag = null;
    target.mLayoutTag = null;
    target.mFamilyTagView = null;
    target.mTvFamilyMemberCount = null;
    target.mLayoutMemberAdd = null;
    target.mMember1 = null;
    target.mMember2 = null;
    target.mMember3 = null;
    target.mMember4 = null;
    target.mMember5 = null;
    target.mLayoutFamilyMember = null;
    target.mTvMyName = null;
    target.mLayoutMyName = null;
    target.mTvNotice = null;
    target.mLayoutNotice = null;
    target.mTvMsgAlertState = null;
    target.mLayoutMsgAlert = null;
    target.mTvJoinVerify = null;
    target.mIvMoreJoinVerify = null;
    target.mLayoutJoinVerify = null;
    target.mTvInvitePermission = null;
    target.mIvMoreInvitePermission = null;
    target.mLayoutInvitePermission = null;
    target.mTvInfoUpdate = null;
    target.mIvMoreInfoUpdate = null;
    target.mLayoutInfoUpdate = null;
    target.mTvMangerCount = null;
    target.mIvMoreManger = null;
    target.mLayoutManger = null;
    target.mLayoutMute = null;
    target.mTvIconChecking = null;
    target.mTvNameChecking = null;
    target.mTvDescChecking = null;
    target.mBtnExit = null;

    // These use the binding's own references, because the matching activity fields are already
    // null at this point. Removing the listeners detaches the objects that were built with this
    // binding and the activity.
    familyIconView.setOnClickListener(null);
    familyIconView = null;
    descLayoutView.setOnClickListener(null);
    descLayoutView = null;
    tagLayoutView.setOnClickListener(null);
    tagLayoutView = null;
    memberAddLayoutView.setOnClickListener(null);
    memberAddLayoutView = null;
    familyMemberLayoutView.setOnClickListener(null);
    familyMemberLayoutView = null;
    myNameLayoutView.setOnClickListener(null);
    myNameLayoutView = null;
    noticeLayoutView.setOnClickListener(null);
    noticeLayoutView = null;
    msgAlertLayoutView.setOnClickListener(null);
    msgAlertLayoutView = null;
    joinVerifyLayoutView.setOnClickListener(null);
    joinVerifyLayoutView = null;
    invitePermissionLayoutView.setOnClickListener(null);
    invitePermissionLayoutView = null;
    infoUpdateLayoutView.setOnClickListener(null);
    infoUpdateLayoutView = null;
    mangerLayoutView.setOnClickListener(null);
    mangerLayoutView = null;
    muteLayoutView.setOnClickListener(null);
    muteLayoutView = null;
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    // The name and clear-history views can be reached only through these two fields.
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
    clearHistoryLayoutView.setOnClickListener(null);
    clearHistoryLayoutView = null;
  }
}
