package com.renverio.renverio.widget.tabs.title;

import O0000Oo0.O000OO.O0000OOo.O0000OOo_2;

import O0000OoO.O0000O0o.O0000Oo0_2;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class BodyTypeTabTitleView_ViewBinding implements Unbinder {
    public BodyTypeTabTitleView target;

    public BodyTypeTabTitleView_ViewBinding(BodyTypeTabTitleView target, View source) {
        this.target = target;

        target.mIvTitle = O0000Oo0_2.O0000OOo(source, R.id.iv_title, "field 'mIvTitle'", ImageView.class);
        // Set once here from colorPrimary. It is used as the tint when the image is tinted.
        target.mImageColor = O0000OOo_2.O000oO0(source.getContext(), R.color.colorPrimary);
    }

    @Override
    public void unbind() {
        BodyTypeTabTitleView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvTitle = null;
    }
}
