/*
 * Routes clicks to the audio play view. ButterKnife's DebouncingOnClickListener filters rapid
 * repeat clicks, and doClick then passes the clicked view on to the target's onViewClicked.
 */
package app.ui.widget.anim;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.AudioPlayView_ViewBinding;

public class AudioPlayClickListener extends DebouncingOnClickListener {

    public final AudioPlayView_ViewBinding binding;
    public final AudioPlayView target;

    public AudioPlayClickListener(AudioPlayView_ViewBinding audioPlayView_viewBinding, AudioPlayView audioPlayView) {
        binding = audioPlayView_viewBinding;
        target = audioPlayView;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
