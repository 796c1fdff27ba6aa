/*
 * Looks up the views of the prop-card tip layout, stores them in the holder's public fields and
 * resolves the two card colours from the source view's context. It must run before the holder
 * binds, because bindContentView reads these fields directly. unbind detaches the holder exactly
 * once and nulls its view fields.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class AvchatMsgHolderPropCardTip_ViewBinding implements Unbinder {
    public AvchatMsgHolderPropCardTip holder;

    public AvchatMsgHolderPropCardTip_ViewBinding(AvchatMsgHolderPropCardTip holder, View source) {
        this.holder = holder;

        // Every lookup is required: findRequiredViewAsType throws if the id is missing from the
        // layout or the view is not of the given class, and the quoted field name goes into the
        // error message.
        holder.mTvBlack = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'mTvBlack'", TextView.class);
        holder.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
        holder.mIvCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'mIvCard'", ImageView.class);
        holder.mTvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'mTvCard'", TextView.class);
        holder.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);

        // The colours are resolved once per binding rather than on every bind, using the context
        // of the inflated view.
        Context context = source.getContext();
        holder.mColorCardChat = ContextCompat.getColor(context, R.color.color_card_chat);
        holder.mColorCardFollow = ContextCompat.getColor(context, R.color.color_card_follow);
    }

    @Override
    public void unbind() {
        AvchatMsgHolderPropCardTip holder = this.holder;
        // A second unbind throws instead of returning quietly.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        // Only the view references are cleared; the colour ints stay on the holder.
        holder.mTvBlack = null;
        holder.mTvUser = null;
        holder.mIvCard = null;
        holder.mTvCard = null;
        holder.mTvDes = null;
    }
}
