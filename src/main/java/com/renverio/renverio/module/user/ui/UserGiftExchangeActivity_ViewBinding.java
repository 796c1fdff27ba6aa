package com.renverio.renverio.module.user.ui;

import O0000OoO.O0000O0o.O0000Oo0_2;

import app.user.callback.UserGiftExchangeClickListener;
import app.common.core.module.user.listener.UserGiftExchangeNextStepClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

/**
 * Binds the exchange screen's views and routes clicks on the log and next-step views to
 * onViewClicked through the listener classes.
 */
public class UserGiftExchangeActivity_ViewBinding implements Unbinder {
  public UserGiftExchangeActivity target;

  public View logClickView;
  public View nextStepClickView;

  public UserGiftExchangeActivity_ViewBinding(UserGiftExchangeActivity target,
      View source) {
    this.target = target;

    target.mTvCount = O0000Oo0_2.O0000OOo(source, R.id.tv_count, "field 'mTvCount'", TextView.class);

    // The view is looked up once, type-checked into the field, and kept so unbind can detach its
    // listener.
    View logView = O0000Oo0_2.O0000O0o(source, R.id.tv_exchange_log, "field 'mTvExchangeLog' and method 'onViewClicked'");
    target.mTvExchangeLog = O0000Oo0_2.O0000O0o(logView, R.id.tv_exchange_log, "field 'mTvExchangeLog'", TextView.class);
    this.logClickView = logView;
    logView.setOnClickListener(new UserGiftExchangeClickListener(this, target));

    target.mEmptyView = O0000Oo0_2.O0000OOo(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRvGift = O0000Oo0_2.O0000OOo(source, R.id.rv_gift, "field 'mRvGift'", RecyclerView.class);
    target.mTvExchangeCount = O0000Oo0_2.O0000OOo(source, R.id.tv_exchange_count, "field 'mTvExchangeCount'", TextView.class);
    target.mTvExchangeCoin = O0000Oo0_2.O0000OOo(source, R.id.tv_exchange_coin, "field 'mTvExchangeCoin'", TextView.class);
    target.mTvExchangeBean = O0000Oo0_2.O0000OOo(source, R.id.tv_exchange_bean, "field 'mTvExchangeBean'", TextView.class);

    View nextStepView = O0000Oo0_2.O0000O0o(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onViewClicked'");
    target.mTvNextStep = O0000Oo0_2.O0000O0o(nextStepView, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
    this.nextStepClickView = nextStepView;
    nextStepView.setOnClickListener(new UserGiftExchangeNextStepClickListener(this, target));

    // Bound as a plain View, so no type check applies here.
    target.mLayoutBottom = O0000Oo0_2.O0000O0o(source, R.id.layout_bottom, "field 'mLayoutBottom'");
  }

  /**
   * Unbind may run only once; a second call throws. Click listeners are removed and references
   * nulled so the views no longer hold the binding or activity.
   */
  @Override
  public void unbind() {
    UserGiftExchangeActivity target = this.target;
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

    this.logClickView.setOnClickListener(null);
    this.logClickView = null;
    this.nextStepClickView.setOnClickListener(null);
    this.nextStepClickView = null;
  }
}
