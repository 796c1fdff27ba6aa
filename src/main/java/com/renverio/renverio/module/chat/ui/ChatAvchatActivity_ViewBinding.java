/*
 * Connects ChatAvchatActivity's view fields and click handling to an inflated call layout, and
 * later releases them. The constructor looks up each id under the source view with ButterKnife's
 * Utils, casts the view to the field's declared type and assigns it to the activity. For each
 * clickable view it also keeps the view in a binding field and attaches a listener object built
 * from this binding and the activity. It then reads four pixel sizes into the activity. unbind
 * reverses this work: it nulls the activity's view fields, detaches every listener and drops the
 * kept views, and it may run only once, after the constructor.
 */
package com.renverio.renverio.module.chat.ui;

import butterknife.internal.Utils;

import app.chat.avchat.callback.AudioOnlineMoreClickListener;
import app.chat.avchat.callback.VideoCallCancelClickListener;
import app.chat.avchat.callback.VideoReceiveRejectClickListener;
import app.chat.avchat.callback.VideoCallSwitchAudioClickListener;
import app.chat.avchat.callback.VideoReceiveAcceptClickListener;
import app.chat.avchat.callback.VideoReceiveSwitchAudioClickListener;
import app.chat.avchat.callback.VideoOnlineHangupClickListener;
import app.chat.avchat.callback.AudioReceiveRejectClickListener;
import app.chat.avchat.callback.ChatFloatClickListener;
import app.chat.avchat.callback.AudioReceiveAcceptClickListener;
import app.chat.avchat.callback.ChatFollowCardClickListener;
import app.chat.avchat.callback.ChatUserInfoClickListener;
import app.chat.avchat.callback.ChatApplyFriendClickListener;
import app.chat.avchat.callback.ChatReportClickListener;
import app.chat.avchat.callback.AudioOnlineHandfreeClickListener;
import app.chat.avchat.callback.FloatingWindowClickListener;
import app.chat.avchat.callback.VideoOnlineSwitchAudioClickListener;
import app.chat.avchat.callback.SmallVideoViewClickListener;
import app.chat.avchat.callback.AudioOnlineHangupClickListener;
import app.chat.avchat.callback.AudioCallCancelClickListener;
import app.chat.avchat.callback.VideoOnlineSwitchCameraClickListener;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EventMonitorConstraintLayout;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

/**
 * Implements ButterKnife's Unbinder, so the owner holds this object as an Unbinder and calls
 * unbind when the views must no longer be used.
 */
public class ChatAvchatActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity from the end of construction until unbind. Its null value is the
     * only marker that unbinding has already happened, which is why unbind checks it before
     * touching anything else.
     */
    public ChatAvchatActivity target;

    /**
     * These 21 fields each keep one view that received a click listener. unbind reads them to call
     * setOnClickListener(null). The activity's own fields are nulled first, and several of these
     * buttons have no activity field at all, so without these fields unbind could not reach the
     * listeners.
     */
    public View viewIvChatFloat;
    public View viewLayoutChatFollowCard;
    public View viewLayoutChatUserInfo;
    public View viewTvChatApplyFriend;
    public View viewTvChatReport;
    public View viewBtnFloatingWindow;
    public View viewContainerVideoViewSmall;
    public View viewBtnVideoOnlineSwitchAudio;
    public View viewBtnAudioOnlineHandfree;
    public View viewBtnAudioOnlineMore;
    public View viewBtnVideoCallCancel;
    public View viewBtnVideoReceiveReject;
    public View viewBtnVideoReceiveAccept;
    public View viewBtnVideoCallSwitchAudio;
    public View viewBtnVideoReceiveSwitchAudio;
    public View viewBtnVideoOnlineSwitchHangup;
    public View viewBtnVideoOnlineSwitchCamera;
    public View viewBtnAudioCallCancel;
    public View viewBtnAudioReceiveReject;
    public View viewBtnAudioReceiveAccept;
    public View viewBtnAudioOnlineHangup;

    /**
     * source must be the root that the call layout was inflated into. Every id below must exist
     * under it, because each lookup is a required one that throws IllegalStateException when the
     * id is missing or the view has the wrong class. A throw part way through leaves the earlier
     * activity fields assigned and the later ones untouched, and no binding is returned that could
     * undo them.
     */
    public ChatAvchatActivity_ViewBinding(final ChatAvchatActivity target, View source) {
        this.target = target;
        // Reused for each clickable view, so it holds the current view only until the matching
        // binding field is set on the following lines.
        View view;

        // findRequiredViewAsType does the lookup and the cast in one call. The quoted description
        // only feeds the exception message, so a misspelled field name there changes the error
        // text and nothing else.
        target.mLayoutParent = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'mLayoutParent'", EventMonitorConstraintLayout.class);
        target.mIvReceiveUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_receive_user_avatar, "field 'mIvReceiveUserAvatar'", VipHeadView.class);
        target.mTvReceiveUserName = Utils.findRequiredViewAsType(source, R.id.tv_receive_user_name, "field 'mTvReceiveUserName'", VipTextView.class);
        target.mTvReceiveInviteState = Utils.findRequiredViewAsType(source, R.id.tv_receive_invite_state, "field 'mTvReceiveInviteState'", TextView.class);
        target.mIvReceiveState = Utils.findRequiredViewAsType(source, R.id.iv_receive_state, "field 'mIvReceiveState'", ImageView.class);
        target.mTvReceiveState = Utils.findRequiredViewAsType(source, R.id.tv_receive_state, "field 'mTvReceiveState'", TextView.class);
        target.mLayoutCallReceive = Utils.findRequiredViewAsType(source, R.id.layout_call_receive, "field 'mLayoutCallReceive'", LinearLayout.class);
        target.mLayoutChat = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'mLayoutChat'", LinearLayout.class);
        // Clickable views take two steps instead of one, because the raw View is needed for the
        // binding field and setOnClickListener. The description names both the field and a handler
        // method, but the only thing tying the click to the activity is the listener object
        // attached below.
        view = Utils.findRequiredView(source, R.id.iv_chat_float, "field 'mIvChatFloat' and method 'onChatClicked'");
        // castView checks the view already found against ImageView. A layout that puts another
        // widget class under iv_chat_float fails here rather than later at the first use of the
        // field.
        target.mIvChatFloat = Utils.castView(view, R.id.iv_chat_float, "field 'mIvChatFloat'", ImageView.class);
        viewIvChatFloat = view;
        // Passing both this binding and the activity lets the listener reach either one. After
        // unbind the listener is detached, so it cannot fire against a target whose fields are
        // already null.
        view.setOnClickListener(new ChatFloatClickListener(this, target));
        target.mTvChatFollowCardCount = Utils.findRequiredViewAsType(source, R.id.tv_chat_follow_card_count, "field 'mTvChatFollowCardCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_chat_follow_card, "field 'mLayoutChatFollowCard' and method 'onChatClicked'");
        target.mLayoutChatFollowCard = Utils.castView(view, R.id.layout_chat_follow_card, "field 'mLayoutChatFollowCard'", LinearLayout.class);
        viewLayoutChatFollowCard = view;
        view.setOnClickListener(new ChatFollowCardClickListener(this, target));
        target.mIvChatUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_chat_user_avatar, "field 'mIvChatUserAvatar'", VipHeadView.class);
        target.mTvChatUserName = Utils.findRequiredViewAsType(source, R.id.tv_chat_user_name, "field 'mTvChatUserName'", VipTextView.class);
        view = Utils.findRequiredView(source, R.id.layout_chat_user_info, "field 'mLayoutChatUserInfo' and method 'onChatClicked'");
        target.mLayoutChatUserInfo = Utils.castView(view, R.id.layout_chat_user_info, "field 'mLayoutChatUserInfo'", LinearLayout.class);
        viewLayoutChatUserInfo = view;
        view.setOnClickListener(new ChatUserInfoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_chat_apply_friend, "field 'mTvChatApplyFriend' and method 'onChatClicked'");
        target.mTvChatApplyFriend = Utils.castView(view, R.id.tv_chat_apply_friend, "field 'mTvChatApplyFriend'", TextView.class);
        viewTvChatApplyFriend = view;
        view.setOnClickListener(new ChatApplyFriendClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_chat_report, "field 'mTvChatReport' and method 'onChatClicked'");
        target.mTvChatReport = Utils.castView(view, R.id.tv_chat_report, "field 'mTvChatReport'", TextView.class);
        viewTvChatReport = view;
        view.setOnClickListener(new ChatReportClickListener(this, target));
        // mRvChat is bound only as a view. Its adapter and layout manager are not set in this
        // class, so the activity must supply them before the list can show anything.
        target.mRvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mRvChat'", RecyclerView.class);
        // No class is passed to these four lookups, so the activity fields take the found view as
        // a plain View. Any layout class satisfies them, provided the id exists.
        target.mLayoutControlBar = Utils.findRequiredView(source, R.id.layout_control_bar, "field 'mLayoutControlBar'");
        target.mLayoutAvchatAudio = Utils.findRequiredView(source, R.id.layout_avchat_audio, "field 'mLayoutAvchatAudio'");
        target.mLayoutAvchatVideo = Utils.findRequiredView(source, R.id.layout_avchat_video, "field 'mLayoutAvchatVideo'");
        target.mLayoutVideoContainer = Utils.findRequiredView(source, R.id.layout_video_container, "field 'mLayoutVideoContainer'");
        // The activity field is named mBtnFloatingVideo while the id is btn_floating_window.
        // Renaming either one means changing the lookup, the cast description and the matching
        // line in unbind together.
        view = Utils.findRequiredView(source, R.id.btn_floating_window, "field 'mBtnFloatingVideo' and method 'onVideoStateClicked'");
        target.mBtnFloatingVideo = Utils.castView(view, R.id.btn_floating_window, "field 'mBtnFloatingVideo'", ImageView.class);
        viewBtnFloatingWindow = view;
        view.setOnClickListener(new FloatingWindowClickListener(this, target));
        // The big video container only needs a FrameLayout reference and gets no listener, unlike
        // the small one below, which both gets a FrameLayout field and handles clicks.
        target.mContainerVideoViewBig = Utils.findRequiredViewAsType(source, R.id.container_video_view_big, "field 'mContainerVideoViewBig'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.container_video_view_small, "field 'mContainerVideoViewSmall' and method 'onVideoStateClicked'");
        target.mContainerVideoViewSmall = Utils.castView(view, R.id.container_video_view_small, "field 'mContainerVideoViewSmall'", FrameLayout.class);
        viewContainerVideoViewSmall = view;
        view.setOnClickListener(new SmallVideoViewClickListener(this, target));
        // The field spelling mBtnVideoSWitchAudio must match the activity's declaration exactly.
        // The description string repeats it only for error messages.
        view = Utils.findRequiredView(source, R.id.btn_video_online_switch_audio, "field 'mBtnVideoSWitchAudio' and method 'onVideoStateClicked'");
        target.mBtnVideoSWitchAudio = Utils.castView(view, R.id.btn_video_online_switch_audio, "field 'mBtnVideoSWitchAudio'", ImageView.class);
        viewBtnVideoOnlineSwitchAudio = view;
        view.setOnClickListener(new VideoOnlineSwitchAudioClickListener(this, target));
        target.mLlVideoCall = Utils.findRequiredViewAsType(source, R.id.ll_video_call, "field 'mLlVideoCall'", LinearLayout.class);
        target.mLlVideoReceive = Utils.findRequiredViewAsType(source, R.id.ll_video_receive, "field 'mLlVideoReceive'", LinearLayout.class);
        target.mLlVideoOnline = Utils.findRequiredViewAsType(source, R.id.ll_video_online, "field 'mLlVideoOnline'", LinearLayout.class);
        // Timer text views are bound for both call types: this one for video and
        // mTvAudioOnlineTimer further down for audio. The id for the audio one is
        // tv_audio_online_time, without the trailing r.
        target.mTvVideoOnlineTimer = Utils.findRequiredViewAsType(source, R.id.tv_video_online_timer, "field 'mTvVideoOnlineTimer'", TextView.class);
        target.mTvVideoOnlineSwitchAudio = Utils.findRequiredViewAsType(source, R.id.tv_video_online_switch_audio, "field 'mTvVideoOnlineSwitchAudio'", TextView.class);
        target.mLlAudioCall = Utils.findRequiredViewAsType(source, R.id.ll_audio_call, "field 'mLlAudioCall'", LinearLayout.class);
        target.mLlAudioReceive = Utils.findRequiredViewAsType(source, R.id.ll_audio_receive, "field 'mLlAudioReceive'", LinearLayout.class);
        target.mLlAudioOnline = Utils.findRequiredViewAsType(source, R.id.ll_audio_online, "field 'mLlAudioOnline'", LinearLayout.class);
        // From here on, clickable audio-state views follow the same find, cast, keep and attach
        // order as the chat and video ones above.
        view = Utils.findRequiredView(source, R.id.btn_audio_online_handfree, "field 'mBtnAudioOnlineHandfree' and method 'onAudioStateClicked'");
        target.mBtnAudioOnlineHandfree = Utils.castView(view, R.id.btn_audio_online_handfree, "field 'mBtnAudioOnlineHandfree'", ImageView.class);
        viewBtnAudioOnlineHandfree = view;
        view.setOnClickListener(new AudioOnlineHandfreeClickListener(this, target));
        target.mTvAudioOnlineHandfreeTip = Utils.findRequiredViewAsType(source, R.id.tv_audio_online_handfree_tip, "field 'mTvAudioOnlineHandfreeTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_audio_online_more, "field 'mBtnAudioOnlineMore' and method 'onAudioStateClicked'");
        target.mBtnAudioOnlineMore = Utils.castView(view, R.id.btn_audio_online_more, "field 'mBtnAudioOnlineMore'", ImageView.class);
        viewBtnAudioOnlineMore = view;
        view.setOnClickListener(new AudioOnlineMoreClickListener(this, target));
        target.mTvAudioOnlineTimer = Utils.findRequiredViewAsType(source, R.id.tv_audio_online_time, "field 'mTvAudioOnlineTimer'", TextView.class);
        // These buttons have no activity field. The binding field is the only place the view is
        // kept, which is what lets unbind detach its listener. Each view has its own listener
        // class, and that pairing must be kept when buttons are added or moved.
        view = Utils.findRequiredView(source, R.id.btn_video_call_cancel, "method 'onVideoStateClicked'");
        viewBtnVideoCallCancel = view;
        view.setOnClickListener(new VideoCallCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_video_receive_reject, "method 'onVideoStateClicked'");
        viewBtnVideoReceiveReject = view;
        view.setOnClickListener(new VideoReceiveRejectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_video_receive_accept, "method 'onVideoStateClicked'");
        viewBtnVideoReceiveAccept = view;
        view.setOnClickListener(new VideoReceiveAcceptClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_video_call_switch_audio, "method 'onVideoStateClicked'");
        viewBtnVideoCallSwitchAudio = view;
        view.setOnClickListener(new VideoCallSwitchAudioClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_video_receive_switch_audio, "method 'onVideoStateClicked'");
        viewBtnVideoReceiveSwitchAudio = view;
        view.setOnClickListener(new VideoReceiveSwitchAudioClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_video_online_switch_hangup, "method 'onVideoStateClicked'");
        viewBtnVideoOnlineSwitchHangup = view;
        // The id ends in switch_hangup but is paired with VideoOnlineHangupClickListener. The
        // field on the line above keeps the id's wording, so search by id when tracing this
        // button.
        view.setOnClickListener(new VideoOnlineHangupClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_video_online_switch_camera, "method 'onVideoStateClicked'");
        viewBtnVideoOnlineSwitchCamera = view;
        view.setOnClickListener(new VideoOnlineSwitchCameraClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_audio_call_cancel, "method 'onAudioStateClicked'");
        viewBtnAudioCallCancel = view;
        view.setOnClickListener(new AudioCallCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_audio_receive_reject, "method 'onAudioStateClicked'");
        viewBtnAudioReceiveReject = view;
        view.setOnClickListener(new AudioReceiveRejectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_audio_receive_accept, "method 'onAudioStateClicked'");
        viewBtnAudioReceiveAccept = view;
        view.setOnClickListener(new AudioReceiveAcceptClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_audio_online_hangup, "method 'onAudioStateClicked'");
        viewBtnAudioOnlineHangup = view;
        view.setOnClickListener(new AudioOnlineHangupClickListener(this, target));

        // Resources are taken from the source view's context, so the sizes follow that context's
        // configuration, such as screen density.
        Resources res = source.getContext().getResources();
        // getDimensionPixelSize converts the dimension to whole pixels, rounding, and returns at
        // least 1 for any size that is not zero. These int fields are not reset in unbind, because
        // they hold no view references.
        target.mDp160 = res.getDimensionPixelSize(R.dimen.dp_160);
        target.mDp90 = res.getDimensionPixelSize(R.dimen.dp_90);
        target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
        target.mDp16 = res.getDimensionPixelSize(R.dimen.dp_16);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before any other work, so a
        // second unbind call, even one that starts after a failure below, meets a null target and
        // throws instead of repeating the clearing.
        ChatAvchatActivity target = this.target;
        // Calling unbind twice is treated as a programming error rather than ignored. The owner
        // must therefore drop or guard its Unbinder reference after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field the constructor assigned on the activity is set back to null, 37 in
        // all. A field added to the constructor must be added here too, or the activity keeps that
        // view after unbind.
        target.mLayoutParent = null;
        target.mIvReceiveUserAvatar = null;
        target.mTvReceiveUserName = null;
        target.mTvReceiveInviteState = null;
        target.mIvReceiveState = null;
        target.mTvReceiveState = null;
        target.mLayoutCallReceive = null;
        target.mLayoutChat = null;
        target.mIvChatFloat = null;
        target.mTvChatFollowCardCount = null;
        target.mLayoutChatFollowCard = null;
        target.mIvChatUserAvatar = null;
        target.mTvChatUserName = null;
        target.mLayoutChatUserInfo = null;
        target.mTvChatApplyFriend = null;
        target.mTvChatReport = null;
        target.mRvChat = null;
        target.mLayoutControlBar = null;
        target.mLayoutAvchatAudio = null;
        target.mLayoutAvchatVideo = null;
        target.mLayoutVideoContainer = null;
        target.mBtnFloatingVideo = null;
        target.mContainerVideoViewBig = null;
        target.mContainerVideoViewSmall = null;
        target.mBtnVideoSWitchAudio = null;
        target.mLlVideoCall = null;
        target.mLlVideoReceive = null;
        target.mLlVideoOnline = null;
        target.mTvVideoOnlineTimer = null;
        target.mTvVideoOnlineSwitchAudio = null;
        target.mLlAudioCall = null;
        target.mLlAudioReceive = null;
        target.mLlAudioOnline = null;
        target.mBtnAudioOnlineHandfree = null;
        target.mTvAudioOnlineHandfreeTip = null;
        target.mBtnAudioOnlineMore = null;
        target.mTvAudioOnlineTimer = null;

        // Each kept view has its listener removed before its field is cleared. Clearing the field
        // alone would leave the view holding a listener that still refers to this binding and the
        // activity.
        viewIvChatFloat.setOnClickListener(null);
        viewIvChatFloat = null;
        viewLayoutChatFollowCard.setOnClickListener(null);
        viewLayoutChatFollowCard = null;
        viewLayoutChatUserInfo.setOnClickListener(null);
        viewLayoutChatUserInfo = null;
        viewTvChatApplyFriend.setOnClickListener(null);
        viewTvChatApplyFriend = null;
        viewTvChatReport.setOnClickListener(null);
        viewTvChatReport = null;
        viewBtnFloatingWindow.setOnClickListener(null);
        viewBtnFloatingWindow = null;
        viewContainerVideoViewSmall.setOnClickListener(null);
        viewContainerVideoViewSmall = null;
        viewBtnVideoOnlineSwitchAudio.setOnClickListener(null);
        viewBtnVideoOnlineSwitchAudio = null;
        viewBtnAudioOnlineHandfree.setOnClickListener(null);
        viewBtnAudioOnlineHandfree = null;
        viewBtnAudioOnlineMore.setOnClickListener(null);
        viewBtnAudioOnlineMore = null;
        // The views with no activity field are released the same way. If one of these lines is
        // left out when a button is added, that button keeps a working listener after unbind.
        viewBtnVideoCallCancel.setOnClickListener(null);
        viewBtnVideoCallCancel = null;
        viewBtnVideoReceiveReject.setOnClickListener(null);
        viewBtnVideoReceiveReject = null;
        viewBtnVideoReceiveAccept.setOnClickListener(null);
        viewBtnVideoReceiveAccept = null;
        viewBtnVideoCallSwitchAudio.setOnClickListener(null);
        viewBtnVideoCallSwitchAudio = null;
        viewBtnVideoReceiveSwitchAudio.setOnClickListener(null);
        viewBtnVideoReceiveSwitchAudio = null;
        viewBtnVideoOnlineSwitchHangup.setOnClickListener(null);
        viewBtnVideoOnlineSwitchHangup = null;
        viewBtnVideoOnlineSwitchCamera.setOnClickListener(null);
        viewBtnVideoOnlineSwitchCamera = null;
        viewBtnAudioCallCancel.setOnClickListener(null);
        viewBtnAudioCallCancel = null;
        viewBtnAudioReceiveReject.setOnClickListener(null);
        viewBtnAudioReceiveReject = null;
        viewBtnAudioReceiveAccept.setOnClickListener(null);
        viewBtnAudioReceiveAccept = null;
        // After this last pair, every field this binding set is null, whether on the activity or
        // on the binding itself. The int sizes are the only values left.
        viewBtnAudioOnlineHangup.setOnClickListener(null);
        viewBtnAudioOnlineHangup = null;
    }

}
