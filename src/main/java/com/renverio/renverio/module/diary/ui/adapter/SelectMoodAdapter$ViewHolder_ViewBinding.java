/*
 * Attaches the mood row's icon and label fields to their views by id, failing with an exception if
 * either is missing. It clears both fields on unbind.
 */
package com.renverio.renverio.module.diary.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SelectMoodAdapter$ViewHolder_ViewBinding implements Unbinder {

    public SelectMoodAdapter.ViewHolder target;

    public SelectMoodAdapter$ViewHolder_ViewBinding(SelectMoodAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_mood, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_mood, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectMoodAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.textView = null;
    }
}
