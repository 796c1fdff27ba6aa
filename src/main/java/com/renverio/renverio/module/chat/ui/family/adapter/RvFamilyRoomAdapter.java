/*
 * Lists family rooms, each with an avatar and a tag whose background drawable and text depend on
 * the room's type string. bindItem maps each listed type to its own drawable and label, and sends
 * any other type to a default pair. It then applies both to the tag and sets the row's visibility
 * from the label.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.family.FamilyRoomBean;
import com.renverio.renverio.widget.VipHeadView;

public class RvFamilyRoomAdapter extends BaseRvAdapter<FamilyRoomBean, RvFamilyRoomAdapter.ViewHolder> {

    public RvFamilyRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        FamilyRoomBean room = data.get(position);

        holder.mIvAvatar.setHeadQuietly(room.getHead(), "");

        // Room type decides the tag background and label
        String type = room.getType();
        int bg;
        String label;
        // Matching is exact and case-sensitive. For example, "dice" gets the dice drawable and its
        // label, while "Dice" falls to the default branch.
        switch (type) {
            case "iyato":
                bg = R.drawable.shape_family_room_iyato;
                label = "相亲";
                break;
            case "marry":
                bg = R.drawable.shape_family_room_marry;
                label = "速配";
                break;
            case "radio":
                bg = R.drawable.shape_family_room_radio;
                label = "电台";
                break;
            case "wolfGame":
                bg = R.drawable.shape_family_room_wolf;
                label = "狼人杀";
                break;
            case "dice":
                bg = R.drawable.shape_family_room_dice;
                label = "大话骰";
                break;
            case "bigBed":
                bg = R.drawable.shape_family_room_big_bed;
                label = "大通铺";
                break;
            case "cpBed":
                bg = R.drawable.shape_family_room_cp_bed;
                label = "Cp房";
                break;
            case "spyGame":
                bg = R.drawable.shape_family_room_spy;
                label = "谁是卧底";
                break;
            case "drawGame":
                bg = R.drawable.shape_family_room_draw;
                label = "你画我猜";
                break;
            case "video-pub":
                bg = R.drawable.shape_family_room_video_pub;
                label = "一起看";
                break;
            // Every unrecognised type gets the chat drawable and its label, so bg and label are
            // always assigned before use.
            default:
                bg = R.drawable.shape_family_room_chat;
                label = "闲聊";
                break;
        }
        holder.mTvType.setText(label);
        // Setting the background by resource id replaces whatever a recycled row showed before.
        holder.mTvType.setBackgroundResource(bg);
        holder.itemView.setVisibility(!TextUtils.isEmpty(label) ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.adapter_family_room, viewGroup, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public VipHeadView mIvAvatar;
        public TextView mTvType;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
