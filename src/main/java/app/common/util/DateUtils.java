/*
 * Static helpers that format timestamps and second counts as date, clock and Chinese-unit strings,
 * plus calendar helpers. Each method stands alone, except that truncateToDay and getStartOfYear
 * are combined by TimeFormatUtils to find day and year boundaries. The formatters build a new
 * SimpleDateFormat per call, in the default locale and time zone.
 */
package app.common.util;

import android.content.Context;

import com.renverio.cpdd.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {

    public static String formatTime(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern).format(timestamp);
    }

    public static Date truncateToDay(Calendar calendar) {
        // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so this moves
        // the passed calendar itself to midnight of its day.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTime();
    }

    public static int daysBetween(long startTimeMillis, long endTimeMillis) {
        // The absolute difference is divided by 86400 and one is added, so equal inputs give 1 and
        // a difference of 172800 gives 3.
        return (int) (Math.abs(endTimeMillis - startTimeMillis) / 86400) + 1;
    }

    public static String getWeekName(Context context, int index) {
        // An index outside the resource array throws ArrayIndexOutOfBoundsException.
        return context.getResources().getStringArray(R.array.week_string_array)[index];
    }

    public static String formatYearMonth(long timeMillis) {
        return new SimpleDateFormat("yyyyMM").format(timeMillis);
    }

    /**
     * 分秒格式的时间：如 03:40
     */
    public static String formatMinutesSeconds(long totalSeconds) {
        // Minutes are not capped at 59: 3725 seconds gives "62:05".
        if (totalSeconds <= 0) return "00:00";
        long minutes = 0;
        if (totalSeconds / 60 > 0) minutes = totalSeconds / 60;
        long seconds = totalSeconds;
        if (minutes > 0) seconds = totalSeconds - minutes * 60;
        StringBuilder time = new StringBuilder();
        time.append(minutes < 10 ? "0" + minutes : minutes + "")
            .append(":")
            .append(seconds < 10 ? "0" + seconds : seconds + "");
        return time.toString();
    }

    /**
     * Zero units are dropped except seconds: 3725 gives "1小时2分5秒", 3600 gives "1小时0秒".
     */
    public static String formatDuration(long durationSeconds) {
        long hours = 0;
        long remainder = durationSeconds;
        if (remainder <= 0) return "0秒";

        if (remainder / 3600 > 0) {
            hours = remainder / 3600;
            remainder -= hours * 3600;
        }
        long minutes = 0;
        if (remainder / 60 > 0) {
            minutes = remainder / 60;
            remainder -= minutes * 60;
        }
        return String.format(Locale.CHINA, "%s%s%d秒",
            hours > 0 ? ("" + hours + "小时") : "",
            minutes > 0 ? ("" + minutes + "分") : "",
            remainder);
    }

    /**
     * Shows only the two largest units, so seconds vanish once there are hours: 3725 gives
     * "1小时2分钟", 125 gives "2分钟5秒", 120 gives "2分钟".
     */
    public static String formatDurationChinese(long durationSeconds) {
        long hours = 0;
        long remainder = durationSeconds;
        if (remainder <= 0) return "0秒";

        if (remainder / 3600 > 0) {
            hours = remainder / 3600;
            remainder -= hours * 3600;
        }
        long minutes = 0;
        if (remainder / 60 > 0) {
            minutes = remainder / 60;
            remainder -= minutes * 60;
        }
        if (hours > 0) {
            return String.format("%d小时%s", hours,
                minutes > 0 ? (minutes + "分钟") : "");
        } else if (minutes > 0) {
            return String.format("%d分钟%s", minutes,
                remainder > 0 ? (remainder + "秒") : "");
        }
        return String.format("%d秒", remainder);
    }

    /**
     * 时:分:秒 格式的时间
     */
    public static String formatClock(long durationSeconds) {
        long hours = 0;
        long remainder = durationSeconds;
        if (remainder <= 0) return "00:00:00";

        if (remainder / 3600 > 0) {
            hours = remainder / 3600;
            remainder -= hours * 3600;
        }
        long minutes = 0;
        if (remainder / 60 > 0) {
            minutes = remainder / 60;
            remainder -= minutes * 60;
        }
        StringBuilder time = new StringBuilder();
        // Hours are padded to two digits but not capped: 3725 gives "01:02:05", 360000 gives
        // "100:00:00".
        if (hours >= 10) {
            time.append(hours);
        } else {
            time.append("0")
                    .append(hours);
        }
        time.append(":")
                .append(minutes < 10 ? "0" + minutes : minutes + "")
                .append(":")
                .append(remainder < 10 ? "0" + remainder : remainder + "");
        return time.toString();
    }

    public static String formatDateMinute(long timeMillis) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return fmt.format(timeMillis);
    }

    public static Calendar getStartOfYear() {
        // Only month and day are reset; the time of day stays at the current moment, so callers
        // wanting midnight pass the result to truncateToDay.
        Date date = new Date(); // 设置日期为当前日期
        Calendar calendar = new GregorianCalendar();

        calendar.setTime(date); // 设置日期对象
        calendar.set(Calendar.MONTH, 0); // 设置月份为一月
        calendar.set(Calendar.DAY_OF_YEAR, 1); // 设置天为同一年份的第一天

        return calendar;
    }

    public static boolean isLeapYear(int year) {
        // Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
        return year % 4 == 0 && year % 100 != 0 // 年份能被4整除但不能被100整除为闰年
                || year % 400 == 0; // 年份能被400整除为闰年
    }
}
