/*
 * Extends the chat base binding with the family-chat views of a FamilyMessageActivity: a notice
 * bar, a topic bar, the room view, and four click targets for closing the notice, opening game or
 * topic input, and closing the topic. The superclass constructor binds its views first; this class
 * then fills its own fields, wires its listeners and reads dp_16 into mDp16. unbind throws
 * IllegalStateException if this binding's target is already cleared, otherwise nulls the family
 * fields, detaches the four listeners and then calls super.unbind.
 */
package com.renverio.renverio.module.chat.ui;

import butterknife.internal.Utils;

import app.chat.avchat.callback.FamilyNotifyCloseClickListener;
import app.chat.avchat.callback.FamilyInputTopicClickListener;
import app.chat.avchat.callback.FamilyInputGameClickListener;
import app.chat.avchat.callback.FamilyTopicCloseClickListener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.family.FamilyRoomView;

public class FamilyMessageActivity_ViewBinding extends ChatBaseActivity_ViewBinding {
    /**
     * Typed as FamilyMessageActivity and separate from the superclass's target; this class's
     * unbind checks and clears only this reference.
     */
    public FamilyMessageActivity target;

    public View viewIvFamilyNotifyClose;

    public View viewIvInputGame;

    public View viewIvInputTopic;

    public View viewIvFamilyTopicClose;

    public FamilyMessageActivity_ViewBinding(final FamilyMessageActivity target, View source) {
        // The base views are bound before any family view is looked up.
        super(target, source);

        this.target = target;

        View view;
        // Bound as a plain View with no cast, unlike the typed lookups around it.
        target.mLayoutFamilyNotify = Utils.findRequiredView(source, R.id.ll_family_notify, "field 'mLayoutFamilyNotify'");
        target.mTvFamilyNotify = Utils.findRequiredViewAsType(source, R.id.tv_family_notify, "field 'mTvFamilyNotify'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_family_notify_close, "field 'mIvFamilyNotifyClose' and method 'onFamilyClick'");
        target.mIvFamilyNotifyClose = Utils.castView(view, R.id.iv_family_notify_close, "field 'mIvFamilyNotifyClose'", ImageView.class);
        viewIvFamilyNotifyClose = view;
        view.setOnClickListener(new FamilyNotifyCloseClickListener(this, target));
        target.mFamilyRoomView = Utils.findRequiredViewAsType(source, R.id.family_room_view, "field 'mFamilyRoomView'", FamilyRoomView.class);
        target.mLayoutFamilyTopic = Utils.findRequiredView(source, R.id.ll_family_topic, "field 'mLayoutFamilyTopic'");
        target.mTvFamilyTopic = Utils.findRequiredViewAsType(source, R.id.tv_family_topic, "field 'mTvFamilyTopic'", TextView.class);
        // The game and topic input icons and the topic close icon are bound only for clicks, so
        // the binding's own references are what unbind uses.
        view = Utils.findRequiredView(source, R.id.iv_input_game, "method 'onFamilyClick'");
        viewIvInputGame = view;
        view.setOnClickListener(new FamilyInputGameClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_input_topic, "method 'onFamilyClick'");
        viewIvInputTopic = view;
        view.setOnClickListener(new FamilyInputTopicClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_family_topic_close, "method 'onFamilyClick'");
        viewIvFamilyTopicClose = view;
        view.setOnClickListener(new FamilyTopicCloseClickListener(this, target));

        Context context = source.getContext();
        // The dimension is resolved through the source view's context and rounded to whole pixels.
        target.mDp16 = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
    }

    @Override
    public void unbind() {
        FamilyMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutFamilyNotify = null;
        target.mTvFamilyNotify = null;
        target.mIvFamilyNotifyClose = null;
        target.mFamilyRoomView = null;
        target.mLayoutFamilyTopic = null;
        target.mTvFamilyTopic = null;

        viewIvFamilyNotifyClose.setOnClickListener(null);
        viewIvFamilyNotifyClose = null;
        viewIvInputGame.setOnClickListener(null);
        viewIvInputGame = null;
        viewIvInputTopic.setOnClickListener(null);
        viewIvInputTopic = null;
        viewIvFamilyTopicClose.setOnClickListener(null);
        viewIvFamilyTopicClose = null;

        // The base cleanup runs last, after this class has detached its own four listeners.
        super.unbind();
    }
}
