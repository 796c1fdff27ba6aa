package com.renverio.renverio.widget.tabs.title;

import O0000OoO.O0000O0o.O0000Oo0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomTypeTabTitleView_ViewBinding implements Unbinder {
    public RoomTypeTabTitleView target;

    public RoomTypeTabTitleView_ViewBinding(RoomTypeTabTitleView target, View source) {
        this.target = target;

        // Both views must exist in the item layout under these ids.
        target.mIvTitle = O0000Oo0_2.O0000OOo(source, R.id.iv_title, "field 'mIvTitle'", ImageView.class);
        target.mTvTitle = O0000Oo0_2.O0000OOo(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomTypeTabTitleView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvTitle = null;
        target.mTvTitle = null;
    }
}
