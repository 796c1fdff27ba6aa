package app.ralnedex.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.luckyzodiac.ui.RalneDexBuyView;
import com.renverio.renverio.module.luckyzodiac.ui.RalneDexBuyView_ViewBinding;

/**
 * Forwards clicks, with the clicked View, to RalneDexBuyView.onViewClicked. binding is stored
 * but never read in this class.
 */
public class BuyViewClickListener extends DebouncingOnClickListener {
  public final RalneDexBuyView_ViewBinding binding;
  public final RalneDexBuyView view;

  public BuyViewClickListener(RalneDexBuyView_ViewBinding binding, RalneDexBuyView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
