/*
 * Lists family join requests, showing each requester's name and avatar. A pending request shows
 * accept and reject buttons; a handled one shows a single status button instead. Taps on accept or
 * reject go to the RequestActionListener with the request and a flag, and the actual handling and
 * any list refresh are left to the caller. setListener returns the adapter so calls can be
 * chained.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.family.FamilyJoinRequestBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvFamilyRequestAdapter extends BaseRvAdapter<FamilyJoinRequestBean, RvFamilyRequestAdapter.ViewHolder> {

    public RequestActionListener listener;

    public RvFamilyRequestAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        FamilyJoinRequestBean request = data.get(position);

        BasicUserInfoBean userInfo = request.getUserData();

        holder.mTvName.setVipText(userInfo.getNickname(), userInfo.getVip());
        holder.mIvAvatar.setHeadQuietly(userInfo.getHead(), userInfo.getHeadFrame());

        // State "0" means pending, "1" accepted, anything else rejected
        String state = request.getState();
        // A null state also counts as handled, since TextUtils.equals(null, "0") is false, and it
        // then falls to the rejected label.
        boolean isHandled = !TextUtils.equals(state, "0");
        holder.mBtnAccept.setVisibility(isHandled ? View.GONE : View.VISIBLE);
        holder.mBtnReject.setVisibility(isHandled ? View.GONE : View.VISIBLE);
        holder.mBtnState.setVisibility(isHandled ? View.VISIBLE : View.GONE);
        // Text is set only for handled rows; on a pending row the status button keeps any old text
        // but is hidden.
        if (isHandled) {
            holder.mBtnState.setText(TextUtils.equals(state, "1") ? "已同意" : "已拒绝");
        }

        // Listeners are reattached on every bind so a recycled row reports its current request.
        // They read the listener field at click time, so a listener set after binding is still
        // used.
        holder.mBtnAccept.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRequestHandled(request, true);
            }
        });
        holder.mBtnReject.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRequestHandled(request, false);
            }
        });
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.adapter_family_request, viewGroup, false);
        return new ViewHolder(view);
    }

    public RvFamilyRequestAdapter setListener(RequestActionListener listener) {
        this.listener = listener;
        return this;
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public Button mBtnAccept;
        public Button mBtnReject;
        public Button mBtnState;
        public VipHeadView mIvAvatar;
        public VipTextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface RequestActionListener {
        void onRequestHandled(FamilyJoinRequestBean request, boolean isAccepted);
    }
}
