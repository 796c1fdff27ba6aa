/*
 * Holds one setting-type row's text view and VIP-tip image view, which the matching ViewBinding
 * class fills and clears; the constructor hands null to the base holder.
 */
package com.renverio.renverio.module.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;

public class RvRoomSettingTypeAdapter$ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
    public TextView tvType;
    public ImageView ivVipTip;

    protected RvRoomSettingTypeAdapter$ViewHolder() {
        super(null);
    }
}
