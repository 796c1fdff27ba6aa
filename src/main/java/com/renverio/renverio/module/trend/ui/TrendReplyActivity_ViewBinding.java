/*
 * Binds the reply screen's views into a TrendReplyActivity, wires five click targets, and undoes
 * both in unbind. The constructor looks up each required view under source and stores it on the
 * target. For the voice play, voice delete, comment voice, take-photo and emoji views it also
 * keeps its own reference and attaches a listener built from this binding and the target. It reads
 * one color from resources into the target. unbind may run only once after construction: it clears
 * the target's fields, then detaches listeners through the kept references.
 */
package com.renverio.renverio.module.trend.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.trend.listener.ReplyVoicePlayClick;
import app.trend.listener.ReplyVoiceDeleteClick;
import app.trend.listener.ReplyTakePhotoClick;
import app.trend.listener.ReplyCommentVoiceClick;
import app.trend.listener.ReplyEmojiClick;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.utils.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.MyFlowLayout;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;

public class TrendReplyActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here marks the binding as already
     * released, so a second unbind throws.
     */
    public TrendReplyActivity target;

    /**
     * References to the five clickable controls, kept here so unbind can still detach their
     * listeners after the target's own fields are nulled.
     */
    public View apvVoiceView;
    public View ivVoiceDeleteView;
    public View ivCommentVoiceView;
    public View ivCommentTakeView;
    public View ivCommentEmojiView;

    public TrendReplyActivity_ViewBinding(final TrendReplyActivity target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted description if the id is absent under source
        // or the view is not of the given class, so a layout missing any of these views stops
        // construction here.
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mTvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'mTvInputNum'", TextView.class);
        target.mLlPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'mLlPhoto'", MyFlowLayout.class);
        // Clickable views are first found as plain View and then cast for the field. The same
        // instance is stored locally and given a listener that receives both this binding and the
        // target.
        View apvVoice = Utils.findRequiredView(source, R.id.apv_voice, "field 'mApvVoice' and method 'onViewClicked'");
        target.mApvVoice = Utils.castView(apvVoice, R.id.apv_voice, "field 'mApvVoice'", AudioPlayView.class);
        apvVoiceView = apvVoice;
        apvVoice.setOnClickListener(new ReplyVoicePlayClick(this,target));
        View ivVoiceDelete = Utils.findRequiredView(source, R.id.iv_voice_delete, "field 'mIvVoiceDelete' and method 'onViewClicked'");
        target.mIvVoiceDelete = Utils.castView(ivVoiceDelete, R.id.iv_voice_delete, "field 'mIvVoiceDelete'", ImageView.class);
        ivVoiceDeleteView = ivVoiceDelete;
        ivVoiceDelete.setOnClickListener(new ReplyVoiceDeleteClick(this,target));
        target.mLlSelectVoice = Utils.findRequiredViewAsType(source, R.id.ll_select_voice, "field 'mLlSelectVoice'", LinearLayout.class);
        View ivCommentVoice = Utils.findRequiredView(source, R.id.iv_comment_voice, "field 'mIvCommentVoice' and method 'onViewClicked'");
        target.mIvCommentVoice = Utils.castView(ivCommentVoice, R.id.iv_comment_voice, "field 'mIvCommentVoice'", ImageView.class);
        ivCommentVoiceView = ivCommentVoice;
        ivCommentVoice.setOnClickListener(new ReplyCommentVoiceClick(this,target));
        View ivCommentTake = Utils.findRequiredView(source, R.id.iv_comment_take, "field 'mIvCommentTake' and method 'onViewClicked'");
        target.mIvCommentTake = Utils.castView(ivCommentTake, R.id.iv_comment_take, "field 'mIvCommentTake'", ImageView.class);
        ivCommentTakeView = ivCommentTake;
        ivCommentTake.setOnClickListener(new ReplyTakePhotoClick(this,target));
        // The draw icon is bound without a listener, unlike the other comment icons.
        target.mIvCommentDraw = Utils.findRequiredViewAsType(source, R.id.iv_comment_draw, "field 'mIvCommentDraw'", ImageView.class);
        View ivCommentEmoji = Utils.findRequiredView(source, R.id.iv_comment_emoji, "field 'mIvCommentEmoji' and method 'onViewClicked'");
        target.mIvCommentEmoji = Utils.castView(ivCommentEmoji, R.id.iv_comment_emoji, "field 'mIvCommentEmoji'", ImageView.class);
        ivCommentEmojiView = ivCommentEmoji;
        ivCommentEmoji.setOnClickListener(new ReplyEmojiClick(this,target));
        target.mPanelVoice = Utils.findRequiredViewAsType(source, R.id.panel_voice, "field 'mPanelVoice'", RecordPanelView.class);
        target.mPanelEmoji = Utils.findRequiredViewAsType(source, R.id.panel_emoji, "field 'mPanelEmoji'", EmojiPanelView.class);
        target.mPanelDraw = Utils.findRequiredViewAsType(source, R.id.panel_draw, "field 'mPanelDraw'", InputDrawPanelView.class);
        target.mKplPanelRoot = Utils.findRequiredViewAsType(source, R.id.kpl_panel_root, "field 'mKplPanelRoot'", KPSwitchPanelLinearLayout.class);
        // The color is resolved once, through source's context, at bind time; later resource
        // changes do not update mColorRight.
        Context context = source.getContext();
        target.mColorRight = ContextCompat.getColor(context, R.color.text_title_color);
    }

    @Override
    public void unbind() {
        // Reading into a local before nulling lets the old target's fields be cleared while
        // this.target already reports the binding as released.
        TrendReplyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtContent = null;
        target.mTvInputNum = null;
        target.mLlPhoto = null;
        target.mApvVoice = null;
        target.mIvVoiceDelete = null;
        target.mLlSelectVoice = null;
        target.mIvCommentVoice = null;
        target.mIvCommentTake = null;
        target.mIvCommentDraw = null;
        target.mIvCommentEmoji = null;
        target.mPanelVoice = null;
        target.mPanelEmoji = null;
        target.mPanelDraw = null;
        target.mKplPanelRoot = null;

        // These references cannot be null here, since each came from a required lookup that would
        // have thrown. Each listener is removed before its reference is dropped.
        apvVoiceView.setOnClickListener(null);
        apvVoiceView = null;
        ivVoiceDeleteView.setOnClickListener(null);
        ivVoiceDeleteView = null;
        ivCommentVoiceView.setOnClickListener(null);
        ivCommentVoiceView = null;
        ivCommentTakeView.setOnClickListener(null);
        ivCommentTakeView = null;
        ivCommentEmojiView.setOnClickListener(null);
        ivCommentEmojiView = null;
    }
}
