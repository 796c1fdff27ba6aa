/*
 * Binds the view dialog's list and title views by id and resolves 16dp to pixels for the list
 * spacing; unbind clears those view fields and throws if called a second time.
 */
package com.renverio.renverio.module.user.ui.dialog;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserInfoGameViewDialog_ViewBinding implements Unbinder {
    public UserInfoGameViewDialog target;


    public UserInfoGameViewDialog_ViewBinding(UserInfoGameViewDialog target, View source) {
        this.target = target;

        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize converts the dimension to whole pixels for the current screen
        // density.
        target.mDp16 = res.getDimensionPixelSize(R.dimen.dp_16);
    }

    @Override
    public void unbind() {
        UserInfoGameViewDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
        target.mTvTitle = null;
    }
}
