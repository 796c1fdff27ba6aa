/*
 * Binds the views of RoomVideoPubActivity's layout into the activity's fields, wires their click
 * handling, and undoes both in unbind. The constructor looks up each id in source with
 * Utils.findRequiredView or findRequiredViewAsType, which throw if a view is missing or has the
 * wrong type, so the layout must contain every listed id. Each clickable view gets its own
 * listener built from this binding and the target: a RoomVideoPubClickListener, or a
 * FetchClickListener for the fetch-web icon. Those views are also kept in private fields so unbind
 * can detach them. unbind is meant to run once after the constructor; a second call throws.
 */
package com.renverio.renverio.module.room.videopub;

import butterknife.internal.Utils;

import app.room.ui.panels.RoomVideoPubClickListener;
import app.room.ui.panels.FetchClickListener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.video.RoomVideoPlayer;
import com.renverio.renverio.widget.AutoHidePanelRecyclerView;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.MarqueTextView;
import com.renverio.renverio.widget.RoomOnlineUserAvatarView;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as cleared.
 */
public class RoomVideoPubActivity_ViewBinding implements Unbinder {
    private RoomVideoPubActivity target;

    /**
     * Clickable views are stored here separately from the activity fields because four of them
     * have no activity field at all, and unbind still has to remove their listeners.
     */
    private View viewInput;
    private View viewBarMore;
    private View viewOnlineUser;
    private View viewInputGift;
    private View viewReplayText;
    private View viewInputMic;
    private View viewBottomMasterMore;
    private View viewFetchWeb;
    private View viewInputSeat;
    private View viewGuide;
    private View viewGuideClose;
    private View viewInputEmoji;
    private View viewReplayChange;

    /**
     * A missing or mistyped id throws partway through, leaving the fields assigned before it set
     * and the later ones unset.
     */
    public RoomVideoPubActivity_ViewBinding(final RoomVideoPubActivity target, View source) {
        this.target = target;

        target.mIvTheme = Utils.findRequiredViewAsType(source, R.id.iv_theme, "field 'mIvTheme'", BackgroundAnimationView.class);
        target.mLayoutEffects = Utils.findRequiredViewAsType(source, R.id.layout_effects, "field 'mLayoutEffects'", FrameLayout.class);
        target.mLayoutContainerTiny = Utils.findRequiredViewAsType(source, R.id.layout_container_tiny, "field 'mLayoutContainerTiny'", ViewGroup.class);
        target.mLayoutContainerNormal = Utils.findRequiredViewAsType(source, R.id.layout_container_normal, "field 'mLayoutContainerNormal'", ViewGroup.class);
        target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", MarqueTextView.class);
        target.mTvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'mTvOnlineCount'", TextView.class);
        target.mOnlineUserAvatarView = Utils.findRequiredViewAsType(source, R.id.view_online_user_avatar, "field 'mOnlineUserAvatarView'", RoomOnlineUserAvatarView.class);
        // Views that are both a field and a click target are found once as a plain View, so the
        // description can name the field and the method for the error message, and are then cast
        // to the field's type.
        View view = Utils.findRequiredView(source, R.id.iv_bar_more, "field 'mIvBarMore' and method 'onViewClicked'");
        target.mIvBarMore = Utils.castView(view, R.id.iv_bar_more, "field 'mIvBarMore'", ImageView.class);
        viewBarMore = view;
        // Every onViewClicked view gets its own instance of the same listener class, built with
        // this binding and the target.
        view.setOnClickListener(new RoomVideoPubClickListener(
                this, target));
        target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", RoomVideoPlayer.class);
        target.mLayoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'mLayoutVideo'", FrameLayout.class);
        target.mTvWaitPlay = Utils.findRequiredViewAsType(source, R.id.tv_wait_play, "field 'mTvWaitPlay'", TextView.class);
        target.mLayoutReplay = Utils.findRequiredViewAsType(source, R.id.layout_replay, "field 'mLayoutReplay'", ViewGroup.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_guide, "field 'mTvGuide' and method 'onViewClicked'");
        target.mTvGuide = Utils.castView(view1, R.id.tv_guide, "field 'mTvGuide'", TextView.class);
        viewGuide = view1;
        view1.setOnClickListener(new RoomVideoPubClickListener(
                this, target));
        View view2 = Utils.findRequiredView(source, R.id.tv_guide_close, "field 'mTvGuideClose' and method 'onViewClicked'");
        target.mTvGuideClose = Utils.castView(view2, R.id.tv_guide_close, "field 'mTvGuideClose'", TextView.class);
        viewGuideClose = view2;
        view2.setOnClickListener(new RoomVideoPubClickListener(
                this, target));
        // The fetch icon is the only view whose description names onFetchClicked, and it is given
        // a FetchClickListener instead.
        View view3 = Utils.findRequiredView(source, R.id.iv_fetch_web, "field 'mIvFetchWeb' and method 'onFetchClicked'");
        target.mIvFetchWeb = Utils.castView(view3, R.id.iv_fetch_web, "field 'mIvFetchWeb'", ImageView.class);
        viewFetchWeb = view3;
        view3.setOnClickListener(new FetchClickListener(
                this, target));
        // Only the fetch icon above is clickable; the text beside it is bound without a listener.
        target.mTvFetchWeb = Utils.findRequiredViewAsType(source, R.id.tv_fetch_web, "field 'mTvFetchWeb'", TextView.class);
        target.mLayoutGuide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'mLayoutGuide'", ConstraintLayout.class);
        target.mRvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mRvChat'", AutoHidePanelRecyclerView.class);
        target.mRvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'mRvUser'", AutoHidePanelRecyclerView.class);
        target.mRvSeats = Utils.findRequiredViewAsType(source, R.id.rv_seats, "field 'mRvSeats'", RecyclerView.class);
        View view4 = Utils.findRequiredView(source, R.id.tv_input, "field 'mTvInput' and method 'onViewClicked'");
        target.mTvInput = Utils.castView(view4, R.id.tv_input, "field 'mTvInput'", TextView.class);
        viewInput = view4;
        view4.setOnClickListener(new RoomVideoPubClickListener(
                this, target));
        View view5 = Utils.findRequiredView(source, R.id.iv_input_seat, "field 'mIvInputSeat' and method 'onViewClicked'");
        target.mIvInputSeat = Utils.castView(view5, R.id.iv_input_seat, "field 'mIvInputSeat'", ImageView.class);
        viewInputSeat = view5;
        view5.setOnClickListener(new RoomVideoPubClickListener(
                this, target));
        View view6 = Utils.findRequiredView(source, R.id.iv_input_mic, "field 'mIvInputMic' and method 'onViewClicked'");
        target.mIvInputMic = Utils.castView(view6, R.id.iv_input_mic, "field 'mIvInputMic'", ImageView.class);
        viewInputMic = view6;
        view6.setOnClickListener(new RoomVideoPubClickListener(
                this, target));
        View view7 = Utils.findRequiredView(source, R.id.iv_input_emoji, "field 'mIvInputEmoji' and method 'onViewClicked'");
        target.mIvInputEmoji = Utils.castView(view7, R.id.iv_input_emoji, "field 'mIvInputEmoji'", ImageView.class);
        viewInputEmoji = view7;
        view7.setOnClickListener(new RoomVideoPubClickListener(
                this, target));
        View view8 = Utils.findRequiredView(source, R.id.iv_input_gift, "field 'mIvInputGift' and method 'onViewClicked'");
        target.mIvInputGift = Utils.castView(view8, R.id.iv_input_gift, "field 'mIvInputGift'", ImageView.class);
        viewInputGift = view8;
        view8.setOnClickListener(new RoomVideoPubClickListener(
                this, target));
        // These four views are bound only for clicks: the description names just the method, so
        // the activity keeps no reference and this binding's field is the only handle to them.
        View view9 = Utils.findRequiredView(source, R.id.layout_online_user, "method 'onViewClicked'");
        viewOnlineUser = view9;
        view9.setOnClickListener(new RoomVideoPubClickListener(
                this, target));
        View view10 = Utils.findRequiredView(source, R.id.iv_bottom_master_more, "method 'onViewClicked'");
        viewBottomMasterMore = view10;
        view10.setOnClickListener(new RoomVideoPubClickListener(
                this, target));
        View view11 = Utils.findRequiredView(source, R.id.replay_text, "method 'onViewClicked'");
        viewReplayText = view11;
        view11.setOnClickListener(new RoomVideoPubClickListener(
                this, target));
        View view12 = Utils.findRequiredView(source, R.id.replay_change, "method 'onViewClicked'");
        viewReplayChange = view12;
        view12.setOnClickListener(new RoomVideoPubClickListener(
                this, target));
    }

    /**
     * Clears in two phases: first the activity's view fields, then each stored click view's
     * listener and reference, so no listener built with the target stays attached to a view.
     */
    @Override
    public void unbind() {
        RoomVideoPubActivity target = this.target;
        // Because target is already null after the first call, a repeat call fails here with a
        // clear message instead of hitting the nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding counts as unbound even if a
        // later line throws.
        this.target = null;

        target.mIvTheme = null;
        target.mLayoutEffects = null;
        target.mLayoutContainerTiny = null;
        target.mLayoutContainerNormal = null;
        target.mTvBarTitle = null;
        target.mTvOnlineCount = null;
        target.mOnlineUserAvatarView = null;
        target.mIvBarMore = null;
        target.mVideoPlayer = null;
        target.mLayoutVideo = null;
        target.mTvWaitPlay = null;
        target.mLayoutReplay = null;
        target.mTvGuide = null;
        target.mTvGuideClose = null;
        target.mIvFetchWeb = null;
        target.mTvFetchWeb = null;
        target.mLayoutGuide = null;
        target.mRvChat = null;
        target.mRvUser = null;
        target.mRvSeats = null;
        target.mTvInput = null;
        target.mIvInputSeat = null;
        target.mIvInputMic = null;
        target.mIvInputEmoji = null;
        target.mIvInputGift = null;

        // Each view that received a listener in the constructor is detached here. A new clickable
        // view needs a matching pair of lines, or its listener keeps referencing the target.
        viewBarMore.setOnClickListener(null);
        viewBarMore = null;
        viewGuide.setOnClickListener(null);
        viewGuide = null;
        viewGuideClose.setOnClickListener(null);
        viewGuideClose = null;
        viewFetchWeb.setOnClickListener(null);
        viewFetchWeb = null;
        viewInput.setOnClickListener(null);
        viewInput = null;
        viewInputSeat.setOnClickListener(null);
        viewInputSeat = null;
        viewInputMic.setOnClickListener(null);
        viewInputMic = null;
        viewInputEmoji.setOnClickListener(null);
        viewInputEmoji = null;
        viewInputGift.setOnClickListener(null);
        viewInputGift = null;
        viewOnlineUser.setOnClickListener(null);
        viewOnlineUser = null;
        viewBottomMasterMore.setOnClickListener(null);
        viewBottomMasterMore = null;
        viewReplayText.setOnClickListener(null);
        viewReplayText = null;
        viewReplayChange.setOnClickListener(null);
        viewReplayChange = null;
    }
}
