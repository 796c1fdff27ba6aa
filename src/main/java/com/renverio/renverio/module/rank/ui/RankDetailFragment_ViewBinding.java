/*
 * Wires a RankDetailFragment to its inflated layout. The constructor looks up three text views and
 * a RecyclerView in the source view, stores them in the fragment's fields, and attaches a separate
 * listener object, built with this binding and the fragment, to each text view. It also keeps its
 * own references to the three clickable views so that unbind can later detach their listeners.
 * unbind may run only once after construction, and it clears both the fragment's fields and these
 * references.
 */
package com.renverio.renverio.module.rank.ui;

import butterknife.internal.Utils;

import rank.listener.RankDetailClickListener;
import rank.listener.RankDetailTapListener;
import rank.listener.RankDetailViewListener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RankDetailFragment_ViewBinding implements Unbinder {
    public RankDetailFragment target;
    public View viewRankLeft;
    public View viewRankRight;
    public View viewRankSum;

    public RankDetailFragment_ViewBinding(RankDetailFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent, so a layout without
        // this view fails here at bind time rather than later through a null field.
        view = Utils.findRequiredView(source, R.id.tv_rank_left, "field 'mTvRankLeft' and method 'onViewClicked'");
        target.mTvRankLeft = Utils.castView(view, R.id.tv_rank_left, "field 'mTvRankLeft'", TextView.class);
        // Kept here because unbind nulls the fragment's field before it needs this view again to
        // remove the listener.
        viewRankLeft = view;
        view.setOnClickListener(new RankDetailTapListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_rank_right, "field 'mTvRankRight' and method 'onViewClicked'");
        target.mTvRankRight = Utils.castView(view, R.id.tv_rank_right, "field 'mTvRankRight'", TextView.class);
        viewRankRight = view;
        view.setOnClickListener(new RankDetailClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_rank_sum, "field 'mTvRankSum' and method 'onViewClicked'");
        target.mTvRankSum = Utils.castView(view, R.id.tv_rank_sum, "field 'mTvRankSum'", TextView.class);
        viewRankSum = view;
        view.setOnClickListener(new RankDetailViewListener(this, target));

        // The list gets no click listener; only the three text views react to taps.
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RankDetailFragment target = this.target;
        // A second call finds target already null and throws, so unbind must not be called twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvRankLeft = null;
        target.mTvRankRight = null;
        target.mTvRankSum = null;
        target.mRvItems = null;

        // Each listener was given this binding and the fragment, so removing it keeps the view
        // from holding them after unbinding.
        viewRankLeft.setOnClickListener(null);
        viewRankLeft = null;
        viewRankRight.setOnClickListener(null);
        viewRankRight = null;
        viewRankSum.setOnClickListener(null);
        viewRankSum = null;
    }
}
