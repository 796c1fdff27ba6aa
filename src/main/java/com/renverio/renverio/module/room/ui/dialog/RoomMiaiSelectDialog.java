/*
 * Lets the user pick one seat from a six-column grid and passes the chosen seat to a callback.
 * setSeats copies the seats into the dialog's own list, and initData gives that list to the
 * adapter with no seat selected. The OK button refuses to close until a seat is picked. Any other
 * clicked view closes the dialog without calling back. Neither the back key nor an outside tap
 * closes it.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.ValueCallback;
import app.room.dialog.listener.RoomMiaiSelectSpanSizeLookup;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.module.room.adapter.RvRoomMiaiSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class RoomMiaiSelectDialog extends BaseDialog {

    public RecyclerView mRvSeats;
    public Button mBtnOk;
    public ImageView mIvClose;

    public RvRoomMiaiSelectAdapter adapter;
    /**
     * List owned by the dialog: setSeats replaces what it holds, and initData gives it to the
     * adapter.
     */
    public List<RoomSeatBean> seatList = new ArrayList<>();

    public ValueCallback<RoomSeatBean> seatCallback;

    public RoomMiaiSelectDialog(Context context, ValueCallback<RoomSeatBean> seatCallback) {
        super(context);
        this.seatCallback = seatCallback;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_miai_select;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {
        // The grid has six spans per row, and each item's width comes from the span size lookup,
        // which is given this dialog.
        GridLayoutManager mgr = new GridLayoutManager(context, 6);
        mgr.setSpanSizeLookup(new RoomMiaiSelectSpanSizeLookup(this));
        mRvSeats.setLayoutManager(mgr);
        adapter = new RvRoomMiaiSelectAdapter(context);
        mRvSeats.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // -1 clears any earlier pick, so each time data is set up no seat is chosen and OK only
        // shows a toast until one is tapped.
        adapter.setSelectedPosition(-1);
        adapter.resetData(seatList);
    }

    public void setSeats(List<RoomSeatBean> seatList) {
        // Clearing first stops repeated calls from piling up duplicates, and copying means later
        // changes to the caller's list don't reach the dialog; a null argument throws at addAll.
        this.seatList.clear();
        this.seatList.addAll(seatList);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                RoomSeatBean selected = adapter.getSelectedSeat();
                // With no seat picked, the toast is shown and the early return skips dismiss, so
                // the dialog stays open.
                if (selected == null) {
                    showToastMessage("请选择心动嘉宾");
                    return;
                }
                if (seatCallback != null) {
                    seatCallback.accept(selected);
                }
                break;
        }

        // Reached after a confirmed pick and for every other id, such as the close icon, which
        // closes the dialog without calling back.
        dismiss();
    }

}
