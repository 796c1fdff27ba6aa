/*
 * Binds the gift home screen's empty view, grid and real-name check text to UserGiftHomeActivity,
 * and routes clicks on the check and exchange views to listener classes built with this binding
 * and the target. unbind nulls the view fields, removes both click listeners and clears the held
 * views, throwing if it runs twice.
 */
package com.renverio.renverio.module.user.ui;

import app.user.callback.UserGiftHomeExchangeClickListener;
import app.user.callback.UserGiftHomeRealCheckClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class UserGiftHomeActivity_ViewBinding implements Unbinder {

    public UserGiftHomeActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners.
     */
    public View realCheckView;
    public View exchangeView;

    public UserGiftHomeActivity_ViewBinding(UserGiftHomeActivity target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'mRvGift'", RecyclerView.class);

        // One lookup serves both the mTvRealAuth field and the click handler; castView then checks
        // it is a TextView.
        realCheckView = Utils.findRequiredView(source, R.id.tv_real_check, "field 'mTvRealAuth' and method 'onViewClicked'");
        target.mTvRealAuth = Utils.castView(realCheckView, R.id.tv_real_check, "field 'mTvRealAuth'", TextView.class);
        realCheckView.setOnClickListener(new UserGiftHomeRealCheckClickListener(this, target));

        // The exchange view is only clickable and is not stored on the activity.
        exchangeView = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onViewClicked'");
        exchangeView.setOnClickListener(new UserGiftHomeExchangeClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserGiftHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mRvGift = null;
        target.mTvRealAuth = null;

        // Listeners are removed before the references are dropped, so the views no longer refer to
        // the listener objects.
        realCheckView.setOnClickListener(null);
        realCheckView = null;
        exchangeView.setOnClickListener(null);
        exchangeView = null;
    }
}
