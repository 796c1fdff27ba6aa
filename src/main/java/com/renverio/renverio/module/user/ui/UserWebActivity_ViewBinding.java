/*
 * Binds the web activity's WebView and loading layout, and reads four colors from resources into
 * the activity at bind time.
 */
package com.renverio.renverio.module.user.ui;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.tencent.smtt.sdk.WebView;
import com.renverio.cpdd.R;

public class UserWebActivity_ViewBinding implements Unbinder {
    public UserWebActivity target;

    public UserWebActivity_ViewBinding(UserWebActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        // mLayoutLoading is kept as a plain View, so there is no type check, but the lookup still
        // throws if the id is missing.
        target.mLayoutLoading = Utils.findRequiredView(source, R.id.layout_loading, "field 'mLayoutLoading'");

        // The colors are resolved through the source view's context; they are ints, so unbind
        // leaves them as they are.
        target.mColorBg = ColorUtils.getColor(source.getContext(), R.color.color_tree_bg);
        target.mColorTreeLoading = ColorUtils.getColor(source.getContext(), R.color.color_tree_loading);
        target.mColorTreeLoadingBeer = ColorUtils.getColor(source.getContext(), R.color.color_tree_loading_beer);
        target.mColorTreeLoadingBubble = ColorUtils.getColor(source.getContext(), R.color.color_tree_loading_bubble);
    }

    @Override
    public void unbind() {
        UserWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mLayoutLoading = null;

    }
}
