/*
 * Row holder with one type label for a live-type list, filled in by its view binding.
 */
package com.renverio.renverio.module.room.adapter;

import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;

public class RvRoomOpenLiveTypeAdapter$ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
    public TextView tvType;

    protected RvRoomOpenLiveTypeAdapter$ViewHolder() {
        super(null);
    }
}
