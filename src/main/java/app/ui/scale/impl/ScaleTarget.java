package app.ui.scale.impl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.math.BigDecimal;

/**
 * The ScaleTarget class is responsible for applying scaling to a view and its descendants.
 * It handles different context types (Activity, ContextWrapper) and sets the content view
 * after applying the scaling.
 */
public class ScaleTarget<T> {
    public boolean initialized = false;
    public Context context;

    /**
     * Only the context is kept; the target argument is not stored.
     */
    public ScaleTarget(T target, Context context) {
        this.context = context;
        this.initialized = true;
    }

    /**
     * Applies scaling to the view based on whether the context is an Activity or a ContextWrapper.
     *
     * @param context the context, unwrapped until an Activity is found
     * @param view    the view to be scaled
     * @throws IllegalStateException if the context is neither an Activity nor a ContextWrapper
     */
    public final void applyScale(Context context, View view) {
        // Activity is itself a ContextWrapper, so this check must come before the wrapper branch.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            scaleTree(context, view);
            activity.setContentView(view);
        } else if (context instanceof ContextWrapper) {
            // Unwraps one layer at a time until an Activity is reached. A base context that is
            // neither throws.
            applyScale((((ContextWrapper) context).getBaseContext()), view);
        } else {
            throw new IllegalStateException("Context is not an Activity, can't set content view");
        }
    }

    /**
     * Recursively scales the view and its descendants using all registered view scalers.
     * If the view is a ViewGroup, it will iterate through its children and apply scaling recursively.
     *
     * @param context the application context
     * @param view    the root view to be scaled
     * @return the scaled view
     */
    public final View scaleTree(Context context, View view) {
        // Every scaler works on the current values, so running this twice on one tree compounds
        // the scaling.
        BigDecimal ratio = ScaleManager.instance.computeRatio(context);
        for (ViewScaler comps : ScaleManager.instance.getAdapters()) {
            comps.scale(view, ratio);
        }
        // Children are scaled after their parent, depth first, each with the same ratio.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scaleTree(context, group.getChildAt(i));
            }
        }
        return view;
    }
}
