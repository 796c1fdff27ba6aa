/*
 * Debounced click handler that forwards the tapped view to VoiceDetailHeader.onPlayerClicked, the
 * handler shared by the four player-control listeners here.
 */
package app.voice.detail.listener2;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.voice.ui.view.VoiceDetailHeader;
import com.renverio.renverio.module.voice.ui.view.VoiceDetailHeader_ViewBinding;

public class VoiceDetailPlayListClickListener extends DebouncingOnClickListener {
  public final VoiceDetailHeader_ViewBinding binding;
  public final VoiceDetailHeader header;

  public VoiceDetailPlayListClickListener(VoiceDetailHeader_ViewBinding viewBinding, VoiceDetailHeader header) {
    this.binding = viewBinding;
    this.header = header;
  }

  @Override
  public void doClick(View p) {
    // onPlayerClicked receives the same kind of call from each player listener, so only the view
    // argument tells it which control was tapped.
    header.onPlayerClicked(p);
  }
}
