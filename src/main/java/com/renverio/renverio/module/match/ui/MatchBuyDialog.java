/*
 * Bottom dialog that offers one match for a coin price and runs the caller's callback when the buy
 * area is tapped. The constructor stores the match type, the cost and the callback; initViews then
 * fills in the title, description and price text.
 */
package com.renverio.renverio.module.match.ui;

import app.callback.ActionCallback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseBottomDialog;

/**
 * 匹配购买
 */

public class MatchBuyDialog extends BaseBottomDialog {
    public String matchType;
    public int coinCost;//会币数量
    public ActionCallback listener;

    public TextView mTvTitle;
    public TextView mTvDes;
    public TextView mTvBuyCoin;

    public MatchBuyDialog(Context context, String matchType, int coinCost, ActionCallback listener) {
        super(context);
        this.matchType = matchType;
        this.coinCost = coinCost;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_match_buy;
    }

    @Override
    public void initViews() {
        // Only the exact string "voice" selects the voice texts; null or any other type shows the
        // chat-match texts.
        if (TextUtils.equals(matchType, "voice")) {
            mTvTitle.setText("语音匹配");
            mTvDes.setText("可进行语音匹配一次");
        } else {
            mTvTitle.setText("聊天匹配");
            mTvDes.setText("可进行聊天匹配一次");
        }
        // The number is shown as plain text; for example, a coinCost of 20 shows "20".
        mTvBuyCoin.setText(String.valueOf(coinCost));
    }

    @Override
    public void initData() {
    }

    public void onViewClicked(View view) {
        // Clicks on any other view id are ignored.
        if (view.getId() == R.id.layout_buy_coin) {
            // The dialog closes before the callback runs; a null callback just closes it.
            dismiss();
            if (null != listener) {
                listener.run();
            }
        }
    }
}
