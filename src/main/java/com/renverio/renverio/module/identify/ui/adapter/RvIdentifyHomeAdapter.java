/*
 * Shows identify options as rows whose only content is a background drawable. createItemHolder
 * inflates each row, and bindItemHolder paints the background from the option at that position.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import app.common.model.IdentifyOption;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;

public class RvIdentifyHomeAdapter extends BaseRvAdapter<IdentifyOption, RvIdentifyHomeAdapter.ViewHolder> {

    public RvIdentifyHomeAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        IdentifyOption option = data.get(position);
        // getCode is used directly as a drawable resource ID, so every option's code must name a
        // valid drawable.
        holder.mLayoutItemView.setBackgroundResource(option.getCode());
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_identify_home, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public View mLayoutItemView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
