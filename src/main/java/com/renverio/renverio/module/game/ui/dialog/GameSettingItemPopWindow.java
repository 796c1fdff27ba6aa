/*
 * Shows a full-width popup that slides in from the bottom and lists room setting entries in a
 * five-column grid. Tapping an entry hands it to the caller's listener and then closes the popup.
 * The constructor stores the host flag and the listener before popup setup, because the entry list
 * depends on the flag. Hosts get four entries and everyone else gets one. The popup height is
 * worked out from the row count, using the two pixel sizes that the companion binding class fills
 * in.
 */
package com.renverio.renverio.module.game.ui.dialog;

import androidx.recyclerview.widget.SimpleItemAnimator;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BasePopupWindow;
import com.renverio.renverio.bean.RoomSettingItem;
import com.renverio.renverio.module.room.adapter.RvRoomSettingAdapter;

import java.util.ArrayList;
import java.util.List;

public class GameSettingItemPopWindow extends BasePopupWindow {

    /**
     * Receives the entry that was tapped; it is called just before the popup dismisses itself.
     */
    public interface ItemSelectListener {
        void onItemSelected(RoomSettingItem item);
    }

    public RecyclerView mRvItems;

    public RvRoomSettingAdapter adapter;
    public ItemSelectListener listener;
    public int mDp63;
    public int mDp32;
    public boolean isHost;


    /**
     * isHost and the listener are assigned before initPopup, so they are already set while the
     * popup builds its views.
     */
    public GameSettingItemPopWindow(Context context, boolean isHost, ItemSelectListener l) {
        super(context);
        this.isHost = isHost;
        listener = l;
        initPopup();
    }

    /**
     * The id is what the listener uses to tell entries apart, since the title and image are only
     * for display.
     */
    public final RoomSettingItem createItem(int id, String title, int drawable, boolean vip) {
        RoomSettingItem item = new RoomSettingItem();
        item.setId(id);
        item.setText(title);
        item.setImageId(drawable);
        item.setVip(vip);
        return item;
    }

    /**
     * Same as createItem, with the vip flag always false.
     */
    public final RoomSettingItem createNormalItem(int id, String title, int drawable) {
        return createItem(id, title, drawable, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_game_setting;
    }

    @Override
    public void initViews() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.BottomDialog);

        // The column count of 5 must match the divisor in loadItems, or the computed height will
        // not fit the rows.
        mRvItems.setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new RvRoomSettingAdapter(context);
        mRvItems.setAdapter(adapter);
        // The listener passed to the constructor is called without a null check, so it must be
        // non-null.
        adapter.setOnItemClickListener((data, position) -> {
            listener.onItemSelected(data);
            dismiss();
        });
        ((SimpleItemAnimator) mRvItems.getItemAnimator()).setSupportsChangeAnimations(false);

        // This has to run after the adapter is created, because loadItems pushes the entries into
        // it.
        loadItems();
    }

    /**
     * Example: a host gets 4 entries, so ceil(4 / 5) = 1 row and the height is mDp63 + mDp32. A
     * non-host gets 1 entry and the same height. A sixth entry would add another mDp63.
     */
    public final void loadItems() {
        List<RoomSettingItem> items = new ArrayList<>();

        // Ids 10, 6 and 50 are only for hosts; id 11 is added for every user.
        if (isHost) {
            items.add(createNormalItem(10, context.getString(R.string.gift_record), R.mipmap.ic_room_setting_gift_recoed));
            items.add(createNormalItem(6, context.getString(R.string.room_settings), R.mipmap.ic_room_setting_home));
            items.add(createNormalItem(50, context.getString(R.string.room_mode), R.mipmap.ic_room_setting_switch_type));
        }
        items.add(createNormalItem(11, context.getString(R.string.setting), R.mipmap.ic_room_extra_setting));

        // resetData replaces whatever the adapter held, so calling this again does not duplicate
        // entries.
        adapter.resetData(items);
        // five items per row
        setHeight((int) Math.ceil(items.size() / 5f) * mDp63 + mDp32);
    }
}
