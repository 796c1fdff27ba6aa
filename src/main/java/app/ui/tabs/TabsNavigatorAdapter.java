/*
 * Builds the tab title views and the line indicator for a MagicIndicator CommonNavigator from the
 * TabsConfig held by a presenter. Every value is read from the config at call time, so the
 * presenter's config must be set before the navigator asks for views. The length of the titles
 * array gives the tab count, and each index selects both its title and the ViewPager page it
 * opens.
 */
package app.ui.tabs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;

import com.renverio.renverio.widget.tabs.indicator.DefaultTabsIndicator;
import com.renverio.renverio.widget.tabs.title.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TabsNavigatorAdapter extends CommonNavigatorAdapter {
    public final TabsPresenter presenter;

    public TabsNavigatorAdapter(TabsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView;
        // With smooth scroll on, the scaling title view is used; otherwise a color-only one is
        // used. Both switch between the normal and selected colors.
        if (TabsPresenter.TabsConfig.isSmoothScroll(TabsPresenter.getConfig(presenter))) {
            colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        } else {
            colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        }
        // A padding of 0 keeps the view's own padding. Any other value is applied equally on the
        // left and right, with none added top or bottom.
        if (TabsPresenter.TabsConfig.getPadding(TabsPresenter.getConfig(presenter)) != 0)
            colorTransitionPagerTitleView.setPadding(TabsPresenter.TabsConfig.getPadding
                            (TabsPresenter.getConfig(presenter)), 0,
                    TabsPresenter.TabsConfig.getPadding(TabsPresenter.getConfig(presenter)), 0);
        colorTransitionPagerTitleView.setText(TabsPresenter.TabsConfig.getTitles
                (TabsPresenter.getConfig(presenter))[index]);
        // An unset text size of 0 falls back to 20, while a size of 16 stays 16.
        colorTransitionPagerTitleView.setTextSize(TabsPresenter.TabsConfig.getTextSize
                (TabsPresenter.getConfig(presenter)) == 0 ? 20 :
                TabsPresenter.TabsConfig.getTextSize(TabsPresenter.getConfig(presenter)));
        colorTransitionPagerTitleView.setNormalColor(TabsPresenter.TabsConfig.getNormalColor
                (TabsPresenter.getConfig(presenter)));
        colorTransitionPagerTitleView.setSelectedColor(TabsPresenter.TabsConfig.getSelectedColor
                (TabsPresenter.getConfig(presenter)));
        // Tapping a title jumps the pager to that tab's page.
        colorTransitionPagerTitleView.setOnClickListener(v -> {
            TabsPresenter.TabsConfig.getViewPager(TabsPresenter.getConfig(presenter)).setCurrentItem(index);
        });
        return colorTransitionPagerTitleView;
    }

    @Override
    public int getCount() {
        return TabsPresenter.TabsConfig.getTitles(TabsPresenter.getConfig(presenter)).length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new DefaultTabsIndicator(context);
        // The config's single indicator color is passed as the indicator's color list.
        linePagerIndicator.setColors(TabsPresenter.TabsConfig.getIndicatorColors
                (TabsPresenter.getConfig(presenter)));
        return linePagerIndicator;
    }

}
