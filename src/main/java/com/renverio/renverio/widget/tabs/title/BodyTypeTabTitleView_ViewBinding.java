/*
 * The binding fills BodyTypeTabTitleView's image field from the inflated item and resolves its
 * tint color. unbind releases the view reference.
 */
package com.renverio.renverio.widget.tabs.title;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class BodyTypeTabTitleView_ViewBinding implements Unbinder {
    public BodyTypeTabTitleView target;

    public BodyTypeTabTitleView_ViewBinding(BodyTypeTabTitleView target, View source) {
        this.target = target;

        // The lookup fails with an exception if the layout lacks iv_title or it is not an
        // ImageView.
        target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", ImageView.class);
        target.mImageColor = ContextCompat.getColor(source.getContext(), R.color.colorPrimary);
    }

    @Override
    public void unbind() {
        BodyTypeTabTitleView target = this.target;
        if (target == null) {
            // A second unbind is refused, so bindings are cleared once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The color stays, since it is a plain int.
        target.mIvTitle = null;
    }
}
