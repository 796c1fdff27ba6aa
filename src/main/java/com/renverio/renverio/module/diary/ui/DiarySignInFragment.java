/*
 * Runs a couple's daily sign-in page. It shows both partners' profiles, miss-day counts, a week
 * strip, a month calendar marked with sign-ins, and tomorrow's reward. onViewCreated calls
 * initViews and then loadDiaryInfo. bindDiaryInfo either shows the signed-in result and loads this
 * month's logs, or starts the heart animation so the user can tap it and pick a mood in
 * DialogSelectMood; a successful getUserCard call with that mood's key then switches to the result
 * view. bindSignLogs stores each day's log as JSON in the calendar scheme, and showMoods parses it
 * back into two small icons. Every request is added to disposables.
 */
package com.renverio.renverio.module.diary.ui;

import app.ui.base.BaseFragment;
import app.diary.api.DiaryRepository;
import app.diary.listener.SignInCalendarListener;
import app.repository.transform.UserRepository;
import app.widget.calendar.adapter.CalendarDay;
import app.widget.calendar.adapter.CalendarUtil;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CouplingDiaryInfo;
import com.renverio.renverio.bean.SignLogListBean;
import com.renverio.renverio.module.diary.ui.adapter.WeekSignInAdapter;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DiarySignInFragment extends BaseFragment {
    public ImageView mImageViewHeart;
    public Group mGroupSignIn;
    public VipHeadView mVipHeadViewMe;
    public VipTextView mVipNameMe;
    public ImageView mImageViewMoodMe;
    public VipHeadView mVipHeadViewYou;
    public VipTextView mVipNameYou;
    public ImageView mImageViewMoodYou;
    public TextView mTextViewMissYouDay;
    public TextView mTextViewYouMissDay;
    public TextView mTextViewTogether;
    public TextView mTextViewTogetherDay;
    public TextView mTextViewDate;
    public RecyclerView mRecyclerViewWeek;
    public Group mGroupSignInResult;
    public ImageView mImageViewExp;
    public TextView mTextViewExp;
    public ImageView mImageViewBean;
    public TextView mTextViewBean;
    public ImageView mImageViewCard;
    public TextView mTextViewCard;
    public TextView mTextViewBottomTip;
    public CalendarView mCalendarView;

    /**
     * Set in initViews. bindDiaryInfo uses them to tint day counts by each partner's sex.
     */
    public int maleColor;
    public int femaleColor;

    /**
     * Keyed by CalendarDay.toString(). It is cleared and rebuilt on every bindSignLogs call, so it
     * holds one month at a time.
     */
    public Map<String, CalendarDay> schemeDates = new HashMap<>();
    public List<SignLogListBean.SignLogBean> signLogs;
    /**
     * Set once to today in initViews. bindSignLogs may copy today's log JSON onto it.
     */
    public CalendarDay currentDate;
    /**
     * Null until set. bindSignLogs falls back to currentDate on first use.
     */
    public CalendarDay selectedDate;

    /**
     * Held so onDestroy can stop the animation, which repeats forever.
     */
    public ValueAnimator heartAnimator;

    public static DiarySignInFragment newInstance() {
        return new DiarySignInFragment();
    }

    /**
     * Assigns and returns the same date so a caller can store and use it in one expression.
     */
    public static CalendarDay setSelectedDate(DiarySignInFragment fragment, CalendarDay date) {
        fragment.selectedDate = date;
        return date;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_diary_sign_in);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because bindDiaryInfo and loadSignLogs read currentDate and
        // the colors it sets.
        initViews();
        loadDiaryInfo();
    }

    @Override
    public void onDestroy() {
        if (heartAnimator != null) {
            heartAnimator.cancel();
            heartAnimator = null;
        }
        super.onDestroy();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_heart:
                new DialogSelectMood(activity)
                        .setOnSelectListener(mood -> {
                            // The heart is disabled while the request runs and re-enabled only on
                            // error, so after a successful sign-in it stays disabled.
                            mImageViewHeart.setEnabled(false);
                            // The chosen mood's key is sent. The returned bean is not read.
                            disposables.add(UserRepository.getInstance()
                                    .getUserCard(mood.getKey())
                                    .subscribe(bean -> {
                                        showSignInResult();
                                        // Reloads the current month so the new sign-in and its
                                        // moods appear on the calendar.
                                        loadSignLogs(currentDate.getYear(), currentDate.getMonth());
                                    }, throwable -> {
                                        mImageViewHeart.setEnabled(true);
                                        handleError(throwable);
                                    }));
                        })
                        .show();
                break;
            case R.id.iv_month_previous:
                // Moves the calendar's month pager back one page; the next case moves it forward
                // one.
                mCalendarView.getMonthViewPager().setCurrentItem(mCalendarView.getMonthViewPager().getCurrentItem() - 1);
                break;
            case R.id.iv_month_next:
                mCalendarView.getMonthViewPager().setCurrentItem(mCalendarView.getMonthViewPager().getCurrentItem() + 1);
                break;
        }
    }

    public final void initViews() {
        maleColor = getResources().getColor(R.color.color_2993FF);
        femaleColor = getResources().getColor(R.color.color_ff838f);

        // Stays disabled until bindDiaryInfo finds the user has not signed in yet.
        mImageViewHeart.setEnabled(false);

        currentDate = CalendarUtil.getCurrentDay();
        // %d prints the month without zero padding.
        mTextViewDate.setText(String.format(Locale.CHINA, "%d年%d月", currentDate.getYear(), currentDate.getMonth()));

        // Every month change retitles the header and fetches that month's logs.
        mCalendarView.setOnMonthChangeListener((year, month) -> {
            mTextViewDate.setText(String.format(Locale.CHINA, "%d年%d月", year, month));
            loadSignLogs(year, month);
        });
        mCalendarView.setOnCalendarSelectListener(new SignInCalendarListener(this));
    }

    public final void loadDiaryInfo() {
        disposables.add(DiaryRepository.getInstance()
                .getCpSignInfo()
                .subscribe(this::bindDiaryInfo, this::handleError));
    }

    public final void bindDiaryInfo(CouplingDiaryInfo data) {
        // Null data leaves every view as it is. Beyond this check, myData, cpData and the nested
        // day beans are used without null checks.
        if (data == null) {
            return;
        }

        CouplingDiaryInfo.MyDataBean myData = data.getMyData();
        CouplingDiaryInfo.CpDataBean cpData = data.getCpData();

        mVipHeadViewMe.setHeadQuietly(myData.getHead(), myData.getHeadFrame());
        mVipHeadViewYou.setHeadQuietly(cpData.getHead(), cpData.getHeadFrame());
        mVipNameMe.setVipText(myData.getNickname(), myData.getVip());
        mVipNameYou.setVipText(cpData.getNickname(), cpData.getVip());
        String count = String.valueOf(data.getMissingDays().getMine());
        // The count always starts at index 2, after "想" and a one-character pronoun. For example,
        // count "15" gives "想她15天", and the span 2..4 colors exactly "15" in the partner's color.
        SpannableString missYouStr = new SpannableString(String.format(Locale.CHINA, "想%s%s天", cpData.isFemale() ? "她" : "他", count));
        missYouStr.setSpan(new ForegroundColorSpan(cpData.isFemale() ? femaleColor : maleColor),
                2, count.length() + 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextViewMissYouDay.setText(missYouStr);

        count = String.valueOf(data.getMissingDays().getCp());
        // "想我" is also two characters, so the same offset applies. Here the color follows the
        // user's own sex.
        SpannableString youMissStr = new SpannableString(String.format(Locale.CHINA, "想我%s天", count));
        youMissStr.setSpan(new ForegroundColorSpan(myData.isFemale() ? femaleColor : maleColor),
                2, count.length() + 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextViewYouMissDay.setText(youMissStr);

        // A non-null break-up count replaces both the label and the number. Otherwise the label
        // keeps its layout text.
        if (data.getBrokeUpDays() != null) {
            mTextViewTogether.setText(R.string.diary_break_up);
            mTextViewTogetherDay.setText(String.valueOf(data.getBrokeUpDays()));
        } else {
            mTextViewTogetherDay.setText(String.valueOf(data.getTogetherDays()));
        }

        CouplingDiaryInfo.SignedInLogsBean signInLogs = data.getSignedInLogs();
        // Seven entries in the order get_0 through get_6, each tagged with a weekday label. This
        // order is what the horizontal strip shows.
        List signInBeans = new ArrayList<>();
        signInBeans.add(signInLogs.get_0().setWeek("周一"));
        signInBeans.add(signInLogs.get_1().setWeek("周二"));
        signInBeans.add(signInLogs.get_2().setWeek("周三"));
        signInBeans.add(signInLogs.get_3().setWeek("周四"));
        signInBeans.add(signInLogs.get_4().setWeek("周五"));
        signInBeans.add(signInLogs.get_5().setWeek("周六"));
        signInBeans.add(signInLogs.get_6().setWeek("周日"));
        mRecyclerViewWeek.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        BaseRvAdapter rvAdapter = new WeekSignInAdapter(activity);
        rvAdapter.resetData(signInBeans);
        mRecyclerViewWeek.setAdapter(rvAdapter);

        String countMe = String.valueOf(data.getContinuousMissingDays().getMine());
        String countYou = String.valueOf(data.getContinuousMissingDays().getCp());
        // Offsets: four characters before the pronoun put countMe at index 5. Then "天", "/", the
        // pronoun and four more characters put countYou at 12 + countMe.length(). For example,
        // countMe "10" and countYou "3" give spans 5..7 and 14..15.
        SpannableString bottomStr = new SpannableString(String.format(Locale.CHINA,
                "我连续想%s%s天/%s连续想我%s天", cpData.isFemale() ? "她" : "他", countMe,
                cpData.isFemale() ? "她" : "他", countYou));
        ForegroundColorSpan foregroundColorSpanMe = new ForegroundColorSpan(data.getMyData().isFemale() ? femaleColor : maleColor);
        ForegroundColorSpan foregroundColorSpanYou = new ForegroundColorSpan(data.getCpData().isFemale() ? femaleColor : maleColor);
        bottomStr.setSpan(foregroundColorSpanMe, 5, 5 + countMe.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        bottomStr.setSpan(foregroundColorSpanYou, 12 + countMe.length(), 12 + countMe.length() + countYou.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextViewBottomTip.setText(bottomStr);

        // When not signed in, no logs are loaded here. The calendar stays unmarked until sign-in
        // succeeds or the month changes.
        if (data.isIsSignedIn()) {
            showSignInResult();
            loadSignLogs(currentDate.getYear(), currentDate.getMonth());
        } else {
            startHeartAnimation();
        }
    }

    public final void startHeartAnimation() {
        mImageViewHeart.setEnabled(true);
        // Scales the heart 1 → 0.9 → 1 linearly over 3000 ms, endlessly.
        heartAnimator = ValueAnimator.ofFloat(1, 0.9f, 1);
        heartAnimator.setRepeatCount(ValueAnimator.INFINITE);
        heartAnimator.setDuration(3000);
        heartAnimator.addUpdateListener(valueAnimator -> {
            // Guards against updates arriving after the view fields have been cleared.
            if (mImageViewHeart != null) {
                float value = (float) valueAnimator.getAnimatedValue();
                mImageViewHeart.setScaleX(value);
                mImageViewHeart.setScaleY(value);
            }
        });
        heartAnimator.setInterpolator(new LinearInterpolator());
        heartAnimator.start();
    }

    public final void showSignInResult() {
        // INVISIBLE rather than GONE keeps the sign-in group's space, so the result group appears
        // without shifting the layout around it.
        mGroupSignIn.setVisibility(View.INVISIBLE);
        mGroupSignIn.requestLayout();
        mGroupSignInResult.setVisibility(View.VISIBLE);
        mGroupSignInResult.requestLayout();
    }

    public final void loadSignLogs(int year, int month) {
        disposables.add(UserRepository.getInstance()
                .getSignLogs(year, month)
                .subscribe(signLogs -> bindSignLogs(signLogs, year, month), this::handleError));
    }

    public void bindSignLogs(SignLogListBean data, int year, int month) {
        signLogs = data.getList();

        schemeDates.clear();
        for (SignLogListBean.SignLogBean signLog : signLogs) {
            long mySignTs = signLog.getMySignTs();
            long cpSignTs = signLog.getCpSignTs();
            // Days where neither partner signed in get no calendar mark.
            if (mySignTs == 0 && cpSignTs == 0) {
                continue;
            }
            // Timestamps are in seconds, so they are multiplied by 1000 for Date. The user's own
            // timestamp wins when both exist.
            Date date = mySignTs != 0 ? new Date(mySignTs * 1000) : new Date(cpSignTs * 1000);
            CalendarDay schemeDate = new CalendarDay();
            schemeDate.setYear(CalendarUtil.getDateValue("yyyy", date));
            schemeDate.setMonth(CalendarUtil.getDateValue("MM", date));
            schemeDate.setDay(CalendarUtil.getDateValue("dd", date));

            // The whole log, moods included, becomes the scheme string. showMoods parses it back.
            String moodsJson = App.getGson().toJson(signLog);
            schemeDate.setScheme(moodsJson);
            schemeDates.put(schemeDate.toString(), schemeDate);
            // currentDate is not the object placed in the map, so today's JSON is also copied onto
            // it. This is what showMoods reads while selectedDate is still currentDate.
            if (schemeDate.equals(currentDate)) {
                currentDate.setScheme(moodsJson);
            }
        }
        mCalendarView.setSchemeDate(schemeDates);
        if (selectedDate == null) {
            selectedDate = currentDate;
        }
        // Mood icons appear only when the selected day lies in the month just loaded. Otherwise
        // both are hidden.
        if (selectedDate.getMonth() == month && selectedDate.getYear() == year) {
            showMoods(selectedDate.getScheme());
        } else {
            mImageViewMoodYou.setVisibility(View.INVISIBLE);
            mImageViewMoodMe.setVisibility(View.INVISIBLE);
        }

        // Each reward kind is shown only when positive. Its icon and text are hidden together with
        // GONE, so they take no space.
        SignLogListBean.RewardBean rewardBean = data.getTomorrowReward();
        if (rewardBean.getExp() > 0) {
            mTextViewExp.setText("+" + rewardBean.getExp());
            mImageViewExp.setVisibility(View.VISIBLE);
            mTextViewExp.setVisibility(View.VISIBLE);
        } else {
            mImageViewExp.setVisibility(View.GONE);
            mTextViewExp.setVisibility(View.GONE);
        }
        if (rewardBean.getBean() > 0) {
            mTextViewBean.setText("+" + rewardBean.getBean());
            mTextViewBean.setVisibility(View.VISIBLE);
            mImageViewBean.setVisibility(View.VISIBLE);
        } else {
            mTextViewBean.setVisibility(View.GONE);
            mImageViewBean.setVisibility(View.GONE);
        }
        if (rewardBean.getFollowCard() > 0) {
            mTextViewCard.setText("x" + rewardBean.getFollowCard());
            mTextViewCard.setVisibility(View.VISIBLE);
            mImageViewCard.setVisibility(View.VISIBLE);
        } else {
            mTextViewCard.setVisibility(View.GONE);
            mImageViewCard.setVisibility(View.GONE);
        }
    }

    /**
     * Static entry point that forwards to the instance method.
     */
    public static void showMoods(DiarySignInFragment fragment, String moodsJson) {
        fragment.showMoods(moodsJson);
    }

    public final void showMoods(String moodsJson) {
        // Null or empty JSON hides both icons. If the parsed log has no moods, the icons keep
        // their current state.
        if (!TextUtils.isEmpty(moodsJson)) {
            SignLogListBean.SignLogBean signLog = App.getGson().fromJson(moodsJson, SignLogListBean.SignLogBean.class);
            SignLogListBean.SignMood moods = signLog.getMoods();
            if (moods != null) {
                // -1 means the key is unknown or null, and the matching icon is hidden.
                int resId = getMoodSmallIcon(moods.getMine());
                if (resId != -1) {
                    mImageViewMoodMe.setVisibility(View.VISIBLE);
                    mImageViewMoodMe.setImageResource(resId);
                } else {
                    mImageViewMoodMe.setVisibility(View.INVISIBLE);
                }


                resId = getMoodSmallIcon(moods.getCp());
                if (resId != -1) {
                    mImageViewMoodYou.setVisibility(View.VISIBLE);
                    mImageViewMoodYou.setImageResource(resId);
                } else {
                    mImageViewMoodYou.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            mImageViewMoodYou.setVisibility(View.INVISIBLE);
            mImageViewMoodMe.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Keys match those in DialogSelectMood.getMoods. Calling equals on the literal lets a null
     * type fall through to -1.
     */
    public final int getMoodSmallIcon(String type) {
        if ("aini".equals(type)) {
            return R.mipmap.ic_coupling_diary_mood_small_aini;
        } else if ("weiqu".equals(type)) {
            return R.mipmap.ic_coupling_diary_mood_small_weiqu;
        } else if ("kaixin".equals(type)) {
            return R.mipmap.ic_coupling_diary_mood_small_kaixin;
        } else if ("nanguo".equals(type)) {
            return R.mipmap.ic_coupling_diary_mood_small_nanguo;
        } else if ("keai".equals(type)) {
            return R.mipmap.ic_coupling_diary_mood_small_keai;
        } else if ("zhuakuang".equals(type)) {
            return R.mipmap.ic_coupling_diary_mood_small_zhuakuang;
        } else if ("tiaopi".equals(type)) {
            return R.mipmap.ic_coupling_diary_mood_small_tiaopi;
        } else if ("semimi".equals(type)) {
            return R.mipmap.ic_coupling_diary_mood_small_semimi;
        } else {
            return -1;
        }
    }
}
