/*
 * Attaches the sign-in row's image, heart and weekday fields to their views by id, failing with an
 * exception if any is missing. unbind nulls all three fields, and a second call throws.
 */
package com.renverio.renverio.module.diary.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class WeekSignInAdapter$ViewHolder_ViewBinding implements Unbinder {

    public WeekSignInAdapter.ViewHolder target;

    public WeekSignInAdapter$ViewHolder_ViewBinding(WeekSignInAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
        target.imageViewHeart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'imageViewHeart'", ImageView.class);
        target.textViewWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'textViewWeek'", TextView.class);
    }

    @Override
    public void unbind() {
        WeekSignInAdapter.ViewHolder target = this.target;
        // The target being null marks bindings already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.imageViewHeart = null;
        target.textViewWeek = null;
    }
}
