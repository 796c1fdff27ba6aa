/*
 * Shows voice-effect options as a single-choice list where some options need VIP. Each row draws
 * its icon and name, a highlight background when selected, and a VIP badge. A row click first
 * checks VIP eligibility. It then clears the old selection through takeSelectedPosition, marks the
 * clicked item and refreshes both rows. Finally it hands the item to the listener. The selected
 * flag lives on the VoiceOptionBean items themselves, not in the adapter.
 */
package com.renverio.renverio.module.room.adapter;

import app.callback.ValueCallback;
import app.common.manager.UserDataManager;
import app.lib.core.module.room.model.VoiceOptionBean;
import ui.toast.ToastUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.UserInfoBean;

public class RvRoomMagicVoiceAdapter extends BaseRvAdapter<VoiceOptionBean, RvRoomMagicVoiceAdapter.ViewHolder> {

    public ValueCallback<VoiceOptionBean> listener;
    public UserInfoBean userInfo;

    public RvRoomMagicVoiceAdapter(Context context) {
        super(context);
        // Read once here; every later click checks VIP rights against this stored user, not a
        // fresh lookup.
        userInfo = UserDataManager.getInstance().getUserInfo();
    }

    public void setOnItemSelectListener(ValueCallback<VoiceOptionBean> listener) {
        this.listener = listener;
    }

    // Clears the current selection and returns its position, or 0 if nothing was selected.
    public int takeSelectedPosition() {
        int selectedPosition = 0;
        for (int i = 0; i < data.size(); i++) {
            VoiceOptionBean item = data.get(i);
            if (item.isSelected()) {
                item.setSelected(false);
                selectedPosition = i;
                // Stopping at the first match is enough because the click handler keeps at most
                // one item selected.
                break;
            }
        }
        return selectedPosition;
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_room_magic_voice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(ViewHolder holder, final int position) {
        final VoiceOptionBean item = data.get(position);

        holder.mImageView.setImageResource(item.getImageResId());
        holder.mTextViewName.setText(item.getName());

        if (item.isSelected()) {
            holder.mImageView.setBackgroundResource(R.drawable.shape_magic_voice);
        } else {
            holder.mImageView.setBackground(null);
        }
        // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not the
        // option is VIP.
        holder.mImageViewVip.setVisibility(item.isVip() ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setOnClickListener(view -> {
            // Allowed when the option is free or the user's vip value is positive; otherwise only
            // a toast is shown and the selection is unchanged.
            if (!item.isVip() || userInfo.getVip() > 0) {
                // Order matters: the old row is cleared and redrawn before the new one is marked.
                // If nothing was selected this redraws row 0, which is harmless. Example: B at 1
                // selected, click C at 2: B cleared, row 1 and row 2 refreshed, listener gets C.
                notifyItemChanged(takeSelectedPosition());
                item.setSelected(true);
                notifyItemChanged(position);
                if (null != listener) {
                    listener.accept(item);
                }
            } else {
                ToastUtils.showText("需要VIP才能使用");
            }
        });
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public ImageView mImageViewVip;
        public ImageView mImageView;
        public TextView mTextViewName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
