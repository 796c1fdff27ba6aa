/*
 * Binds the emoji-manage screen's views onto an EmojiManageActivity, wires four click listeners,
 * and undoes both on unbind. The constructor looks up each view in the given source by id and
 * stores it in the activity's fields. For the four clickable views it also keeps its own reference
 * and attaches a listener built from this binding and the target. unbind clears the target first,
 * then nulls the activity fields, then detaches and drops the four listeners; calling it a second
 * time throws IllegalStateException.
 */
package com.renverio.renverio.module.chat.ui;

import butterknife.internal.Utils;

import app.chat.avchat.callback.EmojiManageBackClickListener;
import app.chat.avchat.callback.EmojiManageEditClickListener;
import app.chat.avchat.callback.EmojiManageDeleteClickListener;
import app.chat.avchat.callback.EmojiManageStickClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class EmojiManageActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity; set to null on the first unbind, which is how a
     * repeated unbind is detected.
     */
    public EmojiManageActivity target;

    /**
     * Held apart from the activity's mIvBarBackWhite so unbind can still remove the click listener
     * after that field has been nulled.
     */
    public View viewIvBarBackWhite;

    public View viewTvBarTitleBarWhiteRight;

    public View viewTvStick;

    public View viewTvDelete;

    public EmojiManageActivity_ViewBinding(final EmojiManageActivity target, View source) {
        this.target = target;

        View view;
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        // The description names both the field and the click method because it is only used as the
        // message when the id is missing; the view is fetched untyped first, then cast to
        // ImageView, since the same View also receives the click listener.
        view = Utils.findRequiredView(source, R.id.iv_bar_back_white, "field 'mIvBarBackWhite' and method 'onViewClicked'");
        target.mIvBarBackWhite = Utils.castView(view, R.id.iv_bar_back_white, "field 'mIvBarBackWhite'", ImageView.class);
        viewIvBarBackWhite = view;
        // Each listener is given this binding and the target; what a click then invokes is decided
        // inside that listener class.
        view.setOnClickListener(new EmojiManageBackClickListener(this, target));
        target.mTvBarTitleWhite = Utils.findRequiredViewAsType(source, R.id.tv_bar_title_white, "field 'mTvBarTitleWhite'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bar_title_bar_white_right, "field 'mTvBarTitleBarWhiteRight' and method 'onViewClicked'");
        target.mTvBarTitleBarWhiteRight = Utils.castView(view, R.id.tv_bar_title_bar_white_right, "field 'mTvBarTitleBarWhiteRight'", TextView.class);
        viewTvBarTitleBarWhiteRight = view;
        view.setOnClickListener(new EmojiManageEditClickListener(this, target));
        target.mRvEmoji = Utils.findRequiredViewAsType(source, R.id.rv_emoji, "field 'mRvEmoji'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_stick, "field 'mTvStick' and method 'onViewClicked'");
        target.mTvStick = Utils.castView(view, R.id.tv_stick, "field 'mTvStick'", TextView.class);
        viewTvStick = view;
        view.setOnClickListener(new EmojiManageStickClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
        target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new EmojiManageDeleteClickListener(this, target));
        target.mLlBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'mLlBottomBar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EmojiManageActivity target = this.target;
        // The target is read and cleared before anything else, so a second call stops here instead
        // of touching already nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefresh = null;
        target.mIvBarBackWhite = null;
        target.mTvBarTitleWhite = null;
        target.mTvBarTitleBarWhiteRight = null;
        target.mRvEmoji = null;
        target.mTvStick = null;
        target.mTvDelete = null;
        target.mLlBottomBar = null;

        // Listeners are detached through the binding's own view references, which still hold the
        // views even though the activity fields were nulled just above.
        viewIvBarBackWhite.setOnClickListener(null);
        viewIvBarBackWhite = null;
        viewTvBarTitleBarWhiteRight.setOnClickListener(null);
        viewTvBarTitleBarWhiteRight = null;
        viewTvStick.setOnClickListener(null);
        viewTvStick = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
    }
}
