/*
 * Connects RalneDexMainView to its inflated layout. The constructor looks up each required view by
 * id in source and stores it in the target's fields, installs click listeners on the record text
 * and the recent-user layout, and reads the dp_6 and dp_7 sizes into mDp6 and mDp7. The two
 * clickable views are kept so that unbind can remove their listeners, and unbind clears every view
 * field the constructor set. The constructor must finish before the target's initViews runs,
 * because that code reads these fields.
 */
package com.renverio.renverio.module.ralnedex.ui;

import butterknife.internal.Utils;

import app.ralnedex.listeners.MainViewRecordClickListener;
import app.ralnedex.listeners.MainViewRecentUserClickListener;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class RalneDexMainView_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind; a null value marks the binding as cleared.
     */
    public RalneDexMainView target;

    public View recordView;

    public View recentUserView;

    public RalneDexMainView_ViewBinding(RalneDexMainView target, View source) {
        this.target = target;

        target.mTvCountDownTitle = Utils.findRequiredViewAsType(source, R.id.tv_count_down_title, "field 'mTvCountDownTitle'", TextView.class);
        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
        target.mIvCountDown = Utils.findRequiredViewAsType(source, R.id.iv_count_down, "field 'mIvCountDown'", ImageView.class);
        // tv_record is looked up once and used both for the mTvRecord field and as the click
        // source.
        View view = Utils.findRequiredView(source, R.id.tv_record, "field 'mTvRecord' and method 'onViewClicked'");
        target.mTvRecord = Utils.castView(view, R.id.tv_record, "field 'mTvRecord'", TextView.class);
        recordView = view;
        view.setOnClickListener(new MainViewRecordClickListener(this, target));
        target.mRvZodiac = Utils.findRequiredViewAsType(source, R.id.rv_zodiac, "field 'mRvZodiac'", RecyclerView.class);
        target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
        target.mLayoutRecordTitle = Utils.findRequiredView(source, R.id.layout_record_title, "field 'mLayoutRecordTitle'");
        target.mIvRecentUser1 = Utils.findRequiredViewAsType(source, R.id.iv_recent_user1, "field 'mIvRecentUser1'", VipHeadView.class);
        target.mIvRecentUser2 = Utils.findRequiredViewAsType(source, R.id.iv_recent_user2, "field 'mIvRecentUser2'", VipHeadView.class);
        target.mIvRecentUser3 = Utils.findRequiredViewAsType(source, R.id.iv_recent_user3, "field 'mIvRecentUser3'", VipHeadView.class);
        // layout_recent_user has no field; recentUserView keeps it only so its click listener can
        // be removed.
        view = Utils.findRequiredView(source, R.id.layout_recent_user, "method 'onViewClicked'");
        recentUserView = view;
        view.setOnClickListener(new MainViewRecentUserClickListener(this, target));
        Resources res = source.getContext().getResources();
        target.mDp6 = res.getDimensionPixelSize(R.dimen.dp_6);
        target.mDp7 = res.getDimensionPixelSize(R.dimen.dp_7);
    }

    @Override
    public void unbind() {
        RalneDexMainView target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCountDownTitle = null;
        target.mTvCountDown = null;
        target.mIvCountDown = null;
        target.mTvRecord = null;
        target.mRvZodiac = null;
        target.mRvRecord = null;
        target.mLayoutRecordTitle = null;
        target.mIvRecentUser1 = null;
        target.mIvRecentUser2 = null;
        target.mIvRecentUser3 = null;

        recordView.setOnClickListener(null);
        recordView = null;
        recentUserView.setOnClickListener(null);
        recentUserView = null;
    }
}
