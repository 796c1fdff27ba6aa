/*
 * Wires a bound view of the gift dialog to the dialog's click handler. ButterKnife's
 * DebouncingOnClickListener takes the platform click, lets it through only when no other click was
 * just handled, and then calls doClick.
 */
package app.binding.room.accompany.dialog.gift.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;
import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog_ViewBinding;

/**
 * Passes a debounced click on the bound view to the target's onViewClicked.
 */
public class HelpClickListener extends DebouncingOnClickListener {
  private final AccompanyGiftDialog_ViewBinding binding;

  private final AccompanyGiftDialog target;

  public HelpClickListener(AccompanyGiftDialog_ViewBinding binding, AccompanyGiftDialog target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
