package lib.app.core.util.keyboard.panel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.common.util.support.panel.PanelUtils;

/**
 * Switches between the soft keyboard and the panels below an input: each trigger opens its sub
 * panel in the panel layout, a second tap goes back to the keyboard. In full-screen windows the
 * keyboard overlays the layout, so the panel is kept INVISIBLE as a placeholder while typing.
 */
public class KeyboardHelper {

    public static boolean inMultiWindowMode = false;

    /**
     * Told on every switch: the trigger view, and true when a panel opened, false when the keyboard
     * came back.
     */
    public interface SwitchClickListener {
        void onClickSwitch(View view, boolean switchToPanel);
    }

    /**
     * True keeps the trigger from opening its panel.
     */
    public interface SwitchInterceptor {
        boolean intercept();
    }

    public static class PanelBinding {
        public final View subPanelView;
        public final View triggerView;
        public final SwitchInterceptor interceptor;

        public PanelBinding(View subPanelView, View triggerView) {
            this(subPanelView, triggerView, null);
        }

        public PanelBinding(View subPanelView, View triggerView, SwitchInterceptor interceptor) {
            this.subPanelView = subPanelView;
            this.triggerView = triggerView;
            this.interceptor = interceptor;
        }
    }

    public static class SubPanel extends PanelBinding {

        public SubPanel(View subPanelView, View triggerView) {
            super(subPanelView, triggerView);
        }

        public SubPanel(View subPanelView, View triggerView, SwitchInterceptor interceptor) {
            super(subPanelView, triggerView, interceptor);
        }
    }

    public static void attach(View panelLayout, View focusView) {
        attach(panelLayout, focusView, null);
    }

    public static void attach(View panelLayout, View focusView, SwitchClickListener listener, PanelBinding... bindings) {
        for (PanelBinding binding : bindings) {
            bindSubPanel(binding, bindings, focusView, panelLayout, listener);
        }
        Activity activity = getActivity(panelLayout);
        if (activity != null && isHandleByPlaceholder(activity)) {
            focusView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    panelLayout.setVisibility(View.INVISIBLE);
                }
                return false;
            });
        }
    }

    public static void bindPanels(View panelLayout, View focusView, SwitchClickListener listener, PanelBinding... bindings) {
        attach(panelLayout, focusView, listener, bindings);
    }

    public static void bindSubPanel(PanelBinding binding, PanelBinding[] all, View focusView, View panelLayout,
                                    SwitchClickListener listener) {
        binding.triggerView.setOnClickListener(v -> {
            if (binding.interceptor != null && binding.interceptor.intercept()) {
                return;
            }
            boolean switchToPanel;
            if (panelLayout.getVisibility() == View.VISIBLE && binding.subPanelView.getVisibility() == View.VISIBLE) {
                showKeyboard(panelLayout, focusView);
                switchToPanel = false;
            } else {
                showPanel(panelLayout);
                showSubPanel(binding.subPanelView, all);
                switchToPanel = true;
            }
            if (listener != null) {
                listener.onClickSwitch(v, switchToPanel);
            }
        });
    }

    public static void showSubPanel(View subPanelView, PanelBinding[] all) {
        for (PanelBinding binding : all) {
            if (binding.subPanelView != subPanelView) {
                binding.subPanelView.setVisibility(View.GONE);
            }
        }
        subPanelView.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the panel and sends the keyboard away.
     */
    public static void showPanel(View panelLayout) {
        panelLayout.setVisibility(View.VISIBLE);
        Activity activity = getActivity(panelLayout);
        if (activity != null && activity.getCurrentFocus() != null) {
            KeyboardHelper2.hideKeyboard(activity.getCurrentFocus());
        }
    }

    public static void restorePanel(View panelLayout) {
        showPanel(panelLayout);
    }

    /**
     * Brings the keyboard to the focus view; a normal window hides the panel once the keyboard has
     * pushed the layout up, a full-screen one keeps its place as a placeholder.
     */
    public static void showKeyboard(View panelLayout, View focusView) {
        KeyboardHelper2.showKeyboard(focusView);
        Activity activity = getActivity(panelLayout);
        if (activity != null && isHandleByPlaceholder(activity)) {
            panelLayout.setVisibility(View.INVISIBLE);
        }
    }

    public static void hidePanel(View panelLayout) {
        panelLayout.setVisibility(View.GONE);
    }

    /**
     * Sends the keyboard away from whatever has focus and closes the panel.
     */
    public static void hidePanelAndKeyboard(View panelLayout) {
        Activity activity = getActivity(panelLayout);
        View focusView = activity != null ? activity.getCurrentFocus() : null;
        if (focusView != null) {
            KeyboardHelper2.hideKeyboard(focusView);
            focusView.clearFocus();
        }
        panelLayout.setVisibility(View.GONE);
    }

    /**
     * Given a panel layout, closes it with the keyboard; given an input, only sends the keyboard
     * away.
     */
    public static void hideKeyboard(View view) {
        if (view instanceof PanelUtils) {
            hidePanelAndKeyboard(view);
        } else {
            KeyboardHelper2.hideKeyboard(view);
        }
    }

    public static void hideKeyboard(View panelLayout, View focusView) {
        KeyboardHelper2.hideKeyboard(focusView);
        hidePanelAndKeyboard(panelLayout);
    }

    public static void showKeyboard(View view) {
        KeyboardHelper2.showKeyboard(view);
    }

    public static void showSoftInput(View view) {
        KeyboardHelper2.showKeyboard(view);
    }

    public static void hideSoftInput(View view) {
        KeyboardHelper2.hideKeyboard(view);
    }

    public static void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        inMultiWindowMode = isInMultiWindowMode;
    }

    public static void setMultiWindowMode(boolean isInMultiWindowMode) {
        inMultiWindowMode = isInMultiWindowMode;
    }

    public static void setInMultiWindowMode(boolean isInMultiWindowMode) {
        inMultiWindowMode = isInMultiWindowMode;
    }

    /**
     * A full-screen or translucent-status window is not resized by the keyboard, unless the
     * activity runs in multi-window mode.
     */
    public static boolean isHandleByPlaceholder(Activity activity) {
        if (inMultiWindowMode) {
            return false;
        }
        int flags = activity.getWindow().getAttributes().flags;
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
                || (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    public static Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
