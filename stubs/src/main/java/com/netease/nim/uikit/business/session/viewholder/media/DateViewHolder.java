// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.session.viewholder.media.DateViewHolder), which no registry serves: the month header of the media grid; its text view is the layout date_tip.
package com.netease.nim.uikit.business.session.viewholder.media;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class DateViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateText;

    public DateViewHolder(View itemView) {
        super(itemView);
        dateText = itemView.findViewById(itemView.getResources().getIdentifier("date_tip", "id", itemView.getContext().getPackageName()));
    }
}
