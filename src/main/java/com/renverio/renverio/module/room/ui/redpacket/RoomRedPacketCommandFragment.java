/*
 * Form for a command red packet: the user picks one of six preset coin amounts, types a command
 * and a packet count, and sends. The coin balance comes from the user data manager and is
 * refreshed whenever a user-info update event arrives. The selection callback compares that
 * balance with the chosen amount to label the send button. On send, the amount, command and count
 * are checked, the packet is created through the room repository, and its id and command go back
 * to the activity as the result before it finishes.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import app.ui.base.BaseFragment;
import app.room.ui.adapter.RedPacketCoinAdapter;
import app.room.socket.RoomRepository;
import app.common.manager.UserDataManager;
import app.common.util.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;
import app.room.redpacket.listeners.RoomRedPacketCommandGridLayoutManager;

public class RoomRedPacketCommandFragment extends BaseFragment {

    public EditText mEtCommand;
    public EditText mEtCount;
    public TextView mTvRecharge;
    public RecyclerView mRvItems;
    public Button mBtnOk;
    public TextView mTvCoin;

    public RedPacketCoinAdapter itemAdapter;
    public UserInfoBean userInfo;
    public String roomId;
    public List<Integer> amounts;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_room_red_packet_command);
    }

    /**
     * Routes the send button and the recharge link; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                sendRedPacket();
                break;
            case R.id.tv_recharge:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/wallet/home").navigation();
                break;
        }
    }

    @Override
    public void onRootViewReady() {
        // initItems reads the room id and builds the list; refreshCoin then loads userInfo, which
        // the selection callback and sendRedPacket both read.
        initItems();
        refreshCoin();

        subscribeEvents();
    }

    public static RoomRedPacketCommandFragment newInstance() {
        return new RoomRedPacketCommandFragment();
    }

    public final void refreshCoin() {
        userInfo = UserDataManager.getInstance().getUserInfo();
        mTvCoin.setText(String.valueOf(userInfo.getCoin()));
    }

    public final void initItems() {
        final Bundle arguments = getArguments();
        if (null != arguments) {
            roomId = arguments.getString("EXTRA_ROOM_ID");
        }
        mRvItems.setLayoutManager(new RoomRedPacketCommandGridLayoutManager(this, activity, 3));
        itemAdapter = new RedPacketCoinAdapter(activity, amount -> {
            // Choosing an amount above the balance relabels the button as a recharge prompt;
            // sendRedPacket makes the same check and opens the wallet instead of sending.
            if (userInfo.getCoin() < amount) {
                mBtnOk.setText("余额不足，前往充值");
            } else {
                mBtnOk.setText("发红包");
            }
        });
        // Adapter positions index into this list, so sendRedPacket maps the selected position back
        // to its amount, for example position 2 gives 520.
        amounts = new ArrayList<>();
        amounts.add(10);
        amounts.add(99);
        amounts.add(520);
        amounts.add(888);
        amounts.add(1314);
        amounts.add(9999);
        itemAdapter.resetData(amounts);
        mRvItems.setAdapter(itemAdapter);
    }

    public final void subscribeEvents() {
        disposables.add(EventBus
                .getInstance()
                .getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t ->{
                    switch (t.getType()) {
                        case "EVENT_TYPE_UPDATE_USER_INFO":
                            refreshCoin();
                            break;
                    }
                }));
    }

    public final void sendRedPacket() {
        int position = itemAdapter.getSelectedPosition();
        int coin = amounts.get(position);
        // The balance is checked before the inputs, so a short balance opens the wallet even when
        // the form is empty.
        if (userInfo.getCoin() < coin) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/wallet/home").navigation();
            return;
        }

        final String command = mEtCommand.getText().toString().trim();
        final String countStr = mEtCount.getText().toString().trim();
        if (TextUtils.isEmpty(command)) {
            showToast("请输入口令");
            return;
        }
        if (TextUtils.isEmpty(countStr)) {
            showToast("请输入红包个数");
            return;
        }

        int count;
        try {
            // Example: "2" is below the minimum of 3 and stops with a toast; "abc" throws and gets
            // the same prompt as an empty field.
            count = Integer.parseInt(countStr);
            if (count < 3) {
                showToast("红包个数最少3个");
                return;
            }
        } catch (Exception e) {
            showToast("请输入红包个数");
            return;
        }

        disposables.add(RoomRepository.getInstance()
                .createRedPacketWithCode(roomId, coin, command, count)
                .subscribe(redPacketBean -> {
                    Intent intent = new Intent();
                    // The caller receives the new packet id and the command under these two
                    // extras, with RESULT_OK.
                    intent.putExtra("EXTRA_RED_PACKET_RAIN_ID", redPacketBean.get_id());
                    intent.putExtra("EXTRA_RED_PACKET_CODE", command);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }, this::handleError));
    }
}
