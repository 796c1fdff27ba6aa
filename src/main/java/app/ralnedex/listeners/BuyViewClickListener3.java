package app.ralnedex.listeners;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.ralnedex.ui.RalneDexBuyView;
import com.renverio.renverio.module.ralnedex.ui.RalneDexBuyView_ViewBinding;

/**
 * Passes the clicked View to RalneDexBuyView.onViewClicked, which tells the clicks apart.
 * binding is stored and not read.
 */
public class BuyViewClickListener3 extends O0000OOo_2 {
  public final RalneDexBuyView_ViewBinding binding;
  public final RalneDexBuyView view;

  public BuyViewClickListener3(RalneDexBuyView_ViewBinding binding, RalneDexBuyView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void O0oo0O0(View v) {
    view.onViewClicked(v);
  }
}
