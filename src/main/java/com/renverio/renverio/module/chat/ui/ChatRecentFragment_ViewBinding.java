/*
 * Binds the recent chats fragment. Five required views go straight into the fragment's fields, and
 * three views get click listeners whose views are kept here. A color and a pixel size are also
 * read from resources. unbind nulls the view fields and detaches the listeners, but leaves the
 * color and size values in the fragment.
 */
package com.renverio.renverio.module.chat.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.chat.avchat.callback.RecentShieldCloseTipsClickListener;
import app.chat.avchat.callback.RecentCloseTipsClickListener;
import app.chat.avchat.callback.RecentShieldClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class ChatRecentFragment_ViewBinding implements Unbinder {
    public ChatRecentFragment target;
    public View tvShieldView;
    public View ivCloseTipsView;
    public View ivShieldCloseTipsView;

    public ChatRecentFragment_ViewBinding(ChatRecentFragment chatRecentFragment, View view) {
        this.target = chatRecentFragment;
        chatRecentFragment.mRvChat = Utils.findRequiredViewAsType(view, R.id.rv_chat, "field 'mRvChat'", RecyclerView.class);
        chatRecentFragment.mEmptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        chatRecentFragment.mRefresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        chatRecentFragment.mLlTips = Utils.findRequiredViewAsType(view, R.id.ll_tips, "field 'mLlTips'", LinearLayout.class);
        chatRecentFragment.mLlShieldTips = Utils.findRequiredViewAsType(view, R.id.ll_shield_tips, "field 'mLlShieldTips'", LinearLayout.class);
        // These three views are only click targets, so the fragment gets no field for them; each
        // view is kept here so that unbind can remove its listener.
        View ivCloseTips = Utils.findRequiredView(view, R.id.iv_close_tips, "method 'onViewClicked'");
        this.ivCloseTipsView = ivCloseTips;
        ivCloseTips.setOnClickListener(new RecentCloseTipsClickListener(this, chatRecentFragment));
        View ivShieldCloseTips = Utils.findRequiredView(view, R.id.iv_shield_close_tips, "method 'onViewClicked'");
        this.ivShieldCloseTipsView = ivShieldCloseTips;
        ivShieldCloseTips.setOnClickListener(new RecentShieldCloseTipsClickListener(this, chatRecentFragment));
        View tvShield = Utils.findRequiredView(view, R.id.tv_shield, "method 'onViewClicked'");
        this.tvShieldView = tvShield;
        tvShield.setOnClickListener(new RecentShieldClickListener(this, chatRecentFragment));
        // The color and dimension are read through the root view's context, so they follow that
        // context's configuration.
        Context context = view.getContext();
        Resources resources = context.getResources();
        chatRecentFragment.mColorDelete = ContextCompat.getColor(context, R.color.text_delete_color);
        // getDimensionPixelSize converts the dimension to a whole number of pixels, which becomes
        // the tip height.
        chatRecentFragment.mTipsHeight = resources.getDimensionPixelSize(R.dimen.dp_44);
    }

    @Override
    public void unbind() {
        // target is cleared before anything else, so a repeated unbind finds null and throws
        // instead of clearing twice.
        ChatRecentFragment chatRecentFragment = this.target;
        if (chatRecentFragment != null) {
            this.target = null;
            chatRecentFragment.mRvChat = null;
            chatRecentFragment.mEmptyView = null;
            chatRecentFragment.mRefresh = null;
            chatRecentFragment.mLlTips = null;
            chatRecentFragment.mLlShieldTips = null;
            // Each listener is removed before its view reference is dropped, so the views stop
            // holding listeners built from this binding and the fragment.
            this.ivCloseTipsView.setOnClickListener(null);
            this.ivCloseTipsView = null;
            this.ivShieldCloseTipsView.setOnClickListener(null);
            this.ivShieldCloseTipsView = null;
            this.tvShieldView.setOnClickListener(null);
            this.tvShieldView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
