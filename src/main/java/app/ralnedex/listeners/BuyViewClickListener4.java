package app.ralnedex.listeners;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.ralnedex.ui.RalneDexBuyView;
import com.renverio.renverio.module.ralnedex.ui.RalneDexBuyView_ViewBinding;

/**
 * Hands the clicked View to RalneDexBuyView.onViewClicked, so dispatch happens there. binding
 * is held but never used here.
 */
public class BuyViewClickListener4 extends O0000OOo_2 {
  public final RalneDexBuyView_ViewBinding binding;
  public final RalneDexBuyView view;

  public BuyViewClickListener4(RalneDexBuyView_ViewBinding binding, RalneDexBuyView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void O0oo0O0(View v) {
    view.onViewClicked(v);
  }
}
