/*
 * Builds a dialog anchored to the bottom of the screen, four fifths of the screen tall, holding a
 * ViewPager of two record pages with a tab strip over them. initViews picks the tab titles,
 * creates and refreshes a WishRecordNumView keyed by the stored user id and a WishRecordMineView,
 * sets the pager adapter and then attaches the tabs. setUserId and setType only affect the result
 * if called before initViews runs, because that is where both are read.
 */
package com.renverio.renverio.module.wish.ui;

import app.ui.base.ViewPagerAdapter2;
import app.common.util.DisplayUtils;
import app.ui.tabs.TabsPresenter;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WishRecordDialog extends BaseDialog {

    public MagicIndicator mMiTabs;
    public ViewPager mVpItems;

    public String[] tabTitles;
    public String userId;
    public int type;

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    public int mIndicatorWidth;
    public int mIndicatorHeight;
    public int mIndicatorRadius;

    public WishRecordDialog(Context context) {
        super(context);
    }

    @Override public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override public int getLayoutId() {
        return R.layout.dialog_wish_record;
    }

    @Override public void initViews() {
        if (type == 0) {
            tabTitles = new String[]{"全服许愿记录", "我的许愿记录"};
        } else {
            tabTitles = new String[]{"全服许愿记录", "我的许愿记录"};
        }
        // Pages are added in the same order as the entries in tabTitles.
        List items = new ArrayList<>();
        WishRecordNumView wishRecordNumView = new WishRecordNumView(context);
        // refresh is called on each page as soon as it is built, before the adapter is set.
        wishRecordNumView.setKeyword(userId).refresh();
        items.add(wishRecordNumView);
        WishRecordMineView wishRecordMineView = new WishRecordMineView(context);
        wishRecordMineView.refresh();
        items.add(wishRecordMineView);
        mVpItems.setAdapter(new ViewPagerAdapter2<>(getContext(), items));
        setupTabs();
    }

    public final void setupTabs() {
        // The three colour fields are filled by WishRecordDialog_ViewBinding; if that binding has
        // not run, they are still 0.
        TabsPresenter.TabsConfig config = new TabsPresenter.TabsConfig(context, mMiTabs, mVpItems, tabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator);
        config.setSmoothScroll(false);
        config.setTextSize(16);
        config.build().attach();
    }

    @Override public void initData() {
    }

    @Override public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer arithmetic multiplies before dividing: a screen height of 2340 gives 2340 * 4 /
        // 5 = 1872 pixels.
        layoutParams.height = DisplayUtils.getScreenSize(context).y * 4 / 5;
    }

    public WishRecordDialog setUserId(String keyword) {
        this.userId = keyword;
        return this;
    }

    public WishRecordDialog setType(int type) {
        this.type = type;
        return this;
    }
}
