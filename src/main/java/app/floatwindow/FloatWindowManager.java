/*
 * Keeps a registry of floating windows keyed by tag and places each one on top of the current
 * activity's content FrameLayout. addFloatWindow records a config, and createFloatView wraps the
 * config's view in a draggable magnet view inside a full-screen parent view, which
 * replaceInContainer adds to the shared contentLayer. Activities call attachActivity when they
 * come forward and detachActivity when they leave, so registered windows follow the user from one
 * activity to the next unless an activity class is excluded. removeFloatView drops the registry
 * entry at once and detaches the view later on the main thread.
 */
package app.floatwindow;

import app.log.util.LogUtil;
import app.callback.ActionCallback;
import app.common.util.DisplayUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.renverio.renverio.App;
import com.renverio.renverio.widget.floatwindow.FloatingMagnetView;
import com.renverio.renverio.widget.floatwindow.FloatingParentView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 浮窗全局统一管理
 */
public class FloatWindowManager implements FloatWindowCallback {
    /**
     * Created lazily by getInstance; volatile so the double-checked lock there never hands out a
     * partly built instance.
     */
    public static volatile FloatWindowManager instance;
    /**
     * Keyed by tag, and a tag holds at most one window. A concurrent map lets entries be removed
     * from any thread while the main thread iterates; createFloatView is also guarded by the lock.
     */
    public Map<String, FloatWindowConfig> windows = new ConcurrentHashMap<>();

    /**
     * Content FrameLayout of the activity attached last; null before any attach and after that
     * activity detaches, and while it is null replaceInContainer adds nothing.
     */
    public FrameLayout contentLayer;

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    /**
     * 从activity中脱离全部悬浮窗
     */
    public FloatWindowManager detachActivity(Activity activity) {
        // get can return null when another thread removes the tag between reading the key and the
        // lookup, hence the null check.
        for (String key : windows.keySet()) {
            FloatWindowConfig config = windows.get(key);
            if (config != null) {
                removeFromLayout(getContentLayout(activity), config.parentView);
            }
        }
        // The layer is cleared only if it belongs to this activity, so a newer activity that
        // attached before the old one detached keeps its layer.
        if (contentLayer != null && contentLayer.getContext() == activity) {
            contentLayer = null;
        }
        return this;
    }

    /**
     * 将悬浮窗下挂在activity的content
     */
    public FloatWindowManager attachActivity(Activity activity) {
        // The layer is set before the loop so replaceInContainer, reached through attachToLayout,
        // adds into this activity; for an excluded activity the window is neither moved nor
        // removed.
        contentLayer = getContentLayout(activity);
        for (String key : windows.keySet()) {
            FloatWindowConfig config = windows.get(key);
            if (config != null
                    && !config.excludedActivities.contains(activity.getClass().getName())) {
                attachToLayout(contentLayer, config.parentView, config, key);
            }
        }
        return this;
    }

    public final FrameLayout getContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            // android.R.id.content is the FrameLayout holding the activity's content view; any
            // exception is printed and turns into a null result.
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取指定tag的FloatingView
     */
    public View getFloatView(String tag) {
        FloatWindowConfig config = windows.get(tag);
        if (config != null) {
            return config.getView();
        }
        return null;
    }

    /**
     * 移除指定tag的float view
     */
    public FloatWindowManager removeFloatView(String tag) {
        FloatWindowConfig config = windows.get(tag);
        windows.remove(tag);
        // The map entry goes first so the same tag can be added again right away; the view removal
        // is posted to the main looper because views may only be changed on the UI thread, and
        // config was read before the removal so the posted task can still use it.
        new Handler(Looper.getMainLooper()).post(() -> {
            View parent = config != null ? config.parentView : null;
            if (parent == null && contentLayer != null) {
                // Without a config the view is looked up by the tag that createFloatView set on
                // the parent view.
                parent = contentLayer.findViewWithTag(tag);
            }
            if (parent == null) {
                return;
            }
            ViewParent parentView = parent.getParent();
            if (parentView instanceof ViewGroup) {
                ((ViewGroup) parentView).removeView(parent);
            }
        });
        return this;
    }

    /**
     * 创建悬浮窗
     */
    public final synchronized void createFloatView(Context context,
                                                   String tag,
                                                   FloatWindowConfig config) {
        // Views are built on the application context so they are not tied to one activity and can
        // move between activities.
        FloatingParentView parentView = new FloatingParentView(context.getApplicationContext());
        config.parentView = parentView;
        parentView.setTag(tag);
        if (config.sticky) {
            parentView.setTipsEnabled(true);
            parentView.setTipsText(config.tagValue);
        }

        FloatingMagnetView magnetView = new FloatingMagnetView(context.getApplicationContext());
        // MagnetEventHandler receives the magnet view's events together with this manager, the
        // parent view and the config.
        magnetView.setMagnetViewListener(new MagnetEventHandler(this, parentView, config));
        View view = config.getView();

        // 设置布局参数
        if (config.layoutParams == null) {
            config.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            config.layoutParams.gravity = config.alignRight ?
                    Gravity.END :
                    Gravity.START;
            magnetView.setX(config.alignRight ?
                    -13.0F :
                    13.0F);
        }

        // 创建一个磁贴，依附在parent上
        magnetView.setLayoutParams(config.layoutParams);
        // positionY is applied on every creation, whichever layout params were chosen.
        magnetView.setY(config.positionY);
        magnetView.addView(view);
        parentView.addView(magnetView);
        magnetView.setDraggable(config.draggable);
        // The parent fills the whole content layer, so the magnet view's gravity and Y are
        // measured against the full content area.
        parentView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // When no activity is attached yet, contentLayer is null and nothing is added; the window
        // appears on the next attachActivity.
        replaceInContainer(parentView, config, tag);
        // Example: if dpToPx(context, 100) returns 300, a right-aligned view starts 300 px to the
        // right and fully transparent, then animates to its laid-out place at full opacity; a
        // left-aligned one starts 300 px to the left.
        if (config.animateOnShow) {
            int offsetX = DisplayUtils.dpToPx(context, 100);
            magnetView.setTranslationX(config.alignRight ? offsetX : -offsetX);
            magnetView.setAlpha(0);
            magnetView.animate()
                    .translationX(0)
                    .alpha(1)
                    .start();
        }
    }

    /**
     * 加入悬浮窗
     *
     * @param config 悬浮窗配置
     * @return {@link FloatWindowManager}
     */
    public FloatWindowManager addFloatWindow(String tag, FloatWindowConfig config) {
        // A repeated tag only logs; the existing config and view stay and the new config is
        // ignored.
        if (windows.containsKey(tag)) {
            // 当前缓存中已存在该悬浮窗
            LogUtil.log("当前悬浮窗已添加...");
            return this;
        }
        // The entry is stored before the view is built, so a later attachActivity picks it up even
        // if no layer exists yet.
        windows.put(tag, config);
        createFloatView(App.getInstance(), tag, config);
        return this;
    }

    /**
     * 将悬浮窗挂载到一个layout的最上层
     *
     * @param layout     layout
     * @param parentView 悬浮窗父视图
     */
    public final void attachToLayout(FrameLayout layout, FloatingParentView parentView,
                                     FloatWindowConfig config, String tagValue) {
        // A null layout still overwrites contentLayer, so passing null clears it.
        if (layout == null || parentView == null) {
            contentLayer = layout;
            return;
        }
        // 已经attach到当前layout中
        if (parentView.getParent() == layout) {
            return;
        }
        // An Android view can have only one parent and addView throws otherwise, so the view is
        // first taken off the old layer and off any other parent.
        if (contentLayer != null && parentView.getParent() == contentLayer) {
            contentLayer.removeView(parentView);
        }

        ViewGroup parent = (ViewGroup) parentView.getParent();
        if (parent != null && parent != layout) {
            parent.removeView(parentView);
        }

        contentLayer = layout;
        replaceInContainer(parentView, config, tagValue);
    }

    /**
     * 从布局中移除悬浮窗
     *
     * @param layout     layout
     * @param parentView 悬浮窗父视图
     */
    public FloatWindowManager removeFromLayout(FrameLayout layout, FloatingParentView parentView) {
        if (parentView == null || layout == null) {
            return this;
        }
        // A parent view that is not attached to a window is left in the layout.
        if (ViewCompat.isAttachedToWindow(parentView)) {
            layout.removeView(parentView);
        }
        return this;
    }

    /**
     * 将悬浮窗放到指定的container中
     *
     * @param parent parent
     */
    public final void replaceInContainer(FloatingParentView parent,
                                         FloatWindowConfig config,
                                         String tagValue) {
        if (contentLayer == null) {
            return;
        }
        // Any view with the same tag is removed first, so a tag has at most one view in the layer;
        // this runs even for excluded activities, which therefore lose a stale copy.
        View oldView = contentLayer.findViewWithTag(tagValue);
        if (oldView != null) {
            contentLayer.removeView(oldView);
        }
        Context context = contentLayer.getContext();
        // Exclusion compares the exact class name of the layer's context, so a subclass of an
        // excluded activity is not excluded.
        if (config == null
                || config.excludedActivities.contains(context.getClass().getName())) {
            return;
        }
        contentLayer.addView(parent);
    }

    /**
     * 悬浮窗参数配置
     */
    public static class FloatWindowConfig {
        /**
         * Content placed inside the magnet view; adding it fails if it still has another parent.
         */
        public View view;
        /**
         * Set by createFloatView to the parent it builds; removal, attach and detach all work
         * through it.
         */
        public FloatingParentView parentView;
        public boolean draggable = true;
        public boolean animateOnShow = true;
        public boolean alignRight = true;
        /**
         * When null, createFloatView builds defaults and stores them back here, so reusing the
         * config later keeps those params and skips the X offset.
         */
        public FrameLayout.LayoutParams layoutParams;
        /**
         * Fully qualified class names, matched exactly against getClass().getName().
         */
        public List<String> excludedActivities = new ArrayList<>();
        public int positionY;
        public boolean sticky;
        /**
         * Shown as the tips text when sticky is true.
         */
        public String tagValue;
        public ActionCallback enterAnimator;
        public ActionCallback exitAnimator;

        public FloatWindowConfig setOnClickAction(ActionCallback enterAnimator) {
            this.enterAnimator = enterAnimator;
            return this;
        }

        public FloatWindowConfig setOnExitAction(ActionCallback exitAnimator) {
            this.exitAnimator = exitAnimator;
            return this;
        }

        public FloatWindowConfig addExcludedActivity(Class<?> clazz) {
            excludedActivities.add(clazz.getName());
            return this;
        }

        public FloatWindowConfig setView(View view) {
            this.view = view;
            return this;
        }

        public View getView() {
            return view;
        }

        public FloatWindowConfig setAlignRight(boolean alignRight) {
            this.alignRight = alignRight;
            return this;
        }

        public FloatWindowConfig setAnimateOnShow(boolean animateOnShow) {
            this.animateOnShow = animateOnShow;
            return this;
        }

        public FloatWindowConfig setSticky(boolean sticky) {
            this.sticky = sticky;
            return this;
        }

        public FloatWindowConfig setPositionY(int positionY) {
            this.positionY = positionY;
            return this;
        }

        public FloatWindowConfig setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public FloatWindowConfig setLayoutParams(FrameLayout.LayoutParams layoutParams) {
            this.layoutParams = layoutParams;
            return this;
        }

        public FloatWindowConfig setTagValue(String tagValue) {
            this.tagValue = tagValue;
            return this;
        }
    }
}
