package binding.internal;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Required view lookups for the generated *_ViewBinding classes: a missing id or another view type
 * throws.
 */
public class PanelUtils {

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
