/*
 * Shows a red packet next to a room user's avatar and nickname, with either the coin amount or a
 * no-coin message. setData has to be called before initData, because initData reads both beans
 * without null checks. The close icon dismisses the dialog. The detail link opens a red-packet
 * detail route with the packet's id and a fixed type string, and leaves this dialog showing.
 */
package com.renverio.renverio.module.room.ui.dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomUserInfoBean;

public class RoomRedPacketDialog extends BaseDialog {

    public ImageView mIvClose;
    public ImageView mIvAvatar;
    public TextView mTvUser;
    public TextView mTvNoCoin;
    public TextView mTvCoin;
    public LinearLayout mLayoutHasCoin;
    public TextView mTvDetail;

    public RedPacketBean redPacket;
    public RoomUserInfoBean userInfo;

    public RoomRedPacketDialog(Context context) {
        super(context);
    }

    /**
     * Only stores the beans; the views change when initData runs.
     */
    public void setData(RoomUserInfoBean userInfo, RedPacketBean redPacket) {
        this.redPacket = redPacket;
        this.userInfo = userInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_red_packet;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Exactly zero shows the no-coin text, and any other value shows the amount, so a coin of
        // 50 displays "50".
        if (redPacket.getCoin() == 0) {
            mLayoutHasCoin.setVisibility(View.GONE);
            mTvNoCoin.setVisibility(View.VISIBLE);
        } else {
            mTvNoCoin.setVisibility(View.GONE);
            mLayoutHasCoin.setVisibility(View.VISIBLE);
            mTvCoin.setText(String.valueOf(redPacket.getCoin()));
        }

        // CdnUrl turns the head value into a full URL before ImageLoader puts the avatar into the
        // image view.
        ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(userInfo.getHead()), mIvAvatar);
        mTvUser.setText(userInfo.getNickname());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_detail:
                // context must be an Activity or the cast throws ClassCastException, and 0 is the
                // request code passed to navigation.
                ARouter
                        .getInstance()
                        .build("/room/redpacket/detail")
                        .withString("EXTRA_RED_PACKET_ID", redPacket.get_id())
                        .withString("EXTRA_RED_PACKET_TYPE", "口令红包")
                        .navigation((Activity) context, 0);
                // The dialog is not dismissed here, so it is still open when the user returns from
                // the detail screen.
                break;
        }
    }

}
