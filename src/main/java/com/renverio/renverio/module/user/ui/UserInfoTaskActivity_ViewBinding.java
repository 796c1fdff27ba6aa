/*
 * Connects UserInfoTaskActivity to its layout: the constructor finds the list, refresh layout,
 * labels, progress bar and four task boxes by id and stores them in the activity's fields. Each
 * box also gets a click listener built from this binding and the activity, and a bar color is read
 * into mColorBar. unbind clears every field it set and detaches the box listeners.
 */
package com.renverio.renverio.module.user.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.user.callback.UserInfoTaskBox40ClickListener;
import app.user.callback.UserInfoTaskBox100ClickListener;
import app.user.callback.UserInfoTaskBox70ClickListener;
import app.user.callback.UserInfoTaskBox10ClickListener;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.TaskBoxView;

public class UserInfoTaskActivity_ViewBinding implements Unbinder {
    public UserInfoTaskActivity target;

    /**
     * Box views are kept here so unbind can remove their click listeners after the activity's
     * fields are nulled.
     */
    public View taskBox10View;
    public View taskBox40View;
    public View taskBox70View;
    public View taskBox100View;

    public UserInfoTaskActivity_ViewBinding(UserInfoTaskActivity target, View source) {
        this.target = target;

        target.mRvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRvTask'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mTvBeansCount = Utils.findRequiredViewAsType(source, R.id.tv_beans_count, "field 'mTvBeansCount'", TextView.class);
        target.mTvTodayExp = Utils.findRequiredViewAsType(source, R.id.tv_today_exp, "field 'mTvTodayExp'", TextView.class);
        // The progress bar has the layout id seek_task but is bound as a ProgressBar.
        target.mProgressTask = Utils.findRequiredViewAsType(source, R.id.seek_task, "field 'mProgressTask'", ProgressBar.class);

        View view;
        // The view is looked up first and cast second, so the same view can be both stored in the
        // field and given a click listener; a missing view makes the bind fail at once.
        view = Utils.findRequiredView(source, R.id.task_box_10, "field 'mTaskBox10' and method 'onViewClicked'");
        target.mTaskBox10 = Utils.castView(view, R.id.task_box_10, "field 'mTaskBox10'", TaskBoxView.class);
        taskBox10View = view;
        // Each box gets its own listener class holding this binding and the activity.
        view.setOnClickListener(new UserInfoTaskBox10ClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.task_box_40, "field 'mTaskBox40' and method 'onViewClicked'");
        target.mTaskBox40 = Utils.castView(view, R.id.task_box_40, "field 'mTaskBox40'", TaskBoxView.class);
        taskBox40View = view;
        view.setOnClickListener(new UserInfoTaskBox40ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.task_box_70, "field 'mTaskBox70' and method 'onViewClicked'");
        target.mTaskBox70 = Utils.castView(view, R.id.task_box_70, "field 'mTaskBox70'", TaskBoxView.class);
        taskBox70View = view;
        view.setOnClickListener(new UserInfoTaskBox70ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.task_box_100, "field 'mTaskBox100' and method 'onViewClicked'");
        target.mTaskBox100 = Utils.castView(view, R.id.task_box_100, "field 'mTaskBox100'", TaskBoxView.class);
        taskBox100View = view;
        view.setOnClickListener(new UserInfoTaskBox100ClickListener(this, target));

        Context context = source.getContext();
        // The color is resolved once here, through ContextCompat, so no resource lookup is needed
        // later.
        target.mColorBar = ContextCompat.getColor(context, R.color.color_task_primary);
    }

    @Override
    public void unbind() {
        UserInfoTaskActivity target = this.target;
        // target is nulled on the first call, so a second unbind always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvTask = null;
        target.mRefresh = null;
        target.mTvBeansCount = null;
        target.mTvTodayExp = null;
        target.mProgressTask = null;
        target.mTaskBox10 = null;
        target.mTaskBox40 = null;
        target.mTaskBox70 = null;
        target.mTaskBox100 = null;

        // Detaching the listeners means the views no longer hold listener objects that reference
        // the activity.
        taskBox10View.setOnClickListener(null);
        taskBox10View = null;
        taskBox40View.setOnClickListener(null);
        taskBox40View = null;
        taskBox70View.setOnClickListener(null);
        taskBox70View = null;
        taskBox100View.setOnClickListener(null);
        taskBox100View = null;
    }
}
