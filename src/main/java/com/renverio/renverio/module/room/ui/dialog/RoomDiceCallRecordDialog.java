/*
 * Shows the dice-call history in a fixed-size dialog. initViews gives the RecyclerView a vertical
 * LinearLayoutManager, a RoundHeaderDecoration and the adapter. initData asks RoomRepository for
 * the history and names refreshRecords as the callback. refreshRecords sorts the returned list in
 * place so the newest round comes first, then gives that one list to both the decoration and the
 * adapter.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.ui.adapter.RoundHeaderDecoration;
import app.room.socket.RoomRepository;

import android.content.Context;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.RoomDiceCallRecordBean;
import com.renverio.renverio.module.room.adapter.RvRoomDiceCallRecordAdapter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RoomDiceCallRecordDialog extends BaseDialog {

    @BindView(R.id.rv_dice_record)
    public RecyclerView mRecyclerView;


    public RvRoomDiceCallRecordAdapter adapter;

    public RoundHeaderDecoration itemDecoration;
    /**
     * mDp300 and mDp360 are filled by the generated binding from the dp_300 and dp_360 dimensions;
     * until then they are 0.
     */
    public int mDp300;
    public int mDp360;

    public RoomDiceCallRecordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        // The window is sized to the two bound pixel values rather than to wrap its content.
        layoutParams.width = mDp300;
        layoutParams.height = mDp360;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_call_record;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvRoomDiceCallRecordAdapter(context);
        itemDecoration = new RoundHeaderDecoration();
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The history arrives asynchronously through refreshRecords, so the list stays empty until
        // the repository answers.
        RoomRepository.getInstance().requestDiceCallHistory(this::refreshRecords);
    }


    public final void refreshRecords(RoomDiceCallRecordBean bean) {
        // A null bean, a null list or an empty list returns early, leaving whatever the adapter
        // already shows.
        if (bean == null || bean.getList() == null || bean.getList().size() <= 0) {
            return;
        }
        List<RoomDiceCallRecordBean.Record> records = bean.getList();
        // The list is copied to an array, sorted, and written back into the same list object, so
        // bean.getList() below returns the sorted list, for example rounds 3, 7, 5 become 7, 5, 3.
        RoomDiceCallRecordBean.Record[] array = new RoomDiceCallRecordBean.Record[records.size()];
        records.toArray(array);
        // newest round first
        Arrays.sort(array, (o1, o2) -> o2.getRound() - o1.getRound());
        records.clear();
        Collections.addAll(records, array);
        // The decoration and the adapter receive the same list instance, so both see the same
        // order.
        itemDecoration.setRecords(bean.getList());
        adapter.resetData(bean.getList());
    }
}
