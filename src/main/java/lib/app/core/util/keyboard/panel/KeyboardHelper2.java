/*
 * Wraps InputMethodManager to show or hide the soft keyboard for a view. It also installs a
 * global-layout listener on an activity's content view that works out from the visible display
 * frame whether the keyboard is up. The object returned by attach must be kept and later handed to
 * detach with the same activity to stop watching; the add/remove aliases only forward to those two
 * methods. While the keyboard shows, the PanelUtils target gets its height on every layout pass,
 * but target and listener hear about showing state only when it changes.
 */
package lib.app.core.util.keyboard.panel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import app.common.util.support.panel.PanelUtils;

/**
 * Shows and hides the soft keyboard, and watches an activity's content for the keyboard coming
 * and going.
 */
public class KeyboardHelper2 {

    /**
     * Called once per change, true when the keyboard appears and false when it goes, never on
     * layout passes where nothing changed.
     */
    public interface OnKeyboardShowingListener {
        void onKeyboardShowing(boolean showing);
    }

    /**
     * Focuses the view and asks for the keyboard on it.
     */
    public static boolean showKeyboard(View view) {
        // Focus is requested first so the input method has a focused view to serve; the boolean
        // returned is whatever showSoftInput reports.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.showSoftInput(view, 0);
    }

    public static boolean show(View view) {
        return showKeyboard(view);
    }

    public static boolean showSoftInput(View view) {
        return showKeyboard(view);
    }

    /**
     * A null view, as when nothing has focus, hides nothing.
     */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes through the view's window token, so any attached view of that window works,
        // not only the focused one.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hide(View view) {
        hideKeyboard(view);
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }

    /**
     * Ends typing in the view: the keyboard goes and the view gives up focus.
     */
    public static void finishInput(View view) {
        hideKeyboard(view);
        // Focus is dropped after the keyboard is sent away, so the view no longer holds the
        // cursor.
        view.clearFocus();
    }

    /**
     * The keyboard counts as showing while the window's visible frame is at least a keyboard's
     * height shorter than the content; the panel then takes the keyboard's height.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener attach(Activity activity, PanelUtils target,
                                                                 OnKeyboardShowingListener listener) {
        // The same content view is looked up again in detach, so removal reaches the observer this
        // listener was added to.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Kept between layout passes so callbacks fire only on a change; it starts false, so a
            // keyboard already up on the first pass counts as a change to true.
            public boolean lastShowing = false;

            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                contentView.getWindowVisibleDisplayFrame(frame);
                // Root height minus the bottom of the visible frame is the covered strip at the
                // bottom; a 2400 px root whose visible frame ends at 1500 gives 900.
                int keyboardHeight = contentView.getRootView().getHeight() - frame.bottom;
                // 80 dp in pixels, e.g. 240 at density 3.0; a shorter strip at the bottom is not
                // taken for a keyboard.
                int minHeight = (int) (80 * contentView.getResources().getDisplayMetrics().density);
                boolean showing = keyboardHeight > minHeight;
                // The height goes to the target on every pass while showing, not only on the
                // change, so the target follows a keyboard whose height changes.
                if (showing && target != null) {
                    target.updateVisibility(keyboardHeight);
                }
                // On a transition the target is told before the listener.
                if (showing != lastShowing) {
                    lastShowing = showing;
                    if (target != null) {
                        target.onShowingChanged(showing);
                    }
                    if (listener != null) {
                        listener.onKeyboardShowing(showing);
                    }
                }
            }
        };
        // Stays registered until detach is called with the object returned here.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener addKeyboardListener(Activity activity, PanelUtils target,
                                                                              OnKeyboardShowingListener listener) {
        return attach(activity, target, listener);
    }

    public static ViewTreeObserver.OnGlobalLayoutListener addLayoutListener(Activity activity, PanelUtils target,
                                                                            OnKeyboardShowingListener listener) {
        return attach(activity, target, listener);
    }

    public static void detach(Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        // Removal needs the very object attach returned; any other listener instance matches
        // nothing.
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public static void removeKeyboardListener(Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        detach(activity, listener);
    }

    public static void removeLayoutListener(Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        detach(activity, listener);
    }
}
