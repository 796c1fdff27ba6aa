/*
 * Shows each parent-directory menu item as a single line holding its title. Each holder inflates
 * the row layout and uses its root view as the label.
 */
package com.renverio.renverio.module.music.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.music.menu.MusicMenuItem;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;

public class RvMusicParentDirAdapter extends BaseRvAdapter<MusicMenuItem, RvMusicParentDirAdapter.ParentDirViewHolder> {

    public RvMusicParentDirAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ParentDirViewHolder holder, int position) {
        MusicMenuItem item = data.get(position);
        holder.textView.setText(item.getTitle());
    }

    @Override
    public RvMusicParentDirAdapter.ParentDirViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.adapter_music_parent_dir, viewGroup, false);

        return new ParentDirViewHolder(view);
    }

    static class ParentDirViewHolder extends BaseViewHolder2 {
        public TextView textView;

        public ParentDirViewHolder(View itemView) {
            super(itemView);

            // The root of the inflated layout must itself be a TextView, or this cast throws
            // ClassCastException.
            this.textView = (TextView) itemView;
        }
    }

}
