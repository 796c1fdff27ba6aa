// Stand-in for PanelSwitchHelper (com.effective.android.panel.PanelSwitchHelper), which no registry serves: shows the panel whose trigger view is clicked, or the keyboard, and tells the listeners.
package com.effective.android.panel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.PanelHeightMeasurer;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.interfaces.listener.OnViewClickListener;
import com.effective.android.panel.view.panel.IPanelView;
import com.effective.android.panel.view.panel.PanelContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * The keyboard is never observed here: state changes only through these methods, so a keyboard the
 * user opens or closes directly goes unnoticed, unlike the library, which tracks keyboard
 * visibility and height.
 */
public class PanelSwitchHelper {
    public static final int STATE_NONE = -1;
    public static final int STATE_KEYBOARD = 0;

    public static class Builder {
        public final Window window;
        public final View root;
        public final List<OnPanelChangeListener> panelChangeListeners = new ArrayList<>();
        public final List<PanelHeightMeasurer> heightMeasurers = new ArrayList<>();
        /**
         * Scroll measurers are kept but never read, so content does not scroll with the panel as
         * it does in the library.
         */
        public final List<ContentScrollMeasurer> scrollMeasurers = new ArrayList<>();
        public final List<OnViewClickListener> viewClickListeners = new ArrayList<>();

        public Builder(Window window, View root) {
            this.window = window;
            this.root = root;
        }

        public Builder(android.app.Activity activity) {
            this(activity.getWindow(), activity.getWindow().getDecorView());
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            panelChangeListeners.add(listener);
            return this;
        }

        public Builder addPanelHeightMeasurer(PanelHeightMeasurer measurer) {
            heightMeasurers.add(measurer);
            return this;
        }

        public Builder addContentScrollMeasurer(ContentScrollMeasurer measurer) {
            scrollMeasurers.add(measurer);
            return this;
        }

        public Builder addViewClickListener(OnViewClickListener listener) {
            viewClickListeners.add(listener);
            return this;
        }

        public PanelSwitchHelper build() {
            return build(false);
        }

        public PanelSwitchHelper build(boolean showKeyboard) {
            PanelSwitchHelper helper = new PanelSwitchHelper(this);
            if (showKeyboard) helper.toKeyboardState();
            return helper;
        }
    }

    public final Builder builder;
    public final List<IPanelView> panels = new ArrayList<>();
    public PanelContainer container;
    public int state = STATE_NONE;

    public PanelSwitchHelper(Builder builder) {
        this.builder = builder;
        container = find(builder.root);
        if (container != null) {
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                if (child instanceof IPanelView) {
                    panels.add((IPanelView) child);
                    child.setVisibility(View.GONE);
                }
            }
        }
        for (final IPanelView panel : panels) {
            View trigger = builder.root.findViewById(panel.getBindingTriggerViewId());
            if (trigger == null) continue;
            trigger.setOnClickListener(v -> {
                for (OnViewClickListener l : builder.viewClickListeners) {
                    if (l.onClickBefore(v)) return;
                }
                if (state == panel.getBindingTriggerViewId() && panel.isTriggerViewCanToggle()) {
                    toKeyboardState();
                } else {
                    toPanelState(panel.getBindingTriggerViewId());
                }
            });
        }
    }

    public static PanelContainer find(View view) {
        if (view instanceof PanelContainer) return (PanelContainer) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PanelContainer found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public int heightFor(int triggerId) {
        for (PanelHeightMeasurer m : builder.heightMeasurers) {
            if (m.getPanelTriggerId() == triggerId) return m.getTargetPanelDefaultHeight();
        }
        return 0;
    }

    public void showKeyboard(boolean show) {
        View focus = builder.window.getCurrentFocus();
        if (focus == null) focus = builder.root;
        InputMethodManager imm = (InputMethodManager) builder.root.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if (show) {
            focus.requestFocus();
            imm.showSoftInput(focus, 0);
        } else {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void toPanelState(int triggerViewId) {
        IPanelView shown = null;
        for (IPanelView panel : panels) {
            boolean show = panel.getBindingTriggerViewId() == triggerViewId;
            View view = (View) panel;
            if (show) {
                int height = heightFor(triggerViewId);
                // Only the measurer's default height is applied here. synchronizeKeyboardHeight is
                // never consulted, whereas the library can size a panel to the keyboard.
                if (height > 0) view.getLayoutParams().height = height;
                shown = panel;
            }
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (shown == null) return;
        showKeyboard(false);
        state = triggerViewId;
        for (OnPanelChangeListener l : builder.panelChangeListeners) l.onPanel(shown);
    }

    public void toKeyboardState() {
        for (IPanelView panel : panels) ((View) panel).setVisibility(View.GONE);
        showKeyboard(true);
        state = STATE_KEYBOARD;
        for (OnPanelChangeListener l : builder.panelChangeListeners) l.onKeyboard();
    }

    public void resetState() {
        for (IPanelView panel : panels) ((View) panel).setVisibility(View.GONE);
        showKeyboard(false);
        state = STATE_NONE;
        for (OnPanelChangeListener l : builder.panelChangeListeners) l.onNone();
    }

    public boolean isPanelState() {
        return state != STATE_NONE && state != STATE_KEYBOARD;
    }

    public boolean isKeyboardState() {
        return state == STATE_KEYBOARD;
    }

    /** Back closes an open panel or the keyboard first; answers whether it did. */
    public boolean hookSystemBackByPanelSwitcher() {
        if (state == STATE_NONE) return false;
        resetState();
        return true;
    }
}
