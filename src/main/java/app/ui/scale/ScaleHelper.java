/*
 * Scales a view tree for an Activity through ScaleTarget, which also installs the scaled view as
 * content.
 */
package app.ui.scale;

import app.ui.scale.impl.ScaleTarget;

import android.app.Activity;
import android.view.View;

public class ScaleHelper {

    public static void adaptView(Activity activity, View view) {
        ScaleTarget target = new ScaleTarget<>(activity, activity);
        if (target.initialized) {
            target.applyScale(target.context, view);
        }
    }
}
