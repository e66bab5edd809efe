package me.wcy.lrcview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small working replacement of the LrcView lyric view (not served): it parses the lines of an
 * .lrc text ("[mm:ss.xx]words", one or more time tags a line) and shows the line of the current
 * time, or the first line before it starts.
 */
public class LrcView extends TextView {

    private static final Pattern TAG = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");

    private final List<Line> lines = new ArrayList<>();

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Shows one centred white line; the library's view draws and scrolls the whole lyric.
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    /** Takes the lyrics of an .lrc text (null or empty shows nothing) and shows its start. */
    public void loadLrc(String lrcText) {
        lines.clear();
        if (lrcText != null) {
            for (String row : lrcText.split("\\r?\\n")) {
                Matcher matcher = TAG.matcher(row);
                List<Long> times = new ArrayList<>();
                int end = 0;
                while (matcher.find() && matcher.start() == end) {
                    long fraction = 0;
                    if (matcher.group(3) != null) {
                        String digits = (matcher.group(3) + "00").substring(0, 3);
                        fraction = Long.parseLong(digits);
                    }
                    times.add(Long.parseLong(matcher.group(1)) * 60000 + Long.parseLong(matcher.group(2)) * 1000 + fraction);
                    end = matcher.end();
                }
                String words = row.substring(end).trim();
                for (long time : times) {
                    if (!words.isEmpty()) {
                        lines.add(new Line(time, words));
                    }
                }
            }
        }
        Collections.sort(lines, (a, b) -> Long.compare(a.time, b.time));
        updateTime(0);
    }

    /** Shows the line of the time (ms) of the playback. */
    public void updateTime(long time) {
        if (lines.isEmpty()) {
            setText("");
            return;
        }
        Line shown = lines.get(0);
        for (Line line : lines) {
            if (line.time <= time) {
                shown = line;
            }
        }
        setText(shown.words);
    }

    private static class Line {
        final long time;
        final String words;

        Line(long time, String words) {
            this.time = time;
            this.words = words;
        }
    }
}
