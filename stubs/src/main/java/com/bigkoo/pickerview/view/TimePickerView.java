// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), which no registry serves: a dialog along the window's bottom, of its full width as the library's picker stands, with the year, month, day, hour, minute and second wheels its type shows and cancel / submit.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    public final TimePickerBuilder builder;
    public Calendar date = Calendar.getInstance();
    public Dialog dialog;
    public final WheelView[] wheels = new WheelView[6];
    public final List<List<Integer>> values = new ArrayList<>();

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        if (builder.date != null) date = (Calendar) builder.date.clone();
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public void show() {
        dialog = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);
        LinearLayout bar = new LinearLayout(builder.context);
        bar.setBackgroundColor(builder.titleBgColor);
        TextView cancel = button(builder.cancelText, builder.cancelColor);
        TextView title = button(builder.titleText, builder.textColorCenter);
        TextView submit = button(builder.submitText, builder.submitColor);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
        bar.addView(submit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout row = new LinearLayout(builder.context);
        int startYear = builder.startDate == null ? 1900 : builder.startDate.get(Calendar.YEAR);
        int endYear = builder.endDate == null ? 2100 : builder.endDate.get(Calendar.YEAR);
        values.clear();
        values.add(range(startYear, endYear));
        values.add(range(1, 12));
        // The day wheel always holds 1 to 31 here. The library fits the day range to the chosen
        // month instead.
        values.add(range(1, 31));
        values.add(range(0, 23));
        values.add(range(0, 59));
        values.add(range(0, 59));
        int[] current = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            WheelView wheel = new WheelView(builder.context);
            wheel.setAdapter(new ArrayWheelAdapter<>(values.get(i)));
            wheel.setCyclic(builder.cyclic);
            wheel.setTextSize(builder.contentTextSize);
            wheel.setTextColorCenter(builder.textColorCenter);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            wheel.setCurrentItem(values.get(i).indexOf(current[i]));
            wheels[i] = wheel;
            if (builder.type[i]) row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        dialog.setContentView(root);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    public void returnData(View v) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(values.get(0).get(wheels[0].getCurrentItem()), values.get(1).get(wheels[1].getCurrentItem()) - 1, 1);
        // A day past the month's end is cut to the month's last day, so 31 with February 2023
        // gives the 28th. The library's wheel cannot reach such a day.
        int day = Math.min(values.get(2).get(wheels[2].getCurrentItem()), picked.getActualMaximum(Calendar.DAY_OF_MONTH));
        picked.set(Calendar.DAY_OF_MONTH, day);
        // Only the hour, minute and second wheels that are shown are read here, so a hidden one
        // leaves its field at 0 after clear(). The library reads every wheel, so it keeps the set
        // date's time for hidden wheels.
        for (int i = 3; i < 6; i++) {
            if (builder.type[i]) picked.set(new int[] {Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND}[i - 3], values.get(i).get(wheels[i].getCurrentItem()));
        }
        if (builder.endDate != null && picked.after(builder.endDate)) picked = (Calendar) builder.endDate.clone();
        if (builder.startDate != null && picked.before(builder.startDate)) picked = (Calendar) builder.startDate.clone();
        date = picked;
        if (builder.listener != null) builder.listener.onTimeSelect(picked.getTime(), v);
    }

    public TextView button(String text, int color) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }
}
