/*
 * Recycler adapter for a list of songs that the user ticks to pick. The picks live in a separate
 * list of beans. toggleSelect, selectAll and clearSelected change that list and ask the rows to
 * redraw, and bindItemHolder reads it back for each row's checkbox, so a recycled row shows the
 * state of the bean it now holds.
 */
package com.renverio.renverio.module.music.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.MusicBean;

import java.util.ArrayList;

public class RvMusicSelectAdapter extends BaseRvAdapter<MusicBean, RvMusicSelectAdapter.ViewHolder> {

    /**
     * Membership is checked through contains and remove, so it depends on how MusicBean defines
     * equals.
     */
    public ArrayList<MusicBean> selected = new ArrayList<>();

    public RvMusicSelectAdapter(Context context) {
        super(context);
    }

    public void toggleSelect(MusicBean item, int position) {
        if (selected.contains(item)) {
            selected.remove(item);
        } else {
            selected.add(item);
        }
        // Only the tapped row is rebound, which refreshes its checkbox.
        notifyItemChanged(position);
    }

    public ArrayList<MusicBean> getSelected() {
        return selected;
    }

    public void selectAll() {
        selected.clear();
        // Clearing first keeps a bean that was already selected from being added twice.
        selected.addAll(data);
        notifyDataSetChanged();
    }

    public void clearSelected() {
        selected.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_music_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        MusicBean bean = data.get(position);
        holder.mTvName.setText(bean.getName());
        holder.mTvSinger.setText(bean.getSinger());
        // State 2 disables the play icon and state 3 marks it selected; any other state leaves it
        // enabled and unselected.
        holder.mIvPlayState.setEnabled(bean.getState() != 2);
        holder.mIvPlayState.setSelected(bean.getState() == 3);
        if (bean.isScan()) {
            holder.mTvName.setEnabled(bean.getState() != 2);
            holder.mTvSinger.setEnabled(bean.getState() != 2);
        } else {
            // Outside the scan case the texts and the whole row are set enabled, replacing any
            // disabled look a recycled holder carried.
            holder.mTvName.setEnabled(true);
            holder.mTvSinger.setEnabled(true);
            holder.rootView.setEnabled(true);
        }
        holder.mCbMusic.setChecked(selected.contains(bean));
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public ImageView mIvPlayState;
        public TextView mTvName;
        public TextView mTvSinger;
        public CheckBox mCbMusic;
        public View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
        }
    }

}
