/*
 * Forwards each click that reaches handleClick from ClickListenerBase to the FloatingVideoView's
 * onViewClicked, passing the clicked view along, so the video view decides what each clicked child
 * does.
 */
package app.floatwindow;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.widget.floatwindow.FloatingVideoView;
import com.renverio.renverio.widget.floatwindow.FloatingVideoView_ViewBinding;

public class VideoFloatClickListener extends ClickListenerBase {
        public final FloatingVideoView_ViewBinding binding;
        public final FloatingVideoView view;

        public VideoFloatClickListener(FloatingVideoView_ViewBinding binding, FloatingVideoView view) {
            this.binding = binding;
            this.view = view;
        }

        @Override
        public void handleClick(View clickedView) {
            view.onViewClicked(clickedView);
        }
    }
