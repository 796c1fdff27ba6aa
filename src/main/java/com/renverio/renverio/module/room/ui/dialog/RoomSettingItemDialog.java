/*
 * Fills and shows a bottom-anchored, five-column grid of room actions. The caller passes role
 * flags and a result callback to the constructor, then calls buildItems with the current room
 * state to fill the shared items list. initViews creates the adapter, and initData hands it
 * whatever items holds at that moment. A tap either blocks a VIP-only entry with an error toast or
 * passes the entry to the callback and closes the dialog. The list mixes action entries with blank
 * RoomSettingItem objects that the existing comments mark as horizontal divider rows.
 */
package com.renverio.renverio.module.room.ui.dialog;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.callback.ResultCallback;
import app.room.dialog.listener.SettingItemSpanListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomSettingItem;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.adapter.RvRoomSettingItemAdapter;

import java.util.ArrayList;
import java.util.List;

import ui.toast.ToastUtils;

public class RoomSettingItemDialog extends BaseDialog {

    /**
     * Assigned by RoomSettingItemDialog_ViewBinding from the rv_items view, so it is null until
     * binding has run.
     */
    public RecyclerView mRvItems;
    /**
     * The view binding reads these three fields from dimension resources, as pixel sizes.
     */
    public int mDp20;
    public int mDp34;
    public int mDp63;

    public RvRoomSettingItemAdapter adapter;
    /**
     * Reused across calls; buildItems clears it first, so building again replaces the entries
     * instead of appending to them.
     */
    public List<RoomSettingItem> items = new ArrayList<>();
    /**
     * Fixed at construction: isManager adds manager-only entries, isOwnerVip decides whether VIP
     * entries can be tapped, and isSingRoom switches buildItems to its short menu.
     */
    public boolean isManager, isOwnerVip, isSingRoom;
    public ResultCallback<RoomSettingItem> listener;

    public RoomSettingItemDialog(Context context, boolean isManager, boolean isOwnerVip, boolean isSingRoom, ResultCallback<RoomSettingItem> listener) {
        super(context);
        this.isManager = isManager;
        this.isOwnerVip = isOwnerVip;
        this.isSingRoom = isSingRoom;
        this.listener = listener;
    }

    /**
     * Static accessor for the adapter; returns null until initViews has created it.
     */
    public static RvRoomSettingItemAdapter getAdapter(RoomSettingItemDialog dialog) {
        return dialog.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_setting_item;
    }

    @Override
    public void initViews() {
        // The span lookup receives the dialog itself, not the list, so it reads the dialog's state
        // at layout time.
        GridLayoutManager glm = new GridLayoutManager(context, 5);
        glm.setSpanSizeLookup(new SettingItemSpanListener(this));
        mRvItems.setLayoutManager(glm);
        adapter = new RvRoomSettingItemAdapter(context);
        mRvItems.setAdapter(adapter);
        adapter.setOnItemClickListener((roomSettingItem, position) -> {
            // Only entries created with isVip true are blocked; in buildItems that is only the
            // room-lock entry, id 4.
            if (roomSettingItem.isVip() && !isOwnerVip) {
                ToastUtils.showError("需要房主为vip才可以使用");
                return;
            }
            // The listener may be null; the dialog still dismisses after an allowed tap.
            if (listener != null) listener.onResult(roomSettingItem);
            dismiss();
        });
        ((SimpleItemAnimator) mRvItems.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void initData() {
        // Needs the adapter from initViews, so initViews must run first.
        adapter.resetData(items);
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // A dimAmount of 0 leaves the screen behind the sheet undimmed; the sheet spans the full
        // width and is as tall as its content.
        params.dimAmount = 0f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Chooses one of three menus: the sing-room menu, then the old-playlist menu, then the full
     * default menu. The first matching branch returns early, so isOldPlaylist is ignored for sing
     * rooms. Every branch ends with the settings entry, id 150, and returns this for chaining.
     */
    public RoomSettingItemDialog buildItems(RoomInfo roomInfo, boolean isOldPlaylist, boolean isSpecial, boolean isShowPrivateSetting, boolean inSongSharingPlaylist) {
        items.clear();

        if (isSingRoom) {
            items.add(createItem(7, "主题", R.mipmap.ic_room_setting_theme));
            items.add(createItem(10, "礼物记录", R.mipmap.ic_room_setting_gift_recoed));
            //横线
            RoomSettingItem roomSettingItem = new RoomSettingItem();
            // A blank item keeps the default id and empty text and serves as the divider row.
            items.add(roomSettingItem);
            items.add(createItem(107, "骰子", R.mipmap.ic_room_extra_random_dice));
            items.add(createItem(108, "石头剪刀布", R.mipmap.ic_room_extra_random_cycles));
            items.add(createItem(110, "共用大脑", R.mipmap.ic_room_extra_sentence));
            items.add(createItem(109, "涂鸦画板", R.mipmap.ic_room_extra_draw));
            // getSwitchs may be null, so both the wish and constellation entries are guarded
            // before their flags are read.
            if (roomInfo.getSwitchs() != null) {
                if (roomInfo.getSwitchs().isWish())
                    items.add(createItem(111, "心愿礼物", R.mipmap.ic_room_extra_wish));
                if (roomInfo.getSwitchs().isXingzuo())
                    items.add(createItem(112, "幸运星座", R.mipmap.ic_room_extra_constellation));
            }
            items.add(createItem(150, "设置", R.mipmap.ic_room_extra_setting));
            return this;
        }

        // Any type other than "video-pub" counts as a party room, including a null type, because
        // TextUtils.equals(null, "video-pub") is false.
        boolean partyRoom = !TextUtils.equals(roomInfo.getType(), "video-pub");

        // Entry ids repeat across branches, for example 107 and 150, so the callback can act on an
        // id without knowing which branch built it.
        if (isOldPlaylist) {
            items.add(createItem(104, "红包", R.mipmap.ic_room_extra_red_packet));
            if (roomInfo.getSwitchs() != null && roomInfo.getSwitchs().isEgg())
                items.add(createItem(106, "砸金蛋", R.mipmap.ic_room_extra_golden_egg));
            items.add(createItem(107, "骰子", R.mipmap.ic_room_extra_random_dice));
            items.add(createItem(108, "石头剪刀布", R.mipmap.ic_room_extra_random_cycles));
            items.add(createItem(109, "涂鸦画板", R.mipmap.ic_room_extra_draw));
            if (roomInfo.getSwitchs() != null) {
                if (roomInfo.getSwitchs().isWish())
                    items.add(createItem(111, "心愿礼物", R.mipmap.ic_room_extra_wish));
                if (roomInfo.getSwitchs().isXingzuo())
                    items.add(createItem(112, "幸运星座", R.mipmap.ic_room_extra_constellation));
            }
            //只有开启幸运号码的情况，才显示入口
            if (roomInfo.getLuckyNumSetting() != null && inSongSharingPlaylist && !isSpecial)
                items.add(createItem(113, "幸运号码", R.mipmap.ic_room_extra_lucky_num));
            if (partyRoom)
                items.add(createItem(114, "陪伴礼", R.mipmap.ic_room_extra_accompany_gift));
            items.add(createItem(150, "设置", R.mipmap.ic_room_extra_setting));
            return this;
        }

        items.add(createItem(2, "推送消息", R.mipmap.ic_room_setting_notice));
        // The private-message entry starts selected when isShowPrivateSetting is true.
        items.add(createItem(3, "发私信", R.mipmap.ic_room_setting_private_msg, false, isShowPrivateSetting));
        // The room-lock entry is the one VIP entry, and it shows as selected when the room has a
        // password.
        items.add(createItem(4, "房间上锁", R.drawable.selector_room_setting_locked, true, roomInfo.isPassword()));
        items.add(createItem(5, "禁言名单", R.mipmap.ic_room_setting_shutup));

        if (isManager && partyRoom)
            items.add(createItem(7, "主题", R.mipmap.ic_room_setting_theme));
        if (partyRoom)
            items.add(createItem(8, "情侣房间", R.mipmap.ic_room_setting_love));
        if (isManager)
            items.add(createItem(9, "管理员", R.mipmap.ic_room_setting_manager));

        items.add(createItem(10, "礼物记录", R.mipmap.ic_room_setting_gift_recoed));
        if (partyRoom) {
            // The label depends on the current seat state; for example, 4 small seats gives the
            // "close" label, and 0 gives the "open" label.
            items.add(createItem(11, roomInfo.getSmallSeatCount() > 0 ? "关闭坐席" : "开启坐席", R.mipmap.ic_room_setting_big_room));
            if (roomInfo.isSupportSponsor())
                items.add(createItem(17, roomInfo.isOpenSponsor() ? "关闭冠名" : "房间冠名", R.mipmap.ic_room_setting_sponsor));
        }
        items.add(createItem(6, "房间设置", R.mipmap.ic_room_setting_home));
        if (isManager)
            items.add(createItem(50, "房间模式", R.mipmap.ic_room_setting_switch_type));
        if (isManager)
            items.add(createItem(18, "房间统计", R.mipmap.ic_room_setting_stat));
        //横线
        RoomSettingItem roomSettingItem = new RoomSettingItem();
        // Separates the room-management entries above from the activity entries below.
        items.add(roomSettingItem);

        if (partyRoom) {
            items.add(createItem(101, "真心话", R.mipmap.ic_room_extra_truth));

            // The heart-guard entry is left out of auction rooms and of both bed modes; its label
            // flips when heart value is already on.
            if (!TextUtils.equals(roomInfo.getType(), "auction") && !roomInfo.isBedMode() && !roomInfo.isCpBedMode()) {
                items.add(createItem(103, roomInfo.isHeartValue() ? "关闭守护" : "心动守护", R.mipmap.ic_room_extra_heart_mode));
            }

        }
        items.add(createItem(105, "大转盘", R.mipmap.ic_room_extra_lottery));
        if (partyRoom)
            items.add(createItem(104, "红包", R.mipmap.ic_room_extra_red_packet));
        // The eight-sofa entry needs a party room with exactly 8 seats that is not special, not in
        // either bed mode and not of type "marry"; a room with 9 seats gets no entry.
        if ((partyRoom && !isSpecial && !isSingRoom && !roomInfo.isBedMode() && !roomInfo.isCpBedMode() && !TextUtils.equals(roomInfo.getType(), "marry")) &&
                roomInfo.getSeatCount().intValue() == 8) {
            items.add(createItem(102, roomInfo.isGoldSeat() ? "关闭8号沙发" : "8号沙发", R.mipmap.ic_room_extra_eight_sofa));
        }
        if (roomInfo.getSwitchs() != null && roomInfo.getSwitchs().isEgg())
            items.add(createItem(106, "砸金蛋", R.mipmap.ic_room_extra_golden_egg));
        items.add(createItem(107, "骰子", R.mipmap.ic_room_extra_random_dice));
        items.add(createItem(108, "石头剪刀布", R.mipmap.ic_room_extra_random_cycles));
        if (partyRoom)
            items.add(createItem(110, "共用大脑", R.mipmap.ic_room_extra_sentence));
        items.add(createItem(109, "涂鸦画板", R.mipmap.ic_room_extra_draw));
        if (roomInfo.getSwitchs() != null) {
            if (roomInfo.getSwitchs().isWish())
                items.add(createItem(111, "心愿礼物", R.mipmap.ic_room_extra_wish));
            if (roomInfo.getSwitchs().isXingzuo())
                items.add(createItem(112, "幸运星座", R.mipmap.ic_room_extra_constellation));
        }
        // Here managers or users in a song-sharing playlist see the lucky-number entry unless the
        // room is special; the old-playlist branch also requires a non-null lucky-number setting
        // and ignores isManager.
        if ((isManager || inSongSharingPlaylist) && !isSpecial)
            items.add(createItem(113, "幸运号码", R.mipmap.ic_room_extra_lucky_num));
        if (partyRoom)
            items.add(createItem(114, "陪伴礼", R.mipmap.ic_room_extra_accompany_gift));
        items.add(createItem(150, "设置", R.mipmap.ic_room_extra_setting));
        return this;
    }

    /**
     * Shorthand for an entry that is neither VIP nor selected.
     */
    public final RoomSettingItem createItem(int id, String text, int imageResId) {
        return createItem(id, text, imageResId, false, false);
    }

    /**
     * Copies the arguments onto a new RoomSettingItem; the id is what the result callback receives
     * to tell entries apart.
     */
    public final RoomSettingItem createItem(int id, String text, int imageResId, boolean isVip, boolean isSelected) {

        RoomSettingItem item = new RoomSettingItem();
        item.setId(id);
        item.setText(text);
        item.setImageId(imageResId);
        item.setVip(isVip);
        item.setSelected(isSelected);

        return item;
    }

}
