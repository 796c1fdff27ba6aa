/*
 * Shows family members where row 0 stands for "all members" and the other rows are individual
 * members. In select mode each row gets a check button, and taps edit the shared selectedMembers
 * list. Row 0 is exclusive: selecting it replaces the whole selection, and it needs remainingTimes
 * above zero. While currentMember is in the selection, taps on other rows are ignored. Outside
 * select mode a tap forwards the member to onMemberClickListener, but only while remainingTimes is
 * above zero. bindItemHolder reads the same fields, so check states follow the click logic.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员列表适配器
 *
 */
public class AitMemberAdapter extends BaseRvAdapter<FamilyMemberBean, AitMemberAdapter.ViewHolder> {

    /**
     * selectedMembers is read by bindItemHolder and changed by the click handler. remainingTimes
     * is never negative when set through setRemainingTimes.
     */
    public boolean selectMode;
    public List<FamilyMemberBean> selectedMembers = new ArrayList<>();
    public int remainingTimes;
    public FamilyMemberBean currentMember;

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        FamilyMemberBean member = data.get(position);
        if (selectMode) {
            holder.checkButton.setVisibility(View.VISIBLE);
            holder.checkButton.setEnabled(true);
            // While currentMember is selected, every row after the first is disabled.
            holder.checkButton.setSelected(selectedMembers.contains(member));
            if (selectedMembers.contains(currentMember) && position > 0) {
                holder.checkButton.setEnabled(false);
            }
            // Mirrors the click handler, which ignores row 0 taps when no times remain.
            if (position == 0 && remainingTimes <= 0) {
                holder.checkButton.setEnabled(false);
            }
        } else {
            holder.checkButton.setVisibility(View.GONE);
        }
        // Row 0 shows the remaining count, a fixed all-members icon, hidden headwear and the label
        // with VIP level 0. Its job badge is hidden but keeps its space.
        if (position == 0) {
            holder.remainingTimes.setVisibility(View.VISIBLE);
            holder.remainingTimes.setText("剩余" + remainingTimes + "次");
            holder.vipHeadView.setHeadQuietly(member.getHead(), member.getHeadFrame());
            holder.vipHeadView.getIvHead().setImageResource(R.mipmap.ic_family_all_member);
            holder.vipHeadView.getIvHeadwear().setVisibility(View.INVISIBLE);
            holder.vipTextView.setVipText("全体成员", 0);
            holder.job.setVisibility(View.INVISIBLE);
        } else {
            holder.remainingTimes.setVisibility(View.GONE);
            holder.vipHeadView.setHeadQuietly(member.getHead(), member.getHeadFrame());
            holder.vipTextView.setVipText(member.getNickname(), member.getVip());
            holder.job.setVisibility(View.VISIBLE);
            // Manager is tested before master, and master before tourist, so a member flagged as
            // more than one shows only the first matching badge.
            if (member.isManager()) {
                holder.job.setBackgroundResource(R.drawable.shape_family_assistant);
                holder.job.setText("管理");
            } else if (member.isMaster()) {
                holder.job.setBackgroundResource(R.drawable.shape_family_leader);
                holder.job.setText("群主");
            } else if (member.isTourists()) {
                holder.job.setBackgroundResource(R.drawable.shape_family_tourists);
                holder.job.setText("游客");
            } else {
                holder.job.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_ait_family, parent, false);
        return new ViewHolder(view);
    }

    public void setCurrentMember(FamilyMemberBean currentMember) {
        this.currentMember = currentMember;
    }

    /**
     * Refreshes every row because each row's check button visibility depends on this flag. The
     * selection itself is kept.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    /**
     * Negative input is clamped, e.g. -3 becomes 0 and row 0 shows "剩余0次". Only row 0 is rebound,
     * since only it shows the count or depends on it for enabling.
     */
    public void setRemainingTimes(int remainingTimes) {
        if (remainingTimes < 0) {
            remainingTimes = 0;
        }
        this.remainingTimes = remainingTimes;
        notifyItemChanged(0);
    }

    public List<FamilyMemberBean> getSelectedMembers() {
        return selectedMembers;
    }

    /**
     * No notify happens here, so visible check states stay stale until the rows are next bound.
     */
    public void clearSelectedMembers() {
        selectedMembers.clear();
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public VipHeadView vipHeadView;
        public VipTextView vipTextView;
        public TextView job;
        public TextView remainingTimes;
        public ImageView checkButton;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public AitMemberAdapter(Context context) {
        super(context);
        setOnItemClickListener((item, position) -> {
            if (selectMode) {
                // Example: with [A, B] selected, tapping row 0 clears the list to just row 0's
                // item, and tapping it again empties it. A full refresh follows because the
                // enabled state of the other rows changes too.
                if (position == 0) {
                    if (remainingTimes <= 0) {
                        return;
                    }
                    if (selectedMembers.contains(item)) {
                        selectedMembers.remove(item);
                    } else {
                        selectedMembers.clear();
                        selectedMembers.add(item);
                    }
                    notifyDataSetChanged();
                } else {
                    // Once currentMember is selected, other rows cannot change. Otherwise the
                    // tapped member is toggled and only its row is rebound.
                    if (selectedMembers.contains(currentMember)) {
                        return;
                    }
                    if (selectedMembers.contains(item)) {
                        selectedMembers.remove(item);
                    } else {
                        selectedMembers.add(item);
                    }
                    notifyItemChanged(position);
                }
            } else {
                if (remainingTimes <= 0) {
                    return;
                }
                if (onMemberClickListener != null) {
                    onMemberClickListener.onMemberClick(item);
                }
            }
        });
    }

    /**
     * When this is null, taps outside select mode are dropped.
     */
    public OnMemberClickListener onMemberClickListener;

    public void setOnMemberClickListener(OnMemberClickListener onMemberClickListener) {
        this.onMemberClickListener = onMemberClickListener;
    }

    public interface OnMemberClickListener {
        void onMemberClick(FamilyMemberBean member);
    }
}
