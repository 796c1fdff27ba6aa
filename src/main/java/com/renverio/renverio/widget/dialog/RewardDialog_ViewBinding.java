/*
 * Attaches a RewardDialog to its inflated layout: the constructor assigns the grid, balance text
 * and count field into the dialog and installs a separate click listener on each of the four
 * buttons, keeping the button views so unbind can detach them. unbind clears the dialog's view
 * fields and the listeners, and can run only once.
 */
package com.renverio.renverio.widget.dialog;

import butterknife.internal.Utils;

import app.ui.dialog.handlers.RewardDialogRechargeClickListener;
import app.ui.dialog.handlers.RewardDialogRewardClickListener;
import app.ui.dialog.handlers.RewardDialogCountSubtractClickListener;
import app.ui.dialog.handlers.RewardDialogCountAddClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RewardDialog_ViewBinding implements Unbinder {
    public RewardDialog target;

    public View btnRecharge;
    public View btnReward;
    public View btnCountSubtract;
    public View btnCountAdd;

    public RewardDialog_ViewBinding(final RewardDialog target, View view) {
        this.target = target;

        // These three fields must be bound before RewardDialog's initViews and initData use them;
        // a missing id or a view of another class makes Utils throw IllegalStateException at bind
        // time.
        target.mRvItems = Utils.findRequiredViewAsType(view, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mTvMyCoin = Utils.findRequiredViewAsType(view, R.id.tv_my_coin, "field 'mTvMyCoin'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'mTvCount'", EditText.class);
        btnRecharge = Utils.findRequiredView(view, R.id.tv_recharge, "method 'onViewClicked'");
        // Each button gets its own listener object built from this binding and the dialog; the
        // quoted description names onViewClicked and appears in the error if the id is missing.
        btnRecharge.setOnClickListener(new RewardDialogRechargeClickListener(this, target));
        btnReward = Utils.findRequiredView(view, R.id.tv_reward, "method 'onViewClicked'");
        btnReward.setOnClickListener(new RewardDialogRewardClickListener(this, target));
        btnCountSubtract = Utils.findRequiredView(view, R.id.tv_count_subtract, "method 'onViewClicked'");
        btnCountSubtract.setOnClickListener(new RewardDialogCountSubtractClickListener(this, target));
        btnCountAdd = Utils.findRequiredView(view, R.id.tv_count_add, "method 'onViewClicked'");
        btnCountAdd.setOnClickListener(new RewardDialogCountAddClickListener(this, target));
    }

    @Override
    public void unbind() {
        final RewardDialog target = this.target;
        // target doubles as the bound flag: the first unbind nulls it, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRvItems = null;
        target.mTvMyCoin = null;
        target.mTvCount = null;
        // Listeners are removed before the references are dropped so the button views no longer
        // hold objects built with the dialog.
        btnRecharge.setOnClickListener(null);
        btnRecharge = null;
        btnReward.setOnClickListener(null);
        btnReward = null;
        btnCountSubtract.setOnClickListener(null);
        btnCountSubtract = null;
        btnCountAdd.setOnClickListener(null);
        btnCountAdd = null;
    }
}
