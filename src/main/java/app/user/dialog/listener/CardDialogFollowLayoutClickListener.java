/*
 * Routes a debounced click on the info card dialog's follow area to
 * UserInfoCardDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoCardDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardDialog_ViewBinding;

public class CardDialogFollowLayoutClickListener extends DebouncingOnClickListener {
  public final UserInfoCardDialog dialog;
  public final UserInfoCardDialog_ViewBinding binding;

  public CardDialogFollowLayoutClickListener(UserInfoCardDialog_ViewBinding binding, UserInfoCardDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The follow icon and follow area have separate listeners, but both end in this call, and only
   * the passed view differs.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
