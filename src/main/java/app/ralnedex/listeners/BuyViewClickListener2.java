package app.ralnedex.listeners;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.ralnedex.ui.RalneDexBuyView;
import com.renverio.renverio.module.ralnedex.ui.RalneDexBuyView_ViewBinding;

/**
 * Same forwarding as BuyViewClickListener: the clicked View goes to
 * RalneDexBuyView.onViewClicked. binding is kept but unread.
 */
public class BuyViewClickListener2 extends O0000OOo_2 {
  public final RalneDexBuyView_ViewBinding binding;
  public final RalneDexBuyView view;

  public BuyViewClickListener2(RalneDexBuyView_ViewBinding binding, RalneDexBuyView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void O0oo0O0(View v) {
    view.onViewClicked(v);
  }
}
