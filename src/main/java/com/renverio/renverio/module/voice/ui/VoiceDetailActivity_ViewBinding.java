/*
 * Looks up the voice detail screen's views in the inflated layout, assigns them to the activity's
 * fields, attaches click listeners to four of them, and reads two colors and a panel height from
 * resources. The constructor does all of the binding in one pass. unbind reverses it by clearing
 * the activity's view fields and detaching the four listeners through the view references kept on
 * this object. unbind can succeed only once, because a second call finds target already null and
 * throws.
 */
package com.renverio.renverio.module.voice.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.voice.detail.listener.VoiceDetailCommentSendClickListener;
import app.voice.detail.listener.VoiceDetailBackClickListener;
import app.voice.detail.listener.VoiceDetailCommentTakeClickListener;
import app.voice.detail.listener.VoiceDetailMoreClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;

public class VoiceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can clear the activity's fields; it is set to null on unbind, which also
     * marks the binding as cleared.
     */
    public VoiceDetailActivity target;

    /**
     * The four clickable views are kept here rather than read back from the activity, because
     * unbind nulls the activity fields before it detaches the listeners.
     */
    public View viewCommentTake;
    public View viewCommentSend;
    public View viewBarBack;
    public View viewBarMore;

    public VoiceDetailActivity_ViewBinding(VoiceDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is first found as a plain View so it can be stored
        // and given a listener, and then cast to its field type.
        View view;
        target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", YTEditText.class);
        // This description appears in the exception message when the id is missing from the
        // layout, and it names both the field and the click method.
        view = Utils.findRequiredView(source, R.id.iv_comment_send, "field 'mIvCommentSend' and method 'onViewClicked'");
        target.mIvCommentSend = Utils.castView(view, R.id.iv_comment_send, "field 'mIvCommentSend'", YTTextView.class);
        viewCommentSend = view;
        // Each listener receives this binding and the activity; each of the four clickable views
        // gets its own listener class.
        view.setOnClickListener(new VoiceDetailCommentSendClickListener(this, target));
        target.mIvCommentVoice = Utils.findRequiredViewAsType(source, R.id.iv_comment_voice, "field 'mIvCommentVoice'", YTImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_comment_take, "field 'mIvCommentTake' and method 'onViewClicked'");
        target.mIvCommentTake = Utils.castView(view, R.id.iv_comment_take, "field 'mIvCommentTake'", YTImageView.class);
        viewCommentTake = view;
        view.setOnClickListener(new VoiceDetailCommentTakeClickListener(this, target));
        target.mIvCommentDraw = Utils.findRequiredViewAsType(source, R.id.iv_comment_draw, "field 'mIvCommentDraw'", YTImageView.class);
        target.mIvCommentEmoji = Utils.findRequiredViewAsType(source, R.id.iv_comment_emoji, "field 'mIvCommentEmoji'", YTImageView.class);
        target.mLlCommentInput = Utils.findRequiredViewAsType(source, R.id.ll_comment_input, "field 'mLlCommentInput'", YTLinearLayout.class);
        target.mPanelVoice = Utils.findRequiredViewAsType(source, R.id.panel_voice, "field 'mPanelVoice'", RecordPanelView.class);
        target.mPanelEmoji = Utils.findRequiredViewAsType(source, R.id.panel_emoji, "field 'mPanelEmoji'", EmojiPanelView.class);
        target.mPanelDraw = Utils.findRequiredViewAsType(source, R.id.panel_draw, "field 'mPanelDraw'", InputDrawPanelView.class);
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
        viewBarBack = view;
        view.setOnClickListener(new VoiceDetailBackClickListener(this, target));
        target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", YTTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_bar_more, "field 'mIvBarMore' and method 'onViewClicked'");
        target.mIvBarMore = Utils.castView(view, R.id.iv_bar_more, "field 'mIvBarMore'", ImageView.class);
        viewBarMore = view;
        view.setOnClickListener(new VoiceDetailMoreClickListener(this, target));
        target.mLayoutBar = Utils.findRequiredViewAsType(source, R.id.layout_bar, "field 'mLayoutBar'", LinearLayout.class);

        // Resource values are read through the source view's context, so they follow that
        // context's configuration, such as its density.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorTitle = ContextCompat.getColor(context, R.color.text_title_color);
        target.mColorWhite = ContextCompat.getColor(context, R.color.white);
        // dp_320 is converted to whole pixels; for example, at density 2.0 this gives 640.
        target.mPanelHeight = res.getDimensionPixelSize(R.dimen.dp_320);
    }

    @Override
    public void unbind() {
        VoiceDetailActivity target = this.target;
        // Guards against a second unbind: target is cleared before the fields, so a repeated call
        // reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvComment = null;
        target.mRefresh = null;
        target.mEtComment = null;
        target.mIvCommentSend = null;
        target.mIvCommentVoice = null;
        target.mIvCommentTake = null;
        target.mIvCommentDraw = null;
        target.mIvCommentEmoji = null;
        target.mLlCommentInput = null;
        target.mPanelVoice = null;
        target.mPanelEmoji = null;
        target.mPanelDraw = null;
        target.mIvBarBack = null;
        target.mTvBarTitle = null;
        target.mIvBarMore = null;
        target.mLayoutBar = null;

        // Detaching the listeners drops their references to this binding and the activity; the
        // kept views are released after that.
        viewCommentSend.setOnClickListener(null);
        viewCommentSend = null;
        viewCommentTake.setOnClickListener(null);
        viewCommentTake = null;
        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
        viewBarMore.setOnClickListener(null);
        viewBarMore = null;
    }
}
