/*
 * Dialog showing a finished game's result: the villager and wolf seats in two lists and a win
 * image for the winning side. setResult stores the two seat lists and the winner flag. initViews
 * gives each RecyclerView a layout manager and an RvWolfResultAdapter. initData then passes the
 * stored lists to those adapters and picks the image, so setResult has to be called before
 * initData runs.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import app.game.voice.listeners.binding.click.werewolf.WerewolfResultVillagerLayoutManager;
import app.game.voice.listeners.binding.click.werewolf.WerewolfResultWolfLayoutManager;

import android.content.Context;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.module.game.adapter.RvWolfResultAdapter;

import java.util.List;

public class GameWerewolfResultDialog extends BaseDialog {
    public RecyclerView mRvUsersMing;
    public RecyclerView mRvUsersWolf;
    public ImageView mIvWin;


    public RvWolfResultAdapter villagerAdapter;
    public RvWolfResultAdapter wolfAdapter;
    public List<GameWolfSeatBean> villagerSeats;
    public List<GameWolfSeatBean> wolfSeats;
    /**
     * True when the wolves won; initData then shows the wolf win image, otherwise the other one.
     */
    public boolean wolvesWin;

    public GameWerewolfResultDialog(Context context) {
        super(context);
    }

    /**
     * Left empty, so the window's layout params are not changed here.
     */
    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
    }

    public GameWerewolfResultDialog setResult(
            List<GameWolfSeatBean> villagerSeats,
            List<GameWolfSeatBean> wolfSeats,
            boolean playWin) {
        // The lists are kept as given, with no copy; the playWin argument becomes wolvesWin.
        this.villagerSeats = villagerSeats;
        this.wolfSeats = wolfSeats;
        this.wolvesWin = playWin;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_werewolf_result;
    }

    @Override
    public void initViews() {

        mRvUsersMing.setLayoutManager(new WerewolfResultVillagerLayoutManager(this, context, 4));
        villagerAdapter = new RvWolfResultAdapter(context);
        mRvUsersMing.setAdapter(villagerAdapter);

        mRvUsersWolf.setLayoutManager(new WerewolfResultWolfLayoutManager(this, context, 4));
        wolfAdapter = new RvWolfResultAdapter(context);
        mRvUsersWolf.setAdapter(wolfAdapter);
    }

    @Override
    public void initData() {

        // resetData receives whatever setResult stored, which is null if setResult was never
        // called.
        villagerAdapter.resetData(villagerSeats);
        wolfAdapter.resetData(wolfSeats);

        if (wolvesWin) {
            mIvWin.setImageResource(R.mipmap.ic_werewolf_win_wolf);
        } else {
            mIvWin.setImageResource(R.mipmap.ic_werewolf_win_ming);
        }
    }

}
