/*
 * Shows family members in a list where, once edit mode is on, tapping a row adds or removes that
 * member from a selection list. The click handler, setEditing and clearSelection each change state
 * and then redraw every row. bindItem reads the editing flag and the selection back to set each
 * row's edit look and select state. After each toggle, the listener receives the live selection
 * list itself, not a copy.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import app.callback.ValueCallback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberEditView;

import java.util.ArrayList;
import java.util.List;

public class RvFamilyManagerAdapter extends BaseRvAdapter<FamilyMemberBean, RvFamilyManagerAdapter.ViewHolder> {

    public boolean editing;
    /**
     * Membership is tested with contains and remove, so it follows FamilyMemberBean's equals. An
     * item already present is removed rather than added again, so duplicates never enter through
     * clicks.
     */
    public List<FamilyMemberBean> selectedMembers;
    public ValueCallback<List<FamilyMemberBean>> listener;

    public RvFamilyManagerAdapter(Context context) {
        super(context);

        selectedMembers = new ArrayList<>();
        // In edit mode a click toggles the member's selection
        setOnItemClickListener((item, position) -> {
            // Outside edit mode a tap is ignored, so nothing is selected and the listener is not
            // called.
            if (editing) {
                if (selectedMembers.contains(item)) {
                    selectedMembers.remove(item);
                } else {
                    selectedMembers.add(item);
                }

                // A full redraw is needed because each row's select state is only read back in
                // bindItem.
                notifyDataSetChanged();

                if (this.listener != null) {
                    this.listener.accept(selectedMembers);
                }
            }
        });
    }

    public void setEditing(boolean editing) {
        this.editing = editing;

        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedMembers.clear();

        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so a caller changing it alters the selection without a redraw.
     */
    public List<FamilyMemberBean> getSelectedMembers() {
        return selectedMembers;
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        FamilyMemberBean member = data.get(position);

        holder.mMemberEditView.setUserInfo(member);
        holder.mMemberEditView.setEditing(editing);
        holder.mMemberEditView.setSelectState(selectedMembers.contains(member) ? FamilyMemberEditView.SelectState.SELECTED : FamilyMemberEditView.SelectState.NORMAL);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.adapter_family_member, viewGroup, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public FamilyMemberEditView mMemberEditView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
