package com.renverio.renverio.module.room.seatview;

import O0000Oo0.O000OO.O0000OOo.O0000OOo_2;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * Resolves the wave colours into any SeatView. It binds no views, so unbind has nothing to clear.
 */
public class SeatView_ViewBinding implements Unbinder {

    /**
     * Kept for View callers; it just uses the view's context.
     */
    @Deprecated
    public SeatView_ViewBinding(SeatView target, View source) {
        this(target, source.getContext());
    }

    public SeatView_ViewBinding(SeatView target, Context context) {
        target.mWaveColor = O0000OOo_2.O000oO0(context, R.color.color_wave);
        target.mWaveColorDark = O0000OOo_2.O000oO0(context, R.color.color_wave_dark);
    }

    @Override
    public void unbind() {
    }
}
