/*
 * Shows the end-of-game result: a picture for whether the spies or the civilians won, the
 * civilians' and the spy's words, and a three-column grid of seats for each side. Callers fill the
 * dialog through chained setters, which only store values. initViews builds the two grids and
 * their adapters, and initData then pushes the stored values into the views. Both steps use fields
 * that ButterKnife sets, so the binding must exist first, and initData needs initViews to have run
 * or the adapters are still null.
 */
package com.renverio.renverio.module.game.ui.spy;

import android.content.Context;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.game.GameSpySeatBean;
import com.renverio.renverio.module.game.adapter.RvSpyUserAdapter;

import java.util.ArrayList;
import java.util.List;

public class SpyGameWinDialog extends BaseDialog {
    public TextView mTvPlebsWord;
    public TextView mTvSpyWord;
    public RecyclerView mRvUsersPlebs;
    public RecyclerView mRvUsersSpy;
    public ImageView mIvWin;

    public String plebsWord;
    public String spyWord;
    /**
     * Owned lists that setSeats copies into, so later changes to the caller's lists do not reach
     * the dialog.
     */
    public List<GameSpySeatBean> plebsSeats = new ArrayList<>();
    public List<GameSpySeatBean> spySeats = new ArrayList<>();
    public boolean spyWin;

    public RvSpyUserAdapter plebsAdapter;
    public RvSpyUserAdapter spyAdapter;

    public SpyGameWinDialog(Context context) {
        super(context);
    }

    /**
     * Each setter returns this so the calls can be chained before the dialog is shown.
     */
    public SpyGameWinDialog setWords(String plebsWord, String spyWord) {
        this.plebsWord = plebsWord;
        this.spyWord = spyWord;
        return this;
    }

    /**
     * Passing null for either list throws from addAll; an empty list simply empties that grid.
     */
    public SpyGameWinDialog setSeats(List<GameSpySeatBean> plebsSeats, List<GameSpySeatBean> spySeats) {
        this.plebsSeats.clear();
        this.plebsSeats.addAll(plebsSeats);
        this.spySeats.clear();
        this.spySeats.addAll(spySeats);
        return this;
    }

    public SpyGameWinDialog setSpyWin(boolean spyWin) {
        this.spyWin = spyWin;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_spy_win;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {
        // Three seats per row, so for example seven civilian seats fill three rows, the last
        // holding one seat.
        mRvUsersPlebs.setLayoutManager(new GridLayoutManager(context, 3));
        plebsAdapter = new RvSpyUserAdapter(context, true);
        mRvUsersPlebs.setAdapter(plebsAdapter);
        mRvUsersSpy.setLayoutManager(new GridLayoutManager(context, 3));
        spyAdapter = new RvSpyUserAdapter(context, true);
        mRvUsersSpy.setAdapter(spyAdapter);
    }

    @Override
    public void initData() {
        // A single flag chooses between the two result images; there is no draw case.
        mIvWin.setImageResource(spyWin ? R.mipmap.ic_game_spy_win_spy : R.mipmap.ic_game_spy_win_plebs);
        mTvPlebsWord.setText(plebsWord);
        mTvSpyWord.setText(spyWord);
        // resetData is handed the dialog's own lists, so they should not be changed while the
        // dialog is showing.
        plebsAdapter.resetData(plebsSeats);
        spyAdapter.resetData(spySeats);
    }
}
