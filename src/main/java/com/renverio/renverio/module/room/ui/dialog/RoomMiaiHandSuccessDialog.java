/*
 * Dialog showing up to three matched seat pairs, one per RoomMiaiHandSuccessView slot. initViews
 * gathers the three bound views into an array. initData walks that array, binding the pair at the
 * same index or hiding the slot. setSeatPairs stores a new list and redraws at once only while the
 * dialog is showing.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.module.room.ui.RoomMiaiHandSuccessView;

import java.util.List;

public class RoomMiaiHandSuccessDialog extends BaseDialog {

    @BindView(R.id.view_hand_success_1)
    public RoomMiaiHandSuccessView mViewHandSuccess1;
    @BindView(R.id.view_hand_success_2)
    public RoomMiaiHandSuccessView mViewHandSuccess2;
    @BindView(R.id.view_hand_success_3)
    public RoomMiaiHandSuccessView mViewHandSuccess3;

    /**
     * Fixed slot order 1, 2, 3; null until initViews, so initData must not run before it.
     */
    public RoomMiaiHandSuccessView[] views;
    /**
     * Each element is expected to hold exactly two seats; entries past the third are never shown.
     */
    public List<RoomSeatBean[]> seatPairs;

    public RoomMiaiHandSuccessDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_miai_hand_success;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {
        views = new RoomMiaiHandSuccessView[]{mViewHandSuccess1, mViewHandSuccess2, mViewHandSuccess3};
    }

    @Override
    public void initData() {
        // With no list, the slots keep their previous state rather than being hidden.
        if (seatPairs == null) return;
        for (int i = 0; i < views.length; i++) {
            RoomMiaiHandSuccessView view = views[i];
            if (i < seatPairs.size()) {
                RoomSeatBean[] pair = seatPairs.get(i);
                // A null or wrongly sized pair hides only its own slot, e.g. pairs [A,B] then null
                // leave slot 1 shown and slots 2 and 3 gone.
                if (pair == null || pair.length != 2) {
                    view.setVisibility(View.GONE);
                } else {
                    view.bindUsers(pair[0], pair[1]);
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public void setSeatPairs(List<RoomSeatBean[]> seatPairs) {
        this.seatPairs = seatPairs;
        // While hidden, the new list is only stored and waits for the next initData.
        if (isShowing()) initData();
    }

}
