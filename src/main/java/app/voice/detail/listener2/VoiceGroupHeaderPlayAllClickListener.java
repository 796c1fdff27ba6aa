/*
 * Debounced click handler that forwards the clicked view to VoiceGroupDetailHeader.onViewClicked,
 * the same handler the other group-header click listener uses.
 */
package app.voice.detail.listener2;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.voice.ui.view.VoiceGroupDetailHeader;
import com.renverio.renverio.module.voice.ui.view.VoiceGroupDetailHeader_ViewBinding;

public class VoiceGroupHeaderPlayAllClickListener extends DebouncingOnClickListener {
  public final VoiceGroupDetailHeader_ViewBinding binding;
  public final VoiceGroupDetailHeader header;

  public VoiceGroupHeaderPlayAllClickListener(VoiceGroupDetailHeader_ViewBinding viewBinding, VoiceGroupDetailHeader header) {
    this.binding = viewBinding;
    this.header = header;
  }

  @Override
  public void doClick(View p) {
    // Sharing onViewClicked means the view argument alone tells the header which listener fired;
    // rapid repeat taps are filtered first.
    header.onViewClicked(p);
  }
}
