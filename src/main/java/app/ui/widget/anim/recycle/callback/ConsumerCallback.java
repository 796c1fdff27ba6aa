package app.ui.widget.anim.recycle.callback;

import app.common.core.widget.drawable.inner.ViewClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 内存回收帮助类：页面上的视图离开窗口时释放其背景和图片，重新进入窗口（或再被读取）时按资源 id 恢复。
 *
 * Only drawables that came from a resource id are released, since only those can be loaded again.
 * A view whose isEnabledState() is true is never released. Image views implement
 * app.common.core.widget.drawable.inner.ConsumerCallback: consume() clears the image,
 * getImageDrawableInner() reads it without these hooks.
 */
public class ConsumerCallback {

    public static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public static final Map<View, Integer> backgroundResIds = new WeakHashMap<>();
    public static final Map<View, Integer> imageResIds = new WeakHashMap<>();
    public static final Map<View, Boolean> releasedBackgrounds = new WeakHashMap<>();
    public static final Map<View, Boolean> releasedImages = new WeakHashMap<>();

    /**
     * Reads android:background and android:src resource ids from the layout.
     */
    public static void initFromAttributes(Context context, View view, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        int background = attrs.getAttributeResourceValue(ANDROID_NS, "background", 0);
        if (background != 0) {
            backgroundResIds.put(view, background);
        }
        int src = attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
        if (src != 0 && view instanceof ImageView) {
            imageResIds.put(view, src);
        }
    }

    public static void beforeGetBackground(View view) {
        restoreBackground(view);
    }

    public static void afterGetBackground(View view) {
    }

    public static void beforeGetImageDrawable(View view) {
        restoreImage(view);
    }

    public static void afterGetImageDrawable(View view) {
    }

    public static void onBackgroundResourceSet(View view, int resId) {
        releasedBackgrounds.remove(view);
        if (resId != 0) {
            backgroundResIds.put(view, resId);
        } else {
            backgroundResIds.remove(view);
        }
    }

    /**
     * A drawable set while released replaces the released one. setBackgroundResource also passes
     * through here, before onBackgroundResourceSet records the new id; a drawable set directly has
     * no id to load again, so it is not released later.
     */
    public static void onBackgroundDrawableSet(View view, Drawable background) {
        if (background != null) {
            releasedBackgrounds.remove(view);
            backgroundResIds.remove(view);
        }
    }

    public static void onImageResourceSet(View view, int resId) {
        releasedImages.remove(view);
        if (resId != 0) {
            imageResIds.put(view, resId);
        } else {
            imageResIds.remove(view);
        }
    }

    /**
     * setImageResource also passes through here, before onImageResourceSet records the new id; a
     * drawable set directly has no id to load again, so it is not released later.
     */
    public static void onImageDrawableSet(View view, Drawable drawable) {
        releasedImages.remove(view);
        imageResIds.remove(view);
    }

    public static void onVisibilityChanged(View view, int visibility) {
        if (visibility == View.VISIBLE) {
            restoreBackground(view);
            restoreImage(view);
        }
    }

    public static void onViewAttached(View view) {
        restoreBackground(view);
        restoreImage(view);
    }

    public static void onViewDetached(View view) {
        if (!(view instanceof ViewClickListener) || ((ViewClickListener) view).isEnabledState()) {
            return;
        }
        if (backgroundResIds.containsKey(view) && ((ViewClickListener) view).getBackgroundInner() != null) {
            ((ViewClickListener) view).performAction();
            releasedBackgrounds.put(view, true);
        }
        if (view instanceof app.common.core.widget.drawable.inner.ConsumerCallback && imageResIds.containsKey(view)) {
            app.common.core.widget.drawable.inner.ConsumerCallback imageView = (app.common.core.widget.drawable.inner.ConsumerCallback) view;
            if (imageView.getImageDrawableInner() != null) {
                imageView.consume();
                releasedImages.put(view, true);
            }
        }
    }

    public static void restoreBackground(View view) {
        Integer resId = backgroundResIds.get(view);
        if (releasedBackgrounds.remove(view) != null && resId != null) {
            view.setBackgroundResource(resId);
        }
    }

    public static void restoreImage(View view) {
        Integer resId = imageResIds.get(view);
        if (releasedImages.remove(view) != null && resId != null && view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }
    }
}
