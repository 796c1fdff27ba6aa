/*
 * Binds the single score text view of a RvRoomDiceHistoryStatisticsAdapter.StatisticsHolder,
 * looked up under tv_ext_text in the holder's view, and nulls it on unbind. The adapter writes the
 * user's score there in bindExtra.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomDiceHistoryStatisticsAdapter$StatisticsHolder_ViewBinding implements Unbinder {
    public RvRoomDiceHistoryStatisticsAdapter.StatisticsHolder target;

    public RvRoomDiceHistoryStatisticsAdapter$StatisticsHolder_ViewBinding(RvRoomDiceHistoryStatisticsAdapter.StatisticsHolder target, View source) {
        this.target = target;
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_ext_text, "field 'textView'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RvRoomDiceHistoryStatisticsAdapter.StatisticsHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // A second unbind finds target null and throws.
        this.target = null;
        target.textView = null;
    }
}
