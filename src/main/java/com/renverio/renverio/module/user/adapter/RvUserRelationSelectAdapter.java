/*
 * Shows a list of users of which at most one is selected, tracked by adapter position with -1
 * meaning none. selectPosition records the old and new positions and asks RecyclerView to rebind
 * both rows. bindItemHolder then sets each row's ivSelect state from selectedPosition, and
 * getSelectedItem reads the data at that position.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvUserRelationSelectAdapter extends BaseRvAdapter<BasicUserInfoBean, RvUserRelationSelectAdapter.Holder> {

    /**
     * Holds an adapter position, not an item, so it refers to whatever user sits at that index in
     * the data list.
     */
    public int selectedPosition = -1;
    public int previousSelectedPosition = -1;

    public RvUserRelationSelectAdapter(Context context) {
        super(context);
    }

    /**
     * E.g. selecting 2 and then 5 sets previous to 2 and selected to 5, and rows 2 and 5 are both
     * rebound so 2 loses its mark and 5 gains it. On the first call the previous value is -1 and
     * only the new row is notified.
     */
    public RvUserRelationSelectAdapter selectPosition(int selectPosition) {
        previousSelectedPosition = selectedPosition;
        selectedPosition = selectPosition;
        if (previousSelectedPosition != -1) {
            notifyItemChanged(previousSelectedPosition);
        }
        notifyItemChanged(selectedPosition);
        return this;
    }

    public BasicUserInfoBean getSelectedItem() {
        // Returns null while nothing is selected.
        return selectedPosition != -1 ? data.get(selectedPosition) : null;
    }

    @Override
    public void bindItemHolder(Holder holder, int position) {
        BasicUserInfoBean user = data.get(position);

        holder.ivAvatar.setHeadQuietly(user.getHead(), user.getHeadFrame());
        holder.tvOnlineName.setVipText(user.getNickname(), user.getVip());

        // Whether the user is a woman is carried only by the selected state; no text is set here.
        holder.tvOnlineSexAge.setSelected(user.isWoman());
        holder.tvOnlineAddr.setText(user.getCity());
        // INVISIBLE keeps the address slot's space, while an empty signature uses GONE and drops
        // out of the row.
        holder.tvOnlineAddr.setVisibility(TextUtils.isEmpty(user.getCity()) ? View.INVISIBLE : View.VISIBLE);
        holder.tvOnlineSignature.setText(user.getTextSign());
        holder.tvOnlineSignature.setVisibility(TextUtils.isEmpty(user.getTextSign()) ? View.GONE : View.VISIBLE);
        // Compared by position, so only the row at selectedPosition shows as selected.
        holder.ivSelect.setSelected(selectedPosition == position);

        // The divider shows only when both city and signature are non-empty.
        if (TextUtils.isEmpty(user.getCity()) || TextUtils.isEmpty(user.getTextSign())) {
            holder.viewAddr.setVisibility(View.GONE);
        } else {
            holder.viewAddr.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Holder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_user_relation_select, parent, false);
        return new Holder(view);
    }

    static class Holder extends BaseRvAdapter.BaseViewHolder {

        public VipHeadView ivAvatar;
        public VipTextView tvOnlineName;
        public TextView tvOnlineSexAge;
        public TextView tvOnlineAddr;
        public View viewAddr;
        public TextView tvOnlineSignature;
        public ImageView ivSelect;

        public int dp60;

        public Holder(View view) {
            super(view);
        }
    }
}
