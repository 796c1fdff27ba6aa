package com.app.core.widget.lrc;

import app.ui.widget.list.lrc.LrcLine;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns LRC text ("[mm:ss.xx]words", one or more time tags per line) into lines sorted by time in
 * milliseconds. Lines without a time tag (title, artist ...) are skipped; empty text gives an empty
 * list.
 */
public class LrcParser {

    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");

    public static List<LrcLine> parse(String lyric) {
        List<LrcLine> lines = new ArrayList<>();
        if (TextUtils.isEmpty(lyric)) return lines;
        for (String row : lyric.split("\\r?\\n")) {
            Matcher matcher = TIME_TAG.matcher(row);
            List<Long> times = new ArrayList<>();
            int end = 0;
            while (matcher.find() && matcher.start() == end) {
                long time = Long.parseLong(matcher.group(1)) * 60_000 + Long.parseLong(matcher.group(2)) * 1000;
                String fraction = matcher.group(3);
                if (fraction != null) {
                    // "5" is 500 ms, "05" 50 ms, "005" 5 ms.
                    time += Long.parseLong(fraction) * (fraction.length() == 1 ? 100 : fraction.length() == 2 ? 10 : 1);
                }
                times.add(time);
                end = matcher.end();
            }
            String text = row.substring(end).trim();
            for (long time : times) {
                lines.add(new LrcLine().setTime(time).setText(text));
            }
        }
        Collections.sort(lines, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        return lines;
    }
}
