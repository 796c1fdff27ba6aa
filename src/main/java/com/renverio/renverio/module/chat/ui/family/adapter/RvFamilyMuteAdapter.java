/*
 * Shows basic user entries for picking members, with the signed-in user listed but never
 * selectable. That user is read once from UserDataManager at construction, and both the click
 * handler and bindItem compare each item's id with it. In edit mode, a tap on any other entry
 * toggles it in the selection list, redraws all rows and passes the live list to the listener.
 * setEditing and clearSelection also redraw every row so bindItem can reapply state.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import app.callback.ValueCallback;
import app.common.manager.UserDataManager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberEditView;

import java.util.ArrayList;
import java.util.List;

public class RvFamilyMuteAdapter extends BaseRvAdapter<BasicUserInfoBean, RvFamilyMuteAdapter.ViewHolder> {

    /**
     * The reference is fixed at construction, and every id comparison in this adapter uses it.
     */
    public final UserInfoBean currentUser;
    public boolean editing;
    public List<BasicUserInfoBean> selectedMembers;
    public ValueCallback<List<BasicUserInfoBean>> listener;

    public RvFamilyMuteAdapter(Context context) {
        super(context);

        currentUser = UserDataManager.getInstance().getUserInfo();
        selectedMembers = new ArrayList<>();

        // The current user can never be selected
        setOnItemClickListener((item, position) -> {
            // Ids are compared with TextUtils.equals, which treats two null ids as equal. So if
            // the current user's id is null, any entry without an id cannot be selected either.
            if (editing && !TextUtils.equals(item.get_id(), currentUser.get_id())) {
                if (selectedMembers.contains(item)) {
                    selectedMembers.remove(item);
                } else {
                    selectedMembers.add(item);
                }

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

    public List<BasicUserInfoBean> getSelectedMembers() {
        return selectedMembers;
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        BasicUserInfoBean member = data.get(position);

        holder.mMemberEditView.setUserInfo(member);
        holder.mMemberEditView.setEditing(editing);
        // The current-user check comes first, so that row always shows DISABLE and is disabled
        // even if it were present in the selection list. Other rows show SELECTED or NORMAL from
        // the list.
        holder.mMemberEditView.setEnabled(!TextUtils.equals(member.get_id(), currentUser.get_id()));
        if (TextUtils.equals(member.get_id(), currentUser.get_id())) {
            holder.mMemberEditView.setSelectState(FamilyMemberEditView.SelectState.DISABLE);
        } else if (selectedMembers.contains(member)) {
            holder.mMemberEditView.setSelectState(FamilyMemberEditView.SelectState.SELECTED);
        } else {
            holder.mMemberEditView.setSelectState(FamilyMemberEditView.SelectState.NORMAL);
        }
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
