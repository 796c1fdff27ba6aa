/*
 * Reads the colorPrimary resource into SplashActivity's mColorPrimary. No views are bound, so
 * unbind has nothing to clear.
 */
package com.renverio.renverio.module.other.ui;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SplashActivity_ViewBinding implements  Unbinder{

    @Deprecated
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        // Delegates to the context form, using the context of the given view.
        this(target, source.getContext());
    }

    public SplashActivity_ViewBinding(SplashActivity target, Context context) {
        target.mColorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    @Override
    public void unbind() {

    }
}
