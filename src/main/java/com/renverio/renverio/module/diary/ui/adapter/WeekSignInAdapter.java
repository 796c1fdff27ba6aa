/*
 * Shows one row per day of a week sign-in log, choosing an icon from whether the user, the
 * partner, both or neither signed in, and labelling it with the day's week text. The heart overlay
 * appears only when both signed in.
 */
package com.renverio.renverio.module.diary.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CouplingDiaryInfo;

public class WeekSignInAdapter extends BaseRvAdapter<CouplingDiaryInfo.SignedInLogsBean.SignBean, WeekSignInAdapter.ViewHolder> {

    public WeekSignInAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        CouplingDiaryInfo.SignedInLogsBean.SignBean signBean = data.get(position);
        // The heart is reset to invisible first because rows are recycled; only the both-signed
        // branch shows it again, and INVISIBLE keeps its space so rows stay aligned.
        holder.imageViewHeart.setVisibility(View.INVISIBLE);
        // Both flags are checked before each flag alone, since a day signed by both would
        // otherwise match the single-sign branches.
        if (signBean.isMine() && signBean.isCp()) {
            holder.imageView.setImageResource(R.mipmap.ic_coupling_diary_week_sign_in_all);
            holder.imageViewHeart.setVisibility(View.VISIBLE);
        } else if (signBean.isMine()) {
            holder.imageView.setImageResource(R.mipmap.ic_coupling_diary_week_sign_in_me);
        } else if (signBean.isCp()) {
            holder.imageView.setImageResource(R.mipmap.ic_coupling_diary_week_sign_in_cp);
        } else {
            holder.imageView.setImageResource(R.mipmap.ic_coupling_diary_week_sign_in_none);
        }
        // The week label is shown as given by the item, without formatting.
        holder.textViewWeek.setText(signBean.getWeek());
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_coupling_diary_week_sign_in, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView imageView;

        public ImageView imageViewHeart;

        public TextView textViewWeek;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
