/*
 * Lets the user pick a red-packet-rain amount from a fixed list plus an optional start delay, then
 * creates the rain through RoomRepository. The new rain's id, duration and delay are returned to
 * the host activity as its result. onRootViewReady sets up the amount grid and delay boxes, shows
 * the coin balance, and listens for user-info events to refresh that balance. The balance in
 * userInfo is checked against the chosen amount twice: on selection to relabel the OK button, and
 * on send to go to the wallet instead of creating.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import app.ui.base.BaseFragment;
import app.room.ui.adapter.RedPacketCoinAdapter;
import app.room.socket.RoomRepository;
import app.common.manager.UserDataManager;
import app.common.util.EventBus;

import reactive.core.android.schedulers.MainThreadScheduler;
import app.lib.router.core.launcher.Router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class RoomRedPacketRainFragment extends BaseFragment {

    public TextView mTvRecharge;
    public RecyclerView mRvItems;
    public Button mBtnOk;
    public TextView mTvCoin;
    public CheckBox mCbDelay0;
    public CheckBox mCbDelay5;
    public CheckBox mCbDelay10;
    public CheckBox mCbDelay30;

    /**
     * Filled by updateCoin and re-read on each user-info event. Both the adapter's selection
     * callback and sendRedPacket read its coin balance.
     */
    public UserInfoBean userInfo;
    public String roomId;

    /**
     * Fixed amount choices. This same list is given to the adapter, so an adapter position indexes
     * it directly.
     */
    public List<Integer> amounts;
    /**
     * Built in initViews from the four bound boxes; onCheckChanged walks it to keep one box
     * checked.
     */
    public CheckBox[] delayCheckBoxes;

    public RedPacketCoinAdapter itemAdapter;

    public static RoomRedPacketRainFragment newInstance() {
        return new RoomRedPacketRainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_room_red_packet_rain);
    }

    @Override
    public void onRootViewReady() {

        // initViews must run first so the views and adapter exist. updateCoin then sets userInfo,
        // which the selection callback depends on.
        initViews();
        updateCoin();
        subscribeEvents();
    }

    public final void subscribeEvents() {
        // Events are moved to the main thread because updateCoin writes to a TextView.
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        // Only a user-info update matters here. Other event types are ignored.
                        case "EVENT_TYPE_UPDATE_USER_INFO":
                            updateCoin();
                            break;

                        default:
                            break;
                    }
                }));
    }

    public final void updateCoin() {
        userInfo = UserDataManager.getInstance().getUserInfo();
        mTvCoin.setText(String.valueOf(userInfo.getCoin()));
    }


    /**
     * The recharge text opens the wallet screen; the OK button attempts to send.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                Router.getInstance().build("/user/wallet/home").navigation();
                break;
            case R.id.btn_ok:
                sendRedPacket();
                break;
            default:
                break;
        }
    }

    // Keeps the delay check boxes mutually exclusive
    public void onCheckChanged(CompoundButton checkBox) {
        // Checking one box unchecks the rest. Unchecking a box does nothing, so all four can end
        // up unchecked, which sendRedPacket treats as no delay.
        if (checkBox.isChecked()) {
            for (CheckBox cb : delayCheckBoxes) {
                cb.setChecked(checkBox == cb);
            }
        }
    }

    public final void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments roomId stays null and is passed as is to createRedPacket.
            roomId = bundle.getString("EXTRA_ROOM_ID");
        }

        mRvItems.setLayoutManager(new GridLayoutManager(activity, 3));
        // The callback gets the selected amount. For example, with a balance of 500, picking 520
        // turns the button into the recharge prompt and picking 100 restores "发红包".
        itemAdapter = new RedPacketCoinAdapter(activity, integer -> {
            if (userInfo.getCoin() < integer) {
                mBtnOk.setText("余额不足，前往充值");
            } else {
                mBtnOk.setText("发红包");
            }
        });


        // The order here does not matter to onCheckChanged; sendRedPacket reads the boxes by
        // field.
        delayCheckBoxes = new CheckBox[]{mCbDelay0, mCbDelay5, mCbDelay10, mCbDelay30};
        amounts = new ArrayList<>();
        amounts.add(100);
        amounts.add(520);
        amounts.add(666);
        amounts.add(888);
        amounts.add(1314);
        amounts.add(9999);
        itemAdapter.resetData(amounts);
        mRvItems.setAdapter(itemAdapter);
    }

    public final void sendRedPacket() {
        // The selected position indexes the same list the adapter was given, so it maps straight
        // to an amount.
        final int coin = amounts.get(itemAdapter.getSelectedPosition());
        // An unaffordable amount sends the user to the wallet and creates nothing.
        if (userInfo.getCoin() < coin) {
            Router.getInstance().build("/user/wallet/home").navigation();
            return;
        }

        // Delay in seconds
        int delay = 0;
        // The longest delay is tested first. Since the boxes are kept exclusive, at most one is
        // normally checked. For example, the 10 box gives 600 seconds, while the 0 box or no box
        // gives 0.
        if (mCbDelay30.isChecked()) {
            delay = 30 * 60;
        } else if (mCbDelay10.isChecked()) {
            delay = 10 * 60;
        } else if (mCbDelay5.isChecked()) {
            delay = 5 * 60;
        }
        // A final copy is needed because the success lambda captures the delay.
        final int finalDelay = delay;
        disposables.add(RoomRepository.getInstance().createRedPacket(roomId, coin, delay)
                .subscribe(bean -> {
                    Intent intent = new Intent();
                    // The host reads these extras from the RESULT_OK intent. The delay is the
                    // locally chosen value, not one from the response.
                    intent.putExtra("EXTRA_RED_PACKET_RAIN_ID", bean.get_id());
                    intent.putExtra("EXTRA_RED_PACKET_RAIN_DURATION", bean.getRainDuration());
                    intent.putExtra("EXTRA_RED_PACKET_RAIN_DELAY", finalDelay);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }, this::handleError));
    }


}
