/*
 * Writes each edit of a name field straight into its RoomDicePunishSetting.Item, so the item holds
 * the typed name without a separate save step; only the item is written.
 */
package app.room.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.bean.room.RoomDicePunishSetting;
import com.renverio.renverio.module.room.adapter.RvRoomDicePunishSettingAdapter;

public class DicePunishNameWatcher implements TextWatcher {
    public final RvRoomDicePunishSettingAdapter adapter;
    public final RoomDicePunishSetting.Item item;

    public DicePunishNameWatcher(RvRoomDicePunishSettingAdapter adapter, RoomDicePunishSetting.Item item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // charSequence is the whole text after the change, so the name is replaced rather than
        // appended to.
        item.setName(charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
