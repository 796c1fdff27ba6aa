/*
 * Passes debounced clicks from a HomeHeader2 view on to header.onGameClicked, storing the view
 * binding with the header.
 */
package app.home.ui.header;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.home.ui.view.HomeHeader2;
import com.renverio.renverio.module.home.ui.view.HomeHeader2_ViewBinding;

public class HomeHeader2DrawClickListener extends DebouncingOnClickListener {
  public final HomeHeader2_ViewBinding binding;

  public final HomeHeader2 header;

  public HomeHeader2DrawClickListener(HomeHeader2_ViewBinding binding, HomeHeader2 header) {
    this.binding = binding;
    this.header = header;
  }

  /**
   * Only reached for clicks the debouncing base has not dropped as rapid repeats.
   */
  @Override
  public void doClick(View view) {
    header.onGameClicked(view);
  }
}
