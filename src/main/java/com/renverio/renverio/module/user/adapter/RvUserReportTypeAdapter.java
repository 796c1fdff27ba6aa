/*
 * Single-choice list of report type strings. bindItem marks the row whose index equals
 * selectedPosition as selected. It also installs a click handler that moves the selection, redraws
 * every row and passes the new index to the ValueCallback given at construction. getSelectedItem
 * reads the chosen string back, or an empty string while nothing is chosen.
 */
package com.renverio.renverio.module.user.adapter;

import app.callback.ValueCallback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;

public class RvUserReportTypeAdapter extends BaseRvAdapter<String, RvUserReportTypeAdapter.ViewHolder> {

    /**
     * -1 means no selection, and getSelectedItem treats any negative value as none.
     */
    public int selectedPosition = -1;

    public ValueCallback<Integer> listener;

    public RvUserReportTypeAdapter(Context context, ValueCallback<Integer> listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Does not refresh rows, so call it before the list is shown or follow it with a notify. It
     * returns this for chaining.
     */
    public RvUserReportTypeAdapter setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        return this;
    }

    public String getSelectedItem() {
        // Precondition: a non-negative selectedPosition must be a valid index into data.
        return selectedPosition >= 0 ? data.get(selectedPosition) : "";
    }

    @Override
    public void bindItem(ViewHolder viewHolder, int i) {
        viewHolder.tvType.setText(data.get(i));
        viewHolder.tvType.setSelected(this.selectedPosition == i);
        // The lambda captures i as it was at bind time. Every click triggers a full rebind, so
        // each row gets a fresh handler with its current index.
        viewHolder.tvType.setOnClickListener(v -> {
            this.selectedPosition = i;
            // Rebinding all rows is what clears the previously selected row's state and marks the
            // new one.
            notifyDataSetChanged();
            if (this.listener != null) {
                this.listener.accept(this.selectedPosition);
            }
        });
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.adapter_user_report_type, viewGroup, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseViewHolder2 {
        public TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
