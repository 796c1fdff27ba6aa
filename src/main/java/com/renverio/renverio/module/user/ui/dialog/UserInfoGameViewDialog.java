/*
 * Shows a read-only list of game cards in a bottom sheet 60% of the screen height.
 * setTitleAndCards stores the title and copies the cards into its own list; initViews sets up a
 * vertical list with 16dp spacing, and initData puts the title into the game_card text and hands
 * the cards to the adapter.
 */
package com.renverio.renverio.module.user.ui.dialog;

import app.ui.widget.list.scroll.SpacingItemDecoration;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;
import com.renverio.renverio.module.user.adapter.RvUserInfoGameCardAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserInfoGameViewDialog extends BaseDialog {


    public RecyclerView mRvItems;
    public TextView mTvTitle;

    /**
     * Cleared and refilled by setTitleAndCards, so later changes to the caller's list do not show
     * here.
     */
    public List<UserInfoGameCardBean> cards = new ArrayList<>();
    public String title;

    public int mDp16;

    public RvUserInfoGameCardAdapter cardAdapter;

    public UserInfoGameViewDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_info_game_view;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // For example, a screen 2000 px tall gives a dialog 1200 px tall.
        layoutParams.height = (int) (DisplayUtils.getScreenSize(context).y * 0.6f);
    }

    /**
     * initData reads both values, so this belongs before it; returns this for chaining.
     */
    public UserInfoGameViewDialog setTitleAndCards(String title, List<UserInfoGameCardBean> cards) {
        this.title = title;
        this.cards.clear();
        this.cards.addAll(cards);
        return this;
    }

    @Override
    public void initViews() {
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        mRvItems.addItemDecoration(new SpacingItemDecoration(0, 0, 0, mDp16));
        cardAdapter = new RvUserInfoGameCardAdapter(context);
        mRvItems.setAdapter(cardAdapter);
    }

    @Override
    public void initData() {
        mTvTitle.setText(String.format(context.getString(R.string.game_card), title));
        cardAdapter.resetData(cards);
    }
}
