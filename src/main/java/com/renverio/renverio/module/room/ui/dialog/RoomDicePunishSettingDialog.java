/*
 * A bottom sheet for editing the four punishments, open, pi, fanPi and piJing, each on its own
 * pager page built from the current setting. setSetting must be called before initViews, because
 * initPages reads every getter of setting. initViews builds the pages first and the tabs second,
 * so the tab strip attaches to a pager that already has its adapter. onViewClicked checks the
 * pages in order and jumps to the first one with missing content. If all pages are filled, it
 * builds a new setting, sends it through RoomRepository and dismisses.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.ui.adapter.SimpleViewPagerAdapter;
import app.room.socket.RoomRepository;
import app.ui.tabs.TabsPresenter;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.RoomDicePunishSetting;
import com.renverio.renverio.module.room.ui.RoomDicePunishSettingView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomDicePunishSettingDialog extends BaseDialog {
    public MagicIndicator mMiTabs;
    public ViewPager mViewPager;

    public String[] mTabTitles;

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    public RoomDicePunishSetting setting;

    public List<View> pages = new ArrayList<>();
    public int offscreenPageLimit = 16;

    public RoomDicePunishSettingDialog(Context context) {
        super(context);
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_punish_setting;
    }

    public RoomDicePunishSettingDialog setSetting(RoomDicePunishSetting setting) {
        this.setting = setting;
        return this;
    }

    @Override
    public void initViews() {
        initPages();
        initTabs();
    }

    @Override
    public void initData() {

    }

    public final void initTabs() {
        TabsPresenter.TabsConfig config = new TabsPresenter.TabsConfig(context, mMiTabs, mViewPager,
                mTabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator);
        config.setTextSize(offscreenPageLimit);
        config.setSmoothScroll(false);
        config.build().attach();
    }

    public final void initPages() {
        // The page order sets the index mapping that onViewClicked uses: 0 open, 1 pi, 2 fanPi, 3
        // piJing. Reordering here must be matched there.
        pages.add(new RoomDicePunishSettingView(context).setType("open")
                .selectPunish(setting.getOpenData(), setting.getOpen()));
        pages.add(new RoomDicePunishSettingView(context).setType("pi")
                .selectPunish(setting.getPiData(), setting.getPi()));
        pages.add(new RoomDicePunishSettingView(context).setType("fanPi")
                .selectPunish(setting.getFanPiData(), setting.getFanPi()));
        pages.add(new RoomDicePunishSettingView(context).setType("piJing")
                .selectPunish(setting.getPiJingData(), setting.getPiJing()));

        SimpleViewPagerAdapter adapter = new SimpleViewPagerAdapter();
        adapter.setViews(pages);
        // With the offscreen limit equal to the page count (4), the pager keeps all four pages
        // rather than only the neighbours of the current one.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(adapter);
    }

    public void onViewClicked() {
        RoomDicePunishSetting setting = new RoomDicePunishSetting();
        for (int i = 0; i < pages.size(); i++) {
            // The cast requires every entry in pages to be a RoomDicePunishSettingView, which
            // holds for the four pages added in initPages.
            RoomDicePunishSetting.Item item = ((RoomDicePunishSettingView) pages.get(i)).getPunishContent();
            String name = item.getName();
            // An empty name or the fixed placeholder label counts as not filled in, and validation
            // stops at the first such page. For example, if page 2 is blank, pages 0 and 1 are
            // read, nothing is sent, a toast is shown and the pager moves to page 2.
            if (TextUtils.isEmpty(name) || TextUtils.equals(name, "自定义")) {
                showToastMessage("请输入内容");
                mViewPager.setCurrentItem(i);
                return;
            }
            if (i == 0) {
                setting.setOpen(name);
                setting.setOpenData(item);
            } else if (i == 1) {
                setting.setPi(name);
                setting.setPiData(item);
            } else if (i == 2) {
                setting.setFanPi(name);
                setting.setFanPiData(item);
            } else if (i == 3) {
                setting.setPiJing(name);
                setting.setPiJingData(item);
            }
        }
        // This is reached only when all four pages pass. The local setting shadows the field, so
        // the dialog's own setting is not changed.
        RoomRepository.getInstance().setDicePunish(setting);
        dismiss();
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // For example, a 1080 px wide screen gives 450 * 1080 / 375 = 1296 px.
        lp.height = (int) (450 * DisplayUtils.getScreenSize(context).x / 375f);
    }
}
