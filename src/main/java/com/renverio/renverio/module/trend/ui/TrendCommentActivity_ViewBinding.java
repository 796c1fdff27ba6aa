/*
 * Wires the comment screen's views to the activity. The constructor looks up each required view in
 * the inflated source hierarchy and stores it in the activity's fields. It attaches click
 * listeners to the input layout, the send button and the take button, then copies dimension sizes
 * and one string from resources into the activity. The binding keeps its own references to the
 * three clickable views so that unbind can detach their listeners after the activity's fields are
 * cleared; unbind is valid once, after the constructor.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import app.trend.listener.TrendCommentInputClickListener;
import app.trend.listener.TrendCommentSendClickListener;
import app.trend.listener.TrendCommentReplyClickListener;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.utils.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;

/**
 * 动态评论
 */
public class TrendCommentActivity_ViewBinding implements Unbinder {
    /**
     * Activity being populated; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    public TrendCommentActivity target;
    /**
     * Kept apart from the activity field so unbind can still reach this view to remove its
     * listener.
     */
    public View viewLayoutInput;
    public View viewCommentTake;
    public View viewCommentSend;

    public TrendCommentActivity_ViewBinding(final TrendCommentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the hierarchy; the description string
        // only appears in that error message.
        view = Utils.findRequiredView(source, R.id.layout_input, "field 'mLayoutInput' and method 'onViewClicked'");
        // castView checks the found view against InterceptLinearLayout and fails with a
        // descriptive error on a mismatch.
        target.mLayoutInput = Utils.castView(view, R.id.layout_input, "field 'mLayoutInput'", InterceptLinearLayout.class);
        viewLayoutInput = view;
        // The listener is constructed with both this binding and the activity.
        view.setOnClickListener(new TrendCommentInputClickListener(this, target));
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.ivCommentVoice = Utils.findRequiredViewAsType(source, R.id.iv_comment_voice, "field 'ivCommentVoice'", ImageView.class);
        target.ivCommentDraw = Utils.findRequiredViewAsType(source, R.id.iv_comment_draw, "field 'ivCommentDraw'", ImageView.class);
        target.ivCommentEmoji = Utils.findRequiredViewAsType(source, R.id.iv_comment_emoji, "field 'ivCommentEmoji'", ImageView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_comment_send, "field 'ivCommentSend' and method 'onViewClicked'");
        target.ivCommentSend = Utils.castView(view, R.id.iv_comment_send, "field 'ivCommentSend'", TextView.class);
        viewCommentSend = view;
        view.setOnClickListener(new TrendCommentSendClickListener(this, target));
        target.llCommentInput = Utils.findRequiredViewAsType(source, R.id.ll_comment_input, "field 'llCommentInput'", LinearLayout.class);
        target.panelVoice = Utils.findRequiredViewAsType(source, R.id.panel_voice, "field 'panelVoice'", RecordPanelView.class);
        target.panelEmoji = Utils.findRequiredViewAsType(source, R.id.panel_emoji, "field 'panelEmoji'", EmojiPanelView.class);
        target.panelDraw = Utils.findRequiredViewAsType(source, R.id.panel_draw, "field 'panelDraw'", InputDrawPanelView.class);
        target.kplPanelRoot = Utils.findRequiredViewAsType(source, R.id.kpl_panel_root, "field 'kplPanelRoot'", KPSwitchPanelLinearLayout.class);
        // Only a listener is attached for this id; the activity gets no field for this view, so
        // viewCommentTake is the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.iv_comment_take, "method 'onViewClicked'");
        viewCommentTake = view;
        view.setOnClickListener(new TrendCommentReplyClickListener(this, target));

        // Dimensions are converted once, at bind time, to whole pixels for the current display, so
        // the activity's dpN fields are plain ints that unbind leaves untouched.
        Resources res = source.getContext().getResources();
        target.dp180 = res.getDimensionPixelSize(R.dimen.dp_180);
        target.dp120 = res.getDimensionPixelSize(R.dimen.dp_120);
        target.dp100 = res.getDimensionPixelSize(R.dimen.dp_100);
        target.dp90 = res.getDimensionPixelSize(R.dimen.dp_90);
        target.dp80 = res.getDimensionPixelSize(R.dimen.dp_80);
        target.dp28 = res.getDimensionPixelSize(R.dimen.dp_28);
        target.dp60 = res.getDimensionPixelSize(R.dimen.dp_60);
        target.dp8 = res.getDimensionPixelSize(R.dimen.dp_8);
        target.dp4 = res.getDimensionPixelSize(R.dimen.dp_4);
        target.mCreditScoreTip = res.getString(R.string.credit_score_tip);
    }

    @Override
    public void unbind() {
        TrendCommentActivity target = this.target;
        if (target == null) {
            // A second unbind call reaches here, because the first call nulls target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLayoutInput = null;
        target.rvComment = null;
        target.refresh = null;
        target.ivCommentVoice = null;
        target.ivCommentDraw = null;
        target.ivCommentEmoji = null;
        target.etComment = null;
        target.ivCommentSend = null;
        target.llCommentInput = null;
        target.panelVoice = null;
        target.panelEmoji = null;
        target.panelDraw = null;
        target.kplPanelRoot = null;

        // Listeners are removed from all three views because each listener was constructed with
        // the activity.
        viewLayoutInput.setOnClickListener(null);
        viewLayoutInput = null;
        viewCommentSend.setOnClickListener(null);
        viewCommentSend = null;
        viewCommentTake.setOnClickListener(null);
        viewCommentTake = null;
    }
}
