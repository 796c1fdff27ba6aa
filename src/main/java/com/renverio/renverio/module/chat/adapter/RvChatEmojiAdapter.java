/*
 * Lists the user's custom emojis for a chat, with an add tile at index 0 whenever editMode is off.
 * The add tile is addItem, whose image name is "ADD". For example, resetData with 3 emojis gives 4
 * rows. setEditMode(true) removes the tile, leaving 3 rows. setEditMode(false) puts it back at
 * index 0 and clears the selection. In edit mode, tapping an emoji toggles it in selected, and the
 * listener receives the whole list after each toggle.
 */
package com.renverio.renverio.module.chat.adapter;

import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CustomEmojBean;

import java.util.ArrayList;
import java.util.List;

public class RvChatEmojiAdapter extends BaseRvAdapter<CustomEmojBean, RvChatEmojiAdapter.ViewHolder> {

    /**
     * The add tile's identity. setEditMode removes it and checks for it by this object.
     */
    public CustomEmojBean addItem;
    public boolean editMode;
    /**
     * Membership is tested with contains and remove, so it follows CustomEmojBean's equals.
     */
    public List<CustomEmojBean> selected;//编辑模式下已经选中的表情

    public OnSelectionChangeListener listener;

    public RvChatEmojiAdapter(Context context, OnSelectionChangeListener listener) {
        super(context);
        this.selected = new ArrayList<>();
        this.addItem = new CustomEmojBean();
        addItem.setImgName("ADD");
        this.listener = listener;
    }

    /**
     * 重设数据，完成后会将编辑模式取消
     *
     * @param data 数据源
     */
    @Override
    public void resetData(List<CustomEmojBean> data) {
        // The superclass fills data first; the add tile is inserted afterwards at index 0, and the
        // mode and selection are reset.
        super.resetData(data);
        editMode = false;
        selected.clear();
        this.data.add(0, addItem);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (this.editMode) {
            this.data.remove(addItem);
        } else {
            // The check keeps a second add tile from being inserted when the mode is already off.
            if (!this.data.contains(addItem)) {
                this.data.add(0, addItem);
            }
            selected.clear();
        }
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        final CustomEmojBean json = data.get(position);

        // The test is by name rather than identity, so any item whose image name is "ADD" is drawn
        // and treated as the add tile.
        if ("ADD".equals(json.getImgName())) {
            holder.ivSticker.setImageResource(R.mipmap.ic_chat_emoji_manager_add);
        } else {
            holder.ivSticker.setBackground(null);
            String url = CdnUrl.cropUrl(CdnUrl.getEmojiUrl(json.getImgName()), holder.dp100);
            ImageLoader.loadPlaceholderImage(context, url, holder.ivSticker);
        }

        // The check mark never shows on the add tile, and shows on emojis only in edit mode.
        holder.ivSelect.setVisibility(editMode && !"ADD".equals(json.getImgName()) ? View.VISIBLE : View.GONE);
        holder.ivSelect.setSelected(selected.contains(json));

        if (isEditMode() && !"ADD".equals(json.getImgName())) {
            holder.ivSticker.setOnClickListener(v -> {
                if (!selected.contains(json)) {
                    selected.add(json);
                } else {
                    selected.remove(json);
                }
                // Redraws the captured position, which flips the check mark through the contains
                // check above.
                notifyItemChanged(position);
                // The listener receives the live selected list, not a copy.
                listener.onSelectionChanged(selected);
            });
        } else {
            holder.ivSticker.setOnClickListener(null);
        }

        // This is needed because setOnClickListener with a listener makes a view clickable, and
        // passing null does not undo that. Without it, a recycled view could stay clickable.
        holder.ivSticker.setClickable(isEditMode() && !"ADD".equals(json.getImgName()));
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_chat_emoji, parent, false);
        return new ViewHolder(v);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public ImageView ivSticker;
        public ImageView ivSelect;

        /**
         * Pixel value of dp_100, set by the view binding and used as the crop size for each emoji
         * URL.
         */
        public int dp100;

        public ViewHolder(View view) {
            super(view);
        }
    }


    public interface OnSelectionChangeListener {
        void onSelectionChanged(List<CustomEmojBean> operates);
    }
}
