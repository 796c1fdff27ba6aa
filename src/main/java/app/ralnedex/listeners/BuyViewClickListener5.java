package app.ralnedex.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.luckyzodiac.ui.RalneDexBuyView;
import com.renverio.renverio.module.luckyzodiac.ui.RalneDexBuyView_ViewBinding;

/**
 * Sends the clicked View on to RalneDexBuyView.onViewClicked for dispatch. binding is stored
 * but not read in this class.
 */
public class BuyViewClickListener5 extends DebouncingOnClickListener {
  public final RalneDexBuyView_ViewBinding binding;
  public final RalneDexBuyView view;

  public BuyViewClickListener5(RalneDexBuyView_ViewBinding binding, RalneDexBuyView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
