/*
 * Connects a holder control's clicks, after Butterknife's debounce, to the holder's answer
 * handler.
 */
package app.game.draw;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity;
import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding;

public class AnswerShareClickListener extends DebouncingOnClickListener {
  public final GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding binding;
  /**
   * Holder whose answer handler each accepted click reaches.
   */
  public final GameDrawVoiceActivity.DrawVoiceHolder holder;

  public AnswerShareClickListener(GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding binding, GameDrawVoiceActivity.DrawVoiceHolder holder) {
    super();
    this.binding = binding;
    this.holder = holder;
  }

  @Override public void doClick(View view) {
    // No state is kept between clicks; each call is a plain hand-off of the view.
    holder.onViewClickedWithAnswer(view);
  }
}
