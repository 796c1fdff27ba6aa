/*
 * Fills the tag view's fields from its layout and resources: the three tag labels by id, three tag
 * colours, and the dp_4 size in pixels used as the corner radius. unbind clears only the three
 * labels and throws if called twice.
 */
package com.renverio.renverio.module.chat.ui.family;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class FamilyTagView_ViewBinding implements Unbinder {
    public FamilyTagView target;

    public FamilyTagView_ViewBinding(FamilyTagView target, View source) {
        this.target = target;
        target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_1, "field 'mTvTag1'", TextView.class);
        target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag_2, "field 'mTvTag2'", TextView.class);
        target.mTvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag_3, "field 'mTvTag3'", TextView.class);
        // Colours and size are read through the inflated view's context.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorTag1 = ContextCompat.getColor(context, R.color.color_family_tag_1);
        target.mColorTag2 = ContextCompat.getColor(context, R.color.color_family_tag_2);
        target.mColorTag3 = ContextCompat.getColor(context, R.color.color_family_tag_3);
        // getDimensionPixelSize rounds the size to whole pixels, and createBackground uses it as
        // the corner radius.
        target.mDp4 = res.getDimensionPixelSize(R.dimen.dp_4);
    }

    @Override
    public void unbind() {
        FamilyTagView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The colours and radius are plain ints and stay set; only the views are cleared.
        target.mTvTag1 = null;
        target.mTvTag2 = null;
        target.mTvTag3 = null;
    }
}
