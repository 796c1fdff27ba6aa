/*
 * Adapter for a list of family members where tapping a row toggles that member in or out of a
 * selection list. Each tap updates the selection, rebinds only the tapped row, and hands the whole
 * list to the optional listener. When a row is bound, its job value decides whether it is locked
 * as disabled or shows selected or normal from the current selection.
 */
package app.chat.family.members;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.callback.ValueCallback;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberEditView;

import java.util.ArrayList;
import java.util.List;

public class FamilyInviteAdapter extends BaseRvAdapter<FamilyMemberBean, FamilyInviteAdapter.FamilyInviteViewHolder> {

    /**
     * Live selection shared by the click handler, bindItemHolder and getSelectedUsers; membership
     * is tested with equals, so a member is stored at most once.
     */
    public List<BasicUserInfoBean> selectedMembers;
    public String familyId;
    public ValueCallback<List<BasicUserInfoBean>> selectListener;

    public FamilyInviteAdapter(Context context, String familyId) {
        super(context);
        this.selectedMembers = new ArrayList<>();
        this.familyId = familyId;
        // The click toggles membership: a second tap removes the member it added.
        // notifyItemChanged rebinds only that row so its state follows the list, and the listener
        // gets the same list object, not a snapshot.
        setOnItemClickListener((memberBean, position) -> {
            if (selectedMembers.contains(memberBean)) {
                selectedMembers.remove(memberBean);
            } else {
                selectedMembers.add(memberBean);
            }
            notifyItemChanged(position);
            if (selectListener != null) {
                selectListener.accept(selectedMembers);
            }
        });
    }

    /**
     * Returns this so it can be chained after the constructor; a null listener just turns the
     * callback off.
     */
    public FamilyInviteAdapter setOnSelectListener(ValueCallback<List<BasicUserInfoBean>> selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /**
     * Returns the live list, so later taps keep changing what callers hold.
     */
    public List<BasicUserInfoBean> getSelectedUsers() {
        return selectedMembers;
    }

    @Override
    public FamilyInviteViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // The root of adapter_family_invite must be a FamilyMemberEditView, because the view
        // holder casts itemView to that type.
        View view = inflater.inflate(R.layout.adapter_family_invite, parent, false);
        return new FamilyInviteViewHolder(view);
    }

    @Override
    public void bindItemHolder(FamilyInviteViewHolder holder, int position) {
        final FamilyMemberBean familyMemberBean = data.get(position);
        // Members holding a job other than "6" cannot be selected
        boolean disable = !TextUtils.isEmpty(familyMemberBean.getJob()) && !TextUtils.equals(familyMemberBean.getJob(), "6");
        holder.memberView.setUserInfo(familyMemberBean);
        // Editing mode is turned on for every row, whatever its state, before the select state is
        // applied.
        holder.memberView.setEditing(true);
        if (disable) {
            holder.memberView.setEnabled(false);
            holder.memberView.setSelectState(FamilyMemberEditView.SelectState.DISABLE);
        } else {
            holder.memberView.setEnabled(true);
            holder.memberView.setSelectState(selectedMembers.contains(familyMemberBean)
                    ? FamilyMemberEditView.SelectState.SELECTED : FamilyMemberEditView.SelectState.NORMAL);
        }
    }

    static class FamilyInviteViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public FamilyMemberEditView memberView;

        public FamilyInviteViewHolder(View itemView) {
            super(itemView);
            this.memberView = (FamilyMemberEditView) itemView;
        }
    }
}
