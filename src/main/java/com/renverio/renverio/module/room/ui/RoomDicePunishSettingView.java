/*
 * Lists the punishment choices for a dice challenge in a 12-column grid. setType stores the
 * challenge type and rebuilds the layout manager, adapter and a fixed list of eight items. Those
 * items are a blank custom slot at index 0, four named entries and three gift entries whose count
 * depends on the type. selectPunish highlights the entry that matches a saved punishment, and
 * getPunishContent returns the selected entry ready to save. setType has to come first, because
 * adapter exists only after initView.
 */
package com.renverio.renverio.module.room.ui;

import app.room.listener.DicePunishSpanSizeLookup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.room.RoomDicePunishSetting;
import com.renverio.renverio.module.room.adapter.RvRoomDicePunishSettingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 惩罚设置
 */

public class RoomDicePunishSettingView extends RecyclerView {

    /**
     * The challenge type, which sets the gift count per item and is passed on to the adapter as
     * its keyword.
     */
    public String type;

    public RvRoomDicePunishSettingAdapter adapter;

    public RoomDicePunishSettingView(Context context) {
        this(context, null);
    }

    public RoomDicePunishSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDicePunishSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each listed type doubles the count: "open" gives 1, "pi" 2, "fanPi" 4 and "piJing" 8. Any
     * other or null type gives 0.
     */
    private int getItemCount() {
        if (TextUtils.equals("open", type)) {
            return 1;
        } else if (TextUtils.equals("pi", type)) {
            return 2;
        } else if (TextUtils.equals("fanPi", type)) {
            return 4;
        } else if (TextUtils.equals("piJing", type)) {
            return 8;
        }
        return 0;
    }

    /**
     * The name comes from item when present, otherwise from punishContent, and falls back to the
     * second entry's name when empty. A gift name saved by getPunishContent, such as a gift name
     * plus " x4", matches its entry because the name contains that entry's name and the item type
     * is the same.
     */
    public RoomDicePunishSettingView selectPunish(RoomDicePunishSetting.Item item, String punishContent) {
        String punishName;
        if (null != item) {
            punishName = item.getName();
        } else {
            punishName = punishContent;
        }
        if (TextUtils.isEmpty(punishName)) {
            punishName = "娱乐局";
        }
        List<RoomDicePunishSetting.Item> list = adapter.getData();
        int selectedPosition = 0;
        for (int i = 0; i < list.size(); i++) {
            RoomDicePunishSetting.Item item_ = list.get(i);
            if ((null != item && !TextUtils.isEmpty(item_.getItemType()) && TextUtils.equals(item_.getItemType(), item.getItemType()) && punishName.contains(item_.getName())) || TextUtils.equals(punishName, item_.getName())) {
                selectedPosition = i;
                break;
            }
        }
        // Position 0 means no later entry matched, so the blank slot takes the name and shows the
        // custom text.
        if (selectedPosition == 0) {
            list.get(0).setName(punishName);
        }
        adapter.setSelectedPosition(selectedPosition);
        return this;
    }

    public RoomDicePunishSettingView setType(String type) {
        this.type = type;
        initView();
        adapter.setKeyword(this.type);
        return this;
    }

    /**
     * Returns the adapter's selected item. A missing selection or an empty name gets the custom
     * label.
     */
    public RoomDicePunishSetting.Item getPunishContent() {
        RoomDicePunishSetting.Item item = adapter.getSelectedItem();
        if (null == item) {
            item = new RoomDicePunishSetting.Item();
            item.setName("自定义");
        } else if(TextUtils.isEmpty(item.getName())){
            item.setName("自定义");
        }
        // Gift items get their count appended, for example count 4 gives the name followed by "
        // x4".
        if (TextUtils.equals(item.getItemType(), "gift")) {
            item.setName(String.format("%s x%d", item.getName(), item.getItemCount()));
        }
        return item;
    }

    /**
     * Runs on each setType. It replaces the adapter, so any earlier selection is lost and position
     * 1 is selected again.
     */
    public final void initView() {
        setPadding(0, getResources().getDimensionPixelOffset(R.dimen.dp_8), 0, 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 12);
        gridLayoutManager.setSpanSizeLookup(new DicePunishSpanSizeLookup(this));
        setLayoutManager(gridLayoutManager);
        adapter = new RvRoomDicePunishSettingAdapter(getContext());
        List<RoomDicePunishSetting.Item> items = new ArrayList<>();
        items.add(new RoomDicePunishSetting.Item(""));
        items.add(new RoomDicePunishSetting.Item("娱乐局"));
        items.add(new RoomDicePunishSetting.Item("唱歌"));
        items.add(new RoomDicePunishSetting.Item("真心话"));
        items.add(new RoomDicePunishSetting.Item("大冒险"));
        // The same count goes to all three gift entries, taken from type at the moment of the
        // call.
        int itemCount = getItemCount();
        items.add(new RoomDicePunishSetting.Item("gift", itemCount, "玫瑰花"));
        items.add(new RoomDicePunishSetting.Item("gift", itemCount, "啤酒"));
        items.add(new RoomDicePunishSetting.Item("gift", itemCount, "干杯"));
        adapter.resetData(items);
        adapter.setSelectedPosition(1);
        setAdapter(adapter);
    }

}
