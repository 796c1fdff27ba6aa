package app.ralnedex.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.luckyzodiac.ui.RalneDexBuyView;
import com.renverio.renverio.module.luckyzodiac.ui.RalneDexBuyView_ViewBinding;

/**
 * Passes the clicked View to RalneDexBuyView.onViewClicked, which tells the clicks apart.
 * binding is stored and not read.
 */
public class BuyViewClickListener3 extends DebouncingOnClickListener {
  public final RalneDexBuyView_ViewBinding binding;
  public final RalneDexBuyView view;

  public BuyViewClickListener3(RalneDexBuyView_ViewBinding binding, RalneDexBuyView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
