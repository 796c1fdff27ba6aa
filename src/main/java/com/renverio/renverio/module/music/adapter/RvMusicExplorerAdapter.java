/*
 * Lists MusicMenuItem rows and picks a layout from each item's priority: 1 is a directory row, 2
 * is a music row with a checkbox, and any other value is a plain row. Selection lives in
 * selectedItems. toggleSelection flips one item's membership and redraws its row, and
 * bindItemHolder checks a music row's box when its item is in the set. replaceItems and clearItems
 * change only the selection, not the listed data, and redraw every row.
 */
package com.renverio.renverio.module.music.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.music.menu.MusicMenuItem;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class RvMusicExplorerAdapter extends BaseRvAdapter<MusicMenuItem, RvMusicExplorerAdapter.ExplorerHolder> {

    public ArrayList<MusicMenuItem> selectedItems = new ArrayList<>();

    public RvMusicExplorerAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the selection, not the listed rows; duplicates in items are kept as they are.
     */
    public void replaceItems(List<MusicMenuItem> items) {
        selectedItems.clear();
        selectedItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The priority value doubles as the view type, so createItemHolder receives it unchanged.
        return data.get(position).getPriority();
    }

    public void clearItems() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public ArrayList<MusicMenuItem> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public void bindItemHolder(ExplorerHolder holder, int position) {
        final MusicMenuItem item = data.get(position);
        holder.tvName.setText(item.getTitle());
        // Only music rows have a checkbox; directory and other rows show just their title.
        if (holder instanceof MusicHolder) {
            ((MusicHolder) holder).cbSelect.setChecked(selectedItems.contains(item));
        }
    }

    @Override
    public ExplorerHolder createItemHolder(ViewGroup parent, int viewType) {
        // For example, priority 1 inflates the directory layout and priority 2 builds a
        // MusicHolder; 0 or 3 fall to the last branch.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.adapter_music_explorer_dir, parent, false);
            return new ExplorerHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.adapter_music_explorer_music, parent, false);
            return new MusicHolder(view);
        } else {
            View view = inflater.inflate(R.layout.adapter_music_explorer_other, parent, false);
            return new ExplorerHolder(view);
        }
    }

    public void toggleSelection(MusicMenuItem item, int position) {
        // Membership uses MusicMenuItem.equals, and add runs only when the item is absent, so this
        // path never adds a duplicate.
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
        } else {
            selectedItems.add(item);
        }
        notifyItemChanged(position);
    }

    /**
     * Subclasses ExplorerHolder so one holder type parameter covers both layouts, and
     * bindItemHolder can still set tvName on it.
     */
    static class MusicHolder extends ExplorerHolder {

        public CheckBox cbSelect;

        public MusicHolder(View itemView) {
            super(itemView);
        }
    }

    static class ExplorerHolder extends BaseViewHolder {

        public TextView tvName;

        public ExplorerHolder(View itemView) {
            super(itemView);
        }
    }
}
