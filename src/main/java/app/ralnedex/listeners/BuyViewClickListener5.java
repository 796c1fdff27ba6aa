package app.ralnedex.listeners;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.ralnedex.ui.RalneDexBuyView;
import com.renverio.renverio.module.ralnedex.ui.RalneDexBuyView_ViewBinding;

/**
 * Sends the clicked View on to RalneDexBuyView.onViewClicked for dispatch. binding is stored
 * but not read in this class.
 */
public class BuyViewClickListener5 extends O0000OOo_2 {
  public final RalneDexBuyView_ViewBinding binding;
  public final RalneDexBuyView view;

  public BuyViewClickListener5(RalneDexBuyView_ViewBinding binding, RalneDexBuyView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void O0oo0O0(View v) {
    view.onViewClicked(v);
  }
}
