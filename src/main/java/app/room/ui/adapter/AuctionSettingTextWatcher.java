/*
 * Copies each edit of a text field into a CheckableOption as the user types, so the option holds
 * the field's latest text without a separate save step; only the callback is written, and the
 * adapter is just stored.
 */
package app.room.ui.adapter;

import room.model.CheckableOption;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.room.adapter.RvRoomAuctionSettingAdapter;

public class AuctionSettingTextWatcher implements TextWatcher {

    public final RvRoomAuctionSettingAdapter adapter;
    public final CheckableOption callback;

    public AuctionSettingTextWatcher(RvRoomAuctionSettingAdapter adapter, CheckableOption callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // onTextChanged runs after the characters are replaced, so charSequence is the whole new
        // text, not just the changed span.
        callback.setText(charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
