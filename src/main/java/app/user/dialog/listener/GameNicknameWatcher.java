/*
 * Mirrors the game account field into the dialog's current card on each text change, then signals
 * that the card changed.
 */
package app.user.dialog.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;

public class GameNicknameWatcher implements TextWatcher {
  public final UserInfoGameUpdateDialog dialog;

  public GameNicknameWatcher(UserInfoGameUpdateDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void afterTextChanged(Editable editable) {

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  /**
   * The full field text comes from dialog.mEtAccount rather than s, and the nickname is set before
   * notifyCardChanged so the notice follows the update.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    String text = dialog.mEtAccount.getText().toString();
    UserInfoGameUpdateDialog.getCurrentCard(dialog).setNickname(text);
    UserInfoGameUpdateDialog.notifyCardChanged(dialog);
  }
}
