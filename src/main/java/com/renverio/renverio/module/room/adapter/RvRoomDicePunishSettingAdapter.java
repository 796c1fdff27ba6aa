/*
 * Lists dice punishment choices with single selection. Position 0 is an editable custom entry;
 * each later row shows an item's name, and gift items also show an icon and their count.
 * selectedPosition holds the chosen index, or -1 for none; both row types' click handlers write it
 * and getSelectedItem reads it. Each click is followed by notifyDataSetChanged, so every row
 * rebinds its selected state.
 */
package com.renverio.renverio.module.room.adapter;

import app.room.ui.adapter.DicePunishNameWatcher;
import app.data.cache.GiftCache;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.room.RoomDicePunishSetting;

public class RvRoomDicePunishSettingAdapter extends BaseRvAdapter<RoomDicePunishSetting.Item, BaseRvAdapter.BaseViewHolder2> {


    public String keyword;
    /**
     * -1 means nothing is chosen, and getSelectedItem returns null in that case.
     */
    public int selectedPosition = -1;

    public RvRoomDicePunishSettingAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        RoomDicePunishSetting.Item item = data.get(position);
        String name = item.getName();

        if (holder instanceof ViewHolder) {
            if (TextUtils.equals("gift", item.getItemType())) {
                // Example: a gift item named "A" with count 3 is displayed as "A x3"; the item's
                // own name is left unchanged.
                name = String.format("%s x%d", name, item.getItemCount());
                ((ViewHolder) holder).mIvIcon.setVisibility(View.VISIBLE);
                GiftBean gift = GiftCache.getInstance().findByName(item.getName());
                // Binding writes the id found by name in GiftCache back onto the data item, so the
                // id is filled only after this row has been bound.
                item.setItemId(gift.get_id());
                ImageLoader.loadPlaceholderImage(context, CdnUrl.getGiftUrl(gift.getImg()), ((ViewHolder) holder).mIvIcon);
            } else {
                ((ViewHolder) holder).mIvIcon.setVisibility(View.GONE);
            }
            ((ViewHolder) holder).mTvContent.setText(name);
            holder.itemView.setSelected(position == selectedPosition);
            holder.itemView.setOnClickListener(v -> {
                // position is the index captured at bind time; the full refresh redraws both the
                // old and the new selection.
                selectedPosition = position;
                KeyboardHelper2.hideKeyboard(((ViewHolder) holder).mTvContent);
                notifyDataSetChanged();
            });
        } else if (holder instanceof EditHolder) {
            ((EditHolder) holder).mTvContent.removeTextChangedListener(((EditHolder) holder).mWatcher);
            ((EditHolder) holder).mTvContent.setText(name);
            ((EditHolder) holder).mTvContent.setHint("自定义");
            ((EditHolder) holder).mTvContent.setSelected(position == selectedPosition);
            ((EditHolder) holder).mTvContent.setSelection(((EditHolder) holder).mTvContent.length());
            ((EditHolder) holder).mTvContent.requestFocus();

            final String originalName = name;
            ((EditHolder) holder).mTvContent.setOnClickListener(v -> {
                selectedPosition = position;
                // When the stored name equals the hint text, a click empties the field so typing
                // starts from blank.
                if (TextUtils.equals("自定义", originalName)) {
                    ((EditHolder) holder).mTvContent.setText("");
                }
                KeyboardHelper2.showKeyboard(((EditHolder) holder).mTvContent);
                notifyDataSetChanged();
            });
            ((EditHolder) holder).mWatcher = new DicePunishNameWatcher(this, item);
            ((EditHolder) holder).mTvContent.addTextChangedListener(((EditHolder) holder).mWatcher);
        }
    }

    @Override
    public BaseViewHolder2 createItemHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns 0 for every position after the first; any other value gets the
        // edit row.
        if (viewType == 0) {
            View itemView = inflater.inflate(R.layout.adapter_room_dice_punish_setting_normal, parent, false);
            return new ViewHolder(itemView);
        } else {
            View editView = inflater.inflate(R.layout.adapter_room_dice_punish_setting_edit, parent, false);
            return new EditHolder(editView);
        }
    }

    public RvRoomDicePunishSettingAdapter setKeyword(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
        return this;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public RoomDicePunishSetting.Item getSelectedItem() {
        // Any index other than -1 is read directly, so it must lie within the current data.
        return selectedPosition == -1 ? null : data.get(selectedPosition);
    }

    // The first row is the editable custom entry; the others are normal items.
    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? 1 : 0;
    }


    static class ViewHolder extends BaseViewHolder2 {

        public ImageView mIvIcon;
        public TextView mTvContent;


        public ViewHolder(View view) {
            super(view);
        }
    }


    static class EditHolder extends BaseViewHolder2 {

        public EditText mTvContent;
        DicePunishNameWatcher mWatcher;


        public EditHolder(View view) {
            super(view);
        }
    }
}
