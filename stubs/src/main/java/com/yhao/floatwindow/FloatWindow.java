// Stand-in for FloatWindow (com.yhao.floatwindow.FloatWindow), which no registry serves: float windows built by tag,
// looked up and destroyed by tag; each puts its view into the window manager when first shown.
package com.yhao.floatwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FloatWindow {
    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, IFloatWindow> floatWindowMap = new HashMap<>();

    private FloatWindow() {
    }

    public static IFloatWindow get(String tag) {
        return floatWindowMap.get(tag);
    }

    public static B with(Context applicationContext) {
        return new B(applicationContext);
    }

    public static void destroy(String tag) {
        IFloatWindow window = floatWindowMap.remove(tag);
        if (window != null) {
            window.dismiss();
        }
    }

    public static class B {
        Context applicationContext;
        View view;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int xOffset;
        int yOffset;
        boolean desktopShow;
        String tag = DEFAULT_TAG;

        B(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setWidth(int width) {
            this.width = width;
            return this;
        }

        public B setHeight(int height) {
            this.height = height;
            return this;
        }

        public B setX(int x) {
            this.xOffset = x;
            return this;
        }

        public B setY(int y) {
            this.yOffset = y;
            return this;
        }

        /**
         * Stored but never read here, whereas the library hides a window that is not desktop-shown
         * once the app goes to the background.
         */
        public B setDesktopShow(boolean show) {
            this.desktopShow = show;
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public void build() {
            if (floatWindowMap.containsKey(tag)) {
                throw new IllegalArgumentException("FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow");
            }
            if (view == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            floatWindowMap.put(tag, new IFloatWindowImpl(this));
        }
    }
}
