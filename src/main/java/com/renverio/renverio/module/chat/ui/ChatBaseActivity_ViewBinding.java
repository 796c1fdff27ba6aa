/*
 * Wires a ChatBaseActivity to its inflated layout. The constructor looks up each required view by
 * id and stores it in the activity's fields, attaches click listeners to nine of those views, and
 * copies three colors and three pixel sizes from resources into the activity. The nine clickable
 * views are also kept in this binding's own fields, because unbind needs them to detach the
 * listeners after the activity's fields have been cleared. unbind is the only teardown path and
 * may run once; a second call throws. The layout must already be inflated before construction,
 * since any missing id or wrong view type aborts binding with an exception.
 */
package com.renverio.renverio.module.chat.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.chat.avchat.callback.ChatBarBackClickListener;
import app.chat.avchat.callback.ChatBarMoreClickListener;
import app.chat.avchat.callback.ChatBarRecordClickListener;
import app.chat.avchat.callback.ChatSystemFeedbackClickListener;
import app.chat.avchat.callback.ChatInputBackClickListener;
import app.chat.avchat.callback.ChatSystemReportClickListener;
import app.chat.avchat.callback.ChatRootClickListener;
import app.chat.avchat.callback.ChatSystemInputSendClickListener;
import app.chat.avchat.callback.ChatUserClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.utils.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.RecordTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;

/**
 * Implements ButterKnife's Unbinder and keeps the activity it bound, so that unbind can clear that
 * activity's view fields.
 */
public class ChatBaseActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind, which sets it to null and uses that null
     * to detect a repeated call.
     */
    public ChatBaseActivity target;

    /**
     * This field and the eight View fields below each keep a view that received a click listener,
     * so that unbind can reach it after the activity's own references are gone.
     */
    public View viewRoot;

    public View viewLayoutUser;

    public View viewFeedback;

    public View viewReport;

    public View viewSystemInputSend;

    public View viewInputBack;

    public View viewBarBack;

    public View viewBarMore;

    public View viewBarRecord;

    /**
     * Each lookup goes through findRequiredView or findRequiredViewAsType. A missing id or a view
     * of another class therefore throws at once, with the quoted field description in the message,
     * instead of leaving a null field for later code to hit.
     */
    public ChatBaseActivity_ViewBinding(final ChatBaseActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. The view is found untyped first so that one reference
        // can be cast into the activity field and can also receive the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.messageActivityLayout, "field 'rootView' and method 'onViewClicked'");
        // castView checks the found view against InterceptLinearLayout and throws, naming
        // 'rootView', on a mismatch.
        target.rootView = Utils.castView(view, R.id.messageActivityLayout, "field 'rootView'", InterceptLinearLayout.class);
        // Stored before the listener is set, so the binding keeps hold of every view that carries
        // one of its listeners.
        viewRoot = view;
        // Each listener is given both this binding and the activity; what a click does is decided
        // inside the listener class.
        view.setOnClickListener(new ChatRootClickListener(this,target));
        target.mLayoutBar = Utils.findRequiredViewAsType(source, R.id.layout_bar, "field 'mLayoutBar'", LinearLayout.class);
        target.mLayoutBarRight = Utils.findRequiredViewAsType(source, R.id.layout_bar_right, "field 'mLayoutBarRight'", LinearLayout.class);
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mEtUserName'", EditText.class);
        target.mIvUserEdit = Utils.findRequiredViewAsType(source, R.id.iv_user_edit, "field 'mIvUserEdit'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_user, "field 'mLayoutUser' and method 'onViewClicked'");
        // mLayoutUser is a plain View field, so this clickable view needs no cast, unlike the
        // others.
        target.mLayoutUser = view;
        viewLayoutUser = view;
        view.setOnClickListener(new ChatUserClickListener(this,target));
        target.mLayoutInputBar = Utils.findRequiredViewAsType(source, R.id.messageActivityBottomLayout, "field 'mLayoutInputBar'", InterceptLinearLayout.class);
        // findRequiredView already returns a View, which matches this untyped field, so no type
        // check is applied.
        target.mLayoutInputAction = Utils.findRequiredView(source, R.id.layout_input_action, "field 'mLayoutInputAction'");
        view = Utils.findRequiredView(source, R.id.iv_input_back, "field 'mIvInputBack' and method 'onViewClicked'");
        target.mIvInputBack = Utils.castView(view, R.id.iv_input_back, "field 'mIvInputBack'", ImageView.class);
        viewInputBack = view;
        view.setOnClickListener(new ChatInputBackClickListener(this,target));
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.editTextMessage, "field 'mEtInput'", EditText.class);
        target.mTvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'mTvAudio'", RecordTextView.class);
        target.mRvEmoji = Utils.findRequiredViewAsType(source, R.id.rv_emoji, "field 'mRvEmoji'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
        viewBarBack = view;
        view.setOnClickListener(new ChatBarBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_bar_more, "field 'mIvBarMore' and method 'onViewClicked'");
        target.mIvBarMore = Utils.castView(view, R.id.iv_bar_more, "field 'mIvBarMore'", ImageView.class);
        viewBarMore = view;
        view.setOnClickListener(new ChatBarMoreClickListener(this,target));
        target.mMessageListView = Utils.findRequiredViewAsType(source, R.id.messageListView, "field 'mMessageListView'", RecyclerView.class);
        target.mLayoutPlayAudio = Utils.findRequiredViewAsType(source, R.id.layout_play_audio, "field 'mLayoutPlayAudio'", LinearLayout.class);
        target.mIndicatorRecord = Utils.findRequiredViewAsType(source, R.id.indicator_record, "field 'mIndicatorRecord'", IndicatorView.class);
        target.mIvRecordCancel = Utils.findRequiredViewAsType(source, R.id.iv_record_cancel, "field 'mIvRecordCancel'", ImageView.class);
        target.mTvRecordTip = Utils.findRequiredViewAsType(source, R.id.record_tip, "field 'mTvRecordTip'", TextView.class);
        target.mMessageActivityListViewContainer = Utils.findRequiredViewAsType(source, R.id.message_activity_list_view_container, "field 'mMessageActivityListViewContainer'", FrameLayout.class);
        target.mTextMessageLayout = Utils.findRequiredViewAsType(source, R.id.textMessageLayout, "field 'mTextMessageLayout'", LinearLayout.class);
        target.mIvInputAudio = Utils.findRequiredViewAsType(source, R.id.iv_input_audio, "field 'mIvInputAudio'", ImageView.class);
        target.mIvInputCallAudio = Utils.findRequiredViewAsType(source, R.id.iv_input_call_audio, "field 'mIvInputCallAudio'", ImageView.class);
        target.mIvInputCallVideo = Utils.findRequiredViewAsType(source, R.id.iv_input_call_video, "field 'mIvInputCallVideo'", ImageView.class);
        target.mIvInputDraw = Utils.findRequiredViewAsType(source, R.id.iv_input_draw, "field 'mIvInputDraw'", ImageView.class);
        target.mIvInputTv = Utils.findRequiredViewAsType(source, R.id.iv_input_tv, "field 'mIvInputTv'", ImageView.class);
        target.mIvInputTake = Utils.findRequiredViewAsType(source, R.id.iv_input_take, "field 'mIvInputTake'", ImageView.class);
        target.mIvInputPhoto = Utils.findRequiredViewAsType(source, R.id.iv_input_photo, "field 'mIvInputPhoto'", ImageView.class);
        target.mIvInputDice = Utils.findRequiredViewAsType(source, R.id.iv_input_dice, "field 'mIvInputDice'", ImageView.class);
        target.mIvInputCycles = Utils.findRequiredViewAsType(source, R.id.iv_input_cycles, "field 'mIvInputCycles'", ImageView.class);
        target.mIvInputTopic = Utils.findRequiredViewAsType(source, R.id.iv_input_topic, "field 'mIvInputTopic'", ImageView.class);
        target.mIvInputGame = Utils.findRequiredViewAsType(source, R.id.iv_input_game, "field 'mIvInputGame'", ImageView.class);
        target.mIvInputEmoji = Utils.findRequiredViewAsType(source, R.id.iv_input_emoji, "field 'mIvInputEmoji'", ImageView.class);
        target.mIvInputGift = Utils.findRequiredViewAsType(source, R.id.iv_input_gift, "field 'mIvInputGift'", ImageView.class);
        target.mIvInputSend = Utils.findRequiredViewAsType(source, R.id.iv_input_send, "field 'mIvInputSend'", ImageView.class);
        target.mPanelDraw = Utils.findRequiredViewAsType(source, R.id.panel_draw, "field 'mPanelDraw'", InputDrawPanelView.class);
        target.mEmoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticon_picker_view, "field 'mEmoticonPickerView'", EmojiChatPanelView.class);
        target.mKplPanelRoot = Utils.findRequiredViewAsType(source, R.id.kpl_panel_root, "field 'mKplPanelRoot'", KPSwitchPanelLinearLayout.class);
        target.mLayoutSystemBar = Utils.findRequiredView(source, R.id.layout_system_bar, "field 'mLayoutSystemBar'");
        target.mIvSystemInputPhoto = Utils.findRequiredViewAsType(source, R.id.iv_system_input_photo, "field 'mIvSystemInputPhoto'", ImageView.class);
        target.mEtSystemInput = Utils.findRequiredViewAsType(source, R.id.et_system_input, "field 'mEtSystemInput'", EditText.class);
        target.mIvSystemInputEmoji = Utils.findRequiredViewAsType(source, R.id.iv_system_input_emoji, "field 'mIvSystemInputEmoji'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_system_input_send, "field 'mIvSystemInputSend' and method 'onViewClicked'");
        target.mIvSystemInputSend = Utils.castView(view, R.id.iv_system_input_send, "field 'mIvSystemInputSend'", ImageView.class);
        viewSystemInputSend = view;
        view.setOnClickListener(new ChatSystemInputSendClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'mTvSystemFeedBack' and method 'onViewClicked'");
        target.mTvSystemFeedBack = Utils.castView(view, R.id.tv_feedback, "field 'mTvSystemFeedBack'", TextView.class);
        viewFeedback = view;
        view.setOnClickListener(new ChatSystemFeedbackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'mTvSystemReport' and method 'onViewClicked'");
        target.mTvSystemReport = Utils.castView(view, R.id.tv_report, "field 'mTvSystemReport'", TextView.class);
        viewReport = view;
        view.setOnClickListener(new ChatSystemReportClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_bar_record, "field 'mTvBarRecord' and method 'onViewClicked'");
        target.mTvBarRecord = Utils.castView(view, R.id.iv_bar_record, "field 'mTvBarRecord'", TextView.class);
        viewBarRecord = view;
        view.setOnClickListener(new ChatBarRecordClickListener(this,target));

        // Colors and sizes are read once, at bind time, from the source view's context, so they
        // reflect that context's configuration and theme at that moment.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor resolves the color through the context, using its theme on
        // platform versions that support themed colors.
        target.mColorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        target.mColorTitle = ContextCompat.getColor(context, R.color.text_title_color);
        target.mColorBg = ContextCompat.getColor(context, R.color.color_f3);
        // getDimensionPixelSize converts the dimension into whole pixels for the current display
        // density. These fields therefore hold pixel counts, ready for padding or layout params
        // without further conversion.
        target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
        target.mDp4 = res.getDimensionPixelSize(R.dimen.dp_4);
        target.mDp16 = res.getDimensionPixelSize(R.dimen.dp_16);
    }

    @Override
    public void unbind() {
        // Copied into a local before the field is cleared, so the rest of the method can still
        // reach the activity.
        ChatBaseActivity target = this.target;
        // After the first unbind this field is null, so a second call fails here with a clear
        // message instead of failing later on the already-cleared listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, which marks this binding as spent for the guard above.
        this.target = null;

        // Drops the activity's references to every bound view. The color and dimension values set
        // in the constructor are primitive ints and are left as they are.
        target.rootView = null;
        target.mLayoutBar = null;
        target.mLayoutBarRight = null;
        target.mEtUserName = null;
        target.mIvUserEdit = null;
        target.mLayoutUser = null;
        target.mLayoutInputBar = null;
        target.mLayoutInputAction = null;
        target.mIvInputBack = null;
        target.mEtInput = null;
        target.mTvAudio = null;
        target.mRvEmoji = null;
        target.mIvBarBack = null;
        target.mIvBarMore = null;
        target.mMessageListView = null;
        target.mLayoutPlayAudio = null;
        target.mIndicatorRecord = null;
        target.mIvRecordCancel = null;
        target.mTvRecordTip = null;
        target.mMessageActivityListViewContainer = null;
        target.mTextMessageLayout = null;
        target.mIvInputAudio = null;
        target.mIvInputCallAudio = null;
        target.mIvInputCallVideo = null;
        target.mIvInputDraw = null;
        target.mIvInputTv = null;
        target.mIvInputTake = null;
        target.mIvInputPhoto = null;
        target.mIvInputDice = null;
        target.mIvInputCycles = null;
        target.mIvInputTopic = null;
        target.mIvInputGame = null;
        target.mIvInputEmoji = null;
        target.mIvInputGift = null;
        target.mIvInputSend = null;
        target.mPanelDraw = null;
        target.mEmoticonPickerView = null;
        target.mKplPanelRoot = null;
        target.mLayoutSystemBar = null;
        target.mIvSystemInputPhoto = null;
        target.mEtSystemInput = null;
        target.mIvSystemInputEmoji = null;
        target.mIvSystemInputSend = null;
        target.mTvSystemFeedBack = null;
        target.mTvSystemReport = null;
        target.mTvBarRecord = null;

        // Listeners are removed through the views held here, because the activity fields were just
        // set to null. Setting each listener to null means the view no longer keeps the listener
        // reachable, and with it the binding and the activity.
        viewRoot.setOnClickListener(null);
        viewRoot = null;
        viewLayoutUser.setOnClickListener(null);
        viewLayoutUser = null;
        viewInputBack.setOnClickListener(null);
        viewInputBack = null;
        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
        viewBarMore.setOnClickListener(null);
        viewBarMore = null;
        viewSystemInputSend.setOnClickListener(null);
        viewSystemInputSend = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewReport.setOnClickListener(null);
        viewReport = null;
        viewBarRecord.setOnClickListener(null);
        viewBarRecord = null;
    }
}
