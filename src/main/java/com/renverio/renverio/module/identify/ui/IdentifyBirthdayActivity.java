/*
 * Lets the user pick a birthday on a year-month-day wheel and previews its constellation and lunar
 * zodiac animal. onCreate builds the picker first. initData then parses the stored birthday, or
 * falls back to defaultTime, fills the previews and opens the picker. Each confirmed pick reruns
 * updateBirthdayViews, which enables the title's finish action only when the shown date differs
 * from the stored one. Finish sends the shown text to UserRepository, and success sets
 * birthdaySaved so finish() closes with RESULT_OK. Leaving unsaved prompts the user either to go
 * back with RESULT_FIRST_USER or to reopen the picker.
 */
package com.renverio.renverio.module.identify.ui;

import com.bigkoo.pickerview.view.TimePickerView;

import app.common.manager.UserDataManager;
import app.identify.repo.ZodiacFactory;
import app.common.model.ZodiacBean;
import app.repository.transform.UserRepository;
import app.common.util.DateUtils;
import com.app.core.util.StatusBarUtils;
import app.common.util.ZodiacUtils;
import app.core.common.widget.calendar.LunarCalendarUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

@Route(path = "/identify/birthday")
public class IdentifyBirthdayActivity extends BaseActivity {
    public long defaultTime = 946656000000L; // 2000.1.1 +8
    public TimePickerView pickerView;
    public UserInfoBean userInfo;
    /**
     * This is true once a valid stored birthday is loaded or the update succeeds. finish() skips
     * its prompt only when it is true.
     */
    public boolean birthdaySaved;
    /**
     * Holds the stored birthday as yyyy-MM-dd. It stays null when nothing parsed, which keeps
     * finish enabled for any shown date.
     */
    public String originalBirthday;

    public TextView mTvBirthday;
    public ImageView mIvConstellation;
    public TextView mTvConstellationTip;
    public TextView mTvZodiac;
    public TextView mTvZodiacTip;

    // Time Picker Colors
    public int mPvCancelColor;

    public int mPvSubmitColor;

    public int mPvCenterColor;

    public int mPvTitleBgColor;

    public int mPvBgColor;

    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_birthday);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightMode(this, true);
        setTitleBarBackground(R.color.color_f8);
        userInfo = UserDataManager.getInstance().getUserInfo();
        setTitleAndRightText(getString(R.string.identify_bitthday_title), getString(R.string.finish),
                v -> {
                    // The saved value is the text in mTvBirthday, which updateBirthdayViews always
                    // writes as yyyy-MM-dd.
                    final String birthday = mTvBirthday.getText().toString();
                    UserInfoBean updateInfo = new UserInfoBean();
                    updateInfo.setBirthday(birthday);
                    disposables.add(UserRepository.getInstance()
                            .updateUserInfo(updateInfo)
                            .subscribe(userInfoBean -> {
                                // Set before finish() so the overridden finish skips the
                                // unsaved-birthday prompt.
                                birthdaySaved = true;
                                setResult(RESULT_OK);
                                finish();
                            }, this::handleError));
                });

        // initial data
        setupPicker();
        // Must follow setupPicker, since initData calls setDate and show on pickerView.
        initData();
    }

    @Override
    public void finish() {
        if (!birthdaySaved) {
            new CustomAlertDialog(context)
                    .setTitle(getString(R.string.common_dialog_title))
                    .setContent(getString(R.string.identify_birthday_tips))
                    .setLeftText(getString(R.string.go_back))
                    .setOnLeftClickListener(() -> {
                        setResult(RESULT_FIRST_USER);
                        // Calls super.finish directly, bypassing the check above, so the dialog
                        // cannot reappear.
                        super.finish();
                    })
                    .setRightText(getString(R.string.complete_information))
                    .setOnRightClickListener(() -> pickerView.show())
                    .show();
        } else {
            super.finish();
        }
    }

    public final void setupPicker() {
        initTimePicker();
    }

    public final void initData() {
        Date date = null;
        String birthday = userInfo.getBirthday();
        try {
            // A null or unparsable birthday throws and is caught here, leaving date null.
            date = dateFormat.parse(birthday);
            if (date != null) {
                originalBirthday = DateUtils.formatTime(date.getTime(), "yyyy-MM-dd");
                // A valid stored birthday counts as saved, so the user can leave without the
                // prompt.
                birthdaySaved = true;
            }
        } catch (Exception e) {
            // unparsable birthday: the default date is used below
        }
        if (date == null) {
            date = new Date(defaultTime);
        }
        updateBirthdayViews(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        pickerView.setDate(calendar);
        pickerView.show();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_birthday:
                pickerView.show();
                break;
        }
    }

    public final void updateBirthdayViews(Date date) {
        final GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(date);
        // set constellation
        final String constellationName = ZodiacUtils.getConstellation(gregorianCalendar);
        final ZodiacBean zodiacInfo = ZodiacFactory.fromName(constellationName);
        mIvConstellation.setImageResource(zodiacInfo.getIconRes());
        mTvConstellationTip.setText(String.format("%s座", zodiacInfo.getName()));

        // set zodiac
        final int[] lunar = LunarCalendarUtils.solarToLunar(
                gregorianCalendar.get(Calendar.YEAR),
                gregorianCalendar.get(Calendar.MONTH) + 1,
                gregorianCalendar.get(Calendar.DAY_OF_MONTH));
        // solarToLunar takes a 1-based month, hence MONTH + 1 above. Its result is read as year,
        // month, day, and the month goes back to Calendar's 0-based form, so lunar month 1 becomes
        // 0.
        GregorianCalendar lunarCalendar = new GregorianCalendar();
        lunarCalendar.set(lunar[0], lunar[1] - 1, lunar[2]);
        final String lunarAnimal = ZodiacUtils.getZodiacAnimal(lunarCalendar);
        mTvZodiac.setText(lunarAnimal);
        mTvZodiacTip.setText(lunarAnimal);

        // format birthday
        String timeStr = DateUtils.formatTime(date.getTime(), "yyyy-MM-dd");
        // The same yyyy-MM-dd text is compared with originalBirthday next. Re-picking the stored
        // day therefore disables finish again.
        mTvBirthday.setText(timeStr);

        // set right text state
        setTitleRightEnabled(!TextUtils.equals(originalBirthday, timeStr));
    }

    public final void initTimePicker() {
        // 起始时间
        Calendar startDate = Calendar.getInstance();
        // 截止时间
        Calendar endDate = Calendar.getInstance();
        // 时间选择器
        startDate.set(1950, 0, 1);
        // Months are 0-based, so 0 is January for both bounds. Dates outside this span cannot be
        // picked.
        endDate.set(2018, 0, 1);
        com.bigkoo.pickerview.builder.TimePickerBuilder pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(
                this,
                (date, v) -> updateBirthdayViews(date));
        pvTime.setSubmitColor(mPvSubmitColor);//确定按钮文字颜色
        pvTime.setCancelColor(mPvCancelColor);//取消按钮文字颜色
        pvTime.setTextColorCenter(mPvCenterColor);//滚轮文字颜色
        pvTime.setTitleBgColor(mPvTitleBgColor);//标题背景颜色
        pvTime.setBgColor(mPvBgColor);//滚轮背景颜色
        pvTime.setContentTextSize(18);
        pvTime.isCyclic(false);
        // The flags follow year, month, day, hours, minutes, seconds, so only the first three
        // wheels show, though labels are set for all six.
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.setRangDate(startDate, endDate);
        pvTime.setLabel(getString(R.string.label_year), getString(R.string.label_month), getString(R.string.label_day), getString(R.string.label_hours), getString(R.string.label_mins), getString(R.string.label_seconds));
        pvTime.setLineSpacingMultiplier(2.0F);
        // The colors passed above come from fields that the view binding fills. They stay zero
        // unless binding ran before this method.
        pickerView = pvTime.build();
    }
}
