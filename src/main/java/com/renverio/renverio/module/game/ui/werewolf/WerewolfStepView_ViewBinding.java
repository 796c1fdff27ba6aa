/*
 * Binds the werewolf step view's widgets and click handlers from one root view, and undoes this on
 * unbind. The constructor walks the layout once. Plain widgets are looked up by id and cast
 * straight into the step view's fields. Each clickable view is also kept in a field of this
 * binding and given a listener built from both the binding and the step view. Last, it loads a
 * pixel size and two drawables from resources. unbind nulls the step view's widget fields, then
 * detaches each listener through the kept views, and it may run only once.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import app.game.voice.listeners.binding.click.werewolf.WerewolfStepReadyClickListener;
import app.game.voice.listeners.binding.click.werewolf.WerewolfStepInviteClickListener;
import app.game.voice.listeners.binding.click.werewolf.WerewolfStepLeftSubmitListener;
import app.game.voice.listeners.binding.click.werewolf.WerewolfStepTipSubmitListener;
import app.game.voice.listeners.binding.click.werewolf.WerewolfStepRightSubmitListener;
import app.game.voice.listeners.binding.click.werewolf.WerewolfStepDelayClickListener;
import app.game.voice.listeners.binding.click.werewolf.WerewolfStepImageClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.MyFlowLayout;

public class WerewolfStepView_ViewBinding implements Unbinder {
  public WerewolfStepView target;

  /**
   * Each of these seven fields holds a clickable view only so unbind can remove its listener. All
   * seven are set in the constructor.
   */
  public View readyView;

  public View inviteView;

  public View tipSubmitView;

  public View leftSubmitView;

  public View rightSubmitView;

  public View delayView;

  public View stepView;

  public WerewolfStepView_ViewBinding(WerewolfStepView target, View source) {
    this.target = target;

    // Scratch reference, reused for each clickable view found below.
    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // missing from the layout, so every id here must exist in the step view's layout.
    target.mTextViewCD = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'mTextViewCD'", TextView.class);
    target.mTextViewStepMsg = Utils.findRequiredViewAsType(source, R.id.tv_step_round_msg, "field 'mTextViewStepMsg'", TextView.class);
    target.mRecyclerViewRole = Utils.findRequiredViewAsType(source, R.id.recycler_view_role, "field 'mRecyclerViewRole'", RecyclerView.class);
    // Group fields hold ConstraintLayout groups, which set the visibility of all their referenced
    // views together.
    target.mGroupReady = Utils.findRequiredViewAsType(source, R.id.group_ready, "field 'mGroupReady'", Group.class);
    // Clickable views are first found untyped and then cast for the field, so one view can be
    // stored both on the target and in readyView.
    view = Utils.findRequiredView(source, R.id.tv_ready, "field 'mTextViewReady' and method 'onClick'");
    target.mTextViewReady = Utils.castView(view, R.id.tv_ready, "field 'mTextViewReady'", TextView.class);
    readyView = view;
    // The listener receives this binding and the target. What a click does is defined in the
    // listener class.
    view.setOnClickListener(new WerewolfStepReadyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'mTvInvite' and method 'onClick'");
    target.mTvInvite = Utils.castView(view, R.id.tv_invite, "field 'mTvInvite'", TextView.class);
    inviteView = view;
    view.setOnClickListener(new WerewolfStepInviteClickListener(this, target));
    target.mRecyclerViewGetRole = Utils.findRequiredViewAsType(source, R.id.recycler_view_get_role, "field 'mRecyclerViewGetRole'", RecyclerView.class);
    // Looked up as a plain View with no cast, so the layout may use any view type for this id.
    target.mGroupMyRole = Utils.findRequiredView(source, R.id.layout_show_my_role, "field 'mGroupMyRole'");
    target.mImageViewMyRole = Utils.findRequiredViewAsType(source, R.id.iv_my_role, "field 'mImageViewMyRole'", ImageView.class);
    target.mTextViewRoleDesc = Utils.findRequiredViewAsType(source, R.id.tv_my_role_desc, "field 'mTextViewRoleDesc'", TextView.class);
    target.mTextViewRoleAbility = Utils.findRequiredViewAsType(source, R.id.tv_my_role_ability, "field 'mTextViewRoleAbility'", TextView.class);
    target.mTextViewRoleAims = Utils.findRequiredViewAsType(source, R.id.tv_my_role_aims, "field 'mTextViewRoleAims'", TextView.class);
    target.mGroupFirstNight = Utils.findRequiredViewAsType(source, R.id.group_first_night, "field 'mGroupFirstNight'", Group.class);
    target.mGroupFirstNightVote = Utils.findRequiredViewAsType(source, R.id.group_first_night_vote, "field 'mGroupFirstNightVote'", Group.class);
    // Custom view types are checked the same way as platform ones, so a layout that puts another
    // class at this id fails here.
    target.mVoteView = Utils.findRequiredViewAsType(source, R.id.werewolf_vote_view, "field 'mVoteView'", WerewolfVoteView.class);
    target.mGroupUserDeath = Utils.findRequiredViewAsType(source, R.id.group_user_death, "field 'mGroupUserDeath'", Group.class);
    target.mLayoutUserDeath = Utils.findRequiredViewAsType(source, R.id.layout_user_death, "field 'mLayoutUserDeath'", MyFlowLayout.class);
    target.mDeathUserPos = Utils.findRequiredViewAsType(source, R.id.tv_death_user_pos, "field 'mDeathUserPos'", TextView.class);
    target.mTextViewDeathDesc = Utils.findRequiredViewAsType(source, R.id.tv_death_user_desc, "field 'mTextViewDeathDesc'", TextView.class);
    target.mTextViewTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTextViewTip'", TextView.class);
    target.mTextViewTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'mTextViewTip2'", TextView.class);
    // The tip submit, left submit and right submit buttons each get their own listener class,
    // although their descriptions name the same method.
    view = Utils.findRequiredView(source, R.id.tv_tip_submit, "field 'mTextViewTipSubmit' and method 'onSubmitClick'");
    target.mTextViewTipSubmit = Utils.castView(view, R.id.tv_tip_submit, "field 'mTextViewTipSubmit'", TextView.class);
    tipSubmitView = view;
    view.setOnClickListener(new WerewolfStepTipSubmitListener(this, target));
    target.mImageViewTip = Utils.findRequiredViewAsType(source, R.id.iv_tip_image, "field 'mImageViewTip'", ImageView.class);
    target.mTextViewTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'mTextViewTipTitle'", TextView.class);
    target.mVoteViewResult = Utils.findRequiredViewAsType(source, R.id.vote_view_result, "field 'mVoteViewResult'", WerewolfVoteView.class);
    target.mTvNightNiceManTip = Utils.findRequiredViewAsType(source, R.id.tv_first_night_nice_man_1, "field 'mTvNightNiceManTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left_submit, "field 'mTextViewLeftButton' and method 'onSubmitClick'");
    target.mTextViewLeftButton = Utils.castView(view, R.id.tv_left_submit, "field 'mTextViewLeftButton'", TextView.class);
    leftSubmitView = view;
    view.setOnClickListener(new WerewolfStepLeftSubmitListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right_submit, "field 'mTextViewRightButton' and method 'onSubmitClick'");
    target.mTextViewRightButton = Utils.castView(view, R.id.tv_right_submit, "field 'mTextViewRightButton'", TextView.class);
    rightSubmitView = view;
    view.setOnClickListener(new WerewolfStepRightSubmitListener(this, target));
    target.mImageViewProps = Utils.findRequiredViewAsType(source, R.id.iv_image_props, "field 'mImageViewProps'", ImageView.class);
    target.mGroupCampaignPolice = Utils.findRequiredViewAsType(source, R.id.group_campaign_police, "field 'mGroupCampaignPolice'", Group.class);
    target.mTvPoliceDesc = Utils.findRequiredViewAsType(source, R.id.tv_police_desc, "field 'mTvPoliceDesc'", TextView.class);
    // Kept untyped like mGroupMyRole, unlike the clickable delay text that follows.
    target.mLayoutDelaySpeak = Utils.findRequiredView(source, R.id.layout_delay_speak, "field 'mLayoutDelaySpeak'");
    view = Utils.findRequiredView(source, R.id.tv_delay, "field 'mTvDelay' and method 'onClick'");
    target.mTvDelay = Utils.castView(view, R.id.tv_delay, "field 'mTvDelay'", TextView.class);
    delayView = view;
    view.setOnClickListener(new WerewolfStepDelayClickListener(this, target));
    target.mTvDelayCoin = Utils.findRequiredViewAsType(source, R.id.tv_delay_coin, "field 'mTvDelayCoin'", TextView.class);
    // This image is bound only for its click, and no target field receives it, so unbind clears
    // just its listener.
    view = Utils.findRequiredView(source, R.id.iv_werewolf_step, "method 'onClick'");
    stepView = view;
    view.setOnClickListener(new WerewolfStepImageClickListener(this, target));
    // Resources are read from the root view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Converts dp_8 to whole pixels; for example, 8 dp at density 2.0 gives 16 px, and a nonzero
    // size never rounds down to 0.
    target.mDp8 = res.getDimensionPixelSize(R.dimen.dp_8);
    // Both seer drawables are loaded once for each binding.
    target.mDrawableSeerGood = ColorUtils.getDrawable(context, R.mipmap.ic_werewolf_seer_good);
    target.mDrawableSeerWolf = ColorUtils.getDrawable(context, R.mipmap.ic_werewolf_seer_wolf);
  }

  @Override
  public void unbind() {
    WerewolfStepView target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Widget fields are nulled in the order they were bound. The pixel size and the two drawables
    // stay on the target.
    target.mTextViewCD = null;
    target.mTextViewStepMsg = null;
    target.mRecyclerViewRole = null;
    target.mGroupReady = null;
    target.mTextViewReady = null;
    target.mTvInvite = null;
    target.mRecyclerViewGetRole = null;
    target.mGroupMyRole = null;
    target.mImageViewMyRole = null;
    target.mTextViewRoleDesc = null;
    target.mTextViewRoleAbility = null;
    target.mTextViewRoleAims = null;
    target.mGroupFirstNight = null;
    target.mGroupFirstNightVote = null;
    target.mVoteView = null;
    target.mGroupUserDeath = null;
    target.mLayoutUserDeath = null;
    target.mDeathUserPos = null;
    target.mTextViewDeathDesc = null;
    target.mTextViewTip = null;
    target.mTextViewTip2 = null;
    target.mTextViewTipSubmit = null;
    target.mImageViewTip = null;
    target.mTextViewTipTitle = null;
    target.mVoteViewResult = null;
    target.mTvNightNiceManTip = null;
    target.mTextViewLeftButton = null;
    target.mTextViewRightButton = null;
    target.mImageViewProps = null;
    target.mGroupCampaignPolice = null;
    target.mTvPoliceDesc = null;
    target.mLayoutDelaySpeak = null;
    target.mTvDelay = null;
    target.mTvDelayCoin = null;

    // Listeners are removed through the kept views rather than the target's fields, because those
    // were just nulled and stepView has no target field at all.
    readyView.setOnClickListener(null);
    readyView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    tipSubmitView.setOnClickListener(null);
    tipSubmitView = null;
    leftSubmitView.setOnClickListener(null);
    leftSubmitView = null;
    rightSubmitView.setOnClickListener(null);
    rightSubmitView = null;
    delayView.setOnClickListener(null);
    delayView = null;
    stepView.setOnClickListener(null);
    stepView = null;
  }
}
