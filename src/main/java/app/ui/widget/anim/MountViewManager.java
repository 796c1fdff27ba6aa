/*
 * Keeps one mount view per manager on an activity's decor view. show first dismisses any current
 * view, then adds a new window-filling view with a dark background and starts its animation. The
 * field is cleared by dismiss, or when the current view detaches.
 */
package app.ui.widget.anim;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.MountView;

public class MountViewManager {

    private static class InstanceHolder {
        /**
         * Built in the holder class, so the shared instance is created lazily on the first
         * getInstance call.
         */
        public static final MountViewManager INSTANCE = new MountViewManager(null);

        public static MountViewManager getInstance() {
            return INSTANCE;
        }
    }

    public MountView mountView;

    public static MountViewManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public MountViewManager(ConstructorMarker marker) {
        this();
    }

    public MountViewManager() {}

    public void show(Activity host, String des, String url) {
        dismiss();

        mountView = new MountView(host);
        mountView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {}

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Clears only if the detached view is still the current one, so a later detach of
                // an older view cannot erase a newer one.
                if (mountView == v) {
                    mountView = null;
                }
            }
        });
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        ((ViewGroup) host.getWindow().getDecorView()).addView(mountView, lp);
        mountView.setBackgroundColor(host.getResources().getColor(R.color.black_80));

        mountView.playAnimation(des, url);
    }

    public void dismiss() {
        if(mountView != null) {
            mountView.removeFromParent();
            mountView = null;
        }
    }
}
