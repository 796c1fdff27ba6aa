/*
 * ButterKnife binding for TaskBoxView: the constructor looks up the box, light and label views by
 * id in source and assigns them to the target, and unbind clears them.
 */
package com.renverio.renverio.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class TaskBoxView_ViewBinding implements Unbinder {
    public TaskBoxView target;

    public TaskBoxView_ViewBinding(TaskBoxView target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of the wrong type throws instead of
        // leaving a null field.
        target.mIvBox = Utils.findRequiredViewAsType(source, R.id.iv_box, "field 'mIvBox'", ImageView.class);
        target.mIvBoxLight = Utils.findRequiredViewAsType(source, R.id.iv_box_light, "field 'mIvBoxLight'", ImageView.class);
        target.mTvBoxExp = Utils.findRequiredViewAsType(source, R.id.tv_box_exp, "field 'mTvBoxExp'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskBoxView target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBox = null;
        target.mIvBoxLight = null;
        target.mTvBoxExp = null;
    }
}
