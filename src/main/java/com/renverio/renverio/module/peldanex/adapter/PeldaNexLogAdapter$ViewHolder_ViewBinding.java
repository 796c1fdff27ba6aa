/*
 * Butter Knife binding for PeldaNexLogAdapter's row holder. It copies the time and content text
 * views, the nested item grid and the clickable row container from the inflated row into the
 * holder, and unbind() clears all four.
 */
package com.renverio.renverio.module.peldanex.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class PeldaNexLogAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PeldaNexLogAdapter.ViewHolder target;

    public PeldaNexLogAdapter$ViewHolder_ViewBinding(PeldaNexLogAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        // PeldaNexLogAdapter.ViewHolder's constructor uses mRvItem right after super returns, so
        // this view must already be bound by then.
        target.mRvItem = Utils.findRequiredViewAsType(source, R.id.recycler_view_items, "field 'mRvItem'", RecyclerView.class);
        // The row container is looked up as a plain View because the holder only sets a long-click
        // listener on it.
        target.mViewItem = Utils.findRequiredView(source, R.id.layout_item, "field 'mViewItem'");
    }

    @Override
    public void unbind() {
        PeldaNexLogAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, since target was already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTime = null;
        target.mTvContent = null;
        target.mRvItem = null;
        target.mViewItem = null;
    }
}
