/*
 * A bottom sheet that back and outside taps cannot cancel, showing four punishment entries, each a
 * label with an optional gift icon. The entries are filled from the RoomDicePunishSetting passed
 * to setSetting. Without a setting, initData does nothing and the views keep what the layout gives
 * them. onViewClicked only dismisses.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.data.cache.GiftCache;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.room.RoomDicePunishSetting;

public class RoomDicePunishDialog extends BaseDialog {
    public TextView mTvOpen;
    public TextView mTvPi;
    public TextView mTvFanPi;
    public TextView mTvPiJing;
    public ImageView mIvOpen;
    public ImageView mIvPi;
    public ImageView mIvFanPi;
    public ImageView mIvPiJing;

    public RoomDicePunishSetting setting;

    public RoomDicePunishDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public RoomDicePunishDialog setSetting(RoomDicePunishSetting setting) {
        this.setting = setting;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_punish;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // The four label and icon pairs follow the same order as the setting's getters; each pairs
        // a detail item with its plain text.
        if (setting != null) {
            bindItem(mTvOpen, mIvOpen, setting.getOpenData(), setting.getOpen());
            bindItem(mTvPi, mIvPi, setting.getPiData(), setting.getPi());
            bindItem(mTvFanPi, mIvFanPi, setting.getFanPiData(), setting.getFanPi());
            bindItem(mTvPiJing, mIvPiJing, setting.getPiJingData(), setting.getPiJing());
        }
    }

    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * The text is used only when item is null, so an item with an empty name gives an empty name
     * rather than the text. Any empty result falls back to a fixed default label. For example,
     * item null and text "x" gives "x", and an item with a blank name gives the default. A gift
     * icon is loaded only when the item type is "gift", looked up in GiftCache by the item's id;
     * otherwise the icon is left untouched.
     */
    public final void bindItem(TextView nameText, ImageView giftIcon, RoomDicePunishSetting.Item item, String textOverride) {
        String name = textOverride;
        if (item != null) {
            name = item.getName();
            if (TextUtils.equals(item.getItemType(), "gift")) {
                GiftBean giftBean = GiftCache.getInstance().findById(item.getItemId());
                ImageLoader.loadPlaceholderImage(context, CdnUrl.getGiftUrl(giftBean.getImg()), giftIcon);
            }
        }
        if (TextUtils.isEmpty(name)) {
            name = "娱乐局";
        }
        nameText.setText(name);
    }
}
