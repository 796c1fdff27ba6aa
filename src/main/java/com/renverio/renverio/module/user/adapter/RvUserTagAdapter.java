/*
 * Single-choice, toggleable list of user tags. The item click listener registered in the
 * constructor selects the tapped row, or clears the selection if that row was already selected. It
 * then redraws all rows so bindItem can set each label's selected state from selectedPosition.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.user.UserTagBean;

public class RvUserTagAdapter extends BaseRvAdapter<UserTagBean, RvUserTagAdapter.ViewHolder> {

    /**
     * -1 means no tag is selected, and getSelectedItem treats only -1 as none.
     */
    public int selectedPosition = -1;

    public RvUserTagAdapter(Context context) {
        super(context);
        setOnItemClickListener((bean, position) -> {
            // Tapping the selected tag again deselects it. With tag 2 selected, a tap on 2 sets -1
            // and a tap on 4 sets 4.
            if (selectedPosition == position) {
                selectedPosition = -1;
            } else {
                selectedPosition = position;
            }
            notifyDataSetChanged();
        });
    }

    /**
     * Refreshes every row right away, so the new selection is visible without a separate notify.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public UserTagBean getSelectedItem() {
        if (selectedPosition == -1) {
            return null;
        } else {
            // Precondition: any value other than -1 must be a valid index into data.
            return data.get(selectedPosition);
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.adapter_user_tag, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(ViewHolder viewHolder, int i) {
        UserTagBean bean = data.get(i);
        viewHolder.mTvItem.setText(bean.getName());
        viewHolder.mTvItem.setSelected(i == selectedPosition);
    }


    static class ViewHolder extends BaseViewHolder2 {
        public TextView mTvItem;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
