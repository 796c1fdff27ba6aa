/*
 * Filters the local fragment's adapter list on every change to its search box, using the box's
 * trimmed text as the keyword.
 */
package app.music.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.music.ui.MusicLocalFragment;

public class MusicLocalSearchWatcher implements TextWatcher {
  public final MusicLocalFragment fragment;

  public MusicLocalSearchWatcher(MusicLocalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The text is read from the field rather than from s and is trimmed, so leading and trailing
    // spaces do not affect the match.
    String keyword = fragment.mEtSearch.getText().toString().trim();
    // Before the adapter exists nothing is filtered, and this watcher applies the current text
    // only at the next change.
    if (MusicLocalFragment.getAdapter(fragment) != null) {
      MusicLocalFragment.getAdapter(fragment).getFilter().filter(keyword);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {}
}
