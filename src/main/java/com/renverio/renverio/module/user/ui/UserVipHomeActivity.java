/*
 * Shows the current user's VIP status page. It has a header bar that darkens as the app bar
 * collapses, two fixed lists of membership privileges, and a status area chosen from cached user
 * info. onCreate loads userInfo before anything reads it, builds the lists and scroll listener,
 * subscribes to events and then renders. initData picks one of three display states from the vip
 * level. VIP notices and user-info update events refresh userInfo and call initData again, so the
 * page follows changes while it is open. Clicks either close the page or route to the setting and
 * open pages.
 */
package com.renverio.renverio.module.user.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.lib.router.core.launcher.Router;

import app.common.manager.UserDataManager;
import app.common.util.ColorEvaluator;
import app.common.util.DateUtils;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;
import app.user.callback.VipYearLayoutManager;
import app.user.callback.VipMonthLayoutManager;
import app.core.common.feature.user.model.VipPrivilegeItem;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.adapter.RvUserVipPrerogativeAdapter;
import com.renverio.renverio.widget.VipHeadView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/vip/home")
public class UserVipHomeActivity extends BaseActivity {

    public LinearLayout mLayoutBar;
    public VipHeadView mIvAvatar;
    public TextView mTvVipLevel;
    public TextView mTvVipTip;
    public RecyclerView mRvVipMonth;
    public RecyclerView mRvVipYear;
    public ImageView mIvBarSetting;
    public LinearLayout mLayoutVip;
    public TextView mTvVipValidity;
    public Button mBtnRenew;
    public AppBarLayout mAppBarLayout;

    /**
     * The offset listener uses this on every offset change to compute the bar color.
     */
    public ColorEvaluator colorEvaluator = new ColorEvaluator();
    /**
     * Cached user from UserDataManager; it is replaced on user-info update events and changed in
     * place on VIP notices.
     */
    public UserInfoBean userInfo;
    public int mDp56;
    public String mTextVipValidity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_vip_home);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, false);
        // Must come before initData, which dereferences userInfo.
        loadUserInfo();
        initRecyclerViews();
        subscribeEvents();
        initData();
    }

    @Override
    public void onDestroy() {
        // Removes the exact listener stored at setup, so the app bar no longer calls into this
        // activity after destruction.
        mAppBarLayout.removeOnOffsetChangedListener(offsetListener);
        super.onDestroy();
    }

    /**
     * Kept as a field so onDestroy can remove the same instance that was added.
     */
    public AppBarLayout.OnOffsetChangedListener offsetListener;

    public final void initRecyclerViews() {
        mRvVipMonth.setLayoutManager(new VipMonthLayoutManager(this, context));
        mRvVipYear.setLayoutManager(new VipYearLayoutManager(this, context));

        // fade the bar background in as the app bar collapses
        offsetListener = (appBarLayout, i) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // A bar that cannot scroll would give a non-finite fraction in the division below, so
            // the color is left unchanged.
            if (0 == totalScrollRange) {
                return;
            }
            // The offset is 0 when the bar is expanded and negative while it collapses, so the
            // absolute ratio runs from 0 to 1. For example, i = -150 with a range of 300 gives
            // 0.5, which is passed to colorEvaluator with start 0 and end opaque dark gray
            // 0xff1f1f1f.
            float value = Math.abs(i * 1.0f / totalScrollRange);
            int color = colorEvaluator.evaluate(value, 0, 0xff1f1f1f);
            mLayoutBar.setBackgroundColor(color);
        };
        mAppBarLayout.addOnOffsetChangedListener(offsetListener);

        // Each list gets its own adapter instance; the same variable is reused for the second
        // adapter below.
        BaseRvAdapter rvAdapter = new RvUserVipPrerogativeAdapter(context);
        List<VipPrivilegeItem> monthItems = new ArrayList<>();
        // Items appear in the order added, with icon, title and description taken from resources.
        monthItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_head_month, getString(R.string.vip_privilege_head_month_title), getString(R.string.vip_privilege_head_month_des)));
        monthItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_red_name, getString(R.string.vip_privilege_red_name_title), getString(R.string.vip_privilege_red_name_des)));
        monthItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_read, getString(R.string.vip_privilege_read_title), getString(R.string.vip_privilege_read_des)));
        monthItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_visit, getString(R.string.vip_privilege_visit_title), getString(R.string.vip_privilege_visit_des)));
        monthItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_chat, getString(R.string.vip_privilege_chat_title), getString(R.string.vip_privilege_chat_des)));
        rvAdapter.resetData(monthItems);
        mRvVipMonth.setAdapter(rvAdapter);

        rvAdapter = new RvUserVipPrerogativeAdapter(context);
        List<VipPrivilegeItem> yearItems = new ArrayList<>();
        yearItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_head_year, getString(R.string.vip_privilege_head_year_title), getString(R.string.vip_privilege_head_year_des)));
        yearItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_name_flash, getString(R.string.vip_privilege_name_flash_title), getString(R.string.vip_privilege_name_flash_des)));
        yearItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_visitor_time, getString(R.string.vip_privilege_visitor_time_title), getString(R.string.vip_privilege_visitor_time_des)));
        yearItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_friend_label, getString(R.string.vip_privilege_friend_label_title), getString(R.string.vip_privilege_friend_label_des)));
        rvAdapter.resetData(yearItems);
        mRvVipYear.setAdapter(rvAdapter);
    }

    public final void loadUserInfo() {
        userInfo = UserDataManager.getInstance().getUserInfo();
    }

    public final void subscribeEvents() {
        // The subscription is added to disposables so it can be disposed along with the activity's
        // other subscriptions. Events are observed on the main thread because the handlers update
        // views.
        disposables.add(EventBus.getInstance()
                .getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG":
                            // The cast and the JSON parse can throw. Catching here stops the error
                            // from reaching the subscriber's error path, which would end the
                            // subscription.
                            try {
                                EventCustomActionBean eventCustomActionBean = (EventCustomActionBean) event.getData();
                                // action 5 carries the updated vip state
                                if (5 == eventCustomActionBean.getAction()) {
                                    String json = eventCustomActionBean.getJson();
                                    BasicUserInfoBean basicUserInfoBean = App.getGson().fromJson(json, BasicUserInfoBean.class);
                                    // Only the vip level and expiry are copied onto the cached
                                    // user before it is saved and re-rendered; other parsed fields
                                    // are ignored.
                                    userInfo.setVip(basicUserInfoBean.getVip());
                                    userInfo.setVipExpireAt(basicUserInfoBean.getVipExpireAt());
                                    UserDataManager.getInstance().saveUserInfo(userInfo);
                                    initData();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case "EVENT_TYPE_UPDATE_USER_INFO":
                            // Re-reads the whole user from UserDataManager before re-rendering.
                            loadUserInfo();
                            initData();
                            break;
                        default:
                    }
                }, Throwable::printStackTrace));
    }

    public final void initData() {
        // Level 99 shows the annual view, any other positive level shows the member view, and zero
        // or a negative level shows the non-member view. For example, vip 3 shows the member view.
        int vip = userInfo.getVip();
        mIvAvatar.setHeadQuietly(userInfo.getHead(), userInfo.getHeadFrame());
        // 99 marks an annual membership
        if (99 == vip) {
            showAnnualVipMember();
        } else if (vip > 0) {
            showVipMember();
        } else {
            showNonVipState();
        }
    }

    public final void showNonVipState() {
        mTvVipLevel.setText(R.string.dear_user);
        mTvVipTip.setVisibility(View.VISIBLE);
        mLayoutVip.setVisibility(View.GONE);
        mBtnRenew.setText(R.string.open);
        // The setting icon is made INVISIBLE rather than GONE, so it keeps its space in the bar.
        mIvBarSetting.setVisibility(View.INVISIBLE);
    }

    public final void showVipMember() {
        mTvVipLevel.setText(R.string.dear_member);
        mTvVipTip.setVisibility(View.GONE);
        mLayoutVip.setVisibility(View.VISIBLE);
        // The expiry is in seconds, so it is scaled to milliseconds, formatted as year-month-day
        // and inserted into the mTextVipValidity template.
        mTvVipValidity.setText(String.format(mTextVipValidity, DateUtils.formatTime(userInfo.getVipExpireAt() * 1000L, "yyyy-MM-dd")));
        mBtnRenew.setText(R.string.renew);
        mIvBarSetting.setVisibility(View.VISIBLE);
    }

    /**
     * Identical to showVipMember except for the greeting text.
     */
    public final void showAnnualVipMember() {
        mTvVipLevel.setText(R.string.dear_annual_fee_member);
        mTvVipTip.setVisibility(View.GONE);
        mLayoutVip.setVisibility(View.VISIBLE);
        mTvVipValidity.setText(String.format(mTextVipValidity, DateUtils.formatTime(userInfo.getVipExpireAt() * 1000L, "yyyy-MM-dd")));
        mBtnRenew.setText(R.string.renew);
        mIvBarSetting.setVisibility(View.VISIBLE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;

            case R.id.iv_bar_setting:
                // Opens the VIP setting route, passing this activity and 0 to navigation.
                Router.getInstance().build("/user/vip/setting")
                        .navigation(this, 0);
                break;

            default:
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Members and non-members reach the same open route from this button; only its label
            // differs between states.
            case R.id.btn_renew:
                Router.getInstance().build("/user/vip/open")
                        .navigation();
                break;

            default:
        }
    }
}
