/*
 * Base ButterKnife binding that resolves the normal and dark wave colors into a SeatView. It binds
 * no child views, so unbind has nothing to clear, and subclass bindings call it last.
 */
package com.renverio.renverio.module.room.seatview;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SeatView_ViewBinding implements Unbinder {

    @Deprecated
    public SeatView_ViewBinding(SeatView target, View source) {
        this(target, source.getContext());
    }

    public SeatView_ViewBinding(SeatView target, Context context) {
        target.mWaveColor = ContextCompat.getColor(context, R.color.color_wave);
        target.mWaveColorDark = ContextCompat.getColor(context, R.color.color_wave_dark);
    }

    @Override
    public void unbind() {
    }
}
