/*
 * Passes debounced clicks on a HomeHeader view to header.onViewClicked, storing the view binding
 * together with the header.
 */
package app.home.ui.header;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.home.ui.view.HomeHeader;
import com.renverio.renverio.module.home.ui.view.HomeHeader_ViewBinding;

public class HomeHeaderViewClickListener extends DebouncingOnClickListener {
  public final HomeHeader_ViewBinding binding;

  public final HomeHeader header;

  public HomeHeaderViewClickListener(HomeHeader_ViewBinding binding, HomeHeader header) {
    this.binding = binding;
    this.header = header;
  }

  /**
   * Only reached for clicks the debouncing base has not dropped as quick repeats.
   */
  @Override
  public void doClick(View view) {
    header.onViewClicked(view);
  }
}
