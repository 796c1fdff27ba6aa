/*
 * Lists CheckableOption auction settings in two row kinds, chosen per item. An unchecked option
 * shows as plain tappable text; a checked one shows as an editable field for a custom value. Both
 * kinds share selectedPosition. Tapping either kind selects that row, hides or shows the keyboard,
 * and redraws all rows. Each edit row keeps a text watcher built from this adapter and its option.
 * That watcher is swapped on every bind, so text typed into a recycled row reaches only the option
 * the row now shows.
 */
package com.renverio.renverio.module.room.adapter;

import room.model.CheckableOption;
import app.room.ui.adapter.AuctionSettingTextWatcher;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;

public class RvRoomAuctionSettingAdapter extends BaseRvAdapter<CheckableOption, BaseRvAdapter.BaseViewHolder2> {

    /**
     * -1 means no option is selected; plain rows and edit rows both read and write this one index.
     */
    public int selectedPosition = -1;

    public RvRoomAuctionSettingAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder2 createItemHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns 0 for unchecked options; any other type gets the edit layout.
        if (viewType == 0) {
            return new ViewHolder(inflater.inflate(R.layout.adapter_room_auction_setting_normal, parent, false));
        } else {
            return new EditHolder(inflater.inflate(R.layout.adapter_room_auction_setting_edit, parent, false));
        }
    }

    @Override
    public void bindItemHolder(BaseViewHolder2 holder, int position) {
        CheckableOption option = data.get(position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.mTvContent.setText(option.getText());
            viewHolder.mTvContent.setSelected(position == selectedPosition);
            viewHolder.mTvContent.setOnClickListener(view -> {
                selectedPosition = position;
                // Hides any keyboard an edit row may have opened, because plain rows take no
                // typing.
                KeyboardHelper2.hideSoftInput(viewHolder.mTvContent);
                notifyDataSetChanged();
            });
        } else if (holder instanceof EditHolder) {
            EditHolder editHolder = (EditHolder) holder;
            // The old watcher comes off before setText, so refilling the field does not send the
            // new option's text to the previous option's watcher.
            if (editHolder.mWatcher != null)
                editHolder.mTvContent.removeTextChangedListener(editHolder.mWatcher);
            editHolder.mTvContent.setText(option.getText());
            editHolder.mTvContent.setHint("自定义");
            editHolder.mTvContent.setSelected(position == selectedPosition);
            // Moves the cursor to the end of the text; a four-character value leaves it at index
            // 4.
            editHolder.mTvContent.setSelection(editHolder.mTvContent.length());
            editHolder.mTvContent.requestFocus();
            editHolder.mTvContent.setOnClickListener(view -> {
                selectedPosition = position;
                // Clear the placeholder text before the user types a custom value
                if (TextUtils.equals("自定义", option.getText()))
                    editHolder.mTvContent.setText("");
                KeyboardHelper2.showSoftInput(editHolder.mTvContent);
                notifyDataSetChanged();
            });
            // Attached last, after setText and setSelection, so the watcher sees only later edits
            // to this option's field.
            editHolder.mWatcher = new AuctionSettingTextWatcher(this, option);
            editHolder.mTvContent.addTextChangedListener(editHolder.mWatcher);
        }
    }

    @Override
    public int getItemViewType(int position) {
        CheckableOption option = data.get(position);
        // Checked options get type 1 and the edit layout; all others get type 0 and the plain
        // layout.
        return option.isChecked() ? 1 : 0;
    }


    /**
     * Lets callers preselect an option and redraws both row kinds.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Returns null when nothing is selected; otherwise returns the option at the stored index.
     */
    public CheckableOption getSelectedItem() {
        return (selectedPosition == -1) ? null : data.get(selectedPosition);
    }

    static class ViewHolder extends BaseViewHolder2 {

        public TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class EditHolder extends BaseViewHolder2 {

        public EditText mTvContent;

        /**
         * Held so the next bind of this holder can remove it before adding a watcher for the new
         * option.
         */
        AuctionSettingTextWatcher mWatcher;

        public EditHolder(View itemView) {
            super(itemView);
        }
    }
}
