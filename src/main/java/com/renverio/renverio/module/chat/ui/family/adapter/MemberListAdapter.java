/*
 * Lists family members, each row drawn by a FamilyMemberEditView, with an editing mode for picking
 * members. Rows whose job is "0", and the current user's own row, are disabled and left out of
 * selection. In editing mode a tap on any other row toggles it in selectedMembers and posts an
 * EVENT_TYPE_FAMILY_MEMBER_EDIT event carrying the selected count with cmd 0. Every other tap
 * opens "/user/info" for that member. bindItemHolder picks a rounded background from listType,
 * ascending and the group counts so that each group's first and last rows form a card.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import app.common.manager.UserDataManager;
import app.common.util.EventBus;

import app.lib.router.core.launcher.Router;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.family.EditCmdBean;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberEditView;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberEditView.SelectState;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员列表适配器
 */
public class MemberListAdapter extends BaseRvAdapter<FamilyMemberBean, MemberListAdapter.ViewHolder> {

    /**
     * The three counts are the sizes of the leader, manager and normal groups, used only to place
     * backgrounds. leaderCount defaults to 1.
     */
    public int leaderCount = 1;
    public int managerCount;
    public int normalCount;
    public boolean editing;
    public List<FamilyMemberBean> selectedMembers = new ArrayList<>();
    public UserInfoBean currentUser;
    public String listType;
    public boolean ascending;

    public MemberListAdapter(Context context) {
        super(context);
        // Read once at construction. The click handler and bindItemHolder both call get_id on it,
        // so it must be non-null.
        currentUser = UserDataManager.getInstance().getUserInfo();
        setOnItemClickListener((item, position) -> {
            if (editing && !TextUtils.equals("0", item.getJob()) && !TextUtils.equals(item.get_id(), currentUser.get_id())) {
                if (selectedMembers.contains(item)) {
                    selectedMembers.remove(item);
                } else {
                    selectedMembers.add(item);
                }
                // Only the tapped row is rebound. The event reports the new size, e.g. a third
                // selection posts value 3.
                notifyItemChanged(position);
                Event event = new Event("EVENT_TYPE_FAMILY_MEMBER_EDIT");
                event.setData(new EditCmdBean().setValue(selectedMembers.size()).setCmd(0));
                EventBus.getInstance().post(event);
            } else {
                // Also reached in editing mode for disabled rows, so tapping a job "0" row or
                // one's own row opens the profile.
                Router.getInstance()
                        .build("/user/info")
                        .withString("ACTION_KEY_USER_ID", item.get_id())
                        .navigation();
            }
        });
    }

    /**
     * Entering or leaving editing always drops the selection and redraws every row.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
        selectedMembers.clear();
        notifyDataSetChanged();
    }

    /**
     * Setters returning this can be chained. setManagerCount and setNormalCount return void.
     */
    public MemberListAdapter setAscending(boolean ascending) {
        this.ascending = ascending;
        return this;
    }

    public void setManagerCount(int managerCount) {
        this.managerCount = managerCount;
    }

    public MemberListAdapter setLeaderCount(int leaderCount) {
        this.leaderCount = leaderCount;
        return this;
    }

    public void setNormalCount(int normalCount) {
        this.normalCount = normalCount;
    }

    public MemberListAdapter setListType(String listType) {
        this.listType = listType;
        return this;
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        FamilyMemberBean bean = data.get(position);
        // 按所在分组的首尾位置选择圆角背景
        holder.itemView.setBackgroundColor(Color.WHITE);
        // Here the whole list is one card: a single row gets bg_1, the first row bg_2 and the last
        // row bg_3. The other rows stay white.
        if (TextUtils.equals(listType, "2")) {
            if (data.size() == 1) {
                holder.itemView.setBackgroundResource(R.drawable.shape_family_member_item_bg_1);
            } else if (position == 0) {
                holder.itemView.setBackgroundResource(R.drawable.shape_family_member_item_bg_2);
            } else if (position == (data.size() - 1)) {
                holder.itemView.setBackgroundResource(R.drawable.shape_family_member_item_bg_3);
            } else if (position == managerCount || position == managerCount + normalCount) {
                holder.itemView.setBackgroundColor(Color.WHITE);
            }
        } else if (TextUtils.equals(listType, "0")) {
            if (ascending) {
                // && binds tighter than ||. Example with managerCount 2 and normalCount 3: row 0
                // gets bg_2, row 2 bg_3, row 3 bg_2, row 5 bg_3, and rows 1 and 4 stay white.
                if (position == 0 && managerCount == 0 || position == managerCount + 1 && normalCount == 1) {
                    holder.itemView.setBackgroundResource(R.drawable.shape_family_member_item_bg_1);
                } else if (position == 0 || position == managerCount + 1) {
                    holder.itemView.setBackgroundResource(R.drawable.shape_family_member_item_bg_2);
                } else if (position == managerCount || position == managerCount + normalCount) {
                    holder.itemView.setBackgroundResource(R.drawable.shape_family_member_item_bg_3);
                }
            } else {
                // Example with leaderCount 1, managerCount 2 and normalCount 3: row 0 gets bg_1,
                // row 1 bg_2, row 2 bg_3, row 3 bg_2, row 5 (2+3+1-1) bg_3, and row 4 stays white.
                if (position == leaderCount - 1 || position == leaderCount && managerCount == 1 || position == managerCount + leaderCount && normalCount == 1) {
                    holder.itemView.setBackgroundResource(R.drawable.shape_family_member_item_bg_1);
                } else if (position == leaderCount && managerCount > 1) {
                    holder.itemView.setBackgroundResource(R.drawable.shape_family_member_item_bg_2);
                } else if (position == managerCount && managerCount > 1) {
                    holder.itemView.setBackgroundResource(R.drawable.shape_family_member_item_bg_3);
                } else if (position == managerCount + leaderCount && normalCount > 1) {
                    holder.itemView.setBackgroundResource(R.drawable.shape_family_member_item_bg_2);
                } else if (position == managerCount + normalCount + leaderCount - 1) {
                    holder.itemView.setBackgroundResource(R.drawable.shape_family_member_item_bg_3);
                }
            }
        } else {
            // Any other listType, including null, uses the same single-card rule as "2".
            if (data.size() == 1) {
                holder.itemView.setBackgroundResource(R.drawable.shape_family_member_item_bg_1);
            } else if (position == 0) {
                holder.itemView.setBackgroundResource(R.drawable.shape_family_member_item_bg_2);
            } else if (position == data.size() - 1) {
                holder.itemView.setBackgroundResource(R.drawable.shape_family_member_item_bg_3);
            }
        }
        holder.mMemberEditView.setFamilyMemberBean(bean);
        holder.mMemberEditView.setJobTag(true, bean.getJob());
        holder.mMemberEditView.setEditing(editing);
        // These rows stay disabled whatever the selection, matching the click handler and
        // toggleSelectAll.
        if (TextUtils.equals("0", bean.getJob()) || TextUtils.equals(bean.get_id(), currentUser.get_id())) {
            holder.mMemberEditView.setSelectState(SelectState.DISABLE);
            holder.mMemberEditView.setEnabled(false);
        } else {
            holder.mMemberEditView.setSelectState(selectedMembers.contains(bean) ? SelectState.SELECTED : SelectState.NORMAL);
            holder.mMemberEditView.setEnabled(true);
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_family_member, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Gathers every selectable row, skipping job "0" and the current user. Only the sizes are
     * compared: with 5 selectable and 2 selected, all 5 become selected, and a second call with 5
     * selected clears the list. It then posts the same edit event with the new count.
     */
    public void toggleSelectAll() {
        List<FamilyMemberBean> other = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            FamilyMemberBean bean = data.get(i);
            if (TextUtils.equals("0", bean.getJob()))
                continue;
            if (TextUtils.equals(bean.get_id(), currentUser.get_id()))
                continue;
            other.add(bean);
        }
        if (selectedMembers.size() != other.size()) {
            selectedMembers.clear();
            selectedMembers.addAll(other);
        } else {
            selectedMembers.clear();
        }
        notifyDataSetChanged();
        Event event = new Event("EVENT_TYPE_FAMILY_MEMBER_EDIT");
        event.setData(new EditCmdBean().setValue(selectedMembers.size()).setCmd(0));
        EventBus.getInstance().post(event);
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made by the caller alter the
     * selection directly.
     */
    public List<FamilyMemberBean> getSelectedMembers() {
        return selectedMembers;
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public FamilyMemberEditView mMemberEditView;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
