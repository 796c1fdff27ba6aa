/*
 * Shows HomeVoiceTagBean items as plain text rows: createItemHolder inflates the
 * adapter_user_game_config layout, and bindItem writes each bean's name into the row's text view.
 * The binding class fills that view field.
 */
package com.renverio.renverio.module.voice.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.voice.HomeVoiceTagBean;

public class RvVoiceTagAdapter extends BaseRvAdapter<HomeVoiceTagBean, RvVoiceTagAdapter.ViewHolder> {

    public RvVoiceTagAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        HomeVoiceTagBean itemBean = data.get(position);
        // The name is the only part of the bean that is shown.
        holder.mTvItem.setText(itemBean.getName());
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.adapter_user_game_config, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public TextView mTvItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
