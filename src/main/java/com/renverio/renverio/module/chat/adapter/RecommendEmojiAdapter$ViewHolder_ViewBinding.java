/*
 * Fills the two ImageView fields of a RecommendEmojiAdapter holder from its item view by id,
 * failing through the Butter Knife utility if a view is absent or of the wrong type. unbind nulls
 * both fields and can run only once per binding.
 */
package com.renverio.renverio.module.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RecommendEmojiAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RecommendEmojiAdapter.ViewHolder target;

    public RecommendEmojiAdapter$ViewHolder_ViewBinding(RecommendEmojiAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", ImageView.class);
        target.mAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mAdd'", ImageView.class);
    }

    @Override
    public void unbind() {
        RecommendEmojiAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mAdd = null;
    }
}
