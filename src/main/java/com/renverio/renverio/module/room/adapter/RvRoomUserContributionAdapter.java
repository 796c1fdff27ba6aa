/*
 * Lists room users with a contribution figure on the right, with rank tags shown because it uses
 * the one-argument base constructor. createViewHolder adds the text panel to the row. bindExtra
 * then fills that panel after the base class has set the rank and user info.
 */
package com.renverio.renverio.module.room.adapter;

import app.common.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.RoomUserBaseView;

public class RvRoomUserContributionAdapter extends RvRoomUserBaseAdapter<RvRoomUserContributionAdapter.ViewHolder> {

    public RvRoomUserContributionAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(RoomUserBaseView view) {
        View childView = inflater.inflate(R.layout.item_room_user_ext_text, null);
        view.setRightView(childView);

        return new ViewHolder(view);
    }

    @Override
    public void bindExtra(ViewHolder holder, int position) {
        RoomUserInfoBean item = data.get(position);

        // AppUtils formats the count before it goes into the fixed label.
        holder.mTvContributionValue.setText(String.format("贡献 %s", AppUtils.formatCount(item.getContribution())));
    }

    static class ViewHolder extends RoomUserViewHolder {
        public TextView mTvContributionValue;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
