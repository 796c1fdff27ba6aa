/*
 * Shows a dialog that lists the players of a PK round in a grid, with a line naming their seat
 * numbers, and then closes itself after a delay. Callers hand it the seats through setSeatList
 * before it is shown, because initData reads seatList to build both the text and the grid adapter.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.module.game.adapter.RvWolfPkAdapter;

import java.util.ArrayList;
import java.util.List;

public class WerewolfPkDialog extends BaseDialog {
    public RecyclerView mRvItems;
    public TextView mTvPkDesc;

    public List<GameWolfSeatBean> seatList = new ArrayList<>();

    public WerewolfPkDialog(Context context) {
        super(context);
        // Back presses and outside touches are ignored, so the timed dismiss in initData is what
        // closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_werewolf_pk;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // With no seats nothing is built and no delayed dismiss is scheduled, so the dialog stays
        // open.
        if (seatList.isEmpty()) return;
        StringBuilder pkDesc = new StringBuilder();
        for (GameSeatBean bean : seatList) {
            // Seat indexes are zero-based, so index 0 shows as 1. Each number is preceded by the
            // separator character and followed by the suffix character.
            pkDesc.append("、").append(bean.getIndex() + 1).append("号");
        }
        // Dropping char 0 removes only the leading separator. For indexes 0 and 4 the text lists 1
        // and 5 with one separator between them, followed by the closing phrase.
        pkDesc.deleteCharAt(0).append("玩家开始描述");
        // Uses at most three columns: two seats give two columns, and five seats give three
        // columns over two rows.
        int span = Math.min(seatList.size(), 3);
        GridLayoutManager layoutManager = new GridLayoutManager(context, span);
        mRvItems.setLayoutManager(layoutManager);
        BaseRvAdapter adapter = new RvWolfPkAdapter(context);
        mRvItems.setAdapter(adapter);
        adapter.resetData(seatList);
        mTvPkDesc.setText(pkDesc.toString());
        // Closes itself three seconds after showing the players
        runDelayed(this::dismiss, 3000L);
    }

    /**
     * Replaces the list rather than appending to it, and returns this so the call can be chained
     * before showing. The list passed in must not be null.
     */
    public WerewolfPkDialog setSeatList(List<GameWolfSeatBean> seats) {
        seatList.clear();
        this.seatList.addAll(seats);
        return this;
    }
}
