/*
 * Shows game records in a vertical list, first reordering them by code in setRecords. Code 1
 * records go straight into the output, while code 0 records are held back and inserted, sorted by
 * value, just before the next record with any other code or at the end. For example codes 0(value
 * 3), 1, 0(value 1), 2 become 1, 0(1), 0(3), 2. initViews creates the adapter and initData loads
 * the ordered list into it, so setRecords must be called before initData to show anything.
 */
package com.renverio.renverio.module.game.ui.spy;

import game.room.state.ParamsBuilder;

import android.content.Context;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.module.game.adapter.RvSpyRecordAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 卧底记录弹窗
 */
public class SpyRecordDialog extends BaseDialog {
    public RecyclerView mRvRecord;

    public RvSpyRecordAdapter recordAdapter;
    public List<ParamsBuilder> records = new ArrayList<>();
    /**
     * Buffer of held-back code 0 records; every path through setRecords that reaches its end
     * leaves it empty again.
     */
    public List<ParamsBuilder> pendingRecords = new ArrayList<>();

    public SpyRecordDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_spy_record;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    /**
     * A null list keeps the records from an earlier call, whereas an empty list clears them.
     */
    public SpyRecordDialog setRecords(List<ParamsBuilder> records) {
        if (records == null) {
            return this;
        }
        this.records.clear();
        for (ParamsBuilder record : records) {
            if (record.getCode() == 1) {
                this.records.add(record);
            } else if (record.getCode() == 0) {
                pendingRecords.add(record);
            } else {
                // flush the collected type-0 records in order before this one
                Collections.sort(pendingRecords, (r1,r2) -> r1.getValue() - r2.getValue());
                this.records.addAll(pendingRecords);
                pendingRecords.clear();
                this.records.add(record);
            }
        }
        // Code 0 records that no later record followed are added at the end so none are lost.
        if (pendingRecords.size() > 0) {
            Collections.sort(pendingRecords, (r1,r2) -> r1.getValue() - r2.getValue());
            this.records.addAll(pendingRecords);
            pendingRecords.clear();
        }
        return this;
    }

    @Override
    public void initViews() {
        mRvRecord.setLayoutManager(new LinearLayoutManager(context));
        recordAdapter = new RvSpyRecordAdapter(context);
        mRvRecord.setAdapter(recordAdapter);
    }

    @Override
    public void initData() {
        recordAdapter.resetData(records);
    }
}
