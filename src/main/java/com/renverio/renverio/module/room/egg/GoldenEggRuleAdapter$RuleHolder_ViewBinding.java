/*
 * Fills a GoldenEggRuleAdapter.RuleHolder's rule text and price text from the row view by id; a
 * missing id makes the lookup throw. unbind sets both back to null.
 */
package com.renverio.renverio.module.room.egg;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class GoldenEggRuleAdapter$RuleHolder_ViewBinding implements Unbinder {
  public GoldenEggRuleAdapter.RuleHolder target;

  public GoldenEggRuleAdapter$RuleHolder_ViewBinding(GoldenEggRuleAdapter.RuleHolder target,
      View source) {
    this.target = target;

    target.rule = Utils.findRequiredViewAsType(source, R.id.tv_rule_1, "field 'rule'", TextView.class);
    target.ordinaryPrice = Utils.findRequiredViewAsType(source, R.id.tv_hammer_ordinary_price, "field 'ordinaryPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    GoldenEggRuleAdapter.RuleHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.rule = null;
    target.ordinaryPrice = null;
  }
}
