/*
 * Shows game options as text rows that the user selects by tapping, up to maxSelect at once. Every
 * tap goes through toggleSelection. It updates selectedItems, rebinds all rows so each row's
 * selected state follows the list, and passes the list to the optional listener.
 */
package com.renverio.renverio.module.user.adapter;

import app.callback.ValueCallback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.user.UserGameItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RvUserInfoGameConfigAdapter extends BaseRvAdapter<UserGameItemBean, RvUserInfoGameConfigAdapter.ViewHolder> {

    public int maxSelect;
    public ValueCallback<List<UserGameItemBean>> selectListener;
    /**
     * Matched with List.contains, so item identity follows the bean's equals. The listener
     * receives this same list object.
     */
    public List<UserGameItemBean> selectedItems = new ArrayList<>();

    public RvUserInfoGameConfigAdapter(Context context, int maxSelect) {
        super(context);
        this.maxSelect = maxSelect;

        // Registered in the constructor so taps toggle selection without any setup by the caller.
        this.setOnItemClickListener((bean, position) -> toggleSelection(bean));
    }

    public RvUserInfoGameConfigAdapter setSelectListener(ValueCallback<List<UserGameItemBean>> selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public final void toggleSelection(UserGameItemBean bean) {
        if (selectedItems.contains(bean)) {
            // single selection cannot be cleared by clicking the selected item again
            if (maxSelect <= 1) {
                // Returning here also skips the rebind and the listener call below.
                return;
            } else {
                selectedItems.remove(bean);
            }
        } else {
            // A limit of exactly one swaps the old choice for the new one. Above one, for example
            // a limit of 3 with 3 items already chosen, the tap only shows the maximum message
            // formatted with 3.
            if (maxSelect == 1) {
                selectedItems.clear();
                selectedItems.add(bean);
            } else if (selectedItems.size() < maxSelect) {
                selectedItems.add(bean);
            } else {
                showToastMessage(String.format(Locale.CHINA, context.getString(R.string.select_maximum_count), maxSelect));
            }
        }

        // Runs even when the limit message was shown and the selection did not change.
        notifyDataSetChanged();
        ValueCallback<List<UserGameItemBean>> listener = selectListener;
        if (listener != null) {
            listener.accept(selectedItems);
        }
    }

    public void onItemClick(UserGameItemBean data) {
        toggleSelection(data);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int type) {
        View itemView = inflater.inflate(R.layout.adapter_user_game_config, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemHolder(ViewHolder viewHolder, int position) {
        UserGameItemBean bean = data.get(position);
        viewHolder.mTvItem.setSelected(selectedItems.contains(bean));
        viewHolder.mTvItem.setText(bean.getName());
    }

    static class ViewHolder extends BaseViewHolder {
        public TextView mTvItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
