/*
 * Binds the exchange activity's nine view fields from the source view and attaches click listeners
 * to the log and next-step text views. The two clickable views are also kept on the binding, so
 * unbind can remove their listeners after nulling the activity's fields.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import app.user.callback.UserGiftExchangeLogClickListener;
import app.user.callback.UserGiftExchangeNextStepClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class UserGiftExchangeActivity_ViewBinding implements Unbinder {
  public UserGiftExchangeActivity target;

  /**
   * Kept only so that unbind can clear these views' click listeners.
   */
  public View logClickView;
  public View nextStepClickView;

  public UserGiftExchangeActivity_ViewBinding(UserGiftExchangeActivity target,
      View source) {
    this.target = target;

    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);

    // findRequiredView looks the id up once and castView then types that same view for the field,
    // so the listener and the field share one instance.
    View logView = Utils.findRequiredView(source, R.id.tv_exchange_log, "field 'mTvExchangeLog' and method 'onViewClicked'");
    target.mTvExchangeLog = Utils.castView(logView, R.id.tv_exchange_log, "field 'mTvExchangeLog'", TextView.class);
    this.logClickView = logView;
    // The listener receives both this binding and the activity.
    logView.setOnClickListener(new UserGiftExchangeLogClickListener(this, target));

    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'mRvGift'", RecyclerView.class);
    target.mTvExchangeCount = Utils.findRequiredViewAsType(source, R.id.tv_exchange_count, "field 'mTvExchangeCount'", TextView.class);
    target.mTvExchangeCoin = Utils.findRequiredViewAsType(source, R.id.tv_exchange_coin, "field 'mTvExchangeCoin'", TextView.class);
    target.mTvExchangeBean = Utils.findRequiredViewAsType(source, R.id.tv_exchange_bean, "field 'mTvExchangeBean'", TextView.class);

    View nextStepView = Utils.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onViewClicked'");
    target.mTvNextStep = Utils.castView(nextStepView, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
    this.nextStepClickView = nextStepView;
    nextStepView.setOnClickListener(new UserGiftExchangeNextStepClickListener(this, target));

    // Bound as a plain View with no type check.
    target.mLayoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom'");
  }

  @Override
  public void unbind() {
    UserGiftExchangeActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCount = null;
    target.mTvExchangeLog = null;
    target.mEmptyView = null;
    target.mRvGift = null;
    target.mTvExchangeCount = null;
    target.mTvExchangeCoin = null;
    target.mTvExchangeBean = null;
    target.mTvNextStep = null;
    target.mLayoutBottom = null;

    // Detaching the listeners here drops their references to the binding and the activity.
    this.logClickView.setOnClickListener(null);
    this.logClickView = null;
    this.nextStepClickView.setOnClickListener(null);
    this.nextStepClickView = null;
  }
}
