package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.App;

import java.util.Arrays;

/**
 * Screen sizes, dp conversion, app strings and small view helpers.
 */
public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * x is the screen width and y the height, in pixels.
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Activity activity) {
        return getSystemDimen(activity, "navigation_bar_height");
    }

    public static int getSystemDimen(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static String getAppString(int resId) {
        return App.getInstance().getString(resId);
    }

    public static String getString(int resId) {
        return App.getInstance().getString(resId);
    }

    /**
     * The root of the layout set with setContentView.
     */
    public static View getContentView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(0);
    }

    /**
     * The fragment that a FragmentPagerAdapter already added for this position, or null.
     */
    public static Fragment findPagerFragment(FragmentManager manager, ViewPager viewPager, int position) {
        return manager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
    }

    public static Fragment findFragment(FragmentManager manager, ViewPager viewPager, int position) {
        return findPagerFragment(manager, viewPager, position);
    }

    /**
     * Hook run on every window's and popup's view tree; the app sets no global style, so the
     * views stay as inflated.
     */
    public static void applyGlobalViewStyle(View view) {
    }

    /**
     * Dark dims the image; otherwise its filter is cleared.
     */
    public static void setImageDarkFilter(ImageView imageView, boolean dark) {
        if (dark) {
            imageView.setColorFilter(0x80000000, PorterDuff.Mode.SRC_ATOP);
        } else {
            imageView.clearColorFilter();
        }
    }

    /**
     * Rounded rectangle of the color with a soft shadow around it; the view must draw in software
     * for the shadow to show.
     */
    public static Drawable createShadowDrawable(Context context, int color, int radius) {
        float[] radii = new float[8];
        Arrays.fill(radii, radius);
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
        int shadow = dpToPx(context, 4);
        drawable.getPaint().setColor(color);
        drawable.getPaint().setShadowLayer(shadow, 0, shadow / 2f, Color.argb(0x33, 0, 0, 0));
        return new InsetDrawable(drawable, shadow);
    }
}
