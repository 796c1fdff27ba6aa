/*
 * Bottom-anchored dialog that lets the user pick a wedding ring from a three-column grid and shows
 * the picked ring's coin price. initViews fills WeddingRingAdapter with six empty ring entries and
 * hands item clicks to ChooseWeddingRingListener, which is given this dialog. The static helpers
 * setSelectedRing and refreshPrice let that listener write selectedRing and then refresh mTvPrice.
 * initViews dereferences mRecyclerView, so the view fields must already be filled by
 * ChooseWeddingRingDialog_ViewBinding when it runs.
 */
package com.renverio.renverio.module.room.wedding.dialog;

import wedding.ring.listeners.ChooseWeddingRingListener;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.wedding.WeddingRingListBean;
import com.renverio.renverio.module.room.wedding.adapter.WeddingRingAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseWeddingRingDialog extends BaseDialog {

    public WeddingRingListBean.WeddingRing selectedRing;
    public WeddingRingAdapter adapter;

    public RecyclerView mRecyclerView;
    public TextView mTvPrice;
    public TextView mTvSubmit;
    public ConstraintLayout mLayoutBottom;

    public ChooseWeddingRingDialog(Context context) {
        super(context);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onWindowCreated(Window window) {
        super.onWindowCreated(window);
        // Bottom gravity plus the MATCH_PARENT width from adjustLayoutParams makes the dialog a
        // full-width sheet along the bottom edge, and BottomDialog supplies its window animations.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wedding_choose_ring;
    }

    @Override
    public void initViews() {
        adapter = new WeddingRingAdapter(context);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mRecyclerView.setAdapter(adapter);

        List<WeddingRingListBean.WeddingRing> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            list.add(new WeddingRingListBean.WeddingRing());
        }
        adapter.resetData(list);

        adapter.setOnItemClickListener(new ChooseWeddingRingListener(this));
    }

    @Override
    public void initData() {

    }

    public final void updatePrice() {
        // selectedRing stays null until setSelectedRing has run, so calling this earlier throws a
        // NullPointerException; the coin value is shown as plain decimal text.
        mTvPrice.setText(String.valueOf(selectedRing.getCoin()));
    }

    // Used by the item click listener to store the chosen ring
    public static WeddingRingListBean.WeddingRing setSelectedRing(ChooseWeddingRingDialog dialog,
            WeddingRingListBean.WeddingRing ring) {
        dialog.selectedRing = ring;
        return ring;
    }

    // Used by the item click listener to show the chosen ring's price
    public static void refreshPrice(ChooseWeddingRingDialog dialog) {
        dialog.updatePrice();
    }

}
