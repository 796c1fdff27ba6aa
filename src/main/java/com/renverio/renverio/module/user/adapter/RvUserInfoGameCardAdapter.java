/*
 * Shows a list of game cards by handing each UserInfoGameCardBean from the data list to the row's
 * card view, which does all of the drawing.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;
import com.renverio.renverio.module.user.ui.view.UserInfoGameCardView;

public class RvUserInfoGameCardAdapter extends BaseRvAdapter<UserInfoGameCardBean, RvUserInfoGameCardAdapter.ViewHolder> {

    public RvUserInfoGameCardAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder viewHolder, int position) {
        viewHolder.mCardView.setGameCardInfo(data.get(position));
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int type) {
        // Uses the inflater kept by the base adapter. Passing false lets the parent supply layout
        // params while the recycler view attaches the row itself.
        View itemView = inflater.inflate(R.layout.adapter_user_info_game_card, parent, false);
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends BaseViewHolder {
        public UserInfoGameCardView mCardView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
