/*
 * Maps a date to a Western zodiac sign name and a year to a Chinese zodiac animal name, both by
 * array lookup. getConstellationOfDate parses a yyyy-MM-dd string first.
 */
package app.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 十二星座
 * 中国生肖
 */
public class ZodiacUtils {

    public static final String[] ANIMALS = {"猴", "鸡", "狗", "猪", "鼠", "牛",
            "虎", "兔", "龙", "蛇", "马", "羊"};

    public static final int[] CONSTELLATION_START_DAYS = {20, 19, 21, 21, 21,
            22, 23, 23, 23, 23, 22, 22};
    public static final String[] CONSTELLATIONS = {"水瓶", "双鱼", "白羊", "金牛",
            "双子", "巨蟹", "狮子", "处女", "天秤", "天蝎", "射手", "魔羯"};

    /**
     * 获取日期所属的星座
     */
    public static String getConstellation(Calendar calendar) {
        final int monthOfYear = calendar.get(Calendar.MONTH);
        final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // CONSTELLATION_START_DAYS holds, for each zero-based Calendar.MONTH, the day on which the
        // sign of that month begins; earlier days belong to the previous sign. For example, month
        // 1 with day 10 is below 19, giving index 0, and January days before 20 wrap to index 11.
        final int index = dayOfMonth >= CONSTELLATION_START_DAYS[monthOfYear] ? monthOfYear
                : (monthOfYear > 0 ? monthOfYear - 1 : 11); // 魔羯座要考虑跨年
        return (index >= 0) ? CONSTELLATIONS[index] : CONSTELLATIONS[11];
    }

    //获取生日所属的生肖
    public static String getZodiacAnimal(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR); //获取年
        // ANIMALS starts at remainder 0, so a year divisible by 12 gets the first entry.
        int index = year % 12; //一轮为12年
        return ANIMALS[index];
    }

    public static String getConstellationOfDate(String date) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatterDateTime = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // An unparsable string is printed and yields null.
            calendar.setTime(formatterDateTime.parse(date));
            return getConstellation(calendar);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
}
