/*
 * Lists family members for display only. Each row shows a member's info through the same member
 * edit view and layout as the manager list, but this adapter has no edit mode, selection or click
 * handling of its own.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberEditView;

public class RvFamilyManagerAddAdapter extends BaseRvAdapter<FamilyMemberBean, RvFamilyManagerAddAdapter.ViewHolder> {

    public RvFamilyManagerAddAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        FamilyMemberBean member = data.get(position);

        // Only the user info is set here; the view's edit and select state are never touched by
        // this adapter.
        holder.mMemberEditView.setUserInfo(member);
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
