/*
 * Connects a CommentView to the child views inside a given root view and undoes that link later.
 * The constructor finds each required view by resource id, stores it in the matching CommentView
 * field, attaches a UserNameClickListener to the audio view and reads two colors from the root's
 * context. unbind clears those view fields and the listener, and can run only once.
 */
package com.renverio.renverio.widget;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.ui.widget.anim.UserNameClickListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class CommentView_ViewBinding implements Unbinder {
    public CommentView target;
    public View audioView;

    public CommentView_ViewBinding(CommentView commentView, View view) {
        this.target = commentView;
        commentView.tvViewCommentText = Utils.findRequiredViewAsType(view, R.id.tv_view_comment_text, "field 'tvViewCommentText'", TextView.class);
        commentView.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        commentView.tvReplyUserName = Utils.findRequiredViewAsType(view, R.id.tv_reply_username, "field 'tvReplyUserName'", TextView.class);
        commentView.mLayoutVoice = Utils.findRequiredView(view, R.id.layout_voice, "field 'mLayoutVoice'");
        // The audio view is also kept in this binding's own field, because unbind clears the
        // target's field before it detaches the click listener.
        View clickView = Utils.findRequiredView(view, R.id.audio_view, "field 'mAudioView' and method 'onClick'");
        commentView.mAudioView = Utils.castView(clickView, R.id.audio_view, "field 'mAudioView'", AudioPlayCommentView.class);
        this.audioView = clickView;
        clickView.setOnClickListener(new UserNameClickListener(this, commentView));
        Context context = view.getContext();
        // The colors are ints, so unbind leaves them as they are.
        commentView.mColorLink = ContextCompat.getColor(context, R.color.text_link_color);
        commentView.mColorAB = ContextCompat.getColor(context, R.color.color_ab);
    }

    @Override
    public void unbind() {
        CommentView commentView = this.target;
        if (commentView != null) {
            this.target = null;
            commentView.tvViewCommentText = null;
            commentView.tvTime = null;
            commentView.tvReplyUserName = null;
            commentView.mLayoutVoice = null;
            commentView.mAudioView = null;
            // The listener is removed before the reference is dropped, so the view no longer
            // points back at this binding or the CommentView.
            this.audioView.setOnClickListener(null);
            this.audioView = null;
            return;
        }
        // Reached only when target is already null, which means unbind was called a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
