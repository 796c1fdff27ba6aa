/*
 * Shows a list of label/value pairs, one SolroMexValueView row per StringPair. createItemHolder
 * inflates the row layout, and bindItem writes the pair's first element as the label and its
 * second as the value.
 */
package com.renverio.renverio.module.solromex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.sound.util.StringPair;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.module.solromex.view.SolroMexValueView;

public class SolroMexPropertyAdapter extends BaseRvAdapter<StringPair, SolroMexPropertyAdapter.ViewHolder> {

    public SolroMexPropertyAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewHolder viewHolder, int position) {
        // data is the list inherited from BaseRvAdapter, and position must lie within it.
        StringPair property = data.get(position);
        viewHolder.mSolroMexValueView.setLabelAndValue(property.getFirst(), property.getSecond());
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.adapter_sound_color_property, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * The matching ViewBinding class fills its single field; this constructor does not.
     */
    static class ViewHolder extends BaseViewHolder2 {

        public SolroMexValueView mSolroMexValueView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
