/*
 * Shows a monthly sign-in calendar, loads the user's sign logs for the displayed month and lets
 * the user sign in. onCreate sets today's date, hooks month changes and then requests the current
 * month. Each request subscribes a SignLogCallback, and updateCalendar turns the returned log list
 * into marked calendar days. When one of the user's own sign times falls on today, the sign button
 * is disabled and updateRewardInfo rebuilds the streak count and reward tip from signLogList. The
 * sign button also needs signLogList to be non-null before it sends a sign-in.
 */
package com.renverio.renverio.module.user.ui;

import app.common.manager.AppPrefs;
import com.app.core.util.StatusBarUtils;
import app.client.core.repository.user.remote.UserRelationApi;
import app.user.callback.SignInCallback;
import app.user.callback.SignLogCallback;
import app.widget.calendar.adapter.CalendarDay;
import app.widget.calendar.adapter.CalendarUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.SignLogListBean;
import com.renverio.renverio.widget.calendarview.CalendarView;
import com.renverio.renverio.widget.calendarview.MonthViewPager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/user/sign_in")
public class UserSignInActivity extends BaseActivity {

    public CalendarView mCalendarView;
    public TextView mTvDate;
    public TextView mTvContinueDays;
    public Button mBtnSign;
    public TextView mTvRewardTip;
    public TextView mTvExp;
    public TextView mTvBean;
    public TextView mTvFollow;

    public CalendarDay today;
    public SignLogListBean signLogList;
    public List<SignLogListBean.SignLogBean> signLogs;

    /**
     * Marked days for the user's own signs, keyed by CalendarDay.toString(), so two logs on the
     * same day keep only one entry; cleared at the start of every updateCalendar.
     */
    public Map<String, CalendarDay> schemes = new HashMap<>();
    /**
     * Set to true once a log for today is seen and never reset in this class; it decides whether
     * updateRewardInfo shows today's or tomorrow's reward.
     */
    public boolean signedToday = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sign_in);
        showTitleRightImage(getString(R.string.title_sign_in), R.mipmap.ic_bar_help, view ->
                App.getInstance().openWebPage(AppPrefs.getInstance().getConfig().getWebCos() + "/static_cpdd_android/sign.html"));
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        // initToday must run before initData, because initData reads the today field that
        // initToday fills; the view fields it writes must already be bound here.
        initToday();
        initMonthListener();
        initData();
    }

    public final void initMonthListener() {
        // Each month change relabels the header and fetches that month's logs, so returning to a
        // month requests it again.
        mCalendarView.setOnMonthChangeListener((year, month) -> {
            mTvDate.setText(String.format("%d年%d月", year, month));
            loadSignLogs(year, month);
        });
    }

    public final void initToday() {
        today = CalendarUtil.getCurrentDay();
        mTvDate.setText(String.format("%d年%d月", today.getYear(), today.getMonth()));
    }

    public final void initData() {
        loadSignLogs(today.getYear(), today.getMonth());
    }

    /**
     * The call is asynchronous: the result reaches this activity through SignLogCallback, not as a
     * return value.
     */
    public final void loadSignLogs(int year, int month) {
        UserRelationApi.getInstance().getSignLogs(year, month)
                .subscribe(new SignLogCallback(this));
    }

    /**
     * Clears both the map and the view's marks first, so marks from the previous month do not
     * survive a reload.
     */
    public final void updateCalendar(List<SignLogListBean.SignLogBean> signLogList) {
        signLogs = signLogList;
        schemes.clear();
        mCalendarView.clearSchemeDate();
        for (SignLogListBean.SignLogBean signLogBean : signLogList) {
            // sign timestamps are in seconds
            long mySignTs = signLogBean.getMySignTs();
            if (0 != mySignTs) {
                // Sign times are in seconds and Date takes milliseconds, e.g. 1700000000 becomes
                // 1700000000000.
                Date signDate = new Date(mySignTs * 1000L);
                CalendarDay calendarDay = new CalendarDay();
                calendarDay.setYear(CalendarUtil.format("yyyy", signDate));
                calendarDay.setMonth(CalendarUtil.format("MM", signDate));
                calendarDay.setDay(CalendarUtil.format("dd", signDate));
                // A zero result from compareTo against today marks the user's sign-in for today,
                // so the button is locked and the reward tip switches to tomorrow.
                if (0 == calendarDay.compareTo(today)) {
                    signedToday = true;
                    mBtnSign.setEnabled(false);
                    mBtnSign.setText("已签到");
                    updateRewardInfo();
                }
                schemes.put(calendarDay.toString(), calendarDay);
            }
            // The getCpSignTs time goes straight to the calendar view instead of into schemes; as
            // with the first check, zero means no sign on that entry.
            long mCpSignTs = signLogBean.getCpSignTs();
            if (0 != mCpSignTs) {
                Date signDate = new Date(mCpSignTs * 1000L);
                CalendarDay calendarDay = new CalendarDay();
                calendarDay.setYear(CalendarUtil.format("yyyy", signDate));
                calendarDay.setMonth(CalendarUtil.format("MM", signDate));
                calendarDay.setDay(CalendarUtil.format("dd", signDate));
                mCalendarView.addSchemeDate(calendarDay);
            }
        }
        // The collected own-sign marks are handed to the view only after the loop has built the
        // whole map.
        mCalendarView.setSchemeDate(schemes);
    }

    /**
     * Shared click handler: the arrow images move the month pager back or forward by one page, and
     * the sign button proceeds only when signLogList has been set.
     */
    public void onMonthClicked(View view) {
        MonthViewPager monthViewPager = mCalendarView.getMonthViewPager();
        switch (view.getId()) {
            case R.id.iv_month_previous:
                monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() - 1);
                break;

            case R.id.iv_month_next:
                monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() + 1);
                break;

            case R.id.btn_sign:
                if (null != signLogList) {
                    signIn();
                }
                break;
            default:
        }
    }

    /**
     * The sign-in request goes through getUserCard with a null argument, and SignInCallback
     * handles the outcome.
     */
    public final void signIn() {
        UserRelationApi.getInstance().getUserCard(null)
                .subscribe(new SignInCallback(this));
    }

    /**
     * Reads signLogList and reward without null checks, so this must only run after signLogList is
     * set.
     */
    public final void updateRewardInfo() {
        mTvContinueDays.setText(String.valueOf(signLogList.getContinueSignDays()));

        StringBuilder builder = new StringBuilder();
        SignLogListBean.RewardBean reward;
        if (signedToday) {
            reward = signLogList.getTomorrowReward();
            builder.append("明");
        } else {
            reward = signLogList.getTodayReward();
            builder.append("今");
        }
        builder.append("天签到可获得");
        // Each non-zero reward appends a segment ending in a separator and shows its badge, and a
        // zero hides the badge. For example, exp 10, bean 0 and follow card 1 shows +10 and x1 and
        // hides the bean badge.
        if (0 != reward.getExp()) {
            builder.append("经验值+").append(reward.getExp()).append("、");
            mTvExp.setText(String.format("+%d", reward.getExp()));
            mTvExp.setVisibility(View.VISIBLE);
        } else {
            mTvExp.setVisibility(View.GONE);
        }
        if (0 != reward.getBean()) {
            builder.append(getString(R.string.bean_name) + "+").append(reward.getBean()).append("、");
            mTvBean.setText(String.format("+%d", reward.getBean()));
            mTvBean.setVisibility(View.VISIBLE);
        } else {
            mTvBean.setVisibility(View.GONE);
        }
        if (0 != reward.getFollowCard()) {
            builder.append("互关卡x").append(reward.getFollowCard()).append("、");
            mTvFollow.setText(String.format("x%d", reward.getFollowCard()));
            mTvFollow.setVisibility(View.VISIBLE);
        } else {
            mTvFollow.setVisibility(View.GONE);
        }
        // drop the trailing separator
        builder.deleteCharAt(builder.length() - 1);
        // The deletion above removes the final character, which is a separator only when at least
        // one reward segment was appended.
        mTvRewardTip.setText(builder.toString());
    }
}
