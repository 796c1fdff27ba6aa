/*
 * Binds the emoji dialog's name, image and add views onto an EmojiRecommendDialog, attaches click
 * listeners to the add, close and send views, and reads the dp_100 dimension into the dialog. The
 * add view serves both as a dialog field and as a click source; close and send are bound only for
 * their clicks. unbind clears the target first, so a second call throws IllegalStateException,
 * then nulls the three fields and detaches all three listeners.
 */
package com.renverio.renverio.module.chat.ui;

import butterknife.internal.Utils;

import app.chat.avchat.callback.EmojiRecommendDialogAddClickListener;
import app.chat.avchat.callback.EmojiRecommendDialogCloseClickListener;
import app.chat.avchat.callback.EmojiRecommendDialogSendClickListener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class EmojiRecommendDialog_ViewBinding implements Unbinder {
    public EmojiRecommendDialog target;

    public View viewTvAdd;

    public View viewIvClose;

    public View viewTvSend;

    public EmojiRecommendDialog_ViewBinding(final EmojiRecommendDialog target, View source) {
        this.target = target;

        View view;
        target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTextViewName'", TextView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_emoticons, "field 'mImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTextViewAdd' and method 'onClick'");
        target.mTextViewAdd = Utils.castView(view, R.id.tv_add, "field 'mTextViewAdd'", TextView.class);
        viewTvAdd = view;
        view.setOnClickListener(new EmojiRecommendDialogAddClickListener(this, target));
        // Close and send get no dialog field, so viewIvClose and viewTvSend are the only
        // references unbind can use to detach them.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        viewIvClose = view;
        view.setOnClickListener(new EmojiRecommendDialogCloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
        viewTvSend = view;
        view.setOnClickListener(new EmojiRecommendDialogSendClickListener(this, target));

        // The dimension is resolved through the source view's context and rounded to whole pixels
        // by getDimensionPixelSize; unbind leaves this int in place.
        Context context = source.getContext();
        target.dp100 = context.getResources().getDimensionPixelSize(R.dimen.dp_100);
    }

    @Override
    public void unbind() {
        EmojiRecommendDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextViewName = null;
        target.mImageView = null;
        target.mTextViewAdd = null;

        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewTvSend.setOnClickListener(null);
        viewTvSend = null;
    }
}
