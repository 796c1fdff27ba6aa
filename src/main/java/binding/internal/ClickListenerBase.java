package binding.internal;

import android.view.View;

/**
 * Click listener for the generated bindings that lets one click through per frame: a second tap
 * before the next frame is dropped. Subclasses override doClick or handleClick; one that overrides
 * onClick itself handles every tap.
 */
public abstract class ClickListenerBase implements View.OnClickListener {

    public static boolean enabled = true;

    public static final Runnable ENABLE_AGAIN = () -> enabled = true;

    @Override
    public void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public void doClick(View v) {
        handleClick(v);
    }

    public void handleClick(View v) {
    }
}
