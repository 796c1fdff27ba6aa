/*
 * Shows memorial days as list rows. Each row has an icon chosen by type, a name, a date and a day
 * count, or an add icon when no time is set. Birthday rows get a localized name and a
 * month-and-day date, and they count against the next occurrence of the birthday, with Feb 29
 * moved to Feb 28 in non-leap years. setCpData must be called before binding for the partner's
 * birthday label to use a display name.
 */
package com.renverio.renverio.module.diary.ui.adapter;

import app.common.util.DateUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.MemorialDays;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AnniversaryAdapter extends BaseRvAdapter<MemorialDays.MemorialDay, AnniversaryAdapter.ViewHolder> {
    /**
     * Partner data used only for the cpbirthday label; while it is null, those rows keep the
     * item's own name.
     */
    public MemorialDays.CpDataBean cpData;

    public AnniversaryAdapter(Context context) {
        super(context);
    }

    /**
     * Maps a type string to an icon; both birthday types share one icon, and null or unknown types
     * fall back to the same default as together.
     */
    public final int getIconResource(String memorialDayType) {
        if ("together".equals(memorialDayType)){
            return R.mipmap.ic_coupling_diary_anniversary_commom;
        } else if ("mybirthday".equals(memorialDayType)) {
            return R.mipmap.ic_coupling_diary_anniversary_birthday;
        } else if ("cpbirthday".equals(memorialDayType)) {
            return R.mipmap.ic_coupling_diary_anniversary_birthday;
        } else if ("friend".equals(memorialDayType)) {
            return R.mipmap.ic_coupling_diary_anniversary_be_friend;
        } else if ("hug".equals(memorialDayType)) {
            return R.mipmap.ic_coupling_diary_anniversary_embrace;
        } else if ("kiss".equals(memorialDayType)) {
            return R.mipmap.ic_coupling_diary_anniversary_kiss;
        } else {
            return R.mipmap.ic_coupling_diary_anniversary_commom;
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public AnniversaryAdapter setCpData(MemorialDays.CpDataBean cpData) {
        this.cpData = cpData;
        return this;
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because the RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_coupling_diary_anniversary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(final ViewHolder holder, int position) {
        MemorialDays.MemorialDay diaryItem = data.get(position);

        // Rows are recycled, so the tip is hidden on every bind and shown again only for a
        // birthday that is not today.
        holder.mTextViewTip.setVisibility(View.GONE);
        holder.mImageViewIcon.setImageResource(getIconResource(diaryItem.getType()));
        String diaryName = diaryItem.getName();
        if ("mybirthday".equals(diaryItem.getType())){
            diaryName = context.getString(R.string.diary_my_birthday);
        } else if ("cpbirthday".equals(diaryItem.getType()) && null != cpData){
            diaryName = String.format(context.getString(R.string.diary_birthday_target), UserInfoHelper.getUserDisplayName(cpData.get_id()));
        }
        // Writes the display name back into the data item, so after binding the model holds the
        // localized label.
        diaryItem.setName(diaryName);
        holder.mTextViewName.setText(diaryName);
        // Times are stored in seconds, and each use below multiplies by 1000 to get milliseconds,
        // so 86400 becomes 86,400,000.
        if (diaryItem.getTime() > 0L){
            holder.mTextViewDay.setVisibility(View.VISIBLE);
            holder.mTextViewDayNum.setVisibility(View.VISIBLE);
            holder.mImageViewAdd.setVisibility(View.INVISIBLE);
            holder.mTextViewDate.setVisibility(View.VISIBLE);
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            // Birthdays drop the year from the shown date and are measured against their next
            // occurrence instead of the stored day.
            if ("mybirthday".equals(diaryItem.getType()) || "cpbirthday".equals(diaryItem.getType())) {
                format = new SimpleDateFormat("MM月dd日");

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(diaryItem.getTime() * 1000);
                boolean isNerver = false;
                // Flags a birthday stored on Feb 29 so that the day can be adjusted for each
                // target year.
                if (Calendar.FEBRUARY == (calendar.get(Calendar.MONTH)) && 29 == calendar.get(Calendar.DAY_OF_MONTH)){
                    isNerver = true;
                }
                Calendar calendarNow = Calendar.getInstance();
                // calendarFu keeps the stored month and day but takes the current year, which
                // gives this year's occurrence.
                Calendar calendarFu= Calendar.getInstance();
                calendarFu.setTimeInMillis(diaryItem.getTime() * 1000);
                calendarFu.set(Calendar.YEAR, calendarNow.get(Calendar.YEAR));
                // A Feb 29 birthday falls on Feb 28 in non-leap years
                if (isNerver && !DateUtils.isLeapYear(calendarNow.get(Calendar.YEAR))){
                    calendarFu.set(Calendar.DAY_OF_MONTH, 28);
                }
                boolean isToday = false;
                // The same month and day as now counts as today, whatever the clock time;
                // otherwise, if this year's moment has already passed, the occurrence moves to
                // next year.
                if (calendarNow.get(Calendar.MONTH) == (calendarFu.get(Calendar.MONTH)) && calendarNow.get(Calendar.DAY_OF_MONTH) == calendarFu.get(Calendar.DAY_OF_MONTH)){
                    isToday = true;
                } else if (calendarNow.getTimeInMillis() > calendarFu.getTimeInMillis()){
                    // This year's birthday has passed, count to next year's
                    if (isNerver && !DateUtils.isLeapYear(calendarNow.get(Calendar.YEAR) + 1)){
                        calendarFu.set(Calendar.DAY_OF_MONTH, 28);
                    } else {
                        // Restores the stored day, which undoes an earlier change to 28: a Feb 29
                        // birthday already past in a non-leap year lands on Feb 29 when the
                        // following year is leap.
                        calendarFu.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                    }
                    calendarFu.set(Calendar.YEAR, calendarNow.get(Calendar.YEAR) + 1);
                }

                // Shows the stored birthday's month and day, not the computed occurrence.
                holder.mTextViewDate.setText(format.format(new Date(diaryItem.getTime() * 1000)));
                if (isToday){
                    holder.mTextViewDay.setVisibility(View.GONE);
                    holder.mTextViewDayNum.setText(R.string.diary_happy_birthday);
                } else {
                    holder.mTextViewTip.setVisibility(View.VISIBLE);
                    // Both arguments are in seconds: the next occurrence and the current time.
                    holder.mTextViewDayNum.setText(String.valueOf(DateUtils.daysBetween(calendarFu.getTimeInMillis() / 1000, System.currentTimeMillis() / 1000)));
                }
            } else {
                holder.mTextViewDate.setText(format.format(new Date(diaryItem.getTime() * 1000)));
                // Other types pass the stored time directly, already in seconds, so the count is
                // measured from the stored day itself.
                holder.mTextViewDayNum.setText(String.valueOf(DateUtils.daysBetween(diaryItem.getTime(), System.currentTimeMillis() / 1000)));
            }

        } else {
            // A time of zero or less shows the add icon; the count views become INVISIBLE and keep
            // their space, while the date becomes GONE.
            holder.mTextViewDay.setVisibility(View.INVISIBLE);
            holder.mTextViewDayNum.setVisibility(View.INVISIBLE);
            holder.mTextViewDate.setVisibility(View.GONE);
            holder.mImageViewAdd.setVisibility(View.VISIBLE);
        }

        // Only the last row shows the bottom spacer: with 5 items, only position 4 does.
        holder.mBottomSpace.setVisibility(position == data.size() - 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Its fields are filled and cleared by AnniversaryAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mImageViewIcon;
        public TextView mTextViewName;
        public TextView mTextViewDate;
        public ImageView mImageViewAdd;
        public Space mBottomSpace;
        public TextView mTextViewDayNum;
        public TextView mTextViewDay;
        public TextView mTextViewTip;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
