/*
 * Fills a BangerView's two SVGAImageView fields from source by id, failing if either view is
 * missing or of another type. unbind clears both fields and throws if it is called twice.
 */
package com.renverio.renverio.widget;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;

public class BangerView_ViewBinding implements Unbinder {
    public BangerView target;

    public BangerView_ViewBinding(BangerView target, View source) {
        this.target = target;

        target.mSvgaBurn = Utils.findRequiredViewAsType(source, R.id.svga_burn, "field 'mSvgaBurn'", SVGAImageView.class);
        target.mSvgaBoom = Utils.findRequiredViewAsType(source, R.id.svga_boom, "field 'mSvgaBoom'", SVGAImageView.class);
    }

    @Override
    public void unbind() {
        BangerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes any later unbind fail at the check above.
        this.target = null;

        target.mSvgaBurn = null;
        target.mSvgaBoom = null;
    }
}
