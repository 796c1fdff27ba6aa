/*
 * Pairs a room-type key with a display label. getRoomTypes builds the ordered list of choices, and
 * getLabelByKey maps a stored key back to its label. Equality and hashing use only the key, so two
 * items with the same key and different labels count as equal.
 */
package room.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RoomTypeItem {

    public String key;
    public String label;

    public RoomTypeItem(String key, String label) {
        this.key = key;
        this.label = label;
    }

    /**
     * Returns a fresh list on each call. With useLargeBed false it has 11 entries; with true it
     * has 13, because "bigBed" and "cpBed" are inserted just before the final "video-pub".
     */
    public static List<RoomTypeItem> getRoomTypes(boolean useLargeBed) {
        List<RoomTypeItem> items = new ArrayList<>();
        items.add(new RoomTypeItem("chat", "闲聊"));
        items.add(new RoomTypeItem("sing", "音乐"));
        items.add(new RoomTypeItem("radio", "电台"));
        items.add(new RoomTypeItem("dice", "大话骰"));
        items.add(new RoomTypeItem("spyGame", "谁是卧底"));
        items.add(new RoomTypeItem("drawGame", "你画我猜"));
        items.add(new RoomTypeItem("wolfGame", "狼人杀"));
        items.add(new RoomTypeItem("iyato", "相亲"));
        items.add(new RoomTypeItem("auction", "拍卖"));
        items.add(new RoomTypeItem("marry", "速配"));
        if (useLargeBed) {
            items.add(new RoomTypeItem("bigBed", "大通铺"));
            items.add(new RoomTypeItem("cpBed", "Cp房"));
        }
        items.add(new RoomTypeItem("video-pub", "一起看"));
        return items;
    }

    /**
     * A null or empty key is treated as "chat", and any unrecognised key also falls through to the
     * chat label. "video" has a label here even though getRoomTypes never offers it.
     */
    public static String getLabelByKey(String key) {
        if(TextUtils.isEmpty(key)){
            key = "chat";
        }
        switch (key) {
            case "video":
                return "看电影";
            case "video-pub":
                return "一起看";
            case "sing":
                return "音乐";
            case "radio":
                return "电台";
            case "dice":
                return "大话骰";
            case "spyGame":
                return "谁是卧底";
            case "drawGame":
                return "你画我猜";
            case "wolfGame":
                return "狼人杀";
            case "iyato":
                return "相亲";
            case "auction":
                return "拍卖";
            case "marry":
                return "速配";
            case "bigBed":
                return "大通铺";
            case "cpBed":
                return "Cp房";
            case "chat":
            default:
                return "闲聊";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass never equals a RoomTypeItem.
        if (obj == null || obj.getClass() != RoomTypeItem.class) {
            return false;
        }
        RoomTypeItem that = (RoomTypeItem) obj;
        // This side's key must be non-null; if only the other key is null, the result is false.
        return this.key.equals(that.key);
    }

    @Override
    public int hashCode() {
        // Hashes the key alone, matching equals, so items work as set members and map keys.
        return Objects.hash(key);
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }
}
