/*
 * Wires a MagicIndicator tab strip to a ViewPager from one TabsConfig. A config is made with the
 * required context, views, titles and colors, adjusted by optional chained setters, and build()
 * returns a presenter that holds it. attach() then creates a CommonNavigator whose adapter reads
 * the same config, installs it on the indicator and binds the indicator to the pager. attach()
 * must run after the config is set, or the static getters fail on null.
 */
package app.ui.tabs;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TabsPresenter {
    public TabsConfig config;

    /**
     * Static accessor that TabsNavigatorAdapter uses to reach the config; a null presenter throws
     * here.
     */
    public static TabsConfig getConfig(TabsPresenter presenter) {
        return presenter.config;
    }

    public TabsPresenter setConfig(TabsConfig config) {
        this.config = config;
        return this;
    }

    /**
     * Each call builds a fresh navigator and adapter and sets them on the indicator again.
     */
    public void attach() {
        CommonNavigator commonNavigator = new CommonNavigator(TabsConfig.getContext(config));
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new TabsNavigatorAdapter(this));
        TabsConfig.getMagicIndicator(config).setNavigator(commonNavigator);
        // Links the indicator to the pager so that page scrolls and selections move the tab
        // highlight.
        ViewPagerHelper.bind(TabsConfig.getMagicIndicator(config), TabsConfig.getViewPager(config));
    }

    public static class TabsConfig {
        public Context context;
        public MagicIndicator magicIndicator;
        public ViewPager viewPager;
        /**
         * Defaults to true, so title views scale unless setSmoothScroll(false) is called.
         */
        public boolean smoothScroll = true;
        public String[] titles;
        /**
         * padding and textSize default to 0, which the adapter reads as no added padding and a
         * text size of 20.
         */
        public int padding;
        public int textSize;
        public int normalColor;
        public int selectedColor;
        public int indicatorColors;

        public TabsConfig(Context context, MagicIndicator magicIndicator, ViewPager viewPager,
                          String[] titles, int normalColor, int selectedColor, int indicatorColors) {
            this.context = context;
            this.magicIndicator = magicIndicator;
            this.viewPager = viewPager;
            this.titles = titles;
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
            this.indicatorColors = indicatorColors;
        }

        public static Context getContext(TabsConfig config) {
            return config.context;
        }

        public static MagicIndicator getMagicIndicator(TabsConfig config) {
            return config.magicIndicator;
        }

        public static boolean isSmoothScroll(TabsConfig config) {
            return config.smoothScroll;
        }

        public static String[] getTitles(TabsConfig config) {
            return config.titles;
        }

        public static int getPadding(TabsConfig config) {
            return config.padding;
        }

        public static int getTextSize(TabsConfig config) {
            return config.textSize;
        }

        public static int getSelectedColor(TabsConfig config) {
            return config.selectedColor;
        }

        public static int getNormalColor(TabsConfig config) {
            return config.normalColor;
        }

        public static int getIndicatorColors(TabsConfig config) {
            return config.indicatorColors;
        }

        public static ViewPager getViewPager(TabsConfig config) {
            return config.viewPager;
        }

        public TabsConfig setSmoothScroll(boolean smoothScroll) {
            this.smoothScroll = smoothScroll;
            return this;
        }

        public TabsConfig setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public TabsConfig setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * Returns a new presenter on each call. Every presenter built from this config shares it,
         * so later setter calls affect all of them.
         */
        public TabsPresenter build() {
            TabsPresenter presenter = new TabsPresenter();
            presenter.setConfig(this);
            return presenter;
        }
    }
}
