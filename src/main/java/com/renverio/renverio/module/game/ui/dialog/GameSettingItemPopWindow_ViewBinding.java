/*
 * Uses ButterKnife to attach the popup's list view and two pixel sizes to the popup's fields,
 * reading them from the inflated layout and its resources. unbind clears only the view reference,
 * and the pixel values stay set.
 */
package com.renverio.renverio.module.game.ui.dialog;

import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class GameSettingItemPopWindow_ViewBinding implements Unbinder {

    public GameSettingItemPopWindow target;

    public GameSettingItemPopWindow_ViewBinding(GameSettingItemPopWindow target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, so
        // a broken layout fails here and not later.
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        Resources res = source.getContext().getResources();
        // The pixel sizes are read once at bind time and later feed the height formula in
        // loadItems.
        target.mDp63 = res.getDimensionPixelSize(R.dimen.dp_63);
        target.mDp32 = res.getDimensionPixelSize(R.dimen.dp_32);
    }

    /**
     * Works only once; a second call throws IllegalStateException because target is already null.
     */
    @Override
    public void unbind() {
        GameSettingItemPopWindow target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvItems = null;
    }
}
