/*
 * Binds the room activity's views from a layout root onto the activity's fields and attaches click
 * listener objects to twelve views. Each listener receives both this binding and the activity, and
 * the twelve clickable views are also kept in this object's own fields so that unbind can later
 * detach their listeners. Butter Knife's Utils lookups throw when a required id is missing from
 * the layout, and the description string passed with each lookup names the field or method in that
 * error. unbind clears every activity field this constructor set, then removes and drops each
 * listener; it may be called only once per binding.
 */
package com.renverio.renverio.module.room.video;

import app.room.video.presenter.FetchAppClickListener;
import app.room.video.presenter.FetchBaiduClickListener;
import app.room.video.presenter.FetchSearchClickListener;
import app.room.video.presenter.FetchWebClickListener;
import app.room.video.presenter.VideoInputClickListener;
import app.room.video.presenter.VideoReplayChangeClickListener;
import app.room.video.presenter.VideoReplayTextClickListener;
import app.room.video.presenter.VideoBarMoreClickListener;
import app.room.video.presenter.VideoGuideClickListener;
import app.room.video.presenter.VideoGuideCloseClickListener;
import app.room.video.presenter.VideoInputEmojiClickListener;
import app.room.video.presenter.VideoInputGiftClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.AutoHidePanelRecyclerView;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.MarqueTextView;

public class RoomVideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is also how a second unbind
   * is detected.
   */
  public RoomVideoActivity activity;

  /**
   * The View fields from here on keep each view that got a click listener, so unbind can remove
   * the listener even from views the activity itself does not store.
   */
  public View barMoreView;

  public View guideView;

  public View guideCloseView;

  public View fetchAppView;

  public View fetchBaiduView;

  public View fetchSearchView;

  public View fetchWebView;

  public View inputEmojiView;

  public View inputGiftView;

  public View inputView;

  public View replayTextView;

  public View replayChangeView;

  /**
   * Lookups happen in one pass over source, so every id named here must exist in the inflated
   * layout or construction fails before the activity gets any partly bound state past that point.
   */
  public RoomVideoActivity_ViewBinding(RoomVideoActivity activity, View source) {
    this.activity = activity;

    activity.mIvTheme = Utils.findRequiredViewAsType(source, R.id.iv_theme, "field 'mIvTheme'", BackgroundAnimationView.class);
    activity.mLayoutContainerTiny = Utils.findRequiredViewAsType(source, R.id.layout_container_tiny, "field 'mLayoutContainerTiny'", ViewGroup.class);
    activity.mLayoutContainerNormal = Utils.findRequiredViewAsType(source, R.id.layout_container_normal, "field 'mLayoutContainerNormal'", ViewGroup.class);
    activity.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", MarqueTextView.class);
    activity.mTvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'mTvOnlineCount'", TextView.class);
    // Reused temporary for each clickable view: it is looked up untyped, cast into the activity
    // field, kept in a binding field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_bar_more, "field 'mIvBarMore' and method 'onViewClicked'");
    // castView checks the found view against the expected type and throws with the given
    // description if it differs.
    activity.mIvBarMore = Utils.castView(view, R.id.iv_bar_more, "field 'mIvBarMore'", ImageView.class);
    barMoreView = view;
    view.setOnClickListener(new VideoBarMoreClickListener(this, activity));
    // RoomVideoPlayer is resolved from this package, so the layout's video_player element must be
    // of that type.
    activity.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", RoomVideoPlayer.class);
    activity.mLayoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'mLayoutVideo'", FrameLayout.class);
    activity.mTvWaitPlay = Utils.findRequiredViewAsType(source, R.id.tv_wait_play, "field 'mTvWaitPlay'", TextView.class);
    activity.mLayoutReplay = Utils.findRequiredViewAsType(source, R.id.layout_replay, "field 'mLayoutReplay'", ViewGroup.class);
    activity.mTvGuideTip = Utils.findRequiredViewAsType(source, R.id.tv_guide_tip, "field 'mTvGuideTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guide, "field 'mTvGuide' and method 'onViewClicked'");
    activity.mTvGuide = Utils.castView(view, R.id.tv_guide, "field 'mTvGuide'", TextView.class);
    guideView = view;
    view.setOnClickListener(new VideoGuideClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.tv_guide_close, "field 'mTvGuideClose' and method 'onViewClicked'");
    activity.mTvGuideClose = Utils.castView(view, R.id.tv_guide_close, "field 'mTvGuideClose'", TextView.class);
    guideCloseView = view;
    view.setOnClickListener(new VideoGuideCloseClickListener(this, activity));
    // All four fetch icons carry the description of the same activity method, but each gets its
    // own listener class below.
    view = Utils.findRequiredView(source, R.id.iv_fetch_app, "field 'mIvFetchApp' and method 'onFetchClicked'");
    activity.mIvFetchApp = Utils.castView(view, R.id.iv_fetch_app, "field 'mIvFetchApp'", ImageView.class);
    fetchAppView = view;
    view.setOnClickListener(new FetchAppClickListener(this, activity));
    activity.mTvFetchApp = Utils.findRequiredViewAsType(source, R.id.tv_fetch_app, "field 'mTvFetchApp'", TextView.class);
    activity.mLayoutFetchApp = Utils.findRequiredViewAsType(source, R.id.layout_fetch_app, "field 'mLayoutFetchApp'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_fetch_baidu, "field 'mIvFetchBaidu' and method 'onFetchClicked'");
    activity.mIvFetchBaidu = Utils.castView(view, R.id.iv_fetch_baidu, "field 'mIvFetchBaidu'", ImageView.class);
    fetchBaiduView = view;
    view.setOnClickListener(new FetchBaiduClickListener(this, activity));
    activity.mTvFetchBaidu = Utils.findRequiredViewAsType(source, R.id.tv_fetch_baidu, "field 'mTvFetchBaidu'", TextView.class);
    activity.mLayoutFetchBaidu = Utils.findRequiredViewAsType(source, R.id.layout_fetch_baidu, "field 'mLayoutFetchBaidu'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_fetch_search, "field 'mIvFetchSearch' and method 'onFetchClicked'");
    activity.mIvFetchSearch = Utils.castView(view, R.id.iv_fetch_search, "field 'mIvFetchSearch'", ImageView.class);
    fetchSearchView = view;
    view.setOnClickListener(new FetchSearchClickListener(this, activity));
    activity.mTvFetchSearch = Utils.findRequiredViewAsType(source, R.id.tv_fetch_search, "field 'mTvFetchSearch'", TextView.class);
    activity.mLayoutFetchSearch = Utils.findRequiredViewAsType(source, R.id.layout_fetch_search, "field 'mLayoutFetchSearch'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_fetch_web, "field 'mIvFetchWeb' and method 'onFetchClicked'");
    activity.mIvFetchWeb = Utils.castView(view, R.id.iv_fetch_web, "field 'mIvFetchWeb'", ImageView.class);
    fetchWebView = view;
    view.setOnClickListener(new FetchWebClickListener(this, activity));
    activity.mTvFetchWeb = Utils.findRequiredViewAsType(source, R.id.tv_fetch_web, "field 'mTvFetchWeb'", TextView.class);
    activity.mLayoutFetchWeb = Utils.findRequiredViewAsType(source, R.id.layout_fetch_web, "field 'mLayoutFetchWeb'", Group.class);
    activity.mLayoutGuide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'mLayoutGuide'", ConstraintLayout.class);
    // Both recycler views are typed as AutoHidePanelRecyclerView; the chat one is the list later
    // set up by the chat controller.
    activity.mRvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mRvChat'", AutoHidePanelRecyclerView.class);
    activity.mRvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'mRvUser'", AutoHidePanelRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_input_emoji, "field 'mIvInputEmoji' and method 'onViewClicked'");
    activity.mIvInputEmoji = Utils.castView(view, R.id.iv_input_emoji, "field 'mIvInputEmoji'", ImageView.class);
    inputEmojiView = view;
    view.setOnClickListener(new VideoInputEmojiClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.iv_input_gift, "field 'mIvInputGift' and method 'onViewClicked'");
    activity.mIvInputGift = Utils.castView(view, R.id.iv_input_gift, "field 'mIvInputGift'", ImageView.class);
    inputGiftView = view;
    view.setOnClickListener(new VideoInputGiftClickListener(this, activity));
    // These three views are looked up only for their click handler and are never assigned to
    // activity fields, so the binding fields are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.tv_input, "method 'onViewClicked'");
    inputView = view;
    view.setOnClickListener(new VideoInputClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.replay_text, "method 'onViewClicked'");
    replayTextView = view;
    view.setOnClickListener(new VideoReplayTextClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.replay_change, "method 'onViewClicked'");
    replayChangeView = view;
    view.setOnClickListener(new VideoReplayChangeClickListener(this, activity));
  }

  @Override
  public void unbind() {
    RoomVideoActivity activity = this.activity;
    // A second call finds the activity already cleared and throws rather than silently doing
    // nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field resets so that the binding no longer holds the activity even if a
    // later step throws.
    this.activity = null;

    // Each field set in the constructor is reset here; a new field bound above needs a matching
    // line in this list.
    activity.mIvTheme = null;
    activity.mLayoutContainerTiny = null;
    activity.mLayoutContainerNormal = null;
    activity.mTvBarTitle = null;
    activity.mTvOnlineCount = null;
    activity.mIvBarMore = null;
    activity.mVideoPlayer = null;
    activity.mLayoutVideo = null;
    activity.mTvWaitPlay = null;
    activity.mLayoutReplay = null;
    activity.mTvGuideTip = null;
    activity.mTvGuide = null;
    activity.mTvGuideClose = null;
    activity.mIvFetchApp = null;
    activity.mTvFetchApp = null;
    activity.mLayoutFetchApp = null;
    activity.mIvFetchBaidu = null;
    activity.mTvFetchBaidu = null;
    activity.mLayoutFetchBaidu = null;
    activity.mIvFetchSearch = null;
    activity.mTvFetchSearch = null;
    activity.mLayoutFetchSearch = null;
    activity.mIvFetchWeb = null;
    activity.mTvFetchWeb = null;
    activity.mLayoutFetchWeb = null;
    activity.mLayoutGuide = null;
    activity.mRvChat = null;
    activity.mRvUser = null;
    activity.mIvInputEmoji = null;
    activity.mIvInputGift = null;

    // Listeners are removed before the views are dropped so the views stop referring to listener
    // objects that hold this binding and the activity.
    barMoreView.setOnClickListener(null);
    barMoreView = null;
    guideView.setOnClickListener(null);
    guideView = null;
    guideCloseView.setOnClickListener(null);
    guideCloseView = null;
    fetchAppView.setOnClickListener(null);
    fetchAppView = null;
    fetchBaiduView.setOnClickListener(null);
    fetchBaiduView = null;
    fetchSearchView.setOnClickListener(null);
    fetchSearchView = null;
    fetchWebView.setOnClickListener(null);
    fetchWebView = null;
    inputEmojiView.setOnClickListener(null);
    inputEmojiView = null;
    inputGiftView.setOnClickListener(null);
    inputGiftView = null;
    // The three views without activity fields are cleared the same way, since only this binding
    // could reach their listeners.
    inputView.setOnClickListener(null);
    inputView = null;
    replayTextView.setOnClickListener(null);
    replayTextView = null;
    replayChangeView.setOnClickListener(null);
    replayChangeView = null;
  }
}
