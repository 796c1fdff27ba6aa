/*
 * Lets the user create, edit or delete one anniversary entry, choosing its name and a
 * year-month-day date. onCreate reads the intent extras first, so that initPicker can use the type
 * to set the date range and initData can fill the form in edit mode. The view fields and picker
 * colours are filled by AddAnniversaryActivity_ViewBinding. That binding also routes clicks to
 * onClick, which calls DiaryRepository and finishes with RESULT_OK on success so the caller can
 * reload. Dates go to the repository in epoch seconds, not milliseconds.
 */
package com.renverio.renverio.module.diary.ui;

import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import app.diary.api.DiaryRepository;
import ui.toast.ToastUtils;
import com.app.core.util.StatusBarUtils;
import com.app.base.util.ui.keyboard.KeyboardUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@Route(path = "/coupling/diary/anniversary/add")
public class AddAnniversaryActivity extends BaseActivity {

    public EditText mEditTextName;
    public TextView mTextViewDate;
    public ImageView mImageViewDelete;

    /**
     * Formats the chosen date for the date label, both when the picker confirms and when edit mode
     * pre-fills it.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CANADA);
    /**
     * Stays null until the picker confirms a date or edit mode sets one; submit refuses to proceed
     * while it is null.
     */
    public Date selectedDate;

    public TimePickerView timePicker;
    /**
     * Read from the intent: "edit" selects the update path, and any other value, including null,
     * is treated as adding a new day.
     */
    public String operate;
    public String memorialId;
    /**
     * A non-empty type marks a built-in day: its name is locked, it cannot be deleted, and it is
     * sent along with updates.
     */
    public String memorialType;

    public int mPvCancelColor;
    public int mPvSubmitColor;
    public int mPvCenterColor;
    public int mPvTitleBgColor;
    public int mPvBgColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupling_diary_add_anniversary);
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setStatusBarDarkMode(this, true);

        initViews();
        // These extras must be read before initPicker and initData, because both depend on
        // memorialType and operate.
        operate = getIntent().getStringExtra("EXTRA_ANNIVERSARY_OPERATE");
        memorialId = getIntent().getStringExtra("EXTRA_ANNIVERSARY_ID");
        memorialType = getIntent().getStringExtra("EXTRA_ANNIVERSARY_TYPE");
        initPicker();
        initData();
    }

    public final void initViews() {

    }

    public final void initPicker() {
        // "hug" and "kiss" days have no upper date limit
        Calendar selectedDateCalendar = null;
        // Every other type gets the current moment as its upper bound, so dates after today cannot
        // be picked.
        if (!"hug".equals(memorialType) && !"kiss".equals(memorialType)) {
            selectedDateCalendar = Calendar.getInstance();
        }

        // The confirm callback stores the date and shows it in the label; nothing is sent until
        // submit.
        TimePickerBuilder pvT1Builder = new TimePickerBuilder(this, (date, v) -> {
            selectedDate = date;
            mTextViewDate.setText(dateFormat.format(date));
        });
        pvT1Builder.setSubmitColor(mPvSubmitColor);
        pvT1Builder.setCancelColor(mPvCancelColor);
        pvT1Builder.setTextColorCenter(mPvCenterColor);
        pvT1Builder.setTitleBgColor(mPvTitleBgColor);
        pvT1Builder.setBgColor(mPvBgColor);
        pvT1Builder.setContentTextSize(18);
        // Only the year, month and day wheels are shown; the hour, minute and second wheels are
        // turned off.
        pvT1Builder.setType(new boolean[]{true, true, true, false, false, false});
        pvT1Builder.isCyclic(true);
        // A null start means no lower bound; the end bound is null for "hug"/"kiss" and today for
        // other types.
        pvT1Builder.setRangDate(null, selectedDateCalendar);
        pvT1Builder.setLineSpacingMultiplier(2f);
        timePicker = pvT1Builder.build();
    }

    public boolean isEditMode() {
        return "edit".equals(operate);
    }

    /**
     * 初始化默认数据
     */
    public final void initData() {
        // In add mode the form stays empty and selectedDate stays null.
        if (isEditMode()) {
            String name = getIntent().getStringExtra("EXTRA_ANNIVERSARY_TITLE");
            long dateInSeconds = getIntent().getLongExtra("EXTRA_ANNIVERSARY_DATE", 0);
            // A missing date extra reads as 0 and falls back to now, so the picker never opens at
            // the epoch.
            if (dateInSeconds == 0) {
                dateInSeconds = System.currentTimeMillis() / 1000;
            }
            mEditTextName.setText(name);
            mEditTextName.setSelection(mEditTextName.length());
            // The extra is in seconds; for example 1600000000 becomes 1600000000000 ms for Date.
            selectedDate = new Date(dateInSeconds * 1000);
            mTextViewDate.setText(dateFormat.format(selectedDate));
            Calendar c = Calendar.getInstance();
            c.setTime(selectedDate);
            // Moves the picker wheels to the stored date, so opening it starts from the current
            // value.
            timePicker.setDate(c);
            // For built-in days only the date can change, so the picker opens right away.
            if (!TextUtils.isEmpty(memorialType)) {
                mEditTextName.setEnabled(false);
                timePicker.show();
            }
        }
        // Delete appears only for user-created days in edit mode; INVISIBLE keeps the icon's space
        // in the layout.
        mImageViewDelete.setVisibility(isEditMode() && TextUtils.isEmpty(memorialType) ? View.VISIBLE : View.INVISIBLE);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_date:
                timePicker.show();
                // Hides the soft keyboard left open by the name field so it does not cover the
                // picker.
                KeyboardUtils.hideKeyboard(mTextViewDate);
                break;
            case R.id.iv_delete:
                // Deletes by memorialId only; on success RESULT_OK tells the list screen to
                // refresh.
                disposables.add(
                        DiaryRepository.getInstance().deleteMemorialDay(memorialId)
                                .subscribe(responseBean -> {
                                    setResult(RESULT_OK);
                                    finish();
                                }, this::handleError));
                break;
            case R.id.iv_submit:
                // Checks run in order: an empty name is reported before a missing date.
                String name = mEditTextName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showResToast(R.string.activity_coupling_diary_add_anniversary_5);
                    return;
                }
                if (selectedDate == null) {
                    ToastUtils.showResToast(R.string.select_date_tip);
                    return;
                }
                if ("edit".equals(operate)) {
                    disposables.add(
                            DiaryRepository.getInstance().updateMemorialDay(memorialType, memorialId, name,
                                    selectedDate.getTime() / 1000)
                                    .subscribe(responseBean -> {
                                        setResult(RESULT_OK);
                                        finish();
                                    }, this::handleError));
                } else {
                    disposables.add(
                            DiaryRepository.getInstance().addMemorialDay(name, selectedDate.getTime() / 1000)
                                    .subscribe(addMemorialDay -> {
                                        setResult(RESULT_OK);
                                        finish();
                                    }, this::handleError));
                }
                break;
        }
    }
}
