/*
 * Lets a user pick the auction's subject and a starting gift or prop in a full-width bottom sheet.
 * initViews fills a horizontal list of fixed subject options and a two-page pager, with tabs
 * attached over the pager. One page lists gifts from GiftCache and the other lists props from
 * CardConfigCache. A click in one page clears the other page's selection, and onViewClicked
 * validates the choices before handing them to ConfirmListener.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.ui.base.ViewPagerAdapter2;
import room.model.CheckableOption;
import app.data.cache.CardConfigCache;
import app.data.cache.GiftCache;
import app.ui.tabs.TabsPresenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.module.room.adapter.RvRoomAuctionGiftAdapter;
import com.renverio.renverio.module.room.adapter.RvRoomAuctionPropAdapter;
import com.renverio.renverio.module.room.adapter.RvRoomAuctionSettingAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomAuctionSettingDialog extends BaseDialog {
    public RecyclerView mRvContent;
    public MagicIndicator mIndicator;
    public ViewPager mVpItems;
    public ConfirmListener confirmListener;
    /**
     * Nothing shown here assigns these three colors; they are read once, when initViews builds the
     * tab config.
     */
    public int mColorTabNormal;
    public int mColorTabSelected;
    public int mColorTabIndicator;

    public RvRoomAuctionSettingAdapter settingAdapter;
    public RvRoomAuctionGiftAdapter giftAdapter;
    public RvRoomAuctionPropAdapter propAdapter;

    /**
     * 设置拍卖内容
     */
    public RoomAuctionSettingDialog(@NonNull Context context, ConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_auction_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {
        mRvContent.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        settingAdapter = new RvRoomAuctionSettingAdapter(context);
        List<CheckableOption> options = new ArrayList<>();
        options.add(new CheckableOption("自定义", true));
        options.add(new CheckableOption("CP"));
        options.add(new CheckableOption("闺蜜"));
        options.add(new CheckableOption("基友"));
        options.add(new CheckableOption("师父"));
        options.add(new CheckableOption("徒弟"));
        settingAdapter.resetData(options);
        // Starts on index 1, the CP option, rather than on the custom entry at index 0.
        settingAdapter.setSelectedPosition(1);

        mRvContent.setAdapter(settingAdapter);

        List<View> views = new ArrayList<>();

        RecyclerView rvGift = new RecyclerView(context);
        rvGift.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        giftAdapter = new RvRoomAuctionGiftAdapter(context);
        // Gifts start with position 0 selected. Each click selects in one list and passes -1 to
        // the other, so picking a prop drops the gift choice and vice versa.
        giftAdapter.setSelectedPosition(0);
        giftAdapter.setOnItemClickListener((bean, position) -> {
            giftAdapter.setSelectedPosition(position);
            // propAdapter is assigned further down in this method. The lambda only reads it when
            // an item is clicked, by which time it is set.
            propAdapter.setSelectedPosition(-1);
        });
        rvGift.setAdapter(giftAdapter);
        // Each emission from the cache replaces the whole gift list.
        disposables.add(GiftCache.getInstance().observeAllItems().subscribe(giftBeans ->
                giftAdapter.resetData(giftBeans)));
        views.add(rvGift);

        RecyclerView rvProp = new RecyclerView(context);
        rvProp.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        propAdapter = new RvRoomAuctionPropAdapter(context);
        propAdapter.setOnItemClickListener((bean, position) -> {
            propAdapter.setSelectedPosition(position);
            giftAdapter.setSelectedPosition(-1);
        });
        rvProp.setAdapter(propAdapter);
        disposables.add(CardConfigCache.getInstance().getCardsByType().subscribe(map ->
                propAdapter.resetData(map.get("card"))));
        views.add(rvProp);


        mVpItems.setAdapter(new ViewPagerAdapter2<>(context, views));

        List<String> tabTitle = new ArrayList<>();
        tabTitle.add("起拍礼物");
        tabTitle.add("起拍道具");
        // Tab titles follow page order, so 起拍礼物 labels the gift list and 起拍道具 the prop list.
        TabsPresenter.TabsConfig config = new TabsPresenter.TabsConfig(context,
                mIndicator, mVpItems, tabTitle.toArray(new String[]{}), mColorTabNormal, mColorTabSelected,
                mColorTabIndicator);
        config.setTextSize(16);
        config.setSmoothScroll(false);
        config.build().attach();
    }

    /**
     * With no listener set, the dialog simply dismisses. With one, any failed check shows a toast
     * and returns early, leaving the dialog open.
     */
    public void onViewClicked() {
        if (confirmListener != null) {
            CheckableOption option = settingAdapter.getSelectedItem();
            if (option == null) {
                showToastMessage("请选择拍卖内容");
                return;
            }
            // An empty text or the literal 自定义 label is rejected, so the custom option cannot be
            // confirmed while it still reads 自定义.
            if (TextUtils.isEmpty(option.getText()) || TextUtils.equals(option.getText(), "自定义")) {
                showToastMessage("请输入自定义拍卖内容");
                return;
            }
            GiftBean gift = giftAdapter.getSelectedGift();
            CardConfigBean prop = propAdapter.getSelectedProp();
            if (gift == null && prop == null) {
                showToastMessage("请选择起拍礼物或道具");
                return;
            }

            // The delay is always 0 here. gift and prop may each be null, but not both.
            confirmListener.onConfirm(option.getText(), 0, gift, prop);
        }
        dismiss();
    }

    /**
     * Receives the subject text, a delay, and the chosen gift or prop, either of which may be
     * null.
     */
    public interface ConfirmListener {
        void onConfirm(String content, int delay, GiftBean gift, CardConfigBean prop);
    }
}
