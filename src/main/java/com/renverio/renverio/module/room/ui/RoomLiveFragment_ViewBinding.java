/*
 * Binds the room live fragment's layout to its fields and click handlers, and releases them again.
 * The constructor looks up each view in the inflated `source` tree, casts it and stores it on the
 * fragment. It keeps a private reference to every view that gets a listener, then reads colour and
 * dimension resources into fragment fields. `unbind` is the one teardown step: it nulls the
 * fragment's view fields, then detaches and drops each listener it set. The constructor must run
 * once per inflated view tree, and `unbind` at most once afterwards.
 */
package com.renverio.renverio.module.room.ui;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import app.room.listener.RoomLiveAudienceInputClick;
import app.room.listener.RoomLiveMasterMicClick;
import app.room.listener.RoomLiveMasterBgmClick;
import app.room.listener.RoomLiveWaitLongClick;
import app.room.listener.RoomLiveMasterMsgClick;
import app.room.listener.RoomLiveMasterBigEmojiClick;
import app.room.listener.RoomLiveMasterMagicVoiceClick;
import app.room.listener.RoomLiveWaitClick;
import app.room.listener.RoomLivePreviewSetClick;
import app.room.listener.RoomLiveMicGuide1Click;
import app.room.listener.RoomLiveMicGuide2Click;
import app.room.listener.RoomLivePreviewCancelClick;
import app.room.listener.RoomLiveAudienceMicHandClick;
import app.room.listener.RoomLiveAudienceMicClick;
import app.room.listener.RoomLiveAudienceMoreClick;
import app.room.listener.RoomLiveMasterMoreClick;
import app.room.listener.RoomLiveAudienceGiftClick;
import app.room.listener.RoomLiveAudienceRowClick;
import app.room.listener.RoomLiveAudienceBgmClick;
import app.room.listener.RoomLiveMasterGiftClick;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.widget.EventMonitorFrameLayout;
import com.renverio.renverio.widget.InterceptFrameLayout;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.VipHeadView;

/**
 * Implements ButterKnife's `Unbinder`, so the fragment holds this object after binding and calls
 * `unbind` when its view goes away. Between construction and `unbind`, `target` is non-null and
 * every listener-holding view field refers to a live view.
 */
public class RoomLiveFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. It is set in the constructor and cleared by `unbind`,
   * which uses a null value to detect a second call.
   */
  public RoomLiveFragment target;

  /**
   * Each of these view fields keeps the exact view that received a listener, so `unbind` can pass
   * null to that same view's setter. They are public and set only by the constructor.
   */
  public View viewPreviewSet;

  public View viewAudienceBgm;

  public View viewAudienceMic;

  public View viewAudienceMicHand;

  public View viewAudienceMore;

  public View viewMasterMore;

  public View viewAudienceGift;

  public View viewAudienceBigEmoji;

  public View viewAudienceMagicVoice;

  public View viewAudienceInput;

  public View viewMasterMic;

  public View viewMasterBgm;

  public View viewMasterBigEmoji;

  public View viewMasterMsg;

  public View viewMasterGift;

  public View viewMasterMagicVoice;

  public View viewLayoutWait;

  public View viewMicControlGuide1;

  public View viewMicControlGuide2;

  /**
   * Holds the cancel button even though no fragment field points to it, because otherwise nothing
   * would be left to detach its listener from.
   */
  public View viewPreviewCancel;

  /**
   * Needs the fragment and the root of its inflated layout. Every lookup searches `source`, so all
   * IDs below must exist in that tree. If one is missing or has the wrong type, the constructor
   * throws and no binder is returned. Fragment fields assigned before the failing line keep their
   * values.
   */
  public RoomLiveFragment_ViewBinding(RoomLiveFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each view that needs both a typed field and a listener. It is
    // overwritten before every use, so the only copies that persist are those in the view fields.
    View view;
    // The plain lookup returns a `View` with no cast, so any widget type satisfies this field. The
    // string is used only to describe the field in the exception if the ID is not found.
    target.mThemeShade = Utils.findRequiredView(source, R.id.view_theme_shade, "field 'mThemeShade'");
    // The typed lookup finds the view and casts it in one call. A view whose class is not
    // `InterceptLinearLayout` or a subclass fails here instead of later at a use site.
    target.mLayoutRoomContent = Utils.findRequiredViewAsType(source, R.id.layout_room_parent, "field 'mLayoutRoomContent'", InterceptLinearLayout.class);
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", EventMonitorFrameLayout.class);
    target.mIvWeddingHeader = Utils.findRequiredViewAsType(source, R.id.iv_wedding_header, "field 'mIvWeddingHeader'", ImageView.class);
    // When a view needs a listener, it is fetched untyped first, then cast separately. The same
    // `View` reference can then be stored for `unbind` and given a listener. The description names
    // both the field and the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.btn_preview_set, "field 'mBtnPreviewSet' and method 'onViewClicked'");
    // Passing the ID again lets a cast failure report which resource was at fault.
    target.mBtnPreviewSet = Utils.castView(view, R.id.btn_preview_set, "field 'mBtnPreviewSet'", Button.class);
    // Saved before the listener is set, so the reference `unbind` clears is the same object the
    // listener was attached to.
    viewPreviewSet = view;
    // Each listener object receives this binder and the fragment. What it does on click is decided
    // inside its own class.
    view.setOnClickListener(new RoomLivePreviewSetClick(this, target));
    target.mLayoutPreview = Utils.findRequiredView(source, R.id.layout_preview, "field 'mLayoutPreview'");
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mLayoutHeader'", FrameLayout.class);
    target.mSeatGroupView = Utils.findRequiredViewAsType(source, R.id.seat_group_view, "field 'mSeatGroupView'", SeatGroupView.class);
    target.mLayoutChat = Utils.findRequiredView(source, R.id.layout_chat, "field 'mLayoutChat'");
    target.mSingGiftView = Utils.findRequiredViewAsType(source, R.id.view_sing_gift, "field 'mSingGiftView'", RoomSingGiftView.class);
    target.mRvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mRvChat'", RecyclerView.class);
    target.mTvUpMicWait = Utils.findRequiredViewAsType(source, R.id.tv_up_mic_wait, "field 'mTvUpMicWait'", TextView.class);
    // Starts the audience bottom bar. Each control follows the same four steps: find, cast into
    // the fragment field, remember the view, attach a listener of its own class.
    view = Utils.findRequiredView(source, R.id.layout_bottom_audience_bgm, "field 'mLayoutBottomAudienceBgm' and method 'onAudienceClicked'");
    target.mLayoutBottomAudienceBgm = Utils.castView(view, R.id.layout_bottom_audience_bgm, "field 'mLayoutBottomAudienceBgm'", FrameLayout.class);
    viewAudienceBgm = view;
    view.setOnClickListener(new RoomLiveAudienceBgmClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bottom_audience_mic, "field 'mIvBottomAudienceMic' and method 'onAudienceClicked'");
    target.mIvBottomAudienceMic = Utils.castView(view, R.id.iv_bottom_audience_mic, "field 'mIvBottomAudienceMic'", ImageView.class);
    viewAudienceMic = view;
    view.setOnClickListener(new RoomLiveAudienceMicClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bottom_audience_mic_hand, "field 'mIvBottomAudienceMicHand' and method 'onAudienceClicked'");
    target.mIvBottomAudienceMicHand = Utils.castView(view, R.id.iv_bottom_audience_mic_hand, "field 'mIvBottomAudienceMicHand'", ImageView.class);
    viewAudienceMicHand = view;
    view.setOnClickListener(new RoomLiveAudienceMicHandClick(this, target));
    // The view with ID `iv_bottom_audience_more` is stored in `mIvBottomAudienceAdmin`, so code
    // that reads that field gets this "more" icon.
    view = Utils.findRequiredView(source, R.id.iv_bottom_audience_more, "field 'mIvBottomAudienceAdmin' and method 'onAudienceClicked'");
    target.mIvBottomAudienceAdmin = Utils.castView(view, R.id.iv_bottom_audience_more, "field 'mIvBottomAudienceAdmin'", ImageView.class);
    viewAudienceMore = view;
    view.setOnClickListener(new RoomLiveAudienceMoreClick(this, target));
    // A master-bar control bound in the middle of the audience controls. Lookup order only changes
    // which missing ID is reported first, not what gets bound.
    view = Utils.findRequiredView(source, R.id.iv_bottom_master_more, "field 'mIvBottomMasterMore' and method 'onMasterBarClicked'");
    target.mIvBottomMasterMore = Utils.castView(view, R.id.iv_bottom_master_more, "field 'mIvBottomMasterMore'", ImageView.class);
    viewMasterMore = view;
    view.setOnClickListener(new RoomLiveMasterMoreClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bottom_audience_gift, "field 'mIvBottomAudienceGift' and method 'onAudienceClicked'");
    target.mIvBottomAudienceGift = Utils.castView(view, R.id.iv_bottom_audience_gift, "field 'mIvBottomAudienceGift'", ImageView.class);
    viewAudienceGift = view;
    view.setOnClickListener(new RoomLiveAudienceGiftClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bottom_audience_big_emoji, "field 'mIvBottomAudienceBigEmoji' and method 'onAudienceClicked'");
    target.mIvBottomAudienceBigEmoji = Utils.castView(view, R.id.iv_bottom_audience_big_emoji, "field 'mIvBottomAudienceBigEmoji'", ImageView.class);
    viewAudienceBigEmoji = view;
    // The big-emoji and magic-voice icons each get their own instance of the same listener class,
    // `RoomLiveAudienceRowClick`. Any change to that class affects both icons.
    view.setOnClickListener(new RoomLiveAudienceRowClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bottom_audience_magic_voice, "field 'mIvBottomAudienceMagicVoice' and method 'onAudienceClicked'");
    target.mIvBottomAudienceMagicVoice = Utils.castView(view, R.id.iv_bottom_audience_magic_voice, "field 'mIvBottomAudienceMagicVoice'", ImageView.class);
    viewAudienceMagicVoice = view;
    view.setOnClickListener(new RoomLiveAudienceRowClick(this, target));
    view = Utils.findRequiredView(source, R.id.et_bottom_audience_input, "field 'mEtBottomAudienceInput' and method 'onAudienceClicked'");
    // The cast target is `TextView`, so an `EditText` or any other `TextView` subclass in the
    // layout passes.
    target.mEtBottomAudienceInput = Utils.castView(view, R.id.et_bottom_audience_input, "field 'mEtBottomAudienceInput'", TextView.class);
    viewAudienceInput = view;
    view.setOnClickListener(new RoomLiveAudienceInputClick(this, target));
    // The container layouts below get no listeners, so they need no binder field and nothing to
    // detach on unbind.
    target.mLayoutBottomAudienceMic = Utils.findRequiredViewAsType(source, R.id.layout_bottom_audience_mic, "field 'mLayoutBottomAudienceMic'", LinearLayout.class);
    target.mLayoutBottomAudience = Utils.findRequiredViewAsType(source, R.id.layout_bottom_audience, "field 'mLayoutBottomAudience'", LinearLayout.class);
    // The master bottom bar is bound with the same pattern, with one listener class per control.
    view = Utils.findRequiredView(source, R.id.iv_bottom_master_mic, "field 'mIvBottomMasterMic' and method 'onMasterBarClicked'");
    target.mIvBottomMasterMic = Utils.castView(view, R.id.iv_bottom_master_mic, "field 'mIvBottomMasterMic'", ImageView.class);
    viewMasterMic = view;
    view.setOnClickListener(new RoomLiveMasterMicClick(this, target));
    view = Utils.findRequiredView(source, R.id.layout_bottom_master_bgm, "field 'mLayoutBottomMasterBgm' and method 'onMasterBarClicked'");
    target.mLayoutBottomMasterBgm = Utils.castView(view, R.id.layout_bottom_master_bgm, "field 'mLayoutBottomMasterBgm'", FrameLayout.class);
    viewMasterBgm = view;
    view.setOnClickListener(new RoomLiveMasterBgmClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bottom_master_big_emoji, "field 'mIvBottomMasterBigEmoji' and method 'onMasterBarClicked'");
    target.mIvBottomMasterBigEmoji = Utils.castView(view, R.id.iv_bottom_master_big_emoji, "field 'mIvBottomMasterBigEmoji'", ImageView.class);
    viewMasterBigEmoji = view;
    view.setOnClickListener(new RoomLiveMasterBigEmojiClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bottom_master_msg, "field 'mIvBottomMasterMsg' and method 'onMasterBarClicked'");
    target.mIvBottomMasterMsg = Utils.castView(view, R.id.iv_bottom_master_msg, "field 'mIvBottomMasterMsg'", ImageView.class);
    viewMasterMsg = view;
    view.setOnClickListener(new RoomLiveMasterMsgClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bottom_master_gift, "field 'mIvBottomMasterGift' and method 'onMasterBarClicked'");
    target.mIvBottomMasterGift = Utils.castView(view, R.id.iv_bottom_master_gift, "field 'mIvBottomMasterGift'", ImageView.class);
    viewMasterGift = view;
    view.setOnClickListener(new RoomLiveMasterGiftClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bottom_master_magic_voice, "field 'mIvBottomMasterMagicVoice' and method 'onMasterBarClicked'");
    target.mIvBottomMasterMagicVoice = Utils.castView(view, R.id.iv_bottom_master_magic_voice, "field 'mIvBottomMasterMagicVoice'", ImageView.class);
    viewMasterMagicVoice = view;
    view.setOnClickListener(new RoomLiveMasterMagicVoiceClick(this, target));
    target.mLayoutBottomMaster = Utils.findRequiredViewAsType(source, R.id.layout_bottom_master, "field 'mLayoutBottomMaster'", LinearLayout.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", InterceptFrameLayout.class);
    // The linking and waiting panels are bound as display-only views. `mIvLinkingAvatar` must be a
    // `VipHeadView` in the layout.
    target.mIvLinkingAvatar = Utils.findRequiredViewAsType(source, R.id.iv_linking_avatar, "field 'mIvLinkingAvatar'", VipHeadView.class);
    target.mTvLinkingTitle = Utils.findRequiredViewAsType(source, R.id.tv_linking_title, "field 'mTvLinkingTitle'", TextView.class);
    target.mTvLinkingSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_linking_sub_title, "field 'mTvLinkingSubTitle'", TextView.class);
    target.mLayoutWaitLinking = Utils.findRequiredViewAsType(source, R.id.layout_wait_linking, "field 'mLayoutWaitLinking'", LinearLayout.class);
    target.mTvLinkWaitPos = Utils.findRequiredViewAsType(source, R.id.tv_link_wait_pos, "field 'mTvLinkWaitPos'", TextView.class);
    target.mTvLinkWaitSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_link_wait_sub_title, "field 'mTvLinkWaitSubTitle'", TextView.class);
    target.mLayoutLinkWait = Utils.findRequiredViewAsType(source, R.id.layout_link_wait, "field 'mLayoutLinkWait'", LinearLayout.class);
    target.mLayoutWaitLink = Utils.findRequiredViewAsType(source, R.id.layout_wait_link, "field 'mLayoutWaitLink'", LinearLayout.class);
    // This view gets both a click and a long-click listener from the same reference, so `unbind`
    // must clear both setters on `viewLayoutWait`.
    view = Utils.findRequiredView(source, R.id.layout_wait, "field 'mLayoutWait', method 'onViewClicked', and method 'onViewLongClick'");
    target.mLayoutWait = Utils.castView(view, R.id.layout_wait, "field 'mLayoutWait'", LinearLayout.class);
    viewLayoutWait = view;
    view.setOnClickListener(new RoomLiveWaitClick(this, target));
    // On Android, whether a long press also fires the click depends on what this listener's
    // `onLongClick` returns.
    view.setOnLongClickListener(new RoomLiveWaitLongClick(this, target));
    // The resource ID here is written `roomEggsView`, unlike the underscore IDs around it. It must
    // match the layout exactly.
    target.mRoomEggsView = Utils.findRequiredViewAsType(source, R.id.roomEggsView, "field 'mRoomEggsView'", RoomEggsView.class);
    target.mTopicView = Utils.findRequiredViewAsType(source, R.id.topic_view, "field 'mTopicView'", RoomTopicView.class);
    // The guide container is bound untyped, while its two child images below each get their own
    // listener class.
    target.mLayoutMicControlGuide = Utils.findRequiredView(source, R.id.layout_mic_control_guide, "field 'mLayoutMicControlGuide'");
    view = Utils.findRequiredView(source, R.id.iv_mic_control_guide_1, "field 'mIvMicControlGuide1' and method 'onMicControlGuideClick'");
    target.mIvMicControlGuide1 = Utils.castView(view, R.id.iv_mic_control_guide_1, "field 'mIvMicControlGuide1'", ImageView.class);
    viewMicControlGuide1 = view;
    view.setOnClickListener(new RoomLiveMicGuide1Click(this, target));
    view = Utils.findRequiredView(source, R.id.iv_mic_control_guide_2, "field 'mIvMicControlGuide2' and method 'onMicControlGuideClick'");
    target.mIvMicControlGuide2 = Utils.castView(view, R.id.iv_mic_control_guide_2, "field 'mIvMicControlGuide2'", ImageView.class);
    viewMicControlGuide2 = view;
    view.setOnClickListener(new RoomLiveMicGuide2Click(this, target));
    target.mLayoutFloat = Utils.findRequiredViewAsType(source, R.id.layout_float, "field 'mLayoutFloat'", LinearLayout.class);
    target.mLayoutEffects = Utils.findRequiredViewAsType(source, R.id.layout_effects, "field 'mLayoutEffects'", FrameLayout.class);
    target.mLayoutLrc = Utils.findRequiredViewAsType(source, R.id.layout_lrc, "field 'mLayoutLrc'", FrameLayout.class);
    target.mLayoutDicePunish = Utils.findRequiredViewAsType(source, R.id.layout_dice_punish, "field 'mLayoutDicePunish'", FrameLayout.class);
    target.mRoomGiftView = Utils.findRequiredViewAsType(source, R.id.room_gift_view, "field 'mRoomGiftView'", RoomGiftView.class);
    target.mLayoutMount = Utils.findRequiredViewAsType(source, R.id.layout_mount, "field 'mLayoutMount'", FrameLayout.class);
    // The cancel button is bound only for its click handler: the description names a method but no
    // field, and nothing is written to the fragment.
    view = Utils.findRequiredView(source, R.id.btn_preview_cancel, "method 'onViewClicked'");
    viewPreviewCancel = view;
    view.setOnClickListener(new RoomLivePreviewCancelClick(this, target));

    // Resources come from the context of the inflated view rather than from the fragment. That
    // makes this step depend only on `source`, which is already attached to a context.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colours are resolved once at bind time and stored on the fragment. A later theme or
    // configuration change does not update these fields unless the binder is rebuilt.
    target.mColorPrimary = ColorUtils.getColor(context, R.color.colorPrimary);
    target.mColor99 = ColorUtils.getColor(context, R.color.color_99);
    target.mColor067dfe = ColorUtils.getColor(context, R.color.color_067dfe);
    target.mColor007aff = ColorUtils.getColor(context, R.color.color_007aff);
    target.mColorF8 = ColorUtils.getColor(context, R.color.color_f8);
    // `getDimensionPixelSize` converts each dimension to whole pixels, rounding, and makes a
    // non-zero size at least one pixel. For example, a 60dp value at density 2.0 gives 120.
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
    target.mDp20 = res.getDimensionPixelSize(R.dimen.dp_20);
    target.mDp16 = res.getDimensionPixelSize(R.dimen.dp_16);
    target.mDp8 = res.getDimensionPixelSize(R.dimen.dp_8);
    target.mDp220 = res.getDimensionPixelSize(R.dimen.dp_220);
  }

  /**
   * Releases everything the constructor set up. After this call the fragment's view fields are
   * null, so any fragment code that runs later must not read them.
   */
  @Override
  public void unbind() {
    // Copies the field to a local so the fragment fields can still be cleared after `this.target`
    // is nulled on the next lines.
    RoomLiveFragment target = this.target;
    // A second call fails here before any view is touched. A double unbind shows up as an
    // exception rather than as a null dereference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, this binder can never be unbound again.
    this.target = null;

    // Clears every fragment view field that the constructor assigned. The resource values read at
    // the end of the constructor are left in place.
    target.mThemeShade = null;
    target.mLayoutRoomContent = null;
    target.mLayoutBg = null;
    target.mIvWeddingHeader = null;
    target.mBtnPreviewSet = null;
    target.mLayoutPreview = null;
    target.mLayoutHeader = null;
    target.mSeatGroupView = null;
    target.mLayoutChat = null;
    target.mSingGiftView = null;
    target.mRvChat = null;
    target.mTvUpMicWait = null;
    target.mLayoutBottomAudienceBgm = null;
    target.mIvBottomAudienceMic = null;
    target.mIvBottomAudienceMicHand = null;
    target.mIvBottomAudienceAdmin = null;
    target.mIvBottomMasterMore = null;
    target.mIvBottomAudienceGift = null;
    target.mIvBottomAudienceBigEmoji = null;
    target.mIvBottomAudienceMagicVoice = null;
    target.mEtBottomAudienceInput = null;
    target.mLayoutBottomAudienceMic = null;
    target.mLayoutBottomAudience = null;
    target.mIvBottomMasterMic = null;
    target.mLayoutBottomMasterBgm = null;
    target.mIvBottomMasterBigEmoji = null;
    target.mIvBottomMasterMsg = null;
    target.mIvBottomMasterGift = null;
    target.mIvBottomMasterMagicVoice = null;
    target.mLayoutBottomMaster = null;
    target.mLayoutBottom = null;
    target.mIvLinkingAvatar = null;
    target.mTvLinkingTitle = null;
    target.mTvLinkingSubTitle = null;
    target.mLayoutWaitLinking = null;
    target.mTvLinkWaitPos = null;
    target.mTvLinkWaitSubTitle = null;
    target.mLayoutLinkWait = null;
    target.mLayoutWaitLink = null;
    target.mLayoutWait = null;
    target.mRoomEggsView = null;
    target.mTopicView = null;
    target.mLayoutMicControlGuide = null;
    target.mIvMicControlGuide1 = null;
    target.mIvMicControlGuide2 = null;
    target.mLayoutFloat = null;
    target.mLayoutEffects = null;
    target.mLayoutLrc = null;
    target.mLayoutDicePunish = null;
    target.mRoomGiftView = null;
    target.mLayoutMount = null;

    // Each stored view first gets a null listener, which stops clicks from reaching a listener
    // that still holds this binder and the fragment. Only then is the binder's own reference
    // dropped.
    viewPreviewSet.setOnClickListener(null);
    viewPreviewSet = null;
    viewAudienceBgm.setOnClickListener(null);
    viewAudienceBgm = null;
    viewAudienceMic.setOnClickListener(null);
    viewAudienceMic = null;
    viewAudienceMicHand.setOnClickListener(null);
    viewAudienceMicHand = null;
    viewAudienceMore.setOnClickListener(null);
    viewAudienceMore = null;
    viewMasterMore.setOnClickListener(null);
    viewMasterMore = null;
    viewAudienceGift.setOnClickListener(null);
    viewAudienceGift = null;
    viewAudienceBigEmoji.setOnClickListener(null);
    viewAudienceBigEmoji = null;
    viewAudienceMagicVoice.setOnClickListener(null);
    viewAudienceMagicVoice = null;
    viewAudienceInput.setOnClickListener(null);
    viewAudienceInput = null;
    viewMasterMic.setOnClickListener(null);
    viewMasterMic = null;
    viewMasterBgm.setOnClickListener(null);
    viewMasterBgm = null;
    viewMasterBigEmoji.setOnClickListener(null);
    viewMasterBigEmoji = null;
    viewMasterMsg.setOnClickListener(null);
    viewMasterMsg = null;
    viewMasterGift.setOnClickListener(null);
    viewMasterGift = null;
    viewMasterMagicVoice.setOnClickListener(null);
    viewMasterMagicVoice = null;
    // The waiting layout is the one view with two listeners, so both setters are cleared before
    // the reference is dropped.
    viewLayoutWait.setOnClickListener(null);
    viewLayoutWait.setOnLongClickListener(null);
    viewLayoutWait = null;
    viewMicControlGuide1.setOnClickListener(null);
    viewMicControlGuide1 = null;
    viewMicControlGuide2.setOnClickListener(null);
    viewMicControlGuide2 = null;
    // The cancel button is reachable only through this field, so this is the only place its
    // listener can be removed.
    viewPreviewCancel.setOnClickListener(null);
    viewPreviewCancel = null;
  }
}
