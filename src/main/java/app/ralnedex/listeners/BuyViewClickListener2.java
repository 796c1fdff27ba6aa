package app.ralnedex.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.luckyzodiac.ui.RalneDexBuyView;
import com.renverio.renverio.module.luckyzodiac.ui.RalneDexBuyView_ViewBinding;

/**
 * Same forwarding as BuyViewClickListener: the clicked View goes to
 * RalneDexBuyView.onViewClicked. binding is kept but unread.
 */
public class BuyViewClickListener2 extends DebouncingOnClickListener {
  public final RalneDexBuyView_ViewBinding binding;
  public final RalneDexBuyView view;

  public BuyViewClickListener2(RalneDexBuyView_ViewBinding binding, RalneDexBuyView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
