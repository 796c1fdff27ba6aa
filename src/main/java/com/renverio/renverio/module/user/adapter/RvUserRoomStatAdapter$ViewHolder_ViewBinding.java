/*
 * Assigns the five text fields of a room statistics row holder by id lookups in the row view, and
 * nulls them on unbind. Each lookup is required, so a row layout missing any of these ids fails
 * during construction. Unbind throws if the bindings were already cleared.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvUserRoomStatAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserRoomStatAdapter.ViewHolder target;

    public RvUserRoomStatAdapter$ViewHolder_ViewBinding(RvUserRoomStatAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'mTvLiveTime'", TextView.class);
        target.mTvLiveGift = Utils.findRequiredViewAsType(source, R.id.tv_live_gift, "field 'mTvLiveGift'", TextView.class);
        // This view receives the "seated/entered" count string that the adapter builds.
        target.mTvLiveSeatAudience = Utils.findRequiredViewAsType(source, R.id.tv_live_seat_audience, "field 'mTvLiveSeatAudience'", TextView.class);
        target.mTvLiveMinute = Utils.findRequiredViewAsType(source, R.id.tv_live_minute, "field 'mTvLiveMinute'", TextView.class);
    }

    @Override
    public void unbind() {
        RvUserRoomStatAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields ensures that a second unbind hits the check above.
        this.target = null;

        target.mTvTime = null;
        target.mTvLiveTime = null;
        target.mTvLiveGift = null;
        target.mTvLiveSeatAudience = null;
        target.mTvLiveMinute = null;
    }
}
