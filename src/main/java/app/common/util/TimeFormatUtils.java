/*
 * Static formatters that turn second counts or millisecond timestamps into Chinese strings: plain
 * durations, expiry and countdown labels, and relative labels such as today, yesterday or minutes
 * ago. formatTimeAgo and formatCountdown measure against UserDataManager's getServerTime, the
 * others against the device clock.
 */
package app.common.util;

import android.annotation.SuppressLint;

import app.common.manager.UserDataManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeFormatUtils {

    public static String formatSeconds(long durationSeconds) {
        String time = durationSeconds + "秒";
        // Thresholds are strict: 60 gives "60秒", 61 gives "1分1秒", and 3600 gives "60分0秒" because
        // 60 minutes is not above 60.
        if (durationSeconds > 60) {
            long minutes = durationSeconds / 60;
            long seconds = durationSeconds % 60;
            time = minutes + "分" + seconds + "秒";
            if (minutes > 60) {
                long hours = minutes / 60;
                minutes = minutes % 60;
                time = hours + "小时" + minutes + "分" + seconds + "秒";
                // Whole multiples of 24 hours drop smaller units: 24 hours 5 minutes gives "1天",
                // while 25 hours gives "1天1小时0分0秒".
                if (hours % 24 == 0) {
                    time = (hours / 24) + "天";
                } else if (hours > 24) {
                    time = (hours / 24) + "天" + (hours % 24) + "小时" + minutes + "分" + seconds + "秒";
                }
            }
        }
        return time;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatRelativeDay(long time) {
        Date date = new Date(time);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        Date now = new Date();
        Calendar s = Calendar.getInstance();
        s.setTime(now);
        s.set(Calendar.HOUR_OF_DAY, 0);
        s.set(Calendar.MINUTE, 0);
        s.set(Calendar.SECOND, 0);
        s.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat format;
        // after is strict, so exactly midnight counts as yesterday; future times count as today.
        if (c.after(s)) {
            format = new SimpleDateFormat("今天 HH:mm");
        } else {
            s.add(Calendar.DAY_OF_MONTH, -1);
            if (c.after(s)) {
                format = new SimpleDateFormat("昨天 HH:mm");
            } else {
                format = new SimpleDateFormat("M月d日 HH:mm");
            }
        }
        return format.format(date);
    }

    /**
     * Takes seconds and uses 30-day months and 360-day years: 45 days gives "1月", 400 days gives
     * "1年", and more than 3600 days gives "永久".
     */
    public static String formatExpiry(long time) {
        long days = time/(24*60*60);//转换天数
        if (days < 0) return "过期";
        if (days == 0) {
            if (time <= 0) return "过期";
            if (time < 60) return time + "秒";
            if (time < 60*60) return time/60 + "分";
            return time/(60*60) + "时";
        } else if (days <= 30) {
            return days + "天";
        } else  if (days <= 360) {
            return days/30 + "月";
        } else if (days <= 360 * 10) {
            return days/360 + "年";
        }
        return "永久";
    }

    public static String formatRemaining(long time) {
        if (time < 60*60) return time/60 + "分钟";
        if (time < 24*60*60) return time/(60*60) + "小时";
        long days = time/(24*60*60);//转换天数
        if (days >= 4000)  return "永久";
        // The day count is rounded up by adding one, so exactly 86400 seconds gives "2天".
        return days + 1 + "天";
    }

    public static String formatTimeAgo(long timeMillis) {
        Date nowDate = new Date(UserDataManager.getInstance().getServerTime());
        Date thenDate = new Date(timeMillis);
        // getServerTime is treated as milliseconds; 5400 seconds gives "1小时30分钟前", 7200 gives
        // "2小时前".
        long delta = (nowDate.getTime() - thenDate.getTime()) / 1000;
        if (delta < 60*60) {
            long minutes = delta/60;
            return minutes == 0 ? "刚刚" : minutes + "分钟前";
        }
        long hours = delta/(60*60);
        long minutes = (delta - hours * 60 * 60)/60;
        return minutes == 0 ?hours + "小时前" : hours + "小时" + minutes + "分钟前";
    }

    public static String formatChatTime(long receiveTimeMills) {
        Date now = new Date(System.currentTimeMillis());
        Date nowDate = now;
        Date thenDate = new Date(receiveTimeMills);
        long todayDateTime = DateUtils.truncateToDay(Calendar.getInstance()).getTime();
        // 在同一年，显示月日
        long startOfYearDateTime = DateUtils.truncateToDay(DateUtils.getStartOfYear()).getTime();
        // Elapsed seconds, so a timestamp in the future is negative and returns "刚刚".
        int daysVal = (int) ((nowDate.getTime() - thenDate.getTime()) / 1000);
        if (daysVal < 60) {
            return "刚刚";
        }
        if (daysVal < 60*60) {
            int minutes = daysVal / 60;
            return minutes + "分钟前";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        // Boundaries are midnight today and one and two days before it, so anything from
        // yesterday's midnight onward is labelled yesterday regardless of elapsed hours.
        if (receiveTimeMills > todayDateTime) {
            return "今天" + simpleDateFormat.format(receiveTimeMills);
        }
        if (receiveTimeMills > todayDateTime - 24 * 60 * 60 * 1000L) {
            return "昨天" + simpleDateFormat.format(receiveTimeMills);
        }
        if (receiveTimeMills > todayDateTime - 2 * 24 * 60 * 60 * 1000L) {
            return "前天" + simpleDateFormat.format(receiveTimeMills);
        }
        // Older times in the current year show month and day; earlier years show only the date.
        if (receiveTimeMills > startOfYearDateTime) {
            return new SimpleDateFormat("MM-dd HH:mm").format(receiveTimeMills);
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(thenDate);
    }



    public static String formatCountdown(long time) {
        // The argument is an absolute time in seconds; subtracting server time converts it to
        // seconds remaining, after which the same 30-day month and 360-day year buckets as
        // formatExpiry apply.
        time = time - UserDataManager.getInstance().getServerTime()/1000;
        long cost = time/(24*60*60);//转换天数
        if (cost < 0) return "0天";
        if (cost == 0) {
            if (time <= 0) return "0天";
            if (time < 60) return time + "秒";
            if (time < 60*60) return time/60 + "分钟";
            return time/(60*60) + "小时";
        } else if (cost <= 30) {
            return cost + "天";
        } else  if (cost <= 30 * 12) {
            return cost/30 + "个月";
        } else if (cost <= 30 * 12 * 10) {
            return cost/30/12 + "年";
        }
        return "永久";
    }
}
