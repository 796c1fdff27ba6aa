/*
 * Fills a RvChatFamilyAdapter holder from its item view by id: one icon ImageView and three
 * TextViews, for the name, the tag and the count. The Butter Knife utility fails if any view is
 * missing or mistyped. unbind nulls all four fields once, and a second call throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RvChatFamilyAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvChatFamilyAdapter.ViewHolder target;

    public RvChatFamilyAdapter$ViewHolder_ViewBinding(RvChatFamilyAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        RvChatFamilyAdapter.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
        target.mTvName = null;
        target.mTvTag = null;
        target.mTvCount = null;
    }
}
